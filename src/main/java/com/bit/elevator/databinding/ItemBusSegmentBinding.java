/*
 * Gives typed access to the twelve views of item_bus_segment: a RelativeLayout root holding five
 * ImageViews, two TextViews, three RelativeLayouts and a LinearLayout. Both inflate overloads
 * build the tree and pass it to bind, which looks up the eleven children in a fixed order. bind
 * constructs the binding when all of them exist and otherwise throws, naming the first absent id.
 * The constructor maps each argument to one field, with the stationinfo view stored as
 * stationInfo.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemBusSegmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView busDirIcon;

  @NonNull
  public final ImageView busDirIconDown;

  @NonNull
  public final ImageView busDirIconUp;

  @NonNull
  public final ImageView busExpandImage;

  @NonNull
  public final RelativeLayout busItem;

  @NonNull
  public final TextView busLineName;

  @NonNull
  public final RelativeLayout busRouteDirection;

  @NonNull
  public final ImageView busSegSplitLine;

  @NonNull
  public final TextView busStationNum;

  @NonNull
  public final LinearLayout expandContent;

  /**
   * Set from the view with id stationinfo; the field name differs in case from the id.
   */
  @NonNull
  public final RelativeLayout stationInfo;

  /**
   * Arguments are stored as given, with no null checks; bind is what guarantees them non-null.
   */
  public ItemBusSegmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView busDirIcon,
      @NonNull ImageView busDirIconDown, @NonNull ImageView busDirIconUp,
      @NonNull ImageView busExpandImage, @NonNull RelativeLayout busItem,
      @NonNull TextView busLineName, @NonNull RelativeLayout busRouteDirection,
      @NonNull ImageView busSegSplitLine, @NonNull TextView busStationNum,
      @NonNull LinearLayout expandContent, @NonNull RelativeLayout stationinfo) {
    this.root = rootView;
    this.busDirIcon = busDirIcon;
    this.busDirIconDown = busDirIconDown;
    this.busDirIconUp = busDirIconUp;
    this.busExpandImage = busExpandImage;
    this.busItem = busItem;
    this.busLineName = busLineName;
    this.busRouteDirection = busRouteDirection;
    this.busSegSplitLine = busSegSplitLine;
    this.busStationNum = busStationNum;
    this.expandContent = expandContent;
    this.stationInfo = stationinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBusSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only when the flag asks, so a non-null parent with
    // false merely supplies layout parameters.
    View root = inflater.inflate(R.layout.item_bus_segment, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusSegmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each typed assignment checks the found view's class, so an id that exists with the wrong
      // view type throws ClassCastException rather than falling through to the missing-view
      // message.
      id = R.id.bus_dir_icon;
      ImageView busDirIcon = ViewBindings.findChildViewById(rootView, id);
      if (busDirIcon == null) {
        break missingId;
      }

      id = R.id.bus_dir_icon_down;
      ImageView busDirIconDown = ViewBindings.findChildViewById(rootView, id);
      if (busDirIconDown == null) {
        break missingId;
      }

      id = R.id.bus_dir_icon_up;
      ImageView busDirIconUp = ViewBindings.findChildViewById(rootView, id);
      if (busDirIconUp == null) {
        break missingId;
      }

      id = R.id.bus_expand_image;
      ImageView busExpandImage = ViewBindings.findChildViewById(rootView, id);
      if (busExpandImage == null) {
        break missingId;
      }

      id = R.id.bus_item;
      RelativeLayout busItem = ViewBindings.findChildViewById(rootView, id);
      if (busItem == null) {
        break missingId;
      }

      id = R.id.bus_line_name;
      TextView busLineName = ViewBindings.findChildViewById(rootView, id);
      if (busLineName == null) {
        break missingId;
      }

      id = R.id.bus_route_direction;
      RelativeLayout busRouteDirection = ViewBindings.findChildViewById(rootView, id);
      if (busRouteDirection == null) {
        break missingId;
      }

      id = R.id.bus_seg_split_line;
      ImageView busSegSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (busSegSplitLine == null) {
        break missingId;
      }

      id = R.id.bus_station_num;
      TextView busStationNum = ViewBindings.findChildViewById(rootView, id);
      if (busStationNum == null) {
        break missingId;
      }

      id = R.id.expand_content;
      LinearLayout expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }

      // This last lookup is reached only after the ten before it succeed.
      id = R.id.stationinfo;
      RelativeLayout stationinfo = ViewBindings.findChildViewById(rootView, id);
      if (stationinfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the arguments follow the
      // constructor's parameter order.
      return new ItemBusSegmentBinding((RelativeLayout) rootView, busDirIcon, busDirIconDown,
          busDirIconUp, busExpandImage, busItem, busLineName, busRouteDirection, busSegSplitLine,
          busStationNum, expandContent, stationinfo);
    }
    // For example, if the three direction icons and the expand image are found but bus_item is
    // not, id holds bus_item at the break and the message names it; the six later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
