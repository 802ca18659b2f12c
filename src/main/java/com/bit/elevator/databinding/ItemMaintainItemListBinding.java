/*
 * Binds the item_maintain_item_list layout, whose root is a CardView, to eight final view
 * references: the root twice (as rootView and cvContent), one ImageView and five TextViews.
 * inflate builds the view tree and routes it through bind. bind checks the six child ids one after
 * another and builds the binding only once all are found. When any lookup returns null, the
 * labeled block is left early and a NullPointerException naming the missing resource is thrown
 * instead.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemMaintainItemListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivCheckingItemSelect;

  @NonNull
  public final TextView tvCheckingItemDesc;

  @NonNull
  public final TextView tvCheckingItemFinishStatus;

  @NonNull
  public final TextView tvCheckingItemName;

  @NonNull
  public final TextView tvCheckingItemStatus;

  @NonNull
  public final TextView tvItemMaintainItemPictureStatus;

  public ItemMaintainItemListBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull ImageView ivCheckingItemSelect, @NonNull TextView tvCheckingItemDesc,
      @NonNull TextView tvCheckingItemFinishStatus, @NonNull TextView tvCheckingItemName,
      @NonNull TextView tvCheckingItemStatus, @NonNull TextView tvItemMaintainItemPictureStatus) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivCheckingItemSelect = ivCheckingItemSelect;
    this.tvCheckingItemDesc = tvCheckingItemDesc;
    this.tvCheckingItemFinishStatus = tvCheckingItemFinishStatus;
    this.tvCheckingItemName = tvCheckingItemName;
    this.tvCheckingItemStatus = tvCheckingItemStatus;
    this.tvItemMaintainItemPictureStatus = tvItemMaintainItemPictureStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainItemListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. The throw below reads it, so the message names the first
    // child that was not found.
    int id;
    missingId: {
      // The root card doubles as the content card.
      CardView cvContent = (CardView) rootView;

      id = R.id.iv_checking_item_select;
      ImageView ivCheckingItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckingItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_checking_item_desc;
      TextView tvCheckingItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_checking_item_finish_status;
      TextView tvCheckingItemFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingItemFinishStatus == null) {
        break missingId;
      }

      id = R.id.tv_checking_item_name;
      TextView tvCheckingItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingItemName == null) {
        break missingId;
      }

      id = R.id.tv_checking_item_status;
      TextView tvCheckingItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_maintain_item_picture_status;
      TextView tvItemMaintainItemPictureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMaintainItemPictureStatus == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded. The root cast repeats the one made for
      // cvContent, which would already have thrown for a root that is not a CardView, before any
      // lookup ran.
      return new ItemMaintainItemListBinding((CardView) rootView, cvContent, ivCheckingItemSelect,
          tvCheckingItemDesc, tvCheckingItemFinishStatus, tvCheckingItemName, tvCheckingItemStatus,
          tvItemMaintainItemPictureStatus);
    }
    // Example: if only tv_checking_item_name is absent, the first three lookups pass, id is
    // R.id.tv_checking_item_name, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMaintainItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Calling with
    // attachToParent true and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_maintain_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
