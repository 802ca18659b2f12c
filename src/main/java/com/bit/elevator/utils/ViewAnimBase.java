/*
 * Wraps one AnimatorSet that shakes a view sideways. setTarget loads the shake into the set, the
 * setters configure the set, and start runs it with the stored duration.
 */
package com.bit.elevator.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * The animation {@link ViewAnimUtils} plays: a short sideways shake of the target view, used to
 * point at a field whose input is wrong.
 */
public class ViewAnimBase {

    private final AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Applied again in start, so the default duration holds even when setDuration is never called.
     */
    private long duration = ViewAnimUtils.DEFAULT_DURATION;

    public ViewAnimBase() {
    }

    public void setTarget(View target) {
        // Clears any leftover offset first, so the shake begins from the view's resting place.
        reset(target);
        // Pixel offsets on translationX swing 25 each way, then shrink to 15 and 6, and end at 0,
        // so the view finishes where it began.
        animatorSet.playTogether(ObjectAnimator.ofFloat(target, "translationX",
                0, 25, -25, 25, -25, 15, -15, 6, -6, 0));
    }

    public void setDuration(long duration) {
        this.duration = duration;
        animatorSet.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        animatorSet.setInterpolator(interpolator);
    }

    public void setStartDelay(long delay) {
        animatorSet.setStartDelay(delay);
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
    }

    public void start() {
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public void cancel() {
        animatorSet.cancel();
    }

    public boolean isRunning() {
        return animatorSet.isRunning();
    }

    public boolean isStarted() {
        return animatorSet.isStarted();
    }

    /** Puts the view back where the shake started. */
    public void reset(View target) {
        if (target != null) {
            target.setTranslationX(0);
        }
    }
}
