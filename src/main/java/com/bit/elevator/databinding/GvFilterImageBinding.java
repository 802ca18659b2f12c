/*
 * Gives typed access to the views of gv_filter_image, a FrameLayout root holding three ImageViews
 * with ids fiv, iv_del and iv_player. The inflate overloads build this tree and pass it to bind,
 * which checks the three ids in that order and builds the binding only if all are found.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView playerImage;

  public GvFilterImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull ImageView ivPlayer) {
    this.root = rootView;
    this.filterImage = fiv;
    this.deleteImage = ivDel;
    this.playerImage = ivPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below; a non-null parent passed with false only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fiv;
      // All three lookups assign to ImageView, so a view of another type under any of these ids
      // throws ClassCastException rather than being reported as missing.
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new GvFilterImageBinding((FrameLayout) rootView, fiv, ivDel, ivPlayer);
    }
    // If fiv is found but iv_del is not, the message names iv_del, and iv_player is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
