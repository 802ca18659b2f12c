/*
 * Binds the activity_qn_video_chat_full layout, whose root is a FrameLayout, to eight typed
 * references, including two LinearLayout containers, a progress bar and a QNSurfaceView. The
 * inflate overloads produce the root view and pass it to bind, and bind alone verifies that each
 * child exists before the constructor runs. It uses the same ids iv_audio_mute, iv_snapshot,
 * iv_video_record, video_progress and video_view as the activity_qn_video_chat binding, but each
 * binding resolves them only within its own root.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.qiniu.droid.rtplayer.render.QNSurfaceView;

public final class ActivityQnVideoChatFullBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAudioMute;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivVideoRecord;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final QNSurfaceView videoView;

  /**
   * The root parameter is a FrameLayout, and getRoot and the cast in bind use the same type.
   * Changing the layout's root type requires changing all three.
   */
  public ActivityQnVideoChatFullBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAudioMute, @NonNull ImageView ivBack, @NonNull ImageView ivSnapshot,
      @NonNull ImageView ivVideoRecord, @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llTopContainer, @NonNull ProgressBar videoProgress,
      @NonNull QNSurfaceView videoView) {
    this.rootView = rootView;
    this.ivAudioMute = ivAudioMute;
    this.ivBack = ivBack;
    this.ivSnapshot = ivSnapshot;
    this.ivVideoRecord = ivVideoRecord;
    this.llBottomContainer = llBottomContainer;
    this.llTopContainer = llTopContainer;
    this.videoProgress = videoProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent, so it carries no container layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityQnVideoChatFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQnVideoChatFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qn_video_chat_full, parent, false);
    // Attaching by hand after inflating keeps root pointing at the inflated FrameLayout. A null
    // parent with attachToParent true fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQnVideoChatFullBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For instance, if
    // ll_bottom_container is absent, the later ll_top_container, video_progress and video_view are
    // never searched, and the exception names only ll_bottom_container.
    missingId: {
      id = R.id.iv_audio_mute;
      ImageView ivAudioMute = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioMute == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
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

      return new ActivityQnVideoChatFullBinding((FrameLayout) rootView, ivAudioMute, ivBack,
          ivSnapshot, ivVideoRecord, llBottomContainer, llTopContainer, videoProgress, videoView);
    }
    // Runs only after a break, and resolves the stored int id to its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
