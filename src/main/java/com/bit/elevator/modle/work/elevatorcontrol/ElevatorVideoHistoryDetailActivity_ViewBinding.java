/*
 * Connects the video history detail screen's views to its activity. These are a title bar, a tab
 * indicator with a view pager, an EZUIKit player and its content frame, and a play image. A seek
 * panel holds play/pause, current and total time texts, a seek bar and a fullscreen icon. Each
 * lookup needs the id to exist and to match the stated class. A layout that drops or retypes one
 * of these views fails at bind time with an exception naming the field. No click listeners are set
 * here. unbind nulls every field and throws if used twice.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.lib.indicator.MagicIndicator;
import com.bit.elevator.view.TitleBarView;
import com.ezvizuikit.open.EZUIPlayer;

public class ElevatorVideoHistoryDetailActivity_ViewBinding implements Unbinder {
  private ElevatorVideoHistoryDetailActivity target;

  @UiThread
  public ElevatorVideoHistoryDetailActivity_ViewBinding(ElevatorVideoHistoryDetailActivity target) {
    // The decor view is the root for every lookup, so this constructor works only after the
    // activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevatorVideoHistoryDetailActivity_ViewBinding(ElevatorVideoHistoryDetailActivity target,
      View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titleBarView'", TitleBarView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // Only the reference is assigned; nothing in this class starts, pauses or releases the player.
    target.ezuiplayer_ui = Utils.findRequiredViewAsType(source, R.id.ezuiplayer_ui, "field 'ezuiplayer_ui'", EZUIPlayer.class);
    target.video_play_content = Utils.findRequiredViewAsType(source, R.id.video_play_content, "field 'video_play_content'", FrameLayout.class);
    target.video_play_img = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'video_play_img'", ImageView.class);
    target.video_seek_content = Utils.findRequiredViewAsType(source, R.id.video_seek_content, "field 'video_seek_content'", RelativeLayout.class);
    target.video_seek_play_pause = Utils.findRequiredViewAsType(source, R.id.video_seek_play_pause, "field 'video_seek_play_pause'", ImageView.class);
    target.video_seek_current_time = Utils.findRequiredViewAsType(source, R.id.video_seek_current_time, "field 'video_seek_current_time'", TextView.class);
    target.video_seek_total_time = Utils.findRequiredViewAsType(source, R.id.video_seek_total_time, "field 'video_seek_total_time'", TextView.class);
    // The seek bar is bound without a listener or range; both are left at the widget's defaults
    // here.
    target.video_seek_seekbar = Utils.findRequiredViewAsType(source, R.id.video_seek_seekbar, "field 'video_seek_seekbar'", SeekBar.class);
    target.video_seek_fullscreen = Utils.findRequiredViewAsType(source, R.id.video_seek_fullscreen, "field 'video_seek_fullscreen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorVideoHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what lets the null check above reject a
    // repeat unbind.
    this.target = null;

    target.titleBarView = null;
    target.magic_indicator = null;
    target.view_pager = null;
    target.ezuiplayer_ui = null;
    target.video_play_content = null;
    target.video_play_img = null;
    target.video_seek_content = null;
    target.video_seek_play_pause = null;
    target.video_seek_current_time = null;
    target.video_seek_total_time = null;
    target.video_seek_seekbar = null;
    target.video_seek_fullscreen = null;
  }
}
