/*
 * Wraps the dialog_preview_picture layout, whose root is itself an AppCompatImageView, so bind
 * needs no child lookup and rootView and picture both refer to that same view. inflate creates the
 * view and passes it to bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class DialogPreviewPictureBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView picture;

  public DialogPreviewPictureBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewPictureBinding bind(@NonNull View rootView) {
    // This is the only validation here, because there is no child lookup that could fail. A null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is any other type; the next line reuses the
    // same view as the root.
    AppCompatImageView picture = (AppCompatImageView) rootView;
    return new DialogPreviewPictureBinding((AppCompatImageView) rootView, picture);
  }

  @NonNull
  public static DialogPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
