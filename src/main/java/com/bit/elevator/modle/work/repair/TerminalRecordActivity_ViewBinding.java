/*
 * Looks up the title bar, refresh layout, list, footer loading row and footer message in a view
 * tree, stores them in the activity's fields, and nulls them again on unbind, which may run once
 * per binding.
 */
package com.bit.elevator.modle.work.repair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TerminalRecordActivity_ViewBinding implements Unbinder {
  private TerminalRecordActivity target;

  /**
   * Uses the whole window as the search root, so the activity's content view must be set before
   * this runs or the required lookups fail.
   */
  @UiThread
  public TerminalRecordActivity_ViewBinding(TerminalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalRecordActivity_ViewBinding(TerminalRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has a different type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.llFootLoading = Utils.findRequiredViewAsType(source, R.id.ll_foot_loading, "field 'llFootLoading'", LinearLayout.class);
    target.tvFootMsg = Utils.findRequiredViewAsType(source, R.id.tv_foot_msg, "field 'tvFootMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalRecordActivity target = this.target;
    // Clearing this.target first makes a second unbind throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.llFootLoading = null;
    target.tvFootMsg = null;
  }
}
