/*
 * Binds CommunityFragment's annotated view fields to views found under a given root and routes
 * clicks on ll_select_all to onViewClicked. unbind reverses this, nulling every bound field and
 * detaching the click listener, and may run only once.
 */
package com.bit.elevator.modle.work.elevatorinfo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private CommunityFragment target;
    /**
     * Keeps the clicked view so unbind can remove its listener after the target field is nulled.
     */
    private View view2131296975;
    @UiThread
    public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
        this.target = target;
        View view;
        // The findRequired lookups throw if the view is absent, so the layout must contain every
        // bound id.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
        // One lookup serves both the field and the click binding.
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
        target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
        view2131296975 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectStr = Utils.findRequiredViewAsType(source, R.id.tv_select_str, "field 'tvSelectStr'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        CommunityFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling refreshLayout is what lets CommunityFragment's callbacks detect that the views
        // are gone.
        target.refreshLayout = null;
        target.viewLoadmoreFoot = null;
        target.mRecyclerView = null;
        target.emptyView = null;
        target.networkEmptyView = null;
        target.llSelectAll = null;
        target.tvSelectStr = null;
        target.ivSelect = null;
        view2131296975.setOnClickListener(null);
        view2131296975 = null;
    }
}
