/*
 * Gives code typed, named access to the views of the activity_elevator_details_more layout without
 * repeated findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and passes the results to the
 * constructor, and it can also be called directly on a tree inflated elsewhere. All lookups happen
 * once, inside bind, and the first absent id ends the process with a NullPointerException, so a
 * binding is never partly filled. Instances keep no mutable state: every field is final and refers
 * to a view inside the tree itself, so text set through a field appears on screen directly.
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

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Binding for R.layout.activity_elevator_details_more. Elevator details in three folding sections; each header toggles its content and indicator.
 */
public final class ActivityElevatorDetailsMoreBinding implements ViewBinding {
  /**
   * Root of the tree, the same object bind received, stored as a LinearLayout because bind casts
   * it; getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Containers for the ids layout_type_one, layout_type_three and layout_type_two_three; nothing
   * in this class shows, hides or fills them.
   */
  @NonNull
  public final LinearLayout layoutTypeOne;

  @NonNull
  public final LinearLayout layoutTypeThree;

  @NonNull
  public final LinearLayout layoutTypeTwoThree;

  /**
   * Section one's content, header and indicator; header and indicator are typed only as View, so
   * any subclass method needs a cast by the caller, and a wrong cast fails there rather than in
   * bind.
   */
  @NonNull
  public final LinearLayout sectionOneContent;

  @NonNull
  public final View sectionOneHeader;

  @NonNull
  public final View sectionOneIndicator;

  /**
   * Section three's views follow the same pattern, with the same View-typed header and indicator,
   * and come before section two because fields and lookups follow the alphabetical order of the
   * ids.
   */
  @NonNull
  public final LinearLayout sectionThreeContent;

  @NonNull
  public final View sectionThreeHeader;

  @NonNull
  public final View sectionThreeIndicator;

  /**
   * Section two's content, header and indicator; the sections are independent views, and no field
   * links one section's header to its content.
   */
  @NonNull
  public final LinearLayout sectionTwoContent;

  @NonNull
  public final View sectionTwoHeader;

  @NonNull
  public final View sectionTwoIndicator;

  /**
   * Custom TitleBarView found like the others; bind only locates it and configures nothing on it.
   */
  @NonNull
  public final TitleBarView titleBar;

  /**
   * The TextViews from here on are all required and are written by nothing in this class; they
   * keep whatever text the layout declares, and a layout variant that drops any of them makes bind
   * throw.
   */
  @NonNull
  public final TextView tvBottomHigh;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDevicePort;

  @NonNull
  public final TextView tvElevatorTitle;

  @NonNull
  public final TextView tvElevatorType;

  @NonNull
  public final TextView tvEngineRoom;

  @NonNull
  public final TextView tvFloorStationDoor;

  @NonNull
  public final TextView tvIcCard;

  @NonNull
  public final TextView tvInstallationTime;

  @NonNull
  public final TextView tvLiftAge;

  @NonNull
  public final TextView tvLiftHeight;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvMacType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextAnnualExamineDate;

  @NonNull
  public final TextView tvOpenSize;

  @NonNull
  public final TextView tvOpenType;

  @NonNull
  public final TextView tvOriginalModel;

  @NonNull
  public final TextView tvOutSerialNumber;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvQualityInspectionUnit;

  @NonNull
  public final TextView tvRatedLoad;

  @NonNull
  public final TextView tvRatedSpeed;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvSidewalkLength;

  @NonNull
  public final TextView tvSlope;

  @NonNull
  public final TextView tvSpeedLimiterExamineDate;

  @NonNull
  public final TextView tvTopHigh;

  /**
   * Last field and also the last id bind checks, so its absence is reported only when every
   * earlier lookup succeeded.
   */
  @NonNull
  public final TextView tvUseEnvironment;

  public ActivityElevatorDetailsMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTypeOne, @NonNull LinearLayout layoutTypeThree, @NonNull LinearLayout layoutTypeTwoThree, @NonNull LinearLayout sectionOneContent, @NonNull View sectionOneHeader, @NonNull View sectionOneIndicator, @NonNull LinearLayout sectionThreeContent, @NonNull View sectionThreeHeader, @NonNull View sectionThreeIndicator, @NonNull LinearLayout sectionTwoContent, @NonNull View sectionTwoHeader, @NonNull View sectionTwoIndicator, @NonNull TitleBarView titleBar, @NonNull TextView tvBottomHigh, @NonNull TextView tvBrandName, @NonNull TextView tvDeviceCode, @NonNull TextView tvDevicePort, @NonNull TextView tvElevatorTitle, @NonNull TextView tvElevatorType, @NonNull TextView tvEngineRoom, @NonNull TextView tvFloorStationDoor, @NonNull TextView tvIcCard, @NonNull TextView tvInstallationTime, @NonNull TextView tvLiftAge, @NonNull TextView tvLiftHeight, @NonNull TextView tvMacAddress, @NonNull TextView tvMacType, @NonNull TextView tvName, @NonNull TextView tvNextAnnualExamineDate, @NonNull TextView tvOpenSize, @NonNull TextView tvOpenType, @NonNull TextView tvOriginalModel, @NonNull TextView tvOutSerialNumber, @NonNull TextView tvPlace, @NonNull TextView tvQualityInspectionUnit, @NonNull TextView tvRatedLoad, @NonNull TextView tvRatedSpeed, @NonNull TextView tvRegisterCode, @NonNull TextView tvSidewalkLength, @NonNull TextView tvSlope, @NonNull TextView tvSpeedLimiterExamineDate, @NonNull TextView tvTopHigh, @NonNull TextView tvUseEnvironment) {
    this.rootView = rootView;
    this.layoutTypeOne = layoutTypeOne;
    this.layoutTypeThree = layoutTypeThree;
    this.layoutTypeTwoThree = layoutTypeTwoThree;
    this.sectionOneContent = sectionOneContent;
    this.sectionOneHeader = sectionOneHeader;
    this.sectionOneIndicator = sectionOneIndicator;
    this.sectionThreeContent = sectionThreeContent;
    this.sectionThreeHeader = sectionThreeHeader;
    this.sectionThreeIndicator = sectionThreeIndicator;
    this.sectionTwoContent = sectionTwoContent;
    this.sectionTwoHeader = sectionTwoHeader;
    this.sectionTwoIndicator = sectionTwoIndicator;
    this.titleBar = titleBar;
    this.tvBottomHigh = tvBottomHigh;
    this.tvBrandName = tvBrandName;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDevicePort = tvDevicePort;
    this.tvElevatorTitle = tvElevatorTitle;
    this.tvElevatorType = tvElevatorType;
    this.tvEngineRoom = tvEngineRoom;
    this.tvFloorStationDoor = tvFloorStationDoor;
    this.tvIcCard = tvIcCard;
    this.tvInstallationTime = tvInstallationTime;
    this.tvLiftAge = tvLiftAge;
    this.tvLiftHeight = tvLiftHeight;
    this.tvMacAddress = tvMacAddress;
    this.tvMacType = tvMacType;
    this.tvName = tvName;
    this.tvNextAnnualExamineDate = tvNextAnnualExamineDate;
    this.tvOpenSize = tvOpenSize;
    this.tvOpenType = tvOpenType;
    this.tvOriginalModel = tvOriginalModel;
    this.tvOutSerialNumber = tvOutSerialNumber;
    this.tvPlace = tvPlace;
    this.tvQualityInspectionUnit = tvQualityInspectionUnit;
    this.tvRatedLoad = tvRatedLoad;
    this.tvRatedSpeed = tvRatedSpeed;
    this.tvRegisterCode = tvRegisterCode;
    this.tvSidewalkLength = tvSidewalkLength;
    this.tvSlope = tvSlope;
    this.tvSpeedLimiterExamineDate = tvSpeedLimiterExamineDate;
    this.tvTopHigh = tvTopHigh;
    this.tvUseEnvironment = tvUseEnvironment;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater cannot build
   * LayoutParams from the root's layout_ attributes, so the root's size is decided by whatever
   * container it is added to later.
   */
  @NonNull
  public static ActivityElevatorDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the new root to parent as its last
   * child; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityElevatorDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams suited to parent's type from
    // the root's XML attributes while the returned view stays the layout's own root; with true the
    // inflater would return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_elevator_details_more, parent, false);
    // Adding happens before bind, so if bind throws, the new tree is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as a NullPointerException from bind, since neither overload
    // catches it.
    return bind(root);
  }

  /**
   * Fills a binding from an existing tree: rootView must contain every required id below it and
   * must itself be a LinearLayout, otherwise the cast in the return statement throws
   * ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  public static ActivityElevatorDetailsMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // just failed; the error path reads it.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path after it; only the
    // return statement inside leaves with a result.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView for the id and returns
      // null when none matches; its result is cast to the declared local type, so a view of
      // another class fails with ClassCastException here instead of taking the missing-id path.
      id = R.id.layout_type_one;
      LinearLayout layoutTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeOne == null) {
        break missingId;
      }

      id = R.id.layout_type_three;
      LinearLayout layoutTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeThree == null) {
        break missingId;
      }

      id = R.id.layout_type_two_three;
      LinearLayout layoutTypeTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeTwoThree == null) {
        break missingId;
      }

      id = R.id.section_one_content;
      LinearLayout sectionOneContent = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneContent == null) {
        break missingId;
      }

      // Worked case: if section_one_header were absent, id would equal R.id.section_one_header
      // when the break runs, no later id would be tried, and the message would name
      // section_one_header even if tv_slope were missing as well.
      id = R.id.section_one_header;
      View sectionOneHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneHeader == null) {
        break missingId;
      }

      id = R.id.section_one_indicator;
      View sectionOneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneIndicator == null) {
        break missingId;
      }

      id = R.id.section_three_content;
      LinearLayout sectionThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeContent == null) {
        break missingId;
      }

      id = R.id.section_three_header;
      View sectionThreeHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeHeader == null) {
        break missingId;
      }

      id = R.id.section_three_indicator;
      View sectionThreeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeIndicator == null) {
        break missingId;
      }

      id = R.id.section_two_content;
      LinearLayout sectionTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoContent == null) {
        break missingId;
      }

      id = R.id.section_two_header;
      View sectionTwoHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoHeader == null) {
        break missingId;
      }

      id = R.id.section_two_indicator;
      View sectionTwoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoIndicator == null) {
        break missingId;
      }

      // The TitleBarView is looked up the same way; only the declared type, and so the class the
      // found view must have, differs.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_high;
      TextView tvBottomHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHigh == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_port;
      TextView tvDevicePort = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePort == null) {
        break missingId;
      }

      id = R.id.tv_elevator_title;
      TextView tvElevatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorTitle == null) {
        break missingId;
      }

      id = R.id.tv_elevator_type;
      TextView tvElevatorType = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorType == null) {
        break missingId;
      }

      id = R.id.tv_engine_room;
      TextView tvEngineRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineRoom == null) {
        break missingId;
      }

      id = R.id.tv_floor_station_door;
      TextView tvFloorStationDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorStationDoor == null) {
        break missingId;
      }

      id = R.id.tv_ic_card;
      TextView tvIcCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIcCard == null) {
        break missingId;
      }

      id = R.id.tv_installation_time;
      TextView tvInstallationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationTime == null) {
        break missingId;
      }

      id = R.id.tv_lift_age;
      TextView tvLiftAge = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftAge == null) {
        break missingId;
      }

      id = R.id.tv_lift_height;
      TextView tvLiftHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftHeight == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_mac_type;
      TextView tvMacType = ViewBindings.findChildViewById(rootView, id);
      if (tvMacType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_annual_examine_date;
      TextView tvNextAnnualExamineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAnnualExamineDate == null) {
        break missingId;
      }

      id = R.id.tv_open_size;
      TextView tvOpenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSize == null) {
        break missingId;
      }

      id = R.id.tv_open_type;
      TextView tvOpenType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenType == null) {
        break missingId;
      }

      id = R.id.tv_original_model;
      TextView tvOriginalModel = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalModel == null) {
        break missingId;
      }

      id = R.id.tv_out_serial_number;
      TextView tvOutSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_quality_inspection_unit;
      TextView tvQualityInspectionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityInspectionUnit == null) {
        break missingId;
      }

      id = R.id.tv_rated_load;
      TextView tvRatedLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedLoad == null) {
        break missingId;
      }

      id = R.id.tv_rated_speed;
      TextView tvRatedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedSpeed == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_sidewalk_length;
      TextView tvSidewalkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSidewalkLength == null) {
        break missingId;
      }

      id = R.id.tv_slope;
      TextView tvSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvSlope == null) {
        break missingId;
      }

      id = R.id.tv_speed_limiter_examine_date;
      TextView tvSpeedLimiterExamineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLimiterExamineDate == null) {
        break missingId;
      }

      id = R.id.tv_top_high;
      TextView tvTopHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHigh == null) {
        break missingId;
      }

      id = R.id.tv_use_environment;
      TextView tvUseEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvUseEnvironment == null) {
        break missingId;
      }

      // All lookups passed; the root cast happens here, and argument order must match the
      // constructor's parameter list, since most neighbouring parameters are TextViews and
      // swapping two would still compile.
      return new ActivityElevatorDetailsMoreBinding((LinearLayout) rootView, layoutTypeOne, layoutTypeThree, layoutTypeTwoThree, sectionOneContent, sectionOneHeader, sectionOneIndicator, sectionThreeContent, sectionThreeHeader, sectionThreeIndicator, sectionTwoContent, sectionTwoHeader, sectionTwoIndicator, titleBar, tvBottomHigh, tvBrandName, tvDeviceCode, tvDevicePort, tvElevatorTitle, tvElevatorType, tvEngineRoom, tvFloorStationDoor, tvIcCard, tvInstallationTime, tvLiftAge, tvLiftHeight, tvMacAddress, tvMacType, tvName, tvNextAnnualExamineDate, tvOpenSize, tvOpenType, tvOriginalModel, tvOutSerialNumber, tvPlace, tvQualityInspectionUnit, tvRatedLoad, tvRatedSpeed, tvRegisterCode, tvSidewalkLength, tvSlope, tvSpeedLimiterExamineDate, tvTopHigh, tvUseEnvironment);
    }
    // getResourceName turns the numeric id into its package:type/entry text, such as one ending in
    // id/tv_slope, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the unchecked NullPointerException passes through both inflate
    // overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
