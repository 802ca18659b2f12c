/*
 * Gives the examine-part screen typed access to the views of the activity_examine_part layout.
 * inflate builds the tree from the layout resource and hands its root to bind. bind looks up each
 * required child by id before calling the constructor. A successful bind yields an immutable
 * object whose every field refers into the same tree that getRoot returns. A tree lacking any of
 * the eight child views is rejected with an exception naming the missing id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.sign.HandWriteView;
import com.bit.elevator.view.TitleBarView;

public final class ActivityExaminePartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final RadioButton rbRefuse;

  @NonNull
  public final HandWriteView signature;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvSubmit;

  public ActivityExaminePartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText etRemark, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAgree,
      @NonNull RadioButton rbRefuse, @NonNull HandWriteView signature,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etRemark = etRemark;
    this.radioGroup = radioGroup;
    this.rbAgree = rbAgree;
    this.rbRefuse = rbRefuse;
    this.signature = signature;
    this.titleBarView = titleBarView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it without
    // adding the view. Attaching happens only on request, and then parent must be non-null because
    // it is dereferenced.
    View root = inflater.inflate(R.layout.activity_examine_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminePartBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so if et_remark and tv_submit were
    // both absent the message would name only et_remark.
    missingId: {
      id = R.id.btn_clear;
      // The found view is cast to the declared type on assignment. A view with this id but a
      // different class therefore fails with ClassCastException instead of reaching the missing-id
      // path.
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_agree;
      RadioButton rbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.rb_refuse;
      RadioButton rbRefuse = ViewBindings.findChildViewById(rootView, id);
      if (rbRefuse == null) {
        break missingId;
      }

      id = R.id.signature;
      HandWriteView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityExaminePartBinding((LinearLayout) rootView, btnClear, etRemark, radioGroup,
          rbAgree, rbRefuse, signature, titleBarView, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
