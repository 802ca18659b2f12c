/*
 * Gives typed references to the two text buttons, the tip image and the message text of the
 * dialog_btn_with_img layout. Both inflate methods end in bind, and bind can also wrap a root
 * inflated elsewhere. bind finds the four children by id, casts the root to LinearLayout, and
 * throws naming the first view it cannot find.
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

public final class DialogBtnWithImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView messageText;

  public DialogBtnWithImgBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDiaLeft,
      @NonNull TextView btnDiaRight, @NonNull ImageView ivTip, @NonNull TextView tvDialogMsg) {
    this.rootView = rootView;
    this.leftButton = btnDiaLeft;
    this.rightButton = btnDiaRight;
    this.tipIcon = ivTip;
    this.messageText = tvDialogMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtnWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtnWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is wanted, so the parent still shapes the
    // root's layout params and the add is done here; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_btn_with_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtnWithImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups sets which view is reported when several are missing: a layout lacking
    // both buttons reports btn_dia_left.
    missingId: {
      id = R.id.btn_dia_left;
      // Both buttons are TextViews, so the layout may give them any TextView subclass, while a
      // plain View under this id fails the cast.
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.btn_dia_right;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all four lookups have
      // succeeded.
      return new DialogBtnWithImgBinding((LinearLayout) rootView, leftButton, rightButton, tipIcon,
          messageText);
    }
    // id holds the failed lookup, so a missing tip image yields a message ending in id/iv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
