/*
 * Does the comfort sensor arithmetic on BigDecimal, built from each number's shortest decimal
 * text, and then returns a double.
 */
package com.bit.elevator.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on the comfort sensor readings (no binary rounding noise such as
 * 0.1 + 0.2 = 0.30000000000000004).
 */
public class HexUtil {

    private static final int DIVIDE_SCALE = 10;

    private HexUtil() {
    }

    public static double multiply(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double subtract(float v1, float v2) {
        // Going through Float.toString keeps a float's short decimal form: 25.3f minus 20.1f gives
        // 5.2.
        return new BigDecimal(Float.toString(v1)).subtract(new BigDecimal(Float.toString(v2))).doubleValue();
    }

    public static double divide(double v1, double v2) {
        // Quotients keep 10 decimals, rounded half up: 1 divided by 3 gives 0.3333333333. A zero
        // divisor makes BigDecimal throw ArithmeticException.
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), DIVIDE_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
