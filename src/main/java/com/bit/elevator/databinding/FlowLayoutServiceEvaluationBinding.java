/*
 * Binds the flow_layout_service_evaluation layout, whose root is a single TextView with no
 * children. inflate builds it and passes it to bind, which wraps that same view as both rootView
 * and tvHistory.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class FlowLayoutServiceEvaluationBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvHistory;

  public FlowLayoutServiceEvaluationBinding(@NonNull TextView rootView,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowLayoutServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_layout_service_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutServiceEvaluationBinding bind(@NonNull View rootView) {
    // This is the only failure path: a null root throws with the message rootView, since there are
    // no child ids to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHistory is the root itself, and a root that is not a TextView throws ClassCastException
    // here.
    TextView tvHistory = (TextView) rootView;

    return new FlowLayoutServiceEvaluationBinding((TextView) rootView, tvHistory);
  }
}
