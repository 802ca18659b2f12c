/*
 * A row that slides its last child sideways with translationX to uncover the first child, which
 * onLayout puts at the right edge. onInterceptTouchEvent watches each gesture and takes it over
 * once it moves mostly sideways past the touch slop; onTouchEvent then drags the content between 0
 * and minus the actions' width, and on release settles it with open() or close(). The open flag
 * makes the delegate hear onOpen and onClose only when the state actually changes.
 */
package com.bit.elevator.modle.contact.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that slides left to show the actions under it: the first child holds the actions
 * (at the right end), the last child is the row's content.
 */
public class SwipeItemLayout extends FrameLayout {

    /**
     * Told when the row opens, closes or starts to slide.
     */
    public interface SwipeItemLayoutDelegate {
        void onOpen(SwipeItemLayout swipeItemLayout);

        void onClose(SwipeItemLayout swipeItemLayout);

        void onSwiping(SwipeItemLayout swipeItemLayout);
    }

    /**
     * Smallest move in pixels that counts as a drag, taken from the system view settings.
     */
    private final int touchSlop;
    private boolean swipeAble = true;
    private SwipeItemLayoutDelegate delegate;
    private float downX;
    private float downY;
    /**
     * Content translation at the start of the touch, so a drag continues from an already open row.
     */
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeAble(boolean swipeAble) {
        this.swipeAble = swipeAble;
        // Turning swiping off also animates the row shut.
        if (!swipeAble) {
            close();
        }
    }

    public void setDelegate(SwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void close() {
        View top = topView();
        if (top != null) {
            // The animation always runs, even when already shut; onClose is sent only on a real
            // change from open to closed.
            top.animate().translationX(0).setDuration(150).start();
        }
        if (open) {
            open = false;
            if (delegate != null) {
                delegate.onClose(this);
            }
        }
    }

    public void open() {
        View top = topView();
        if (top == null) {
            return;
        }
        // The actions' width is read at call time, so before layout it is 0: the row is marked
        // open but does not move.
        top.animate().translationX(-actionWidth()).setDuration(150).start();
        if (!open) {
            open = true;
            if (delegate != null) {
                delegate.onOpen(this);
            }
        }
    }

    private View topView() {
        // With fewer than two children there is nothing to uncover, and all touch handling falls
        // back to FrameLayout.
        return getChildCount() >= 2 ? getChildAt(getChildCount() - 1) : null;
    }

    private int actionWidth() {
        return getChildCount() >= 2 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() >= 2) {
            View actions = getChildAt(0);
            int width = actions.getMeasuredWidth();
            // FrameLayout first places the children; the actions are then moved to the right edge
            // at their measured size, under where the content slides away.
            actions.layout(getWidth() - width, 0, getWidth(), actions.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeAble || topView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = topView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Sideways only: the move must pass the slop and exceed the vertical move, so
                // vertical list scrolling keeps working.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Stops the list from taking the gesture back while the row is being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (delegate != null) {
                        delegate.onSwiping(this);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeAble || topView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = topView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A tap that never passes the slop leaves dragging false, so the release closes
                // the row.
                dragging = dragging || Math.abs(ev.getX() - downX) > touchSlop;
                float translation = startTranslation + ev.getX() - downX;
                // Clamped to the open range: with 200 px of actions, -260 stays -200 and +30 stays
                // 0.
                topView().setTranslationX(Math.max(-actionWidth(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens only after a drag that uncovered more than half the actions: with 200 px,
                // -101 opens and -100 closes.
                if (dragging && -topView().getTranslationX() > actionWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
