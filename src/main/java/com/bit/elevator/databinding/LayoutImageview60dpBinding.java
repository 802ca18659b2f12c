/*
 * Wraps layout_imageview_60dp, whose root is itself an ImageViewSize with no children to look up.
 * bind checks the root for null and then passes that same object as both rootView and image, so
 * through bind the two fields refer to one view.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewSize;

public final class LayoutImageview60dpBinding implements ViewBinding {
  @NonNull
  public final ImageViewSize rootView;

  @NonNull
  public final ImageViewSize image;

  /**
   * The constructor does not check that both arguments are the same view; bind always passes the
   * same object twice.
   */
  public LayoutImageview60dpBinding(@NonNull ImageViewSize rootView, @NonNull ImageViewSize imageView) {
    this.rootView = rootView;
    this.image = imageView;
  }

  @Override
  @NonNull
  public ImageViewSize getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageview60dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageview60dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the ImageViewSize root. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_imageview_60dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageview60dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root itself, so no child lookup is made. A root of another class fails here
    // with a ClassCastException.
    ImageViewSize image = (ImageViewSize) rootView;

    return new LayoutImageview60dpBinding((ImageViewSize) rootView, image);
  }
}
