/*
 * Binds SignaturePropertyActivity's rating stars, tag layout, text input, length label, signature
 * pad and images with ButterKnife. It follows the same pattern as the other signature binding:
 * required lookups assign the activity's fields, two views get debounced listeners that call
 * onViewClicked, and unbind clears everything once.
 */
package com.bit.elevator.modle.work.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.lib.flowlayout.TagFlowLayout;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.commentview.StarsView;

public class SignaturePropertyActivity_ViewBinding implements Unbinder {
  private SignaturePropertyActivity target;

  /**
   * The raw submit view is kept here so unbind can detach its listener, even though the activity
   * also holds it as a TextView.
   */
  private View tvSubmit;

  private View btnClear;

  @UiThread
  public SignaturePropertyActivity_ViewBinding(SignaturePropertyActivity target) {
    // Uses the decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignaturePropertyActivity_ViewBinding(final SignaturePropertyActivity target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is absent or its type differs, so a layout change
    // surfaces on opening the screen rather than at first use.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.starsViewQuality = Utils.findRequiredViewAsType(source, R.id.stars_view_quality, "field 'starsViewQuality'", StarsView.class);
    target.starsViewServer = Utils.findRequiredViewAsType(source, R.id.stars_view_server, "field 'starsViewServer'", StarsView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", HandWriteView.class);
    target.ivSignLocal = Utils.findRequiredViewAsType(source, R.id.iv_sign_local, "field 'ivSignLocal'", ImageView.class);
    // The submit view is found once as a plain View for the listener, then cast to TextView for
    // the activity field, so both refer to the same view.
    tvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(tvSubmit, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Submit and clear share onViewClicked, which must tell them apart by the clicked view;
    // debouncing drops quick repeat taps.
    tvSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear button is wired for clicks only and never exposed as an activity field.
    btnClear = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    btnClear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignaturePropertyActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.starsViewQuality = null;
    target.starsViewServer = null;
    target.flowLayout = null;
    target.etInput = null;
    target.tvLength = null;
    target.signature = null;
    target.ivSignLocal = null;
    target.tvSubmit = null;

    // Detaching the listeners drops their reference to the activity, so a view that outlives the
    // screen does not hold the activity.
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
    btnClear.setOnClickListener(null);
    btnClear = null;
  }
}
