/*
 * Binds the item_shop_after_sale_record layout, whose LinearLayout root holds a RecyclerView,
 * three TextViews and two plain Views. The inflate overloads create the tree and pass its root to
 * bind. bind looks up all six children in order and builds the binding only if each is found;
 * otherwise it throws with the first missing ID. It only locates the RecyclerView and does not
 * configure it.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemShopAfterSaleRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind sets no adapter or layout manager; a RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView recyclerListGoods;

  @NonNull
  public final TextView tvAfterTime;

  @NonNull
  public final TextView tvRealTotalPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Both divider fields are plain Views, because only their presence is checked and no widget
   * methods are assumed.
   */
  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  /**
   * Stores references without checks; the three TextView parameters and the two View parameters
   * can each be swapped without a compile error, so order must match the call in bind.
   */
  public ItemShopAfterSaleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerListGoods, @NonNull TextView tvAfterTime,
      @NonNull TextView tvRealTotalPrice, @NonNull TextView tvTotalPrice,
      @NonNull View viewDividerBottom, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.recyclerListGoods = recyclerListGoods;
    this.tvAfterTime = tvAfterTime;
    this.tvRealTotalPrice = tvRealTotalPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAfterSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the returned view is the layout's root; if attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemShopAfterSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_after_sale_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAfterSaleRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out with id holding its ID; code after the block runs only on
    // failure.
    missingId: {
      // The RecyclerView is checked first, so if it is missing the message names
      // recycler_list_goods even when other views are also absent.
      id = R.id.recycler_list_goods;
      RecyclerView recyclerListGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListGoods == null) {
        break missingId;
      }

      id = R.id.tv_after_time;
      TextView tvAfterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTime == null) {
        break missingId;
      }

      id = R.id.tv_real_total_price;
      TextView tvRealTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemShopAfterSaleRecordBinding((LinearLayout) rootView, recyclerListGoods,
          tvAfterTime, tvRealTotalPrice, tvTotalPrice, viewDividerBottom, viewDividerTop);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
