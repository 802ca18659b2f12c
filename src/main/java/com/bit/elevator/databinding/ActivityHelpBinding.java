/*
 * Wraps the help layout, exposing an ExpandableListView, a RecyclerView and a TitleBarView under a
 * LinearLayout root as typed fields. inflate builds the layout and hands the root to bind. bind
 * finds every required child before it constructs the binding, so no instance exists with a
 * missing view.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * This is the object the layout was inflated into. bind casts it to LinearLayout, so binding a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView exListview;

  @NonNull
  public final RecyclerView rlType;

  @NonNull
  public final TitleBarView titleBarView;

  public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView exListview,
      @NonNull RecyclerView rlType, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.exListview = exListview;
    this.rlType = rlType;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.ex_listview;
      ExpandableListView exListview = ViewBindings.findChildViewById(rootView, id);
      if (exListview == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RecyclerView rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, exListview, rlType, titleBarView);
    }
    // Converts the id of the first failed lookup into its resource name. So a layout lacking
    // rl_type reports that name even if title_bar_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
