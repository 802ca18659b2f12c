/*
 * Models one cubic Bezier segment of a signature stroke, with a stroke width that shrinks as
 * drawing speed rises. addPoint must run first. It stores the four points and moves the width
 * state on from the previous segment. After that, pointAt samples position and width along t, and
 * arcLength estimates the segment's length. lastVelocity and lastWidth carry over between addPoint
 * calls, so each result depends on the segments added before it.
 */
package com.bit.elevator.modle.work.sign.point;

public class PointUtil {
    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    /*速度*/
    public float lastVelocity;
    /*笔迹宽度*/
    public float lastWidth;

    public float widthDelta;
    public float startWidth;

    public int minWidth = 8, maxWidth = 16;
    public float velocityFilterWeight = 0.9f;

    /**
     * pointAt fills this object through set instead of allocating one per sample.
     */
    public DrawPoint drawPoint = new DrawPoint();


    /* 获取T点-生成相应的贝塞尔曲线上的点   控制宽度 */
    public DrawPoint pointAt(final float t) {
        final float tt = t * t;
        final float ttt = tt * t;
        final float u = 1.0f - t;
        final float uu = u * u;
        final float uuu = uu * u;
        // These are the cubic Bernstein weights: the start gets (1-t)^3, the controls get 3(1-t)^2
        // t and 3(1-t) t^2, and the end gets t^3.
        final float weight1 = uu * 3.0f * t;
        final float weight2 = u * 3.0f * tt;

        final float x = startPoint.x * uuu + control1.x * weight1 + control2.x * weight2 + endPoint.x * ttt;

        final float y = startPoint.y * uuu + control1.y * weight1 + control2.y * weight2 + endPoint.y * ttt;

        // The width moves from startWidth by t cubed times the delta, so it changes slowly at
        // first: at t = 0.5 only one eighth of widthDelta is applied.
        final float newWidth = startWidth + ttt * widthDelta;

        return drawPoint.set(x, y, newWidth);
    }

    // 方案为先将贝塞尔曲线分段, 计算每段的点, 再拼接起来.
    public float arcLength() {
        float length = 0;
        double prevX = 0, prevY = 0;
        // Eleven samples at t = 0, 0.1, and so on up to 1 give ten straight chords, and their
        // summed lengths approximate the curve. The first sample only seeds the previous point.
        for (int i = 0; i <= 10; i++) {
            float t = (float) i / 10;
            double x = cubicBezier(t, startPoint.x, control1.x, control2.x, endPoint.x);
            double y = cubicBezier(t, startPoint.y, control1.y, control2.y, endPoint.y);
            if (i > 0) {
                double xDiff = x - prevX;
                double yDiff = y - prevY;
                length = (float) (length + Math.sqrt((xDiff * xDiff) + (yDiff * yDiff)));
            }
            prevX = x;
            prevY = y;
        }
        return length;
    }


    public double cubicBezier(float t, float start, float control1, float control2, float end) {
        double dt = t;
        double u = 1.0 - dt;
        double x = start * u * u * u;
        x += control1 * 3.0 * u * u * dt;
        x += control2 * 3.0 * u * dt * dt;
        x += end * t * t * t;
        return x;
    }

    /*添加四个点并计算宽度*/
    public PointUtil addPoint(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
        float velocity = startPoint.velocityFrom(endPoint);
        // A NaN speed is treated as 0, so it cannot spread into lastVelocity and every later
        // width.
        velocity = Float.isNaN(velocity) ? 0.0f : velocity;
        /*当前速度 占比 + 上一次的速度 占比*/
        velocity = velocityFilterWeight * velocity
                + (1 - velocityFilterWeight) * lastVelocity;
        /*根据速度计算新的宽度*/
        float newWidth = minWidth
                + (maxWidth - minWidth) / Math.max(1, velocity);
        // Example with the default weight 0.9: a raw speed of 2 after a previous 1 gives 1.9. With
        // the width range 8 to 16, the new width is 8 + 8 / 1.9 ≈ 12.2. Any speed at or below 1
        // gives the maximum of 16.
        lastVelocity = velocity;
        // Order matters here: startWidth must take the old lastWidth before it is replaced, so
        // pointAt eases from the previous segment's end width to the new one.
        startWidth = lastWidth;
        widthDelta = newWidth - lastWidth;
        lastWidth = newWidth;
        return this;
    }

    /**
     * There is no check that minWidth is below maxWidth. The new range takes effect from the next
     * addPoint.
     */
    public void setWidthRange(int minWidth, int maxWidth) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

}
