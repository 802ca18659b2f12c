/*
 * Holds the views of the popup_reuse_signature layout: an ImageView and two TextViews under a
 * LinearLayout root. The inflate overloads produce the view tree and always finish through bind,
 * which looks up each child by id in a fixed order. bind either returns a binding with every field
 * set or throws a NullPointerException naming the first absent id.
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

public final class PopupReuseSignatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from iv_reuse_signature; handButton and reuseButton below come from tv_button_hand and
   * tv_button_reuse.
   */
  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final TextView handButton;

  @NonNull
  public final TextView reuseButton;

  public PopupReuseSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView signatureImage, @NonNull TextView handButton,
      @NonNull TextView reuseButton) {
    this.rootView = rootView;
    this.signatureImage = signatureImage;
    this.handButton = handButton;
    this.reuseButton = reuseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReuseSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReuseSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_reuse_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReuseSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order is the image, then the hand button, then the reuse button. For example, if
      // only tv_button_reuse is missing, the first two lookups succeed and the error names
      // tv_button_reuse.
      id = R.id.iv_reuse_signature;
      ImageView signatureImage = ViewBindings.findChildViewById(rootView, id);
      if (signatureImage == null) {
        break missingId;
      }

      id = R.id.tv_button_hand;
      TextView handButton = ViewBindings.findChildViewById(rootView, id);
      if (handButton == null) {
        break missingId;
      }

      id = R.id.tv_button_reuse;
      TextView reuseButton = ViewBindings.findChildViewById(rootView, id);
      if (reuseButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws a ClassCastException
      // here.
      return new PopupReuseSignatureBinding((LinearLayout) rootView, signatureImage, handButton,
          reuseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
