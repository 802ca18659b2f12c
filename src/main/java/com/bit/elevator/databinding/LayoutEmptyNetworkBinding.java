/*
 * Binds layout_empty_network, a RelativeLayout root that holds one TextView with id
 * bt_network_refurbish. Either inflate method, or a direct call to bind with an existing root,
 * leads to one lookup of that id. bind returns the wrapper if the view is found and throws a
 * NullPointerException naming the id if it is not.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class LayoutEmptyNetworkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btNetworkRefurbish;

  public LayoutEmptyNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btNetworkRefurbish) {
    this.rootView = rootView;
    this.btNetworkRefurbish = btNetworkRefurbish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the RelativeLayout root and not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_empty_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.bt_network_refurbish;
      // Only descendants of rootView are searched, so a root carrying this id itself would not
      // satisfy the lookup.
      TextView btNetworkRefurbish = ViewBindings.findChildViewById(rootView, id);
      if (btNetworkRefurbish == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other class throws a
      // ClassCastException.
      return new LayoutEmptyNetworkBinding((RelativeLayout) rootView, btNetworkRefurbish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
