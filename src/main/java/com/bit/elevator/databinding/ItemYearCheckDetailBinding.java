/*
 * Binds the item_year_check_detail layout, rooted at a CardView, to seventeen TextViews. Sixteen
 * of them form eight pairs, each a value view with a matching title view; the seventeenth is a tag
 * type view with no title. bind walks the ids in the same order as the fields and stops at the
 * first absent one, throwing with its resource name. It builds the binding only when all seventeen
 * are found. The inflate methods create the tree and delegate to bind, so both factory routes
 * apply the same checks.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemYearCheckDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Each value field is followed by its title field, and the constructor takes them in the same
   * alternating order. Arguments must be passed as value then title for each item.
   */
  @NonNull
  public final TextView buildingNameView;

  @NonNull
  public final TextView buildingNameTitleView;

  @NonNull
  public final TextView checkPersonView;

  @NonNull
  public final TextView checkPersonTitleView;

  @NonNull
  public final TextView checkTypeView;

  @NonNull
  public final TextView checkTypeTitleView;

  @NonNull
  public final TextView communityNameView;

  @NonNull
  public final TextView communityNameTitleView;

  @NonNull
  public final TextView elevatorNameView;

  @NonNull
  public final TextView elevatorNameTitleView;

  @NonNull
  public final TextView nextTimeView;

  @NonNull
  public final TextView nextTimeTitleView;

  @NonNull
  public final TextView projectNameView;

  @NonNull
  public final TextView projectNameTitleView;

  @NonNull
  public final TextView registerCodeView;

  @NonNull
  public final TextView registerCodeTitleView;

  /**
   * This is the only field without a title partner. It is also looked up last, so it is named in
   * the exception only when every other view is present.
   */
  @NonNull
  public final TextView tagTypeView;

  /**
   * Stores the seventeen views in parameter order with no checks. Because all are TextView,
   * swapping two arguments still compiles and binds the views to the wrong fields.
   */
  public ItemYearCheckDetailBinding(@NonNull CardView rootView,
      @NonNull TextView tvBuildingName, @NonNull TextView tvBuildingNameTitle,
      @NonNull TextView tvCheckPerson, @NonNull TextView tvCheckPersonTitle,
      @NonNull TextView tvCheckType, @NonNull TextView tvCheckTypeTitle,
      @NonNull TextView tvCommunityName, @NonNull TextView tvCommunityNameTitle,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorNameTitle,
      @NonNull TextView tvNextTime, @NonNull TextView tvNextTimeTitle,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectNameTitle,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvRegisterCodeTitle,
      @NonNull TextView tvTagType) {
    this.rootView = rootView;
    this.buildingNameView = tvBuildingName;
    this.buildingNameTitleView = tvBuildingNameTitle;
    this.checkPersonView = tvCheckPerson;
    this.checkPersonTitleView = tvCheckPersonTitle;
    this.checkTypeView = tvCheckType;
    this.checkTypeTitleView = tvCheckTypeTitle;
    this.communityNameView = tvCommunityName;
    this.communityNameTitleView = tvCommunityNameTitle;
    this.elevatorNameView = tvElevatorName;
    this.elevatorNameTitleView = tvElevatorNameTitle;
    this.nextTimeView = tvNextTime;
    this.nextTimeTitleView = tvNextTimeTitle;
    this.projectNameView = tvProjectName;
    this.projectNameTitleView = tvProjectNameTitle;
    this.registerCodeView = tvRegisterCode;
    this.registerCodeTitleView = tvRegisterCodeTitle;
    this.tagTypeView = tvTagType;
  }

  /**
   * Returns the CardView root, so callers get the card type itself rather than a generic View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout attributes on the card's own root that depend on a parent are
   * not applied.
   */
  @NonNull
  public static ItemYearCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it receives the root through
   * addView. The method still returns this binding rather than the parent.
   */
  @NonNull
  public static ItemYearCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a CardView root, since the result casts it. With a different root every lookup may
   * succeed and the cast then throws ClassCastException.
   */
  @NonNull
  public static ItemYearCheckDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With seventeen lookups in sequence, the thrown name tells which one is missing first. For
    // example, a layout lacking both tv_check_type and tv_tag_type reports only tv_check_type, the
    // fifth id checked.
    missingId: {
      id = R.id.tv_building_name;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      // Title views are checked right after their value views, so a missing title is reported
      // before any later pair is tried.
      id = R.id.tv_building_name_title;
      TextView tvBuildingNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_person;
      TextView tvCheckPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPerson == null) {
        break missingId;
      }

      id = R.id.tv_check_person_title;
      TextView tvCheckPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_type;
      TextView tvCheckType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckType == null) {
        break missingId;
      }

      id = R.id.tv_check_type_title;
      TextView tvCheckTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_community_name_title;
      TextView tvCommunityNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name_title;
      TextView tvElevatorNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_next_time_title;
      TextView tvNextTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_name_title;
      TextView tvProjectNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_register_code_title;
      TextView tvRegisterCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_type;
      TextView tvTagType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      // Reaching here means all seventeen lookups returned non-null views, which matches the
      // @NonNull fields.
      return new ItemYearCheckDetailBinding((CardView) rootView, tvBuildingName,
          tvBuildingNameTitle, tvCheckPerson, tvCheckPersonTitle, tvCheckType, tvCheckTypeTitle,
          tvCommunityName, tvCommunityNameTitle, tvElevatorName, tvElevatorNameTitle, tvNextTime,
          tvNextTimeTitle, tvProjectName, tvProjectNameTitle, tvRegisterCode, tvRegisterCodeTitle,
          tvTagType);
    }
    // getResourceName yields the package-qualified name, such as com.bit.elevator:id/tv_next_time,
    // so the message identifies the view by name instead of by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
