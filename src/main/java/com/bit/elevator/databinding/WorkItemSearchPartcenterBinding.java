/*
 * Wraps one inflated work_item_search_partcenter layout, rooted at a LinearLayout, and exposes a
 * round image, five text views, a nested layout and a plain image as final fields. The inflate
 * overloads create the view tree and pass it to bind. bind looks up each child by ID in a fixed
 * order and hands them to the constructor in matching positions. The first child not found aborts
 * binding with a NullPointerException that names its resource, so no instance is built with a null
 * field.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.CustomRoundImageView;
import android.widget.ImageView;

public final class WorkItemSearchPartcenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView ivPartsPic;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvPartsInventory;

  @NonNull
  public final TextView tvPartsName;

  @NonNull
  public final TextView tvPartsPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Filled from the view with ID layout_view, so the field name and the ID differ.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Filled from the view with ID picture_view, not from a view with a matching name.
   */
  @NonNull
  public final ImageView picture;

  /**
   * Arguments are positional and several share the type TextView, so swapping two of them still
   * compiles but binds the wrong views.
   */
  public WorkItemSearchPartcenterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView ivPartsPic, @NonNull LinearLayout llLayout,
      @NonNull TextView price, @NonNull TextView tvPartsInventory, @NonNull TextView tvPartsName,
      @NonNull TextView tvPartsPrice, @NonNull TextView tvSales, @NonNull LinearLayout layout,
          @NonNull ImageView picture) {
    this.rootView = rootView;
    this.ivPartsPic = ivPartsPic;
    this.llLayout = llLayout;
    this.price = price;
    this.tvPartsInventory = tvPartsInventory;
    this.tvPartsName = tvPartsName;
    this.tvPartsPrice = tvPartsPrice;
    this.tvSales = tvSales;
    this.layout = layout;
    this.picture = picture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemSearchPartcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemSearchPartcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the parent is passed only for layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.work_item_search_partcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemSearchPartcenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.iv_parts_pic;
      CustomRoundImageView ivPartsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPartsPic == null) {
        break missingId;
      }

      // The root doubles as llLayout. This cast runs only after the image lookup succeeds, so a
      // non-LinearLayout root that also lacks iv_parts_pic reports the missing ID instead of a
      // ClassCastException.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_parts_inventory;
      TextView tvPartsInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsInventory == null) {
        break missingId;
      }

      id = R.id.tv_parts_name;
      TextView tvPartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsName == null) {
        break missingId;
      }

      id = R.id.tv_parts_price;
      TextView tvPartsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The local is typed LinearLayout, so a view with this ID of another type throws
      // ClassCastException at the generic lookup instead of reaching the missing-ID path.
      id = R.id.layout_view;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.picture_view;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new WorkItemSearchPartcenterBinding((LinearLayout) rootView, ivPartsPic, llLayout,
          price,
          tvPartsInventory, tvPartsName, tvPartsPrice, tvSales, layout, picture);
    }
    // id still holds the last ID tried, so the message names exactly the child that was absent.
    // For example, it ends in id/picture_view when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
