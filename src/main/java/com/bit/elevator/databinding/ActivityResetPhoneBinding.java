/*
 * Holds typed references to the views of the activity_reset_phone layout: a LinearLayout root with
 * a title bar, three ClearEditText inputs, an image and two text views. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up every child by ID and creates an
 * instance only when all seven are found. Callers then read the views through the public final
 * fields, which are set once in the constructor, and use getRoot() as the screen's content.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ClearEditText;
import com.bit.elevator.view.TitleBarView;

public final class ActivityResetPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhoneNum;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * This constructor accepts views that have already been resolved. bind is the path that checks
   * each view exists and casts the root, so calling this directly skips both checks.
   */
  public ActivityResetPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnsure,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etPhoneNum,
      @NonNull ClearEditText etPwd, @NonNull ImageView ivNew, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.etPwd = etPwd;
    this.ivNew = ivNew;
    this.titleBarView = titleBarView;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and no container is used to
    // resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that LayoutInflater returns the layout's own root rather than
    // the parent, while the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_reset_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and each one assigns id first so that a break leaves
      // id naming the absent view. For example, if et_code is missing, btn_ensure was already
      // found and id holds R.id.et_code.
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

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast requires the inflated
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityResetPhoneBinding((LinearLayout) rootView, btnEnsure, etCode, etPhoneNum,
          etPwd, ivNew, titleBarView, tvGetVerifyCode);
    }
    // Converts the numeric ID into its full resource name so that the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
