/*
 * Connects the password-login screen to its activity. It stores the phone, password and
 * verification inputs, the verification layout, a code image, the login button, an environment
 * label and a photo image in the activity's fields. Six views send taps to one onClick method,
 * which receives the tapped view. The register, forgot-password and dynamic-login views are
 * listened to but not stored on the activity. The held view references let unbind remove every
 * listener, and unbind may run only once.
 */
package com.bit.elevator.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewIvBitCode;

  private View viewBtnLogin;

  private View viewTvEnvironment;

  private View viewTvRegister;

  private View viewTvForgotPwd;

  private View viewTvDynamicLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Starts the search at the window's decor view, so the content view must already be set. Any
    // missing required id throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // The field glLoginVerifixation is filled from the gl_login_verification id and must be a
    // LinearLayout. The quoted text appears only in the error thrown when the lookup fails.
    target.glLoginVerifixation = Utils.findRequiredViewAsType(source, R.id.gl_login_verification, "field 'glLoginVerifixation'", LinearLayout.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bit_code, "field 'ivBitCode' and method 'onClick'");
    // This image is both stored in ivBitCode and made clickable, so a single lookup serves both
    // roles.
    target.ivBitCode = Utils.castView(view, R.id.iv_bit_code, "field 'ivBitCode'", ImageView.class);
    viewIvBitCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    // btnLogin is typed as a TextView, so the layout may use a TextView or any subclass of it,
    // such as Button, without the cast failing.
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_environment, "field 'tvEnvironment' and method 'onClick'");
    target.tvEnvironment = Utils.castView(view, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    viewTvEnvironment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here passes the tapped view to the same onClick, so the activity has only
        // that view to decide which of the six controls was tapped.
        target.onClick(v);
      }
    });
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", ImageView.class);
    // These last three views get listeners only. The reference kept in this binding is the only
    // way unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "method 'onClick'");
    viewTvForgotPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamic_login, "method 'onClick'");
    viewTvDynamicLogin = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread re-enables
    // clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target before the clearing work makes a second unbind call throw rather than touch
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPwd = null;
    target.glLoginVerifixation = null;
    target.etVerification = null;
    target.ivBitCode = null;
    target.btnLogin = null;
    target.tvEnvironment = null;
    target.civPhoto = null;

    // Each listener captures the activity, so it is removed from its view before the reference is
    // dropped.
    viewIvBitCode.setOnClickListener(null);
    viewIvBitCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvEnvironment.setOnClickListener(null);
    viewTvEnvironment = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForgotPwd.setOnClickListener(null);
    viewTvForgotPwd = null;
    viewTvDynamicLogin.setOnClickListener(null);
    viewTvDynamicLogin = null;
  }
}
