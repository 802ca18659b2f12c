/*
 * Captures a handwritten signature on an offscreen bitmap and saves it as a PNG. Touch events feed
 * points into addPoint, which keeps a sliding window of four points, draws the curve between the
 * middle two with widths from pointUtil, and recycles used points through pointPool. onDraw copies
 * the bitmap to the screen, and clear throws the bitmap away and makes a new empty one. saveToFile
 * can crop the strokes to a margin with cropBlank, lays them over a white background with
 * withBackground, and writes the result either plainly or through SignFileOutputStream.
 */
package com.bit.elevator.modle.work.sign;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.sign.glide.SignFileOutputStream;
import com.bit.elevator.modle.work.sign.point.DrawPoint;
import com.bit.elevator.modle.work.sign.point.PointUtil;
import com.bit.elevator.modle.work.sign.point.TimedPoint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 略屏签署手写版
 * HandWriteView
 */
public class HandWriteView extends View {
    /**
     * Sliding window of the current stroke: at most four points remain after each addPoint call,
     * and the first segment is drawn once a fourth arrives.
     */
    public List<TimedPoint> points = new ArrayList<>();

    /**
     * Reusable points, so each touch move need not allocate a new TimedPoint.
     */
    public Stack<TimedPoint> pointPool = new Stack<>();

    /**
     * Offscreen drawing surface, created lazily by ensureCanvas; strokes stay on it between frames
     * until clear.
     */
    public Bitmap bitmap;
    public Canvas canvas;
    public Paint paint;

    public PointUtil pointUtil = new PointUtil();

    /**
     * Set on the first finger lift, reset by clear or setSign.
     */
    public boolean sign = false;

    public SignListener listener;
    /**
     * Exact pixel value cropBlank treats as empty; a new ARGB_8888 bitmap starts fully
     * transparent, which matches this default.
     */
    public int blankColor = Color.TRANSPARENT;

    public HandWriteView(Context context) {
        this(context, null);
    }

    public HandWriteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandWriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HandWriteView);
        // Defaults are pixel values, so without XML attributes the width range is 8 to 16 px.
        int mMaxWidth = typedArray.getDimensionPixelSize(R.styleable.HandWriteView_paintMaxWidth, 16);
        int mMinWidth = typedArray.getDimensionPixelSize(R.styleable.HandWriteView_paintMinWidth, 8);
        int mColor = typedArray.getColor(R.styleable.HandWriteView_paintColor, Color.BLACK);

        pointUtil.setWidthRange(mMinWidth, mMaxWidth);

        paint = new Paint();
        paint.setColor(mColor);
        // Only a base width; addPoint sets each dot's width from pointUtil and then restores this
        // value.
        paint.setStrokeWidth(10f);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        typedArray.recycle();
    }

    /**
     * 包装背景颜色到空白区域的图片上
     *
     * @param color      背景颜色
     * @param originBitmap 原图
     * @return Bitmap
     */
    public static Bitmap withBackground(int color, Bitmap originBitmap) {
        Paint bgPaint = new Paint();
        bgPaint.setColor(color);

        // Fills the whole area with the color first, so transparent pixels of the original show
        // the color once it is drawn on top.
        Bitmap bitmap = Bitmap.createBitmap(originBitmap.getWidth(), originBitmap.getHeight(), originBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, originBitmap.getWidth(), originBitmap.getHeight(), bgPaint);
        canvas.drawBitmap(originBitmap, 0, 0, bgPaint);

        return bitmap;
    }

    /**
     * 添加一个移动点，并在画布上画出当前圆滑轨迹
     * @param point 点
     */
    public final void addPoint(TimedPoint point) {
        // After ACTION_DOWN the window holds the down point twice, so the first drawn segment
        // starts at the touch-down point.
        points.add(point);
        if (points.size() > 3) {
            ensureCanvas();
            TimedPoint startPoint = points.get(0);
            TimedPoint control1 = points.get(1);
            TimedPoint control2 = points.get(2);
            TimedPoint endPoint = points.get(3);
            // Each derived control point moves a quarter of the neighbours' difference along the
            // stroke. With x values 0, 10, 20, 30 both come out at 15: 10 + (20-0)/4 and 20 -
            // (30-10)/4.
            float newControl1X = control1.x + ((control2.x - startPoint.x) / 4);
            float newControl1Y = control1.y + ((control2.y - startPoint.y) / 4);
            float newControl2X = control2.x - ((endPoint.x - control1.x) / 4);
            float newControl2Y = control2.y - ((endPoint.y - control1.y) / 4);
            // The segment runs from control1 to control2, the middle pair of the window, with the
            // two derived points between them.
            pointUtil.addPoint(control1,
                    obtainPoint(newControl1X, newControl1Y),
                    obtainPoint(newControl2X, newControl2Y),
                    control2);
            float strokeWidth = paint.getStrokeWidth();
            // Draws about one dot per unit of arc length, sampled at i/floor from 0 upward; a
            // segment shorter than 1 draws nothing.
            float floor = (float) Math.floor(pointUtil.arcLength());
            for (int i = 0; i < floor; i++) {
                DrawPoint drawPoint = pointUtil.pointAt(i / floor);
                paint.setStrokeWidth(drawPoint.width);
                canvas.drawPoint(drawPoint.x, drawPoint.y, paint);
            }
            paint.setStrokeWidth(strokeWidth);
            // Dropping the oldest point slides the window by one, so each later move draws exactly
            // one more segment.
            recyclePoint(points.remove(0));
            // Returns to the pool the points now held in pointUtil.control1 and control2, which
            // addPoint obtained above.
            recyclePoint(pointUtil.control1);
            recyclePoint(pointUtil.control2);
        } else if (points.size() == 1) {
            points.add(obtainPoint(point.x, point.y));
        }
    }

    /**
     * 清除画布
     */
    public void clear() {
        // Recycles the old bitmap's pixels before dropping it; ensureCanvas then builds a new
        // empty one at the current size.
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        ensureCanvas();
        invalidate();
        sign = false;
        if (null != listener) {
            listener.onSignChanged(false);
        }
    }

    /**
     * 裁剪掉多余的白边
     *
     * @param bp     原始位图
     * @param blankP 预留的白边
     * @return 裁剪后的图片
     */
    public final Bitmap cropBlank(Bitmap bp, int blankP) {
        int h = bp.getHeight();
        int w = bp.getWidth();
        int leftBlank = 0;
        int rightBlank = w;
        int topBlank = 0;
        int bottomBlank = h;
        int[] pixels = new int[w];
        boolean isStop;
        // Scans rows from the top for the first one with any non-blank pixel, then rows from the
        // bottom; when nothing is drawn the bounds stay at the bitmap edges.
        for (int y = 0; y < h; y++) {
            isStop = false;
            bp.getPixels(pixels, 0, w, 0, y, w, 1);
            for (int pixel : pixels) {
                if (pixel != blankColor) {
                    topBlank = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        for (int y = h - 1; y >= 0; y--) {
            isStop = false;
            bp.getPixels(pixels, 0, w, 0, y, w, 1);
            for (int pixel : pixels) {
                if (pixel != blankColor) {
                    bottomBlank = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        // Columns are scanned only between the found top and bottom rows, one pixel per row, to
        // find the left and right stroke edges.
        pixels = new int[bottomBlank - topBlank];
        for (int x = 0; x < w; x++) {
            isStop = false;
            bp.getPixels(pixels, 0, 1, x, topBlank, 1, bottomBlank - topBlank);
            for (int pixel : pixels) {
                if (pixel != blankColor) {
                    leftBlank = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        for (int x = w - 1; x > 0; x--) {
            isStop = false;
            bp.getPixels(pixels, 0, 1, x, topBlank, 1, bottomBlank - topBlank);
            for (int pixel : pixels) {
                if (pixel != blankColor) {
                    rightBlank = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        // The margin is widened outward and clamped to the bitmap. With w = 100, strokes at x 20
        // to 70 and blankP 10, the crop runs from x 10 with width 70.
        if (blankP < 0) {
            blankP = 0;
        }
        leftBlank = leftBlank - blankP > 0 ? leftBlank - blankP : 0;
        topBlank = topBlank - blankP > 0 ? topBlank - blankP : 0;
        rightBlank = rightBlank + blankP > w - 1 ? w - 1 : rightBlank + blankP;
        bottomBlank = bottomBlank + blankP > h - 1 ? h - 1 : bottomBlank + blankP;
        return Bitmap.createBitmap(bp, leftBlank, topBlank, rightBlank - leftBlank, bottomBlank - topBlank);
    }

    /**
     * 在需要的时候创建一块画布，节约资源
     */
    public final void ensureCanvas() {
        // getWidth and getHeight must already be above zero, so this works only once the view has
        // been laid out; otherwise Bitmap.createBitmap throws.
        if (null == bitmap) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    /**
     * 获取一个点
     *
     * @param x x
     * @param y y
     * @return 点
     */
    public final TimedPoint obtainPoint(float x, float y) {
        // A pooled point is reset through set, which returns the point itself.
        return pointPool.empty() ? new TimedPoint(x, y) : pointPool.pop().set(x, y);
    }

    /**
     * 回收点
     *
     * @param point 点
     */
    public final void recyclePoint(TimedPoint point) {
        pointPool.push(point);
    }

    /**
     * 保存签署
     *
     * @param path 保存路径
     * @throws IOException 可能会抛出IO错误
     */
    public void save(String path) throws IOException {
        saveToFile(path, false, 0, false);
    }

    /***
     * 保存签署到文件
     * @param path 保存路径
     * @param isEncrypt 是否加密圖片
     * @throws IOException 可能会抛出IO错误
     */
    public void saveEncrypted(String path, boolean isEncrypt) throws IOException {
        saveToFile(path, false, 0, isEncrypt);
    }

    /**
     * 是否签署
     */
    public boolean isSign() {
        return sign;
    }

    /**
     * 保存签署
     *
     * @param path       保存路径
     * @param isClearBlank 是否裁剪
     * @param blank      当 isClearBlank = true 时，表示在最终图片的上下左右保留的空白像素大小
     * @param isEncrypt 是否加密圖片
     * @throws IOException 可能会抛出IO错误
     */
    public void saveToFile(String path, boolean isClearBlank, int blank, boolean isEncrypt) throws IOException {
        // Cropping and the background both work on new bitmaps, so the drawn bitmap is left as it
        // is. A tap marks the pad signed before any stroke has made the bitmap, so it is made here.
        ensureCanvas();
        Bitmap bitmap = this.bitmap;
        if (isClearBlank) {
            bitmap = cropBlank(bitmap, blank);
        }
        // Layers the image over the app's white color, so transparent areas are saved white
        // instead of transparent.
        bitmap = withBackground(ContextCompat.getColor(getContext(), R.color.white), bitmap);
        // With isEncrypt true the file name gets the ".sign" suffix, and the bytes are written
        // through SignFileOutputStream.
        path = isEncrypt ? path + ".sign" : path;
        /**檔案輸出流data**/
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();

        File f = new File(path);
        /**檔案存在刪除**/
        if (f.exists()) {
            f.delete();
        }
        if (isEncrypt) {
            SignFileOutputStream signFileOutputStream = new SignFileOutputStream(f);
            signFileOutputStream.write(bytes);
            signFileOutputStream.close();
        } else {
            FileOutputStream outputStream = new FileOutputStream(f);
            outputStream.write(bytes);
            outputStream.close();
        }


    }

    /**
     * 设置笔的显示宽度范围
     *
     * @param mMinWidth 最小宽度
     * @param mMaxWidth 最大宽度
     */
    public void setPenWidthRange(int mMinWidth, int mMaxWidth) {
        // An invalid range is ignored without notice; for example (12, 8) keeps the current range.
        if (mMinWidth <= 0
                || mMaxWidth <= 0
                || mMinWidth > mMaxWidth) {
            return;
        }
        pointUtil.setWidthRange(mMinWidth, mMaxWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first stroke or tap there is no bitmap, so nothing is drawn.
        if (null != bitmap) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parent views such as scroll containers from taking the gesture while the
                // user is signing; the request is released on ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Clearing the window means a new stroke is not joined to the end of the last one.
                points.clear();
                addPoint(obtainPoint(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(obtainPoint(x, y));
                break;
            case MotionEvent.ACTION_UP:
                // A single tap already counts as signed, even if too few points were collected to
                // draw anything.
                sign = true;
                addPoint(obtainPoint(x, y));
                getParent().requestDisallowInterceptTouchEvent(false);
                if (null != listener) {
                    listener.onSignChanged(sign);
                }
                break;
            default:
        }
        invalidate();
        // Consuming every event is needed so that the view keeps receiving the MOVE and UP events
        // after DOWN.
        return true;
    }

    /**
     * 设置画笔颜色
     * @param paintColor 画筆顏色
     */
    public void setPaintColor(int paintColor) {
        paint.setColor(paintColor);
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public void setSignListener(SignListener listener) {
        this.listener = listener;
    }
}
