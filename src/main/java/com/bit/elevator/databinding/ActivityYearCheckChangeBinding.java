/*
 * Binds the activity_year_check_change layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a TitleBarView and two TextViews. Both inflate overloads build the tree and
 * call bind. bind looks up the five children by id in a fixed order and constructs the binding
 * once all are found. The first id that is absent ends the search, and its resource name goes into
 * a NullPointerException, so no partial binding is ever returned.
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

public final class ActivityYearCheckChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * SmartRefreshLayout comes from the imported refresh library and is required like the other
   * views; bind fails if refresh_layout is absent.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvButtonNext;

  @NonNull
  public final TextView tvElevatorSelectCount;

  /**
   * Plain field assignment with no checks. Callers going through bind get the guarantee that every
   * argument was found.
   */
  public ActivityYearCheckChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvButtonNext,
      @NonNull TextView tvElevatorSelectCount) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.tvButtonNext = tvButtonNext;
    this.tvElevatorSelectCount = tvElevatorSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearCheckChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater applies no container layout params, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearCheckChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root rather than parent, which bind needs to cast
    // and search.
    View root = inflater.inflate(R.layout.activity_year_check_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearCheckChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that breaking out leaves id naming the first missing
    // view.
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

      id = R.id.tv_button_next;
      TextView tvButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonNext == null) {
        break missingId;
      }

      // Last lookup. If only tv_elevator_select_count is absent, all four earlier checks pass, and
      // the message names this id.
      id = R.id.tv_elevator_select_count;
      TextView tvElevatorSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorSelectCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityYearCheckChangeBinding((LinearLayout) rootView, recyclerList, refreshLayout,
          titleBarView, tvButtonNext, tvElevatorSelectCount);
    }
    // Converts the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
