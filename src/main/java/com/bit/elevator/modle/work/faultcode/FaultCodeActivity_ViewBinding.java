/*
 * Connects FaultCodeActivity's fields to views found under a source view and sends clicks on four
 * of them to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the activity. The four clickable views are also kept here so
 * unbind can detach their listeners. unbind clears the activity's fields and those listeners, and
 * it can run only once per binding.
 */
package com.bit.elevator.modle.work.faultcode;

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

/**
 * 故障码
 */
public class FaultCodeActivity_ViewBinding implements Unbinder {
    private FaultCodeActivity target;

    private View view7f0901ef;
    private View view7f0901d5;
    private View view7f090658;
    private View view7f090210;

    @UiThread
    public FaultCodeActivity_ViewBinding(FaultCodeActivity target) {
        // With no source given, lookups start from the activity window's decor view, so the layout
        // must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaultCodeActivity_ViewBinding(final FaultCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent; the description string names the field and
        // the method for that error.
        view = Utils.findRequiredView(source, R.id.iv_left_image, "field 'ivLeftImage' and method 'onViewClicked'");
        target.ivLeftImage = Utils.castView(view, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
        view7f0901ef = view;
        // Each of the four listeners filters rapid repeat taps and hands the view to
        // onViewClicked, which switches on the view id, so all four share one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_str, "field 'tvSearchStr' and method 'onViewClicked'");
        target.tvSearchStr = Utils.castView(view, R.id.tv_search_str, "field 'tvSearchStr'", TextView.class);
        view7f090658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view7f090210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views get no click handling and are only looked up and assigned; the three
        // plain View fields skip the cast.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", LRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
        target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FaultCodeActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeftImage = null;
        target.tvSearchStr = null;
        target.ivDelete = null;
        target.ivRight = null;
        target.layoutTitle = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.viewLoadmoreFoot = null;
        target.networkEmptyView = null;
        target.emptyView = null;

        // Listeners are detached so the views no longer hold handlers that refer back to the
        // activity.
        view7f0901ef.setOnClickListener(null);
        view7f0901ef = null;
        view7f090658.setOnClickListener(null);
        view7f090658 = null;
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
    }
}
