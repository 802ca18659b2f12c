/*
 * Binds the news_model_list layout to final fields: a LinearLayout root, an inner LinearLayout, a
 * time TextView and a plain View. inflate builds the tree and defers to bind, which finds
 * ll_model, tv_time and view_line in that order and throws on the first one missing.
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

public final class NewsModelListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Kept as a plain View, so any widget type with the view_line id passes the lookup.
   */
  @NonNull
  public final View lineView;

  public NewsModelListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llModel,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.modelLayout = llModel;
    this.timeText = tvTime;
    this.lineView = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.news_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsModelListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error if it is missing.
    int id;
    // id is set before each lookup, so when a break jumps to the end, getResourceName reports the
    // view that was not found, such as view_line if only that one is absent.
    missingId: {
      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new NewsModelListBinding((LinearLayout) rootView, llModel, tvTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
