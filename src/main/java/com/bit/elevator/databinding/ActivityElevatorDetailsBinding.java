/*
 * Binds the activity_elevator_details layout to typed fields, so calling code can reach its title
 * bar, five LinearLayout rows, a CustomListView, an info RelativeLayout and eleven TextViews
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves every required child by id in a fixed order and passes them all to the
 * constructor, and getRoot then exposes the outer LinearLayout. The instance holds only final
 * references to the tree it was bound to, so a new instance is needed whenever that tree is
 * replaced.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityElevatorDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.ll_1; secondLayout through fifthLayout map in turn to ll_2 through ll_5.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final CustomListView functionList;

  @NonNull
  public final RelativeLayout elevatorInfoLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvElevatorCategory;

  @NonNull
  public final TextView tvElevatorLocation;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorSerialNumber;

  @NonNull
  public final TextView tvHouseBuilding;

  @NonNull
  public final TextView tvHouseName;

  /**
   * tvBuildName through tvRegisterCode are bound to ids ending in _view, for example
   * R.id.tv_build_name_view, so each field name drops that suffix.
   */
  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvElevatorTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRegisterCode;

  public ActivityElevatorDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull CustomListView functionList,
      @NonNull RelativeLayout elevatorInfoLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView tvElevatorCategory, @NonNull TextView tvElevatorLocation,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorSerialNumber,
      @NonNull TextView tvHouseBuilding, @NonNull TextView tvHouseName,
          @NonNull TextView tvBuildName, @NonNull TextView tvCommunityName,
          @NonNull TextView tvElevatorTitle, @NonNull TextView tvLocation,
          @NonNull TextView tvRegisterCode) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.functionList = functionList;
    this.elevatorInfoLayout = elevatorInfoLayout;
    this.titleBar = titleBar;
    this.tvElevatorCategory = tvElevatorCategory;
    this.tvElevatorLocation = tvElevatorLocation;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorSerialNumber = tvElevatorSerialNumber;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvHouseName = tvHouseName;
    this.tvBuildName = tvBuildName;
    this.tvCommunityName = tvCommunityName;
    this.tvElevatorTitle = tvElevatorTitle;
    this.tvLocation = tvLocation;
    this.tvRegisterCode = tvRegisterCode;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, returning the same object bind cast and stored,
   * so callers can pass it straight to setContentView or addView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElevatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the returned
    // root is detached; the caller must set or add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but attaching is always false here.
    // Attaching during inflation would make inflate return the parent instead of the layout root
    // that bind needs, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_elevator_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElevatorDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching so that, on a
    // break, it names exactly the view that was not found.
    int id;
    // Labelled block: any missing view breaks out to the exception below, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ll_1;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its generic result is cast to the declared type, so a view with this id but another class
      // fails with ClassCastException rather than returning null.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.lv_function;
      CustomListView functionList = ViewBindings.findChildViewById(rootView, id);
      if (functionList == null) {
        break missingId;
      }

      id = R.id.rl_elevator_info;
      RelativeLayout elevatorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevatorInfoLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_elevator_category;
      TextView tvElevatorCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorCategory == null) {
        break missingId;
      }

      id = R.id.tv_elevator_location;
      TextView tvElevatorLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorLocation == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_serial_number;
      TextView tvElevatorSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_house_building;
      TextView tvHouseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBuilding == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_build_name_view;
      TextView tvBuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_community_name_view;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_title_view;
      TextView tvElevatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_view;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_register_code_view;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type would throw
      // ClassCastException here even after every child was found.
      return new ActivityElevatorDetailsBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, fifthLayout, functionList, elevatorInfoLayout, titleBar,
          tvElevatorCategory, tvElevatorLocation, tvElevatorName, tvElevatorSerialNumber,
          tvHouseBuilding, tvHouseName, tvBuildName, tvCommunityName, tvElevatorTitle, tvLocation, tvRegisterCode);
    }
    // Turns the failing int id into its full resource name. For example, if ll_1 and ll_2 are
    // found but ll_3 is not, id still equals R.id.ll_3 and the message ends with a name of the
    // form package:id/ll_3.
    String missingId = rootView.getResources().getResourceName(id);
    // The check order above decides which id is reported when several are absent: only the first
    // missing one in that sequence appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
