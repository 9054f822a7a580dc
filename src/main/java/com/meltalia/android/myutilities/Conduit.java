package com.meltalia.android.myutilities;

public class Conduit {

    public enum Size {
        S_1_2("1/2", 0.5), S_3_4("3/4", 0.75), S_1("1", 1), S_1_1_4("1-1/4", 1.25),
        S_1_1_2("1-1/2", 1.5), S_2("2", 2), S_2_1_2("2-1/2", 2.5), S_3("3", 3), S_3_1_2("3-1/2", 3.5),
        S_4("4", 4), S_5("5", 5), S_6("6", 6);
        String name;
        double inches;
        Size(String name, double inches) {
            this.name = name;
            this.inches = inches;
        }
        /**
         * Matches on the trade size text, such as "1-1/4", not the constant name. "1-1/4" gives
         * 1.25. An unmatched string gives 0.
         */
        public static double inchesFromString(String size) {
            double inches = 0;
            for (Size conduit : Size.values()) {
                if (conduit.toString().equals(size)) {
                    inches = conduit.inches;
                    break;
                }
            }
            return inches;
        }
        public String toString() {
            return name;
        }
    }

    public enum Material {
        // NEC Chapter 9 Table 4, total (100 %) area in sq. in., one per Size in its order
        PVC_80(0.217, 0.409, 0.688, 1.237, 1.711, 2.874, 4.119, 6.442, 8.688, 11.258, 17.855, 25.598);
        double[] areas;
        Material(double... areas) {
            this.areas = areas;
        }
    }

    /**
     * Size text given when even the largest trade size is too small. It is no trade size, so
     * inchesFromString gives 0 for it.
     */
    public final static String TOO_LARGE = "over 6";

    /**
     * The smallest trade size that holds the wires at the fill NEC Chapter 9 Table 1 allows: 53 %
     * for 1 wire, 31 % for 2 and 40 % for more.
     */
    public static String sConduitSizeRequired(int wires, String gauge, Wire.Insulation insulation, Material material) {
        double fill = (wires == 1) ? 0.53 : (wires == 2) ? 0.31 : 0.40;
        double wiresArea = wires * insulation.area(gauge);
        for (Size size : Size.values()) {
            if (fill * material.areas[size.ordinal()] >= wiresArea)
                return size.toString();
        }
        return TOO_LARGE;
    }
}
