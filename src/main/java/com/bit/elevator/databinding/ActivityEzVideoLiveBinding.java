/*
 * Binds the activity_ez_video_live layout: a LinearLayout root with two LinearLayouts, a
 * SurfaceView, a TitleBarView, an ImageView and a TextView. inflate delegates to bind, which
 * resolves those six children in a fixed order. It returns a holder of final references only when
 * all are present, and otherwise throws with the resource name of the first missing id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.bit.elevator.view.TitleBarView;

public final class ActivityEzVideoLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentRealtimePlayer;

  @NonNull
  public final SurfaceView svPlayer;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ImageView videoIconFullscreen;

  @NonNull
  public final LinearLayout videoSeekContent;

  @NonNull
  public final TextView videoTextResolution;

  public ActivityEzVideoLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRealtimePlayer, @NonNull SurfaceView svPlayer,
      @NonNull TitleBarView titleBarView, @NonNull ImageView videoIconFullscreen,
      @NonNull LinearLayout videoSeekContent, @NonNull TextView videoTextResolution) {
    this.rootView = rootView;
    this.contentRealtimePlayer = contentRealtimePlayer;
    this.svPlayer = svPlayer;
    this.titleBarView = titleBarView;
    this.videoIconFullscreen = videoIconFullscreen;
    this.videoSeekContent = videoSeekContent;
    this.videoTextResolution = videoTextResolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no container layout params; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzVideoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and adding is done separately below. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_ez_video_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzVideoLiveBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // If sv_player and video_text_resolution are both missing, the checks stop at sv_player, so
    // only that id appears in the message.
    missingId: {
      id = R.id.content_realtime_player;
      LinearLayout contentRealtimePlayer = ViewBindings.findChildViewById(rootView, id);
      if (contentRealtimePlayer == null) {
        break missingId;
      }

      id = R.id.sv_player;
      SurfaceView svPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svPlayer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.video_icon_fullscreen;
      ImageView videoIconFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoIconFullscreen == null) {
        break missingId;
      }

      id = R.id.video_seek_content;
      // Read as a LinearLayout here, though ActivityEzHistoryVideoDetailBinding reads the same
      // R.id.video_seek_content as a RelativeLayout. A view of the wrong class throws
      // ClassCastException on this assignment.
      LinearLayout videoSeekContent = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekContent == null) {
        break missingId;
      }

      id = R.id.video_text_resolution;
      TextView videoTextResolution = ViewBindings.findChildViewById(rootView, id);
      if (videoTextResolution == null) {
        break missingId;
      }

      // The LinearLayout cast on the root throws ClassCastException for a root of any other type.
      return new ActivityEzVideoLiveBinding((LinearLayout) rootView, contentRealtimePlayer, svPlayer,
          titleBarView, videoIconFullscreen, videoSeekContent, videoTextResolution);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
