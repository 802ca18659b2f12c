package com.bit.elevator.lib.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of tags made by a TagAdapter. A tap toggles the tag's selection (its view's
 * selected state) and is reported to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    /**
     * Reports a tap on the tag at position; the result is not used for the selection.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selectedPositions = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        selectedPositions.clear();
        if (adapter != null) {
            adapter.setOnDataChangedListener(() -> {
                selectedPositions.clear();
                changeAdapter();
            });
        }
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    /**
     * The positions of the selected tags, in the order they were selected.
     */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selectedPositions);
    }

    /**
     * Selects the tags at these positions, in place of the current selection.
     */
    public void setSelectedList(Set<Integer> positions) {
        selectedPositions.clear();
        selectedPositions.addAll(positions);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selectedPositions.contains(i));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagAdapter rawAdapter = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = rawAdapter.getView(this, i, rawAdapter.getItem(i));
            final int position = i;
            tagView.setSelected(selectedPositions.contains(i));
            tagView.setOnClickListener(v -> {
                if (selectedPositions.remove(position)) {
                    v.setSelected(false);
                } else {
                    selectedPositions.add(position);
                    v.setSelected(true);
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }
}
