/*
 * Binds the views of the activity_fault_code_detail layout to typed final fields: a TitleBarView
 * and twelve TextViews. Both inflate methods inflate the layout without letting the inflater
 * attach it, optionally add it to the parent, and then call bind. bind finds the thirteen child
 * views in a fixed order and builds the binding only if all are present. The first missing view
 * ends the search with a NullPointerException naming its resource. The root is cast to
 * LinearLayout rather than looked up.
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

public final class ActivityFaultCodeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the project's TitleBarView, so the lookup in bind must find a view of that class
   * under this id.
   */
  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvEffectUnits;

  /**
   * Several TextViews come in Text and Title pairs of the same type, so only the constructor's
   * argument order keeps the member of each pair in its own field.
   */
  @NonNull
  public final TextView tvElevatorSystemText;

  @NonNull
  public final TextView tvElevatorSystemTitle;

  @NonNull
  public final TextView tvFaultCodeText;

  @NonNull
  public final TextView tvFaultCodeTitle;

  @NonNull
  public final TextView tvFaultDesc;

  @NonNull
  public final TextView tvFaultLevelText;

  @NonNull
  public final TextView tvFaultLevelTitle;

  @NonNull
  public final TextView tvFaultNameText;

  @NonNull
  public final TextView tvFaultNameTitle;

  @NonNull
  public final TextView tvFaultReason;

  @NonNull
  public final TextView tvFaultSolution;

  /**
   * Receives the views by position in declaration order; the call in bind must list them in
   * exactly this order.
   */
  public ActivityFaultCodeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvEffectUnits,
      @NonNull TextView tvElevatorSystemText, @NonNull TextView tvElevatorSystemTitle,
      @NonNull TextView tvFaultCodeText, @NonNull TextView tvFaultCodeTitle,
      @NonNull TextView tvFaultDesc, @NonNull TextView tvFaultLevelText,
      @NonNull TextView tvFaultLevelTitle, @NonNull TextView tvFaultNameText,
      @NonNull TextView tvFaultNameTitle, @NonNull TextView tvFaultReason,
      @NonNull TextView tvFaultSolution) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvEffectUnits = tvEffectUnits;
    this.tvElevatorSystemText = tvElevatorSystemText;
    this.tvElevatorSystemTitle = tvElevatorSystemTitle;
    this.tvFaultCodeText = tvFaultCodeText;
    this.tvFaultCodeTitle = tvFaultCodeTitle;
    this.tvFaultDesc = tvFaultDesc;
    this.tvFaultLevelText = tvFaultLevelText;
    this.tvFaultLevelTitle = tvFaultLevelTitle;
    this.tvFaultNameText = tvFaultNameText;
    this.tvFaultNameTitle = tvFaultNameTitle;
    this.tvFaultReason = tvFaultReason;
    this.tvFaultSolution = tvFaultSolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false leaves attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_fault_code_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultCodeDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error code,
    // which therefore runs only when a lookup returned null.
    missingId: {
      // The title bar is looked up first, so a layout missing both it and any TextView reports the
      // title bar.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_effect_units;
      TextView tvEffectUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectUnits == null) {
        break missingId;
      }

      id = R.id.tv_elevator_system_text;
      TextView tvElevatorSystemText = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorSystemText == null) {
        break missingId;
      }

      id = R.id.tv_elevator_system_title;
      TextView tvElevatorSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorSystemTitle == null) {
        break missingId;
      }

      id = R.id.tv_fault_code_text;
      TextView tvFaultCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCodeText == null) {
        break missingId;
      }

      id = R.id.tv_fault_code_title;
      TextView tvFaultCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fault_desc;
      TextView tvFaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_fault_level_text;
      TextView tvFaultLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultLevelText == null) {
        break missingId;
      }

      id = R.id.tv_fault_level_title;
      TextView tvFaultLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_fault_name_text;
      TextView tvFaultNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultNameText == null) {
        break missingId;
      }

      id = R.id.tv_fault_name_title;
      TextView tvFaultNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_fault_reason;
      TextView tvFaultReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultReason == null) {
        break missingId;
      }

      // Reaching this last lookup means all twelve earlier views were found; a null here leaves id
      // as R.id.tv_fault_solution for the error message.
      id = R.id.tv_fault_solution;
      TextView tvFaultSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultSolution == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here, after every lookup has succeeded.
      return new ActivityFaultCodeDetailBinding((LinearLayout) rootView, titleBarView,
          tvEffectUnits, tvElevatorSystemText, tvElevatorSystemTitle, tvFaultCodeText,
          tvFaultCodeTitle, tvFaultDesc, tvFaultLevelText, tvFaultLevelTitle, tvFaultNameText,
          tvFaultNameTitle, tvFaultReason, tvFaultSolution);
    }
    // id names the lookup that broke out, so the full resource name in the message identifies the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
