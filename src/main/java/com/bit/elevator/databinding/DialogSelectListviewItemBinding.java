/*
 * Binds the dialog_select_listview_item layout: a RelativeLayout root holding a selection
 * ImageView and an item TextView. inflate creates the view and passes it to bind. bind resolves
 * both children and returns the binding, or throws naming the first missing one.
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

public final class DialogSelectListviewItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDialogSelectItem;

  public DialogSelectListviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvDialogSelectItem) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvDialogSelectItem = tvDialogSelectItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectListviewItemBinding bind(@NonNull View rootView) {
    int id;
    // ivSelect is looked up first, so when both views are absent the error names iv_select.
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

      // Built only after both lookups succeed; the RelativeLayout cast throws ClassCastException
      // for any other root type.
      return new DialogSelectListviewItemBinding((RelativeLayout) rootView, ivSelect,
          tvDialogSelectItem);
    }
    // id still holds the lookup that failed, so the message identifies that view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSelectListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflated root gets that parent's layout params but stays detached unless
    // attachToParent is true. In that case a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_select_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
