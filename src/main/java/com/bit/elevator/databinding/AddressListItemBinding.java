/*
 * Binds an address_list_item view tree with a RelativeLayout root, an ImageView and two TextViews,
 * found by the IDs iv_position, tv_address and tv_name. inflate creates the tree and hands it to
 * bind. bind fails fast with a NullPointerException naming the first ID it cannot find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  public AddressListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView positionIcon,
      @NonNull TextView addressText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.positionIcon = positionIcon;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent while inflating with false resolves the row's XML layout
    // params against that container without adding the row to it.
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_position, tv_address, tv_name. With tv_address missing, the block exits
    // before tv_name is tried and the message names tv_address.
    missingId: {
      id = R.id.iv_position;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Requires the XML root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new AddressListItemBinding((RelativeLayout) rootView, positionIcon, addressText,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
