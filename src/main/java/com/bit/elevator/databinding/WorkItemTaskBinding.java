/*
 * Binds the views of the work_item_task layout to typed final fields. Both inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up the task name text, the
 * task number text and the line view under that root, then stores them together with the root, so
 * callers read the fields directly.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class WorkItemTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final View line;

  public WorkItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskNum, @NonNull View viewLine) {
    this.root = rootView;
    this.taskName = tvTaskName;
    this.taskNum = tvTaskNum;
    this.line = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. The view is
    // added to the parent by addView below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.work_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // naming that view. With all three views found, the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.tv_task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView taskNum = ViewBindings.findChildViewById(rootView, id);
      if (taskNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new WorkItemTaskBinding((RelativeLayout) rootView, taskName, taskNum, line);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name, so the
    // message names exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
