/*
 * Binds MaintainSignActivity's title bar, two signature pads, their preview images, name labels
 * and the second-signer row. It also routes both clear buttons through debounced listeners to
 * target.onViewClicked. unbind nulls those fields and detaches both listeners, and it throws if
 * called a second time.
 */
package com.bit.elevator.modle.work.maintain;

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
import com.bit.elevator.modle.work.sign.HandWriteView;
import com.bit.elevator.view.TitleBarView;

/**
 * 维保签名
 */
public class MaintainSignActivity_ViewBinding implements Unbinder {
  private MaintainSignActivity target;

  private View view7f09009c;

  private View view7f0900a5;

  /**
   * Searches from the decor view, so the content view must be set before this constructor runs.
   */
  @UiThread
  public MaintainSignActivity_ViewBinding(MaintainSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainSignActivity_ViewBinding(final MaintainSignActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is looked up by R.id.title_bar_view. A layout without a TitleBarView of that
    // id makes binding throw here.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    target.signatureFirst = Utils.findRequiredViewAsType(source, R.id.signature_first, "field 'signatureFirst'", HandWriteView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.signatureSecond = Utils.findRequiredViewAsType(source, R.id.signature_second, "field 'signatureSecond'", HandWriteView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.tvNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_name_first, "field 'tvNameFirst'", TextView.class);
    target.tvNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_name_second, "field 'tvNameSecond'", TextView.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    // Both buttons share onViewClicked, which switches on the id of the passed view to pick the
    // pad to clear. Each view is kept in its own field so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_first, "method 'onViewClicked'");
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second, "method 'onViewClicked'");
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainSignActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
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

    // Removing the listeners drops their captured reference to the activity.
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
