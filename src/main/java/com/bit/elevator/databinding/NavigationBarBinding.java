/*
 * Binds the navigation_bar layout, a FrameLayout root with three TextViews, to final fields.
 * inflate builds the tree and defers to bind, which finds btn_back, tv_submit and tv_title in that
 * order and throws, naming the first missing one, before any binding is made.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Held as a TextView, so bind fails with a ClassCastException if btn_back is some other widget.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  public NavigationBarBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = btnBack;
    this.submitText = tvSubmit;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes the layout parameters; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error if it is missing.
    int id;
    // The label lets any failed lookup jump past the return to the error below, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NavigationBarBinding((FrameLayout) rootView, btnBack, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
