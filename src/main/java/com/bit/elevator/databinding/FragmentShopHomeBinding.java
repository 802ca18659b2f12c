/*
 * Binds the shop home screen's view tree, a LinearLayout root holding back, sort, filter and price
 * containers, a search area with its own result list, a main list inside a refresh container, and
 * two included layouts. Inflate builds the layout and passes its root to bind, which resolves each
 * child by id in a fixed order. The two includes are first found as plain views and then wrapped
 * by their own binding classes, so this binding exposes them as nested bindings rather than as
 * views. Nothing is constructed until every lookup has succeeded.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final FrameLayout commonSortLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecyclerList;

  @NonNull
  public final LinearLayout searchResultLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView priceSortText;

  @NonNull
  public final FrameLayout priceLayout;

  /**
   * Holds a nested binding rather than a view; callers reach the included footer's views through
   * this object and its root through its getRoot.
   */
  @NonNull
  public final LayoutCustomLoadMoreFootBinding loadMoreFootBinding;

  @NonNull
  public final LayoutCustomRefreshHeaderBinding refreshHeaderBinding;

  /**
   * Typed as a plain View, so callers get only the View API for it.
   */
  @NonNull
  public final View searchOtherView;

  /**
   * Sixteen arguments in bind's lookup order; besides the root there are four FrameLayouts, three
   * LinearLayouts, two RecyclerViews and two TextViews, so a swap inside one of these groups still
   * compiles but binds the wrong views.
   */
  public FragmentShopHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flCommonSortLayout, @NonNull FrameLayout flFilterLayout,
      @NonNull FrameLayout flPriceLayout, @NonNull LinearLayout llSearchLayout,
      @NonNull LinearLayout llSearchResultLayout, @NonNull LinearLayout llTabLayout,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerListSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFilterText,
      @NonNull TextView tvPriceSort, @NonNull LayoutCustomLoadMoreFootBinding viewLoadMoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader, @NonNull View viewSearchOther) {
    this.rootView = rootView;
    this.backLayout = flBack;
    this.commonSortLayout = flCommonSortLayout;
    this.filterLayout = flFilterLayout;
    this.priceLayout = flPriceLayout;
    this.searchLayout = llSearchLayout;
    this.searchResultLayout = llSearchResultLayout;
    this.tabLayout = llTabLayout;
    this.recyclerList = recyclerList;
    this.searchRecyclerList = recyclerListSearch;
    this.refreshLayout = refreshLayout;
    this.filterText = tvFilterText;
    this.priceSortText = tvPriceSort;
    this.loadMoreFootBinding = viewLoadMoreFoot;
    this.refreshHeaderBinding = viewRefreshHeader;
    this.searchOtherView = viewSearchOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand below so bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_shop_home, parent, false);
    // Precondition: parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run from fl_back through view_search_other in this fixed order, so a layout
      // lacking several ids always reports the earliest of them.
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_common_sort_layout;
      FrameLayout flCommonSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCommonSortLayout == null) {
        break missingId;
      }

      id = R.id.fl_filter_layout;
      FrameLayout flFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (flFilterLayout == null) {
        break missingId;
      }

      id = R.id.fl_price_layout;
      FrameLayout flPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_result_layout;
      LinearLayout llSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_list_search;
      RecyclerView recyclerListSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_text;
      TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tv_price_sort;
      TextView tvPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSort == null) {
        break missingId;
      }

      id = R.id.view_load_more_foot;
      // The include's root is looked up as a plain View and null-checked before
      // LayoutCustomLoadMoreFootBinding.bind runs on it, so an absent include is reported under
      // this id instead of reaching the nested bind.
      View viewLoadMoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadMoreFoot == null) {
        break missingId;
      }
      LayoutCustomLoadMoreFootBinding binding_viewLoadMoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadMoreFoot);

      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      // Same pattern for the header include; an exception thrown by the nested bind is not caught
      // here and propagates out of this method unchanged, outside the missing-id path.
      LayoutCustomRefreshHeaderBinding binding_viewRefreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      id = R.id.view_search_other;
      View viewSearchOther = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchOther == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new FragmentShopHomeBinding((LinearLayout) rootView, flBack, flCommonSortLayout,
          flFilterLayout, flPriceLayout, llSearchLayout, llSearchResultLayout, llTabLayout,
          recyclerList, recyclerListSearch, refreshLayout, tvFilterText, tvPriceSort,
          binding_viewLoadMoreFoot, binding_viewRefreshHeader, viewSearchOther);
    }
    // Example: if only view_refresh_header is absent, the footer binding was already built and is
    // dropped, id holds view_refresh_header, and the message ends with its resource name;
    // view_search_other is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
