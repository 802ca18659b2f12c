/*
 * Wraps the activity_save_result layout, a LinearLayout root holding a title bar, a result image
 * and two text views, in a typed holder. inflate builds the tree and bind verifies that the four
 * required children exist by ID before constructing the holder. If any is missing, bind throws
 * with that view's resource name. Fields are final and set only by the constructor, and getRoot()
 * returns the root.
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

public final class ActivitySaveResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TitleBarView titlebarview;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes resolved views as they are; bind performs the existence checks and the root cast.
   */
  public ActivitySaveResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResult,
      @NonNull TitleBarView titlebarview, @NonNull TextView tvContinue,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.titlebarview = titlebarview;
    this.tvContinue = tvContinue;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, inflate returns the layout root, which bind and getRoot rely on. The manual
    // addView then attaches it, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order is iv_result, titlebarview, tv_continue, tv_status. A break leaves id at the
      // first missing view in that order.
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.titlebarview;
      TitleBarView titlebarview = ViewBindings.findChildViewById(rootView, id);
      if (titlebarview == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout.
      return new ActivitySaveResultBinding((LinearLayout) rootView, ivResult, titlebarview,
          tvContinue, tvStatus);
    }
    // Maps the failing ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
