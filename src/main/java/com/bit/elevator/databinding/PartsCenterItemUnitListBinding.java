/*
 * Binds parts_center_item_unit_list: a ConstraintLayout root with an ImageView and four TextViews
 * for name, price, price sign and stock. inflate builds the hierarchy and passes the root to bind.
 * bind resolves the five children in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id not found.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class PartsCenterItemUnitListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Holds tv_price_sign, a view separate from tv_price, which price holds.
   */
  @NonNull
  public final TextView priceSign;

  @NonNull
  public final TextView stock;

  public PartsCenterItemUnitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSign, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.picture = ivPicture;
    this.name = tvName;
    this.price = tvPrice;
    this.priceSign = tvPriceSign;
    this.stock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsCenterItemUnitListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it identifies the child that returned null.
    int id;
    // Breaks out when a required child view is missing.
    missingId: {
      // Order of checks is picture, name, price, price sign, stock; only the earliest missing one
      // is reported. Example: if tv_price and tv_stock are both absent, the message names
      // tv_price.
      id = R.id.iv_picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_sign;
      TextView priceSign = ViewBindings.findChildViewById(rootView, id);
      if (priceSign == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      // The cast requires the root to be the androidx ConstraintLayout imported above; any other
      // root type throws ClassCastException.
      return new PartsCenterItemUnitListBinding((ConstraintLayout) rootView, picture, name, price,
          priceSign, stock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartsCenterItemUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsCenterItemUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, so bind gets the ConstraintLayout;
    // parent receives it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parts_center_item_unit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
