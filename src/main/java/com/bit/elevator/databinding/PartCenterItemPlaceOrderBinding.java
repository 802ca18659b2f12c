/*
 * Binds part_center_item_place_order: a LinearLayout root with an ImageViewRoundSize picture, a
 * RelativeLayout, a Switch and a hint TextView under the isfree ids, and three TextViews for part
 * name, number and price. inflate builds the views and passes the root to bind. bind performs
 * seven lookups in fixed order and returns a binding only when every one succeeds, otherwise it
 * throws, naming the first missing id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewRoundSize;

public final class PartCenterItemPlaceOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageViewRoundSize picture;

  /**
   * Holds rl_isfree; bind requires it alongside the switch and the hint, each found by its own
   * lookup on the root.
   */
  @NonNull
  public final RelativeLayout isfreeLayout;

  /**
   * Holds sw_isfree_select, a platform android.widget.Switch rather than a support-library switch.
   */
  @NonNull
  public final Switch isfreeSwitch;

  @NonNull
  public final TextView isfreeHint;

  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView partNum;

  @NonNull
  public final TextView partPrice;

  public PartCenterItemPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewRoundSize ivPartPic, @NonNull RelativeLayout rlIsfree,
      @NonNull Switch swIsfreeSelect, @NonNull TextView tvIsfreeHint, @NonNull TextView tvPartName,
      @NonNull TextView tvPartNum, @NonNull TextView tvPartPrice) {
    this.rootView = rootView;
    this.picture = ivPartPic;
    this.isfreeLayout = rlIsfree;
    this.isfreeSwitch = swIsfreeSelect;
    this.isfreeHint = tvIsfreeHint;
    this.partName = tvPartName;
    this.partNum = tvPartNum;
    this.partPrice = tvPartPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartCenterItemPlaceOrderBinding bind(@NonNull View rootView) {
    // Stays equal to the last id tried, which after a break is the one that was not found.
    int id;
    // Breaks out when a required child view is missing.
    missingId: {
      id = R.id.iv_part_pic;
      ImageViewRoundSize picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The three isfree views are checked one after another; if rl_isfree is missing, the switch
      // and hint are never looked up.
      id = R.id.rl_isfree;
      RelativeLayout isfreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (isfreeLayout == null) {
        break missingId;
      }

      id = R.id.sw_isfree_select;
      Switch isfreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isfreeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_isfree_hint;
      TextView isfreeHint = ViewBindings.findChildViewById(rootView, id);
      if (isfreeHint == null) {
        break missingId;
      }

      // tv_part_name and tv_part_num also appear in PartCenterItemOrderListBinding; each binding
      // searches only its own root, so the shared id names resolve to that layout's views.
      id = R.id.tv_part_name;
      TextView partName = ViewBindings.findChildViewById(rootView, id);
      if (partName == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView partNum = ViewBindings.findChildViewById(rootView, id);
      if (partNum == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView partPrice = ViewBindings.findChildViewById(rootView, id);
      if (partPrice == null) {
        break missingId;
      }

      return new PartCenterItemPlaceOrderBinding((LinearLayout) rootView, picture, isfreeLayout,
          isfreeSwitch, isfreeHint, partName, partNum, partPrice);
    }
    // Example: with every child present except tv_part_price, id is R.id.tv_part_price here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartCenterItemPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartCenterItemPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; parent is joined afterwards
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.part_center_item_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
