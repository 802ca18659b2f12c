/*
 * Connects PropertyRecordActivity's five view fields to the views with the matching ids under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so it can only find views once the layout is in place.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PropertyRecordActivity_ViewBinding implements Unbinder {
  private PropertyRecordActivity target;

  @UiThread
  public PropertyRecordActivity_ViewBinding(PropertyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyRecordActivity_ViewBinding(PropertyRecordActivity target, View source) {
    this.target = target;

    // Throws instead of leaving the field null if the id is missing or the view has a different
    // type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.llFootLoading = Utils.findRequiredViewAsType(source, R.id.ll_foot_loading, "field 'llFootLoading'", LinearLayout.class);
    target.tvFootMsg = Utils.findRequiredViewAsType(source, R.id.tv_foot_msg, "field 'tvFootMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyRecordActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, which is why its request callback checks
    // refreshLayout before using it.
    target.titleBarView = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.llFootLoading = null;
    target.tvFootMsg = null;
  }
}
