package com.bit.elevator.modle.work.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for the work statistics: shares and percentages without float noise.
 */
public class MathUtils {

    /** Digits kept after the point by divide, enough for a percentage with two decimals. */
    private static final int SCALE = 4;

    private MathUtils() {
    }

    /** a / b rounded half up to four decimals; 0 when b is 0 (a period with no work). */
    public static double divide(long a, long b) {
        if (b == 0) {
            return 0;
        }
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /** a * b, exact in decimal: multiply(0.3333, 100) gives 33.33. */
    public static double multiply(double a, int b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
