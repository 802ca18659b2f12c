/*
 * Binds pop_list_select: a FrameLayout root wrapping one RecyclerView with id recyclerView.
 * inflate builds the views and passes the root to bind. bind returns the binding when that child
 * is found and throws, naming it, when it is not.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class PopListSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found as a child of the FrameLayout, unlike PopSeletctBinding, where the RecyclerView is the
   * root itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public PopListSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListSelectBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out when a required child view is missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopListSelectBinding((FrameLayout) rootView, recyclerView);
    }
    // With a single lookup, id here always equals R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root for bind; it is added to parent only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
