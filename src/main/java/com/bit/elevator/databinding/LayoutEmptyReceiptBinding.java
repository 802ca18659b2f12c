/*
 * Wraps layout_empty_receipt, which exposes no child views, so the binding holds only its
 * RelativeLayout root. bind makes no lookups; it rejects a null root and casts the rest.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class LayoutEmptyReceiptBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutEmptyReceiptBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the root itself. Attaching afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_empty_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyReceiptBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged and end up in the NonNull field. The check stops
    // it here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of a class other than RelativeLayout throws a ClassCastException at this cast.
    return new LayoutEmptyReceiptBinding((RelativeLayout) rootView);
  }
}
