/*
 * Binds a fault-type row made of an image, a divider-like view and a name text under a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which looks up the
 * three children in order and throws with the first missing id. No state is shared apart from the
 * final view fields.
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

public final class ItemFaultTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivYiban;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  public ItemFaultTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivYiban,
      @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivYiban = ivYiban;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order iv_yiban, line, tv_name, and the first one that fails breaks out
    // with id pointing at it.
    missingId: {
      id = R.id.iv_yiban;
      ImageView ivYiban = ViewBindings.findChildViewById(rootView, id);
      if (ivYiban == null) {
        break missingId;
      }

      // This lookup is typed as a plain View, so any view carrying this id satisfies it, unlike
      // the other two lookups, which also need an image view or a text view.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other view type throws
      // ClassCastException even when all three children exist.
      return new ItemFaultTypeBinding((LinearLayout) rootView, ivYiban, line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFaultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the row is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fault_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
