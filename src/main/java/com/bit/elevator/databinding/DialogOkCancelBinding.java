/*
 * Binds the dialog_ok_cancel layout's left and right button texts and its message text to typed
 * final fields. inflate builds the tree and passes its root to bind. bind resolves btn_dia_left,
 * btn_dia_right and tv_dialog_msg in that order, constructing the binding only when all three are
 * found and otherwise throwing with the first missing id's name.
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

public final class DialogOkCancelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDiaLeft;

  @NonNull
  public final TextView btnDiaRight;

  @NonNull
  public final TextView tvDialogMsg;

  public DialogOkCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDiaLeft,
      @NonNull TextView btnDiaRight, @NonNull TextView tvDialogMsg) {
    this.rootView = rootView;
    this.btnDiaLeft = btnDiaLeft;
    this.btnDiaRight = btnDiaRight;
    this.tvDialogMsg = tvDialogMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must put getRoot into a dialog or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ok_cancel, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, because
      // parent is nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkCancelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each id is assigned before its lookup, so after a break the throw reports exactly the view
    // that was missing.
    missingId: {
      id = R.id.btn_dia_left;
      TextView btnDiaLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaLeft == null) {
        break missingId;
      }

      id = R.id.btn_dia_right;
      TextView btnDiaRight = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      return new DialogOkCancelBinding((LinearLayout) rootView, btnDiaLeft, btnDiaRight,
          tvDialogMsg);
    }
    // getResourceName converts the integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
