/*
 * Binds the trapped-people screen's title bar, text fields, tag layout and selectable rows into
 * the activity, and routes clicks on three views to its onViewClicked method, which receives the
 * clicked view to tell them apart. The constructor keeps each clickable view in its own field so
 * that unbind can detach its listener. Unbind then nulls the activity's fields and those views.
 */
package com.bit.elevator.modle.work.repair;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.lib.flowlayout.TagFlowLayout;
import com.bit.elevator.view.TitleBarView;

public class TrappedPeopleActivity_ViewBinding implements Unbinder {
  private TrappedPeopleActivity target;

  /**
   * Held only so unbind can remove the click listener; all three clickable views share the one
   * handler.
   */
  private View rlSelectPeopleNumView;

  private View tvAddView;

  private View rlSelectIsTrappedView;

  @UiThread
  public TrappedPeopleActivity_ViewBinding(TrappedPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrappedPeopleActivity_ViewBinding(final TrappedPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.tvIsTrapped = Utils.findRequiredViewAsType(source, R.id.tv_is_trapped, "field 'tvIsTrapped'", TextView.class);
    target.tvPeopleNumStr = Utils.findRequiredViewAsType(source, R.id.tv_people_num_str, "field 'tvPeopleNumStr'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_people_num, "field 'rlSelectPeopleNum' and method 'onViewClicked'");
    target.rlSelectPeopleNum = Utils.castView(view, R.id.rl_select_people_num, "field 'rlSelectPeopleNum'", RelativeLayout.class);
    rlSelectPeopleNumView = view;
    // The debouncing listener ignores further clicks until the main thread has run once, so a
    // quick double tap calls onViewClicked a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // This row is looked up only for its click, and the activity has no field for it, so unbind
    // has nothing to null on the target for it.
    view = Utils.findRequiredView(source, R.id.rl_select_is_trapped, "method 'onViewClicked'");
    rlSelectIsTrappedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrappedPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvIsTrapped = null;
    target.tvPeopleNumStr = null;
    target.tvPeopleNum = null;
    target.rlSelectPeopleNum = null;
    target.tvAdd = null;
    target.tagFlowLayout = null;

    // Each anonymous listener holds the final target, so removing the listeners stops these views
    // from keeping the activity reachable.
    rlSelectPeopleNumView.setOnClickListener(null);
    rlSelectPeopleNumView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlSelectIsTrappedView.setOnClickListener(null);
    rlSelectIsTrappedView = null;
  }
}
