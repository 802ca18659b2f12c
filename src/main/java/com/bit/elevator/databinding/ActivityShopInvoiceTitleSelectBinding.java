/*
 * Binds the views of the activity_shop_invoice_title_select layout: a RecyclerView inside a
 * SmartRefreshLayout, a title bar, a confirm text view and two included sub-layouts. Both inflate
 * methods end in bind, which finds each required child by id and wraps the two included roots in
 * their own binding classes. The first id with no view makes bind throw a NullPointerException
 * naming that id. The layout's top view must be a LinearLayout.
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
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopInvoiceTitleSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView buttonConfirm;

  /**
   * loadMoreFoot and refreshHeader are nested bindings rather than views; their inner children are
   * reached through them, and their root views through getRoot().
   */
  @NonNull
  public final LayoutCustomLoadMoreFootBinding loadMoreFoot;

  @NonNull
  public final LayoutCustomRefreshHeaderBinding refreshHeader;

  public ActivityShopInvoiceTitleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView buttonConfirm,
      @NonNull LayoutCustomLoadMoreFootBinding loadMoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding refreshHeader) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.buttonConfirm = buttonConfirm;
    this.loadMoreFoot = loadMoreFoot;
    this.refreshHeader = refreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInvoiceTitleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInvoiceTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back; a non-null parent only
    // supplies layout params. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shop_invoice_title_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInvoiceTitleSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first one that returns null jumps to the throw with
    // id still set to that lookup's id.
    missingId: {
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

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.view_loadmore_foot;
      // Taken as a plain View because its children are bound by LayoutCustomLoadMoreFootBinding,
      // not here.
      View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadmoreFoot == null) {
        break missingId;
      }
      // The nested bind does not change id, so id still holds the last id looked up in this
      // method.
      LayoutCustomLoadMoreFootBinding loadMoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadmoreFoot);

      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      LayoutCustomRefreshHeaderBinding refreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      // Throws ClassCastException if the root is not a LinearLayout; rootView is cast, not looked
      // up by id.
      return new ActivityShopInvoiceTitleSelectBinding((LinearLayout) rootView, recyclerList,
          refreshLayout, titleBar, buttonConfirm, loadMoreFoot, refreshHeader);
    }
    // Converts the missing numeric id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
