/*
 * Binds the name text view of one elevator video channel row to its LinearLayout root. inflate
 * builds the layout and passes it to bind, which finds the child by id and throws, naming the id,
 * if it is missing.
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
 * Binding for R.layout.item_elevator_control_video_list. One video channel of the elevator: its name.
 */
public final class ItemElevatorControlVideoListBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot so an adapter can use it as the item view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  public ItemElevatorControlVideoListBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElevatorControlVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElevatorControlVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_elevator_control_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElevatorControlVideoListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break from this block reports R.id.name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new ItemElevatorControlVideoListBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
