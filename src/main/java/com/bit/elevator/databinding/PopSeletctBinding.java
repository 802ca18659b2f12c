/*
 * Binds pop_seletct, whose root view is itself a RecyclerView. rootView and recyclerView both hold
 * that one view, and bind performs no id lookup. inflate builds the view and passes it to bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class PopSeletctBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public PopSeletctBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSeletctBinding bind(@NonNull View rootView) {
    // The only missing-view case: with no child lookups, a null root is the one condition reported
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PopSeletctBinding((RecyclerView) rootView, recyclerView);
  }

  @NonNull
  public static PopSeletctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSeletctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the RecyclerView itself, then adds it to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_seletct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
