/*
 * Binds the inspector screen's widgets into an InspectorActivity and sends clicks on the
 * approval-date row, the effective-date row and the add-picture image to its onViewClicked with
 * the clicked view. It uses the same view ids as the certificates binding for these views, without
 * the project row. The constructor fills the activity's fields and the listener views. unbind must
 * run only once, after which the fields are null and the listeners removed.
 */
package com.bit.elevator.modle.personcenter.personinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class InspectorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind.
   */
  private InspectorActivity target;

  private View rlApprovalDateView;
  private View rlEffectiveDateView;
  private View ivAddPictureView;

  @UiThread
  public InspectorActivity_ViewBinding(InspectorActivity target) {
    // Uses the window's decor view as the lookup root, which requires the content view to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectorActivity_ViewBinding(final InspectorActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched widget type throws IllegalStateException here, so the layout
    // and the field types must stay in step.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.etOptLicense = Utils.findRequiredViewAsType(source, R.id.et_opt_license, "field 'etOptLicense'", EditText.class);
    target.tvApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_certificates_approval_date, "field 'tvApprovalDate'", TextView.class);
    target.ivApprovalDate = Utils.findRequiredViewAsType(source, R.id.iv_certificates_approval_date, "field 'ivApprovalDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificates_approval_date, "field 'rlApprovalDate' and method 'onViewClicked'");
    target.rlApprovalDate = Utils.castView(view, R.id.rl_certificates_approval_date, "field 'rlApprovalDate'", RelativeLayout.class);
    rlApprovalDateView = view;
    // One shared handler serves all three clickable views and receives the clicked view as its
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_certificates_effective_date, "field 'tvEffectiveDate'", TextView.class);
    target.ivEffectiveDate = Utils.findRequiredViewAsType(source, R.id.iv_certificates_effective_date, "field 'ivEffectiveDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificates_effective_date, "field 'rlEffectiveDate' and method 'onViewClicked'");
    target.rlEffectiveDate = Utils.castView(view, R.id.rl_certificates_effective_date, "field 'rlEffectiveDate'", RelativeLayout.class);
    rlEffectiveDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The add-picture image is both a field and a click source, so it is cast from the view
    // already found rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_add_picture, "field 'ivAddPicture' and method 'onViewClicked'");
    target.ivAddPicture = Utils.castView(view, R.id.iv_add_picture, "field 'ivAddPicture'", ImageView.class);
    ivAddPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectorActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.etOptLicense = null;
    target.tvApprovalDate = null;
    target.ivApprovalDate = null;
    target.rlApprovalDate = null;
    target.tvEffectiveDate = null;
    target.ivEffectiveDate = null;
    target.rlEffectiveDate = null;
    target.ivAddPicture = null;

    // Listeners are detached because each anonymous listener holds a reference to the activity.
    rlApprovalDateView.setOnClickListener(null);
    rlApprovalDateView = null;
    rlEffectiveDateView.setOnClickListener(null);
    rlEffectiveDateView = null;
    ivAddPictureView.setOnClickListener(null);
    ivAddPictureView = null;
  }
}
