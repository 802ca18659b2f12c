/*
 * Binds BuildingDetailsActivity's annotated view fields to views in its layout and clears them
 * again. The one argument constructor uses the window's decor view as the root, and the two
 * argument one does the lookups. unbind nulls all eleven fields once.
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

public class BuildingDetailsActivity_ViewBinding implements Unbinder {
  private BuildingDetailsActivity target;

  /**
   * Looks views up from the whole window, so the content view must already be set when this runs.
   */
  @UiThread
  public BuildingDetailsActivity_ViewBinding(BuildingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the field's name if the id is missing or the view has another class.
   */
  @UiThread
  public BuildingDetailsActivity_ViewBinding(BuildingDetailsActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'tvBuildingName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvElevatorNum = Utils.findRequiredViewAsType(source, R.id.tv_elevator_num, "field 'tvElevatorNum'", TextView.class);
    target.tvMaintainNum = Utils.findRequiredViewAsType(source, R.id.tv_maintain_num, "field 'tvMaintainNum'", TextView.class);
    target.tvRepairNum = Utils.findRequiredViewAsType(source, R.id.tv_repair_num, "field 'tvRepairNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These three are bound as plain View, since only visibility changes and lookups inside them
    // are needed.
    target.viewLoadMoreFoot = Utils.findRequiredView(source, R.id.view_load_more_foot, "field 'viewLoadMoreFoot'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, pending network callbacks in the activity depend on its null checks
    // before touching the list or refresh views.
    target.titleBarView = null;
    target.tvBuildingName = null;
    target.tvAddress = null;
    target.tvElevatorNum = null;
    target.tvMaintainNum = null;
    target.tvRepairNum = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.viewLoadMoreFoot = null;
    target.emptyView = null;
    target.networkEmptyView = null;
  }
}
