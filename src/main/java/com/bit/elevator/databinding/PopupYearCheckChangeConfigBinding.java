/*
 * Binds the popup_year_check_change_config layout, a LinearLayout root with two LinearLayout and
 * three TextView children, to final fields. inflate creates the view tree and hands it to bind.
 * bind finds the five children in declared order and returns a binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class PopupYearCheckChangeConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeTime;

  @NonNull
  public final LinearLayout llChangeType;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvChangeTimeText;

  @NonNull
  public final TextView tvChangeTypeText;

  /**
   * Stores the given views unchanged and checks none of them. bind passes them in declared order
   * after checking each one for null.
   */
  public PopupYearCheckChangeConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeTime, @NonNull LinearLayout llChangeType,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvChangeTimeText,
      @NonNull TextView tvChangeTypeText) {
    this.rootView = rootView;
    this.llChangeTime = llChangeTime;
    this.llChangeType = llChangeType;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvChangeTimeText = tvChangeTimeText;
    this.tvChangeTypeText = tvChangeTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYearCheckChangeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYearCheckChangeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only shapes the root's layout params. Attaching
    // happens below through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_year_check_change_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYearCheckChangeConfigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    // A null lookup jumps past the return to the throw. For example, if tv_change_time_text is
    // missing, the three earlier views are found, id keeps that value, and tv_change_type_text is
    // never searched.
    missingId: {
      id = R.id.ll_change_time;
      LinearLayout llChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (llChangeTime == null) {
        break missingId;
      }

      id = R.id.ll_change_type;
      LinearLayout llChangeType = ViewBindings.findChildViewById(rootView, id);
      if (llChangeType == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_change_time_text;
      TextView tvChangeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTimeText == null) {
        break missingId;
      }

      id = R.id.tv_change_type_text;
      TextView tvChangeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTypeText == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout throws
      // ClassCastException after all five children have been found.
      return new PopupYearCheckChangeConfigBinding((LinearLayout) rootView, llChangeTime,
          llChangeType, tvButtonConfirm, tvChangeTimeText, tvChangeTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
