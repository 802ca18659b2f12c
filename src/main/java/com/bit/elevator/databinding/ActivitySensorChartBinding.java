/*
 * Gives typed access to the views of the activity_sensor_chart layout, whose root here is a
 * RelativeLayout rather than a LinearLayout. Both inflate methods create the tree and delegate to
 * bind. bind looks up seven ids in order and throws naming the first id not found; otherwise it
 * builds the instance. The LineChart type comes from the MPAndroidChart library.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivitySensorChartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReset;

  /**
   * Stores each view as passed; the first parameter is the RelativeLayout root that bind casts.
   */
  public ActivitySensorChartBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart,
      @NonNull LinearLayout llChart, @NonNull LinearLayout llCountdown, @NonNull TextView tvCount,
      @NonNull TextView tvEnd, @NonNull TextView tvReport, @NonNull TextView tvReset) {
    this.root = rootView;
    this.chart = chart;
    this.llChart = llChart;
    this.llCountdown = llCountdown;
    this.tvCount = tvCount;
    this.tvEnd = tvEnd;
    this.tvReport = tvReport;
    this.tvReset = tvReset;
  }

  /**
   * Returns RelativeLayout rather than plain View, so RelativeLayout methods on the root are
   * usable without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySensorChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at this point. If attachToParent is true, the root
    // is added by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sensor_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySensorChartBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    missingId: {
      // If chart itself is missing, the block breaks right away with id set to chart's value, and
      // none of the six later views are searched.
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout, such as a tree bound from a different layout, fails
      // this cast with ClassCastException.
      return new ActivitySensorChartBinding((RelativeLayout) rootView, chart, llChart, llCountdown,
          tvCount, tvEnd, tvReport, tvReset);
    }
    // The thrown type is NullPointerException even though nothing was dereferenced; the message
    // carries the resource name found above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
