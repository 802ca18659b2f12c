/*
 * Binds the dialog_select_fault_details layout: a RelativeLayout root holding left and right
 * ListViews and cancel and confirm TextViews. inflate creates the tree and passes its root to
 * bind. bind resolves the four children in the order left list, right list, cancel, confirm, and
 * it either returns a complete binding or throws for the first missing one. getRoot returns the
 * RelativeLayout itself.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class DialogSelectFaultDetailsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this one requires a RelativeLayout root; bind's cast
   * enforces it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final ListView lvRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the views as given without checks; bind is the path that guarantees each one is
   * non-null.
   */
  public DialogSelectFaultDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvLeft, @NonNull ListView lvRight, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFaultDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if lv_right is missing, the block breaks with id
    // equal to R.id.lv_right, and the cancel and confirm lookups never run.
    missingId: {
      id = R.id.lv_left;
      ListView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lv_right;
      ListView lvRight = ViewBindings.findChildViewById(rootView, id);
      if (lvRight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogSelectFaultDetailsBinding((RelativeLayout) rootView, lvLeft, lvRight,
          tvCancel, tvConfirm);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSelectFaultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFaultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_select_fault_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
