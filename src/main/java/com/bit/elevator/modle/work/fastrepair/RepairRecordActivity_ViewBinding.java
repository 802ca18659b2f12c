/*
 * Binds the eight view fields of RepairRecordActivity by resource id from a root view. unbind
 * nulls them all again; it sets no listeners, so it has none to remove. A second unbind throws.
 */
package com.bit.elevator.modle.work.fastrepair;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairRecordActivity_ViewBinding implements Unbinder {
  private RepairRecordActivity target;

  @UiThread
  public RepairRecordActivity_ViewBinding(RepairRecordActivity target) {
    // Uses the window's decor view as the root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairRecordActivity_ViewBinding(RepairRecordActivity target, View source) {
    this.target = target;

    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Fields declared as plain View are bound without a type cast.
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btNetworkRefurbish = Utils.findRequiredViewAsType(source, R.id.bt_network_refurbish, "field 'btNetworkRefurbish'", TextView.class);
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRecordActivity target = this.target;
    // Clearing target first means a second call fails here instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.refreshLayout = null;
    target.viewLoadmoreFoot = null;
    target.recyclerView = null;
    target.tvContent = null;
    target.btNetworkRefurbish = null;
    target.networkEmptyView = null;
    target.emptyView = null;
  }
}
