package com.bit.elevator.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts are kept and sent in fen (1/100 yuan) and shown in yuan.
 */
public class MoneyUtils {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private MoneyUtils() {
    }

    /** A kept amount in yuan, two decimals: 1250 gives 12.50. */
    public static String formatMoney(double raw) {
        return BigDecimal.valueOf(raw).divide(HUNDRED, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A kept amount in yuan as a number: 1250 gives 12.5. */
    public static double getDivisionAmount(double raw) {
        return BigDecimal.valueOf(raw).divide(HUNDRED, 2, RoundingMode.HALF_UP).doubleValue();
    }

    /** An amount typed in yuan as the amount kept and sent: 12.5 gives 1250. */
    public static double toRawMoney(double yuan) {
        return BigDecimal.valueOf(yuan).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).doubleValue();
    }
}
