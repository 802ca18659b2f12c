// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Colour helpers. */
public class ColorTemplate {
    /** A colour value that means "draw nothing". */
    public static final int COLOR_NONE = 0x00112233;

    /** Parses "#rrggbb" (or "rrggbb") to an opaque colour. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
