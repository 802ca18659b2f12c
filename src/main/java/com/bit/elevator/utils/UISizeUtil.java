/*
 * Converts sizes between dp, sp and pixels using the app's current display metrics, and measures
 * views either by forcing a measure pass or by deferring a callback until after layout. Each
 * conversion reads the metrics fresh from the app returned by Utils.getApp(), so that app must be
 * set up before any call.
 */
package com.bit.elevator.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;

public class UISizeUtil {

    /**
     * Construction always throws, so only the static methods are meant to be used.
     */
    public UISizeUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int dpToPx(final float dpValue) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(final float dpValue) {
        return dpToPx(dpValue);
    }

    public static int pxToDp(final float pxValue) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Value of sp to value of px.
     *
     * @param spValue The value of sp.
     * @return value of px
     */
    public static int spToPx(final float spValue) {
        // scaledDensity includes the user's font-size setting, so the same number in sp can give
        // more pixels than in dp.
        final float fontScale = Utils.getApp().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Value of px to value of sp.
     *
     * @param pxValue The value of px.
     * @return value of sp
     */
    public static int pxToSp(final float pxValue) {
        final float fontScale = Utils.getApp().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Convert value to pixel.
     *
     * @param unit  The unit to convert. Such as {@link TypedValue#COMPLEX_UNIT_PX},
     *              {@link TypedValue#COMPLEX_UNIT_DIP},
     *              {@link TypedValue#COMPLEX_UNIT_SP},
     *              {@link TypedValue#COMPLEX_UNIT_PT},
     *              {@link TypedValue#COMPLEX_UNIT_IN},
     *              {@link TypedValue#COMPLEX_UNIT_MM}.
     * @param value The value to apply unit.
     * @return value in pixel
     */
    public static float toPixels(final float value, final int unit) {
        // For physical units xdpi is horizontal dots per inch; a point is 1/72 inch and a
        // millimetre 1/25.4 inch, so 72 pt at 320 xdpi gives 320 px.
        final DisplayMetrics metrics = Utils.getApp().getResources().getDisplayMetrics();
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_PX:
                return value;
            case TypedValue.COMPLEX_UNIT_DIP:
                return value * metrics.density;
            case TypedValue.COMPLEX_UNIT_SP:
                return value * metrics.scaledDensity;
            case TypedValue.COMPLEX_UNIT_PT:
                return value * metrics.xdpi * (1.0f / 72);
            case TypedValue.COMPLEX_UNIT_IN:
                return value * metrics.xdpi;
            case TypedValue.COMPLEX_UNIT_MM:
                return value * metrics.xdpi * (1.0f / 25.4f);
        }
        // Any unit not listed above gives 0 rather than an error.
        return 0;
    }


    /**
     * view.getMeasuredWidth()/getHeight()在布局完成前可能为0，
     * 因此通过view.post()在布局完成后再回调获取尺寸。
     */
    public static void postSizeCallback(final View view, final onGetSizeListener listener) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // A null listener makes the posted task do nothing.
                if (listener != null) {
                    listener.onGetSize(view);
                }
            }
        });
    }


    /**
     * 自己measure之后得到view的高
     */
    public static int getViewHeight(View v) {
        return measureView(v)[1];
    }

    /**
     * 自己measure之后得到view的宽
     */
    public static int getViewWidth(View v) {
        return measureView(v)[0];
    }

    /**
     * Runs measure on the view directly and returns {width, height}; this overwrites the view's
     * measured size.
     */
    public static int[] measureView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // A view with no layout params is measured as full width with wrapped height.
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 means unspecified mode, so a fixed lp.width gives an exact width
        // while MATCH_PARENT or WRAP_CONTENT leave width unconstrained.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int lpHeight = lp.height;
        int heightSpec;
        // Only a positive fixed height is enforced; 0, MATCH_PARENT and WRAP_CONTENT all leave
        // height unconstrained, so the content's natural height is measured.
        if (lpHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }


    /**
     * view布局完成之后，获取显示size的回调
     */
    public interface onGetSizeListener {
        void onGetSize(View view);
    }

}
