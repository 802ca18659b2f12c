/*
 * Builds and starts a view animation through a chained builder. compose() makes an
 * AnimationComposer around a new ViewAnimBase, starting with DEFAULT_DURATION, DEFAULT_DELAY and
 * an empty listener list. Setter and add*Callback calls change that composer and return it.
 * playOn(target) stores the target and copies the composer's fields into a ViewAnimUtils, whose
 * build() applies target, duration, interpolator, delay and listeners to the animator and starts
 * it. The started animator is wrapped with its target in a YoYoString, which can cancel it, reset
 * the view and report its state.
 */
package com.bit.elevator.utils;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the settings copied from one composer for a single build; the fields are public and are
 * read only in build().
 */
public class ViewAnimUtils {
    /**
     * Applied when the composer's setDuration is never called.
     */
    public static final long DEFAULT_DURATION = 1000;
    public static final long DEFAULT_DELAY = 0;
    // 动画
    public ViewAnimBase animator;
    // 时长
    public long duration;
    // 延时时长
    public long delay;
    // 内插器
    public Interpolator interpolator;
    // 监听列表
    public List<Animator.AnimatorListener> listeners;
    // 目标
    public View target;

    /**
     * Copies each composer field by reference: animator and listeners are the same objects the
     * composer holds, so listeners added to the composer afterwards are in this list too.
     */
    public ViewAnimUtils(final AnimationComposer animationComposer) {
        animator = AnimationComposer.getAnimator(animationComposer);
        duration = AnimationComposer.getDuration(animationComposer);
        delay = AnimationComposer.getDelay(animationComposer);
        interpolator = AnimationComposer.getInterpolator(animationComposer);
        listeners = AnimationComposer.getListeners(animationComposer);
        target = AnimationComposer.getTarget(animationComposer);
    }

    /**
     * 通过组成器，获取动画
     */
    public static ViewAnimBase getAnimator(final ViewAnimUtils resultComposer) {
        // Not a plain getter: build() also applies the settings and starts the animation before
        // returning it.
        return resultComposer.build();
    }

    /**
     * Starting point of the chain; each call makes a new ViewAnimBase, so separate chains never
     * share an animator.
     */
    public static AnimationComposer compose() {
        return new AnimationComposer(new ViewAnimBase());
    }

    /**
     * 组成动画
     */
    public final ViewAnimBase build() {
        // 将动画添加至目标上
        animator.setTarget(target);
        // 设置动画时长
        animator.setDuration(duration);
        // 设置内插器
        animator.setInterpolator(interpolator);
        // 设置延时时长
        animator.setStartDelay(delay);
        // 如果列表大于0
        if (listeners.size() > 0) {
            // 遍历所有监听
            for (final Animator.AnimatorListener listener : listeners) {
                // 将监听添加为动画监听
                animator.addAnimatorListener(listener);
            }
        }
        // 开始动画
        animator.start();
        // Returns the composer's own animator instance, now started; interpolator is passed on as
        // it stands, null when setInterpolator was never called.
        return animator;
    }

    /**
     * 动画组成器
     */
    public static final class AnimationComposer {
        // 动画
        public ViewAnimBase animator;
        // 监听列表
        public List<Animator.AnimatorListener> listeners = new ArrayList<>();
        // 时长
        public long duration = DEFAULT_DURATION;
        // 延时
        public long delay = DEFAULT_DELAY;
        // 目标
        public View target;
        // 内插器
        public Interpolator interpolator;

        /**
         * The animator passed in is the one later configured and started by playOn.
         */
        public AnimationComposer(final ViewAnimBase animator) {
            this.animator = animator;
        }

        /**
         * 获取动画
         */
        public static ViewAnimBase getAnimator(final AnimationComposer animationComposer) {
            // The static getters take the composer as an argument and are read by the
            // ViewAnimUtils constructor.
            return animationComposer.animator;
        }

        /**
         * 获取所有监听
         */
        public static List getListeners(final AnimationComposer composer) {
            return composer.listeners;
        }

        /**
         * 获取延时
         */
        public static long getDelay(final AnimationComposer composer) {
            return composer.delay;
        }

        /**
         * 获取动画时长
         */
        public static long getDuration(final AnimationComposer composer) {
            return composer.duration;
        }

        /**
         * 获取内插器
         */
        public static Interpolator getInterpolator(final AnimationComposer composer) {
            return composer.interpolator;
        }

        /**
         * 获取目标
         */
        public static View getTarget(final AnimationComposer composer) {
            return composer.target;
        }

        /**
         * 设置延时
         */
        public AnimationComposer setDelay(final long delay) {
            // Each setter overwrites the earlier value, so the last call in a chain wins, and it
            // returns this for chaining.
            this.delay = delay;
            return this;
        }

        /**
         * 设置时长
         */
        public AnimationComposer setDuration(final long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * 设置内插器
         */
        public AnimationComposer setInterpolator(final Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        /**
         * 添加已取消响应
         */
        public AnimationComposer addCancelCallback(final AnimatorCallback callback) {
            // 将一个重写了 已取消 的监听添加入 监听
            listeners.add(new EmptyAnimatorListener() {
                // Only the cancel event reaches the callback; the other three events fall through
                // to the no-op methods of EmptyAnimatorListener.
                @Override
                public void onAnimationCancel(Animator animation) {
                    callback.onAnimationEvent(animation);
                }
            });
            return this;
        }

        /**
         * 添加已完成响应
         * @param callback 回调
         */
        public AnimationComposer addEndCallback(final AnimatorCallback callback) {
            // 将一个重写了 已完成 的监听添加入 监听
            listeners.add(new EmptyAnimatorListener() {
                // Calls the callback on the end event only; each addEndCallback call appends a
                // separate listener.
                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.onAnimationEvent(animation);
                }
            });
            return this;
        }

        /**
         * 添加重播响应
         * @param callback 回调
         */
        public AnimationComposer addRepeatCallback(final AnimatorCallback callback) {
            // 将一个重写了 已重复 的监听添加入 监听
            listeners.add(new EmptyAnimatorListener() {
                // Calls the callback on each repeat event only.
                @Override
                public void onAnimationRepeat(Animator animation) {
                    callback.onAnimationEvent(animation);
                }
            });
            return this;
        }

        /**
         * 添加已开始响应
         */
        public AnimationComposer addStartCallback(final AnimatorCallback callback) {
            // 将一个重写了 已开始 的监听添加入 监听
            listeners.add(new EmptyAnimatorListener() {
                // Calls the callback on the start event only.
                @Override
                public void onAnimationStart(Animator animation) {
                    callback.onAnimationEvent(animation);
                }
            });
            return this;
        }

        /**
         * 在目标View上播放动画
         */
        public YoYoString playOn(final View target) {
            // The target must be set before the ViewAnimUtils copy is made, because its
            // constructor reads the target from this composer.
            this.target = target;
            // 组成并开始动画，返回其执行器
            return new YoYoString(ViewAnimUtils.getAnimator(new ViewAnimUtils(this)), this.target);
        }

        /**
         * 向监听列表添加一个监听，然后返回当前组成器
         */
        public AnimationComposer addAnimatorListener(Animator.AnimatorListener listener) {
            // Listeners keep the order in which they were added, mixed with the callback
            // listeners, and build() registers them in that order.
            listeners.add(listener);
            return this;
        }
    }

    /**
     * 动画执行器
     */
    public static final class YoYoString {
        // 目标
        public View target;
        // 动画
        public ViewAnimBase animator;

        /**
         * Wraps the animator already started by build(), so the stop and state methods act on the
         * running animation.
         */
        public YoYoString(final ViewAnimBase animator, final View target) {
            this.target = target;
            this.animator = animator;
        }

        /**
         * 停止动画，并按需重置目标
         */
        public void stop(final boolean shouldResetView) {
            // 取消动画
            animator.cancel();
            // 如果需要重置目标
            if (shouldResetView) {
                // 重置目标
                animator.reset(target);
            }
        }

        /**
         * 是否正在执行
         */
        public boolean isRunning() {
            // Both queries pass straight through to the wrapped animator.
            return animator.isRunning();
        }

        /**
         * 是否已开始执行
         */
        public boolean isStarted() {
            return animator.isStarted();
        }
    }

    /**
     * 动画接口
     */
    public interface AnimatorCallback {

        /**
         * Receives the Animator that raised the event, letting one callback serve several
         * animations.
         */
        void onAnimationEvent(Animator animator);
    }

    /**
     * 动画监听适配器
     */
    public static class EmptyAnimatorListener implements Animator.AnimatorListener {

        /**
         * No-op implementations of all four AnimatorListener methods, so the anonymous listeners
         * above override only the event they need.
         */
        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation) {

        }
    }
}
