/*
 * Connects a RepairTaskingActivity to its layout. It fills the title bar, the list, two
 * empty-state views and the tv_btn button from the given root, and sends tv_btn clicks to the
 * activity's no-argument onViewClicked. unbind clears those fields and the listener, and it may
 * run only once.
 */
package com.bit.elevator.modle.work.repair;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class RepairTaskingActivity_ViewBinding implements Unbinder {
  private RepairTaskingActivity target;

  private View view7f0904b3;

  @UiThread
  public RepairTaskingActivity_ViewBinding(RepairTaskingActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairTaskingActivity_ViewBinding(final RepairTaskingActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The two empty-state views are kept as plain View, with no type check.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    // tv_btn is found untyped so the same view can be cast into tvBtn and also given a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view7f0904b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairTaskingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.networkEmptyView = null;
    target.tvBtn = null;

    // Removing the listener drops its captured reference to the activity.
    view7f0904b3.setOnClickListener(null);
    view7f0904b3 = null;
  }
}
