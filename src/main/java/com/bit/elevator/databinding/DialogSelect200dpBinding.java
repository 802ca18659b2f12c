/*
 * Binds the dialog_select_200dp layout: a LinearLayout root holding a ListView and a cancel
 * TextView. It looks up the same two ids as DialogSelectBinding but inflates a different layout
 * resource. Either class's bind therefore accepts a root from either layout, as long as both ids
 * exist and the root is a LinearLayout.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * 弹窗
 */
public final class DialogSelect200dpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvDialogSelectListview;

  @NonNull
  public final TextView tvDialogSelectCancel;

  public DialogSelect200dpBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvDialogSelectListview, @NonNull TextView tvDialogSelectCancel) {
    this.rootView = rootView;
    this.lvDialogSelectListview = lvDialogSelectListview;
    this.tvDialogSelectCancel = tvDialogSelectCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelect200dpBinding bind(@NonNull View rootView) {
    int id;
    // The ListView is looked up first, so when both views are absent the error names
    // lv_dialog_select_listview rather than the cancel view.
    missingId: {
      id = R.id.lv_dialog_select_listview;
      ListView lvDialogSelectListview = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogSelectListview == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_cancel;
      TextView tvDialogSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectCancel == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogSelect200dpBinding((LinearLayout) rootView, lvDialogSelectListview,
          tvDialogSelectCancel);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSelect200dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelect200dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_200dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
