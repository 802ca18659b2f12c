/*
 * Gives typed access to the activity_route_detail layout: a LinearLayout root, a title area with
 * back and map controls, a route MapView, a bus path section with a segment ListView, and two text
 * lines. The static inflate methods produce the view tree and bind resolves its ten required
 * children in a fixed order. Any missing child stops the lookup and raises a NullPointerException
 * naming it. The resulting holder exposes the views as public final fields, and getRoot() supplies
 * the root view.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;

public final class ActivityRouteDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout busPath;

  @NonNull
  public final ListView busSegmentList;

  @NonNull
  public final TextView firstline;

  /**
   * Despite its name, this field is bound as a TextView; the map widget is routeMap.
   */
  @NonNull
  public final TextView map;

  /**
   * This is the map SDK's MapView found at R.id.route_map. The binding only holds the reference,
   * so the code using this class is responsible for the map's lifecycle.
   */
  @NonNull
  public final MapView routeMap;

  @NonNull
  public final RelativeLayout routeTitle;

  @NonNull
  public final TextView secondline;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final LinearLayout titleMap;

  /**
   * The parameter order matches the alphabetical field order used by bind's call, so reordering
   * either side would silently swap views of the same type.
   */
  public ActivityRouteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busPath, @NonNull ListView busSegmentList,
      @NonNull TextView firstline, @NonNull TextView map, @NonNull MapView routeMap,
      @NonNull RelativeLayout routeTitle, @NonNull TextView secondline,
      @NonNull LinearLayout titleBack, @NonNull TextView titleCenter,
      @NonNull LinearLayout titleMap) {
    this.rootView = rootView;
    this.busPath = busPath;
    this.busSegmentList = busSegmentList;
    this.firstline = firstline;
    this.map = map;
    this.routeMap = routeMap;
    this.routeTitle = routeTitle;
    this.secondline = secondline;
    this.titleBack = titleBack;
    this.titleCenter = titleCenter;
    this.titleMap = titleMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own root view. When attaching is requested,
    // it is added to parent by hand. The parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ten lookups assign id before each search. For example, if title_center is missing,
      // eight views have already been found and the break carries R.id.title_center to the
      // exception below.
      id = R.id.bus_path;
      LinearLayout busPath = ViewBindings.findChildViewById(rootView, id);
      if (busPath == null) {
        break missingId;
      }

      id = R.id.bus_segment_list;
      ListView busSegmentList = ViewBindings.findChildViewById(rootView, id);
      if (busSegmentList == null) {
        break missingId;
      }

      id = R.id.firstline;
      TextView firstline = ViewBindings.findChildViewById(rootView, id);
      if (firstline == null) {
        break missingId;
      }

      // The lookup at R.id.map expects a TextView. A view of a different class at that ID would
      // fail with ClassCastException rather than the missing-view error.
      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.route_map;
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      id = R.id.route_title;
      RelativeLayout routeTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeTitle == null) {
        break missingId;
      }

      id = R.id.secondline;
      TextView secondline = ViewBindings.findChildViewById(rootView, id);
      if (secondline == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_map;
      LinearLayout titleMap = ViewBindings.findChildViewById(rootView, id);
      if (titleMap == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must also be a LinearLayout for the
      // cast.
      return new ActivityRouteDetailBinding((LinearLayout) rootView, busPath, busSegmentList,
          firstline, map, routeMap, routeTitle, secondline, titleBack, titleCenter, titleMap);
    }
    // Reads the name of whichever ID was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
