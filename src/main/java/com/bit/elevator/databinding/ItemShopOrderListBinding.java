/*
 * Binds the order-list row layout to typed fields. The inflate overloads build the view tree from
 * item_shop_order_list and pass its root to bind. bind looks up eleven child views by id, in a
 * fixed order, and hands them with the root to the constructor. After that the final fields point
 * at the same views the layout holds, so callers can set text or attach an adapter without more
 * lookups. The first id that is not found stops binding with an exception that names it.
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

public final class ItemShopOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names here differ from the layout ids; the constructor parameter names show which id
   * fills each field, for example this one comes from ll_after_sale_record.
   */
  @NonNull
  public final LinearLayout afterSaleRecord;

  /**
   * Nested list from recycler_list_goods; nothing here sets its adapter or layout manager, so the
   * caller must supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView subPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  /**
   * Filled from tv_price_label_view, which is the last lookup in bind.
   */
  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Stores the views as given without checking them; only bind guarantees each one was found, so a
   * direct caller must pass views from this same layout.
   */
  public ItemShopOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAfterSaleRecord, @NonNull RecyclerView recyclerListGoods,
      @NonNull TextView tvButtonLeft, @NonNull TextView tvButtonRight,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPriceSub, @NonNull TextView tvTotalPrice,
      @NonNull View viewDividerBottom, @NonNull View viewDividerTop,
          @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.afterSaleRecord = llAfterSaleRecord;
    this.goodsList = recyclerListGoods;
    this.leftButton = tvButtonLeft;
    this.rightButton = tvButtonRight;
    this.orderNum = tvOrderNum;
    this.orderStatus = tvOrderStatus;
    this.subPrice = tvPriceSub;
    this.totalPrice = tvTotalPrice;
    this.bottomDivider = viewDividerBottom;
    this.topDivider = viewDividerTop;
    this.tvPriceLabel = tvPriceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout width and height are not resolved against any
    // container, and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that container. Attach stays
    // false because inflating with attach true would return the parent, not the row; the attach,
    // if asked for, happens on the next line instead.
    View root = inflater.inflate(R.layout.item_shop_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Labelled block: every break skips the return and lands on the shared throw below, giving one
    // failure path for all eleven lookups.
    missingId: {
      id = R.id.ll_after_sale_record;
      // Searches below the root rather than the root itself. The result is cast to the declared
      // local type, so a view of another class under this id throws ClassCastException instead of
      // yielding null.
      LinearLayout llAfterSaleRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSaleRecord == null) {
        break missingId;
      }

      id = R.id.recycler_list_goods;
      RecyclerView recyclerListGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListGoods == null) {
        break missingId;
      }

      id = R.id.tv_button_left;
      TextView tvButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonLeft == null) {
        break missingId;
      }

      id = R.id.tv_button_right;
      TextView tvButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonRight == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price_sub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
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

      id = R.id.tv_price_label_view;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose root is another class fails
      // here even when every child was found.
      return new ItemShopOrderListBinding((LinearLayout) rootView, llAfterSaleRecord,
          recyclerListGoods, tvButtonLeft, tvButtonRight, tvOrderNum, tvOrderStatus, tvPriceSub,
          tvTotalPrice, viewDividerBottom, viewDividerTop, tvPriceLabel);
    }
    // Example: if tv_button_left is absent, the first two lookups pass, id is left at
    // R.id.tv_button_left, and the message ends with that resource's full name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
