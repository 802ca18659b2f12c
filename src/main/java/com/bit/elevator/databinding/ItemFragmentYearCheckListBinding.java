/*
 * Binds a year-check list card: a CardView root holding a ConstraintLayout, a corner-mark image
 * and fourteen text views, several of them in value and title pairs. inflate creates the card
 * layout and passes its root to bind, which resolves the sixteen child ids in a fixed order and
 * throws on the first one it cannot find. The constructor only stores the views it receives, so
 * every field of a binding returned by bind refers to a view found under that root, and the fields
 * never change afterwards.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * The root type is CardView, and both getRoot and the cast in bind depend on it; a layout whose
 * top view is of another type cannot be bound by this class.
 */
public final class ItemFragmentYearCheckListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCornerMark;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvBuildingNameTitle;

  @NonNull
  public final TextView tvCheckPerson;

  @NonNull
  public final TextView tvCheckPersonTitle;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCheckTimeTitle;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorNameTitle;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvRegisterCodeTitle;

  @NonNull
  public final TextView tvTagType;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvContactNames;

  @NonNull
  public final TextView tvStatus;

  /**
   * The seventeen arguments are positional, and several of them share the TextView type, so
   * swapping two text arguments compiles without complaint and silently shows values in the wrong
   * place.
   */
  public ItemFragmentYearCheckListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCornerMark,
      @NonNull TextView tvBuildingName, @NonNull TextView tvBuildingNameTitle,
      @NonNull TextView tvCheckPerson, @NonNull TextView tvCheckPersonTitle,
      @NonNull TextView tvCheckTime, @NonNull TextView tvCheckTimeTitle,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorNameTitle,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvRegisterCodeTitle,
      @NonNull TextView tvTagType, @NonNull TextView tvBuildName, @NonNull TextView tvContactNames,
          @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCornerMark = ivCornerMark;
    this.tvBuildingName = tvBuildingName;
    this.tvBuildingNameTitle = tvBuildingNameTitle;
    this.tvCheckPerson = tvCheckPerson;
    this.tvCheckPersonTitle = tvCheckPersonTitle;
    this.tvCheckTime = tvCheckTime;
    this.tvCheckTimeTitle = tvCheckTimeTitle;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorNameTitle = tvElevatorNameTitle;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRegisterCodeTitle = tvRegisterCodeTitle;
    this.tvTagType = tvTagType;
    this.tvBuildName = tvBuildName;
    this.tvContactNames = tvContactNames;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentYearCheckListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If iv_corner_mark is missing, only cl_content has been found; the block breaks with id set
    // to iv_corner_mark, and the remaining fourteen lookups never run.
    missingId: {
      // The inner ConstraintLayout is looked up like any other child and must exist; its own
      // children are found independently under the same root.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_corner_mark;
      ImageView ivCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerMark == null) {
        break missingId;
      }

      id = R.id.tv_building_name;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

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

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_check_time_title;
      TextView tvCheckTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTimeTitle == null) {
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

      // tvBuildName comes from tv_build_name_view, and tvBuildingName from tv_building_name, so
      // these are two separate views that only look alike by name.
      id = R.id.tv_build_name_view;
      TextView tvBuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_contact_names_view;
      TextView tvContactNames = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNames == null) {
        break missingId;
      }

      id = R.id.tv_status_view;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, which matches the constructor's parameter order.
      return new ItemFragmentYearCheckListBinding((CardView) rootView, clContent, ivCornerMark,
          tvBuildingName, tvBuildingNameTitle, tvCheckPerson, tvCheckPersonTitle, tvCheckTime,
          tvCheckTimeTitle, tvElevatorName, tvElevatorNameTitle, tvRegisterCode,
          tvRegisterCodeTitle, tvTagType, tvBuildName, tvContactNames, tvStatus);
    }
    // Converts the failing numeric id into its resource name, so the exception text names the
    // exact entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the card gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ItemFragmentYearCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentYearCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the card afterwards lets bind receive the card root in both
    // cases, since an attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_fragment_year_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
