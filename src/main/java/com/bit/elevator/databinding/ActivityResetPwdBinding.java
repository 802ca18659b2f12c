/*
 * Binds the activity_reset_pwd layout, whose root is a RelativeLayout, to typed fields for its
 * eight required children: a confirm text view, three ClearEditText inputs, two images and two
 * text views. inflate creates the hierarchy and passes its root to bind. bind resolves each child
 * by ID, builds the immutable holder, and throws with the resource name of the first view it
 * cannot find. getRoot() returns the root that was passed through bind, for use as the content
 * view.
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
import com.bit.elevator.view.ClearEditText;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
  public final TextView tvResetHint;

  /**
   * Stores the views without checking them; null or mismatched views are rejected only when
   * construction goes through bind.
   */
  public ActivityResetPwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEnsure,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etPhoneNum,
      @NonNull ClearEditText etPwd, @NonNull ImageView ivCheckPhoneBack, @NonNull ImageView ivNew,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvResetHint) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.etPwd = etPwd;
    this.ivCheckPhoneBack = ivCheckPhoneBack;
    this.ivNew = ivNew;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvResetHint = tvResetHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root instead of the
    // parent, which bind requires. The view is added to the parent manually afterwards. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so the first null breaks out with id still pointing at
      // the missing view. Later views are never searched once one is absent.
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

      // If iv_check_phone_back is absent, the four views above were found and the exception names
      // iv_check_phone_back.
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

      id = R.id.tv_reset_hint;
      TextView tvResetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResetHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, and it is checked only after
      // all eight children are found.
      return new ActivityResetPwdBinding((RelativeLayout) rootView, btnEnsure, etCode, etPhoneNum,
          etPwd, ivCheckPhoneBack, ivNew, tvGetVerifyCode, tvResetHint);
    }
    // Resolves the name of the last id that was assigned, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
