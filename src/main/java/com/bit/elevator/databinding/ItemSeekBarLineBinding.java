/*
 * Wraps the item_seek_bar_line layout, whose root is a RelativeLayout and which exposes no child
 * views. The inflate overloads create the tree and pass its root to bind, and bind only checks it
 * for null and casts it.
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

public final class ItemSeekBarLineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSeekBarLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemSeekBarLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekBarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seek_bar_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekBarLineBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here instead of producing a
    // binding with a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new ItemSeekBarLineBinding((RelativeLayout) rootView);
  }
}
