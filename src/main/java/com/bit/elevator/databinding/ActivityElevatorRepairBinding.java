/*
 * Binds the activity_elevator_repair layout, which holds a title bar, a SmartRefreshLayout, two
 * RecyclerViews and a TextView under a LinearLayout root. inflate builds the view tree and passes
 * it to bind. bind looks up each required child by id and throws on the first one missing;
 * otherwise it returns an instance whose getRoot gives the root.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityElevatorRepairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Separate from recyclerList: this field is bound to R.id.recycler_view_view while recyclerList
   * uses R.id.recycler_list, so the two fields refer to different views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityElevatorRepairBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView tvTotalNum,
          @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvTotalNum = tvTotalNum;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElevatorRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevatorRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, so inflate returns the
    // root itself for bind; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_elevator_repair, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attaching with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElevatorRepairBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view; with every view found, the
    // method returns inside the block and never reaches the throw.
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
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityElevatorRepairBinding((LinearLayout) rootView, recyclerList, refreshLayout,
          titleBar, tvTotalNum, recyclerView);
    }
    // id still holds the last id tried, for example R.id.tv_total_num when only that TextView is
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
