/*
 * Binds the activity_submit layout to final typed fields: a LinearLayout root and eight children,
 * among them an EditText, an ImageView, a RelativeLayout, a TitleBarView and four TextViews.
 * inflate inflates the layout and passes its root to bind, and bind can also take a root inflated
 * elsewhere. bind finds each child by id in declaration order and stops at the first absent one.
 * It throws with that id's name, so callers never get a binding with a null field.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivitySubmitBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. bind accepts any View as root but casts it to this type
   * at the end.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The constructor stores each reference as given. The non-null guarantee comes from the lookups
   * in bind, not from checks here.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout layoutSelect;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSelectStr;

  @NonNull
  public final TextView tvSelectTitle;

  public ActivitySubmitBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivMore, @NonNull RelativeLayout layoutSelect,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCause, @NonNull TextView tvLength,
      @NonNull TextView tvSelectStr, @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivMore = ivMore;
    this.layoutSelect = layoutSelect;
    this.titleBarView = titleBarView;
    this.tvCause = tvCause;
    this.tvLength = tvLength;
    this.tvSelectStr = tvSelectStr;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.activity_submit, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must be non-null because addView
      // is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eight lookups, from et_input to tv_select_title. A layout lacking both iv_more and tv_cause
    // reports iv_more, because it is checked first.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_select;
      // A view with id layout_select that is not a RelativeLayout makes this assignment throw
      // ClassCastException.
      RelativeLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_select_str;
      TextView tvSelectStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStr == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // Only reached when all eight children were found. It throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySubmitBinding((LinearLayout) rootView, etInput, ivMore, layoutSelect,
          titleBarView, tvCause, tvLength, tvSelectStr, tvSelectTitle);
    }
    // The id left over from the failed lookup is turned into a full resource name, so the message
    // points at the exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
