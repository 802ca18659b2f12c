/*
 * Binds seven views of an ElevatorBaseActivity layout to the activity's fields, with no click
 * handling, and clears them again on unbind.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElevatorBaseActivity_ViewBinding implements Unbinder {
    private ElevatorBaseActivity target;

    @UiThread
    public ElevatorBaseActivity_ViewBinding(ElevatorBaseActivity target) {
        // The decor view holds the layout only once content is set, so this constructor belongs
        // after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElevatorBaseActivity_ViewBinding(ElevatorBaseActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of the wrong class throws
        // IllegalStateException naming the quoted field, and no later field gets assigned.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The footer and recycler ids here (view_load_more_foot, rc_view) differ from those
        // ElevatorActivity_ViewBinding looks up, so each binding only works with its own layout.
        target.loadMoreFootView = Utils.findRequiredView(source, R.id.view_load_more_foot, "field 'loadMoreFootView'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'mRecyclerView'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target first makes a second unbind throw rather than run again.
        ElevatorBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.tvTotalNum = null;
        target.refreshLayout = null;
        target.loadMoreFootView = null;
        target.mRecyclerView = null;
        target.emptyView = null;
        target.networkEmptyView = null;
    }
}
