/*
 * Connects a RepairSingleDetailsActivity to its layout. The constructor looks up each view by id
 * under the given root and stores it in the activity's package-private fields. It also gives every
 * clickable view a listener that calls the activity's onViewClicked(View). All eight click routes
 * share that one handler, so the activity must tell them apart by the view it is passed. The view
 * fields keep the clickable views so that unbind can later remove their listeners and clear every
 * field it set; unbind may run only once.
 */
package com.bit.elevator.modle.work.repair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class RepairSingleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  private RepairSingleDetailsActivity target;

  /**
   * Holds the tv_elevator_address view for unbind. Each following view field likewise holds one
   * clickable view whose listener unbind removes.
   */
  private View view7f090515;

  private View view7f0900a6;

  private View view7f0900a8;

  private View view7f0900ad;

  private View view7f0902c3;

  private View view7f090096;

  private View view7f0902c4;

  private View view7f0902d6;

  @UiThread
  public RepairSingleDetailsActivity_ViewBinding(RepairSingleDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairSingleDetailsActivity_ViewBinding(final RepairSingleDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: it is found once, cast
    // into the field, kept in a view field, then given the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    target.tvElevatorRegister = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tvElevatorRegister'", TextView.class);
    target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvHouseBuilding'", TextView.class);
    // tv_elevator_address is both a field and a click target, so it is found untyped first and
    // then cast with castView.
    view = Utils.findRequiredView(source, R.id.tv_elevator_address, "field 'tvElevatorAddress' and method 'onViewClicked'");
    target.tvElevatorAddress = Utils.castView(view, R.id.tv_elevator_address, "field 'tvElevatorAddress'", TextView.class);
    view7f090515 = view;
    // Debounced listener: repeat taps that arrive before Butter Knife re-enables clicks are
    // dropped, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself; onViewClicked must branch on its id because all eight
        // targets share this handler.
        target.onViewClicked(p0);
      }
    });
    target.tvRepairCause = Utils.findRequiredViewAsType(source, R.id.tv_repair_cause, "field 'tvRepairCause'", TextView.class);
    target.tvRepairDescribe = Utils.findRequiredViewAsType(source, R.id.tv_repair_describe, "field 'tvRepairDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_set_out, "field 'btnSetOut' and method 'onViewClicked'");
    target.btnSetOut = Utils.castView(view, R.id.btn_set_out, "field 'btnSetOut'", TextView.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", TextView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tasking, "field 'btnTasking' and method 'onViewClicked'");
    target.btnTasking = Utils.castView(view, R.id.btn_tasking, "field 'btnTasking'", TextView.class);
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPropertyPhone = Utils.findRequiredViewAsType(source, R.id.tv_property_phone, "field 'tvPropertyPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_property_phone, "field 'llPropertyPhone' and method 'onViewClicked'");
    target.llPropertyPhone = Utils.castView(view, R.id.ll_property_phone, "field 'llPropertyPhone'", LinearLayout.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRepairRecord = Utils.findRequiredViewAsType(source, R.id.tv_repair_record, "field 'tvRepairRecord'", TextView.class);
    target.tvTransferRepairRecord = Utils.findRequiredViewAsType(source, R.id.tv_transfer_repair_record, "field 'tvTransferRepairRecord'", TextView.class);
    target.tvRepairSource = Utils.findRequiredViewAsType(source, R.id.tv_repair_source, "field 'tvRepairSource'", TextView.class);
    target.tvRepairHappenTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_fault_time, "field 'tvRepairHappenTime'", TextView.class);
    target.tvRepairUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_update_time, "field 'tvRepairUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", TextView.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_btn is bound only as a field, with no click listener.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // ll_property_record and ll_terminal_record are bound for clicks only. The activity gets no
    // field for them, so only the view fields keep them for unbind.
    view = Utils.findRequiredView(source, R.id.ll_property_record, "method 'onViewClicked'");
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terminal_record, "method 'onViewClicked'");
    view7f0902d6 = view;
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
    // Read into a local before this.target is cleared, so a second unbind call hits the null check
    // and throws instead of touching the views again.
    RepairSingleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, including those assigned through
    // castView.
    target.titlebarview = null;
    target.tvElevatorName = null;
    target.tvElevatorRegister = null;
    target.tvElevatorType = null;
    target.tvHouseName = null;
    target.tvHouseBuilding = null;
    target.tvElevatorAddress = null;
    target.tvRepairCause = null;
    target.tvRepairDescribe = null;
    target.btnSetOut = null;
    target.btnSignIn = null;
    target.btnTasking = null;
    target.tvPropertyPhone = null;
    target.llPropertyPhone = null;
    target.tvRepairRecord = null;
    target.tvTransferRepairRecord = null;
    target.tvRepairSource = null;
    target.tvRepairHappenTime = null;
    target.tvRepairUpdateTime = null;
    target.btnClose = null;
    target.llBtn = null;

    // Detaching each listener drops the anonymous listener that captures target, so the released
    // views no longer reference the activity through it.
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
  }
}
