/*
 * Holds typed references to the eight child views of the activity_signature_single layout plus its
 * LinearLayout root. inflate creates the view tree from the layout and hands the root to bind.
 * Callers that already hold a root call bind directly. bind finds each child by id in a set order
 * and fails on the first one it cannot find, so a returned binding never has a null field.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.sign.HandWriteView;
import com.bit.elevator.view.TitleBarView;

public final class ActivitySignatureSingleBinding implements ViewBinding {
  /**
   * The same object getRoot returns. It must be a LinearLayout, since bind casts the root to that
   * type before building the instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomButtonLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShowSignature;

  @NonNull
  public final HandWriteView signatureWrite;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  public ActivitySignatureSingleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomButtonLayout, @NonNull ImageView ivDelete,
      @NonNull ImageView ivShowSignature, @NonNull HandWriteView signatureWrite,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvButtonConfirm,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.flBottomButtonLayout = flBottomButtonLayout;
    this.ivDelete = ivDelete;
    this.ivShowSignature = ivShowSignature;
    this.signatureWrite = signatureWrite;
    this.titleBarView = titleBarView;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false makes inflate return the
    // layout's root, which bind needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_signature_single, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and calls addView on parent, so parent must not be null
      // then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, from fl_bottom_button_layout to tv_user_position. With several
    // views absent, the error names the earliest in this sequence.
    missingId: {
      id = R.id.fl_bottom_button_layout;
      FrameLayout flBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_show_signature;
      ImageView ivShowSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSignature == null) {
        break missingId;
      }

      id = R.id.signature_write;
      // A view with this id whose class is not HandWriteView makes this assignment throw
      // ClassCastException, not leave the local null.
      HandWriteView signatureWrite = ViewBindings.findChildViewById(rootView, id);
      if (signatureWrite == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new ActivitySignatureSingleBinding((LinearLayout) rootView, flBottomButtonLayout,
          ivDelete, ivShowSignature, signatureWrite, titleBarView, tvButtonConfirm, tvUserName,
          tvUserPosition);
    }
    // Converts the last id tried into its resource name, so the message names the view that is
    // missing, for example one ending in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
