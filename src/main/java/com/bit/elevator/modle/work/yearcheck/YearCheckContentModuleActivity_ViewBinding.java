/*
 * Looks up the title bar and the module ListView of YearCheckContentModuleActivity by id and
 * stores them in the activity's fields. There are no click bindings here, because row taps are
 * handled by the activity itself. unbind nulls both fields and the target, and it throws if it is
 * called again.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class YearCheckContentModuleActivity_ViewBinding implements Unbinder {
  private YearCheckContentModuleActivity target;

  @UiThread
  public YearCheckContentModuleActivity_ViewBinding(YearCheckContentModuleActivity target) {
    // Uses the window's decor view as the search root. The content view has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckContentModuleActivity_ViewBinding(YearCheckContentModuleActivity target,
      View source) {
    this.target = target;

    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    // Required lookup: the layout must contain module_list as a ListView, or binding throws
    // IllegalStateException.
    target.moduleList = Utils.findRequiredViewAsType(source, R.id.module_list, "field 'moduleList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCheckContentModuleActivity target = this.target;
    // Nulling the target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.moduleList = null;
  }
}
