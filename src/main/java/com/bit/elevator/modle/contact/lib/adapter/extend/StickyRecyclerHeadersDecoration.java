/*
 * Draws group headers over a RecyclerView, using the adapter's header ids to find where each group
 * starts. getItemOffsets leaves a gap above each group's first item as tall as its header, and
 * onDrawOver paints headers into those gaps and pins the header of the group at the top. Both
 * share header views built, measured and cached by id in header(). After the adapter's data or
 * header content changes, invalidateHeaders must be called so cached views are rebuilt.
 */
package com.bit.elevator.modle.contact.lib.adapter.extend;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws each group's header above the group's first item; the header of the group at the top
 * stays pinned until the next header pushes it up.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    /**
     * Header view holders keyed by header id, so two separate groups with the same id share one
     * view.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Forgets the made headers, so that they are made again from the adapter.
     */
    public void invalidateHeaders() {
        headers.clear();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items that are not a group's first, have a negative id, or have no adapter position get
        // no gap.
        if (position == RecyclerView.NO_POSITION || !startsGroup(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, header(parent, position).getHeight(), 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        long drawnTopId = Long.MIN_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) {
                continue;
            }
            long headerId = adapter.getHeaderId(position);
            boolean first = i == 0;
            // The first visible child always gets its group's header drawn, as the pinned one;
            // other children only when they start a group.
            if (!first && !startsGroup(position)) {
                continue;
            }
            View header = header(parent, position);
            // Default place: right above the child, in the gap getItemOffsets left.
            int top = child.getTop() - header.getHeight();
            if (first) {
                if (headerId == drawnTopId) {
                    continue;
                }
                // Pinned: clamped to the list's top edge, so the header stays visible after its
                // group's first item has scrolled away.
                top = Math.max(0, top);
                // the next group's header pushes this one up
                int nextPosition = nextGroupStart(position);
                if (nextPosition >= 0) {
                    RecyclerView.ViewHolder next = parent.findViewHolderForAdapterPosition(nextPosition);
                    if (next != null) {
                        int nextHeaderTop = next.itemView.getTop() - header(parent, nextPosition).getHeight();
                        // For example, with a 40 px header and the next group's header top at 30,
                        // the pinned header is drawn at -10, so it slides up as the next one
                        // arrives.
                        top = Math.min(top, nextHeaderTop - header.getHeight());
                    }
                }
                drawnTopId = headerId;
            }
            canvas.save();
            // Header views are laid out at 0,0 and never attached to the list, so the canvas is
            // moved to where they belong instead.
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        // A group starts where the id differs from the previous item's; a negative id never starts
        // one.
        return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    private int nextGroupStart(int position) {
        long id = adapter.getHeaderId(position);
        // Scans forward from the current item and gives -1 when no later group exists.
        for (int p = position + 1; p < adapter.getItemCount(); p++) {
            if (adapter.getHeaderId(p) != id && startsGroup(p)) {
                return p;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Headers are never part of the list's layout pass, so they are measured here to the
            // list's inner width and whatever height they want.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            if (width > 0) { // kept once the list has its width; measured before that, it would stay empty
                headers.put(id, holder);
            }
        }
        return holder.itemView;
    }
}
