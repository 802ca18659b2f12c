/*
 * Wraps the inflated login layout, whose root is a RelativeLayout, and holds thirteen typed
 * references to views inside it so callers skip repeated lookups. Both inflate overloads end in
 * bind. bind resolves each view by its ID in a fixed order and builds the instance only when every
 * one is found. A missing view stops the lookup and raises a NullPointerException that names that
 * view's resource. The fields are final, so the references never change for the life of the
 * binding.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.AgreementPolicyLayout;
import com.bit.elevator.view.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, but only after every
   * child lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AgreementPolicyLayout agreementLayout;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView civPhoto;

  @NonNull
  public final ClearEditText etPhoneNum;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ClearEditText etVerification;

  @NonNull
  public final LinearLayout glLoginVerification;

  @NonNull
  public final ImageView ivBitCode;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final TextView tvDynamicLogin;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvRegister;

  /**
   * Stores the views exactly as given, without null checks; only bind guarantees that each one was
   * actually found under the root.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AgreementPolicyLayout agreementLayout, @NonNull TextView btnLogin,
      @NonNull ImageView civPhoto, @NonNull ClearEditText etPhoneNum,
      @NonNull ClearEditText etPwd, @NonNull ClearEditText etVerification,
      @NonNull LinearLayout glLoginVerification, @NonNull ImageView ivBitCode,
      @NonNull LinearLayout llMainContent, @NonNull TextView tvDynamicLogin,
      @NonNull TextView tvEnvironment, @NonNull TextView tvForgotPwd, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.btnLogin = btnLogin;
    this.civPhoto = civPhoto;
    this.etPhoneNum = etPhoneNum;
    this.etPwd = etPwd;
    this.etVerification = etVerification;
    this.glLoginVerification = glLoginVerification;
    this.ivBitCode = ivBitCode;
    this.llMainContent = llMainContent;
    this.tvDynamicLogin = tvDynamicLogin;
    this.tvEnvironment = tvEnvironment;
    this.tvForgotPwd = tvForgotPwd;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it still supplies layout params.
   * The root joins the parent only through the explicit addView, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the root is already in the parent when its views are
    // checked.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The checks run in this order. If both et_phone_num and et_pwd were absent, id would still
      // hold R.id.et_phone_num at the break, so only that one is reported.
      id = R.id.agreement_layout;
      AgreementPolicyLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      ImageView civPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      ClearEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_verification;
      ClearEditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.gl_login_verification;
      LinearLayout glLoginVerification = ViewBindings.findChildViewById(rootView, id);
      if (glLoginVerification == null) {
        break missingId;
      }

      id = R.id.iv_bit_code;
      ImageView ivBitCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBitCode == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      LinearLayout llMainContent = ViewBindings.findChildViewById(rootView, id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_login;
      TextView tvDynamicLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicLogin == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires the layout's
      // root to be a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, agreementLayout, btnLogin,
          civPhoto, etPhoneNum, etPwd, etVerification, glLoginVerification, ivBitCode,
          llMainContent, tvDynamicLogin, tvEnvironment, tvForgotPwd, tvRegister);
    }
    // id holds the ID that was being looked up when the block was left. getResourceName turns it
    // into a full resource name, so a missing et_pwd gives a message ending in id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
