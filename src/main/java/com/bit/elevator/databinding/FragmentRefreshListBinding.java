/*
 * Binds the fragment_refresh_list layout, whose LinearLayout root holds a refreshable list with
 * two included views. The layout also holds a second RecyclerView. inflate creates the view tree
 * and passes the root to bind. bind resolves five ids in order and wraps the two included views in
 * their own binding classes. The first missing id ends the lookups and becomes the message of a
 * NullPointerException.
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

/**
 * 普通带刷新和分页加载的RecyclerView列表
 */
public final class FragmentRefreshListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding over the include with id view_loadmore_foot. It is created inside bind before
   * the header include is looked up.
   */
  @NonNull
  public final LayoutCustomLoadMoreFootBinding loadMoreFootBinding;

  @NonNull
  public final LayoutCustomRefreshHeaderBinding refreshHeaderBinding;

  /**
   * A second RecyclerView, separate from recyclerList, bound from recycler_view_view. Both are
   * required, so bind fails if either id is missing.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the arguments in the order bind passes them. The nested bindings arrive already built,
   * and recyclerView comes last.
   */
  public FragmentRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader,
          @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.loadMoreFootBinding = viewLoadmoreFoot;
    this.refreshHeaderBinding = viewRefreshHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root as the
    // inflated view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return and leaving id
    // at the view that failed.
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

      // The include is fetched as a plain View, then its binding class binds it. A missing include
      // is caught here, before the nested bind runs.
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

      // Checked after both includes. It is reported only when the list, the refresh layout and
      // both includes are all present.
      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now. A root of another type throws
      // ClassCastException once every child has been found.
      return new FragmentRefreshListBinding((LinearLayout) rootView, recyclerList, refreshLayout,
          binding_viewLoadmoreFoot, binding_viewRefreshHeader, recyclerView);
    }
    // Turns the failing id into its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
