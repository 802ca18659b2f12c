/*
 * Binds the repair fragment's refresh layout, list, load-more footer, empty view and network-empty
 * view from a given root view, and clears them again on unbind.
 */
package com.bit.elevator.modle.work.repair.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairFragment_ViewBinding implements Unbinder {
  private RepairFragment target;

  /**
   * Only a root-view constructor exists, so the caller must supply the fragment's inflated view.
   */
  @UiThread
  public RepairFragment_ViewBinding(RepairFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This view and the two empty views are fetched with no type check and stored as plain View.
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFragment target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.viewLoadmoreFoot = null;
    target.mRecyclerView = null;
    target.emptyView = null;
    target.networkEmptyView = null;
  }
}
