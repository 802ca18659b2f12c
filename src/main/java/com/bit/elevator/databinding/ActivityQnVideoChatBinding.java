/*
 * Binds the activity_qn_video_chat layout, rooted in a LinearLayout, to nine typed references:
 * five image views, a title bar, a text view, a progress bar and a QNSurfaceView. Inflating
 * through either overload and binding an existing root share one path that ends in bind. bind
 * checks the children in the order they are declared here and fails on the first one absent.
 * Fields are final, and each call to inflate or bind yields a new instance.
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
import com.bit.elevator.view.TitleBarView;
import com.qiniu.droid.rtplayer.render.QNSurfaceView;

public final class ActivityQnVideoChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioMute;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivVideoRecord;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvVideoRecord;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final QNSurfaceView videoView;

  /**
   * The parameter order must match the argument order used in bind. Five ImageView parameters sit
   * side by side, so a swap there would still compile but put views in the wrong fields.
   */
  public ActivityQnVideoChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioMute, @NonNull ImageView ivChat, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivSnapshot, @NonNull ImageView ivVideoRecord,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvVideoRecord,
      @NonNull ProgressBar videoProgress, @NonNull QNSurfaceView videoView) {
    this.rootView = rootView;
    this.ivAudioMute = ivAudioMute;
    this.ivChat = ivChat;
    this.ivFullScreen = ivFullScreen;
    this.ivSnapshot = ivSnapshot;
    this.ivVideoRecord = ivVideoRecord;
    this.titleBarView = titleBarView;
    this.tvVideoRecord = tvVideoRecord;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  /**
   * Returns the LinearLayout passed at construction, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout parameters from a
   * container and is not attached.
   */
  @NonNull
  public static ActivityQnVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQnVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root. Passing true
    // would make the return value the parent and send the wrong view to bind.
    View root = inflater.inflate(R.layout.activity_qn_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQnVideoChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each failed lookup leaves id at the view it was searching for. So with eight views found and
    // video_view missing, the message names video_view's resource entry.
    missingId: {
      id = R.id.iv_audio_mute;
      ImageView ivAudioMute = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioMute == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      ImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_video_record;
      ImageView ivVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRecord == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_video_record;
      TextView tvVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecord == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_view;
      QNSurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ActivityQnVideoChatBinding((LinearLayout) rootView, ivAudioMute, ivChat,
          ivFullScreen, ivSnapshot, ivVideoRecord, titleBarView, tvVideoRecord, videoProgress,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
