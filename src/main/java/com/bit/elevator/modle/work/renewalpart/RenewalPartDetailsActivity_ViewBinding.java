/*
 * Binds thirty views of the renewal-part details activity into its fields and attaches click
 * handling to seven of them. All seven forward the clicked view to the activity's single
 * onViewClicked method. Each clickable view is also held in a private field here, because unbind
 * must detach those listeners after the activity's own fields are nulled. Lookups run in a fixed
 * order, and unbind is valid once per bound instance.
 */
package com.bit.elevator.modle.work.renewalpart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class RenewalPartDetailsActivity_ViewBinding implements Unbinder {
  private RenewalPartDetailsActivity target;

  /**
   * tvSureView through rlExamineView hold the seven clickable views independently of the
   * activity's fields, so unbind can still reach them after nulling those fields.
   */
  private View tvSureView;

  private View tvCancelView;

  private View tvRevokeView;

  private View tvExamineView;

  private View tvApplyView;

  /**
   * Named after the layout id iv_other_free_alter, while the activity field for the same view is
   * tvOtherFreeAlter.
   */
  private View ivOtherFreeAlterView;

  private View rlExamineView;

  @UiThread
  public RenewalPartDetailsActivity_ViewBinding(RenewalPartDetailsActivity target) {
    // The decor view is the search root, so setContentView must already have run or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewalPartDetailsActivity_ViewBinding(final RenewalPartDetailsActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup. It only carries the found view to the cast, the
    // holder field and the listener.
    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    // The description names both the field and the method, so a missing tv_sure reports both
    // bindings it would break.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debounce guard in this listener type is shared across instances. A click on any of the
    // seven views is ignored while an earlier debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets one handler serve all seven clickable views.
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHousesName = Utils.findRequiredViewAsType(source, R.id.tv_houses_name, "field 'tvHousesName'", TextView.class);
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    // recycler_view and recyclerview_examine both bind as CustomRecyclerView. A view of another
    // class at either id fails the cast with the quoted field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerview'", CustomRecyclerView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvFreeAmount = Utils.findRequiredViewAsType(source, R.id.tv_free_amount, "field 'tvFreeAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.recyclerviewExamine = Utils.findRequiredViewAsType(source, R.id.recyclerview_examine, "field 'recyclerviewExamine'", CustomRecyclerView.class);
    target.tvElevatorSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_elevator_serial_number, "field 'tvElevatorSerialNumber'", TextView.class);
    target.tvElevatorCategory = Utils.findRequiredViewAsType(source, R.id.tv_elevator_category, "field 'tvElevatorCategory'", TextView.class);
    target.tvApplyNumbers = Utils.findRequiredViewAsType(source, R.id.tv_apply_numbers, "field 'tvApplyNumbers'", TextView.class);
    target.tvRelevanceNumbers = Utils.findRequiredViewAsType(source, R.id.tv_relevance_numbers, "field 'tvRelevanceNumbers'", TextView.class);
    // Same pattern as tv_sure: one lookup feeds the TextView field, the holder field and the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_revoke follows the same find, cast, hold and listen sequence, so it too reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onViewClicked'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    tvRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_examine is bound the same way and forwards to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_examine, "field 'tvExamine' and method 'onViewClicked'");
    target.tvExamine = Utils.castView(view, R.id.tv_examine, "field 'tvExamine'", TextView.class);
    tvExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_apply is bound the same way and forwards to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.tvOtherFreeAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_free_amount, "field 'tvOtherFreeAmount'", TextView.class);
    target.tvFreeAmountStr = Utils.findRequiredViewAsType(source, R.id.tv_free_amount_str, "field 'tvFreeAmountStr'", TextView.class);
    target.tvOtherFreeAmountStr = Utils.findRequiredViewAsType(source, R.id.tv_other_free_amount_str, "field 'tvOtherFreeAmountStr'", TextView.class);
    // The ImageView found at iv_other_free_alter fills the field tvOtherFreeAlter and is held as
    // ivOtherFreeAlterView.
    view = Utils.findRequiredView(source, R.id.iv_other_free_alter, "field 'tvOtherFreeAlter' and method 'onViewClicked'");
    target.tvOtherFreeAlter = Utils.castView(view, R.id.iv_other_free_alter, "field 'tvOtherFreeAlter'", ImageView.class);
    ivOtherFreeAlterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsfreeContent = Utils.findRequiredViewAsType(source, R.id.tv_isfree_content, "field 'tvIsfreeContent'", TextView.class);
    // swIsfreeSelect must be a Switch, or the typed lookup throws.
    target.swIsfreeSelect = Utils.findRequiredViewAsType(source, R.id.sw_isfree_select, "field 'swIsfreeSelect'", Switch.class);
    target.rlIsfree = Utils.findRequiredViewAsType(source, R.id.rl_isfree, "field 'rlIsfree'", RelativeLayout.class);
    target.tvExamineContent = Utils.findRequiredViewAsType(source, R.id.tv_examine_content, "field 'tvExamineContent'", TextView.class);
    // rl_examine is a whole RelativeLayout row made clickable, bound both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.rl_examine, "field 'rlExamine' and method 'onViewClicked'");
    target.rlExamine = Utils.castView(view, R.id.rl_examine, "field 'rlExamine'", RelativeLayout.class);
    rlExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etRemark and llRemark are bound last, so a missing id anywhere earlier leaves them unset.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RenewalPartDetailsActivity target = this.target;
    // Because target is nulled just below, a second unbind call fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these thirty fields, the same set the constructor assigned, drops the activity's
    // references into the view tree.
    target.titlebarview = null;
    target.tvSure = null;
    target.tvStatus = null;
    target.tvHousesName = null;
    target.tvElevatorName = null;
    target.recyclerview = null;
    target.tvPartAmount = null;
    target.tvFreeAmount = null;
    target.tvTotalAmount = null;
    target.recyclerviewExamine = null;
    target.tvElevatorSerialNumber = null;
    target.tvElevatorCategory = null;
    target.tvApplyNumbers = null;
    target.tvRelevanceNumbers = null;
    target.tvCancel = null;
    target.tvRevoke = null;
    target.tvExamine = null;
    target.tvApply = null;
    target.layoutBottom = null;
    target.tvOtherFreeAmount = null;
    target.tvFreeAmountStr = null;
    target.tvOtherFreeAmountStr = null;
    target.tvOtherFreeAlter = null;
    target.tvIsfreeContent = null;
    target.swIsfreeSelect = null;
    target.rlIsfree = null;
    target.tvExamineContent = null;
    target.rlExamine = null;
    target.etRemark = null;
    target.llRemark = null;

    // Listeners are cleared through the held views because the activity's fields are already null.
    // Each listener holds the activity, so leaving one attached would keep the activity reachable
    // from its view.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
    tvExamineView.setOnClickListener(null);
    tvExamineView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    ivOtherFreeAlterView.setOnClickListener(null);
    ivOtherFreeAlterView = null;
    rlExamineView.setOnClickListener(null);
    rlExamineView = null;
  }
}
