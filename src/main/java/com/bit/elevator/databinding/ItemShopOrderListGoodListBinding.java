/*
 * Binds one goods row inside an order to typed fields: a picture in a card, four name or type
 * labels, a count and a price. inflate builds the item_shop_order_list_good_list layout,
 * optionally adds it to a parent, and calls bind. bind finds eight children by id in a fixed order
 * and builds the binding around a ConstraintLayout root. The first child that is missing ends
 * binding with an exception naming its id.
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

public final class ItemShopOrderListGoodListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Card from card_iv_picture, which bind looks up before the image it holds; both are required.
   */
  @NonNull
  public final CardView pictureCard;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodTypeName;

  @NonNull
  public final TextView price;

  /**
   * This field and tvGoodsType come from the ids tv_goods_name_view and tv_goods_type_view and are
   * separate views from goodName and goodTypeName.
   */
  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * Assigns the views without checks; bind is the only path here that confirms each was found.
   */
  public ItemShopOrderListGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardIvPicture, @NonNull ImageView ivPicture,
      @NonNull TextView tvGoodCount, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodTypeName, @NonNull TextView tvPrice, @NonNull TextView tvGoodsName,
          @NonNull TextView tvGoodsType) {
    this.rootView = rootView;
    this.pictureCard = cardIvPicture;
    this.picture = ivPicture;
    this.goodCount = tvGoodCount;
    this.goodName = tvGoodName;
    this.goodTypeName = tvGoodTypeName;
    this.price = tvPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderListGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderListGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attach is passed as false so the returned root is
    // the row, and addView below attaches it if asked.
    View root = inflater.inflate(R.layout.item_shop_order_list_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderListGoodListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below can name the first missing view.
    int id;
    // Any break leaves the block early and falls through to the shared throw.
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

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_type_name;
      TextView tvGoodTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTypeName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Lookups throw ClassCastException rather than breaking if the view under an id is not of
      // the declared class.
      id = R.id.tv_goods_name_view;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_view;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemShopOrderListGoodListBinding((ConstraintLayout) rootView, cardIvPicture,
          ivPicture, tvGoodCount, tvGoodName, tvGoodTypeName, tvPrice, tvGoodsName, tvGoodsType);
    }
    // Example: if tv_price is missing, six lookups have run, id holds R.id.tv_price, and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
