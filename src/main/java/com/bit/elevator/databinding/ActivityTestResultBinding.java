/*
 * Binds the views of the test result layout, which include a chart image, three part sections, an
 * advice section, a scroll container, a title bar and two text fields. The inflate overloads
 * create the tree from R.layout.activity_test_result and delegate to bind. bind resolves nine ids
 * one after another and fails on the first one it cannot find, so every instance it returns has
 * all fields set.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chartImage;

  @NonNull
  public final LinearLayout adviceLayout;

  @NonNull
  public final LinearLayout part1Layout;

  @NonNull
  public final LinearLayout part2Layout;

  @NonNull
  public final LinearLayout part3Layout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView timeText;

  /**
   * Performs no validation itself; only the path through bind ensures that none of these
   * references is null.
   */
  public ActivityTestResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView chartImage,
      @NonNull LinearLayout adviceLayout, @NonNull LinearLayout part1Layout,
      @NonNull LinearLayout part2Layout, @NonNull LinearLayout part3Layout,
      @NonNull ScrollView scrollView, @NonNull TitleBarView titleBar, @NonNull TextView levelText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.chartImage = chartImage;
    this.adviceLayout = adviceLayout;
    this.part1Layout = part1Layout;
    this.part2Layout = part2Layout;
    this.part3Layout = part3Layout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.levelText = levelText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container: no parent-derived layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout's own root; with true, LayoutInflater
    // would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws, because the parent is used
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. If ll_part2 is absent, chart,
    // ll_advice and ll_part1 have already been found, id equals R.id.ll_part2 when the block is
    // left, and the remaining five ids are never searched.
    missingId: {
      id = R.id.chart;
      ImageView chartImage = ViewBindings.findChildViewById(rootView, id);
      if (chartImage == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout adviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (adviceLayout == null) {
        break missingId;
      }

      id = R.id.ll_part1;
      LinearLayout part1Layout = ViewBindings.findChildViewById(rootView, id);
      if (part1Layout == null) {
        break missingId;
      }

      id = R.id.ll_part2;
      LinearLayout part2Layout = ViewBindings.findChildViewById(rootView, id);
      if (part2Layout == null) {
        break missingId;
      }

      id = R.id.ll_part3;
      LinearLayout part3Layout = ViewBindings.findChildViewById(rootView, id);
      if (part3Layout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titlebarview;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching the return type
      // of getRoot.
      return new ActivityTestResultBinding((LinearLayout) rootView, chartImage, adviceLayout,
          part1Layout, part2Layout, part3Layout, scrollView, titleBar, levelText, timeText);
    }
    // Converts the numeric id recorded at the break into its resource name, so the exception text
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
