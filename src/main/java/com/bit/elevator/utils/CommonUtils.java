/*
 * Display and bitmap helpers built around static display metrics. getDensity fills density, dpi
 * and the long and short screen sides through initDisplayMetrics the first time it runs (while
 * density is still 0), and dpToPx scales by that density. getViewBitmap copies a view's drawing
 * cache into a new bitmap. saveBitmap names a file after the current time, and saveBitmapToFile
 * writes the bitmap there as PNG under /sdcard and returns the absolute path.
 */
package com.bit.elevator.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonUtils {

    /**
     * 屏幕密度
     */
    public static float density = 0.0f;

    /**
     * 屏幕dpi
     */
    public static int densityDpi = 0;

    /**
     * 屏幕宽高 长边
     */
    public static int screenLongSide = 0;
    /**
     * 屏幕宽高 短边
     */
    public static int screenShortSide = 0;


    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = getDensity(context);
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example 10 dp at density
        // 2.75 gives 27.5+0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static Bitmap getViewBitmap(View addViewContent) {
        //必须调用，否则通过addViewContent.getDrawingCache()为空
        addViewContent.setDrawingCacheEnabled(true);
        // Without enabling and building the cache first, getDrawingCache returns null. In that
        // case null is returned to the caller.
        addViewContent.buildDrawingCache(true);
        Bitmap bitmap = addViewContent.getDrawingCache();
        if (bitmap != null) {
            // The copy is taken before the cache is disabled, because disabling drops the view's
            // cached bitmap while the copy stays valid.
            bitmap = Bitmap.createBitmap(bitmap);
            addViewContent.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }


    /**
     * @return the density of the screen
     */
    public static float getDensity(Context context) {
        // A density of 0 marks the metrics as not yet loaded. After the first call, later calls
        // reuse the stored values and ignore context.
        if (density == 0f) {
            initDisplayMetrics(context);
        }
        return density;
    }

    public static String saveBitmap(
            Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".png";
        return saveBitmapToFile(fileName, bitmap);
    }

    /**
     * Initilize display metrics
     */
    public static void initDisplayMetrics(Context context) {
        final WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
        density = displayMetrics.density;
        densityDpi = displayMetrics.densityDpi;
        // Sides are stored independently of orientation. A 1920x1080 and a 1080x1920 display both
        // give long 1920 and short 1080.
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            screenShortSide = displayMetrics.heightPixels;
            screenLongSide = displayMetrics.widthPixels;
        } else {
            screenLongSide = displayMetrics.heightPixels;
            screenShortSide = displayMetrics.widthPixels;
        }
    }


    public static String saveBitmapToFile(String bitName, Bitmap mBitmap) {
        File f = new File("/sdcard/" + bitName);
        String absolutePath = f.getAbsolutePath();
        try {
            // A failure here is not fatal. Whether the stream below can be opened decides whether
            // anything is written.
            f.createNewFile();
        } catch (IOException e) {
            new StringBuilder().append("在保存图片时出错").append(e.toString());
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, the path is still returned even though nothing was
            // written.
            return absolutePath;
        }
        // PNG is lossless, so the quality value 100 does not change the output.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return absolutePath;
    }
}
