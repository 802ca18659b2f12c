/*
 * Binds the activity_stamp_sign layout, a LinearLayout root with two FrameLayout and two ImageView
 * children, to typed final fields. inflate builds the tree from the layout and passes its root to
 * bind, or bind is called directly on an existing root. bind fetches the four children by id one
 * after another. It throws as soon as one is absent, so a binding it returns has every field set.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ActivityStampSignBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has to be a LinearLayout because bind casts the root before building
   * the instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final FrameLayout flSignOther;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivSignOther;

  public ActivityStampSignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSign,
      @NonNull FrameLayout flSignOther, @NonNull ImageView ivSign,
      @NonNull ImageView ivSignOther) {
    this.rootView = rootView;
    this.flSign = flSign;
    this.flSignOther = flSignOther;
    this.ivSign = ivSign;
    this.ivSignOther = ivSignOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_stamp_sign, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true. parent cannot be null in that case, since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go fl_sign, fl_sign_other, iv_sign, iv_sign_other. With fl_sign_other and iv_sign
    // both missing, only fl_sign_other is named.
    missingId: {
      id = R.id.fl_sign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.fl_sign_other;
      FrameLayout flSignOther = ViewBindings.findChildViewById(rootView, id);
      if (flSignOther == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_sign_other;
      ImageView ivSignOther = ViewBindings.findChildViewById(rootView, id);
      if (ivSignOther == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityStampSignBinding((LinearLayout) rootView, flSign, flSignOther, ivSign,
          ivSignOther);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
