/*
 * Ties the order-log screen layout activity_maintain_order_log to typed references: a root
 * LinearLayout, a RecyclerView list and a TitleBarView. The inflate overloads create the view tree
 * and hand it to bind. bind resolves each required child by ID and builds the holder. Callers then
 * use getRoot as the content view and the fields for setup.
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

public final class ActivityMaintainOrderLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleBarView titleBar;

  public ActivityMaintainOrderLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull TitleBarView titleBar) {
    this.root = rootView;
    this.recyclerList = recyclerList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMaintainOrderLogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching. If a view is absent, the break leaves id naming
    // that view, and the code after the block reports it. Reaching the return means both views
    // were found.
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMaintainOrderLogBinding((LinearLayout) rootView, recyclerList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMaintainOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintain_order_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
