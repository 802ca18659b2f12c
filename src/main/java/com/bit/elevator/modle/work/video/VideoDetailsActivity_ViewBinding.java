/*
 * Looks up each view of a VideoDetailsActivity layout by id, stores it in the activity's fields
 * and wires six of them to one click handler. The constructor does every lookup in one pass, and
 * each lookup fails at once if a required id is missing or its view has the wrong type. The
 * binding's state is the target plus the six clickable views. unbind clears the target's fields,
 * detaches the listeners, and can succeed only once per binding.
 */
package com.bit.elevator.modle.work.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;

/**
 * Binds the views of VideoDetailsActivity and sends clicks on six of them to
 * target.onViewClicked. Those six views are also kept here so unbind can detach their listeners.
 */
public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared, which is how a second unbind is detected.
   */
  private VideoDetailsActivity target;

  /**
   * Same view object as target.ivPlay; unbind nulls the target field before it detaches the
   * listener, so the listener is removed through this copy.
   */
  private View playView;

  private View mikeView;

  private View fullScreenView;

  private View allListView;

  private View tryAgainView;

  /**
   * The return view has no field on the target, so this is the only reference to it held here.
   */
  private View returnView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set or the required lookups throw.
   */
  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view, not only the activity window; each description string names the
   * field and method so that a failed lookup reports which binding broke.
   */
  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", FrameLayout.class);
    target.slOther = Utils.findRequiredViewAsType(source, R.id.sl_other, "field 'slOther'", ScrollView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    // Clickable views go through findRequiredView and then castView rather than one typed lookup,
    // so the untyped view can be kept for unbind and the cast view stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share this one handler, so onViewClicked must tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mike, "field 'ivMike' and method 'onViewClicked'");
    target.ivMike = Utils.castView(view, R.id.iv_mike, "field 'ivMike'", ImageView.class);
    mikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeNow = Utils.findRequiredViewAsType(source, R.id.tv_time_now, "field 'tvTimeNow'", TextView.class);
    target.tvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'tvTimeAll'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'ivFullScreen' and method 'onViewClicked'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_try_again, "field 'tvTryAgain' and method 'onViewClicked'");
    target.tvTryAgain = Utils.castView(view, R.id.tv_try_again, "field 'tvTryAgain'", TextView.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_list, "field 'tvAllList' and method 'onViewClicked'");
    target.tvAllList = Utils.castView(view, R.id.tv_all_list, "field 'tvAllList'", TextView.class);
    allListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPlayerList = Utils.findRequiredViewAsType(source, R.id.rl_player_list, "field 'rlPlayerList'", RelativeLayout.class);
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    target.tvElevatorSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_elevator_serial_number, "field 'tvElevatorSerialNumber'", TextView.class);
    target.tvElevatorCategory = Utils.findRequiredViewAsType(source, R.id.tv_elevator_category, "field 'tvElevatorCategory'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
    target.tvElevatorStatus = Utils.findRequiredViewAsType(source, R.id.tv_elevator_status, "field 'tvElevatorStatus'", TextView.class);
    target.tvTerminalStatus = Utils.findRequiredViewAsType(source, R.id.tv_terminal_status, "field 'tvTerminalStatus'", TextView.class);
    target.rlElevatorInfo = Utils.findRequiredViewAsType(source, R.id.rl_elevator_info, "field 'rlElevatorInfo'", RelativeLayout.class);
    // Only the click is bound here; the description names no field, and afterwards the view is
    // reachable only through returnView.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the binding already reads as released, while the local
    // target still lets the fields be nulled.
    this.target = null;

    target.flView = null;
    target.slOther = null;
    target.rvVideoList = null;
    target.ivPlay = null;
    target.ivMike = null;
    target.tvTimeNow = null;
    target.tvTimeAll = null;
    target.seekBar = null;
    target.ivFullScreen = null;
    target.ivLoading = null;
    target.tvText = null;
    target.tvTryAgain = null;
    target.llLoading = null;
    target.tvAllList = null;
    target.rlPlayerList = null;
    target.tvElevatorName = null;
    target.tvElevatorSerialNumber = null;
    target.tvElevatorCategory = null;
    target.tvHouseName = null;
    target.tvHouseBuilding = null;
    target.tvElevatorStatus = null;
    target.tvTerminalStatus = null;
    target.rlElevatorInfo = null;

    // The six views are used without null checks; this holds because a constructor that fails to
    // find one throws, so no binding object with a missing view exists to unbind.
    playView.setOnClickListener(null);
    playView = null;
    mikeView.setOnClickListener(null);
    mikeView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    allListView.setOnClickListener(null);
    allListView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
