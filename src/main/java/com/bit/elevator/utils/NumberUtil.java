package com.bit.elevator.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for the statistics charts.
 */
public class NumberUtil {

    private NumberUtil() {
    }

    /** v1 / v2 kept to the given decimals with a BigDecimal rounding mode: (2500, 100, 2, ROUND_HALF_UP) gives 25.0. */
    public static double divide2(double v1, double v2, int scale, int roundingMode) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, roundingMode).doubleValue();
    }
}
