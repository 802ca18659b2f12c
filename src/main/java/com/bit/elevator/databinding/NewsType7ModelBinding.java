/*
 * Wraps an inflated news_type7_model layout, a RelativeLayout root holding one ImageView and two
 * TextViews, so callers reach those children through final fields instead of repeated lookups.
 * Either inflate overload builds the hierarchy and hands its root to bind, which finds each child
 * by id and throws if any is absent. bind can also be called directly on a view that was inflated
 * elsewhere.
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

public final class NewsType7ModelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView picture;

  /**
   * Holds the view with id tv_report; size below holds tv_size, so the field names drop the tv_
   * prefix of the ids.
   */
  @NonNull
  public final TextView report;

  @NonNull
  public final TextView size;

  public NewsType7ModelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView picture,
      @NonNull TextView tvReport, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.picture = picture;
    this.report = tvReport;
    this.size = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsType7ModelBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break it still names the child that was not
    // found.
    int id;
    // Breaks out when a required child view is missing.
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new NewsType7ModelBinding((RelativeLayout) rootView, picture, report, size);
    }
    // Example: if picture and tv_report are found but tv_size is not, id still equals R.id.tv_size
    // here, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsType7ModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsType7ModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, while a
    // non-null parent still supplies layout params; attaching by hand afterwards keeps bind
    // working on the inflated root.
    View root = inflater.inflate(R.layout.news_type7_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
