/*
 * Binds a user row in a group list: a FrameLayout root with a tick image, a LinearLayout wrapper
 * and two texts for the user name and position. inflate creates the row and passes its root to
 * bind, which looks up the four children in a fixed order and stops with an exception at the first
 * missing one. An instance returned by bind therefore has all four child fields set, and they are
 * never reassigned.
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

/**
 * getRoot returns the FrameLayout itself, so this is the view a caller adds to or removes from a
 * container, not the inner user-info layout.
 */
public final class ItemGroupUserListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvItemUserName;

  @NonNull
  public final TextView tvItemUserPosition;

  public ItemGroupUserListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTick,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvItemUserName,
      @NonNull TextView tvItemUserPosition) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.llUserInfo = llUserInfo;
    this.tvItemUserName = tvItemUserName;
    this.tvItemUserPosition = tvItemUserPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookup order is iv_tick, ll_user_info, tv_item_user_name, tv_item_user_position; if only the
    // position text is missing, three lookups succeed before the block breaks with id naming it.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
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

      // The root must be a FrameLayout; a root of any other type throws ClassCastException at this
      // cast even after every lookup has succeeded.
      return new ItemGroupUserListBinding((FrameLayout) rootView, ivTick, llUserInfo,
          tvItemUserName, tvItemUserPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGroupUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so bind always receives the row root; it is attached
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
