/*
 * Clips the image to a rounded rectangle the size of the view before the normal image drawing. The
 * radius is 5dp, turned into pixels once in the constructor, then passed through scaleBorderRadius
 * on every draw so a subclass can change it.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners; subclasses may scale the corner radius (scaleBorderRadius).
 */
public class CustomRoundImageView extends AppCompatImageView {

    private static final int DEFAULT_RADIUS_DP = 5;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final int borderRadius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Truncated to whole pixels, e.g. 5dp at density 3 gives 15.
        borderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS_DP,
                getResources().getDisplayMetrics());
    }

    /**
     * The corner radius in pixels that is drawn for the given one.
     */
    public int scaleBorderRadius(int mBorderRadius) {
        // Returns the input unchanged; whatever an override returns is used as both the x and y
        // corner radius.
        return mBorderRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = scaleBorderRadius(borderRadius);
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        // save and restore keep the clip from reaching anything drawn after this view's content.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
