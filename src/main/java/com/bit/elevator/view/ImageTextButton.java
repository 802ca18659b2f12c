/*
 * Text view that shows one drawable to the left of its text, at a fixed size and with an optional
 * gap. The drawable, its width and height and the gap come from layout attributes or from
 * setDrawableLeft. onMeasure sets the drawable's bounds, and onDraw hands it to the text view as
 * its left compound drawable.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bit.elevator.R;

/**
 * @ClassName ImageTextButton
 */
public class ImageTextButton extends AppCompatTextView {

    public Drawable leftDrawable;

    /**
     * Pixel width of the left drawable. It is 20dp unless the layout sets it, and 0 with the
     * one-argument constructor, which reads no attributes.
     */
    public int drawableWidth;

    public int drawableHeight;

    /**
     * Gap in pixels between the drawable and the text; 0 leaves the existing compound padding
     * untouched.
     */
    public int interval;

    public ImageTextButton(Context context) {
        super(context);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ImageTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public void setDrawableLeft(Drawable drawable) {
        this.leftDrawable = drawable;
        invalidate();
    }

    public void setDrawableLeft(int resourceId) {
        // Bounds are set only in onMeasure, so the new drawable gets its configured size on the
        // next measure pass.
        this.leftDrawable = getContext().getResources().getDrawable(resourceId);
        invalidate();
    }

    public final int dpToPx(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 20dp at density 1.5 gives 30 + 0.5 = 30.5, which the cast
        // turns into 30.
        return (int) (dp * scale + 0.5f);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,  R.styleable.ImageTextButton);

        leftDrawable = a.getDrawable(R.styleable.ImageTextButton_leftDrawable);
        drawableWidth = a.getDimensionPixelOffset(R.styleable.ImageTextButton_drawableWidth, dpToPx(20));
        drawableHeight = a.getDimensionPixelOffset(R.styleable.ImageTextButton_drawableHeight, dpToPx(20));
        interval = a.getDimensionPixelOffset(R.styleable.ImageTextButton_interval, dpToPx(0));
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setCompoundDrawables uses the bounds already on the drawable, which onMeasure set to
        // drawableWidth by drawableHeight.
        this.setCompoundDrawables(leftDrawable, null, null, null);
        if (interval != 0) {
            this.setCompoundDrawablePadding(interval);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (leftDrawable != null) {
            // Bounds start at 0,0, so the drawable is drawn at exactly the configured size
            // whatever its intrinsic size.
            leftDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        }
    }
}
