/*
 * Binds FastRepairActivity's annotated view fields to views found under a root view and wires four
 * clickable views to the activity's onViewClicked: the elevator row, the fault date row, the cause
 * row and the submit button. unbind reverses both. The one-argument constructor uses the window's
 * decor view as that root, so it must run after the content view is set. unbind may be called only
 * once, and the saved click views exist only so their listeners can be removed.
 */
package com.bit.elevator.modle.work.fastrepair;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.lib.flowlayout.TagFlowLayout;
import com.bit.elevator.view.TitleBarView;

public class FastRepairActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the check at the start of unbind relies on this.
   */
  private FastRepairActivity target;

  /**
   * This view and the three below mirror the clickable ids, so unbind can clear their listeners.
   */
  private View llFaultAddressView;

  private View llFaultDateView;

  private View llCauseFailureView;

  private View tvSubmitView;

  @UiThread
  public FastRepairActivity_ViewBinding(FastRepairActivity target) {
    // Searching from the decor view covers the whole activity layout, including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastRepairActivity_ViewBinding(final FastRepairActivity target, View source) {
    this.target = target;

    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvTypeName'", TextView.class);
    View view;
    // Lookup and cast are separate steps here because the same view also receives a click
    // listener. A missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.ll_fault_address, "field 'llFaultAddress' and method 'onViewClicked'");
    target.llFaultAddress = Utils.castView(view, R.id.ll_fault_address, "field 'llFaultAddress'", LinearLayout.class);
    llFaultAddressView = view;
    // All four click listeners call the same onViewClicked, which switches on the view id. Each
    // listener drops repeat clicks that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
    target.llElevatorLayout = Utils.findRequiredViewAsType(source, R.id.ll_elevator_layout, "field 'llElevatorLayout'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_fault_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fault_date, "field 'llFaultDate' and method 'onViewClicked'");
    target.llFaultDate = Utils.castView(view, R.id.ll_fault_date, "field 'llFaultDate'", LinearLayout.class);
    llFaultDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cause_failure, "field 'llCauseFailure' and method 'onViewClicked'");
    target.llCauseFailure = Utils.castView(view, R.id.ll_cause_failure, "field 'llCauseFailure'", RelativeLayout.class);
    llCauseFailureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    FastRepairActivity target = this.target;
    // A second unbind fails here instead of nulling fields of an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call is caught by the check above.
    this.target = null;

    target.titlebarview = null;
    target.tvTypeName = null;
    target.llFaultAddress = null;
    target.tvElevatorType = null;
    target.tvHouseName = null;
    target.tvHouseBuilding = null;
    target.llElevatorLayout = null;
    target.tvDate = null;
    target.llFaultDate = null;
    target.tvCause = null;
    target.llCauseFailure = null;
    target.flowlayout = null;
    target.etInput = null;
    target.tvLength = null;
    target.tvSubmit = null;

    // Removing the listeners releases the views' references back to the activity.
    llFaultAddressView.setOnClickListener(null);
    llFaultAddressView = null;
    llFaultDateView.setOnClickListener(null);
    llFaultDateView = null;
    llCauseFailureView.setOnClickListener(null);
    llCauseFailureView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
