/*
 * Binds the item_shop_invoice_list layout: a LinearLayout root, a nested RecyclerView, five
 * TextViews and two plain Views. bind checks the children one at a time in a fixed order and stops
 * at the first ID it cannot find, so each failure reports exactly one missing view. The inflate
 * overloads only load the layout and pass the result to bind, so every path to an instance runs
 * the same lookups. The RecyclerView is only stored here; setting its adapter and layout manager
 * is left to the caller.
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

public final class ItemShopInvoiceListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerListGoods;

  @NonNull
  public final TextView tvButtonLeft;

  @NonNull
  public final TextView tvButtonRight;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so these two fields accept whatever view class the layout places under
   * the divider IDs.
   */
  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  public ItemShopInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerListGoods, @NonNull TextView tvButtonLeft,
      @NonNull TextView tvButtonRight, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTime, @NonNull View viewDividerBottom,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.recyclerListGoods = recyclerListGoods;
    this.tvButtonLeft = tvButtonLeft;
    this.tvButtonRight = tvButtonRight;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTime = tvTime;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInvoiceListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it names the view that failed. For
    // example, when view_divider_bottom is missing, six lookups succeed, id stays at
    // view_divider_bottom, and the thrown message names that resource.
    int id;
    missingId: {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // This cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemShopInvoiceListBinding((LinearLayout) rootView, recyclerListGoods, tvButtonLeft,
          tvButtonRight, tvOrderNum, tvOrderStatus, tvTime, viewDividerBottom, viewDividerTop);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. When
    // attachToParent is true, addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_shop_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
