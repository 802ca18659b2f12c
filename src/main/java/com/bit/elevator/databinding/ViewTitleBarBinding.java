/*
 * Gives typed access to the view_title_bar layout: a RelativeLayout root holding three image views
 * and three text views. inflate creates the tree and hands it to bind, which resolves the six
 * children by ID in a fixed order and stops at the first absent one. The root is stored twice, as
 * rootView and as titleLayout, so both fields point at the same object.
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

/**
 * Every field is final and set once by the constructor, and the binding holds no other state.
 */
public final class ViewTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightTwo;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitleText;

  public ViewTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftImage,
      @NonNull ImageView ivRight, @NonNull ImageView ivRightTwo,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvLeftText,
      @NonNull TextView tvRightText, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.ivLeftImage = ivLeftImage;
    this.ivRight = ivRight;
    this.ivRightTwo = ivRightTwo;
    this.titleLayout = titleLayout;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the explicit addView below does it
    // instead, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a child is missing the break leaves id
    // pointing at that child. With iv_right absent, for example, the search stops after
    // iv_left_image and the error names iv_right.
    missingId: {
      id = R.id.iv_left_image;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      ImageView ivRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTwo == null) {
        break missingId;
      }

      // The title layout is the root view itself.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new ViewTitleBarBinding((RelativeLayout) rootView, ivLeftImage, ivRight, ivRightTwo,
          titleLayout, tvLeftText, tvRightText, tvTitleText);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message; this line runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
