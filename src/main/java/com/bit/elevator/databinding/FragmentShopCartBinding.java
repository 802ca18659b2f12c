/*
 * Binds the shop cart screen's view tree to typed final fields, so callers reach its list, refresh
 * container, select-all controls, price total, checkout and title views without repeated lookups.
 * Callers either call inflate, which builds the layout and passes the resulting root to bind, or
 * call bind on a root that already exists. Bind resolves every required child by id and only then
 * runs the constructor, so an instance stays tied to the one tree it was bound from.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopCartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView checkoutButtonText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceTotalText;

  /**
   * Arguments come in the order bind resolves them and are stored under different names, for
   * example ivSelectAll into selectAllIcon; four of them are TextViews, so a hand-written call
   * that swaps two still compiles but wires the wrong views.
   */
  public FragmentShopCartBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelectAll,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvButtonCheckout, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvSelectAll, @NonNull TextView tvShopCartTitle) {
    this.rootView = rootView;
    this.selectAllIcon = ivSelectAll;
    this.bottomLayout = llBottomLayout;
    this.selectAllLayout = llSelectAll;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.checkoutButtonText = tvButtonCheckout;
    this.priceTotalText = tvPriceTotal;
    this.selectAllText = tvSelectAll;
    this.titleText = tvShopCartTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for its type;
    // attaching stays false here because attaching through the inflater would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView is invoked on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCartBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_select_all;
      // Each search covers rootView's descendants, and the order of these lookups decides which id
      // the error reports when several views are absent.
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_button_checkout;
      TextView tvButtonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCheckout == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_title;
      TextView tvShopCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so every constructor argument is non-null
      // as the field annotations state.
      return new FragmentShopCartBinding((FrameLayout) rootView, ivSelectAll, llBottomLayout,
          llSelectAll, recyclerList, refreshLayout, tvButtonCheckout, tvPriceTotal, tvSelectAll,
          tvShopCartTitle);
    }
    // Example: with ll_select_all absent, iv_select_all and ll_bottom_layout were found and
    // dropped, id still holds ll_select_all, and the message ends with its full resource name; no
    // later ids were checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
