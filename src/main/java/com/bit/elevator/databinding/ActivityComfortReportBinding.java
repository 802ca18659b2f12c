/*
 * Gives typed access to the fifteen child views of the activity_comfort_report layout: a
 * charting-library LineChart, a custom CircleView, a ScrollView, several sections, a title bar and
 * text views. The inflate overloads build the tree, optionally attach it, and pass the root to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. Every field is final, so the binding always
 * refers to the tree it was built from.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.CircleView;
import com.bit.elevator.view.TitleBarView;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityComfortReportBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llPart1;

  @NonNull
  public final LinearLayout llPart2;

  @NonNull
  public final LinearLayout llPart3;

  @NonNull
  public final LinearLayout llWave;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Its id is titlebarview with no underscores, unlike title_bar_view in some layouts, so the two
   * constants are not interchangeable.
   */
  @NonNull
  public final TitleBarView titlebarview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * Held under the field name waveView, but its type is this app's CircleView, which is what the
   * lookup casts to.
   */
  @NonNull
  public final CircleView waveView;

  /**
   * Arguments are positional and several share a type; swapping llPart1 and llPart2, or two
   * TextViews, compiles but wires the wrong views.
   */
  public ActivityComfortReportBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull LinearLayout llAdvice, @NonNull LinearLayout llPart1, @NonNull LinearLayout llPart2,
      @NonNull LinearLayout llPart3, @NonNull LinearLayout llWave,
      @NonNull RelativeLayout rlChart, @NonNull ScrollView scrollView,
      @NonNull TitleBarView titlebarview, @NonNull TextView tvCancel, @NonNull TextView tvDirection,
      @NonNull TextView tvLevel, @NonNull TextView tvSave, @NonNull TextView tvTime,
      @NonNull CircleView waveView) {
    this.rootView = rootView;
    this.chart = chart;
    this.llAdvice = llAdvice;
    this.llPart1 = llPart1;
    this.llPart2 = llPart2;
    this.llPart3 = llPart3;
    this.llWave = llWave;
    this.rlChart = rlChart;
    this.scrollView = scrollView;
    this.titlebarview = titlebarview;
    this.tvCancel = tvCancel;
    this.tvDirection = tvDirection;
    this.tvLevel = tvLevel;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root every call, the view a caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static ActivityComfortReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the break leaves the missing id for the message; a full
    // match returns inside the block and skips the throw.
    missingId: {
      id = R.id.chart;
      // The generic lookup casts on assignment; a view with this id but another class throws
      // ClassCastException and is not reported as missing.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        // Checks stop at the first miss: with both chart and wave_view absent, only chart is
        // named.
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_part1;
      LinearLayout llPart1 = ViewBindings.findChildViewById(rootView, id);
      if (llPart1 == null) {
        break missingId;
      }

      id = R.id.ll_part2;
      LinearLayout llPart2 = ViewBindings.findChildViewById(rootView, id);
      if (llPart2 == null) {
        break missingId;
      }

      id = R.id.ll_part3;
      LinearLayout llPart3 = ViewBindings.findChildViewById(rootView, id);
      if (llPart3 == null) {
        break missingId;
      }

      id = R.id.ll_wave;
      LinearLayout llWave = ViewBindings.findChildViewById(rootView, id);
      if (llWave == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titlebarview;
      TitleBarView titlebarview = ViewBindings.findChildViewById(rootView, id);
      if (titlebarview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wave_view;
      CircleView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The constructor order must be kept here; the root cast happens only after all fifteen
      // children were found.
      return new ActivityComfortReportBinding((LinearLayout) rootView, chart, llAdvice, llPart1,
          llPart2, llPart3, llWave, rlChart, scrollView, titlebarview, tvCancel, tvDirection,
          tvLevel, tvSave, tvTime, waveView);
    }
    // getResourceName gives the full name, such as package:id/ll_wave, so the message shows the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityComfortReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComfortReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this layout's own root is returned for bind, while a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_comfort_report, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws when the root is already inside parent.
    return bind(root);
  }
}
