/*
 * Binds a custom_day view tree: a LinearLayout root plus a TextView, an ImageView and two plain
 * Views found by the IDs date, maker, selected_background and today_background. Both inflate
 * overloads end in bind. bind checks the IDs in that order and throws a NullPointerException
 * naming the first absent one. Otherwise it returns a binding whose fields are all non-null.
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

public final class CustomDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Bound to the ID maker; the field name and the XML ID differ.
   */
  @NonNull
  public final ImageView makerIcon;

  /**
   * Typed as plain View, so whatever view type carries selected_background in XML is accepted; the
   * same holds for todayBackground.
   */
  @NonNull
  public final View selectedBackground;

  @NonNull
  public final View todayBackground;

  public CustomDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView makerIcon, @NonNull View selectedBackground,
      @NonNull View todayBackground) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.makerIcon = makerIcon;
    this.selectedBackground = selectedBackground;
    this.todayBackground = todayBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done explicitly afterwards and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.custom_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDayBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. With maker and today_background both absent, the loop breaks
    // at maker and the message names maker.
    missingId: {
      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.maker;
      ImageView makerIcon = ViewBindings.findChildViewById(rootView, id);
      if (makerIcon == null) {
        break missingId;
      }

      id = R.id.selected_background;
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.today_background;
      View todayBackground = ViewBindings.findChildViewById(rootView, id);
      if (todayBackground == null) {
        break missingId;
      }

      // The root is cast after all four lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new CustomDayBinding((LinearLayout) rootView, dateText, makerIcon,
          selectedBackground, todayBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
