/*
 * Fills YearCheckFragment's five annotated view fields by looking up their ids in a root view, and
 * clears them again on unbind. findRequiredView fails when an id is absent, and unbind nulls each
 * field and drops the target, so a second unbind throws IllegalStateException.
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

public class YearCheckFragment_ViewBinding implements Unbinder {
  private YearCheckFragment target;

  @UiThread
  public YearCheckFragment_ViewBinding(YearCheckFragment target, View source) {
    this.target = target;

    // The AsType lookups also check the view's class before assigning it to the typed field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadMoreFoot = Utils.findRequiredView(source, R.id.view_load_more_foot, "field 'viewLoadMoreFoot'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'recyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCheckFragment target = this.target;
    // The target is cleared before the fields are nulled, so any repeated unbind call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.viewLoadMoreFoot = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.networkEmptyView = null;
  }
}
