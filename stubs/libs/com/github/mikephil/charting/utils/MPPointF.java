// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A point with float coordinates (x, y), with a small pool of reusable instances. */
public class MPPointF {
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** A point from the pool (or a new one) set to x, y. */
    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF p = POOL.poll();
        if (p == null) return new MPPointF(x, y);
        p.x = x;
        p.y = y;
        return p;
    }

    /** A pooled copy of the given point. */
    public static MPPointF getInstance(MPPointF copy) {
        return getInstance(copy.x, copy.y);
    }

    /** Gives a point back to the pool. */
    public static synchronized void recycleInstance(MPPointF instance) {
        if (instance != null && POOL.size() < 32) POOL.push(instance);
    }
}
