/*
 * Binds the item_shop_home_list layout into final fields: a ConstraintLayout root, a CardView, an
 * ImageView and three TextViews. Both inflate overloads only load the layout and then call bind.
 * An already inflated root can also be passed to bind directly. bind resolves every child by ID
 * and builds the instance, so all construction paths go through the same checks. After
 * construction the object keeps no other state and only exposes the views it captured.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemShopHomeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardIvPicture;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  public ItemShopHomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardIvPicture, @NonNull ImageView ivPicture, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSub) {
    this.rootView = rootView;
    this.cardIvPicture = cardIvPicture;
    this.ivPicture = ivPicture;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHomeListBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed. For example, if tv_price is absent, the first three lookups succeed, id
    // is left at tv_price, and the exception names tv_price.
    int id;
    missingId: {
      id = R.id.card_iv_picture;
      CardView cardIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardIvPicture == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException, even when every child was found.
      return new ItemShopHomeListBinding((ConstraintLayout) rootView, cardIvPicture, ivPicture,
          tvName, tvPrice, tvPriceSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested, so the parent only
    // supplies layout params and the root is added in the next step. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
