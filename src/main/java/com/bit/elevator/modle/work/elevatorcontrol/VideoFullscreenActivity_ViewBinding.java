/*
 * Binds ten view fields of VideoFullscreenActivity from a view tree and clears them again. The
 * fields are a player, seek controls, time labels and fullscreen icons. The constructor fills
 * every field at once, and unbind must then be called exactly once, because a second call throws
 * after the stored target has been dropped.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.ezvizuikit.open.EZUIPlayer;

public class VideoFullscreenActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private VideoFullscreenActivity target;

  @UiThread
  public VideoFullscreenActivity_ViewBinding(VideoFullscreenActivity target) {
    // Uses the window's decor view as the search root, so the IDs are looked up across the whole
    // activity window, which must already hold the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFullscreenActivity_ViewBinding(VideoFullscreenActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the ID is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.ezuiplayer_ui = Utils.findRequiredViewAsType(source, R.id.ezuiplayer_ui, "field 'ezuiplayer_ui'", EZUIPlayer.class);
    target.video_seek_content_record = Utils.findRequiredViewAsType(source, R.id.video_seek_content_record, "field 'video_seek_content_record'", RelativeLayout.class);
    target.video_icon_fullscreen_live = Utils.findRequiredViewAsType(source, R.id.video_icon_fullscreen_live, "field 'video_icon_fullscreen_live'", ImageView.class);
    target.video_text_resolution = Utils.findRequiredViewAsType(source, R.id.video_text_resolution, "field 'video_text_resolution'", TextView.class);
    target.video_seek_content_live = Utils.findRequiredViewAsType(source, R.id.video_seek_content_live, "field 'video_seek_content_live'", RelativeLayout.class);
    target.video_seek_play_pause = Utils.findRequiredViewAsType(source, R.id.video_seek_play_pause, "field 'video_seek_play_pause'", ImageView.class);
    target.video_seek_current_time = Utils.findRequiredViewAsType(source, R.id.video_seek_current_time, "field 'video_seek_current_time'", TextView.class);
    target.video_seek_total_time = Utils.findRequiredViewAsType(source, R.id.video_seek_total_time, "field 'video_seek_total_time'", TextView.class);
    target.video_seek_seekbar = Utils.findRequiredViewAsType(source, R.id.video_seek_seekbar, "field 'video_seek_seekbar'", SeekBar.class);
    target.video_icon_fullscreen_record = Utils.findRequiredViewAsType(source, R.id.video_icon_fullscreen_record, "field 'video_icon_fullscreen_record'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFullscreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    // Nulling the fields means the activity stops referencing these views after unbind, so later
    // view access must check for null.
    target.ezuiplayer_ui = null;
    target.video_seek_content_record = null;
    target.video_icon_fullscreen_live = null;
    target.video_text_resolution = null;
    target.video_seek_content_live = null;
    target.video_seek_play_pause = null;
    target.video_seek_current_time = null;
    target.video_seek_total_time = null;
    target.video_seek_seekbar = null;
    target.video_icon_fullscreen_record = null;
  }
}
