/*
 * Binds five TextView fields of HistoryDetailDeclareFragment from its view tree and nulls them on
 * unbind. The constructor does every lookup at once, so the layout must contain all five IDs
 * before binding.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class HistoryDetailDeclareFragment_ViewBinding implements Unbinder {
  private HistoryDetailDeclareFragment target;

  @UiThread
  public HistoryDetailDeclareFragment_ViewBinding(HistoryDetailDeclareFragment target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when an ID is missing or the view has
    // another class.
    target.request_createtime = Utils.findRequiredViewAsType(source, R.id.request_createtime, "field 'request_createtime'", TextView.class);
    target.request_floor = Utils.findRequiredViewAsType(source, R.id.request_floor, "field 'request_floor'", TextView.class);
    target.request_faultcode = Utils.findRequiredViewAsType(source, R.id.request_faultcode, "field 'request_faultcode'", TextView.class);
    target.request_causefailure = Utils.findRequiredViewAsType(source, R.id.request_causefailure, "field 'request_causefailure'", TextView.class);
    target.request_faultreason = Utils.findRequiredViewAsType(source, R.id.request_faultreason, "field 'request_faultreason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailDeclareFragment target = this.target;
    // Unbind is one-shot: target is cleared right after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.request_createtime = null;
    target.request_floor = null;
    target.request_faultcode = null;
    target.request_causefailure = null;
    target.request_faultreason = null;
  }
}
