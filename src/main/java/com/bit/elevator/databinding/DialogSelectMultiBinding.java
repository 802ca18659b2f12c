/*
 * Keeps direct references to the list and the two text views of the dialog_select_multi layout, so
 * callers do not repeat view lookups. Both inflate overloads end in bind. bind checks that every
 * required child exists before it builds the object, so a returned binding never has a null field.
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

public final class DialogSelectMultiBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvDialogSelectListview;

  @NonNull
  public final TextView tvDialogSelectCancel;

  @NonNull
  public final TextView tvDialogSelectEnsure;

  public DialogSelectMultiBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvDialogSelectListview, @NonNull TextView tvDialogSelectCancel,
      @NonNull TextView tvDialogSelectEnsure) {
    this.rootView = rootView;
    this.lvDialogSelectListview = lvDialogSelectListview;
    this.tvDialogSelectCancel = tvDialogSelectCancel;
    this.tvDialogSelectEnsure = tvDialogSelectEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and passing false keeps
    // the next overload from calling addView on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params and attaching is
    // done by hand below; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_select_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMultiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.tv_dialog_select_ensure;
      TextView tvDialogSelectEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectEnsure == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogSelectMultiBinding((LinearLayout) rootView, lvDialogSelectListview,
          tvDialogSelectCancel, tvDialogSelectEnsure);
    }
    // Turns the numeric id into its resource name, so the message for a missing cancel view names
    // tv_dialog_select_cancel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
