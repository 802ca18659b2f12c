/*
 * Binds the views of a YearCheckProposalActivity by id into eleven of its fields, wires one click
 * handler, and undoes both on unbind. The constructor fills the fields from the given view tree.
 * It also puts a debounced click listener on the replace-part row, which forwards each click to
 * the activity's onClick. That row view is held here as well, so unbind can remove the listener
 * after nulling the fields. A second unbind throws, since the first one clears the target.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class YearCheckProposalActivity_ViewBinding implements Unbinder {
  private YearCheckProposalActivity target;

  /**
   * Keeps the replace-part row so its listener can still be detached in unbind after the
   * activity's llReplacePart field has been nulled.
   */
  private View llReplacePartView;

  @UiThread
  public YearCheckProposalActivity_ViewBinding(YearCheckProposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckProposalActivity_ViewBinding(final YearCheckProposalActivity target, View source) {
    this.target = target;

    target.errorListView = Utils.findRequiredViewAsType(source, R.id.errorListView, "field 'errorListView'", CustomListView.class);
    target.etStampProposal = Utils.findRequiredViewAsType(source, R.id.et_stamp_proposal, "field 'etStampProposal'", EditText.class);
    target.tvRemarkName = Utils.findRequiredViewAsType(source, R.id.tv_remark_name1, "field 'tvRemarkName'", TextView.class);
    target.tvChangeItemName = Utils.findRequiredViewAsType(source, R.id.tv_change_item_name, "field 'tvChangeItemName'", TextView.class);
    target.tvInputTips = Utils.findRequiredViewAsType(source, R.id.tv_input_tips, "field 'tvInputTips'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titleBarView'", TitleBarView.class);
    target.llIsrectification = Utils.findRequiredViewAsType(source, R.id.ll_isrectification, "field 'llIsrectification'", LinearLayout.class);
    target.tvIsrectification = Utils.findRequiredViewAsType(source, R.id.tv_isrectification, "field 'tvIsrectification'", TextView.class);
    target.tvIsSignature = Utils.findRequiredViewAsType(source, R.id.tv_issignature, "field 'tvIsSignature'", TextView.class);
    target.lvChangePart = Utils.findRequiredViewAsType(source, R.id.lv_change_part, "field 'lvChangePart'", CustomListView.class);
    // Looked up once as a plain View and then cast for the field. The same view receives the click
    // listener, so the failure message names both the field and the method if the id is missing.
    View view = Utils.findRequiredView(source, R.id.ll_replace_part, "field 'llReplacePart' and method 'onClick'");
    target.llReplacePart = Utils.castView(view, R.id.ll_replace_part, "field 'llReplacePart'", LinearLayout.class);
    llReplacePartView = view;
    // The debouncing listener ignores further clicks until the current one has been posted back,
    // so quick double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCheckProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorListView = null;
    target.etStampProposal = null;
    target.tvRemarkName = null;
    target.tvChangeItemName = null;
    target.tvInputTips = null;
    target.titleBarView = null;
    target.llIsrectification = null;
    target.tvIsrectification = null;
    target.tvIsSignature = null;
    target.lvChangePart = null;
    target.llReplacePart = null;

    // Runs after the fields are nulled, so it relies on the saved reference rather than
    // target.llReplacePart.
    llReplacePartView.setOnClickListener(null);
    llReplacePartView = null;
  }
}
