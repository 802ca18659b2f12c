/*
 * Wraps the registration screen layout so that its nine child views are reached through typed
 * final fields instead of repeated id lookups. An instance comes from either inflate overload,
 * which inflates activity_register and passes its root to bind, or from bind on a view tree that
 * already holds the layout. bind resolves each child by id in a fixed order and constructs the
 * object only once every view is found, so a returned instance never holds a null field.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.AgreementPolicyLayout;
import com.bit.elevator.view.ClearEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RelativeLayout, so a different top element
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AgreementPolicyLayout agreementLayout;

  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhoneNum;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ImageView ivCheckPhoneBack;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvRegisterHint;

  /**
   * Only stores the given views and performs no lookup, so a direct caller must pass views from
   * the same tree.
   */
  public ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AgreementPolicyLayout agreementLayout, @NonNull TextView btnEnsure,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etPhoneNum,
      @NonNull ClearEditText etPwd, @NonNull ImageView ivCheckPhoneBack,
      @NonNull ImageView ivNew, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvRegisterHint) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.btnEnsure = btnEnsure;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.etPwd = etPwd;
    this.ivCheckPhoneBack = ivCheckPhoneBack;
    this.ivNew = ivNew;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvRegisterHint = tvRegisterHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back unattached and with no parent-derived layout params; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the return value stays the inflated root rather
    // than the parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is attached before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if et_code is absent, id still holds R.id.et_code when the break runs, and the
    // views after it are never looked up.
    missingId: {
      id = R.id.agreement_layout;
      AgreementPolicyLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.btn_ensure;
      TextView btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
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

      id = R.id.et_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_check_phone_back;
      ImageView ivCheckPhoneBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPhoneBack == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_register_hint;
      TextView tvRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((RelativeLayout) rootView, agreementLayout, btnEnsure,
          etCode, etPhoneNum, etPwd, ivCheckPhoneBack, ivNew, tvGetVerifyCode, tvRegisterHint);
    }
    // getResourceName turns the int id into a package:type/entry name such as
    // com.bit.elevator:id/et_code for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
