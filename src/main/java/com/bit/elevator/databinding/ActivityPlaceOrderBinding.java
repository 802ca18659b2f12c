/*
 * Wraps an order-placing screen layout with a LinearLayout root and exposes its part, elevator,
 * price and switch views as typed, non-null fields. inflate builds the tree from the
 * activity_place_order layout and passes the root to bind, which finds all twenty-three children
 * in a fixed order and throws if one is missing. After construction the object is a fixed set of
 * references; getRoot supplies the root for display.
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
import com.bit.elevator.view.TitleBarView;

/**
 * Every field is final and set only through the constructor, so a binding always reflects one
 * inflated tree.
 */
public final class ActivityPlaceOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageViewRoundSize ivPartPic;

  @NonNull
  public final LinearLayout llMaintainType;

  @NonNull
  public final TextView partsAmount;

  @NonNull
  public final RelativeLayout rlIsfree;

  /**
   * Typed as the framework android.widget.Switch; a view of another class under sw_isfree_select
   * makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final Switch swIsfreeSelect;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvElevatorAddress;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorType;

  @NonNull
  public final TextView tvFreeAmount;

  @NonNull
  public final TextView tvHouseBuilding;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvIsfreeHint;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartNum;

  @NonNull
  public final TextView tvPartPrice;

  @NonNull
  public final TextView tvPartsAmount;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Takes the views in the same order bind finds them and assigns them without checking, so direct
   * callers must pass non-null views.
   */
  public ActivityPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewRoundSize ivPartPic, @NonNull LinearLayout llMaintainType,
      @NonNull TextView partsAmount, @NonNull RelativeLayout rlIsfree,
      @NonNull Switch swIsfreeSelect, @NonNull TitleBarView titleBarView, @NonNull TextView tvAdd,
      @NonNull TextView tvElevatorAddress, @NonNull TextView tvElevatorName,
      @NonNull TextView tvElevatorType, @NonNull TextView tvFreeAmount,
      @NonNull TextView tvHouseBuilding, @NonNull TextView tvHouseName,
      @NonNull TextView tvIsfreeHint, @NonNull TextView tvNumber, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPartName, @NonNull TextView tvPartNum, @NonNull TextView tvPartPrice,
      @NonNull TextView tvPartsAmount, @NonNull TextView tvPlaceOrder, @NonNull TextView tvSubtract,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivPartPic = ivPartPic;
    this.llMaintainType = llMaintainType;
    this.partsAmount = partsAmount;
    this.rlIsfree = rlIsfree;
    this.swIsfreeSelect = swIsfreeSelect;
    this.titleBarView = titleBarView;
    this.tvAdd = tvAdd;
    this.tvElevatorAddress = tvElevatorAddress;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorType = tvElevatorType;
    this.tvFreeAmount = tvFreeAmount;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvHouseName = tvHouseName;
    this.tvIsfreeHint = tvIsfreeHint;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPartName = tvPartName;
    this.tvPartNum = tvPartNum;
    this.tvPartPrice = tvPartPrice;
    this.tvPartsAmount = tvPartsAmount;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvSubtract = tvSubtract;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the LinearLayout root so callers can pass it to setContentView or addView without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks each required id beneath rootView before building anything, so a returned binding never
   * holds a null field.
   */
  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and reaches the error message.
    int id;
    missingId: {
      // The first absent id in this order is the one reported; if tv_add and tv_subtract were both
      // missing, only tv_add would be named.
      id = R.id.iv_part_pic;
      ImageViewRoundSize ivPartPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPartPic == null) {
        break missingId;
      }

      id = R.id.ll_maintain_type;
      LinearLayout llMaintainType = ViewBindings.findChildViewById(rootView, id);
      if (llMaintainType == null) {
        break missingId;
      }

      id = R.id.parts_amount;
      TextView partsAmount = ViewBindings.findChildViewById(rootView, id);
      if (partsAmount == null) {
        break missingId;
      }

      id = R.id.rl_isfree;
      RelativeLayout rlIsfree = ViewBindings.findChildViewById(rootView, id);
      if (rlIsfree == null) {
        break missingId;
      }

      id = R.id.sw_isfree_select;
      Switch swIsfreeSelect = ViewBindings.findChildViewById(rootView, id);
      if (swIsfreeSelect == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_elevator_address;
      TextView tvElevatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorAddress == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_type;
      TextView tvElevatorType = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorType == null) {
        break missingId;
      }

      id = R.id.tv_free_amount;
      TextView tvFreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAmount == null) {
        break missingId;
      }

      id = R.id.tv_house_building;
      TextView tvHouseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBuilding == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_isfree_hint;
      TextView tvIsfreeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIsfreeHint == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      id = R.id.tv_parts_amount;
      TextView tvPartsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsAmount == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_subtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Succeeds only when the given root is itself a LinearLayout; otherwise ClassCastException
      // is thrown after all lookups have passed.
      return new ActivityPlaceOrderBinding((LinearLayout) rootView, ivPartPic, llMaintainType,
          partsAmount, rlIsfree, swIsfreeSelect, titleBarView, tvAdd, tvElevatorAddress,
          tvElevatorName, tvElevatorType, tvFreeAmount, tvHouseBuilding, tvHouseName, tvIsfreeHint,
          tvNumber, tvOrderNumber, tvPartName, tvPartNum, tvPartPrice, tvPartsAmount, tvPlaceOrder,
          tvSubtract, tvTotalPrice);
    }
    // Resolves the numeric id to its package:id/name form so the message shows a name such as the
    // one ending in id/tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps the non-null promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the inflated root itself, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws only once the root is already in the parent.
    return bind(root);
  }
}
