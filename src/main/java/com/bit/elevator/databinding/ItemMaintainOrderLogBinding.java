/*
 * Binds the item_maintain_order_log layout, a ConstraintLayout root with ten required children, to
 * final fields: two ImageViews, a LinearLayout, six TextViews and a plain View. inflate creates
 * the tree and always finishes in bind. bind finds each child by id in a fixed order and either
 * returns the complete binding or throws at the first absent one. The constructor sets every field
 * once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemMaintainOrderLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPoint;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvItemRemark;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemUserName;

  @NonNull
  public final TextView tvItemUserPosition;

  @NonNull
  public final TextView tvSystem;

  /**
   * Typed as a plain View, so callers must cast it to use any subclass methods.
   */
  @NonNull
  public final View vAboveLine;

  /**
   * Public, so code can also build a binding from views it already holds. Unlike bind, it runs no
   * null checks.
   */
  public ItemMaintainOrderLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPoint, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvItemRemark,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemUserName, @NonNull TextView tvItemUserPosition,
      @NonNull TextView tvSystem, @NonNull View vAboveLine) {
    this.rootView = rootView;
    this.ivItemPoint = ivItemPoint;
    this.ivUserAvatar = ivUserAvatar;
    this.llUserInfo = llUserInfo;
    this.tvItemRemark = tvItemRemark;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUserName = tvItemUserName;
    this.tvItemUserPosition = tvItemUserPosition;
    this.tvSystem = tvSystem;
    this.vAboveLine = vAboveLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainOrderLogBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. Each null result breaks out with id still set, so the thrown
    // message pinpoints the child that failed.
    int id;
    missingId: {
      id = R.id.iv_item_point;
      ImageView ivItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPoint == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      // The generic lookup returns whatever view has this id. If that view is not a LinearLayout,
      // this assignment fails with ClassCastException.
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_remark;
      TextView tvItemRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemark == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_user_name;
      TextView tvItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserName == null) {
        break missingId;
      }

      id = R.id.tv_item_user_position;
      TextView tvItemUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserPosition == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.v_above_line;
      View vAboveLine = ViewBindings.findChildViewById(rootView, id);
      if (vAboveLine == null) {
        break missingId;
      }

      // All ten lookups have passed. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemMaintainOrderLogBinding((ConstraintLayout) rootView, ivItemPoint, ivUserAvatar,
          llUserInfo, tvItemRemark, tvItemTime, tvItemTitle, tvItemUserName, tvItemUserPosition,
          tvSystem, vAboveLine);
    }
    // Example: if tv_item_title is missing, the five lookups before it pass, id equals
    // R.id.tv_item_title, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMaintainOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_maintain_order_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
