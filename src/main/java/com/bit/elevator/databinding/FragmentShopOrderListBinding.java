/*
 * Gives typed access to the fragment_shop_order_list layout: a LinearLayout root with a
 * RecyclerView, a SmartRefreshLayout and two included sub-layouts. The inflate overloads create
 * the tree and pass its root to bind. bind finds each child by ID in a fixed order. The two
 * included views are found as plain Views and wrapped in their own binding classes, so callers
 * reach their inner views through viewLoadmoreFoot and viewRefreshHeader. A missing child produces
 * a NullPointerException naming its ID.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included load-more footer, built by LayoutCustomLoadMoreFootBinding.bind from
   * the view found under view_loadmore_foot.
   */
  @NonNull
  public final LayoutCustomLoadMoreFootBinding viewLoadmoreFoot;

  /**
   * Binding of the included refresh header, built in the same way from the view found under
   * view_refresh_header.
   */
  @NonNull
  public final LayoutCustomRefreshHeaderBinding viewRefreshHeader;

  public FragmentShopOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.viewLoadmoreFoot = viewLoadmoreFoot;
    this.viewRefreshHeader = viewRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's LinearLayout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_shop_order_list, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break reports the first missing child and skips
    // the rest.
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

      id = R.id.view_loadmore_foot;
      View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadmoreFoot == null) {
        break missingId;
      }
      // Only the included root's presence is checked here. Resolving views inside it is left to
      // the nested bind, and any exception from that call is not caught, so it leaves this method
      // directly instead of reaching the throw below.
      LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadmoreFoot);

      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      // Same as the footer: a missing header root breaks out above, and failures inside the nested
      // bind propagate unchanged.
      LayoutCustomRefreshHeaderBinding binding_viewRefreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentShopOrderListBinding((LinearLayout) rootView, recyclerList, refreshLayout,
          binding_viewLoadmoreFoot, binding_viewRefreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
