/*
 * Binds layout_empty_address, a LinearLayout root that holds one TextView with id bt_add. Callers
 * either inflate through one of the inflate methods or pass an existing root to bind. In both
 * cases bind looks up bt_add and either returns the wrapper or throws a NullPointerException
 * carrying that id's resource name.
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

public final class LayoutEmptyAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btAdd;

  public LayoutEmptyAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdd) {
    this.rootView = rootView;
    this.btAdd = btAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root. Attaching it afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.bt_add;
      // The search covers the views below rootView but not rootView itself, so bt_add may sit at
      // any depth under the root but cannot be the root.
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      // A root of another class than LinearLayout fails this cast with a ClassCastException.
      return new LayoutEmptyAddressBinding((LinearLayout) rootView, btAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
