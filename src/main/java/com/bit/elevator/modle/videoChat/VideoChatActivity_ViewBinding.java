/*
 * Binds the video chat screen's views to VideoChatActivity fields using ButterKnife helpers, and
 * routes taps on the camera-switch button to the activity. The constructor fills the fields.
 * Unbind later nulls them and detaches the listener, and it may run only once.
 */
package com.bit.elevator.modle.videoChat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.bit.talkielibrary20.widget.MultiSurface;
import com.flyco.tablayout.SlidingTabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class VideoChatActivity_ViewBinding implements Unbinder {
  private VideoChatActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the button to remove its
   * listener.
   */
  private View btnSwitchCameraView;

  @UiThread
  public VideoChatActivity_ViewBinding(VideoChatActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the window. The
    // content view must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoChatActivity_ViewBinding(final VideoChatActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text only names the field in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivSlideState = Utils.findRequiredViewAsType(source, R.id.iv_slide_state, "field 'ivSlideState'", ImageView.class);
    target.rvCurrentMember = Utils.findRequiredViewAsType(source, R.id.rv_current_member, "field 'rvCurrentMember'", RecyclerView.class);
    target.tvCurrentMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_current_member_count, "field 'tvCurrentMemberCount'", TextView.class);
    target.videoChatView = Utils.findRequiredViewAsType(source, R.id.video_chat_view, "field 'videoChatView'", MultiSurface.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_switch_camera, "field 'btnSwitchCamera' and method 'onBtnSwitchCameraClick'");
    target.btnSwitchCamera = Utils.castView(view, R.id.btn_switch_camera, "field 'btnSwitchCamera'", ImageView.class);
    btnSwitchCameraView = view;
    // The debouncing listener ignores a tap that arrives right after one already handled, so quick
    // double taps switch the camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSwitchCameraClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatActivity target = this.target;
    // Target is nulled on the first call, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.slidingLayout = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.ivSlideState = null;
    target.rvCurrentMember = null;
    target.tvCurrentMemberCount = null;
    target.videoChatView = null;
    target.btnSwitchCamera = null;

    // The listener holds the activity, so it is removed here to stop the button keeping the
    // activity reachable.
    btnSwitchCameraView.setOnClickListener(null);
    btnSwitchCameraView = null;
  }
}
