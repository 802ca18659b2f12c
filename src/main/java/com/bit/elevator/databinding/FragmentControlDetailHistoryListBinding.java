/*
 * Wraps a layout whose root is a LinearLayout and exposes no child references, so the binding
 * carries only the root. inflate creates R.layout.fragment_control_detail_history_list and passes
 * it to bind, which checks for null and casts without searching for any children.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class FragmentControlDetailHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentControlDetailHistoryListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlDetailHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlDetailHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_control_detail_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlDetailHistoryListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root is the only failure
    // named here. A root that is not a LinearLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentControlDetailHistoryListBinding((LinearLayout) rootView);
  }
}
