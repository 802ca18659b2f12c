/*
 * Wraps the dynamic-login layout, R.layout.activity_dynamic_login, in a binding that exposes its
 * eight required child views: the agreement section, login button, photo image, two ClearEditText
 * inputs and three text views. inflate builds the layout and calls bind. bind finds each child by
 * id in a fixed order, stops at the first one missing and reports it by resource name in a
 * NullPointerException. A successful bind casts the root to LinearLayout and fills every final
 * field once, so the binding never changes which views it points to.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.AgreementPolicyLayout;
import com.bit.elevator.view.ClearEditText;

public final class ActivityDynamicLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AgreementPolicyLayout agreementLayout;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView civPhoto;

  /**
   * etCode and etPhoneNum are typed as ClearEditText, so the views found for et_code and
   * et_phone_num must be instances of it or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhoneNum;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvRegister;

  public ActivityDynamicLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementPolicyLayout agreementLayout, @NonNull Button btnLogin,
      @NonNull ImageView civPhoto, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etPhoneNum, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvPwdLogin, @NonNull TextView tvRegister) {
    this.root = rootView;
    this.agreementLayout = agreementLayout;
    this.btnLogin = btnLogin;
    this.civPhoto = civPhoto;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvPwdLogin = tvPwdLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDynamicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only shapes layout params until
    // addView below.
    View root = inflater.inflate(R.layout.activity_dynamic_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicLoginBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Eight lookups run in field order; a layout lacking both et_code and tv_register reports
    // et_code because it is checked earlier.
    missingId: {
      id = R.id.agreement_layout;
      AgreementPolicyLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      ImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      ClearEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, so the constructor gets no null argument.
      return new ActivityDynamicLoginBinding((LinearLayout) rootView, agreementLayout, btnLogin,
          civPhoto, etCode, etPhoneNum, tvGetVerifyCode, tvPwdLogin, tvRegister);
    }
    // The resource name, of the form package:id/entry, tells which of the eight ids was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
