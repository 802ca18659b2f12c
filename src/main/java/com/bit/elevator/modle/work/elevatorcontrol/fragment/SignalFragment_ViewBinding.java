/*
 * Fills a SignalFragment's view fields from a layout and clears them again. It binds two
 * LinearLayout sections and eight CustomGridView grids by id, and unbind nulls the same ten
 * fields. Binding must come before unbind, and unbind may run only once.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.commonView.CustomGridView;
import com.bit.elevator.R;

public class SignalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SignalFragment target;

  /**
   * source is the root view of the inflated layout. A missing id or a view of the wrong class
   * makes the matching lookup throw, and the message names the field.
   */
  @UiThread
  public SignalFragment_ViewBinding(SignalFragment target, View source) {
    this.target = target;

    target.ll_elevator_type_1 = Utils.findRequiredViewAsType(source, R.id.ll_elevator_type_1, "field 'll_elevator_type_1'", LinearLayout.class);
    // The grids are bound as CustomGridView, so the layout must use that class for each of these
    // ids.
    target.gv_running_status = Utils.findRequiredViewAsType(source, R.id.gv_running_status, "field 'gv_running_status'", CustomGridView.class);
    target.gv_status_signal = Utils.findRequiredViewAsType(source, R.id.gv_status_signal, "field 'gv_status_signal'", CustomGridView.class);
    target.gv_door_signal = Utils.findRequiredViewAsType(source, R.id.gv_door_signal, "field 'gv_door_signal'", CustomGridView.class);
    target.gv_maindoor_signal = Utils.findRequiredViewAsType(source, R.id.gv_maindoor_signal, "field 'gv_maindoor_signal'", CustomGridView.class);
    target.gv_subdoor_signal = Utils.findRequiredViewAsType(source, R.id.gv_subdoor_signal, "field 'gv_subdoor_signal'", CustomGridView.class);
    target.gv_stop_signal = Utils.findRequiredViewAsType(source, R.id.gv_stop_signal, "field 'gv_stop_signal'", CustomGridView.class);
    target.gv_check_signal = Utils.findRequiredViewAsType(source, R.id.gv_check_signal, "field 'gv_check_signal'", CustomGridView.class);
    target.ll_elevator_type_2 = Utils.findRequiredViewAsType(source, R.id.ll_elevator_type_2, "field 'll_elevator_type_2'", LinearLayout.class);
    target.gv_escalator_signal = Utils.findRequiredViewAsType(source, R.id.gv_escalator_signal, "field 'gv_escalator_signal'", CustomGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignalFragment target = this.target;
    // Throws if unbind is called twice, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and fragment code must not use them afterwards.
    target.ll_elevator_type_1 = null;
    target.gv_running_status = null;
    target.gv_status_signal = null;
    target.gv_door_signal = null;
    target.gv_maindoor_signal = null;
    target.gv_subdoor_signal = null;
    target.gv_stop_signal = null;
    target.gv_check_signal = null;
    target.ll_elevator_type_2 = null;
    target.gv_escalator_signal = null;
  }
}
