/*
 * Binds five views from the receipts-management fragment's layout into the fragment's fields when
 * constructed, and clears those fields in unbind. The constructor searches the given source tree
 * for each id, and unbind may run only once per instance.
 */
package com.bit.elevator.modle.work.receipt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiptsManageFragment_ViewBinding implements Unbinder {
  private ReceiptsManageFragment target;

  @UiThread
  public ReceiptsManageFragment_ViewBinding(ReceiptsManageFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source. The typed variant also fails if the view is not of the given class. A failure stops
    // binding and leaves the earlier fields already set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_receipts_manage_recyclerview, "field 'recyclerview'", LRecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewOrderEmpty = Utils.findRequiredView(source, R.id.view_receipt_empty, "field 'viewOrderEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptsManageFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call lands on this throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.viewLoadmoreFoot = null;
    target.recyclerview = null;
    target.viewEmpty = null;
    target.viewOrderEmpty = null;
  }
}
