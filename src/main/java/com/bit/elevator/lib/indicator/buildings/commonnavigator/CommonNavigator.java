/*
 * Stacks two full-size layers: the titles in a horizontal row and, drawn above them, a frame
 * holding the indicator. setAdapter registers build as the adapter's change callback, so
 * notifyDataSetChanged rebuilds everything. build makes the titles and the indicator again and
 * reselects the remembered page. Afterwards pager selection goes to the titles and scroll offsets
 * go to the indicator. setAdjustMode only takes effect at the next build.
 */
package com.bit.elevator.lib.indicator.buildings.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.CommonNavigatorAdapter;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.IPagerIndicator;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles made by a CommonNavigatorAdapter with an indicator over them; in adjust mode
 * the titles share the width equally.
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    /**
     * Only titles that are Views, in row order; if any are skipped, these indices no longer match
     * adapter indices.
     */
    private final List<View> titleViews = new ArrayList<>();
    private boolean adjustMode;
    /**
     * Remembered so a rebuild can reselect the same page.
     */
    private int selectedIndex;
    /**
     * Kept so the next build can remove this listener before adding a new one; otherwise listeners
     * would pile up.
     */
    private View.OnLayoutChangeListener layoutListener;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(context);
        addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added second, so the indicator layer is drawn over the titles.
        addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnChanged(this::build);
        }
        build();
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    private void build() {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // A title that is not a View cannot be added to the row and is left out.
            if (!(title instanceof View)) {
                continue;
            }
            View view = (View) title;
            // In adjust mode each title gets width 0 and weight 1, an equal share of the row;
            // otherwise titles wrap their text and the row may be wider than the navigator.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(view, lp);
            titleViews.add(view);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (indicator != null) {
            // The indicator keeps the title views so it can read their left and right edges when
            // it draws.
            indicator.onTitlesProvided(titleViews);
        }
        titleContainer.removeOnLayoutChangeListener(layoutListener);
        // Title edges are known only after layout, so each relayout of the row redraws the
        // indicator to match the new edges.
        layoutListener = (v, l, t, r, b, ol, ot, or, ob) -> {
            if (indicatorContainer.getChildCount() > 0) {
                indicatorContainer.getChildAt(0).invalidate();
            }
        };
        titleContainer.addOnLayoutChangeListener(layoutListener);
        // Clamps the remembered page to the new count: index 4 with 3 titles becomes 2, and with
        // no titles 0.
        onPageSelected(Math.min(selectedIndex, Math.max(count - 1, 0)));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Stores the page, marks each title selected or deselected, then places the indicator on that
     * page with no offset.
     */
    public void onPageSelected(int position) {
        selectedIndex = position;
        for (int i = 0; i < titleViews.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position) {
                title.onSelected(i, titleViews.size());
            } else {
                title.onDeselected(i, titleViews.size());
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, 0f, 0);
        }
    }
}
