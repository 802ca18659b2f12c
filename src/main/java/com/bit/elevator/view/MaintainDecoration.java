/*
 * Adds group headers to a RecyclerView through a PowerGroupListener that names each item's group
 * and supplies header views. getItemOffsets reserves headerHeight pixels above any item whose
 * group differs from the previous item's group. onDrawOver renders the listener's header for
 * position 0 into a bitmap and paints it over the list.
 */
package com.bit.elevator.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MaintainDecoration extends RecyclerView.ItemDecoration {


    public PowerGroupListener listener;
    /**
     * Height in pixels reserved above the first item of each group, and also used as the header
     * view's height.
     */
    public int headerHeight=150;

    public MaintainDecoration(PowerGroupListener listener) {
        this.listener = listener;

    }



    /**
     * 索引为0的位置一定是带HEADER的
     * @param pos
     * @return
     */
    private boolean isGroupHead(int pos) {
        // 如果是首个元素，或者与上一条数据不在同一个分组，则是第一个位置
        if (pos == 0) {
            return true;
        }

        // TextUtils.equals treats two null names as equal and a null name against a non-null name
        // as different.
        return !TextUtils.equals(listener.getGroupName(pos - 1), listener.getGroupName(pos));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Items without a group name get no top offset.
        if (listener.getGroupName(pos) == null) {
            return;
        }
        // Example: names A, A, B give a header gap above positions 0 and 2.
        if (pos == 0 || isGroupHead(pos)) {
            outRect.top = headerHeight;
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int itemCount = state.getItemCount();
        final int childcount = parent.getChildCount();
        final int childLeft = parent.getLeft() + parent.getPaddingLeft();
        final int childRight = parent.getRight() -parent.getPaddingRight();

        for (int i = 0; i < childcount; i++) {
            // Always asks for the header of position 0, so each pass of the loop paints the same
            // view.
            final View groupview = listener.getHeaderView(0);
            if (groupview == null) {
                break;
            }
            groupview.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,headerHeight));
            groupview.setDrawingCacheEnabled(true);
            // Unspecified specs let the view choose its own size before layout fixes it at
            // childRight by headerHeight.
            groupview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
            groupview.layout(0, 0, childRight, headerHeight);
            groupview.buildDrawingCache();
            Bitmap bitmap = groupview.getDrawingCache();

            // Drawn at x childLeft and y 100 - headerHeight. With the default height of 150 that
            // is -50, so part of the bitmap lies above the list's top.
            c.drawBitmap(bitmap, childLeft, 100-headerHeight, null);

        }

    }

    public interface PowerGroupListener {
        /**
         * May return null, which getItemOffsets treats as no group.
         */
        String getGroupName(int position);

        View getHeaderView(int position);
    }
}
