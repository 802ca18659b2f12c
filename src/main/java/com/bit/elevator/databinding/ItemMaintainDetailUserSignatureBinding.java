/*
 * Binds the item_maintain_detail_user_signature layout, a LinearLayout root holding an ImageView
 * and a TextView, to final fields. inflate creates the tree and passes it to bind. bind finds each
 * child by id in turn and either builds the binding or throws, so a binding it returns never holds
 * a null view.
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

public final class ItemMaintainDetailUserSignatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final TextView tvItemUserName;

  public ItemMaintainDetailUserSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignature, @NonNull TextView tvItemUserName) {
    this.rootView = rootView;
    this.ivSignature = ivSignature;
    this.tvItemUserName = tvItemUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainDetailUserSignatureBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If tv_item_user_name is missing, id is R.id.tv_item_user_name at
    // the break, and the message names that resource.
    int id;
    missingId: {
      id = R.id.iv_signature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.tv_item_user_name;
      TextView tvItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMaintainDetailUserSignatureBinding((LinearLayout) rootView, ivSignature,
          tvItemUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMaintainDetailUserSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainDetailUserSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_maintain_detail_user_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
