/*
 * Binds a page layout rooted in a RelativeLayout with two ImageViews and one TextView. inflate
 * creates R.layout.fragment_guide and hands the root to bind. bind resolves the three children in
 * order and throws a NullPointerException naming the first absent id.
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

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView intoText;

  public FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentImage,
      @NonNull ImageView pictureImage, @NonNull TextView intoText) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.pictureImage = pictureImage;
    this.intoText = intoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it has no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the view is added afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_content and iv_picture are found but tv_into is not, the break leaves id
    // equal to R.id.tv_into and the message names that resource.
    missingId: {
      id = R.id.iv_content;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView intoText = ViewBindings.findChildViewById(rootView, id);
      if (intoText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new FragmentGuideBinding((RelativeLayout) rootView, contentImage, pictureImage,
          intoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
