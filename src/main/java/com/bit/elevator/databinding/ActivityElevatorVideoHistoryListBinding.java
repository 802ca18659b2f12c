/*
 * Binds the activity_elevator_video_history_list layout: a title bar, an AppCompatEditText, two
 * LinearLayout rows, three TextViews, a SmartRefreshLayout and a RecyclerView under a LinearLayout
 * root. inflate creates the view tree and defers to bind, which looks up the nine required
 * children by id in order. bind either throws on the first missing child or builds the instance,
 * whose getRoot returns the root.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityElevatorVideoHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llCameraName;

  @NonNull
  public final LinearLayout llHistoryTime;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvHistoryTime;

  /**
   * historyTimeText is bound to R.id.history_time_text_view and tvHistoryTime to
   * R.id.tv_history_time; they are two distinct TextViews.
   */
  @NonNull
  public final TextView historyTimeText;

  /**
   * Assigns the views in parameter order. Because several parameters share a type, such as the
   * three TextViews at the end, swapping two arguments would compile but point fields at the wrong
   * views.
   */
  public ActivityElevatorVideoHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull LinearLayout llCameraName,
      @NonNull LinearLayout llHistoryTime, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView tvCameraName, @NonNull TextView tvHistoryTime,
          @NonNull TextView historyTimeText) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llCameraName = llCameraName;
    this.llHistoryTime = llHistoryTime;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCameraName = tvCameraName;
    this.tvHistoryTime = tvHistoryTime;
    this.historyTimeText = historyTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElevatorVideoHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevatorVideoHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the returned view is the layout root itself, which bind
    // requires; when attaching is asked for, addView below does it.
    View root = inflater.inflate(R.layout.activity_elevator_video_history_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElevatorVideoHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id and then breaks out on null. Success returns inside the
    // block, so the lines after it run only for a missing view.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_camera_name;
      LinearLayout llCameraName = ViewBindings.findChildViewById(rootView, id);
      if (llCameraName == null) {
        break missingId;
      }

      id = R.id.ll_history_time;
      LinearLayout llHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTime == null) {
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
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.history_time_text_view;
      TextView historyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (historyTimeText == null) {
        break missingId;
      }

      return new ActivityElevatorVideoHistoryListBinding((LinearLayout) rootView, etSearch,
          llCameraName, llHistoryTime, recyclerList, refreshLayout, titleBar, tvCameraName,
          tvHistoryTime, historyTimeText);
    }
    // If only R.id.tv_camera_name is absent, the first six lookups succeed, id equals
    // R.id.tv_camera_name at the break, and this resolves it to a name like
    // package:id/tv_camera_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
