/*
 * A RecyclerView that closes any open swipe layouts in its contact adapter once a drag moves far
 * enough on both axes. The press point is saved on ACTION_DOWN and measured against on each
 * ACTION_MOVE. Every event still goes on to normal RecyclerView handling.
 */
package com.bit.elevator.modle.contact.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.modle.contact.adapter.ContactAdapter;

public class TouchableRecyclerView extends RecyclerView {

    public int downX = 0;
    public int downY = 0;
    public int touchSlop;
    public Context context;

    public TouchableRecyclerView(Context context) {
        this(context, null);
    }

    public TouchableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The cast assumes the attached adapter is a ContactAdapter.
     */
    public void refreshAdapterIndex() {
        if (getAdapter() != null) {
            ((ContactAdapter) getAdapter()).closeOpenSwipeLayouts();
        }
    }

    public final void init(Context context) {
        this.context = context;
        // The touch slop is scaled to screen density, so it is a distance in pixels.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                int distanceX = Math.abs(downX - endX);
                int distanceY = Math.abs(endY - downY);
                // Both distances must pass the slop. With a slop of 8, a move of 10 by 3 pixels
                // leaves the layouts open, while 10 by 10 closes them.
                if (distanceX > touchSlop && distanceY > touchSlop) {
                    refreshAdapterIndex();
                }
                break;
        }
        // Passing the event to the parent lets the list keep scrolling after the swipe layouts are
        // closed.
        return super.onTouchEvent(event);
    }
}
