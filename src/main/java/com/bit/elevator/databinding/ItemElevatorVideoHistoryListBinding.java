/*
 * Gives typed access to a video-history row: a ConstraintLayout root with one ImageView and four
 * TextViews. inflate creates the row detached and attaches it when asked. bind resolves the five
 * children by ID in a fixed order and builds the binding only if all exist, otherwise throwing
 * with the first missing ID's name.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemElevatorVideoHistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView noDataText;

  public ItemElevatorVideoHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoCover, @NonNull TextView tvDescription,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView videoNoData) {
    this.rootView = rootView;
    this.coverImage = ivVideoCover;
    this.descriptionText = tvDescription;
    this.sourceText = tvSource;
    this.timeText = tvTime;
    this.noDataText = videoNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElevatorVideoHistoryListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that could not be found.
    int id;
    // Failed lookups leave this block by break, so the return inside it runs only when every child
    // was found.
    missingId: {
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_no_data;
      TextView videoNoData = ViewBindings.findChildViewById(rootView, id);
      if (videoNoData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemElevatorVideoHistoryListBinding((ConstraintLayout) rootView, ivVideoCover,
          tvDescription, tvSource, tvTime, videoNoData);
    }
    // With the cover lookup failing first, for example, the message names the resource ending in
    // id/iv_video_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemElevatorVideoHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElevatorVideoHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_elevator_video_history_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }
}
