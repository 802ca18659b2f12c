/*
 * Connects a RealTimeStatusFragment to the views of an inflated layout and later releases them.
 * The constructor looks up twenty-five views under a given root and stores each one in a field of
 * the fragment. These cover the elevator icons and floor text, the rows of run statistics, a video
 * player area with its controls, and an animation container. unbind sets every one of those fields
 * back to null. The two calls form a pair: the binding object holds the fragment from construction
 * until the single unbind.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.ezvizuikit.open.EZUIPlayer;

/**
 * Implements Unbinder so the owner can drop all view references with one call when its view goes
 * away.
 */
public class RealTimeStatusFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private RealTimeStatusFragment target;

  /**
   * Runs on the main thread, and source must be the already inflated root that the ids are
   * searched under. Each lookup throws an exception naming the field if the id is not found or the
   * view has another class. A layout edit that removes or retypes one of these views therefore
   * fails here at binding time instead of leaving a null field to crash later.
   */
  @UiThread
  public RealTimeStatusFragment_ViewBinding(RealTimeStatusFragment target, View source) {
    this.target = target;

    target.iv_elevator = Utils.findRequiredViewAsType(source, R.id.iv_elevator, "field 'iv_elevator'", ImageView.class);
    target.iv_ele_up = Utils.findRequiredViewAsType(source, R.id.iv_ele_up, "field 'iv_ele_up'", ImageView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.iv_ele_down = Utils.findRequiredViewAsType(source, R.id.iv_ele_down, "field 'iv_ele_down'", ImageView.class);
    target.tv_connect_status = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tv_connect_status'", TextView.class);
    target.tv_terminal_system = Utils.findRequiredViewAsType(source, R.id.tv_terminal_system, "field 'tv_terminal_system'", TextView.class);
    target.tv_run_time = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tv_run_time'", TextView.class);
    // The ll_ rows are bound separately from their tv_ values so the fragment can show or hide a
    // whole row, not just its text.
    target.ll_run_distance = Utils.findRequiredViewAsType(source, R.id.ll_run_distance, "field 'll_run_distance'", LinearLayout.class);
    target.tv_run_distance = Utils.findRequiredViewAsType(source, R.id.tv_run_distance, "field 'tv_run_distance'", TextView.class);
    target.ll_open_times = Utils.findRequiredViewAsType(source, R.id.ll_open_times, "field 'll_open_times'", LinearLayout.class);
    target.tv_open_times = Utils.findRequiredViewAsType(source, R.id.tv_open_times, "field 'tv_open_times'", TextView.class);
    target.tv_run_times = Utils.findRequiredViewAsType(source, R.id.tv_run_times, "field 'tv_run_times'", TextView.class);
    target.ll_run_speed = Utils.findRequiredViewAsType(source, R.id.ll_run_speed, "field 'll_run_speed'", LinearLayout.class);
    target.tv_run_speed = Utils.findRequiredViewAsType(source, R.id.tv_run_speed, "field 'tv_run_speed'", TextView.class);
    target.ll_people_in = Utils.findRequiredViewAsType(source, R.id.ll_people_in, "field 'll_people_in'", LinearLayout.class);
    target.tv_people_in = Utils.findRequiredViewAsType(source, R.id.tv_people_in, "field 'tv_people_in'", TextView.class);
    target.tv_fault_desc = Utils.findRequiredViewAsType(source, R.id.tv_fault_desc, "field 'tv_fault_desc'", TextView.class);
    target.content_realtime_player = Utils.findRequiredViewAsType(source, R.id.content_realtime_player, "field 'content_realtime_player'", FrameLayout.class);
    // This view is looked up as the player class itself, so the layout entry with this id must be
    // that player widget and not a plain container.
    target.realtime_player_ui = Utils.findRequiredViewAsType(source, R.id.realtime_player_ui, "field 'realtime_player_ui'", EZUIPlayer.class);
    target.video_seek_content = Utils.findRequiredViewAsType(source, R.id.video_seek_content, "field 'video_seek_content'", RelativeLayout.class);
    target.video_text_resolution = Utils.findRequiredViewAsType(source, R.id.video_text_resolution, "field 'video_text_resolution'", TextView.class);
    target.video_icon_fullscreen = Utils.findRequiredViewAsType(source, R.id.video_icon_fullscreen, "field 'video_icon_fullscreen'", ImageView.class);
    target.tv_show_mode = Utils.findRequiredViewAsType(source, R.id.tv_show_mode, "field 'tv_show_mode'", TextView.class);
    target.tv_switch_show_mode = Utils.findRequiredViewAsType(source, R.id.tv_switch_show_mode, "field 'tv_switch_show_mode'", TextView.class);
    target.content_realtime_anim = Utils.findRequiredViewAsType(source, R.id.content_realtime_anim, "field 'content_realtime_anim'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeStatusFragment target = this.target;
    // A second call finds the target already cleared and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, from here on, the binding no longer keeps the fragment
    // reachable.
    this.target = null;

    // After this point every bound field is null, so fragment code that runs later, such as a late
    // callback, must check for null before touching these views.
    target.iv_elevator = null;
    target.iv_ele_up = null;
    target.tv_floor = null;
    target.iv_ele_down = null;
    target.tv_connect_status = null;
    target.tv_terminal_system = null;
    target.tv_run_time = null;
    target.ll_run_distance = null;
    target.tv_run_distance = null;
    target.ll_open_times = null;
    target.tv_open_times = null;
    target.tv_run_times = null;
    target.ll_run_speed = null;
    target.tv_run_speed = null;
    target.ll_people_in = null;
    target.tv_people_in = null;
    target.tv_fault_desc = null;
    target.content_realtime_player = null;
    target.realtime_player_ui = null;
    target.video_seek_content = null;
    target.video_text_resolution = null;
    target.video_icon_fullscreen = null;
    target.tv_show_mode = null;
    target.tv_switch_show_mode = null;
    target.content_realtime_anim = null;
  }
}
