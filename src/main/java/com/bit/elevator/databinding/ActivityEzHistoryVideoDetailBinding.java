/*
 * Binds the activity_ez_history_video_detail layout, the largest holder in this document, with
 * fourteen child views under a FrameLayout root. They include a SurfaceView, a SlidingTabLayout, a
 * ViewPager, a SeekBar, three TextViews and several ImageViews. inflate builds the tree and passes
 * its root to bind, which checks the fourteen ids one after another. It constructs the holder only
 * when all of them resolve, and otherwise throws with the resource name of the first missing id.
 * Unlike the LinearLayout-rooted bindings beside it, getRoot here returns a FrameLayout.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityEzHistoryVideoDetailBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to FrameLayout; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingLayout;

  @NonNull
  public final SurfaceView svPlayer;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvVideoHint;

  @NonNull
  public final FrameLayout videoFullScreen;

  @NonNull
  public final FrameLayout videoPlayContent;

  @NonNull
  public final ImageView videoPlayImg;

  @NonNull
  public final RelativeLayout videoSeekContent;

  @NonNull
  public final TextView videoSeekCurrentTime;

  @NonNull
  public final ImageView videoSeekFullscreen;

  @NonNull
  public final ImageView videoSeekPlayPause;

  @NonNull
  public final SeekBar videoSeekSeekbar;

  @NonNull
  public final TextView videoSeekTotalTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Copies the fifteen references without checking them; bind is the path that guarantees none is
   * null.
   */
  public ActivityEzHistoryVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout slidingLayout, @NonNull SurfaceView svPlayer,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvVideoHint,
      @NonNull FrameLayout videoFullScreen, @NonNull FrameLayout videoPlayContent,
      @NonNull ImageView videoPlayImg, @NonNull RelativeLayout videoSeekContent,
      @NonNull TextView videoSeekCurrentTime, @NonNull ImageView videoSeekFullscreen,
      @NonNull ImageView videoSeekPlayPause, @NonNull SeekBar videoSeekSeekbar,
      @NonNull TextView videoSeekTotalTime, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingLayout = slidingLayout;
    this.svPlayer = svPlayer;
    this.titleBarView = titleBarView;
    this.tvVideoHint = tvVideoHint;
    this.videoFullScreen = videoFullScreen;
    this.videoPlayContent = videoPlayContent;
    this.videoPlayImg = videoPlayImg;
    this.videoSeekContent = videoSeekContent;
    this.videoSeekCurrentTime = videoSeekCurrentTime;
    this.videoSeekFullscreen = videoSeekFullscreen;
    this.videoSeekPlayPause = videoSeekPlayPause;
    this.videoSeekSeekbar = videoSeekSeekbar;
    this.videoSeekTotalTime = videoSeekTotalTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzHistoryVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzHistoryVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's layout params while deferring the add.
    // When attachToParent is true, a null parent throws on the next line.
    View root = inflater.inflate(R.layout.activity_ez_history_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzHistoryVideoDetailBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // With fourteen sequential checks, the reported id is the earliest miss in this order: if both
    // video_play_img and view_pager were absent, the message would name video_play_img.
    missingId: {
      id = R.id.sliding_layout;
      SlidingTabLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.sv_player;
      // The returned view is cast to SurfaceView on assignment. A view with this id but another
      // class throws ClassCastException instead of the missing-id exception.
      SurfaceView svPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svPlayer == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_video_hint;
      TextView tvVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHint == null) {
        break missingId;
      }

      id = R.id.video_fullScreen;
      FrameLayout videoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreen == null) {
        break missingId;
      }

      id = R.id.video_play_content;
      FrameLayout videoPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayContent == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      // Here the id is read as a RelativeLayout, whereas ActivityEzVideoLiveBinding reads the same
      // R.id.video_seek_content as a LinearLayout. Each binding casts to its own declared type.
      id = R.id.video_seek_content;
      RelativeLayout videoSeekContent = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekContent == null) {
        break missingId;
      }

      id = R.id.video_seek_current_time;
      TextView videoSeekCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekCurrentTime == null) {
        break missingId;
      }

      id = R.id.video_seek_fullscreen;
      ImageView videoSeekFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekFullscreen == null) {
        break missingId;
      }

      id = R.id.video_seek_play_pause;
      ImageView videoSeekPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekPlayPause == null) {
        break missingId;
      }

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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind receives a root of another type,
      // even after every child was found.
      return new ActivityEzHistoryVideoDetailBinding((FrameLayout) rootView, slidingLayout, svPlayer,
          titleBarView, tvVideoHint, videoFullScreen, videoPlayContent, videoPlayImg,
          videoSeekContent, videoSeekCurrentTime, videoSeekFullscreen, videoSeekPlayPause,
          videoSeekSeekbar, videoSeekTotalTime, viewPager);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
