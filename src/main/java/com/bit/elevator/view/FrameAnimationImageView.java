/*
 * Shows a frame-animation drawable in an image view and starts it as soon as the view is built.
 * Each constructor picks the drawable from frameType and then calls startAnimation. frameType
 * comes from the layout attribute when a layout supplies one; otherwise it stays at 0.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bit.elevator.R;

public class FrameAnimationImageView extends AppCompatImageView {
    /**
     * Selects the drawable: 1 means the load-more animation, and any other value means the refresh
     * animation.
     */
    public int frameType = 0;

    public FrameAnimationImageView(Context context) {
        super(context);
        startAnimation(frameType);
    }

    public FrameAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FrameAnimationImageView);
        frameType = a.getInt(R.styleable.FrameAnimationImageView_frameType, 0);
        a.recycle();
        // Runs only after the attribute is read, so a layout value of 1 starts the load-more
        // frames.
        startAnimation(frameType);
    }

    public FrameAnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FrameAnimationImageView);
        frameType = a.getInt(R.styleable.FrameAnimationImageView_frameType, 0);
        a.recycle();
        startAnimation(frameType);
    }

    public final void startAnimation(int type) {
        if (type == 1) {
            setImageResource(R.drawable.animation_custom_loadmore);
        } else {
            setImageResource(R.drawable.animation_custom_refresh);
        }
        Drawable drawable = getDrawable();
        // The cast relies on both drawable resources being Animatable; the animation starts right
        // away, without waiting for the view to be attached.
        Animatable animatable = (Animatable) drawable;
        animatable.start();
    }

}
