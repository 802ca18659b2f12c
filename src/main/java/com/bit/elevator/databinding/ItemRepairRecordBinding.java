/*
 * Binds the item_repair_record layout, whose root is a LinearLayout, to typed fields: nine
 * TextViews and one plain View. The inflate overloads create the tree and pass its root to bind,
 * which can also wrap a view inflated elsewhere. bind looks up all ten children by ID in a fixed
 * order and builds the instance only if none is missing. Otherwise it throws with the first
 * missing ID, so every final field holds a view once construction finishes.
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
 * Fields are set once in the constructor and never reassigned, so a binding stays tied to a single
 * inflated row.
 */
public final class ItemRepairRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvElevatorCategory;

  @NonNull
  public final TextView tvElevatorName;

  /**
   * Looked up under R.id.tv_elevator_register_cede; the field, the parameter and the ID use the
   * same spelling.
   */
  @NonNull
  public final TextView tvElevatorRegisterCede;

  @NonNull
  public final TextView tvFaultDate;

  @NonNull
  public final TextView tvHouseBuilding;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvRepairDescribe;

  @NonNull
  public final TextView tvRepairReason;

  @NonNull
  public final TextView tvRepairWorkers;

  /**
   * Typed as plain View because no widget-specific methods are assumed; any view type with this ID
   * satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Copies the references without checking them; the nine TextView parameters can be swapped
   * without a compile error, so argument order must match the call in bind.
   */
  public ItemRepairRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvElevatorCategory, @NonNull TextView tvElevatorName,
      @NonNull TextView tvElevatorRegisterCede, @NonNull TextView tvFaultDate,
      @NonNull TextView tvHouseBuilding, @NonNull TextView tvHouseName,
      @NonNull TextView tvRepairDescribe, @NonNull TextView tvRepairReason,
      @NonNull TextView tvRepairWorkers, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvElevatorCategory = tvElevatorCategory;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorRegisterCede = tvElevatorRegisterCede;
    this.tvFaultDate = tvFaultDate;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvHouseName = tvHouseName;
    this.tvRepairDescribe = tvRepairDescribe;
    this.tvRepairReason = tvRepairReason;
    this.tvRepairWorkers = tvRepairWorkers;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's root, which bind needs.
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_repair_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id holding the ID that was just tried; code
    // after the block runs only on failure.
    missingId: {
      id = R.id.tv_elevator_category;
      TextView tvElevatorCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorCategory == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_register_cede;
      TextView tvElevatorRegisterCede = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorRegisterCede == null) {
        break missingId;
      }

      id = R.id.tv_fault_date;
      TextView tvFaultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDate == null) {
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

      id = R.id.tv_repair_describe;
      TextView tvRepairDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairDescribe == null) {
        break missingId;
      }

      id = R.id.tv_repair_reason;
      TextView tvRepairReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairReason == null) {
        break missingId;
      }

      id = R.id.tv_repair_workers;
      TextView tvRepairWorkers = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairWorkers == null) {
        break missingId;
      }

      // The last lookup. If only view_bottom is missing, all nine TextViews are found and then
      // discarded, and the message names view_bottom.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout; this is checked
      // only after every child has been found.
      return new ItemRepairRecordBinding((LinearLayout) rootView, tvElevatorCategory, tvElevatorName,
          tvElevatorRegisterCede, tvFaultDate, tvHouseBuilding, tvHouseName, tvRepairDescribe,
          tvRepairReason, tvRepairWorkers, viewBottom);
    }
    // Resolves the numeric ID to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
