/*
 * Binds the fragment_receipts_manage layout: a RelativeLayout root with a list and a refresh
 * layout, plus two included views. The included views get their own binding classes during bind,
 * and those bindings are exposed as fields. inflate creates the view tree and hands its root to
 * bind. bind checks four ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReceiptsManageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding over the view with id view_loadmore_foot. bind builds it from that included
   * view, not from this layout's root.
   */
  @NonNull
  public final LayoutCustomLoadMoreFootBinding loadMoreFootBinding;

  /**
   * A nested binding built the same way from the view with id view_refresh_header. It is the last
   * child bind resolves.
   */
  @NonNull
  public final LayoutCustomRefreshHeaderBinding refreshHeaderBinding;

  public FragmentReceiptsManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader) {
    this.root = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.loadMoreFootBinding = viewLoadmoreFoot;
    this.refreshHeaderBinding = viewRefreshHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReceiptsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is done separately through addView. A non-null parent
    // still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receipts_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptsManageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks to the code after the block, with id still holding the view that
    // was missing.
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

      // The include is looked up as a plain View and only then handed to its binding's bind. The
      // missing-id check here therefore covers the include itself, and the nested bind call runs
      // before view_refresh_header is looked up.
      id = R.id.view_loadmore_foot;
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
      LayoutCustomRefreshHeaderBinding binding_viewRefreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      // The root is cast last. A root that is not a RelativeLayout throws ClassCastException, but
      // only after every child lookup has succeeded.
      return new FragmentReceiptsManageBinding((RelativeLayout) rootView, recyclerList, refreshLayout,
          binding_viewLoadmoreFoot, binding_viewRefreshHeader);
    }
    // Converts the id left by the failing break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
