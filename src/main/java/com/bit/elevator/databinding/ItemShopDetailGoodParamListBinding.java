/*
 * Holds typed references to the item_shop_detail_good_param_list layout: a LinearLayout root with
 * three TextViews and a plain View. bind looks up tv_key, tv_title, tv_value and view_divider in
 * that order and builds the binding only when all four exist. Otherwise it throws with the name of
 * the first missing ID. The inflate overloads create the layout and route its root through bind.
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

public final class ItemShopDetailGoodParamListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Held as a plain View, so any widget class at view_divider is accepted.
   */
  @NonNull
  public final View viewDivider;

  public ItemShopDetailGoodParamListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKey, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailGoodParamListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_title is missing, the break leaves id at R.id.tv_title. tv_value and
    // view_divider are never looked up, and the message names tv_title even if they are missing
    // too.
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemShopDetailGoodParamListBinding((LinearLayout) rootView, tvKey, tvTitle,
          tvValue, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopDetailGoodParamListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailGoodParamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated row, not parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.item_shop_detail_good_param_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
