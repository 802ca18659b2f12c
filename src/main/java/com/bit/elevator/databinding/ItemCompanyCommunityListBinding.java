/*
 * Binds the address and community name text views of one company community row to its LinearLayout
 * root. inflate builds the layout and passes it to bind, which looks up the children by id in a
 * fixed order and throws on the first one missing, naming its id.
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

/**
 * Binding for R.layout.item_company_community_list. One community of the company: its name and full address.
 */
public final class ItemCompanyCommunityListBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot for use as the list item view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView communityName;

  public ItemCompanyCommunityListBinding(@NonNull LinearLayout rootView, @NonNull TextView address, @NonNull TextView communityName) {
    this.rootView = rootView;
    this.address = address;
    this.communityName = communityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no layout params are taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_company_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCommunityListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so if both views are missing the error names address, which is
    // checked first.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new ItemCompanyCommunityListBinding((LinearLayout) rootView, address, communityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
