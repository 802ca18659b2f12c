/*
 * Connects a PartFragment to its inflated layout. The constructor looks up each view by id and
 * assigns it to the matching field, failing when a required view is absent. unbind sets those same
 * fields back to null. After unbind, the fragment's null checks on mRecyclerView and refreshLayout
 * make late network callbacks skip their view updates.
 */
package com.bit.elevator.modle.work.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartFragment_ViewBinding implements Unbinder {
  private PartFragment target;

  @UiThread
  public PartFragment_ViewBinding(PartFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadMoreFoot = Utils.findRequiredView(source, R.id.view_load_more_foot, "field 'viewLoadMoreFoot'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PartFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.viewLoadMoreFoot = null;
    target.mRecyclerView = null;
    target.emptyView = null;
    target.networkEmptyView = null;
  }
}
