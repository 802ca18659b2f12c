/*
 * Holds typed references to the thirteen children of the camera screen layout, among them a
 * capture control typed as RelativeLayout, a custom ImageViewSize flash icon, and an
 * AutoFitTextureView together with its own RelativeLayout container, plus a timer and five text
 * labels. inflate creates R.layout.fragment_camera2 and passes the root to bind. bind resolves
 * each child in a fixed order and throws a NullPointerException naming the first missing id. As a
 * result, the preview surface, its container and the overlay labels are all present before any
 * caller uses the binding.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.AutoFitTextureView;
import com.bit.elevator.view.ImageViewSize;

public final class FragmentCamera2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * The capture control is a RelativeLayout, not a Button, so callers attach click handling to the
   * layout itself.
   */
  @NonNull
  public final RelativeLayout takePicButton;

  @NonNull
  public final ImageViewSize flash;

  @NonNull
  public final ImageView focusView;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final AutoFitTextureView textureView;

  /**
   * The preview surface and the layout around it are bound as two separate fields, so each can be
   * reached on its own.
   */
  @NonNull
  public final RelativeLayout textureContainer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView building;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  public FragmentCamera2Binding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
      @NonNull RelativeLayout takePicButton, @NonNull ImageViewSize flash,
      @NonNull ImageView focusView, @NonNull RelativeLayout settingLayout,
      @NonNull AutoFitTextureView textureView, @NonNull RelativeLayout textureContainer,
      @NonNull TextView timerText, @NonNull TextView address, @NonNull TextView building,
      @NonNull TextView date, @NonNull TextView time, @NonNull TextView username) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.takePicButton = takePicButton;
    this.flash = flash;
    this.focusView = focusView;
    this.settingLayout = settingLayout;
    this.textureView = textureView;
    this.textureContainer = textureContainer;
    this.timerText = timerText;
    this.address = address;
    this.building = building;
    this.date = date;
    this.time = time;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, so prefer the three-argument form
    // when the view will go into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it, and attach is forced to
    // false here. The manual addView below then does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera2Binding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break carries the id of the view that
    // was not found out of the block. The order of lookups decides which id is named when several
    // views are missing.
    missingId: {
      id = R.id.bt_back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_takePic;
      RelativeLayout takePicButton = ViewBindings.findChildViewById(rootView, id);
      if (takePicButton == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      // findChildViewById returns a generic type, so a view with this id that is not an
      // ImageViewSize fails here with ClassCastException rather than returning null.
      ImageViewSize flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.iv_focus;
      ImageView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.texture_view_camera2;
      AutoFitTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.texture_view_camera2_container;
      RelativeLayout textureContainer = ViewBindings.findChildViewById(rootView, id);
      if (textureContainer == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView building = ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentCamera2Binding((RelativeLayout) rootView, backButton, takePicButton, flash,
          focusView, settingLayout, textureView, textureContainer, timerText, address, building,
          date, time, username);
    }
    // For example, if every lookup through tv_address succeeds but tv_building is absent, id is
    // R.id.tv_building and getResourceName turns it into a readable package:id/tv_building name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
