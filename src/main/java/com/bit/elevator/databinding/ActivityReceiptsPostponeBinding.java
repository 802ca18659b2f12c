/*
 * Binds the receipts postpone layout, which holds a Button, two EditText inputs, an ImageView and
 * several TextViews beside the title bar. The inflate overloads inflate
 * R.layout.activity_receipts_postpone and pass its root to bind. bind resolves eight child ids in
 * a fixed order and either builds the binding or throws naming the first id not found. The binding
 * stores the views and the root and nothing else.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityReceiptsPostponeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnReceiptsPostponeSubmit;

  @NonNull
  public final EditText etReceiptsPostponeContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvReceiptsPostponeDate;

  /**
   * Typed as TextView, so bind looks it up under btn_submit_view with that type. The layout
   * element must therefore be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvDelayTime;

  /**
   * Parameters are positional. btnSubmit and tvDelayTime share the TextView type with
   * tvReceiptsPostponeDate, and the two EditText parameters share a type as well, so a misordered
   * call in bind still compiles.
   */
  public ActivityReceiptsPostponeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReceiptsPostponeSubmit, @NonNull EditText etReceiptsPostponeContent,
      @NonNull ImageView ivSelect, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvReceiptsPostponeDate, @NonNull TextView btnSubmit,
          @NonNull EditText etRemark, @NonNull TextView tvDelayTime) {
    this.rootView = rootView;
    this.btnReceiptsPostponeSubmit = btnReceiptsPostponeSubmit;
    this.etReceiptsPostponeContent = etReceiptsPostponeContent;
    this.ivSelect = ivSelect;
    this.titleBarView = titleBarView;
    this.tvReceiptsPostponeDate = tvReceiptsPostponeDate;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.tvDelayTime = tvDelayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptsPostponeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptsPostponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the layout root. Attaching, when
    // asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipts_postpone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptsPostponeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks out of this block with id left at the failing id. For example, with
    // no iv_select in the tree, id is R.id.iv_select when the exception is built below.
    missingId: {
      id = R.id.btn_receipts_postpone_submit;
      Button btnReceiptsPostponeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiptsPostponeSubmit == null) {
        break missingId;
      }

      id = R.id.et_receipts_postpone_content;
      EditText etReceiptsPostponeContent = ViewBindings.findChildViewById(rootView, id);
      if (etReceiptsPostponeContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_receipts_postpone_date;
      TextView tvReceiptsPostponeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsPostponeDate == null) {
        break missingId;
      }

      id = R.id.btn_submit_view;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark_view;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_delay_time_view;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast to LinearLayout happens only now, so a tree
      // with a different top element fails here with ClassCastException.
      return new ActivityReceiptsPostponeBinding((LinearLayout) rootView, btnReceiptsPostponeSubmit,
          etReceiptsPostponeContent, ivSelect, titleBarView, tvReceiptsPostponeDate, btnSubmit, etRemark, tvDelayTime);
    }
    // Resolves the failing id through the root view's resources into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
