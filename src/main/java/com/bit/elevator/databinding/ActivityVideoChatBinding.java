/*
 * Binds the video chat screen: camera switch and slide-state images, a member list with a member
 * count, a sliding panel, tabs with a pager, a title bar and a MultiSurface. inflate creates the
 * tree from R.layout.activity_video_chat and passes its root to bind. bind resolves nine ids in a
 * fixed order and throws on the first one it cannot find, so any instance it returns has every
 * field set.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.bit.talkielibrary20.widget.MultiSurface;
import com.flyco.tablayout.SlidingTabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityVideoChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final ImageView slideStateImage;

  @NonNull
  public final RecyclerView currentMemberList;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView currentMemberCountText;

  @NonNull
  public final MultiSurface videoChatSurface;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the references unchecked; bind is the caller that ensures all of them are non-null and
   * of the declared types.
   */
  public ActivityVideoChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView switchCameraButton, @NonNull ImageView slideStateImage,
      @NonNull RecyclerView currentMemberList, @NonNull SlidingUpPanelLayout slidingPanel,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TitleBarView titleBar,
      @NonNull TextView currentMemberCountText, @NonNull MultiSurface videoChatSurface,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.switchCameraButton = switchCameraButton;
    this.slideStateImage = slideStateImage;
    this.currentMemberList = currentMemberList;
    this.slidingPanel = slidingPanel;
    this.slidingTabs = slidingTabs;
    this.titleBar = titleBar;
    this.currentMemberCountText = currentMemberCountText;
    this.videoChatSurface = videoChatSurface;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is returned unattached and without container-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent rather than this layout's
    // root, so false is passed and attachment is handled separately.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      // Fails if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null result. If sliding_tab_layout is absent, the three preceding
    // views and the sliding panel are found first, id holds R.id.sliding_tab_layout at the break,
    // and title_bar_view, the count text, video_chat_view and view_pager are not searched.
    missingId: {
      id = R.id.btn_switch_camera;
      ImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.iv_slide_state;
      ImageView slideStateImage = ViewBindings.findChildViewById(rootView, id);
      if (slideStateImage == null) {
        break missingId;
      }

      id = R.id.rv_current_member;
      RecyclerView currentMemberList = ViewBindings.findChildViewById(rootView, id);
      if (currentMemberList == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_member_count;
      TextView currentMemberCountText = ViewBindings.findChildViewById(rootView, id);
      if (currentMemberCountText == null) {
        break missingId;
      }

      id = R.id.video_chat_view;
      MultiSurface videoChatSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoChatSurface == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Each field here is non-null because the block was left only through this return, and the
      // root must be a LinearLayout for the cast to succeed.
      return new ActivityVideoChatBinding((LinearLayout) rootView, switchCameraButton,
          slideStateImage, currentMemberList, slidingPanel, slidingTabs, titleBar,
          currentMemberCountText, videoChatSurface, viewPager);
    }
    // Turns the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
