/*
 * Binds the icon image view and the title text view of one downloaded-file row to its LinearLayout
 * root. inflate builds the layout and hands it to bind, which finds each child by id, icon first,
 * and throws naming the first id it cannot find.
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

/**
 * Binding for R.layout.item_download. One downloaded file: a type icon and the file name.
 */
public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An ImageView, unlike the text fields of the other rows, so callers set a drawable on it rather
   * than text.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so a parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view that was missing, which the message
    // below then names.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new ItemDownloadBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
