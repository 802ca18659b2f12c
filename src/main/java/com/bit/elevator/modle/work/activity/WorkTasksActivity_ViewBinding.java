/*
 * ButterKnife binding that assigns WorkTasksActivity's title bar, tab indicator and pager fields
 * from views found by id, and later clears them. Each lookup throws when the view is missing or
 * has the wrong type. Unbinding nulls the fields and drops the activity reference.
 */
package com.bit.elevator.modle.work.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.lib.indicator.MagicIndicator;
import com.bit.elevator.view.TitleBarView;

public class WorkTasksActivity_ViewBinding implements Unbinder {
  private WorkTasksActivity target;

  @UiThread
  public WorkTasksActivity_ViewBinding(WorkTasksActivity target) {
    // Looks up the views under the window's decor view, which contains the activity's whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTasksActivity_ViewBinding(WorkTasksActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTasksActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
