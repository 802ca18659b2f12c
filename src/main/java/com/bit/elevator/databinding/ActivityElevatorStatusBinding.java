/*
 * Binds the activity_elevator_status layout. It binds no TitleBarView; instead it binds back and
 * delete icons, search and title rows, building and status FrameLayouts, a SmartRefreshLayout and
 * two RecyclerViews. Either inflate overload creates the tree and calls bind, which resolves all
 * thirteen required children in a fixed order. bind throws NullPointerException naming the first
 * absent id, otherwise it builds the instance, and getRoot returns the LinearLayout root.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityElevatorStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout buildingLayout;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * recyclerview, with a lower-case v, is bound to R.id.recyclerview. recyclerView below is a
   * different view bound to R.id.recycler_view_view, so the two must not be swapped.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Bound to R.id.refreshLayout, written in camelCase, unlike the refresh_layout id used by the
   * repair and video history bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBuildingText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views in the same order bind finds them. Arguments are stored as given with no
   * checks, so a hand-built instance relies on its caller for non-null views.
   */
  public ActivityElevatorStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buildingLayout, @NonNull FrameLayout statusLayout,
      @NonNull ImageView backIcon, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBuildingText,
      @NonNull TextView tvSearch, @NonNull TextView tvStatusText,
          @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buildingLayout = buildingLayout;
    this.statusLayout = statusLayout;
    this.backIcon = backIcon;
    this.deleteIcon = deleteIcon;
    this.filterLayout = filterLayout;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvBuildingText = tvBuildingText;
    this.tvSearch = tvSearch;
    this.tvStatusText = tvStatusText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElevatorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevatorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false keeps the returned view equal to the layout root, which
    // bind needs; a separate addView does the attaching.
    View root = inflater.inflate(R.layout.activity_elevator_status, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElevatorStatusBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.fl_building_layout;
      FrameLayout buildingLayout = ViewBindings.findChildViewById(rootView, id);
      if (buildingLayout == null) {
        break missingId;
      }

      id = R.id.fl_status_layout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // findChildViewById checks the root's descendants and returns null when nothing matches. The
      // result is cast to the declared type, so a matching id on a view of another class throws
      // ClassCastException.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ll_filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_building_text;
      TextView tvBuildingText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; casting the root to LinearLayout assumes
      // the layout's top element is one.
      return new ActivityElevatorStatusBinding((LinearLayout) rootView, buildingLayout,
          statusLayout,
          backIcon, deleteIcon, filterLayout, searchLayout, titleLayout, recyclerview, refreshLayout,
          tvBuildingText, tvSearch, tvStatusText, recyclerView);
    }
    // For example, if every view through iv_back is found but R.id.iv_delete is not, id equals
    // R.id.iv_delete and the message ends with that id's name in the form package:id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
