/*
 * Binds one shipment-tracking row: top and item containers, two icons, status, time and info text,
 * the receiver's name, phone and address, and an end divider. inflate builds
 * item_shop_transport_list and calls bind, which checks eleven ids in order and passes the found
 * views to the constructor. Only bind confirms every view was found; the constructor trusts its
 * arguments. A missing id ends binding with an exception naming it.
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

public final class ItemShopTransportListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * From cl_item_content; topContainer below comes from cl_top_content.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Declared as plain View, so any view class under iv_icon_item is accepted; callers that need
   * image methods must cast it.
   */
  @NonNull
  public final View itemIcon;

  /**
   * Unlike itemIcon, this one must be an ImageView, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverPhone;

  /**
   * Divider from view_item_end, the last id bind checks.
   */
  @NonNull
  public final View itemEndDivider;

  /**
   * Assigns views in parameter order; swapping two TextView arguments would compile and silently
   * bind the wrong labels.
   */
  public ItemShopTransportListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull ConstraintLayout clTopContent,
      @NonNull View ivIconItem, @NonNull ImageView ivIconTop, @NonNull TextView tvItemInfo,
      @NonNull TextView tvItemStatus, @NonNull TextView tvItemTime,
      @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverName,
      @NonNull TextView tvReceiverPhone, @NonNull View viewItemEnd) {
    this.rootView = rootView;
    this.itemContainer = clItemContent;
    this.topContainer = clTopContent;
    this.itemIcon = ivIconItem;
    this.topIcon = ivIconTop;
    this.itemInfo = tvItemInfo;
    this.itemStatus = tvItemStatus;
    this.itemTime = tvItemTime;
    this.receiverAddress = tvReceiverAddress;
    this.receiverName = tvReceiverName;
    this.receiverPhone = tvReceiverPhone;
    this.itemEndDivider = viewItemEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTransportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches here, so the returned root
    // is the row; attaching is done by addView when asked.
    View root = inflater.inflate(R.layout.item_shop_transport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTransportListBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the first view not found.
    int id;
    // Every break skips the return and goes straight to the throw after the block.
    missingId: {
      id = R.id.cl_item_content;
      ConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemContent == null) {
        break missingId;
      }

      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.iv_icon_item;
      // Typed View, so this lookup cannot fail on class, only on absence.
      View ivIconItem = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItem == null) {
        break missingId;
      }

      id = R.id.iv_icon_top;
      ImageView ivIconTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTop == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.view_item_end;
      View viewItemEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewItemEnd == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root class throws here after all children pass.
      return new ItemShopTransportListBinding((LinearLayout) rootView, clItemContent, clTopContent,
          ivIconItem, ivIconTop, tvItemInfo, tvItemStatus, tvItemTime, tvReceiverAddress,
          tvReceiverName, tvReceiverPhone, viewItemEnd);
    }
    // Example: if tv_receiver_phone is missing, nine lookups succeed, id holds
    // R.id.tv_receiver_phone, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
