/*
 * Looks up the title bar and the expandable list of YearCheckContentActivity by id and stores them
 * in the activity's fields. There are no click bindings, so unbind only nulls those two fields and
 * the target. A second unbind call throws.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class YearCheckContentActivity_ViewBinding implements Unbinder {
  private YearCheckContentActivity target;

  @UiThread
  public YearCheckContentActivity_ViewBinding(YearCheckContentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckContentActivity_ViewBinding(YearCheckContentActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws IllegalStateException, with the field named in the
    // message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCheckContentActivity target = this.target;
    // The null target marks a binding that is already cleared, so repeated calls fail loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mExpandableListView = null;
  }
}
