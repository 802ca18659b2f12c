/*
 * Binds MaintainContentActivity's title bar and expandable list fields to the views with matching
 * ids, failing if either is missing or of another type, and nulls both fields on unbind.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class MaintainContentActivity_ViewBinding implements Unbinder {
  private MaintainContentActivity target;

  @UiThread
  public MaintainContentActivity_ViewBinding(MaintainContentActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainContentActivity_ViewBinding(MaintainContentActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'mTitleBarView'", TitleBarView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainContentActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mExpandableListView = null;
  }
}
