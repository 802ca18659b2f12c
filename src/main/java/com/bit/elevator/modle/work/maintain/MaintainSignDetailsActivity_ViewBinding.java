/*
 * Connects MaintainSignDetailsActivity to its layout. Text and container views are found and cast
 * into fields, and five clickable views (address, set-out, sign-in, restart and delete-tips) get
 * debounced listeners that all forward the clicked view to target.onClick. Four of those clickable
 * views are also activity fields, while delete-tips is held only by this binding. unbind clears
 * every field, detaches all five listeners and refuses to run twice.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class MaintainSignDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MaintainSignDetailsActivity target;

  /**
   * These five view fields keep each clickable view so unbind can remove its listener, including
   * btn_delete_tips, which has no activity field.
   */
  private View view7f090515;

  private View view7f0900a6;

  private View view7f0900a8;

  private View view7f0900a4;

  private View view7f090098;

  /**
   * Uses the window's decor view as the root, so the content view must be set first.
   */
  @UiThread
  public MaintainSignDetailsActivity_ViewBinding(MaintainSignDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainSignDetailsActivity_ViewBinding(final MaintainSignDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    target.tvElevatorSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_elevator_serial_number_, "field 'tvElevatorSerialNumber'", TextView.class);
    target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
    target.tvHousesName = Utils.findRequiredViewAsType(source, R.id.tv_houses_name, "field 'tvHousesName'", TextView.class);
    // A view that is both a field and a click source is found once without a type check. castView
    // then checks that it is a TextView before storing it, and either failure throws with the
    // quoted description. The untyped reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_elevator_address, "field 'tvElevatorAddress' and method 'onClick'");
    target.tvElevatorAddress = Utils.castView(view, R.id.tv_elevator_address, "field 'tvElevatorAddress'", TextView.class);
    view7f090515 = view;
    // Debouncing drops a click that arrives before the previous one has been dispatched, so a
    // quick double tap on the address reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
    target.tvMaintainDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_date, "field 'tvMaintainDate'", TextView.class);
    target.tvMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tvMaintainType'", TextView.class);
    // btnSetOut, btnSignIn and btnRestart follow the address pattern: a typed field plus a
    // listener into the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_set_out, "field 'btnSetOut' and method 'onClick'");
    target.btnSetOut = Utils.castView(view, R.id.btn_set_out, "field 'btnSetOut'", TextView.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onClick'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", TextView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_restart, "field 'btnRestart' and method 'onClick'");
    target.btnRestart = Utils.castView(view, R.id.btn_restart, "field 'btnRestart'", TextView.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    // emptyView and networkEmptyView are bound as plain View, so a view of any class with these
    // ids is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    target.tvMaintainOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_maintain_order_num, "field 'tvMaintainOrderNum'", TextView.class);
    // Only a listener is attached here. The activity gets no reference to this view and sees it
    // only as the argument of onClick.
    view = Utils.findRequiredView(source, R.id.btn_delete_tips, "method 'onClick'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainSignDetailsActivity target = this.target;
    // Calling unbind twice throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.tvElevatorName = null;
    target.tvElevatorSerialNumber = null;
    target.tvElevatorType = null;
    target.tvHousesName = null;
    target.tvElevatorAddress = null;
    target.tvHouseBuilding = null;
    target.tvMaintainDate = null;
    target.tvMaintainType = null;
    target.btnSetOut = null;
    target.btnSignIn = null;
    target.btnRestart = null;
    target.rlContentLayout = null;
    target.emptyView = null;
    target.networkEmptyView = null;
    target.tvMaintainOrderNum = null;

    // Each listener is removed before its field is nulled. The listeners capture target, so
    // leaving them attached would keep the released activity reachable from the views.
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
