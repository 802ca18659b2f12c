/*
 * Gives typed access to the activity_project_list_item layout: six text views and one plain view
 * under a LinearLayout root. bind looks up the seven children by id in a fixed order and throws,
 * naming the first missing one. The two-argument inflate path with a non-null parent and
 * attachToParent false yields a root sized by the parent's layout params but not added to it. That
 * leaves the adding to whatever code holds the parent.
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

/**
 * Each instance wraps one inflated copy of the layout, so every inflate call produces a separate
 * set of seven views.
 */
public final class ActivityProjectListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView houseNameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView teamText;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any widget type at
   * view_top satisfies bind.
   */
  @NonNull
  public final View topView;

  /**
   * All six text parameters are TextViews, so bind's argument order is the only thing tying each
   * field to its id; reordering them compiles and shows text in the wrong place.
   */
  public ActivityProjectListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvHouseName,
      @NonNull TextView tvNumber, @NonNull TextView tvProjectName, @NonNull TextView tvTeam,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.addressText = tvAddress;
    this.areaText = tvArea;
    this.houseNameText = tvHouseName;
    this.numberText = tvNumber;
    this.projectNameText = tvProjectName;
    this.teamText = tvTeam;
    this.topView = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; attachToParent true additionally
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_project_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checked in this order, so with tv_address and view_top both absent, the message names
      // tv_address.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.view_top;
      // A null here means no descendant has view_top, whatever its widget type.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root of activity_project_list_item must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityProjectListItemBinding((LinearLayout) rootView, tvAddress, tvArea,
          tvHouseName, tvNumber, tvProjectName, tvTeam, viewTop);
    }
    // Reached only after a break, so id names the one lookup among the seven that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
