/*
 * Binds one row of the dialog_multiselect_team_item layout. A FrameLayout root holds a
 * RelativeLayout item container, a selection icon and an item text, each kept in a typed final
 * field. inflate builds the row and hands its root to bind. bind checks the three children by id
 * in order, throwing on the first missing one, and only then constructs the binding.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class DialogMultiselectTeamItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A container found by R.id.rl_item under the FrameLayout root; it is a separate view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDialogSelectItem;

  public DialogMultiselectTeamItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvDialogSelectItem) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvDialogSelectItem = tvDialogSelectItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiselectTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiselectTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row; a given parent is used only for layout
    // params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.dialog_multiselect_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiselectTeamItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If rl_item is missing but iv_select exists, the break leaves id at rl_item. The thrown
    // message names it, and tv_dialog_select_item is never searched.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_item;
      TextView tvDialogSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectItem == null) {
        break missingId;
      }

      // The cast requires the row's root to be a FrameLayout; another root type raises
      // ClassCastException.
      return new DialogMultiselectTeamItemBinding((FrameLayout) rootView, ivSelect, rlItem,
          tvDialogSelectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
