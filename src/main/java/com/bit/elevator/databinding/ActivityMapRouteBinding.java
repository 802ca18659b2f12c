/*
 * Binds the route screen from activity_map_route. It holds a MapView, two plain Views found by
 * p_end and p_start, a title bar, four TextViews bound to tv_button_drive, tv_button_go_navi,
 * tv_button_ride and tv_button_walk, and TextViews for end and own location. bind resolves the ten
 * children in a fixed order under a LinearLayout root and throws naming the first absent ID.
 * inflate creates the tree, optionally adds it to a parent, then calls bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityMapRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MapView mapView;

  /**
   * endView and startView are typed as plain View, so any widget type in the layout for p_end and
   * p_start is accepted. Callers must cast to reach subclass methods.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final View startView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView driveButton;

  @NonNull
  public final TextView goNaviButton;

  @NonNull
  public final TextView rideButton;

  @NonNull
  public final TextView walkButton;

  @NonNull
  public final TextView endLocationText;

  @NonNull
  public final TextView myLocationText;

  /**
   * Parameter pEnd fills endView and pStart fills startView. Swapping the arguments would silently
   * swap the two references.
   */
  public ActivityMapRouteBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
      @NonNull View pEnd, @NonNull View pStart, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvButtonDrive, @NonNull TextView tvButtonGoNavi,
      @NonNull TextView tvButtonRide, @NonNull TextView tvButtonWalk,
      @NonNull TextView tvEndLocation, @NonNull TextView tvMyLocation) {
    this.root = rootView;
    this.mapView = mapView;
    this.endView = pEnd;
    this.startView = pStart;
    this.titleBar = titleBarView;
    this.driveButton = tvButtonDrive;
    this.goNaviButton = tvButtonGoNavi;
    this.rideButton = tvButtonRide;
    this.walkButton = tvButtonWalk;
    this.endLocationText = tvEndLocation;
    this.myLocationText = tvMyLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMapRouteBinding bind(@NonNull View rootView) {
    int id;
    // The order is map_view, p_end, p_start, title_bar_view, the four button IDs, tv_end_location,
    // then tv_my_location. id is reset before each search, so if both tv_button_ride and
    // tv_my_location are missing, tv_button_ride is reported.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.p_end;
      View pEnd = ViewBindings.findChildViewById(rootView, id);
      if (pEnd == null) {
        break missingId;
      }

      id = R.id.p_start;
      View pStart = ViewBindings.findChildViewById(rootView, id);
      if (pStart == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_button_drive;
      TextView tvButtonDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDrive == null) {
        break missingId;
      }

      id = R.id.tv_button_go_navi;
      TextView tvButtonGoNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonGoNavi == null) {
        break missingId;
      }

      id = R.id.tv_button_ride;
      TextView tvButtonRide = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonRide == null) {
        break missingId;
      }

      id = R.id.tv_button_walk;
      TextView tvButtonWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonWalk == null) {
        break missingId;
      }

      id = R.id.tv_end_location;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_my_location;
      TextView tvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocation == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // changes type, even after every child was found.
      return new ActivityMapRouteBinding((LinearLayout) rootView, mapView, pEnd, pStart,
          titleBarView, tvButtonDrive, tvButtonGoNavi, tvButtonRide, tvButtonWalk,
          tvEndLocation, tvMyLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
