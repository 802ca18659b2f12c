/*
 * Binds the activity_year_check_details layout: a LinearLayout root plus a bottom FrameLayout, a
 * RecyclerView, a SmartRefreshLayout, a TitleBarView and a TextView. Every entry point goes
 * through bind, which resolves all five descendants by ID before constructing anything. It throws
 * a NullPointerException naming the first ID it cannot find. The view set matches the detail-file
 * binding except for the button, found here by tv_button_add.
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
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYearCheckDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Bound to the TextView with ID tv_button_add, not to an android.widget.Button.
   */
  @NonNull
  public final TextView addButton;

  public ActivityYearCheckDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomButtonLayout, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView addButton) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; parent only supplies layout params. Attaching happens
    // explicitly afterwards, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_year_check_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearCheckDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order is fl_bottom_button_layout, recycler_list, refresh_layout, title_bar_view,
    // tv_button_add. id is overwritten before each lookup, so after a break it names exactly the
    // view that failed.
    missingId: {
      id = R.id.fl_bottom_button_layout;
      FrameLayout flBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBottomButtonLayout == null) {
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

      id = R.id.tv_button_add;
      TextView tvButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonAdd == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ActivityYearCheckDetailsBinding((LinearLayout) rootView, flBottomButtonLayout,
          recyclerList, refreshLayout, titleBarView, tvButtonAdd);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
