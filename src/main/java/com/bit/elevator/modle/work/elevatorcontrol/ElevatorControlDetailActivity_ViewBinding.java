/*
 * Binds the elevator control detail screen's title bar, tab indicator and view pager from a root
 * view into the activity's fields. Each lookup throws if its id is missing or its view has another
 * class. The one-argument constructor uses the window's decor view as the root, so it needs the
 * layout to be set first. unbind nulls the three fields and throws if it is called again.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.lib.indicator.MagicIndicator;
import com.bit.elevator.view.TitleBarView;

public class ElevatorControlDetailActivity_ViewBinding implements Unbinder {
  private ElevatorControlDetailActivity target;

  @UiThread
  public ElevatorControlDetailActivity_ViewBinding(ElevatorControlDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevatorControlDetailActivity_ViewBinding(ElevatorControlDetailActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'mTitleBarView'", TitleBarView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorControlDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks these bindings as used up, so a later unbind is
    // rejected by the null check above.
    this.target = null;

    target.mTitleBarView = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
