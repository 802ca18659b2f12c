package com.bit.elevator.utils;

import java.util.Locale;

/**
 * File sizes for display.
 */
public class FormatUtil {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FormatUtil() {
    }

    /** A size in bytes with one decimal and its unit: 1536 gives "1.5KB". */
    public static String formatSize(long bytes) {
        double size = Math.max(0, bytes);
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + UNITS[0] : String.format(Locale.ROOT, "%.1f%s", size, UNITS[unit]);
    }
}
