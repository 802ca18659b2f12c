// A small replacement for StickyDecoration (com.gavin.com.library), which no registry serves, with
// the members this app calls.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

/**
 * Leaves room above the first item of each group (items whose group names are equal) and draws
 * that group's header view there; the header of the top group sticks to the top of the list until
 * the next group's header pushes it away.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener mListener;
    private final int mHeight;

    private PowerfulStickyDecoration(Builder builder) {
        mListener = builder.mListener;
        mHeight = builder.mHeight;
    }

    private boolean isFirstInGroup(int position) {
        return position == 0 || !TextUtils.equals(mListener.getGroupName(position), mListener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) outRect.top = mHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int width = parent.getWidth() - left - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i != 0 && !isFirstInGroup(position))) continue;
            int top = Math.max(parent.getPaddingTop(), child.getTop() - mHeight);
            if (i == 0 && position + 1 < state.getItemCount() && isFirstInGroup(position + 1)) {
                top = Math.min(top, child.getBottom() - mHeight);
            }
            View header = mListener.getGroupView(position);
            if (header == null) continue;
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.EXACTLY));
            header.layout(0, 0, width, mHeight);
            c.save();
            c.translate(left, top);
            header.draw(c);
            c.restore();
        }
    }

    public static class Builder {
        private final PowerGroupListener mListener;
        private int mHeight;

        private Builder(PowerGroupListener listener) {
            mListener = listener;
        }

        /** A builder for the given groups. */
        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        /** The header height in pixels. */
        public Builder setGroupHeight(int height) {
            mHeight = height;
            return this;
        }

        /** Builds the decoration. */
        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(this);
        }
    }
}
