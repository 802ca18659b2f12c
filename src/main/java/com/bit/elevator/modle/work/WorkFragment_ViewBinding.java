/*
 * Binds the work page's banner, three grid views and title bar to WorkFragment fields under the
 * given root view. Unbind nulls them. No click wiring is done here.
 */
package com.bit.elevator.modle.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.commonView.CustomGridView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.youth.banner.Banner;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  /**
   * Source should be the fragment's inflated view. A missing id or a mismatched view class throws
   * during these lookups.
   */
  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gvRoutine = Utils.findRequiredViewAsType(source, R.id.gv_routine, "field 'gvRoutine'", CustomGridView.class);
    target.gvTools = Utils.findRequiredViewAsType(source, R.id.gv_tools, "field 'gvTools'", CustomGridView.class);
    target.gvTask = Utils.findRequiredViewAsType(source, R.id.gv_task, "field 'gvTask'", CustomGridView.class);
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // Target is set to null below, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views so the fragment keeps no stale hierarchy after its
    // view is destroyed.
    target.banner = null;
    target.gvRoutine = null;
    target.gvTools = null;
    target.gvTask = null;
    target.titlebarview = null;
  }
}
