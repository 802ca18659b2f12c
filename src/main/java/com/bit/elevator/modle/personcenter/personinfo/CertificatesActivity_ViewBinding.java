/*
 * Binds the certificates screen's widgets from its view tree into fields of a
 * CertificatesActivity, and routes clicks on three row layouts and the add-picture image to its
 * onViewClicked. The constructor looks up each view by id and stores it in the activity. For each
 * clickable view it also keeps a private field here and attaches a debounced listener that
 * forwards the clicked view. unbind reverses this: it nulls the activity's fields and detaches
 * each listener, and it may be called only once per binding.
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

public class CertificatesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  private CertificatesActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners, which hold the
   * activity.
   */
  private View rlProjectView;
  private View rlApprovalDateView;
  private View rlEffectiveDateView;
  private View ivAddPictureView;

  @UiThread
  public CertificatesActivity_ViewBinding(CertificatesActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificatesActivity_ViewBinding(final CertificatesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // source or the view has another type. A layout change that drops or retypes a view therefore
    // fails here, at bind time.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.etOptLicense = Utils.findRequiredViewAsType(source, R.id.et_opt_license, "field 'etOptLicense'", EditText.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_certificates_project, "field 'tvProject'", TextView.class);
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_certificates_project, "field 'ivProject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificates_project, "field 'rlProject' and method 'onViewClicked'");
    target.rlProject = Utils.castView(view, R.id.rl_certificates_project, "field 'rlProject'", RelativeLayout.class);
    rlProjectView = view;
    // The debouncing listener ignores a click while an earlier debounced click is still waiting to
    // be re-enabled on the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvApprovalDate = Utils.findRequiredViewAsType(source, R.id.tv_certificates_approval_date, "field 'tvApprovalDate'", TextView.class);
    target.ivApprovalDate = Utils.findRequiredViewAsType(source, R.id.iv_certificates_approval_date, "field 'ivApprovalDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificates_approval_date, "field 'rlApprovalDate' and method 'onViewClicked'");
    target.rlApprovalDate = Utils.castView(view, R.id.rl_certificates_approval_date, "field 'rlApprovalDate'", RelativeLayout.class);
    rlApprovalDateView = view;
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
    CertificatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call throws instead of running twice.
    this.target = null;

    target.titlebarview = null;
    target.etOptLicense = null;
    target.tvProject = null;
    target.ivProject = null;
    target.rlProject = null;
    target.tvApprovalDate = null;
    target.ivApprovalDate = null;
    target.rlApprovalDate = null;
    target.tvEffectiveDate = null;
    target.ivEffectiveDate = null;
    target.rlEffectiveDate = null;
    target.ivAddPicture = null;

    // Removing the listeners matters because each one captures the activity; if left attached, a
    // view still referenced elsewhere would keep the activity reachable.
    rlProjectView.setOnClickListener(null);
    rlProjectView = null;
    rlApprovalDateView.setOnClickListener(null);
    rlApprovalDateView = null;
    rlEffectiveDateView.setOnClickListener(null);
    rlEffectiveDateView = null;
    ivAddPictureView.setOnClickListener(null);
    ivAddPictureView = null;
  }
}
