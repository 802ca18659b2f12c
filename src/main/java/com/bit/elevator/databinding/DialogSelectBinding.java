/*
 * Binds the dialog_select layout: a LinearLayout root with a ListView and a cancel TextView. It
 * resolves the same ids as DialogSelect200dpBinding but inflates R.layout.dialog_select. inflate
 * inflates and delegates to bind, which checks both children before it builds the binding.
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
public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvDialogSelectListview;

  @NonNull
  public final TextView tvDialogSelectCancel;

  public DialogSelectBinding(@NonNull LinearLayout rootView,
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
  public static DialogSelectBinding bind(@NonNull View rootView) {
    int id;
    // The ListView is checked before the cancel view, so with both absent the reported id is
    // lv_dialog_select_listview.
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

      // Both children are known to be non-null here; the LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new DialogSelectBinding((LinearLayout) rootView, lvDialogSelectListview,
          tvDialogSelectCancel);
    }
    // id names the first lookup that returned null, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; parent only supplies layout params. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
