/*
 * Looks up the refresh layout and the RecyclerView of ElevatorVideoHistoryFragment when
 * constructed and nulls both on unbind, which may run only once.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElevatorVideoHistoryFragment_ViewBinding implements Unbinder {
  private ElevatorVideoHistoryFragment target;

  @UiThread
  public ElevatorVideoHistoryFragment_ViewBinding(ElevatorVideoHistoryFragment target,
      View source) {
    this.target = target;

    // Either lookup fails if its ID is missing or the view is of another class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorVideoHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.list_view = null;
  }
}
