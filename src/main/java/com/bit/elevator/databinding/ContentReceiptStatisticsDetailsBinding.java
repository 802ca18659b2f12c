/*
 * Wraps content_receipt_statistics_details and exposes only its ConstraintLayout root. No
 * descendant is looked up, so bind fails only on a null or wrongly typed root, never on a missing
 * ID.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class ContentReceiptStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContentReceiptStatisticsDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReceiptStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReceiptStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the explicit addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_receipt_statistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReceiptStatisticsDetailsBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so this check is what stops a binding with a null root
    // from being created despite the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the XML root is a ConstraintLayout.
    return new ContentReceiptStatisticsDetailsBinding((ConstraintLayout) rootView);
  }
}
