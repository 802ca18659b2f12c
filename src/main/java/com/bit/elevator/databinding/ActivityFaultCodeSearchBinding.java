/*
 * Inflates the activity_fault_code_search layout, or wraps an existing one, and holds its eight
 * required children in final typed fields, with the root as a ninth. Both inflate overloads
 * delegate to bind. bind checks the children one id at a time, then either constructs the binding
 * or throws naming the first missing id. The views with ids view_loadmore_foot and
 * view_refresh_header are included layouts, so they are stored as their own binding objects. The
 * root itself is not looked up; it is cast to LinearLayout when the binding is built.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFaultCodeSearchBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view passed to bind, after the cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchFilter;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final LayoutCustomLoadMoreFootBinding viewLoadmoreFoot;

  @NonNull
  public final LayoutCustomRefreshHeaderBinding viewRefreshHeader;

  /**
   * The constructor does no checking. bind is the path that guarantees every argument was found,
   * so building one directly skips the missing-view error.
   */
  public ActivityFaultCodeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchFilter,
      @NonNull LinearLayout llSearchLayout, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarView titleBarView,
      @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchFilter = ivSearchFilter;
    this.llSearchLayout = llSearchLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.viewLoadmoreFoot = viewLoadmoreFoot;
    this.viewRefreshHeader = viewRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultCodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultCodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; the next step adds it only on request, which needs a
    // non-null parent. The single-argument overload passes null and false.
    View root = inflater.inflate(R.layout.activity_fault_code_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultCodeSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Ids are tried in the order et_search, iv_search_filter, ll_search_layout, recycler_list,
    // refresh_layout, title_bar_view, then the two includes. If both ll_search_layout and
    // title_bar_view are absent, only ll_search_layout is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_filter;
      ImageView ivSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFilter == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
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

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.view_loadmore_foot;
      View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadmoreFoot == null) {
        break missingId;
      }
      // Reached only after the lookup above succeeded, so the child bind always receives a
      // non-null View.
      LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadmoreFoot);

      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      LayoutCustomRefreshHeaderBinding binding_viewRefreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      return new ActivityFaultCodeSearchBinding((LinearLayout) rootView, etSearch, ivSearchFilter,
          llSearchLayout, recyclerList, refreshLayout, titleBarView, binding_viewLoadmoreFoot,
          binding_viewRefreshHeader);
    }
    // Turns the last attempted id into its package:type/entry resource name for the message, for
    // example one ending in id/et_search when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
