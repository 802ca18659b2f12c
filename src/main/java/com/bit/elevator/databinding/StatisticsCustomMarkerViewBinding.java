/*
 * Holds typed references to the root LinearLayout of the statistics_custom_marker_view layout and
 * eight children: two LinearLayout groups and six TextViews, split by name into a line set and a
 * stacked set. inflate turns the layout resource into a view tree and hands its root to bind,
 * which looks up all eight children in declaration order and either builds the binding or throws.
 * The class only holds references and sets no text or visibility on any view itself.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class StatisticsCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llStacked;

  @NonNull
  public final TextView tvLineContent;

  @NonNull
  public final TextView tvLineTime;

  @NonNull
  public final TextView tvStackedContent1;

  @NonNull
  public final TextView tvStackedContent2;

  @NonNull
  public final TextView tvStackedContent3;

  @NonNull
  public final TextView tvStackedTime;

  /**
   * Takes views already found by bind and assigns them unchanged; calling it directly skips the
   * lookup and its missing-view check.
   */
  public StatisticsCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llStacked,
      @NonNull TextView tvLineContent, @NonNull TextView tvLineTime,
      @NonNull TextView tvStackedContent1, @NonNull TextView tvStackedContent2,
      @NonNull TextView tvStackedContent3, @NonNull TextView tvStackedTime) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.llStacked = llStacked;
    this.tvLineContent = tvLineContent;
    this.tvLineTime = tvLineTime;
    this.tvStackedContent1 = tvStackedContent1;
    this.tvStackedContent2 = tvStackedContent2;
    this.tvStackedContent3 = tvStackedContent3;
    this.tvStackedTime = tvStackedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to build layout parameters for the root, so
   * they stay unset until the view is added somewhere.
   */
  @NonNull
  public static StatisticsCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.statistics_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Example: if ll_line and ll_stacked exist but tv_line_content does not, the third check
    // breaks out with id equal to R.id.tv_line_content and the thrown message names it; the
    // remaining five lookups never run.
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_stacked;
      LinearLayout llStacked = ViewBindings.findChildViewById(rootView, id);
      if (llStacked == null) {
        break missingId;
      }

      id = R.id.tv_line_content;
      TextView tvLineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLineContent == null) {
        break missingId;
      }

      id = R.id.tv_line_time;
      TextView tvLineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTime == null) {
        break missingId;
      }

      id = R.id.tv_stacked_content_1;
      TextView tvStackedContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStackedContent1 == null) {
        break missingId;
      }

      id = R.id.tv_stacked_content_2;
      TextView tvStackedContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStackedContent2 == null) {
        break missingId;
      }

      id = R.id.tv_stacked_content_3;
      TextView tvStackedContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStackedContent3 == null) {
        break missingId;
      }

      id = R.id.tv_stacked_time;
      TextView tvStackedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStackedTime == null) {
        break missingId;
      }

      return new StatisticsCustomMarkerViewBinding((LinearLayout) rootView, llLine, llStacked,
          tvLineContent, tvLineTime, tvStackedContent1, tvStackedContent2, tvStackedContent3,
          tvStackedTime);
    }
    // Reached only by a break, so id always holds the resource ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
