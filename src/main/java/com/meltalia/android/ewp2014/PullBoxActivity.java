/*
 * Runs the single pull-box screen: onCreate fills the spinners with conduit trade sizes, entry
 * walls, XHHW gauges and back-wire choices. Each button handler then reads the widgets, passes one
 * pull to the model field and redraws the result. The model is the only state, so pulls build up
 * across clicks until one is removed or all are cleared. Every handler ends with showResult, which
 * writes the model's pull text followed by its box dimensions.
 */
package com.meltalia.android.ewp2014;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.meltalia.android.myutilities.Conduit;
import com.meltalia.android.myutilities.Wire;

/**
 * The app's one screen. Each button hands its pull to the model and shows the pull list with the
 * box dimensions. An empty or 0 count, or wires per cable, adds nothing.
 */
public class PullBoxActivity extends Activity {

    private PullBoxModel model = new PullBoxModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pull_box);
        fill(R.id.conduit_size, Conduit.Size.values());
        fill(R.id.entry_wall, PullBoxModel.WALL.values());
        fill(R.id.cable_gauge, Wire.Insulation.XHHW_.gauges());
        fill(R.id.back_wire, PullBoxModel.BACK_WIRE.values());
        // Shows the empty model's dimensions before any pull is added.
        showResult();
    }

    public void addConduitPull(View view) {
        int count = number(R.id.count);
        // A conduit pull passes no back wire, 0 wires and no gauge; its size is the trade-size
        // text, such as "2".
        if (count > 0)
            model.addPull(count, selected(R.id.conduit_size), wall(), checked(R.id.out_back),
                    checked(R.id.out_top), checked(R.id.out_bottom), checked(R.id.out_left),
                    checked(R.id.out_right), null, 0, null);
        showResult();
    }

    public void addCablePull(View view) {
        int count = number(R.id.count);
        int wires = number(R.id.cable_wires);
        // A cable pull passes a null conduit size and gives the wire count and gauge text instead.
        if (count > 0 && wires > 0)
            model.addPull(count, null, wall(), checked(R.id.out_back), checked(R.id.out_top),
                    checked(R.id.out_bottom), checked(R.id.out_left), checked(R.id.out_right),
                    null, wires, selected(R.id.cable_gauge));
        showResult();
    }

    public void addBackWire(View view) {
        // A back wire is sent as count 0 with a null wall and null exits; only the spinner choice
        // is given.
        model.addPull(0, null, null, null, null, null, null, null, selected(R.id.back_wire), 0, null);
        showResult();
    }

    public void removeLastPull(View view) {
        model.removeLastPull();
        showResult();
    }

    public void clearPulls(View view) {
        model.clearPulls();
        showResult();
    }

    private void showResult() {
        ((TextView) findViewById(R.id.result)).setText(model.wirePullsText() + model.boxDimensions());
    }

    private void fill(int spinnerId, Object[] items) {
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) findViewById(spinnerId)).setAdapter(adapter);
    }

    private String selected(int spinnerId) {
        // Gives the item's text, so a conduit size yields its trade size, such as "1-1/4", not the
        // constant name.
        return ((Spinner) findViewById(spinnerId)).getSelectedItem().toString();
    }

    private PullBoxModel.WALL wall() {
        // The cast holds because onCreate filled this spinner with WALL values.
        return (PullBoxModel.WALL) ((Spinner) findViewById(R.id.entry_wall)).getSelectedItem();
    }

    private boolean checked(int checkBoxId) {
        return ((CheckBox) findViewById(checkBoxId)).isChecked();
    }

    private int number(int editTextId) {
        String text = ((EditText) findViewById(editTextId)).getText().toString();
        // An empty field counts as 0, which the handlers treat as no input; text that isn't an
        // integer makes parseInt throw NumberFormatException.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
