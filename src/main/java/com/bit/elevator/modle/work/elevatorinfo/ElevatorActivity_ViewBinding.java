/*
 * Binds the views of an ElevatorActivity layout to the activity's fields and routes four clickable
 * views to its single onViewClicked handler. The constructor looks each view up under one root
 * view and stores it on the target. For each clickable view it also keeps the view here, so unbind
 * can later detach the listener. unbind reverses this: it nulls every bound field on the activity,
 * removes the four listeners and refuses a second call.
 */
package com.bit.elevator.modle.work.elevatorinfo;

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

public class ElevatorActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, which is how a repeated unbind is detected.
     */
    private ElevatorActivity target;

    /**
     * The four views that received click listeners, held only so unbind can clear those listeners.
     * Two of them are never stored on the activity at all.
     */
    private View view7f090283;
    private View view7f0902d5;
    private View view7f0901ef;
    private View view7f090658;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view, or the required lookups fail.
     */
    @UiThread
    public ElevatorActivity_ViewBinding(ElevatorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElevatorActivity_ViewBinding(final ElevatorActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView call throws IllegalStateException naming the quoted field if the
        // id is absent under source. The AsType variant also fails if the view is of another
        // class, so a layout change shows up at bind time rather than as a later null.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
        // One lookup serves both the llAreaAll field and the click listener. castView checks the
        // type before the field is assigned.
        view = Utils.findRequiredView(source, R.id.ll_area_all, "field 'llAreaAll' and method 'onViewClicked'");
        target.llAreaAll = Utils.castView(view, R.id.ll_area_all, "field 'llAreaAll'", LinearLayout.class);
        view7f090283 = view;
        // DebouncingOnClickListener drops a click that follows another too closely. It then passes
        // the clicked view to the shared handler, which needs it to tell the four sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvAreaStr = Utils.findRequiredViewAsType(source, R.id.tv_area_str, "field 'tvAreaStr'", TextView.class);
        target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_team_all, "field 'llTeamAll' and method 'onViewClicked'");
        target.llTeamAll = Utils.castView(view, R.id.ll_team_all, "field 'llTeamAll'", LinearLayout.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTeamStr = Utils.findRequiredViewAsType(source, R.id.tv_team_str, "field 'tvTeamStr'", TextView.class);
        target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", ImageView.class);
        // iv_left_image and tv_search_str are bound only for clicks, so the activity gets no field
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_left_image, "method 'onViewClicked'");
        view7f0901ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_str, "method 'onViewClicked'");
        view7f090658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target first means a second unbind hits the check above instead of nulling
        // the fields twice.
        ElevatorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.viewLoadmoreFoot = null;
        target.mRecyclerView = null;
        target.emptyView = null;
        target.networkEmptyView = null;
        target.llAreaAll = null;
        target.tvAreaStr = null;
        target.ivArea = null;
        target.llTeamAll = null;
        target.tvTeamStr = null;
        target.ivTeam = null;

        // Each anonymous listener captures target, so detaching it before dropping the view
        // reference stops the views from keeping the activity reachable.
        view7f090283.setOnClickListener(null);
        view7f090283 = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0901ef.setOnClickListener(null);
        view7f0901ef = null;
        view7f090658.setOnClickListener(null);
        view7f090658 = null;
    }
}
