/*
 * Connects a RepairStopReasonActivity to its layout. The constructor finds each required view by
 * id under the given root and stores it in the activity's fields. The layout_select row, the only
 * click target, calls the activity's no-argument onViewClicked, which opens the time picker.
 * unbind reverses this once, and a second call throws.
 */
package com.bit.elevator.modle.work.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class RepairStopReasonActivity_ViewBinding implements Unbinder {
  private RepairStopReasonActivity target;

  private View view7f09025c;

  @UiThread
  public RepairStopReasonActivity_ViewBinding(RepairStopReasonActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairStopReasonActivity_ViewBinding(final RepairStopReasonActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvSeleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'tvSeleteTitle'", TextView.class);
    target.tvSeleteStr = Utils.findRequiredViewAsType(source, R.id.tv_select_str, "field 'tvSeleteStr'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // layout_select is needed both as a field and as a click target, so it is found untyped and
    // then cast.
    view = Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelete' and method 'onViewClicked'");
    target.layoutSelete = Utils.castView(view, R.id.layout_select, "field 'layoutSelete'", RelativeLayout.class);
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded, because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairStopReasonActivity target = this.target;
    // target is cleared before the fields, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.etInput = null;
    target.tvLength = null;
    target.tvCause = null;
    target.tvSeleteTitle = null;
    target.tvSeleteStr = null;
    target.ivMore = null;
    target.layoutSelete = null;

    // Removing the listener drops its captured reference to the activity.
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
  }
}
