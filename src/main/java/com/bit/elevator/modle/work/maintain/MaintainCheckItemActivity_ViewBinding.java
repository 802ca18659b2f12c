/*
 * MaintainCheckItemActivity_ViewBinding ties MaintainCheckItemActivity's title bar and recycler
 * view fields to views found by id. The one-argument constructor searches the activity window's
 * decor view. unbind sets both fields back to null and may run only once.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class MaintainCheckItemActivity_ViewBinding implements Unbinder {
  private MaintainCheckItemActivity target;

  @UiThread
  public MaintainCheckItemActivity_ViewBinding(MaintainCheckItemActivity target) {
    // Searches the whole window, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainCheckItemActivity_ViewBinding(MaintainCheckItemActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainCheckItemActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer refers to the activity.
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
  }
}
