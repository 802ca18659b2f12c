/*
 * Connects the self-check result screen's view fields to the views in its layout, and detaches
 * them again. The constructor looks up each view by id under a source view and assigns it to the
 * matching activity field. unbind nulls those fields and can be called only once per binding.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class SelfcheckResultActivity_ViewBinding implements Unbinder {
  private SelfcheckResultActivity target;

  @UiThread
  public SelfcheckResultActivity_ViewBinding(SelfcheckResultActivity target) {
    // Without an explicit source, lookups start at the window's decor view, which contains the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfcheckResultActivity_ViewBinding(SelfcheckResultActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the id is missing or the view has
    // the wrong type, rather than leaving the field null.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.tvSelfChecking = Utils.findRequiredViewAsType(source, R.id.tv_self_checking, "field 'tvSelfChecking'", TextView.class);
    target.recyclerViewSelf = Utils.findRequiredViewAsType(source, R.id.recycler_view_self, "field 'recyclerViewSelf'", RecyclerView.class);
    target.llSelfChecking = Utils.findRequiredViewAsType(source, R.id.ll_self_checking, "field 'llSelfChecking'", LinearLayout.class);
    target.tvRecheck = Utils.findRequiredViewAsType(source, R.id.tv_recheck, "field 'tvRecheck'", TextView.class);
    target.recyclerViewRecheck = Utils.findRequiredViewAsType(source, R.id.recycler_view_recheck, "field 'recyclerViewRecheck'", RecyclerView.class);
    target.llRecheck = Utils.findRequiredViewAsType(source, R.id.ll_recheck, "field 'llRecheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfcheckResultActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.tvSelfChecking = null;
    target.recyclerViewSelf = null;
    target.llSelfChecking = null;
    target.tvRecheck = null;
    target.recyclerViewRecheck = null;
    target.llRecheck = null;
  }
}
