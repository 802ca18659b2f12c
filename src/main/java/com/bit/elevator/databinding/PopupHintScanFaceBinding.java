/*
 * Binds popup_hint_scan_face, a LinearLayout root with two TextViews. Inflation always ends in
 * bind, which finds tv_button_go_setting and then tv_hint_message and either builds the binding or
 * throws with the name of the first one not found.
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

public final class PopupHintScanFaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvButtonGoSetting;

  @NonNull
  public final TextView tvHintMessage;

  public PopupHintScanFaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvButtonGoSetting, @NonNull TextView tvHintMessage) {
    this.rootView = rootView;
    this.tvButtonGoSetting = tvButtonGoSetting;
    this.tvHintMessage = tvHintMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHintScanFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHintScanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that the method can return the bound
    // root; when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_hint_scan_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHintScanFaceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Because id is set before each search, breaking out leaves it on the missing view; if only
    // tv_hint_message is absent, that name appears in the message.
    missingId: {
      id = R.id.tv_button_go_setting;
      TextView tvButtonGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_hint_message;
      TextView tvHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMessage == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new PopupHintScanFaceBinding((LinearLayout) rootView, tvButtonGoSetting, tvHintMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
