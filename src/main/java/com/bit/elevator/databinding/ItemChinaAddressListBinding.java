/*
 * Binds the two text views of one area row to its inflated LinearLayout root. inflate builds the
 * layout and passes it to bind. bind looks up each child by id in a fixed order and throws on the
 * first one it cannot find, naming that id in the message. Callers then reach the views through
 * the public final fields.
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
 * Binding for R.layout.item_china_address_list. One row of the area list: the initial letter and the name.
 */
public final class ItemChinaAddressListBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot so an adapter can use it as the item view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstWord;

  @NonNull
  public final TextView name;

  public ItemChinaAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView firstWord, @NonNull TextView name) {
    this.rootView = rootView;
    this.firstWord = firstWord;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChinaAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the row gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChinaAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_china_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChinaAddressListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, and id holds the last
    // id tried, so the message names the first missing view (first_word before name).
    missingId: {
      id = R.id.first_word;
      TextView firstWord = ViewBindings.findChildViewById(rootView, id);
      if (firstWord == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new ItemChinaAddressListBinding((LinearLayout) rootView, firstWord, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
