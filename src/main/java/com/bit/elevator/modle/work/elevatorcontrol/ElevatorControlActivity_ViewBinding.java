/*
 * Looks up the elevator control screen's views under a root view and stores them in the activity's
 * fields. Each lookup fails with an exception naming the field if its id is missing or has the
 * wrong class. It also wires a debounced click on the delete icon to the activity's onViewClicked.
 * The two-argument constructor does the work, and the one-argument form roots it at the window.
 * unbind clears the fields and the listener, and it may run only once.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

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

public class ElevatorControlActivity_ViewBinding implements Unbinder {
  private ElevatorControlActivity target;

  /**
   * Kept so that unbind can detach the click listener; it refers to the same view that is stored
   * in target.ivDelete.
   */
  private View ivDeleteView;

  @UiThread
  public ElevatorControlActivity_ViewBinding(ElevatorControlActivity target) {
    // Roots the lookups at the window's decor view, so the content layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevatorControlActivity_ViewBinding(final ElevatorControlActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", LRecyclerView.class);
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    View view;
    // The delete icon is fetched as a plain View because it serves both as the field and as the
    // click source; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorControlActivity target = this.target;
    // target is nulled before the fields are cleared, so any second unbind fails at this check
    // rather than clearing the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ll_search = null;
    target.tv_search = null;
    target.iv_right = null;
    target.refreshLayout = null;
    target.viewLoadmoreFoot = null;
    target.mRecyclerView = null;
    target.networkEmptyView = null;
    target.emptyView = null;
    target.ivDelete = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
