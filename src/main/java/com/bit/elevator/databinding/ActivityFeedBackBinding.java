/*
 * Inflates the activity_feed_back layout, or wraps one already inflated, and exposes eleven
 * required children as final typed fields, among them four RadioButtons and a RadioGroup. Both
 * inflate overloads end in bind. bind finds the children one id at a time, then either constructs
 * the binding or throws naming the first missing id. The root is cast to LinearLayout rather than
 * looked up.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * The four RadioButtons and rgType are each looked up from the root on their own, so binding
   * does not depend on the buttons sitting inside the group.
   */
  @NonNull
  public final RadioButton rbGn;

  @NonNull
  public final RadioButton rbJy;

  @NonNull
  public final RadioButton rbQt;

  @NonNull
  public final RadioButton rbQx;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvResultPhoto;

  @NonNull
  public final RecyclerView rvSelectType;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvLength;

  /**
   * Unlike the other fields, this name does not mirror its layout id, which is et_content_view;
   * searching the layout for et_content will not find it.
   */
  @NonNull
  public final EditText etContent;

  public ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RadioButton rbGn, @NonNull RadioButton rbJy, @NonNull RadioButton rbQt,
      @NonNull RadioButton rbQx, @NonNull RadioGroup rgType, @NonNull RecyclerView rvResultPhoto,
      @NonNull RecyclerView rvSelectType, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvLength, @NonNull EditText etContent) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rbGn = rbGn;
    this.rbJy = rbJy;
    this.rbQt = rbQt;
    this.rbQx = rbQx;
    this.rgType = rgType;
    this.rvResultPhoto = rvResultPhoto;
    this.rvSelectType = rvSelectType;
    this.titleBarView = titleBarView;
    this.tvLength = tvLength;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so it happens only on request; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Lookups run in field order. The first null breaks out with id naming it, so only one missing
    // view is reported per call.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rb_gn;
      RadioButton rbGn = ViewBindings.findChildViewById(rootView, id);
      if (rbGn == null) {
        break missingId;
      }

      id = R.id.rb_jy;
      RadioButton rbJy = ViewBindings.findChildViewById(rootView, id);
      if (rbJy == null) {
        break missingId;
      }

      id = R.id.rb_qt;
      RadioButton rbQt = ViewBindings.findChildViewById(rootView, id);
      if (rbQt == null) {
        break missingId;
      }

      id = R.id.rb_qx;
      RadioButton rbQx = ViewBindings.findChildViewById(rootView, id);
      if (rbQx == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // These two ids are camelCase, unlike the rest, so the layout must declare them exactly as
      // rvResultPhoto and rvSelectType.
      id = R.id.rvResultPhoto;
      RecyclerView rvResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvResultPhoto == null) {
        break missingId;
      }

      id = R.id.rvSelectType;
      RecyclerView rvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectType == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.et_content_view;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the NonNull fields. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etInput, rbGn, rbJy, rbQt, rbQx,
          rgType, rvResultPhoto, rvSelectType, titleBarView, tvLength, etContent);
    }
    // For a missing rg_type, the message ends in id/rg_type, since getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
