/*
 * Binds the popup_scan_face_loading layout, whose LinearLayout root holds an ImageView, a
 * ProgressBar and a TextView in final fields. inflate turns the layout into views and hands the
 * root to bind, which resolves each child by id before constructing the binding. A child that
 * cannot be found stops bind with a NullPointerException carrying the resource name of its id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * 扫脸-识别中弹窗
 */
public final class PopupScanFaceLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from iv_loading_image; loadingProgress comes from pb_loading and loadingText from
   * tv_loading_text.
   */
  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  public PopupScanFaceLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingImage, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScanFaceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScanFaceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params suited to that
    // parent without being added; addView below does the adding, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_scan_face_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScanFaceLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // Each lookup also implies a type, so a view found under pb_loading that is not a
      // ProgressBar fails with a ClassCastException rather than taking the missing-id path.
      id = R.id.pb_loading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new PopupScanFaceLoadingBinding((LinearLayout) rootView, loadingImage, loadingProgress,
          loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failing id is reported, because the labeled block is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
