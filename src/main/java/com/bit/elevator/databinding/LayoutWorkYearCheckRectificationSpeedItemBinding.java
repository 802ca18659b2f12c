/*
 * Binds the layout_work_year_check_rectification_speed_item layout. Four EditText fields, an
 * ImageView, two LinearLayout containers and one TextView are found by id and kept in final fields
 * beside the LinearLayout root. inflate builds the tree from the layout resource and passes its
 * root to bind, and bind can also be used on a tree inflated elsewhere. The lookups run in a fixed
 * order and stop at the first missing id, which is reported by name in a NullPointerException.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class LayoutWorkYearCheckRectificationSpeedItemBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout whose root has another type fails there
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * One of four EditText inputs. The binding holds only the reference, so reading and checking the
   * entered text is left to the caller.
   */
  @NonNull
  public final EditText etDownElectricalSpeed;

  @NonNull
  public final EditText etDownMechanicsSpeed;

  @NonNull
  public final EditText etUpElectricalSpeed;

  @NonNull
  public final EditText etUpMechanicsSpeed;

  /**
   * Typed as a plain ImageView here, unlike the ImageViewSize bound to iv_more in the check item
   * shrinkage binding.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llYearcheckRectificationShrinkage;

  @NonNull
  public final LinearLayout llYearcheckRectificationShrinkageEnd;

  @NonNull
  public final TextView tvDetectionResult;

  /**
   * Assigns the nine references and nothing else. No lookup or check happens here.
   */
  public LayoutWorkYearCheckRectificationSpeedItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDownElectricalSpeed, @NonNull EditText etDownMechanicsSpeed,
      @NonNull EditText etUpElectricalSpeed, @NonNull EditText etUpMechanicsSpeed,
      @NonNull ImageView ivMore, @NonNull LinearLayout llYearcheckRectificationShrinkage,
      @NonNull LinearLayout llYearcheckRectificationShrinkageEnd,
      @NonNull TextView tvDetectionResult) {
    this.rootView = rootView;
    this.etDownElectricalSpeed = etDownElectricalSpeed;
    this.etDownMechanicsSpeed = etDownMechanicsSpeed;
    this.etUpElectricalSpeed = etUpElectricalSpeed;
    this.etUpMechanicsSpeed = etUpMechanicsSpeed;
    this.ivMore = ivMore;
    this.llYearcheckRectificationShrinkage = llYearcheckRectificationShrinkage;
    this.llYearcheckRectificationShrinkageEnd = llYearcheckRectificationShrinkageEnd;
    this.tvDetectionResult = tvDetectionResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkYearCheckRectificationSpeedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkYearCheckRectificationSpeedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
    // Attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.layout_work_year_check_rectification_speed_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkYearCheckRectificationSpeedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves id on the failing view. For
      // example, if the first two views are found and et_up_electrical_speed is absent, id ends as
      // R.id.et_up_electrical_speed.
      id = R.id.et_down_electrical_speed;
      EditText etDownElectricalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etDownElectricalSpeed == null) {
        break missingId;
      }

      id = R.id.et_down_mechanics_speed;
      EditText etDownMechanicsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etDownMechanicsSpeed == null) {
        break missingId;
      }

      id = R.id.et_up_electrical_speed;
      EditText etUpElectricalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etUpElectricalSpeed == null) {
        break missingId;
      }

      id = R.id.et_up_mechanics_speed;
      EditText etUpMechanicsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (etUpMechanicsSpeed == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_yearcheck_rectification_shrinkage;
      LinearLayout llYearcheckRectificationShrinkage = ViewBindings.findChildViewById(rootView, id);
      if (llYearcheckRectificationShrinkage == null) {
        break missingId;
      }

      id = R.id.ll_yearcheck_rectification_shrinkage_end;
      LinearLayout llYearcheckRectificationShrinkageEnd = ViewBindings.findChildViewById(rootView, id);
      if (llYearcheckRectificationShrinkageEnd == null) {
        break missingId;
      }

      id = R.id.tv_detection_result;
      TextView tvDetectionResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectionResult == null) {
        break missingId;
      }

      // Reached only after all eight child lookups returned non-null views.
      return new LayoutWorkYearCheckRectificationSpeedItemBinding((LinearLayout) rootView,
          etDownElectricalSpeed, etDownMechanicsSpeed, etUpElectricalSpeed, etUpMechanicsSpeed,
          ivMore, llYearcheckRectificationShrinkage, llYearcheckRectificationShrinkageEnd,
          tvDetectionResult);
    }
    // getResourceName gives a readable name, in the form package:id/entry, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
