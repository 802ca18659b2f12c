/*
 * Wraps a cart-style order screen whose root is a LinearLayout, exposing a RecyclerView inside a
 * NestedScrollView along with elevator, house and total-price text views. inflate builds the tree
 * from the activity_place_order_cart layout and hands the root to bind, which requires all fifteen
 * children and throws naming the first missing id. The finished binding only stores references,
 * and getRoot returns the root for display.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Fields are final and filled once by the constructor, so one instance belongs to exactly one
 * inflated tree.
 */
public final class ActivityPlaceOrderCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMaintainType;

  @NonNull
  public final TextView partsAmount;

  /**
   * Only the view reference is held here; nothing in this binding sets a layout manager or
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarView titleBarView;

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
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPartsAmount;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Assigns the arguments in bind's lookup order without null checks, so callers bypassing bind
   * must supply every view.
   */
  public ActivityPlaceOrderCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMaintainType, @NonNull TextView partsAmount,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvElevatorAddress,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorType,
      @NonNull TextView tvFreeAmount, @NonNull TextView tvHouseBuilding,
      @NonNull TextView tvHouseName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPartsAmount, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llMaintainType = llMaintainType;
    this.partsAmount = partsAmount;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBarView = titleBarView;
    this.tvElevatorAddress = tvElevatorAddress;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorType = tvElevatorType;
    this.tvFreeAmount = tvFreeAmount;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvHouseName = tvHouseName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPartsAmount = tvPartsAmount;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only if every id is found beneath rootView; the first missing one ends the
   * search.
   */
  @NonNull
  public static ActivityPlaceOrderCartBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block ends so the error path knows which lookup failed.
    int id;
    missingId: {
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

      // The lookup is an unchecked generic cast: a view under recycler_view that is not a
      // RecyclerView throws ClassCastException here rather than being reported as missing.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityPlaceOrderCartBinding((LinearLayout) rootView, llMaintainType, partsAmount,
          recyclerView, scrollView, titleBarView, tvElevatorAddress, tvElevatorName, tvElevatorType,
          tvFreeAmount, tvHouseBuilding, tvHouseName, tvOrderNumber, tvPartsAmount, tvPlaceOrder,
          tvTotalPrice);
    }
    // Converts the failing id to its package:id/name form, such as one ending in id/scroll_view,
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPlaceOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater give the root suitable layout params; with attachToParent
   * true the parent must not be null.
   */
  @NonNull
  public static ActivityPlaceOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_order_cart, parent, false);
    // Attaching is done by hand after inflating with false, so the value passed to bind is always
    // the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
