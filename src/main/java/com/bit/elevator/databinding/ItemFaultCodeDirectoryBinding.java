/*
 * Binds a fault-code directory row, a LinearLayout root with one item-name text view. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind returns the binding only
 * when the text view is found by ID and otherwise throws naming that ID.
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

public final class ItemFaultCodeDirectoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemNameText;

  public ItemFaultCodeDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.itemNameText = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultCodeDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sits in a labeled block so a missing view jumps straight to the error
    // code.
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ItemFaultCodeDirectoryBinding((LinearLayout) rootView, tvItemName);
    }
    // Turns the failed ID into its resource name, ending in id/tv_item_name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFaultCodeDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultCodeDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fault_code_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
