/*
 * Connects ConfirmDialog's annotated view fields to views in the dialog window and clears them
 * again. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. Each lookup checks that the view is present and of the expected type, and
 * otherwise fails with an exception naming the field. unbind nulls every field and may run only
 * once per binding.
 */
package com.bit.elevator.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.ll_confirm_layout = Utils.findRequiredViewAsType(source, R.id.ll_confirm_layout, "field 'll_confirm_layout'", LinearLayout.class);
    target.tv_button_left = Utils.findRequiredViewAsType(source, R.id.tv_button_left, "field 'tv_button_left'", TextView.class);
    target.tv_button_right = Utils.findRequiredViewAsType(source, R.id.tv_button_right, "field 'tv_button_right'", TextView.class);
    target.tv_button_single = Utils.findRequiredViewAsType(source, R.id.tv_button_single, "field 'tv_button_single'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    // The target reference also marks whether the binding is live: a second unbind finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.tv_title = null;
    target.tv_msg = null;
    target.ll_confirm_layout = null;
    target.tv_button_left = null;
    target.tv_button_right = null;
    target.tv_button_single = null;
  }
}
