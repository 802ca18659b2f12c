/*
 * Binds the layout_custom_load_more_foot layout to its RelativeLayout root, a LinearLayout with id
 * ll_foot_loading and a TextView with id tv_foot_msg. Inflating through either inflate method and
 * calling bind directly take the same path. bind checks both ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class LayoutCustomLoadMoreFootBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFootLoading;

  @NonNull
  public final TextView tvFootMsg;

  public LayoutCustomLoadMoreFootBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFootLoading, @NonNull TextView tvFootMsg) {
    this.rootView = rootView;
    this.llFootLoading = llFootLoading;
    this.tvFootMsg = tvFootMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLoadMoreFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the inflater builds no layout parameters
    // for it from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLoadMoreFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the RelativeLayout root
    // rather than parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_load_more_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLoadMoreFootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ll_foot_loading is checked before tv_foot_msg, so if both are missing, the error names
      // ll_foot_loading.
      id = R.id.ll_foot_loading;
      LinearLayout llFootLoading = ViewBindings.findChildViewById(rootView, id);
      if (llFootLoading == null) {
        break missingId;
      }

      id = R.id.tv_foot_msg;
      TextView tvFootMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFootMsg == null) {
        break missingId;
      }

      // Only the root is cast here, so a root of another class fails with a ClassCastException at
      // this point.
      return new LayoutCustomLoadMoreFootBinding((RelativeLayout) rootView, llFootLoading,
          tvFootMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
