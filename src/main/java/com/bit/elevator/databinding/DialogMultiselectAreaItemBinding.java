/*
 * Binds one row of the dialog_multiselect_area_item layout: a selection icon, an item text and a
 * plain View, held in typed final fields under a RelativeLayout root. inflate builds the row and
 * passes its root to bind. bind looks up the three children by id and returns a binding only when
 * all are present; otherwise it throws with the first missing id's name.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class DialogMultiselectAreaItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDialogSelectItem;

  /**
   * Typed only as View, so bind accepts any widget class for v_line, and callers get only the base
   * View methods.
   */
  @NonNull
  public final View vLine;

  public DialogMultiselectAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvDialogSelectItem, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvDialogSelectItem = tvDialogSelectItem;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiselectAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiselectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params from that parent
    // without adding it to the parent.
    View root = inflater.inflate(R.layout.dialog_multiselect_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiselectAreaItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order iv_select, tv_dialog_select_item, v_line. The first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_item;
      TextView tvDialogSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectItem == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; a different root type
      // raises ClassCastException.
      return new DialogMultiselectAreaItemBinding((RelativeLayout) rootView, ivSelect,
          tvDialogSelectItem, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
