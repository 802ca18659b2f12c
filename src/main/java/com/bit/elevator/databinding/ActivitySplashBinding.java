/*
 * Binds the activity_splash layout, whose root is a RelativeLayout with four ImageView children,
 * to final typed fields. inflate inflates the layout and calls bind on the result. bind can also
 * be called on a root inflated elsewhere. Each child is looked up by id in turn, and the first one
 * missing ends the search with a NullPointerException naming that id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Declared as a RelativeLayout, unlike several sibling bindings, and bind casts the root to that
   * type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivDownRech;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivUpRech;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivDownRech, @NonNull ImageView ivUp, @NonNull ImageView ivUpRech) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivDownRech = ivDownRech;
    this.ivUp = ivUp;
    this.ivUpRech = ivUpRech;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root. The parent, if any,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order runs iv_down, iv_down_rech, iv_up, iv_up_rech. Only the first missing id in that
    // order is reported.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_down_rech;
      ImageView ivDownRech = ViewBindings.findChildViewById(rootView, id);
      if (ivDownRech == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_up_rech;
      ImageView ivUpRech = ViewBindings.findChildViewById(rootView, id);
      if (ivUpRech == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when all four
      // children were found.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivDown, ivDownRech, ivUp,
          ivUpRech);
    }
    // getResourceName gives the full name of the failing id, so the message identifies which
    // ImageView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
