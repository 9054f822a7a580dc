/*
 * Sizes an electrical pull box from a list of wire pulls and reports its minimum height, width and
 * depth. Callers add pulls with addPull, which first converts a cable to an equivalent conduit
 * size, and then call boxDimensions. boxDimensions runs findLargestConduits first, which rebuilds
 * twelve largest-pull slots: one for each entry wall (right, left, top, bottom) and each kind of
 * pull (straight, U, U/angle/splice). getHeight and getWidth read those slots, so they must not
 * run before it. Only pulls with no back wire size can fill a slot, the per-wall sums take every
 * pull with an entry wall, and depth looks only at back wire sizes through the BACK_WIRE table.
 */
package com.meltalia.android.ewp2014;

import com.meltalia.android.myutilities.Conduit;
import com.meltalia.android.myutilities.MyMath;
import com.meltalia.android.myutilities.Wire;

import java.util.ArrayList;
import java.util.Iterator;

public class PullBoxModel {

    /**
     * One entry in the pull list: a conduit or cable entering a wall, with flags for the walls its
     * wire leaves through, or a back wire. The no-argument form is a placeholder whose
     * cabConduitSize is NON_EXISTENT and whose other fields keep their defaults.
     * findLargestConduits uses it as the starting largest value.
     */
    private class PullObject {
        int count;
        String cabConduitSize, backWireSize;
        WALL entryWall;
        /**
         * Boxed flags that hasStraight, hasUAngleSplice, hasU and toString unbox, so any pull that
         * reaches those checks needs them set.
         */
        Boolean outBack, outTop, outBottom, outLeft, outRight;
        /**
         * A non-null cableGauge marks a cable pull, and cableWires is its conductor count. Both
         * feed the equivalent conduit size computed in addPull.
         */
        int cableWires;
        String cableGauge;

        /**
         * The count stays 0 and backWireSize stays null, so a placeholder's toString is empty.
         */
        PullObject() {
            cabConduitSize = NON_EXISTENT;
        }

        PullObject(int count, String cabConduitSize, WALL originWall, Boolean outBack, Boolean outTop,
                   Boolean outBottom, Boolean outLeft, Boolean outRight, String backWire, int cableWires, String cableGauge)
        {
            this.count = count;
            this.cabConduitSize = cabConduitSize;
            this.entryWall = originWall;
            this.outBack = outBack;
            this.outTop = outTop;
            this.outBottom = outBottom;
            this.outLeft = outLeft;
            this.outRight = outRight;
            this.backWireSize = backWire;
            this.cableWires = cableWires;
            this.cableGauge = cableGauge;
        }

        /**
         * Builds one report line. The pull part is skipped when count is 0. Otherwise it is a
         * conduit description with its exit walls when cableGauge is null, or a cable description
         * with the conduit size it was converted to. The back wire text is appended whenever a
         * size other than null or NA is set. Example: count 2, size 1, entry Top, outBottom set
         * gives 2 x 1" conduit enters Top, wire exits bottom.
         */
        public String toString() {
            String aString = "";
            if (count > 0) {
                if (cableGauge == null) {
                    aString += count + " x " + cabConduitSize + "\" conduit enters " + entryWall;
                    if (outBack) aString += ", wire exits back";
                    if (outTop) aString += ", wire exits top";
                    if (outBottom) aString += ", wire exits bottom";
                    if (outLeft) aString += ", wire exits left";
                    if (outRight) aString += ", wire exits right";
                } else {
                    aString += count + "x" + cableGauge + "-" + cableWires + " cable(s) in " +
                            entryWall + ", equiv: " + cabConduitSize + "\" conduit(s)";
                }
            }
            if (backWireSize != null && !backWireSize.equals(PullBoxModel.BACK_WIRE.NA.toString()))
                aString += backWireSize + " wire in back";

            return aString;
        }

        /**
         * True when the wire leaves through the wall opposite its entry, such as entering Right
         * and exiting Left. A pull entering Back never counts as straight.
         */
        public boolean hasStraight() {
            return (entryWall.equals(WALL.RIGHT) && outLeft) || (entryWall.equals(WALL.LEFT) && outRight)
                    || (entryWall.equals(WALL.TOP) && outBottom) || (entryWall.equals(WALL.BOTTOM) && outTop);
        }

        /**
         * Every cable pull counts here. Otherwise the result is true when the wire leaves through
         * any wall except the one opposite its entry, so it covers every U pull as well as angle
         * pulls and back exits. Example: entering Top and exiting Right is true, while entering
         * Top and exiting only Bottom is false.
         */
        public boolean hasUAngleSplice() {
            return (cableGauge != null)  || (entryWall.equals(WALL.RIGHT) && (outRight || outBack || outTop || outBottom))
                    || (entryWall.equals(WALL.LEFT) && (outLeft || outBack || outTop || outBottom))
                    || (entryWall.equals(WALL.TOP) && (outTop || outBack || outRight || outLeft))
                    || (entryWall.equals(WALL.BOTTOM) && (outBottom || outBack || outRight || outLeft));
        }

        /**
         * True when the wire leaves through the same wall it entered, such as entering Bottom with
         * outBottom set.
         */
        public boolean hasU() {
            return (entryWall.equals(WALL.RIGHT) && outRight) || (entryWall.equals(WALL.LEFT) && outLeft)
                    || (entryWall.equals(WALL.TOP) && outTop) || (entryWall.equals(WALL.BOTTOM) && outBottom);
        }
    }
    /**
     * The five box walls. toString returns the capitalized display name, which PullObject.toString
     * prints after "enters" or "in".
     */
    public enum WALL {
        BACK("Back"), TOP("Top"), BOTTOM("Bottom"), LEFT("Left"), RIGHT("Right");
        String name;
        WALL(String name) {
            this.name = name;
        }
        public String toString() {
            return name;
        }
    }

    /**
     * Wire size ranges for wire in the back of the box, each paired with oneWire, the depth in
     * inches that getDepth reports. Lookups match on the display name, not the constant name. NA
     * and 14-10AWG carry 0 and get special text in oneSpaceString.
     */
    public enum BACK_WIRE {
        NA("NA", 0), A_14_10("14-10AWG", 0), A_8_6("8-6AWG", 1.5), A_4_3("4 or 3 AWG", 2),
        A_2("2AWG", 2.5), A_1("1AWG", 3), A_1_0_2_0("1/0-2/0AWG", 3.5), A_3_0_4_0("3/0-4/0AWG", 4),
        K250("250kcmil", 4.5), K300_350("300-350kcmil", 5), K400_500("400-500kcmil", 6),
        K600_700("600-700kcmil", 8), K750_900("750-900kcmil", 8), K1000_1250("1000-1250kcmil", 10),
        K1500_2000("1500-2000kcmil", 12);
        String name;
        double oneWire;
        BACK_WIRE(String name, double oneWire) {
            this.name = name;
            this.oneWire = oneWire;
        }
        /**
         * A linear search by display name that returns the matching depth, so "250kcmil" returns
         * 4.5. An unmatched name returns 0, the same as NA or 14-10AWG. wireSize is dereferenced,
         * so it must be non-null.
         */
        public static double oneWireSpace(String wireSize) {
            double oneWire = 0;
            for (BACK_WIRE gauge : BACK_WIRE.values()) {
                if (wireSize.equals(gauge.toString())) {
                    oneWire = gauge.oneWire;
                    break;
                }
            }
            return oneWire;
        }
        /**
         * Same lookup, but returns report text instead of a number. It gives "unknown" when
         * nothing matches, a fixed NA message for NA and for 14-10AWG, and otherwise the depth and
         * name: "2AWG" gives "2.5 in. - largest wire: 2AWG".
         */
        public static String oneSpaceString(String wireSize) {
            String s = "unknown";
            for (BACK_WIRE gauge : BACK_WIRE.values()) {
                if (wireSize.equals(gauge.toString())) {
                    if (wireSize.equals(NA.toString()))
                        s = "NA (No wire added in back)";
                    else if (wireSize.equals(A_14_10.toString()))
                        s = "NA (14-10AWG depth not spec'd)";
                    else
                        s = gauge.oneWire + " in. - largest wire: " + gauge.toString();
                    // All display names differ, so at most one constant can match and stopping at
                    // the first is enough.
                    break;
                }
            }
            return s;
        }
        public String toString() {
            return name;
        } // override tostring to show the name
    }

    /**
     * Size string of placeholder pulls. getHeight and getWidth compare against it so a placeholder
     * is never reported as the deciding pull.
     */
    public final static String NON_EXISTENT = "nonexistent";
    /**
     * Largest pull per entry wall and kind, compared by conduit size in inches.
     * findLargestConduits rebuilds all twelve, so they stay null until its first run.
     */
    private PullObject right_largest_straight, right_largest_u, right_largest_u_angle_splice;
    private PullObject left_largest_straight, left_largest_u, left_largest_u_angle_splice;
    private PullObject top_largest_straight, top_largest_u, top_largest_u_angle_splice;
    private PullObject bottom_largest_straight, bottom_largest_u, bottom_largest_u_angle_splice;
    /**
     * Pulls in the order they were added. removeLastPull takes from the end, and every report
     * walks this order, which decides ties in getDepth and findLargestConduits.
     */
    public ArrayList<PullObject> pulls = new ArrayList<PullObject>();


    PullBoxModel() {
    }
    public void clearPulls() {
        pulls.clear();
    }
    /**
     * Appends one pull. For a cable, the incoming cabConduitSize is replaced by the size
     * Conduit.sConduitSizeRequired gives for cableWires conductors of cableGauge with XHHW
     * insulation in PVC 80. This lets the later size comparisons treat conduits and cables alike.
     * A null backWire is not equal to NA, so conduit and cable pulls passing null are added.
     */
    public void addPull(int count, String cabConduitSize, WALL originWall, Boolean outBack,
                        Boolean outTop, Boolean outBottom, Boolean outLeft, Boolean outRight,
                        String backWire, int cableWires, String cableGauge)
    {
        if (cableGauge != null) // a cable is sized as its equivalent conduit
            cabConduitSize = Conduit.sConduitSizeRequired(cableWires, cableGauge, Wire.Insulation.XHHW_, Conduit.Material.PVC_80);

        // pulls whose back wire is NA are not added
        if (! BACK_WIRE.NA.toString().equals(backWire))
            pulls.add(new PullObject(count, cabConduitSize, originWall, outBack,
                    outTop, outBottom, outLeft, outRight, backWire, cableWires, cableGauge));
    }
    /**
     * Undoes the most recent successful addPull and does nothing on an empty list. A pull that
     * addPull skipped was never stored, so a call after it removes the pull before it.
     */
    public void removeLastPull() {
        if (pulls.size()!= 0)
            pulls.remove(pulls.size()-1);
    }
    /**
     * Puts a newline before each pull's text, so every pull starts its own line and an empty list
     * gives an empty string.
     */
    public String wirePullsText(){
        String aString = "";
        for (Iterator<PullObject> pull_itr = pulls.iterator(); pull_itr.hasNext(); ) {
            PullObject nextPull = pull_itr.next();
            aString += "\n" + nextPull.toString();
        }
        return aString;
    }

    /**
     * findLargestConduits must run first because getHeight and getWidth read the largest-pull
     * fields it sets; on a fresh model those fields are still null. The 314.28 note is always
     * appended. "not enough information" is added only when height, width and depth all come back
     * empty.
     */
    public String boxDimensions(){
        String aString = "\n\nBOX DIMENSIONS:";
        findLargestConduits();
        String heightString = getHeight();
        String widthString = getWidth();
        String depthString = getDepth();
        aString += heightString + widthString + depthString;
        aString +="\n\nNOTE:314.28 requires distance between raceways enclosing" +
                " the same conductor be not " +
                "less than 6x the size of the larger raceway.  This may " +
                "require a larger pullbox in some cases, so plan carefully.";

        if (heightString.equals("") && widthString.equals("") && depthString.equals("")) {
            aString +="\nnot enough information";
        }
        return aString;
    }


    /**
     * Height comes from pulls entering top or bottom, plus U pulls entering left or right.
     * Straight pulls use 8x the largest conduit. U and angle/splice totals start at 5x the
     * largest, then add count times size for every pull on that wall, the largest included, which
     * gives 6x the largest plus the others. Example: a top U pull of one 2-inch conduit and
     * another top pull of two 1-inch conduits give 5*2 + 2 + 2 = 14, which is 6*2 + 2.
     */
    private String getHeight(){
        String aString = "";
        double largestHeight = 0;
        double straightTopHeight = 8 * Conduit.Size.inchesFromString(top_largest_straight.cabConduitSize);
        double straightBottomHeight = 8 * Conduit.Size.inchesFromString(bottom_largest_straight.cabConduitSize);
        double uTopHeight = 5 * Conduit.Size.inchesFromString(top_largest_u.cabConduitSize) ;
        double uBottomHeight = 5 * Conduit.Size.inchesFromString(bottom_largest_u.cabConduitSize);
        double angleSpliceTopHeight = 5 * Conduit.Size.inchesFromString(top_largest_u_angle_splice.cabConduitSize);
        double angleSpliceBottomHeight = 5 * Conduit.Size.inchesFromString(bottom_largest_u_angle_splice.cabConduitSize);
        // Side U pulls take 8x with no tally: the estimate the report describes as 6x plus two
        // raceways of the largest size.
        double uLeftHeight = 8 * Conduit.Size.inchesFromString(left_largest_u.cabConduitSize);
        double uRightHeight = 8 * Conduit.Size.inchesFromString(right_largest_u.cabConduitSize);

        for (Iterator<PullObject> pull_itr = pulls.iterator(); pull_itr.hasNext(); ) { // add each pull's conduit sizes to the u and angle/splice totals of its wall
            PullObject nextPull = pull_itr.next();
            if (nextPull.entryWall != null) { // for complex pulls only
                double addConduitSizes = nextPull.count
                        * Conduit.Size.inchesFromString(nextPull.cabConduitSize); // tally sizes for complex pulls
                if (nextPull.entryWall.equals(WALL.TOP)) {
                    // The tally goes only into a total whose base is positive, so a wall's total
                    // grows only once its largest pull of that kind has a positive size.
                    if (uTopHeight > 0) {
                        uTopHeight += addConduitSizes;
                    }
                    if (angleSpliceTopHeight > 0) {
                        angleSpliceTopHeight += addConduitSizes;
                    }
                }
                if (nextPull.entryWall.equals(WALL.BOTTOM)) {
                    if (uBottomHeight > 0) {
                        uBottomHeight += addConduitSizes;
                    }
                    if (angleSpliceBottomHeight > 0) {
                        angleSpliceBottomHeight += addConduitSizes;
                    }
                }

                // The maximum is recomputed after every pull with an entry wall. Tallies change
                // only in those same iterations, so the value after the last one covers all of
                // them. When no pull has an entry wall, largestHeight stays 0.
                largestHeight= MyMath.max(straightTopHeight, straightBottomHeight, uTopHeight,
                        uBottomHeight, uLeftHeight, uRightHeight, angleSpliceTopHeight,
                        angleSpliceBottomHeight);
            }
        }

        // largestHeight was copied from one of these same variables, so the exact == tests can
        // match. The first matching branch wins, so on a tie straight beats U, U beats
        // angle/splice, top beats bottom, and side U pulls come last. The NON_EXISTENT check keeps
        // a placeholder from being reported; if no branch passes, the result is empty.
        if ((largestHeight == straightTopHeight) && (!top_largest_straight.cabConduitSize.equals(NON_EXISTENT))) {
            aString += "\nMINIMUM HEIGHT: " + largestHeight;
            aString += "\n8x largest top raceway with straight pull:";
            aString += "\n" + top_largest_straight.toString();

        } else if ((largestHeight == straightBottomHeight) && (!bottom_largest_straight.cabConduitSize.equals(NON_EXISTENT))) {
            aString += "\nMINIMUM HEIGHT: " + largestHeight;
            aString += "\n8x largest bottom raceway with straight pull:";
            aString += "\n" + bottom_largest_straight.toString();

        } else if ((largestHeight == uTopHeight) && (!top_largest_u.cabConduitSize.equals(NON_EXISTENT))) {
            aString += "\nMINIMUM HEIGHT: " + largestHeight;
            aString += "\n6x largest top raceway with u-pull, plus sum of other top raceways:";

            for (Iterator<PullObject> itr = pulls.iterator(); itr.hasNext(); ) { // list the pulls entering this wall
                PullObject nextPull = itr.next();
                if (nextPull.entryWall != null) { // for complex pulls only
                    if (nextPull.entryWall.equals(WALL.TOP))
                        aString += "\n" + nextPull.toString();
                }
            }
        } else if ((largestHeight == uBottomHeight) && (!bottom_largest_u.cabConduitSize.equals(NON_EXISTENT) ) ) {
            aString += "\nMINIMUM HEIGHT: " + largestHeight;
            aString += "\n6x largest bottom raceway with u-pull, plus sum of other bottom raceways:";

            for (Iterator<PullObject> itr = pulls.iterator(); itr.hasNext(); ) { // list the pulls entering this wall
                PullObject nextPull = itr.next();
                if (nextPull.entryWall != null) { // for complex pulls only
                    if (nextPull.entryWall.equals(WALL.BOTTOM))
                        aString += "\n" + nextPull.toString();
                }
            }
        } else if ((largestHeight == angleSpliceTopHeight) && (!top_largest_u_angle_splice.cabConduitSize.equals(NON_EXISTENT))) {
            aString += "\nMINIMUM HEIGHT: " + largestHeight;
            aString += "\n6x largest top raceway with angle pull or splice, plus sum of other top raceways:";

            for (Iterator<PullObject> itr = pulls.iterator(); itr.hasNext(); ) { // list the pulls entering this wall
                PullObject nextPull = itr.next();
                if (nextPull.entryWall != null) { // for complex pulls only
                    if (nextPull.entryWall.equals(WALL.TOP))
                        aString += "\n" + nextPull.toString();
                }
            }
        } else if ((largestHeight == angleSpliceBottomHeight) && (!bottom_largest_u_angle_splice.cabConduitSize.equals(NON_EXISTENT))) {
            aString += "\nMINIMUM HEIGHT: " + largestHeight;
            aString += "\n6x largest bottom raceway with angle or splice, plus sum of other bottom raceways:";

            for (Iterator<PullObject> itr = pulls.iterator(); itr.hasNext(); ) { // list the pulls entering this wall
                PullObject nextPull = itr.next();
                if (nextPull.entryWall != null) { // for complex pulls only
                    if (nextPull.entryWall.equals(WALL.BOTTOM))
                        aString += "\n" + nextPull.toString();
                }
            }


        } else if ((largestHeight == uLeftHeight) && (!left_largest_u.cabConduitSize.equals(NON_EXISTENT)) ) {
            aString += "\nMINIMUM HEIGHT: " + largestHeight;
            aString += "\nESTIMATED 6x largest left raceway with u pull + 2 raceways of that largest size:" +
                    "\n(In the case of complex configurations with more than 2 conduits with U-pulls " +
                        "in a given side, the estimate may be low, and a manual calculation necessary";
            // Only the single largest side pull is listed, since the 8x figure comes from it
            // alone.
            aString += "\n" + left_largest_u.toString();

        } else if ((largestHeight == uRightHeight) && (!right_largest_u.cabConduitSize.equals(NON_EXISTENT)) ) {
            aString += "\nMINIMUM HEIGHT: " + largestHeight;
            aString += "\nESTIMATED 6x largest right raceway with u pull + 2 raceways of that largest size:" +
                    "\n(In the case of complex configurations with more than 2 conduits with U-pulls " +
                    "in a given side, the estimate may be low, and a manual calculation necessary";
            aString += "\n" + right_largest_u.toString();
        }

        return aString;
    }
    /**
     * Mirrors getHeight with the walls swapped. Left and right entries set the width under the
     * same 8x and 5x-plus-tally rules, and U pulls entering top or bottom add the 8x estimate.
     * Branch order, and so tie handling, follows getHeight, with left before right.
     */
    private String getWidth(){
        String aString = "";
        double largestWidth = 0;
        double straightLeftWidth = 8 * Conduit.Size.inchesFromString(left_largest_straight.cabConduitSize);
        double straightRightWidth = 8 * Conduit.Size.inchesFromString(right_largest_straight.cabConduitSize);
        double uLeftWidth = 5 * Conduit.Size.inchesFromString(left_largest_u.cabConduitSize);
        double uRightWidth = 5 * Conduit.Size.inchesFromString(right_largest_u.cabConduitSize);
        double angleSpliceLeftWidth = 5 * Conduit.Size.inchesFromString(left_largest_u_angle_splice.cabConduitSize);
        double angleSpliceRightWidth = 5 * Conduit.Size.inchesFromString(right_largest_u_angle_splice.cabConduitSize);
        double uTopWidth = 8 * Conduit.Size.inchesFromString(top_largest_u.cabConduitSize);
        double uBottomWidth = 8 * Conduit.Size.inchesFromString(bottom_largest_u.cabConduitSize);
        for (Iterator<PullObject> pull_itr = pulls.iterator(); pull_itr.hasNext(); ) { // add each pull's conduit sizes to the u and angle/splice totals of its wall
            PullObject nextPull = pull_itr.next();
            if (nextPull.entryWall != null) { // for complex pulls only
                double addConduitSizes = nextPull.count
                                * Conduit.Size.inchesFromString(nextPull.cabConduitSize); // tally sizes for complex pulls
                if (nextPull.entryWall.equals(WALL.LEFT)) {
                    if (uLeftWidth > 0) {
                        uLeftWidth += addConduitSizes;
                    }
                    if (angleSpliceLeftWidth > 0) {
                        angleSpliceLeftWidth += addConduitSizes;
                    }
                }
                if (nextPull.entryWall.equals(WALL.RIGHT)) {
                    if (uRightWidth > 0) {
                        uRightWidth += addConduitSizes;
                    }
                    if (angleSpliceRightWidth > 0) {
                        angleSpliceRightWidth += addConduitSizes;
                    }
                }
                // As in getHeight, the maximum is refreshed after each pull with an entry wall and
                // stays 0 when there is none.
                largestWidth= MyMath.max(straightLeftWidth, straightRightWidth, uLeftWidth,
                        uRightWidth, uTopWidth, uBottomWidth, angleSpliceLeftWidth,
                        angleSpliceRightWidth);
            }
        }

        // The exact match works because largestWidth was copied from these variables, and a
        // NON_EXISTENT placeholder is never reported.
        if ((largestWidth == straightLeftWidth) && (!left_largest_straight.cabConduitSize.equals(NON_EXISTENT)) ) {
            aString += "\nMINIMUM WIDTH: " + largestWidth;
            aString += "\n8x largest left raceway with straight pull:";
            aString += "\n" + left_largest_straight.toString();
        } else if ((largestWidth == straightRightWidth) && (!right_largest_straight.cabConduitSize.equals(NON_EXISTENT)) ) {
            aString += "\nMINIMUM WIDTH: " + largestWidth;
            aString += "\n8x largest right raceway with straight pull:";
            aString += "\n" + right_largest_straight.toString();
        } else if ((largestWidth == uLeftWidth) && (!left_largest_u.cabConduitSize.equals(NON_EXISTENT))) {
            aString += "\nMINIMUM WIDTH: " + largestWidth;
            aString += "\n6x largest left raceway with u-pull, plus sum of other left raceways:";

            for (Iterator<PullObject> itr = pulls.iterator(); itr.hasNext(); ) { // list the pulls entering this wall
                PullObject nextPull = itr.next();
                if (nextPull.entryWall != null) { // for complex pulls only
                    if (nextPull.entryWall.equals(WALL.LEFT))
                        aString += "\n" + nextPull.toString();
                }
            }

        } else if ((largestWidth == uRightWidth) && (!right_largest_u.cabConduitSize.equals(NON_EXISTENT) ) ) {
            aString += "\nMINIMUM WIDTH: " + largestWidth;
            aString += "\n6x largest right raceway with u-pull, plus sum of other right raceways:";

            for (Iterator<PullObject> itr = pulls.iterator(); itr.hasNext(); ) { // list the pulls entering this wall
                PullObject nextPull = itr.next();
                if (nextPull.entryWall != null) { // for complex pulls only
                    if (nextPull.entryWall.equals(WALL.RIGHT))
                        aString += "\n" + nextPull.toString();
                }
            }
        } else if ((largestWidth == angleSpliceLeftWidth) && (!left_largest_u_angle_splice.cabConduitSize.equals(NON_EXISTENT)) ) {
            aString += "\nMINIMUM WIDTH: " + largestWidth;
            aString += "\n6x largest left raceway with angle pull or splice, plus sum of other left raceways:";

            for (Iterator<PullObject> itr = pulls.iterator(); itr.hasNext(); ) { // list the pulls entering this wall
                PullObject nextPull = itr.next();
                if (nextPull.entryWall != null) { // for complex pulls only
                    if (nextPull.entryWall.equals(WALL.LEFT))
                        aString += "\n" + nextPull.toString();
                }
            }

        } else if ((largestWidth == angleSpliceRightWidth) && (!right_largest_u_angle_splice.cabConduitSize.equals(NON_EXISTENT)) ) {
            aString += "\nMINIMUM WIDTH: " + largestWidth;
            aString += "\n6x largest right raceway with angle or splice, plus sum of other right raceways:";

            for (Iterator<PullObject> itr = pulls.iterator(); itr.hasNext(); ) { // list the pulls entering this wall
                PullObject nextPull = itr.next();
                if (nextPull.entryWall != null) { // for complex pulls only
                    if (nextPull.entryWall.equals(WALL.RIGHT))
                        aString += "\n" + nextPull.toString();
                }
            }
        } else if ((largestWidth == uTopWidth) && (!top_largest_u.cabConduitSize.equals(NON_EXISTENT)) ) {
            aString += "\nMINIMUM WIDTH: " + largestWidth;
            aString += "\nESTIMATED 6x largest top raceway with u pull + 2 raceways of that largest size:" +
                    "\n(In the case of complex configurations with more than 2 conduits with U-pulls " +
                    "in a given side, the estimate may be low, and a manual calculation necessary";
            aString += "\n" + top_largest_u.toString();
        } else if ((largestWidth == uBottomWidth) && (!bottom_largest_u.cabConduitSize.equals(NON_EXISTENT)) ) {
            aString += "\nMINIMUM WIDTH: " + largestWidth;
            aString += "\nESTIMATED 6x largest bottom raceway with u pull + 2 raceways of that largest size:" +
                    "\n(In the case of complex configurations with more than 2 conduits with U-pulls " +
                    "in a given side, the estimate may be low, and a manual calculation necessary";
            aString += "\n" + bottom_largest_u.toString();
        }

        return aString;
    }
    /**
     * Reports the depth for the largest back wire among pulls that carry a back wire size, and
     * returns empty when there are none. The >= lets a later pull of equal depth replace the text,
     * and lets a 0-depth size such as 14-10AWG still produce a line. Example: 2AWG then 250kcmil
     * give depth 4.5 and "MIN. DEPTH: 4.5 in. - largest wire: 250kcmil".
     */
    private String getDepth(){
        String aString = "";
        double depth = 0;
        for (Iterator<PullObject> pull_itr = pulls.iterator(); pull_itr.hasNext(); ) { // keep the deepest back wire
            PullObject nextPull = pull_itr.next();
            if (nextPull.backWireSize != null) {  // for back wire pulls
                double thisDepth = BACK_WIRE.oneWireSpace(nextPull.backWireSize);
                if (thisDepth >= depth ) {
                    depth = thisDepth;
                    aString = "\nMIN. DEPTH: " + BACK_WIRE.oneSpaceString(nextPull.backWireSize);
                }
            }
        }

        return aString;
    }


    /**
     * Rebuilds the twelve largest-pull fields from pulls on every call. Each one starts from a
     * fresh placeholder, so results from an earlier call never carry over after pulls change.
     */
    private void findLargestConduits (){

        right_largest_straight = new PullObject();
        right_largest_u_angle_splice = new PullObject();
        right_largest_u = new PullObject();
        left_largest_straight = new PullObject();
        left_largest_u_angle_splice = new PullObject();
        left_largest_u = new PullObject();
        top_largest_straight = new PullObject();
        top_largest_u_angle_splice = new PullObject();
        top_largest_u = new PullObject();
        bottom_largest_straight = new PullObject();
        bottom_largest_u_angle_splice = new PullObject();
        bottom_largest_u = new PullObject();

        for (Iterator<PullObject> pull_itr = pulls.iterator(); pull_itr.hasNext(); ) { // evaluate big pulls
            PullObject nextPull = pull_itr.next();
            // Pulls ranked here must carry an entry wall, since equals is called on it.
            if (nextPull.backWireSize == null) { // conduit or cable pulls without back wire
                double sizeInches = Conduit.Size.inchesFromString(nextPull.cabConduitSize);
                // Each kind is tested separately, so one pull can fill several fields; a U pull is
                // both the largest U and the largest U/angle/splice. The strict > keeps the
                // earliest pull when sizes tie. A pull entering Back matches none of these wall
                // branches and is never ranked.
                if (nextPull.entryWall.equals(WALL.RIGHT)) {
                    if (sizeInches > Conduit.Size.inchesFromString(right_largest_straight.cabConduitSize) && nextPull.hasStraight())
                        right_largest_straight = nextPull;

                    if (sizeInches > Conduit.Size.inchesFromString(right_largest_u_angle_splice.cabConduitSize) && nextPull.hasUAngleSplice())
                        right_largest_u_angle_splice = nextPull;

                    if (sizeInches > Conduit.Size.inchesFromString(right_largest_u.cabConduitSize) && nextPull.hasU())
                        right_largest_u = nextPull;
                }

                if (nextPull.entryWall.equals(WALL.LEFT)) {
                    if (sizeInches > Conduit.Size.inchesFromString(left_largest_straight.cabConduitSize) && nextPull.hasStraight())
                        left_largest_straight = nextPull;

                    if (sizeInches > Conduit.Size.inchesFromString(left_largest_u_angle_splice.cabConduitSize) && nextPull.hasUAngleSplice())
                        left_largest_u_angle_splice = nextPull;

                    if (sizeInches > Conduit.Size.inchesFromString(left_largest_u.cabConduitSize) && nextPull.hasU())
                        left_largest_u = nextPull;
                }

                if (nextPull.entryWall.equals(WALL.TOP)) {
                    if (sizeInches > Conduit.Size.inchesFromString(top_largest_straight.cabConduitSize) && nextPull.hasStraight())
                        top_largest_straight = nextPull;
                    if (sizeInches > Conduit.Size.inchesFromString(top_largest_u_angle_splice.cabConduitSize) && nextPull.hasUAngleSplice())
                        top_largest_u_angle_splice = nextPull;
                    if (sizeInches > Conduit.Size.inchesFromString(top_largest_u.cabConduitSize) && nextPull.hasU())
                        top_largest_u = nextPull;
                }

                if (nextPull.entryWall.equals(WALL.BOTTOM)) {
                    if (sizeInches > Conduit.Size.inchesFromString(bottom_largest_straight.cabConduitSize) && nextPull.hasStraight())
                        bottom_largest_straight = nextPull;
                    if (sizeInches > Conduit.Size.inchesFromString(bottom_largest_u_angle_splice.cabConduitSize) && nextPull.hasUAngleSplice())
                        bottom_largest_u_angle_splice = nextPull;
                    if (sizeInches > Conduit.Size.inchesFromString(bottom_largest_u.cabConduitSize) && nextPull.hasU())
                        bottom_largest_u = nextPull;
                }
            }
        }
    }

}
