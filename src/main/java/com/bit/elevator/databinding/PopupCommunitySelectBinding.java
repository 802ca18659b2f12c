/*
 * Wraps the popup_community_select layout, whose root view is itself a ListView. Inflation goes
 * through bind, which needs no child lookups, so it fails only on a null root or a root that is
 * not a ListView.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class PopupCommunitySelectBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  @NonNull
  public final ListView lvLeft;

  public PopupCommunitySelectBinding(@NonNull ListView rootView, @NonNull ListView lvLeft) {
    this.rootView = rootView;
    this.lvLeft = lvLeft;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommunitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommunitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_community_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommunitySelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lvLeft is the root itself, not a child found by id, so rootView and lvLeft always refer to
    // the same ListView instance.
    ListView lvLeft = (ListView) rootView;

    return new PopupCommunitySelectBinding((ListView) rootView, lvLeft);
  }
}
