/*
 * Holds typed references to the activity_reset_password layout: two password EditTexts, an
 * ImageView beside each, a hint text, a confirm TextView and the title bar, all under a
 * LinearLayout root. The inflate methods inflate the layout and pass its root to bind. bind looks
 * up the seven children by id in a fixed order and throws with the resource name of the first one
 * missing. It builds the binding only when all seven are present.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * A view binding class for the layout file R.layout.activity_reset_password.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Bound to et_new_password. Its sibling below is bound to et_now_password, and both have the
   * same type, so only the id tells them apart.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNowPassword;

  /**
   * ivNew and ivNow are bound to iv_new and iv_now. As ImageViews of the same type, they could be
   * swapped in the constructor without any compile error.
   */
  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivNow;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvPasswordHint;

  /**
   * Stores each view as it is. bind passes etNewPassword before etNowPassword and ivNew before
   * ivNow, matching this parameter order.
   */
  public ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etNewPassword, @NonNull EditText etNowPassword, @NonNull ImageView ivNew,
      @NonNull ImageView ivNow, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvPasswordHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPassword = etNewPassword;
    this.etNowPassword = etNowPassword;
    this.ivNew = ivNew;
    this.ivNow = ivNow;
    this.titleBarView = titleBarView;
    this.tvPasswordHint = tvPasswordHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent. Any attachment
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id left on the missing view. The return
    // at its end runs only when all seven views were found.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_now_password;
      EditText etNowPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNowPassword == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_now;
      ImageView ivNow = ViewBindings.findChildViewById(rootView, id);
      if (ivNow == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout. Otherwise it throws
      // ClassCastException.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnConfirm, etNewPassword,
          etNowPassword, ivNew, ivNow, titleBarView, tvPasswordHint);
    }
    // Converts the failing id into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
