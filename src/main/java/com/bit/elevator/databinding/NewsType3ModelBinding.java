/*
 * Binds the news_type3_model layout, whose root is itself its one ImageView, so no child lookup is
 * needed. inflate builds the tree, and bind wraps the root, using the same view for both fields.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class NewsType3ModelBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Same object as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final ImageView pictureView;

  public NewsType3ModelBinding(@NonNull ImageView rootView, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.pictureView = ivPicture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsType3ModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsType3ModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_type3_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsType3ModelBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView; a root that is not an ImageView fails
    // on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivPicture = (ImageView) rootView;

    return new NewsType3ModelBinding((ImageView) rootView, ivPicture);
  }
}
