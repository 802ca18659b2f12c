/*
 * Gives typed access to the two buttons of the activity_print layout. bind looks up btn_bluetooth
 * and then btn_wifi, and throws on the first one missing, naming it. The inflate methods route
 * through bind, so a binding returned from any of the three static methods has both buttons
 * present.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ActivityPrintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bluetoothButton;

  @NonNull
  public final Button wifiButton;

  /**
   * Both parameters are Buttons, so swapping them at the call site would compile but attach each
   * field to the other button.
   */
  public ActivityPrintBinding(@NonNull LinearLayout rootView, @NonNull Button btnBluetooth,
      @NonNull Button btnWifi) {
    this.rootView = rootView;
    this.bluetoothButton = btnBluetooth;
    this.wifiButton = btnWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both buttons are absent, the message names
      // btn_bluetooth.
      id = R.id.btn_bluetooth;
      Button btnBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetooth == null) {
        break missingId;
      }

      id = R.id.btn_wifi;
      Button btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      // The cast requires the root of activity_print to be a LinearLayout.
      return new ActivityPrintBinding((LinearLayout) rootView, btnBluetooth, btnWifi);
    }
    // id is the last value assigned before the break, which is the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
