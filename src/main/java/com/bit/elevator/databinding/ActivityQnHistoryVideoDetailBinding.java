/*
 * Binds the activity_qn_history_video_detail layout, rooted in a LinearLayout, to five typed view
 * references. Both inflate overloads end in bind. bind looks up each child by id in a fixed order,
 * then either returns an instance holding them all or throws naming the first id not found.
 * Instances hold only these final references.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityQnHistoryVideoDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerVideoList;

  @NonNull
  public final SlidingTabLayout slidingLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views as given; existence is checked only in bind, so a direct caller must supply
   * real views.
   */
  public ActivityQnHistoryVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerVideoList, @NonNull SlidingTabLayout slidingLayout,
      @NonNull TitleBarView titleBarView, @NonNull PlayerView videoView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerVideoList = recyclerVideoList;
    this.slidingLayout = slidingLayout;
    this.titleBarView = titleBarView;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQnHistoryVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQnHistoryVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout parameters. Attaching
    // happens below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_qn_history_video_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQnHistoryVideoDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups search only below rootView, so a root that is not a ViewGroup fails at the first
    // id. For example, if recycler_video_list is found but sliding_layout is not, id still holds
    // R.id.sliding_layout and the message names it in package:id/sliding_layout form.
    missingId: {
      id = R.id.recycler_video_list;
      RecyclerView recyclerVideoList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideoList == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingTabLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityQnHistoryVideoDetailBinding((LinearLayout) rootView, recyclerVideoList,
          slidingLayout, titleBarView, videoView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
