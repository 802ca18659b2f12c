/*
 * Gives typed access to the layout_video_view tree: a RelativeLayout root plus twelve children (a
 * FrameLayout, five ImageViews, a LinearLayout, a SeekBar and four TextViews). inflate builds the
 * tree and hands it to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only after every lookup succeeds. Callers then reach the views through public final
 * fields, which are set once by the constructor and never reassigned.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class LayoutVideoViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvTimeNow;

  @NonNull
  public final TextView tvTryAgain;

  public LayoutVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flView,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivLoading, @NonNull ImageView ivMike,
      @NonNull ImageView ivPlay, @NonNull ImageView ivReturn, @NonNull LinearLayout llLoading,
      @NonNull SeekBar seekBar, @NonNull TextView tvText, @NonNull TextView tvTimeAll,
      @NonNull TextView tvTimeNow, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivFullScreen = ivFullScreen;
    this.ivLoading = ivLoading;
    this.ivMike = ivMike;
    this.ivPlay = ivPlay;
    this.ivReturn = ivReturn;
    this.llLoading = llLoading;
    this.seekBar = seekBar;
    this.tvText = tvText;
    this.tvTimeAll = tvTimeAll;
    this.tvTimeNow = tvTimeNow;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, landing on the throw
    // below. At that point id still holds the last id tried, which is the one that was not found.
    missingId: {
      // The lookup order decides which id the error names when several views are missing. For
      // example, if both fl_view and seek_bar are absent, the search stops at fl_view and reports
      // only that one.
      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_mike;
      ImageView ivMike = ViewBindings.findChildViewById(rootView, id);
      if (ivMike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // Each typed lookup casts its result on assignment. A view of the wrong class under seek_bar
      // therefore fails here with ClassCastException rather than returning null.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time_all;
      TextView tvTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAll == null) {
        break missingId;
      }

      id = R.id.tv_time_now;
      TextView tvTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNow == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast throws
      // ClassCastException if the tree's root is not a RelativeLayout.
      return new LayoutVideoViewBinding((RelativeLayout) rootView, flView, ivFullScreen, ivLoading,
          ivMike, ivPlay, ivReturn, llLoading, seekBar, tvText, tvTimeAll, tvTimeNow, tvTryAgain);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Any attaching happens afterward through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout missing any of the twelve ids fails now, not
    // later when a field is first used.
    return bind(root);
  }
}
