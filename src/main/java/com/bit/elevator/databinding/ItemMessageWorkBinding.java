/*
 * Gives typed access to the child views of the item_message_work layout. inflate creates the
 * layout from its resource and delegates to bind. bind walks the required ids in a fixed order and
 * either returns a binding or throws on the first id it cannot find. The constructor stores each
 * view once, and nothing is looked up again after that.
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

import com.bit.elevator.R;

public final class ItemMessageWorkBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and bind requires the supplied root to be a
   * LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * Comes from tv_elevator_address; elevatorTime and elevatorType come from tv_elevator_time and
   * tv_elevator_type in the same way.
   */
  @NonNull
  public final TextView elevatorAddress;

  @NonNull
  public final TextView elevatorTime;

  @NonNull
  public final TextView elevatorType;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView timeAfter;

  @NonNull
  public final TextView title;

  public ItemMessageWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutInfo, @NonNull TextView tvElevatorAddress,
      @NonNull TextView tvElevatorTime, @NonNull TextView tvElevatorType,
      @NonNull TextView tvMonth, @NonNull TextView tvTimeAfter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.elevatorAddress = tvElevatorAddress;
    this.elevatorTime = tvElevatorTime;
    this.elevatorType = tvElevatorType;
    this.month = tvMonth;
    this.timeAfter = tvTimeAfter;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: no layout params are taken from a parent and
   * nothing is attached.
   */
  @NonNull
  public static ItemMessageWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating rather than passed to the inflater, so the
    // binding is built from the layout's own root; a true flag with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_message_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageWorkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was absent. For
    // example, a root holding layout_info and tv_elevator_address but not tv_elevator_time exits
    // with id equal to R.id.tv_elevator_time.
    missingId: {
      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_elevator_address;
      TextView tvElevatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorAddress == null) {
        break missingId;
      }

      id = R.id.tv_elevator_time;
      TextView tvElevatorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorTime == null) {
        break missingId;
      }

      id = R.id.tv_elevator_type;
      TextView tvElevatorType = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorType == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_after;
      TextView tvTimeAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAfter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children were found; only the cast of the root can still fail here.
      return new ItemMessageWorkBinding((LinearLayout) rootView, layoutInfo, tvElevatorAddress,
          tvElevatorTime, tvElevatorType, tvMonth, tvTimeAfter, tvTitle);
    }
    // Only the first missing view is reported, so once it is added to the layout the next absent
    // one, if any, is reported on the next call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
