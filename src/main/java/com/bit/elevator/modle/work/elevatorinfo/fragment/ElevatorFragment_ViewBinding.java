/*
 * Binds an ElevatorFragment's view fields to views found under a given root view and routes clicks
 * on the select-all row to the fragment's onViewClicked. unbind later clears those fields and that
 * click listener. The constructor must run before the fragment touches any bound field, and unbind
 * may run only once.
 */
package com.bit.elevator.modle.work.elevatorinfo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElevatorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ElevatorFragment target;

  /**
   * Kept only so unbind can detach the click listener from the select-all row.
   */
  private View llSelectAllView;

  @UiThread
  public ElevatorFragment_ViewBinding(final ElevatorFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong type, and
    // the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    llSelectAllView = view;
    // Forwards the click to the fragment, dropping repeats that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectStr = Utils.findRequiredViewAsType(source, R.id.tv_select_str, "field 'tvSelectStr'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail at the check
    // above instead of touching the fragment again.
    this.target = null;

    target.refreshLayout = null;
    target.viewLoadmoreFoot = null;
    target.mRecyclerView = null;
    target.emptyView = null;
    target.networkEmptyView = null;
    target.llSelectAll = null;
    target.tvSelectStr = null;
    target.ivSelect = null;

    // Detaching the listener drops the view's reference, through the anonymous listener, back to
    // the fragment.
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
  }
}
