/*
 * Connects the reset-password screen to its activity. It stores the phone, password and code
 * inputs, an image, the get-code label and the ensure button in the activity's fields. Four views,
 * one of them an unstored back image, send taps to a single onClick that receives the tapped view.
 * unbind nulls those fields and strips the four listeners, and it throws if it is called twice.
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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View viewIvNew;

  private View viewTvGetVerifyCode;

  private View viewBtnEnsure;

  private View viewIvCheckPhoneBack;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // The decor view is the search root, so this constructor must run after setContentView.
    // Otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onClick'");
    // One lookup serves both the ivNew field and the click listener. The cast throws
    // IllegalStateException if the view is not an ImageView.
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
    // The btn_ensure view goes into the activity's btnNext field and is held here as viewBtnEnsure
    // so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_ensure, "field 'btnNext'", TextView.class);
    viewBtnEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back image is listened to but never stored on the activity. Only this held reference
    // lets unbind clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_check_phone_back, "method 'onClick'");
    viewIvCheckPhoneBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The shared onClick receives the tapped view, which is the only clue to which of the four
        // views fired.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // Setting target to null first makes this check fail on any repeat unbind call. The local copy
    // still lets the fields be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPwd = null;
    target.ivNew = null;
    target.etCode = null;
    target.tvGetVerifyCode = null;
    target.btnNext = null;

    // Each listener holds the activity, so it is detached from its view before the held reference
    // is released.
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
