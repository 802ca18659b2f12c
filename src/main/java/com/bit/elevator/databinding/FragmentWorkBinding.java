/*
 * Gives typed access to the children of the fragment_work layout: a banner, three custom grids and
 * a title bar under a LinearLayout root. Both inflate overloads build the tree and pass its root
 * to bind. bind finds each child by id in a fixed order, then either constructs the binding or
 * throws at the first absent view.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomGridView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.youth.banner.Banner;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomGridView routineGrid;

  @NonNull
  public final CustomGridView taskGrid;

  @NonNull
  public final CustomGridView toolsGrid;

  @NonNull
  public final TitleBarView titleBar;

  public FragmentWorkBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CustomGridView gvRoutine, @NonNull CustomGridView gvTask,
      @NonNull CustomGridView gvTools, @NonNull TitleBarView titleBar) {
    this.root = rootView;
    this.banner = banner;
    this.routineGrid = gvRoutine;
    this.taskGrid = gvTask;
    this.toolsGrid = gvTools;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout parameters for the root;
    // attachment happens separately below, so it depends only on the flag.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // The assignment casts the found view to Banner, so a view of another type under this id
      // throws ClassCastException here instead of being reported as missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gv_routine;
      CustomGridView gvRoutine = ViewBindings.findChildViewById(rootView, id);
      if (gvRoutine == null) {
        break missingId;
      }

      id = R.id.gv_task;
      CustomGridView gvTask = ViewBindings.findChildViewById(rootView, id);
      if (gvTask == null) {
        break missingId;
      }

      id = R.id.gv_tools;
      CustomGridView gvTools = ViewBindings.findChildViewById(rootView, id);
      if (gvTools == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentWorkBinding((LinearLayout) rootView, banner, gvRoutine, gvTask, gvTools,
          titleBar);
    }
    // The id still holds the value of the failed lookup. For example, if banner and gv_routine are
    // found but gv_task is not, the message names gv_task, and gv_tools and title_bar_view are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
