/*
 * Wires MaintainCheckingActivity's views to its fields once its layout is set, and clears them
 * again on unbind. The constructor looks up the title bar, list, submit text view and bottom
 * layout by id, failing if any is missing or of another type, and routes submit taps to the
 * activity's onViewClicked; unbind then nulls the fields and detaches that click listener.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class MaintainCheckingActivity_ViewBinding implements Unbinder {
  private MaintainCheckingActivity target;

  private View tvSubmitView;

  @UiThread
  public MaintainCheckingActivity_ViewBinding(MaintainCheckingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainCheckingActivity_ViewBinding(final MaintainCheckingActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept only so unbind can remove the click listener later.
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlLayoutBottom = Utils.findRequiredViewAsType(source, R.id.rl_layout_bottom, "field 'rlLayoutBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainCheckingActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.recyclerView = null;
    target.tvSubmit = null;
    target.rlLayoutBottom = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
