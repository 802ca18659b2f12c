/*
 * Connects MaintainSuggestActivity's bound fields to views found under a root view. Clicks on the
 * replace-part frame are sent to onViewClicked through a debouncing listener. unbind() clears the
 * fields and removes that listener.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class MaintainSuggestActivity_ViewBinding implements Unbinder {
  private MaintainSuggestActivity target;

  private View view7f090161;

  @UiThread
  public MaintainSuggestActivity_ViewBinding(MaintainSuggestActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainSuggestActivity_ViewBinding(final MaintainSuggestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.errorListView = Utils.findRequiredViewAsType(source, R.id.errorListView, "field 'errorListView'", CustomListView.class);
    target.etStampProposal = Utils.findRequiredViewAsType(source, R.id.et_stamp_proposal, "field 'etStampProposal'", EditText.class);
    target.tvInputTips = Utils.findRequiredViewAsType(source, R.id.tv_input_tips, "field 'tvInputTips'", TextView.class);
    // The frame is kept in its own field so that unbind can detach the click listener from the
    // same view.
    view = Utils.findRequiredView(source, R.id.fl_replace_part, "field 'flReplacePart' and method 'onViewClicked'");
    target.flReplacePart = Utils.castView(view, R.id.fl_replace_part, "field 'flReplacePart'", FrameLayout.class);
    view7f090161 = view;
    // The debouncing listener collapses rapid repeated taps into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvChangePart = Utils.findRequiredViewAsType(source, R.id.lv_change_part, "field 'lvChangePart'", CustomListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainSuggestActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.errorListView = null;
    target.etStampProposal = null;
    target.tvInputTips = null;
    target.flReplacePart = null;
    target.lvChangePart = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
  }
}
