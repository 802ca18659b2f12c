// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls (some under the short names the app uses).
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A point with float coordinates (c = x, d = y), with a small pool of reusable instances. */
public class MPPointF {
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float c;
    public float d;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        c = x;
        d = y;
    }

    /** A point from the pool (or a new one) set to x, y. */
    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF p = POOL.poll();
        if (p == null) return new MPPointF(x, y);
        p.c = x;
        p.d = y;
        return p;
    }

    /** A pooled copy of the given point. */
    public static MPPointF c(MPPointF copy) {
        return getInstance(copy.c, copy.d);
    }

    /** Gives a point back to the pool. */
    public static synchronized void e(MPPointF instance) {
        if (instance != null && POOL.size() < 32) POOL.push(instance);
    }
}
