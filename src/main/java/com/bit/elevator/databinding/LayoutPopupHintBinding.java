/*
 * Binds layout_popup_hint, a LinearLayout root that holds one TextView with id tv_popup_hint.
 * Either inflate method, or a direct call to bind, ends in one lookup of that id. bind returns the
 * wrapper when the view exists and otherwise throws a NullPointerException naming the id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class LayoutPopupHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupHint;

  public LayoutPopupHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopupHint) {
    this.rootView = rootView;
    this.tvPopupHint = tvPopupHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout root and not parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_popup_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_popup_hint;
      // Only the views below rootView are searched, so tv_popup_hint must be a descendant, not the
      // root.
      TextView tvPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws a ClassCastException at this cast.
      return new LayoutPopupHintBinding((LinearLayout) rootView, tvPopupHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
