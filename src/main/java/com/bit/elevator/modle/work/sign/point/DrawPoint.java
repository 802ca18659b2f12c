package com.bit.elevator.modle.work.sign.point;

/**
 * A dot to draw on a signature stroke: its position and stroke width.
 */
public class DrawPoint {
    public float x;
    public float y;
    public float width;

    public DrawPoint set(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
        return this;
    }
}
