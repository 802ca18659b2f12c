/*
 * Wraps the item_video_chat_member layout, exposing its LinearLayout root, a Button and a TextView
 * as final fields. Callers either inflate a new tree, optionally adding it to a parent, or bind an
 * existing root. Both routes end in bind, which returns a complete binding or throws.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemVideoChatMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final TextView nameView;

  public ItemVideoChatMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvite,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.inviteButton = btnInvite;
    this.nameView = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_chat_member, parent, false);
    // Attaching here, after inflating with attach set to false, keeps the binding built from the
    // inflated root rather than from the parent. The parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The button is looked up before the text view, so if both ids are absent the exception names
    // btn_invite.
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVideoChatMemberBinding((LinearLayout) rootView, btnInvite, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
