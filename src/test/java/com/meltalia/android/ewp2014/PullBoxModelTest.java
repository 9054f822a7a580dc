/*
 * Calls PullBoxModel directly, without Android, and checks the texts of wirePullsText and
 * boxDimensions. Each test starts from the fresh model field, and tests with several cases call
 * clearPulls between them. The helper builds conduit pulls that never exit back or right and carry
 * no back wire or cable.
 */
package com.meltalia.android.ewp2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meltalia.android.ewp2014.PullBoxModel.WALL;

import org.junit.Test;

public class PullBoxModelTest {

    private final PullBoxModel model = new PullBoxModel();

    private void conduit(int count, String size, WALL wall, boolean top, boolean bottom, boolean left) {
        model.addPull(count, size, wall, false, top, bottom, left, false, null, 0, null);
    }

    @Test
    public void cableIsSizedAsConduitAtTheFillForItsWireCount() {
        // The expected sizes agree with Conduit.sConduitSizeRequired for XHHW in PVC_80: one 500
        // wire needs 0.6984 sq. in. at 53 % fill, so 1-1/4 gives 0.656, too small, and 1-1/2 gives
        // 0.907. Six 2000 wires need 15.64 at 40 %, above 0.40 x 25.598, so the size is "over 6".
        model.addPull(1, null, WALL.LEFT, false, false, false, false, true, null, 1, "500");
        model.addPull(1, null, WALL.LEFT, false, false, false, false, true, null, 2, "500");
        model.addPull(2, null, WALL.LEFT, false, false, false, false, true, null, 4, "4/0");
        model.addPull(1, null, WALL.LEFT, false, false, false, false, true, null, 6, "2000");
        assertEquals("\n1x500-1 cable(s) in Left, equiv: 1-1/2\" conduit(s)"
                + "\n1x500-2 cable(s) in Left, equiv: 3\" conduit(s)"
                + "\n2x4/0-4 cable(s) in Left, equiv: 2-1/2\" conduit(s)"
                + "\n1x2000-6 cable(s) in Left, equiv: over 6\" conduit(s)", model.wirePullsText());
    }

    @Test
    public void sideWallUEstimateComesFromTheUPullOnly() {
        conduit(1, "2", WALL.LEFT, true, false, false);
        // Entry left with exit top is an angle pull: width 12.0 = 6 x 2 and no height line.
        String angleOnly = model.boxDimensions();
        assertFalse(angleOnly, angleOnly.contains("MINIMUM HEIGHT"));
        assertTrue(angleOnly, angleOnly.contains("MINIMUM WIDTH: 12.0\n6x largest left raceway with angle pull"));

        model.clearPulls();
        conduit(1, "2", WALL.TOP, false, false, true);
        String topAngleOnly = model.boxDimensions();
        assertFalse(topAngleOnly, topAngleOnly.contains("MINIMUM WIDTH"));
        assertTrue(topAngleOnly, topAngleOnly.contains("MINIMUM HEIGHT: 12.0\n6x largest top raceway with angle pull"));

        model.clearPulls();
        // A 1" u-pull on the left beside a 2" angle pull: the expected height 8.0 matches 6 x 1
        // for the u-pull plus 2 for the other raceway, not 6 x 2, and the u-pull is listed for
        // manual calculation.
        conduit(1, "1", WALL.LEFT, false, false, true);
        conduit(1, "2", WALL.LEFT, true, false, false);
        String withU = model.boxDimensions();
        assertTrue(withU, withU.contains("MINIMUM HEIGHT: 8.0\nESTIMATED 6x largest left raceway with u pull"));
        assertTrue(withU, withU.contains("manual calculation necessary\n1 x 1\" conduit enters Left, wire exits left\n"));
    }

    @Test
    public void straightPullIsEightTimesTheLargestRaceway() {
        conduit(1, "2", WALL.TOP, false, true, false);
        // 16.0 = 8 x the 2" raceway.
        assertTrue(model.boxDimensions().contains("MINIMUM HEIGHT: 16.0\n8x largest top raceway with straight pull"));
    }

    @Test
    public void uPullIsSixTimesTheLargestPlusTheWallsOtherRaceways() {
        conduit(1, "2", WALL.TOP, true, false, false);
        conduit(1, "1", WALL.TOP, false, true, false);
        // 13.0 = 6 x 2" plus the 1" raceway also on the top wall.
        assertTrue(model.boxDimensions().contains("MINIMUM HEIGHT: 13.0\n6x largest top raceway with u-pull"));
    }

    @Test
    public void depthComesFromTheLargestBackWire() {
        model.addPull(0, null, null, null, null, null, null, null, "8-6AWG", 0, null);
        model.addPull(0, null, null, null, null, null, null, null, "3/0-4/0AWG", 0, null);
        // The larger 3/0-4/0AWG wire sets the depth to 4.0, over 8-6AWG's 1.5.
        assertTrue(model.boxDimensions().contains("\nMIN. DEPTH: 4.0 in. - largest wire: 3/0-4/0AWG\n"));
    }

    @Test
    public void emptyListHasNotEnoughInformation() {
        String dimensions = model.boxDimensions();
        // With no pulls the text still holds the header and the 6x note and ends in "not enough
        // information".
        assertTrue(dimensions, dimensions.startsWith("\n\nBOX DIMENSIONS:\n\nNOTE:"));
        assertTrue(dimensions, dimensions.contains("be not less than 6x"));
        assertTrue(dimensions, dimensions.endsWith("\nnot enough information"));
    }
}
