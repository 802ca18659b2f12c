/*
 * Keeps a zoom rectangle in video pixel coordinates, moves and resizes it from view-space pinch
 * and drag input, and reports it in integer video coordinates through the callback. setPlayViewWH
 * and setClientInfo must run first, because the view size divides touch positions and the video
 * size bounds the rectangle. The rectangle starts empty until a scale of 1, such as resetZoom,
 * fills it with the full frame.
 */
package com.ez.ezrtc.impl;

import android.graphics.RectF;

/**
 * 以大画面 0，0为 起始点
 */
public class PlayTouchScale {
    private int videoWidth = 0;
    private int videoHeight = 0;

    private int playViewWidth = 0;
    private int playViewHeight = 0;

    private RectF zoomRectF;

    private float zoomScale = 1;

    public interface DisplayRegionCallback {
        void setDisplayRegion(int x, int y, int x1, int y1);
    }

    private DisplayRegionCallback displayRegionCallback;

    public PlayTouchScale(DisplayRegionCallback callback) {
        zoomRectF = new RectF();
        displayRegionCallback = callback;
    }

    public void setPlayViewWH(int viewWidht, int viewhHeight) {
        playViewWidth = viewWidht;
        playViewHeight = viewhHeight;
    }

    public void setClientInfo(int canvasWidth, int canvasHeight) {
        videoWidth = canvasWidth;
        videoHeight = canvasHeight;
    }

    public float getZoomScale() {
        return zoomScale;
    }

    public void setZoomScale(float scale) {
        zoomScale = scale;
    }

    public void zoomMove(float dx, float dy) {
        // 显示区域与手指移动方向相反
        float moveXDir = -dx;
        float moveYDir = -dy;

        // Converts the drag from view pixels to video pixels; e.g. with a 960-wide rect in a
        // 1920-wide view, a 100-pixel drag shifts the region 50 video pixels in the opposite
        // direction.
        float moveX = moveXDir * zoomRectF.width() / playViewWidth;
        float moveY = moveYDir * zoomRectF.height() / playViewHeight;
        zoomRectF.offset(moveX, moveY);

        judgeRect(zoomRectF);
        displayRegionCallback.setDisplayRegion((int) zoomRectF.left, (int) zoomRectF.top, (int) zoomRectF.right, (int) zoomRectF.bottom);
    }

    public void zoomScale(float scale, float x, float y) {
        setZoomScale(scale);

        // Scale 1 restores the full frame and reports -1 for all four edges rather than a region.
        if (scale == 1) {
            zoomRectF.set(0, 0, videoWidth, videoHeight);
        }

        if (scale == 1) {
            displayRegionCallback.setDisplayRegion(-1, -1, -1, -1);
            return;
        }

        //计算 点击点 在大图的 那个位置 计算 = 大画面的起始点 + 区间距离*百分比
        float touhXInZoom = zoomRectF.left + zoomRectF.width() * x / playViewWidth;
        float touhYInZOom = zoomRectF.top + zoomRectF.height() * y / playViewHeight;


        //计算缩放后的距离
        float maxWidth = videoWidth;
        float maxHeigth = videoHeight;

        // Example: video 1920x1080 at scale 2 gives a 960x540 region; zooming from the full frame
        // with a touch at x 960 of a 1920-wide view gives moenX 960, left 480, right 1440.
        float zoomWidth = maxWidth / scale;
        float zoomHeight = maxHeigth / scale;

        float moenX = zoomRectF.width() - zoomWidth;
        float moenY = zoomRectF.height() - zoomHeight;

        // The share of the size change taken on the left or top follows the touch position as a
        // fraction of the current rect, so the touched content stays under the finger.
        zoomRectF.left = zoomRectF.left + moenX * (x / playViewWidth);
        zoomRectF.top = zoomRectF.top + moenY * (y / playViewHeight);
        zoomRectF.right = zoomRectF.left + zoomWidth;
        zoomRectF.bottom = zoomRectF.top + zoomHeight;

        judgeRect(zoomRectF);
        displayRegionCallback.setDisplayRegion((int) zoomRectF.left, (int) zoomRectF.top, (int) zoomRectF.right, (int) zoomRectF.bottom);
    }

    public void resetZoom() {
        zoomScale(1, 0, 0);
    }

    /**
     * Moves the rect back inside the frame without resizing it; the right and bottom checks run
     * last, so they win over the left and top ones.
     */
    private void judgeRect(RectF originRect) {

        float offetX = 0;
        float offsetY = 0;

        if (originRect.left < 0) {
            offetX = Math.abs(originRect.left);
        }

        if (originRect.top < 0) {
            offsetY = Math.abs(originRect.top);
        }

        if (originRect.right > videoWidth) {
            offetX = videoWidth - originRect.right;
        }

        if (originRect.bottom > videoHeight) {
            offsetY = videoHeight - originRect.bottom;
        }

        originRect.offset(offetX, offsetY);
    }

}
