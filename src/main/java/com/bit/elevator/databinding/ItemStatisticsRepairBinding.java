/*
 * Binds the item_statistics_repair layout, a LinearLayout root with five TextViews. Besides
 * tv_elevator_name, tv_elevator_number and tv_time it binds elevator_serial_number and time, which
 * lack the tv_ prefix. inflate creates the tree and calls bind, which resolves every view by id
 * once and throws on the first id it cannot find.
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

public final class ItemStatisticsRepairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView serialNumberText;

  /**
   * Comes from R.id.time, while timeText comes from R.id.tv_time; the two are different views.
   */
  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView elevatorNameText;

  @NonNull
  public final TextView elevatorNumberText;

  @NonNull
  public final TextView timeText;

  public ItemStatisticsRepairBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elevatorSerialNumber, @NonNull TextView time,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.serialNumberText = elevatorSerialNumber;
    this.timeLabel = time;
    this.elevatorNameText = tvElevatorName;
    this.elevatorNumberText = tvElevatorNumber;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // which then must be non-null.
    View root = inflater.inflate(R.layout.item_statistics_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsRepairBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing; the
    // cast in the return assumes a LinearLayout root.
    missingId: {
      id = R.id.elevator_serial_number;
      TextView elevatorSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (elevatorSerialNumber == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_number;
      TextView tvElevatorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStatisticsRepairBinding((LinearLayout) rootView, elevatorSerialNumber, time,
          tvElevatorName, tvElevatorNumber, tvTime);
    }
    // Converts the missing id to its full resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
