/*
 * Connects ElevatorMaintenanceActivity's eight view fields to views found by id and clears them
 * again on unbind. Utils.findRequiredViewAsType fails at once if an id is absent or the view has
 * another type, and its message uses the quoted field name.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class ElevatorMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks this binder as used up.
   */
  private ElevatorMaintenanceActivity target;

  @UiThread
  public ElevatorMaintenanceActivity_ViewBinding(ElevatorMaintenanceActivity target) {
    // Passing the decor view as the root means lookups cover the whole window, including the title
    // bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevatorMaintenanceActivity_ViewBinding(ElevatorMaintenanceActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.tvMaintainMemberStr = Utils.findRequiredViewAsType(source, R.id.tv_maintain_member_str, "field 'tvMaintainMemberStr'", TextView.class);
    target.lvMaintenance = Utils.findRequiredViewAsType(source, R.id.lv_maintenance, "field 'lvMaintenance'", CustomListView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
    target.tvGeographyAddress = Utils.findRequiredViewAsType(source, R.id.tv_geography_address, "field 'tvGeographyAddress'", TextView.class);
    target.tvFloorsNumber = Utils.findRequiredViewAsType(source, R.id.tv_floors_number, "field 'tvFloorsNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorMaintenanceActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object is still
    // referenced.
    target.titleBarView = null;
    target.tvMaintainMemberStr = null;
    target.lvMaintenance = null;
    target.tvProjectName = null;
    target.tvHouseName = null;
    target.tvHouseBuilding = null;
    target.tvGeographyAddress = null;
    target.tvFloorsNumber = null;
  }
}
