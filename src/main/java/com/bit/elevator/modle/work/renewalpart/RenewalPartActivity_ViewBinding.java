/*
 * Binds the renewal-part list activity's title bar, refresh layout, recycler view, load-more
 * footer and two empty-state views into its fields, and clears them in unbind. No click handlers
 * are attached here.
 */
package com.bit.elevator.modle.work.renewalpart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RenewalPartActivity_ViewBinding implements Unbinder {
  private RenewalPartActivity target;

  @UiThread
  public RenewalPartActivity_ViewBinding(RenewalPartActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewalPartActivity_ViewBinding(RenewalPartActivity target, View source) {
    this.target = target;

    // Any id missing from source throws at once, and the fields bound before it stay set.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalPartActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.refreshLayout = null;
    target.viewLoadmoreFoot = null;
    target.recyclerview = null;
    target.emptyView = null;
    target.networkEmptyView = null;
  }
}
