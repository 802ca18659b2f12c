/*
 * Finds the title bar, two drawing pads, two preview images, two name labels and the
 * second-signature row in the given root view and stores them in the signature activity's fields.
 * Clicks on the two clear buttons go to its onViewClicked. unbind nulls those fields, detaches
 * both listeners and throws if called a second time.
 */
package com.bit.elevator.modle.work.yearcheck;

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

public class YearCheckSignatureActivity_ViewBinding implements Unbinder {
  private YearCheckSignatureActivity target;

  /**
   * The clear buttons have no activity fields; these references exist only so unbind can remove
   * their listeners.
   */
  private View btnFirstView;

  private View btnSecondView;

  @UiThread
  public YearCheckSignatureActivity_ViewBinding(YearCheckSignatureActivity target) {
    // Searching from the decor view covers the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckSignatureActivity_ViewBinding(final YearCheckSignatureActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is absent, so the layout must
    // contain every id bound here.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarview'", TitleBarView.class);
    target.signatureFirst = Utils.findRequiredViewAsType(source, R.id.signature_first, "field 'signatureFirst'", HandWriteView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.signatureSecond = Utils.findRequiredViewAsType(source, R.id.signature_second, "field 'signatureSecond'", HandWriteView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.tvNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_name_first, "field 'tvNameFirst'", TextView.class);
    target.tvNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_name_second, "field 'tvNameSecond'", TextView.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_first, "method 'onViewClicked'");
    btnFirstView = view;
    // Debounced, so a rapid second tap on a clear button is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second, "method 'onViewClicked'");
    btnSecondView = view;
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
    YearCheckSignatureActivity target = this.target;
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

    // The listeners capture target, so they are removed to stop the buttons keeping the activity
    // reachable.
    btnFirstView.setOnClickListener(null);
    btnFirstView = null;
    btnSecondView.setOnClickListener(null);
    btnSecondView = null;
  }
}
