/*
 * Binds the dialog_unregister_hint layout: a LinearLayout root, an inner confirm LinearLayout and
 * seven TextViews (two label/text pairs, two buttons and a title). inflate builds the tree and
 * passes it to bind, which resolves every child in a fixed order and throws naming the first
 * absent id. The root itself is exposed twice, as rootView and llRoot, so both fields refer to one
 * object.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class DialogUnregisterHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfirmLayout;

  /**
   * This is the same object as rootView; bind assigns it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Text;

  @NonNull
  public final TextView tvButtonLeft;

  @NonNull
  public final TextView tvButtonRight;

  @NonNull
  public final TextView tvTitle;

  public DialogUnregisterHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfirmLayout, @NonNull LinearLayout llRoot, @NonNull TextView tv1,
      @NonNull TextView tv1Text, @NonNull TextView tv2, @NonNull TextView tv2Text,
      @NonNull TextView tvButtonLeft, @NonNull TextView tvButtonRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llConfirmLayout = llConfirmLayout;
    this.llRoot = llRoot;
    this.tv1 = tv1;
    this.tv1Text = tv1Text;
    this.tv2 = tv2;
    this.tv2Text = tv2Text;
    this.tvButtonLeft = tvButtonLeft;
    this.tvButtonRight = tvButtonRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnregisterHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnregisterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unregister_hint, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here. The
    // inflation above never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnregisterHintBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_confirm_layout;
      // A null result leaves id at ll_confirm_layout and skips straight to the error path.
      LinearLayout llConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmLayout == null) {
        break missingId;
      }

      // No lookup here: llRoot is the root view itself, taken by casting, so no id check can fail
      // for it. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups continue in this order, so when both tv_1 and tv_2 are absent the error names
      // tv_1.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_text;
      TextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_text;
      TextView tv2Text = ViewBindings.findChildViewById(rootView, id);
      if (tv2Text == null) {
        break missingId;
      }

      id = R.id.tv_button_left;
      TextView tvButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonLeft == null) {
        break missingId;
      }

      id = R.id.tv_button_right;
      TextView tvButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and llRoot.
      return new DialogUnregisterHintBinding((LinearLayout) rootView, llConfirmLayout, llRoot, tv1,
          tv1Text, tv2, tv2Text, tvButtonLeft, tvButtonRight, tvTitle);
    }
    // Reached only by a break, so id holds the first missing id. getResourceName turns it into a
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
