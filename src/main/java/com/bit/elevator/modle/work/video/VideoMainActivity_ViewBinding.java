/*
 * Connects VideoMainActivity's annotated fields to the views found by id under a root view, and
 * routes clicks on iv_delete to onViewClicked through a DebouncingOnClickListener. unbind reverses
 * this by nulling every bound field and detaching the click listener, and calling it a second time
 * throws IllegalStateException.
 */
package com.bit.elevator.modle.work.video;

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

public class VideoMainActivity_ViewBinding implements Unbinder {
    private VideoMainActivity target;

    private View view7f0901d5;

    @UiThread
    public VideoMainActivity_ViewBinding(VideoMainActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoMainActivity_ViewBinding(final VideoMainActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type raises an error that
        // names the field, as given in the description string.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
        target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // The iv_delete view is both a bound field and the click source; it is kept in
        // view7f0901d5 so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view7f0901d5 = view;
        // The debouncing listener drops clicks that arrive in quick succession before forwarding
        // them to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoMainActivity target = this.target;
        // target is nulled by the first unbind, which is how a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.ll_search = null;
        target.tv_search = null;
        target.iv_right = null;
        target.refreshLayout = null;
        target.viewLoadmoreFoot = null;
        target.mRecyclerView = null;
        target.networkEmptyView = null;
        target.emptyView = null;
        target.ivDelete = null;

        // The listener is removed so the view no longer holds a reference back to the activity.
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
    }
}
