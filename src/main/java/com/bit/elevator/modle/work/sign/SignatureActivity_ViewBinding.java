/*
 * Binds SignatureActivity's views and click handlers with ButterKnife. The constructor looks up
 * each required view by id, assigns it to the activity's fields, and wires two buttons to the
 * activity's onViewClicked through debounced listeners. unbind reverses this by clearing the
 * fields and detaching the listeners; it may run once, and a second call throws.
 */
package com.bit.elevator.modle.work.sign;

import android.view.View;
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

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  /**
   * The button references are held only so unbind can remove their listeners; they are not stored
   * on the activity.
   */
  private View btnFirst;

  private View btnSecond;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.signatureFirst = Utils.findRequiredViewAsType(source, R.id.signature_first, "field 'signatureFirst'", HandWriteView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.signatureSecond = Utils.findRequiredViewAsType(source, R.id.signature_second, "field 'signatureSecond'", HandWriteView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.tvNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_name_first, "field 'tvNameFirst'", TextView.class);
    target.tvNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_name_second, "field 'tvNameSecond'", TextView.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    btnFirst = Utils.findRequiredView(source, R.id.btn_first, "method 'onViewClicked'");
    // The debounced listener drops a click that arrives right after an earlier one. Both buttons
    // call the same onViewClicked, which tells them apart by the view passed in.
    btnFirst.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    btnSecond = Utils.findRequiredView(source, R.id.btn_second, "method 'onViewClicked'");
    btnSecond.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureActivity target = this.target;
    // Checking and then clearing target first makes a repeated unbind fail fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.signatureFirst = null;
    target.ivFirst = null;
    target.signatureSecond = null;
    target.ivSecond = null;
    target.tvNameFirst = null;
    target.tvNameSecond = null;
    target.rlSecond = null;

    // Removing the listeners releases the anonymous classes' hold on the activity.
    btnFirst.setOnClickListener(null);
    btnFirst = null;
    btnSecond.setOnClickListener(null);
    btnSecond = null;
  }
}
