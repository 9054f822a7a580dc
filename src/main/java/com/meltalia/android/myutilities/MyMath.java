/*
 * Returns the largest double given, or negative infinity when none are given.
 */
package com.meltalia.android.myutilities;

public class MyMath {

    /**
     * The largest of the values.
     */
    public static double max(double... values) {
        double largest = Double.NEGATIVE_INFINITY;
        for (double value : values) {
            largest = Math.max(largest, value);
        }
        return largest;
    }
}
