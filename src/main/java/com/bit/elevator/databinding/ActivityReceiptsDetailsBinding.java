/*
 * Binds the receipts details layout. The inflate overloads inflate
 * R.layout.activity_receipts_details and pass the root to bind, which resolves a title bar, a
 * refresh layout, two recycler views and two included sub-layouts, then builds the binding or
 * throws naming the first missing id. The included layouts are not kept as raw views: each found
 * root is wrapped in its own binding type, so callers reach their children through
 * viewLoadmoreFoot and viewRefreshHeader.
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
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReceiptsDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Nested binding for the included load-more footer, created in bind from the view with id
   * view_loadmore_foot.
   */
  @NonNull
  public final LayoutCustomLoadMoreFootBinding viewLoadmoreFoot;

  @NonNull
  public final LayoutCustomRefreshHeaderBinding viewRefreshHeader;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityReceiptsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBarView, @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader,
          @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.viewLoadmoreFoot = viewLoadmoreFoot;
    this.viewRefreshHeader = viewRefreshHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not the parent. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_receipts_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptsDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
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
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.view_loadmore_foot;
      // Looked up as a plain View because it is only checked for null here. It is then handed to
      // LayoutCustomLoadMoreFootBinding.bind, whose result replaces it in the new binding.
      View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadmoreFoot == null) {
        break missingId;
      }
      LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadmoreFoot);

      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      // The header's nested binding is made right after its null check and before
      // recycler_view_view is looked up, so any failure inside that nested bind happens ahead of
      // the last lookup.
      LayoutCustomRefreshHeaderBinding binding_viewRefreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView is cast to LinearLayout here, and the
      // nested bindings are passed in place of the raw include views.
      return new ActivityReceiptsDetailsBinding((LinearLayout) rootView, recyclerList,
          refreshLayout,
          titleBarView, binding_viewLoadmoreFoot, binding_viewRefreshHeader, recyclerView);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
