/*
 * Binds the popup_repair_add_menu layout, a LinearLayout root with two LinearLayout children held
 * as final fields. inflate builds the views from that layout, and bind looks up each child by id
 * before calling the constructor. If either child is absent, bind throws a NullPointerException
 * naming that child's id instead of returning a binding with a null field.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class PopupRepairAddMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from ll_add_maintain; goPropertySignature below comes from ll_go_property_signature.
   */
  @NonNull
  public final LinearLayout addMaintain;

  @NonNull
  public final LinearLayout goPropertySignature;

  public PopupRepairAddMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMaintain, @NonNull LinearLayout goPropertySignature) {
    this.rootView = rootView;
    this.addMaintain = addMaintain;
    this.goPropertySignature = goPropertySignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRepairAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRepairAddMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_repair_add_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRepairAddMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_add_maintain;
      LinearLayout addMaintain = ViewBindings.findChildViewById(rootView, id);
      if (addMaintain == null) {
        break missingId;
      }

      // Checked only after ll_add_maintain was found. If both are missing, the exception names
      // ll_add_maintain alone, because the block is left at the first failure.
      id = R.id.ll_go_property_signature;
      LinearLayout goPropertySignature = ViewBindings.findChildViewById(rootView, id);
      if (goPropertySignature == null) {
        break missingId;
      }

      return new PopupRepairAddMenuBinding((LinearLayout) rootView, addMaintain,
          goPropertySignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
