/*
 * Inflates the activity_comfortable layout, or wraps a view already built from it, and holds its
 * eight required child views in typed final fields, among them a RecyclerView and a
 * SmartRefreshLayout. The two inflate overloads delegate to bind, which does every lookup. If any
 * child is absent, bind throws, naming the missing ID, before any object exists. bind casts the
 * root to LinearLayout, so it has to be that layout's outermost view.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Fields are public and final, so callers read the views directly and cannot swap them after
 * construction.
 */
public final class ActivityComfortableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * This is a third-party view type: the element with ID refresh_layout must be a
   * SmartRefreshLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearchStr;

  public ActivityComfortableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLeftImage, @NonNull ImageView ivRight, @NonNull ImageView ivScan,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSearchStr) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivLeftImage = ivLeftImage;
    this.ivRight = ivRight;
    this.ivScan = ivScan;
    this.layoutTitle = layoutTitle;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvSearchStr = tvSearchStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComfortableBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComfortableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so this returns the inflated root, not the
    // parent; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_comfortable, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComfortableBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_delete;
      // Lookups search inside the root's children, not the root itself, so an ID placed on the
      // root view would not be found here.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_left_image;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      id = R.id.tv_search_str;
      TextView tvSearchStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStr == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityComfortableBinding((LinearLayout) rootView, ivDelete, ivLeftImage, ivRight,
          ivScan, layoutTitle, recyclerList, refreshLayout, tvSearchStr);
    }
    // With only iv_scan missing, the three earlier checks pass and the fourth breaks out, so id is
    // R.id.iv_scan and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
