/*
 * Connects ElevatorSafeActivity's seven view fields to views looked up by id in a root view, and
 * nulls them in unbind. The one-argument constructor uses the window's decor view as that root;
 * any id that is missing or of the wrong type makes the lookup fail with the quoted field name.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElevatorSafeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind clears it before nulling the activity's fields.
   */
  private ElevatorSafeActivity target;

  @UiThread
  public ElevatorSafeActivity_ViewBinding(ElevatorSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevatorSafeActivity_ViewBinding(ElevatorSafeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llFootLoading = Utils.findRequiredViewAsType(source, R.id.ll_foot_loading, "field 'llFootLoading'", LinearLayout.class);
    target.tvFootMsg = Utils.findRequiredViewAsType(source, R.id.tv_foot_msg, "field 'tvFootMsg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The two empty-state fields use findRequiredView with no type, so they are held as plain View
    // objects.
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorSafeActivity target = this.target;
    // unbind works once per binder; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.llFootLoading = null;
    target.tvFootMsg = null;
    target.recyclerView = null;
    target.networkEmptyView = null;
    target.emptyView = null;
  }
}
