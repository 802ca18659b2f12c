/*
 * Stores the main screen's bottom bar view in the activity's bottomBarView field and sets up no
 * listeners. unbind nulls that field and throws IllegalStateException if it is called again.
 */
package com.bit.elevator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.meantest.BottomBarView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so call it after the content view is set; otherwise the
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomBarView = Utils.findRequiredViewAsType(source, R.id.bottom_bar_view, "field 'bottomBarView'", BottomBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBarView = null;
  }
}
