/*
 * Inflates the activity_fault_code_directory layout, or wraps one already inflated, and exposes
 * its required children as final typed fields. Both inflate overloads end in bind. bind finds each
 * child by id in a fixed order, then either builds the binding or throws an exception naming the
 * first id it could not find. Two children are included layouts, so bind wraps each in its own
 * binding class instead of keeping the raw View.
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

public final class ActivityFaultCodeDirectoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Holds the child binding built from the view with id view_loadmore_foot, not that View itself;
   * viewRefreshHeader is held the same way.
   */
  @NonNull
  public final LayoutCustomLoadMoreFootBinding viewLoadmoreFoot;

  @NonNull
  public final LayoutCustomRefreshHeaderBinding viewRefreshHeader;

  public ActivityFaultCodeDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBarView, @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader) {
    this.rootView = rootView;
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
  public static ActivityFaultCodeDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultCodeDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent without adding the view to it. When attachToParent is true, parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_fault_code_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultCodeDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id still holding the lookup that failed; the lookups after that one never run.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFaultCodeDirectoryBinding((LinearLayout) rootView, recyclerList,
          refreshLayout, titleBarView, binding_viewLoadmoreFoot, binding_viewRefreshHeader);
    }
    // getResourceName returns the id's full package:type/entry name, so a missing title_bar_view
    // gives a message ending in id/title_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
