/*
 * View binding for the activity_about layout. inflate builds the view tree, and bind looks up four
 * children by id in a fixed order and hands them to the constructor. If any child is absent, bind
 * throws an exception naming the first missing id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareMessage;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvVersion;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareMessage,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCheckUpdate,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivShareMessage = ivShareMessage;
    this.titleBarView = titleBarView;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast from the inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent is still passed so its layout params
    // apply, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the most recently looked-up id, so after a break it names the first view
    // that was not found.
    missingId: {
      id = R.id.iv_share_message;
      ImageView ivShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMessage == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, ivShareMessage, titleBarView,
          tvCheckUpdate, tvVersion);
    }
    // Turns the numeric id into its resource name for the message, such as the name of tv_version
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
