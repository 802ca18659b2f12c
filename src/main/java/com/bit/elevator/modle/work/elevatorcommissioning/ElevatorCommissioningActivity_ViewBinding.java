/*
 * Connects ElevatorCommissioningActivity's annotated view fields and its click handler to the
 * views in its layout, and disconnects them again. The constructor looks up each view by ID,
 * casting it where the field has a specific type, and stops at once if a required view is missing.
 * Four views get debounced click listeners that all call onViewClicked. unbind clears every field
 * and listener and can succeed only once per binding.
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

public class ElevatorCommissioningActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ElevatorCommissioningActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners, including the back and
   * search views that have no target field.
   */
  private View llAreaAllView;
  private View llTeamAllView;
  private View ivLeftImageView;
  private View tvSearchStrView;

  @UiThread
  public ElevatorCommissioningActivity_ViewBinding(ElevatorCommissioningActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevatorCommissioningActivity_ViewBinding(final ElevatorCommissioningActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when the view cannot be found.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    // One view serves as both field and click source, so it is found once and then cast to the
    // field's type.
    view = Utils.findRequiredView(source, R.id.ll_area_all, "field 'llAreaAll' and method 'onViewClicked'");
    target.llAreaAll = Utils.castView(view, R.id.ll_area_all, "field 'llAreaAll'", LinearLayout.class);
    llAreaAllView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap does not run onViewClicked twice.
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
    llTeamAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeamStr = Utils.findRequiredViewAsType(source, R.id.tv_team_str, "field 'tvTeamStr'", TextView.class);
    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", ImageView.class);
    // The back and search views are bound only to the click handler and have no field in the
    // activity.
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
    ElevatorCommissioningActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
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

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listeners.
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
