/*
 * Binds nine TextView fields of HistoryDetailInfoFragment from its view tree and nulls them on
 * unbind. All lookups run in the constructor, on the UI thread as its annotation marks, so the
 * binding object only exists once every field is set. Unbind may then run once, and clearing the
 * stored target first makes a second call throw.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class HistoryDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null means the bindings are gone.
   */
  private HistoryDetailInfoFragment target;

  @UiThread
  public HistoryDetailInfoFragment_ViewBinding(HistoryDetailInfoFragment target, View source) {
    this.target = target;

    // Each call fails if its ID is missing from source or the view is not a TextView, naming the
    // field from the quoted text.
    target.declare_info_num = Utils.findRequiredViewAsType(source, R.id.declare_info_num, "field 'declare_info_num'", TextView.class);
    target.declare_info_source = Utils.findRequiredViewAsType(source, R.id.declare_info_source, "field 'declare_info_source'", TextView.class);
    target.declare_info_description = Utils.findRequiredViewAsType(source, R.id.declare_info_description, "field 'declare_info_description'", TextView.class);
    target.declare_info_costtime = Utils.findRequiredViewAsType(source, R.id.declare_info_costtime, "field 'declare_info_costtime'", TextView.class);
    target.declare_info_dealusers = Utils.findRequiredViewAsType(source, R.id.declare_info_dealusers, "field 'declare_info_dealusers'", TextView.class);
    target.declare_info_status = Utils.findRequiredViewAsType(source, R.id.declare_info_status, "field 'declare_info_status'", TextView.class);
    target.declare_info_starttime = Utils.findRequiredViewAsType(source, R.id.declare_info_starttime, "field 'declare_info_starttime'", TextView.class);
    target.declare_info_endtime = Utils.findRequiredViewAsType(source, R.id.declare_info_endtime, "field 'declare_info_endtime'", TextView.class);
    target.declare_info_result = Utils.findRequiredViewAsType(source, R.id.declare_info_result, "field 'declare_info_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, so any view access must come before unbind or
    // check for null.
    target.declare_info_num = null;
    target.declare_info_source = null;
    target.declare_info_description = null;
    target.declare_info_costtime = null;
    target.declare_info_dealusers = null;
    target.declare_info_status = null;
    target.declare_info_starttime = null;
    target.declare_info_endtime = null;
    target.declare_info_result = null;
  }
}
