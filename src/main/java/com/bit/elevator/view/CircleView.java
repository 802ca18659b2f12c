/*
 * Draws WAVE_COUNT filled circles in the theme colour that grow from the view's centre and fade as
 * they grow, evenly spaced in time. startWave sets the size and starts a repeating linear 0..1
 * animator whose updates store progress and redraw. onDraw turns that one progress value into each
 * circle's radius and alpha. Detaching from the window cancels the animator.
 */
package com.bit.elevator.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;

/**
 * Waves: circles that grow from the centre and fade, while a test is being evaluated.
 */
public class CircleView extends View {

    private static final int WAVE_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxRadius;
    /**
     * Animator value in 0..1, shared by all waves; onDraw adds each wave's own offset to it.
     */
    private float progress;
    private ValueAnimator animator;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.theme));
    }

    /**
     * Starts the waves after delay ms; each runs for duration ms and grows to maxRadiusDp.
     */
    public void startWave(int maxRadiusDp, long duration, long delay) {
        maxRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxRadiusDp,
                getResources().getDisplayMetrics());
        // A running animator is cancelled first so two of them never write progress at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        // At least 1 ms, so a zero duration still repeats and a negative one does not make
        // setDuration throw.
        animator.setDuration(Math.max(1L, duration));
        animator.setStartDelay(delay);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius is capped at half the smaller side, so circles stay inside the view.
        float limit = Math.min(maxRadius, Math.min(getWidth(), getHeight()) / 2f);
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Waves sit a third of a cycle apart: at progress 0.5 the phases are 0.5, 0.833 and
            // 0.167. Modulo 1 sends a wave back to the centre once it reaches full size.
            float phase = (progress + i / (float) WAVE_COUNT) % 1f;
            // Alpha falls from 127 at the centre to 0 at full size, e.g. phase 0.5 gives 63.
            paint.setAlpha((int) (255 * (1f - phase) * 0.5f));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, limit * phase, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops updates once the view leaves the window; startWave must be called again to
        // restart.
        if (animator != null) {
            animator.cancel();
        }
    }
}
