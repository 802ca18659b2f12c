/*
 * Puts the part-examination activity's views into its fields and routes clicks on the clear button
 * and on tv_submit to the activity's onViewClicked, then undoes both in unbind. The two clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind works once, on a bound instance.
 */
package com.bit.elevator.modle.work.renewalpart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.sign.HandWriteView;
import com.bit.elevator.view.TitleBarView;

public class ExaminePartActivity_ViewBinding implements Unbinder {
  private ExaminePartActivity target;

  private View btnClearView;

  private View tvSubmitView;

  @UiThread
  public ExaminePartActivity_ViewBinding(ExaminePartActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminePartActivity_ViewBinding(final ExaminePartActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rbAgree'", RadioButton.class);
    target.rbRefuse = Utils.findRequiredViewAsType(source, R.id.rb_refuse, "field 'rbRefuse'", RadioButton.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", HandWriteView.class);
    // Looked up once as a plain View and then cast for the field, so the same instance fills
    // btnClear and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // tv_submit has a click handler but no field on the target, so tvSubmitView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminePartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.rbAgree = null;
    target.rbRefuse = null;
    target.etRemark = null;
    target.signature = null;
    target.btnClear = null;
    target.radioGroup = null;

    // Detaching the listeners matters because each anonymous listener holds the activity. Left
    // attached, the view would keep the activity reachable.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
