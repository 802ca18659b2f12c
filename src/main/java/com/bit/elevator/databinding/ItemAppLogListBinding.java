/*
 * Gives typed access to the views of item_app_log_list, a LinearLayout root with an ImageView
 * iv_file_share and a TextView tv_file_name. Both inflate overloads end in bind, which looks up
 * the image first and the text second and throws on the first one that is absent.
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

public final class ItemAppLogListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView fileShareImage;

  @NonNull
  public final TextView fileNameText;

  public ItemAppLogListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileShare,
      @NonNull TextView tvFileName) {
    this.root = rootView;
    this.fileShareImage = ivFileShare;
    this.fileNameText = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding below makes attachment depend only on the flag, while a
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_app_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_file_share;
      // Each lookup assigns to a typed local, so a view of the wrong type under the id throws
      // ClassCastException at that point.
      ImageView ivFileShare = ViewBindings.findChildViewById(rootView, id);
      if (ivFileShare == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemAppLogListBinding((LinearLayout) rootView, ivFileShare, tvFileName);
    }
    // If both views are absent, the message names iv_file_share, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
