/*
 * Looks up MaintainSuggestInfoActivity's six view fields under a root view, and unbind() sets them
 * back to null. No click handlers are attached, so unbind has only fields to clear.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.commonView.CustomListView;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class MaintainSuggestInfoActivity_ViewBinding implements Unbinder {
  private MaintainSuggestInfoActivity target;

  @UiThread
  public MaintainSuggestInfoActivity_ViewBinding(MaintainSuggestInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainSuggestInfoActivity_ViewBinding(MaintainSuggestInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.errorListView = Utils.findRequiredViewAsType(source, R.id.errorListView, "field 'errorListView'", CustomListView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.rvSign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rvSign'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainSuggestInfoActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.tvError = null;
    target.errorListView = null;
    target.tvSuggest = null;
    target.tvSign = null;
    target.rvSign = null;
  }
}
