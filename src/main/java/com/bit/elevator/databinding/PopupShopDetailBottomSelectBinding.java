/*
 * Binds the views of the popup_shop_detail_bottom_select layout to typed final fields so callers
 * can use them without doing their own lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind can also be called directly on a tree that was inflated elsewhere. It
 * finds twelve child views by id, casts the root to LinearLayout and passes everything to the
 * constructor. The lookups run in a fixed order, and the first id that is not found ends the
 * search with a NullPointerException naming that id, so a binding returned by bind has every field
 * set.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.google.android.flexbox.FlexboxLayout;

public final class PopupShopDetailBottomSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of any other type fails
   * with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardIvPicture;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView ivButtonClose;

  @NonNull
  public final ImageView ivCountAdd;

  @NonNull
  public final ImageView ivCountReduce;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvButtonBuy;

  @NonNull
  public final TextView tvButtonCart;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and checks none of them. bind calls this only after every
   * lookup has returned non-null.
   */
  public PopupShopDetailBottomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardIvPicture, @NonNull EditText etCount,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView ivButtonClose,
      @NonNull ImageView ivCountAdd, @NonNull ImageView ivCountReduce,
      @NonNull ImageView ivPicture, @NonNull TextView tvButtonBuy, @NonNull TextView tvButtonCart,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardIvPicture = cardIvPicture;
    this.etCount = etCount;
    this.flexBoxLayout = flexBoxLayout;
    this.ivButtonClose = ivButtonClose;
    this.ivCountAdd = ivCountAdd;
    this.ivCountReduce = ivCountReduce;
    this.ivPicture = ivPicture;
    this.tvButtonBuy = tvButtonBuy;
    this.tvButtonCart = tvButtonCart;
    this.tvPrice = tvPrice;
    this.tvPriceSub = tvPriceSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is not attached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static PopupShopDetailBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopDetailBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params generated by that
    // parent. Attaching is never left to the inflater and is done separately below.
    View root = inflater.inflate(R.layout.popup_shop_detail_bottom_select, parent, false);
    // addView needs a non-null parent here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupShopDetailBottomSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    // Each lookup sets id first and breaks out of this block on null, which skips the return. For
    // example, if et_count is absent, card_iv_picture is found, id still holds R.id.et_count when
    // the throw below runs, and the ten later views are never searched.
    missingId: {
      id = R.id.card_iv_picture;
      CardView cardIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardIvPicture == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_button_close;
      ImageView ivButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonClose == null) {
        break missingId;
      }

      id = R.id.iv_count_add;
      ImageView ivCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCountAdd == null) {
        break missingId;
      }

      id = R.id.iv_count_reduce;
      ImageView ivCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCountReduce == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_button_buy;
      TextView tvButtonBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonBuy == null) {
        break missingId;
      }

      id = R.id.tv_button_cart;
      TextView tvButtonCart = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCart == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupShopDetailBottomSelectBinding((LinearLayout) rootView, cardIvPicture, etCount,
          flexBoxLayout, ivButtonClose, ivCountAdd, ivCountReduce, ivPicture, tvButtonBuy,
          tvButtonCart, tvPrice, tvPriceSub, tvTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/et_count for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
