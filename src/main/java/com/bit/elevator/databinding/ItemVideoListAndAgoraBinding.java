/*
 * Maps the item_video_list_and_agora layout onto a LinearLayout root, three TextViews and a plain
 * View. bind checks the four children in field order and stops at the first one missing, so a
 * binding is only built when every view was found. inflate creates the tree and then routes
 * through bind. The fields are final and marked @NonNull, so code using a binding from bind can
 * read them without null checks.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemVideoListAndAgoraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agoraView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as View rather than a subclass, so any widget with the id v_line satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  public ItemVideoListAndAgoraBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgora,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.agoraView = tvAgora;
    this.timeView = tvTime;
    this.titleView = tvTitle;
    this.lineView = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListAndAgoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListAndAgoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_list_and_agora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListAndAgoraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so when the block is left the variable still holds the
    // id that failed. For example, a missing tv_title leaves id equal to R.id.tv_title.
    missingId: {
      id = R.id.tv_agora;
      TextView tvAgora = ViewBindings.findChildViewById(rootView, id);
      if (tvAgora == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemVideoListAndAgoraBinding((LinearLayout) rootView, tvAgora, tvTime, tvTitle,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
