/*
 * Assigns ReceiptStatisticsDetailsActivity's title bar, refresh layout, load-more footer,
 * LRecyclerView list and its empty and network-error views from the layout by id, and sets them
 * all back to null on unbind. No click listeners are attached, so unbind only has fields to clear.
 */
package com.bit.elevator.modle.work.statistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiptStatisticsDetailsActivity_ViewBinding implements Unbinder {
    private ReceiptStatisticsDetailsActivity target;

    @UiThread
    public ReceiptStatisticsDetailsActivity_ViewBinding(ReceiptStatisticsDetailsActivity target) {
        // Uses the window's decor view as the search root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiptStatisticsDetailsActivity_ViewBinding(ReceiptStatisticsDetailsActivity target, View source) {
        this.target = target;

        target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Plain View lookup with no cast, so any view type under this id is accepted.
        target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
        // The id here is lower-case "recyclerview"; the view found must be an LRecyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiptStatisticsDetailsActivity target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to its views.
        target.titlebarview = null;
        target.refreshLayout = null;
        target.viewLoadmoreFoot = null;
        target.recyclerview = null;
        target.emptyView = null;
        target.networkEmptyView = null;
    }
}
