/*
 * Inflates the activity_fault_select_elevator layout, or wraps one already inflated, and exposes
 * its eight required children as final typed fields. Four of them are RecyclerViews, found by the
 * ids rv_build, rv_community, rv_elevator and rv_search. Both inflate overloads pass through bind.
 * bind resolves each id in turn, then either builds the binding or throws an exception naming the
 * first id it could not find. No included layouts are bound, so every field holds a View directly.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityFaultSelectElevatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvBuild;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvElevator;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Arguments follow the field order, and bind passes them the same way. A new field therefore
   * needs its parameter, assignment and argument added in matching positions.
   */
  public ActivityFaultSelectElevatorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivDelete, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView rvBuild, @NonNull RecyclerView rvCommunity,
      @NonNull RecyclerView rvElevator, @NonNull RecyclerView rvSearch,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llLayout = llLayout;
    this.rvBuild = rvBuild;
    this.rvCommunity = rvCommunity;
    this.rvElevator = rvElevator;
    this.rvSearch = rvSearch;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultSelectElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultSelectElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the layout params. When it is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_fault_select_elevator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultSelectElevatorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Any break jumps to the exception after this block, carrying the id that failed. A view found
    // under an id but of another class fails at its assignment with ClassCastException, so it
    // never reaches the message below.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rv_build;
      RecyclerView rvBuild = ViewBindings.findChildViewById(rootView, id);
      if (rvBuild == null) {
        break missingId;
      }

      id = R.id.rv_community;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.rv_elevator;
      RecyclerView rvElevator = ViewBindings.findChildViewById(rootView, id);
      if (rvElevator == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityFaultSelectElevatorBinding((LinearLayout) rootView, etSearch, ivDelete,
          llLayout, rvBuild, rvCommunity, rvElevator, rvSearch, titleBarView);
    }
    // For a missing rv_search, getResourceName yields a name ending in id/rv_search, which is
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
