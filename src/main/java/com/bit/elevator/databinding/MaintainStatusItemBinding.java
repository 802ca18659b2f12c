/*
 * Binds the maintain_status_item layout, a LinearLayout root holding three TextViews, to final
 * fields. The inflate overloads inflate the layout and delegate to bind, which looks up the three
 * views by id and throws a NullPointerException naming the first one it cannot find.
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

public final class MaintainStatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView finishOrCloseText;

  @NonNull
  public final TextView overtimeText;

  @NonNull
  public final TextView unfinishedText;

  public MaintainStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHintStatusFinishOrClose, @NonNull TextView tvHintStatusOvertime,
      @NonNull TextView tvHintStatusUnfinished) {
    this.rootView = rootView;
    this.finishOrCloseText = tvHintStatusFinishOrClose;
    this.overtimeText = tvHintStatusOvertime;
    this.unfinishedText = tvHintStatusUnfinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent to supplying layout parameters; the optional attach follows,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.maintain_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainStatusItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error if it is missing.
    int id;
    // Lookups run in the order finish_or_close, overtime, unfinished, and id is set before each,
    // so after a break it still holds the id that was not found and the error names that view.
    missingId: {
      id = R.id.tv_hint_status_finish_or_close;
      TextView tvHintStatusFinishOrClose = ViewBindings.findChildViewById(rootView, id);
      if (tvHintStatusFinishOrClose == null) {
        break missingId;
      }

      id = R.id.tv_hint_status_overtime;
      TextView tvHintStatusOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvHintStatusOvertime == null) {
        break missingId;
      }

      id = R.id.tv_hint_status_unfinished;
      TextView tvHintStatusUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (tvHintStatusUnfinished == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found; a root of
      // another type fails with ClassCastException.
      return new MaintainStatusItemBinding((LinearLayout) rootView, tvHintStatusFinishOrClose,
          tvHintStatusOvertime, tvHintStatusUnfinished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
