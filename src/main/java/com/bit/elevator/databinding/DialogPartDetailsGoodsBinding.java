/*
 * Binds the dialog_part_details_goods layout to final fields: a LinearLayout root holding add and
 * subtract ImageViews, cancel, confirm, number, price, stock, title and tvY TextViews, and a
 * CustomRoundImageView. The inflate overloads inflate the layout and delegate to bind. bind looks
 * up all ten children in a fixed order and either returns a fully populated binding or throws.
 * Fields are set once in the constructor, so a binding always refers to the views of one inflated
 * tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.CustomRoundImageView;

public final class DialogPartDetailsGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  /**
   * Holds the CustomRoundImageView found under R.id.tv_picture, not a TextView. The generic lookup
   * casts to the type of the variable it is assigned to, so a different view under that id fails
   * with ClassCastException.
   */
  @NonNull
  public final CustomRoundImageView tvPicture;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvY;

  /**
   * Public so a binding can be built from views obtained elsewhere; no checks run here, so the
   * non-null contract rests on the caller or on bind.
   */
  public DialogPartDetailsGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSubtract, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvNumber, @NonNull CustomRoundImageView tvPicture,
      @NonNull TextView tvPrice, @NonNull TextView tvStock, @NonNull TextView tvTitle,
      @NonNull TextView tvY) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvPicture = tvPicture;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
    this.tvY = tvY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartDetailsGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_add to tv_y. The first one that returns null breaks out with id still
    // set to that entry, so only the earliest missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      CustomRoundImageView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_y;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast to LinearLayout, and any
      // other root type throws ClassCastException.
      return new DialogPartDetailsGoodsBinding((LinearLayout) rootView, ivAdd, ivSubtract, tvCancel,
          tvConfirm, tvNumber, tvPicture, tvPrice, tvStock, tvTitle, tvY);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // failure is an unchecked NullPointerException, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPartDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params. The explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_part_details_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
