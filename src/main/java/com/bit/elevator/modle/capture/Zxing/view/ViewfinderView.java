/*
 * Draws the overlay on the camera preview: it dims everything outside the framing rectangle from
 * CameraManager, then either shows a scanned picture inside it or animates green corners, a moving
 * scan line, hint text and candidate points. While scanning, each onDraw schedules the next redraw
 * of only the frame area, so the animation runs by itself and stops once a result bitmap is set. A
 * candidate point is drawn large on the next frame, small and faded on the one after, then
 * dropped. CameraManager.init must have run before the first draw, because get() returns null
 * until then.
 */
package com.bit.elevator.modle.capture.Zxing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.bit.elevator.R;
import com.bit.elevator.modle.capture.Zxing.camera.CameraManager;
import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial transparency outside
 * it, as well as the scan line animation and result points.
 * ViewfinderView绘制取景框外的遮罩层、取景框的绿色边角、移动的扫描线以及特征点，向用户反馈当前扫描状态。
 */
@SuppressLint("DrawAllocation")
public final class ViewfinderView extends View {

    /**
     * 刷新界面的时间
     */
    public static final long ANIMATION_DELAY_MS = 10L;//刷新频率

    /**
     * Full alpha for the result bitmap and fresh candidate points; half of it, 127, is used for
     * the previous frame's points.
     */
    public static final int MAX_ALPHA = 255;//最大不透明度

    // 四个绿色边角对应的长度
    public int cornerLength;

    // 四个绿色边角对应的宽度
    public static final int CORNER_THICKNESS = 10;//取景框边角厚度

    /**
     * 中间滑动线的当前位置
     */
    public int scanLineY;

    /**
     * One paint is shared by every drawing step, so each step sets the colour and alpha it needs
     * before drawing.
     */
    public Paint paint;

    /**
     * 中间滑动线的最底端位置
     */
    public int frameBottom;

    /**
     * 第一次绘制控件
     */
    public boolean frameInitialized;

    /**
     * While this is non-null, onDraw is in result mode: the mask uses resultColor, the bitmap sits
     * at the frame's top-left, and no further redraw is scheduled.
     */
    public Bitmap barcodeBitmap;//二维码位图
    public final int maskColor;//遮罩层颜色 半透明的背景
    public final int resultColor;//结果码显示的颜色
    public final int possibleResultColor;//特征点的颜色
    /**
     * Filled between frames by addPossibleResultPoint; onDraw swaps in a new empty set whenever
     * this one has points.
     */
    public Collection<ResultPoint> possiblePoints;//特征点的集合

    /**
     * 上一次的特征点的集合
     */
    public Collection<ResultPoint> lastPossiblePoints;

    /**
     * 扫描线移动的步伐,越大，移动越快
     */
    public static final int SCAN_VELOCITY = 5;

    /**
     * 特征点大小
     */
    public static final int POINT_SIZE = 6;

    /**
     * 字体距离扫描框下面的距离
     */
    public static final int TEXT_PADDING_TOP = 30;
    /**
     * 屏幕密度
     */
    public static float den;//屏幕密度

    /**
     * 字体大小
     */
    public static final int TEXT_SIZE = 16;

    public static final String TAG = "log";


    public static final int POINT_PADDING = 5;  // 扫描线焦点左右的留边

    /**
     * Density is read once into the static den; cornerLength is 20 dp, so a density of 3 gives 60
     * pixels.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        den = context.getResources().getDisplayMetrics().density;

        cornerLength = (int) (den * 20);

        // 初始化画笔
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        possibleResultColor = resources.getColor(R.color.possible_result_points);
        possiblePoints = new HashSet<ResultPoint>(5);
    }

    /**
     * Add a possible result point at the given position.
     *
     * @param point The point to add.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        // Coordinates are taken as relative to the frame's top-left corner, because onDraw adds
        // frame.left and frame.top to them.
        possiblePoints.add(point);
    }

    /**
     * invalidate() redraws the whole view, which restarts the self-scheduling animation after
     * clearResultBitmap.
     */
    public void setResultBitmap(Bitmap barcode) {
        this.barcodeBitmap = barcode;
        invalidate();
    }

    public void clearResultBitmap() {
        this.barcodeBitmap = null;
        invalidate();
    }

    /** Shows the scanned picture in the frame; the same as {@link #setResultBitmap}. */
    public void drawResultBitmap(Bitmap barcode) {
        setResultBitmap(barcode);
    }

    /** Back to the scanning animation; the same as {@link #clearResultBitmap}. */
    public void drawViewfinder() {
        clearResultBitmap();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //中间的扫描区域，需要计算好
        Rect frame = CameraManager.get().getFramingRect();
        if (frame == null) {
            return;
        }
        // On the first draw with a camera open, the scan line starts at the frame's top edge.
        if (!frameInitialized) {
            frameInitialized = true;
            scanLineY = frame.top;
            frameBottom = frame.bottom;
        }
        //获取屏幕的宽和高
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(barcodeBitmap != null ? resultColor : maskColor);
        //画出扫描框外面的阴影部分，共四个部分，扫描框的上面到屏幕上面，扫描框的下面到屏幕下面
        //扫描框的左边面到屏幕左边，扫描框的右边到屏幕右边
        canvas.drawRect(0, 0, width, frame.top, paint);//上
        // Example with frame top 400 and bottom 800: the top strip covers rows 0 to 400, the side
        // strips 400 to 801, and the bottom strip 801 to the view's height, so the strips meet
        // without overlapping.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);//左
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);//右
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);//下
        if (barcodeBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(MAX_ALPHA);//不透明
            canvas.drawBitmap(barcodeBitmap, frame.left, frame.top, paint);
        } else {
            //绘制焦点框（绿色边）
            paint.setColor(Color.GREEN);
            // Each corner is two bars inside the frame, one cornerLength long and CORNER_THICKNESS
            // thick horizontally and one the same vertically.
            canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + CORNER_THICKNESS, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + CORNER_THICKNESS, frame.top + cornerLength, paint);
            canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + CORNER_THICKNESS, paint);
            canvas.drawRect(frame.right - CORNER_THICKNESS, frame.top, frame.right, frame.top + cornerLength, paint);
            canvas.drawRect(frame.left, frame.bottom - CORNER_THICKNESS, frame.left + cornerLength, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + CORNER_THICKNESS, frame.bottom, paint);
            canvas.drawRect(frame.right - cornerLength, frame.bottom - CORNER_THICKNESS, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - CORNER_THICKNESS, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

            // 重画扫描线
            scanLineY += SCAN_VELOCITY;
            // 绘制扫描线
            if (scanLineY >= frame.bottom) {
                scanLineY = frame.top;
            }
            // The line is POINT_SIZE, 6 pixels, tall, centred on scanLineY, and inset
            // POINT_PADDING pixels from each side of the frame.
            canvas.drawRect(frame.left+POINT_PADDING, scanLineY - POINT_SIZE/2, frame.right-POINT_PADDING, scanLineY + POINT_SIZE/2, paint);

            // 进行中间的"提示文字绘制"
            paint.setColor(Color.WHITE);
            // The text size is in dp, 16 times the density, and the text sits 30 dp below the
            // frame's bottom edge.
            paint.setTextSize(TEXT_SIZE * den);
            paint.setAlpha(0x40);
            paint.setTypeface(Typeface.create("System", Typeface.BOLD));
            String str = "jijij";
            canvas.drawText(str, frame.left,frame.bottom + (float) TEXT_PADDING_TOP * den, paint);

            //Draw possible result points
            Collection<ResultPoint> currentPossible = possiblePoints;
            Collection<ResultPoint> currentLast = lastPossiblePoints;
            // Points found since the last frame become lastPossiblePoints and a new empty set
            // takes their place; if none were found, the older points are forgotten.
            if (currentPossible.isEmpty()) {//如果当前特征点集合为空，则不再保留上一次的特征点
                lastPossiblePoints = null;
            } else {
                possiblePoints = new HashSet<ResultPoint>(5);
                lastPossiblePoints = currentPossible;
                paint.setAlpha(MAX_ALPHA);
                paint.setColor(possibleResultColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top
                            + point.getY(), 6.0f, paint);
                }
            }
            //绘制上一次的特征点
            if (currentLast != null) {
                // The previous frame's points are drawn at half alpha with radius 3, so they fade
                // behind the fresh radius-6 points.
                paint.setAlpha(MAX_ALPHA / 2);
                paint.setColor(possibleResultColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
                }
            }

            // 只刷新扫描框的内容，其他地方不刷新
            postInvalidateDelayed(ANIMATION_DELAY_MS,frame.left, frame.top,
                    frame.right, frame.bottom);

        }
    }
}
