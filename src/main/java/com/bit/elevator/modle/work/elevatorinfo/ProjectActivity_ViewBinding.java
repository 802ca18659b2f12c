/*
 * Connects ProjectActivity's list, empty-state and filter views to its fields and routes clicks on
 * four views to target.onViewClicked. The area and team containers are stored in fields and are
 * also clickable; the left image and the search text are only clickable. Each listener is a
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession. The
 * clickable views are kept in this binder's own fields so unbind can remove their listeners after
 * clearing the activity's fields.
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

public class ProjectActivity_ViewBinding implements Unbinder {
  private ProjectActivity target;

  /**
   * Clickable views kept only for unbind, which needs them to remove the listeners.
   */
  private View llAreaAllView;

  private View llTeamAllView;

  private View ivLeftImageView;

  private View tvSearchStrView;

  @UiThread
  public ProjectActivity_ViewBinding(ProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    View view;
    // The description names both the field and the click method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.ll_area_all, "field 'llAreaAll' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored in the field.
    target.llAreaAll = Utils.castView(view, R.id.ll_area_all, "field 'llAreaAll'", LinearLayout.class);
    llAreaAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked can tell the four views apart
        // only by that argument.
        target.onViewClicked(p0);
      }
    });
    target.tvAreaStr = Utils.findRequiredViewAsType(source, R.id.tv_area_str, "field 'tvAreaStr'", TextView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_team_all, "field 'llTeamAll' and method 'onViewClicked'");
    target.llTeamAll = Utils.castView(view, R.id.ll_team_all, "field 'llTeamAll'", LinearLayout.class);
    llTeamAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeamStr = Utils.findRequiredViewAsType(source, R.id.tv_team_str, "field 'tvTeamStr'", TextView.class);
    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", ImageView.class);
    // This view has no field in ProjectActivity; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.iv_left_image, "method 'onViewClicked'");
    ivLeftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_str, "method 'onViewClicked'");
    tvSearchStrView = view;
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
    ProjectActivity target = this.target;
    // A second unbind throws because target is already null.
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

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound activity.
    llAreaAllView.setOnClickListener(null);
    llAreaAllView = null;
    llTeamAllView.setOnClickListener(null);
    llTeamAllView = null;
    ivLeftImageView.setOnClickListener(null);
    ivLeftImageView = null;
    tvSearchStrView.setOnClickListener(null);
    tvSearchStrView = null;
  }
}
