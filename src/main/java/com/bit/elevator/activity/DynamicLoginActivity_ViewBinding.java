/*
 * Connects the code-login screen to its activity. It stores the phone and code inputs, the
 * get-code label, the login button and a photo image in the activity's fields. Taps on get-code,
 * login, register and password-login all go to one onClick method, which receives the tapped view.
 * The constructor binds everything; unbind clears the fields, detaches the listeners and may run
 * only once.
 */
package com.bit.elevator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class DynamicLoginActivity_ViewBinding implements Unbinder {
  private DynamicLoginActivity target;

  private View viewTvGetVerifyCode;

  private View viewBtnLogin;

  private View viewTvRegister;

  private View viewTvPwdLogin;

  @UiThread
  public DynamicLoginActivity_ViewBinding(DynamicLoginActivity target) {
    // Looks up views under the window's decor view, so call it after setContentView. Otherwise
    // every required lookup fails with IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicLoginActivity_ViewBinding(final DynamicLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The description names a field and a method because this one view is both stored in
    // tvGetVerifyCode and given a listener. castView throws IllegalStateException if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    viewTvGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listeners pass the tapped view to the shared onClick, so that view is what tells the
        // activity which of the four controls fired.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", ImageView.class);
    // The register and password-login views get listeners but no activity field. Their only
    // reference is kept here so that unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "method 'onClick'");
    viewTvPwdLogin = view;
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
    DynamicLoginActivity target = this.target;
    // Nulling target before the clearing work means any later unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etCode = null;
    target.tvGetVerifyCode = null;
    target.btnLogin = null;
    target.civPhoto = null;

    // The listeners are removed because each one holds the activity. The two views without
    // activity fields can be reached only through these held references.
    viewTvGetVerifyCode.setOnClickListener(null);
    viewTvGetVerifyCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvPwdLogin.setOnClickListener(null);
    viewTvPwdLogin = null;
  }
}
