/*
 * Gives typed access to the activity_polyline layout: a map view, a title bar and an included
 * empty-state layout that gets its own nested binding. inflate builds the layout and hands its
 * root to bind. bind checks the three children in order and throws with the resource name of the
 * first one it cannot find.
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

import com.amap.api.maps.MapView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityPolylineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding, not a bare view, so callers reach the included layout's children
   * through its fields.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBarView titleBarView;

  public ActivityPolylineBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding emptyView, @NonNull MapView mapView,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mapView = mapView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolylineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; the view is attached only by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_polyline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolylineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Looked up as a plain View because it is only passed on to LayoutEmptyBinding.bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, before map_view and title_bar_view
      // are looked up.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPolylineBinding((LinearLayout) rootView, binding_emptyView, mapView,
          titleBarView);
    }
    // id holds whichever of the three lookups broke out of the block, so the message names that
    // single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
