/*
 * Connects the registration screen to its activity. It stores the phone, password and code inputs,
 * an image, the get-code label and the ensure button in the activity's fields. Four views,
 * including a back image that is not stored, send taps to one onClick method with the tapped view.
 * The constructor binds everything in one pass. unbind clears the fields and detaches the four
 * listeners, and only one unbind call is allowed.
 */
package com.bit.elevator.activity;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewIvNew;

  private View viewTvGetVerifyCode;

  private View viewBtnEnsure;

  private View viewIvCheckPhoneBack;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first. A
    // missing required id throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // iv_new is both stored in ivNew and made clickable, so the description names a field and a
    // method.
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onClick'");
    target.ivNew = Utils.castView(view, R.id.iv_new, "field 'ivNew'", ImageView.class);
    viewIvNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    viewTvGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The btn_ensure id fills the activity's btnNext field, while this binding keeps the view as
    // viewBtnEnsure for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_ensure, "field 'btnNext'", TextView.class);
    viewBtnEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back image has a listener but no activity field, so this held reference is the only way
    // to detach it later.
    view = Utils.findRequiredView(source, R.id.iv_check_phone_back, "method 'onClick'");
    viewIvCheckPhoneBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners pass the tapped view to the same onClick, which has only that view to
        // tell the controls apart.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target before anything else makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPwd = null;
    target.ivNew = null;
    target.etCode = null;
    target.tvGetVerifyCode = null;
    target.btnNext = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
    viewIvNew.setOnClickListener(null);
    viewIvNew = null;
    viewTvGetVerifyCode.setOnClickListener(null);
    viewTvGetVerifyCode = null;
    viewBtnEnsure.setOnClickListener(null);
    viewBtnEnsure = null;
    viewIvCheckPhoneBack.setOnClickListener(null);
    viewIvCheckPhoneBack = null;
  }
}
