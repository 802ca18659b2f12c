/*
 * Binds parts_center_item_search_history, whose whole layout is a single TextView, so there are no
 * children to look up. bind only checks for null and casts; inflate builds the view and passes it
 * to bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class PartsCenterItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, because bind assigns the one TextView to both.
   */
  @NonNull
  public final TextView history;

  public PartsCenterItemSearchHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.history = tvHistory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsCenterItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The only failure case besides a wrong root type; with no child lookups, no id can be
    // reported missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TextView.
    TextView history = (TextView) rootView;

    return new PartsCenterItemSearchHistoryBinding((TextView) rootView, history);
  }

  @NonNull
  public static PartsCenterItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsCenterItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView itself, which bind needs; it is added
    // to parent only on request.
    View root = inflater.inflate(R.layout.parts_center_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
