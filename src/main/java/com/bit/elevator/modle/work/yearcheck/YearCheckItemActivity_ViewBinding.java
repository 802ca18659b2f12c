/*
 * Fills four view fields of a YearCheckItemActivity from a view tree and later clears them.
 * Construction looks each view up by id and stores it in the activity, and unbind drops the target
 * and nulls those fields. Because the target is cleared, unbind may run only once per instance.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class YearCheckItemActivity_ViewBinding implements Unbinder {
  private YearCheckItemActivity target;

  @UiThread
  public YearCheckItemActivity_ViewBinding(YearCheckItemActivity target) {
    // With no source given, every lookup searches the activity window's whole decor view, so the
    // activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckItemActivity_ViewBinding(YearCheckItemActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is stored as a plain View, so no type cast is checked for it.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCheckItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tvContent = null;
  }
}
