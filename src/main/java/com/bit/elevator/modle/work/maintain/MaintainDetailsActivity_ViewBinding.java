/*
 * Wires MaintainDetailsActivity to its layout. The constructor looks up each required view by id
 * and stores it in the matching activity field, then attaches a debounced click listener that
 * forwards taps on the property-signature view to target.onViewClicked. unbind reverses this: it
 * nulls every field and detaches the listener, and it may run only once per binding. The
 * activity's view fields are therefore set only between construction and unbind.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class MaintainDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MaintainDetailsActivity target;

  /**
   * Holds the clickable property-signature view so unbind can later remove its listener.
   */
  private View view7f09060a;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs, or every lookup fails.
   */
  @UiThread
  public MaintainDetailsActivity_ViewBinding(MaintainDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type, and the quoted
   * field or method text appears in the message. A layout change that drops or retypes one of
   * these views therefore fails here at bind time.
   */
  @UiThread
  public MaintainDetailsActivity_ViewBinding(final MaintainDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.tvMaintainOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_maintain_order_number, "field 'tvMaintainOrderNumber'", TextView.class);
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvElevatorSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_elevator_serial_number, "field 'tvElevatorSerialNumber'", TextView.class);
    target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvElevatorLocation = Utils.findRequiredViewAsType(source, R.id.tv_elevator_location, "field 'tvElevatorLocation'", TextView.class);
    target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
    target.tvMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tvMaintainType'", TextView.class);
    target.tvMaintainModule = Utils.findRequiredViewAsType(source, R.id.tv_maintain_module, "field 'tvMaintainModule'", TextView.class);
    target.tvMaintainMember = Utils.findRequiredViewAsType(source, R.id.tv_maintain_member, "field 'tvMaintainMember'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
    target.tvExecuteTime = Utils.findRequiredViewAsType(source, R.id.tv_execute_time, "field 'tvExecuteTime'", TextView.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    target.lvChangePart = Utils.findRequiredViewAsType(source, R.id.lv_change_part, "field 'lvChangePart'", CustomListView.class);
    target.rlLayoutBottom = Utils.findRequiredViewAsType(source, R.id.rl_layout_bottom, "field 'rlLayoutBottom'", RelativeLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // networkEmptyView and emptyView are bound as plain View, so a view of any class with these
    // ids satisfies the binding.
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.tv_property_signature, "method 'onViewClicked'");
    view7f09060a = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap reaches onViewClicked once.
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
    MaintainDetailsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.tvMaintainOrderNumber = null;
    target.tvElevatorName = null;
    target.tvStatus = null;
    target.tvElevatorSerialNumber = null;
    target.tvElevatorType = null;
    target.tvProjectName = null;
    target.tvElevatorLocation = null;
    target.tvHouseBuilding = null;
    target.tvMaintainType = null;
    target.tvMaintainModule = null;
    target.tvMaintainMember = null;
    target.tvPlanTime = null;
    target.tvExecuteTime = null;
    target.ivSignature = null;
    target.lvChangePart = null;
    target.rlLayoutBottom = null;
    target.llLayout = null;
    target.networkEmptyView = null;
    target.emptyView = null;

    // Removing the listener stops the anonymous class, which captures target, from keeping the
    // activity reachable through the view.
    view7f09060a.setOnClickListener(null);
    view7f09060a = null;
  }
}
