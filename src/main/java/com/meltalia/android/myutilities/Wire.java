package com.meltalia.android.myutilities;

public class Wire {

    public enum Insulation {
        // NEC Chapter 9 Table 5, area of one wire in sq. in.
        XHHW_(new String[] {"14", "12", "10", "8", "6", "4", "3", "2", "1", "1/0", "2/0", "3/0", "4/0",
                "250", "300", "350", "400", "500", "600", "700", "750", "800", "900", "1000", "1250",
                "1500", "1750", "2000"},
              new double[] {0.0139, 0.0181, 0.0243, 0.0437, 0.0590, 0.0814, 0.0962, 0.1146, 0.1534,
                0.1825, 0.2190, 0.2642, 0.3197, 0.3904, 0.4536, 0.5166, 0.5782, 0.6984, 0.8709,
                0.9923, 1.0532, 1.1122, 1.2351, 1.3519, 1.7180, 2.0157, 2.3127, 2.6073});
        String[] gauges;
        double[] areas;
        Insulation(String[] gauges, double[] areas) {
            this.gauges = gauges;
            this.areas = areas;
        }
        /**
         * The gauge texts of the table, such as "12" or "1/0".
         */
        public String[] gauges() {
            return gauges;
        }
        /**
         * Matches on the gauge text. "12" gives 0.0181 for XHHW. An unmatched string gives 0.
         */
        public double area(String gauge) {
            double area = 0;
            for (int i = 0; i < gauges.length; i++) {
                if (gauges[i].equals(gauge)) {
                    area = areas[i];
                    break;
                }
            }
            return area;
        }
    }
}
