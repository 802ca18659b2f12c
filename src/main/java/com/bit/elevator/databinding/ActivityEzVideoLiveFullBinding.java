/*
 * Binds the views of the activity_ez_video_live_full layout to typed final fields, so callers can
 * use them without their own id lookups. Both inflate methods end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up ten child views in a fixed
 * order and builds the binding only when every one is found. The first absent view stops the
 * search and is reported by its resource name in a NullPointerException. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEzVideoLiveFullBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; every other field is a view found beneath it by
   * id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SurfaceView svPlayer;

  @NonNull
  public final ImageView videoIconFullscreenLive;

  @NonNull
  public final ImageView videoIconFullscreenReturn;

  @NonNull
  public final RelativeLayout videoSeekContentLive;

  @NonNull
  public final RelativeLayout videoSeekContentRecord;

  @NonNull
  public final TextView videoSeekCurrentTime;

  @NonNull
  public final ImageView videoSeekPlayPause;

  @NonNull
  public final SeekBar videoSeekSeekbar;

  @NonNull
  public final TextView videoSeekTotalTime;

  @NonNull
  public final TextView videoTextResolution;

  /**
   * Takes the views by position, so the argument order in bind must match this parameter list;
   * swapping two ImageViews or two TextViews would still compile but bind the wrong views.
   */
  public ActivityEzVideoLiveFullBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView svPlayer, @NonNull ImageView videoIconFullscreenLive,
      @NonNull ImageView videoIconFullscreenReturn, @NonNull RelativeLayout videoSeekContentLive,
      @NonNull RelativeLayout videoSeekContentRecord, @NonNull TextView videoSeekCurrentTime,
      @NonNull ImageView videoSeekPlayPause, @NonNull SeekBar videoSeekSeekbar,
      @NonNull TextView videoSeekTotalTime, @NonNull TextView videoTextResolution) {
    this.rootView = rootView;
    this.svPlayer = svPlayer;
    this.videoIconFullscreenLive = videoIconFullscreenLive;
    this.videoIconFullscreenReturn = videoIconFullscreenReturn;
    this.videoSeekContentLive = videoSeekContentLive;
    this.videoSeekContentRecord = videoSeekContentRecord;
    this.videoSeekCurrentTime = videoSeekCurrentTime;
    this.videoSeekPlayPause = videoSeekPlayPause;
    this.videoSeekSeekbar = videoSeekSeekbar;
    this.videoSeekTotalTime = videoSeekTotalTime;
    this.videoTextResolution = videoTextResolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzVideoLiveFullBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and false keeps the attach
    // branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzVideoLiveFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; false stops the
    // inflater from attaching, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ez_video_live_full, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzVideoLiveFullBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Any break leaves this block and skips the return, so control reaches the code after the
    // block only when a view is missing.
    missingId: {
      id = R.id.sv_player;
      SurfaceView svPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svPlayer == null) {
        break missingId;
      }

      id = R.id.video_icon_fullscreen_live;
      ImageView videoIconFullscreenLive = ViewBindings.findChildViewById(rootView, id);
      if (videoIconFullscreenLive == null) {
        break missingId;
      }

      id = R.id.video_icon_fullscreen_return;
      ImageView videoIconFullscreenReturn = ViewBindings.findChildViewById(rootView, id);
      if (videoIconFullscreenReturn == null) {
        break missingId;
      }

      id = R.id.video_seek_content_live;
      RelativeLayout videoSeekContentLive = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekContentLive == null) {
        break missingId;
      }

      id = R.id.video_seek_content_record;
      RelativeLayout videoSeekContentRecord = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekContentRecord == null) {
        break missingId;
      }

      id = R.id.video_seek_current_time;
      TextView videoSeekCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekCurrentTime == null) {
        break missingId;
      }

      id = R.id.video_seek_play_pause;
      ImageView videoSeekPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekPlayPause == null) {
        break missingId;
      }

      // If the seek bar is absent, id still holds R.id.video_seek_seekbar at the break, so the
      // error names that view and the total-time and resolution lookups never run.
      id = R.id.video_seek_seekbar;
      SeekBar videoSeekSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekSeekbar == null) {
        break missingId;
      }

      id = R.id.video_seek_total_time;
      TextView videoSeekTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekTotalTime == null) {
        break missingId;
      }

      id = R.id.video_text_resolution;
      TextView videoTextResolution = ViewBindings.findChildViewById(rootView, id);
      if (videoTextResolution == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityEzVideoLiveFullBinding((LinearLayout) rootView, svPlayer,
          videoIconFullscreenLive, videoIconFullscreenReturn, videoSeekContentLive,
          videoSeekContentRecord, videoSeekCurrentTime, videoSeekPlayPause, videoSeekSeekbar,
          videoSeekTotalTime, videoTextResolution);
    }
    // id holds the identifier of the lookup that broke out, so its full resource name identifies
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
