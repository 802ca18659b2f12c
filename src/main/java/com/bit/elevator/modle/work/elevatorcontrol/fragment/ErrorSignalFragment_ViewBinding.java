/*
 * Binds the LinearLayout and ListView fields of ErrorSignalFragment from its view tree on
 * construction and nulls them on unbind.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class ErrorSignalFragment_ViewBinding implements Unbinder {
  private ErrorSignalFragment target;

  @UiThread
  public ErrorSignalFragment_ViewBinding(ErrorSignalFragment target, View source) {
    this.target = target;

    // Fails at once if either ID is missing or the view has another class.
    target.safe = Utils.findRequiredViewAsType(source, R.id.safe, "field 'safe'", LinearLayout.class);
    target.lv_fault = Utils.findRequiredViewAsType(source, R.id.lv_fault, "field 'lv_fault'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorSignalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the bindings cleared, so a second unbind throws.
    this.target = null;

    target.safe = null;
    target.lv_fault = null;
  }
}
