/*
 * Drives the real activity under Robolectric: each test gets a fresh activity, types into fields,
 * picks spinner items by their text, clicks buttons and reads the result TextView. Results are
 * compared with EMPTY, the dimensions text of a new model, which the screen shows while no pull is
 * held. They are also checked against prefixes of the pull list.
 */
package com.meltalia.android.ewp2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullBoxActivityTest {

    /**
     * Matches the screen's text only because the tests expect an empty model to put no pull text
     * before its dimensions.
     */
    private static final String EMPTY = new PullBoxModel().boxDimensions();
    private PullBoxActivity activity;

    @Before
    public void start() {
        // setup() runs onCreate, so the spinners are filled and the result already shows EMPTY.
        activity = Robolectric.buildActivity(PullBoxActivity.class).setup().get();
    }

    private void type(int editTextId, String text) {
        ((EditText) activity.findViewById(editTextId)).setText(text);
    }

    private void select(int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Scans every item; the assert after the loop fails the test if no item's text matched.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item))
                spinner.setSelection(i);
        }
        assertEquals(item, spinner.getSelectedItem().toString());
    }

    private String click(int buttonId) {
        activity.findViewById(buttonId).performClick();
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    private String addConduitPull() {
        type(R.id.count, "1");
        select(R.id.conduit_size, "2");
        select(R.id.entry_wall, "Top");
        // The click must leave bottom checked, since the expected text says the wire exits bottom,
        // giving a straight pull of 8 x 2 = 16.0 height.
        activity.findViewById(R.id.out_bottom).performClick();
        return click(R.id.add_conduit_pull);
    }

    @Test
    public void conduitPull() {
        String result = addConduitPull();
        assertTrue(result, result.startsWith("\n1 x 2\" conduit enters Top, wire exits bottom\n\nBOX DIMENSIONS:"
                + "\nMINIMUM HEIGHT: 16.0"));
    }

    @Test
    public void cablePull() {
        type(R.id.count, "2");
        select(R.id.entry_wall, "Left");
        select(R.id.cable_gauge, "12");
        type(R.id.cable_wires, "3");
        String result = click(R.id.add_cable_pull);
        assertTrue(result, result.startsWith("\n2x12-3 cable(s) in Left, equiv: 1/2\" conduit(s)\n"));
    }

    @Test
    public void emptyOrZeroCountOrWiresAddsNothing() {
        assertTrue(EMPTY.endsWith("\nnot enough information"));
        assertEquals(EMPTY, ((TextView) activity.findViewById(R.id.result)).getText().toString());
        // With an empty count, and then 0, the conduit button adds nothing; count 1 with an empty
        // wire field makes the cable button add nothing too.
        assertEquals(EMPTY, click(R.id.add_conduit_pull));
        type(R.id.count, "0");
        assertEquals(EMPTY, click(R.id.add_conduit_pull));
        type(R.id.count, "1");
        assertEquals(EMPTY, click(R.id.add_cable_pull));
    }

    @Test
    public void backWire() {
        // "NA" leaves the pulls unchanged, while "8-6AWG" adds a back pull that sets the depth to
        // 1.5 in.
        select(R.id.back_wire, "NA");
        assertEquals(EMPTY, click(R.id.add_back_wire));
        select(R.id.back_wire, "8-6AWG");
        String result = click(R.id.add_back_wire);
        assertTrue(result, result.startsWith("\n8-6AWG wire in back\n"));
        assertTrue(result, result.contains("\nMIN. DEPTH: 1.5 in. - largest wire: 8-6AWG\n"));
    }

    @Test
    public void removeLastPull() {
        // Removing from an empty list still shows EMPTY; later the first removal drops the back
        // wire and the second the conduit pull.
        assertEquals(EMPTY, click(R.id.remove_last_pull));
        addConduitPull();
        select(R.id.back_wire, "8-6AWG");
        click(R.id.add_back_wire);
        String result = click(R.id.remove_last_pull);
        assertTrue(result, result.startsWith("\n1 x 2\" conduit enters Top, wire exits bottom\n\nBOX"));
        assertEquals(EMPTY, click(R.id.remove_last_pull));
    }

    @Test
    public void clearPulls() {
        addConduitPull();
        // Adds whichever back-wire item the spinner starts on; clearing returns to EMPTY either
        // way.
        click(R.id.add_back_wire);
        assertEquals(EMPTY, click(R.id.clear_pulls));
    }
}
