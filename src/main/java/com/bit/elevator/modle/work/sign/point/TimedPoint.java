package com.bit.elevator.modle.work.sign.point;

/**
 * A touch point of a signature stroke and the time it was taken (set again by set, so a pooled
 * point counts as new).
 */
public class TimedPoint {
    public float x;
    public float y;
    public long timestamp;

    public TimedPoint(float x, float y) {
        set(x, y);
    }

    public TimedPoint set(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
        return this;
    }

    public float distanceTo(TimedPoint other) {
        float dx = other.x - x;
        float dy = other.y - y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Pixels per millisecond between the two points, whichever was taken first (NaN or infinite when taken at once). */
    public float velocityFrom(TimedPoint other) {
        return distanceTo(other) / Math.abs(timestamp - other.timestamp);
    }
}
