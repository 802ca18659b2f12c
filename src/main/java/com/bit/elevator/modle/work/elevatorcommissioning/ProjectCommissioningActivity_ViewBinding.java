/*
 * Connects ProjectCommissioningActivity's annotated view fields and its click handler to views
 * found under a root view, and releases them again. The constructor looks up each required view by
 * id and casts the typed ones. Each of the four clickable views gets a debouncing listener that
 * forwards to onViewClicked, and is kept in a field so unbind can detach it. unbind nulls every
 * bound field on the activity and may succeed only once.
 */
package com.bit.elevator.modle.work.elevatorcommissioning;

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

public class ProjectCommissioningActivity_ViewBinding implements Unbinder {
  private ProjectCommissioningActivity target;

  private View view7f090283;

  private View view7f0902d5;

  private View view7f0901ef;

  private View view7f090658;

  @UiThread
  public ProjectCommissioningActivity_ViewBinding(ProjectCommissioningActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCommissioningActivity_ViewBinding(final ProjectCommissioningActivity target,
      View source) {
    this.target = target;

    View view;
    // If a required view is missing, this throws an exception naming the field; the description
    // string passed here is used in that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    // This view is both a field and a click target, so the same lookup fills the field and is kept
    // for later listener removal.
    view = Utils.findRequiredView(source, R.id.ll_area_all, "field 'llAreaAll' and method 'onViewClicked'");
    target.llAreaAll = Utils.castView(view, R.id.ll_area_all, "field 'llAreaAll'", LinearLayout.class);
    view7f090283 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the view to
    // onViewClicked, which tells the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAreaStr = Utils.findRequiredViewAsType(source, R.id.tv_area_str, "field 'tvAreaStr'", TextView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_team_all, "field 'llTeamAll' and method 'onViewClicked'");
    target.llTeamAll = Utils.castView(view, R.id.ll_team_all, "field 'llTeamAll'", LinearLayout.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeamStr = Utils.findRequiredViewAsType(source, R.id.tv_team_str, "field 'tvTeamStr'", TextView.class);
    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", ImageView.class);
    // The back image and the search text have click bindings only and no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_left_image, "method 'onViewClicked'");
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_str, "method 'onViewClicked'");
    view7f090658 = view;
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
    ProjectCommissioningActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; the activity's request callback checks
    // refreshLayout for null for this reason.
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

    // Detaching the listeners stops the views from holding the activity through these listener
    // objects.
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
