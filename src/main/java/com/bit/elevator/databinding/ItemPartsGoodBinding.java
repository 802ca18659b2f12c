/*
 * Binds one item_parts_good tree: a LinearLayout root with eleven required children, which are a
 * rounded icon view, two ImageViews, a nested LinearLayout, six TextViews and a plain View.
 * inflate always builds the tree detached, attaches it by hand when asked, then hands the root to
 * bind. bind resolves the children in a fixed order. It returns a fully populated holder, or
 * throws NullPointerException naming the first id it could not find.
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
import com.bit.elevator.view.ImageViewRoundSize;

/**
 * Every field is final and set once in the constructor; no method here changes them afterwards.
 */
public final class ItemPartsGoodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageViewRoundSize icon;

  /**
   * itemLayout is the child found under id ll_item_layout by the same search as the others; it is
   * not the root.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView moneyAlter;

  @NonNull
  public final ImageView numAlter;

  @NonNull
  public final TextView freeStr;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyOld;

  @NonNull
  public final TextView moneyStr;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView partsName;

  @NonNull
  public final View viewLine;

  /**
   * Constructor parameters follow the lookup order in bind, with itemLayout after the two alter
   * images. That order differs from the field declaration order, so positional calls must match
   * this list, not the fields.
   */
  public ItemPartsGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageViewRoundSize icon,
      @NonNull ImageView moneyAlter, @NonNull ImageView numAlter,
      @NonNull LinearLayout itemLayout, @NonNull TextView freeStr, @NonNull TextView money,
      @NonNull TextView moneyOld, @NonNull TextView moneyStr, @NonNull TextView num,
      @NonNull TextView partsName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.moneyAlter = moneyAlter;
    this.numAlter = numAlter;
    this.itemLayout = itemLayout;
    this.freeStr = freeStr;
    this.money = money;
    this.moneyOld = moneyOld;
    this.moneyStr = moneyStr;
    this.num = num;
    this.partsName = partsName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartsGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartsGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it size the root through its layout params without attaching.
    // Attaching then happens on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_parts_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartsGoodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if only
    // tv_money_old is missing, the six earlier lookups succeed, id is R.id.tv_money_old, and the
    // message names it.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById is generic, so a view under iv_icon that is not an ImageViewRoundSize
      // throws ClassCastException at this assignment instead of breaking out.
      ImageViewRoundSize icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_money_alter;
      ImageView moneyAlter = ViewBindings.findChildViewById(rootView, id);
      if (moneyAlter == null) {
        break missingId;
      }

      id = R.id.iv_num_alter;
      ImageView numAlter = ViewBindings.findChildViewById(rootView, id);
      if (numAlter == null) {
        break missingId;
      }

      id = R.id.ll_item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_free_str;
      TextView freeStr = ViewBindings.findChildViewById(rootView, id);
      if (freeStr == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_money_old;
      TextView moneyOld = ViewBindings.findChildViewById(rootView, id);
      if (moneyOld == null) {
        break missingId;
      }

      id = R.id.tv_money_str;
      TextView moneyStr = ViewBindings.findChildViewById(rootView, id);
      if (moneyStr == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_parts_name;
      TextView partsName = ViewBindings.findChildViewById(rootView, id);
      if (partsName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPartsGoodBinding((LinearLayout) rootView, icon, moneyAlter, numAlter,
          itemLayout, freeStr, money, moneyOld, moneyStr, num, partsName, viewLine);
    }
    // The id is turned into its full resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
