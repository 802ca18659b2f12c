/*
 * Binds the repair-order detail views of VideoChatRepairFragment: name, status, code, type,
 * community, building, fault and time labels, plus a button. It only assigns fields. No listener
 * is set, so the button's behaviour comes from the fragment itself. Unbind nulls the same fields
 * and can be called once.
 */
package com.bit.elevator.modle.videoChat;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class VideoChatRepairFragment_ViewBinding implements Unbinder {
  private VideoChatRepairFragment target;

  /**
   * Source has to be the view the fragment inflated. Every id below is looked up under it and
   * nowhere else.
   */
  @UiThread
  public VideoChatRepairFragment_ViewBinding(VideoChatRepairFragment target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or is not a TextView, so the layout must supply
    // all eleven views.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_community = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tv_community'", TextView.class);
    target.tv_building = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tv_building'", TextView.class);
    target.tv_fault_new = Utils.findRequiredViewAsType(source, R.id.tv_fault_new, "field 'tv_fault_new'", TextView.class);
    target.tv_fault = Utils.findRequiredViewAsType(source, R.id.tv_fault, "field 'tv_fault'", TextView.class);
    target.tv_time_new = Utils.findRequiredViewAsType(source, R.id.tv_time_new, "field 'tv_time_new'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The button is only bound here. Any click handling has to be set by the fragment after
    // binding.
    target.btn_go = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btn_go'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatRepairFragment target = this.target;
    // A second call throws, because target was cleared during the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's hold on the old view tree once its view is gone.
    target.tv_name = null;
    target.tv_status = null;
    target.tv_code = null;
    target.tv_type = null;
    target.tv_community = null;
    target.tv_building = null;
    target.tv_fault_new = null;
    target.tv_fault = null;
    target.tv_time_new = null;
    target.tv_time = null;
    target.btn_go = null;
  }
}
