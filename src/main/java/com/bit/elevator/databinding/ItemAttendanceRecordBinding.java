/*
 * Gives typed access to the views of item_attendance_record: two LinearLayouts, five TextViews and
 * one untyped View under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind, which resolves the eight children in a fixed order. If all are present, bind hands them to
 * the constructor in that same order; the first absent id stops the lookups and is named in the
 * exception.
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

public final class ItemAttendanceRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Held as a plain View, so the layout may use any view type for view_first_line.
   */
  @NonNull
  public final View firstLine;

  /**
   * The constructor stores its arguments without checking them; the non-null guarantee comes from
   * bind.
   */
  public ItemAttendanceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutLine,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View viewFirstLine) {
    this.root = rootView;
    this.layoutInfo = layoutInfo;
    this.layoutLine = layoutLine;
    this.addressText = tvAddress;
    this.nameText = tvName;
    this.numberText = tvNumber;
    this.statusText = tvStatus;
    this.timeText = tvTime;
    this.firstLine = viewFirstLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so attachment depends only on the flag; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_attendance_record, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_line;
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The TextView lookups cast on assignment, so a wrong view type under any of these ids
      // throws ClassCastException instead of reaching the missing-view message.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_first_line;
      // Typed as View, this lookup can fail only by being absent, never by type.
      View viewFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAttendanceRecordBinding((LinearLayout) rootView, layoutInfo, layoutLine,
          tvAddress, tvName, tvNumber, tvStatus, tvTime, viewFirstLine);
    }
    // For example, if the first four lookups succeed and tv_number is missing, the message names
    // tv_number, and tv_status, tv_time and view_first_line are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
