/*
 * Connects the join screen to its activity. It stores a logo image, a company label and two
 * buttons, ensure and refused, in the activity's fields. A tap on either button goes to
 * onViewClicked with the tapped view. unbind reverses all of this once; a repeat call throws
 * IllegalStateException.
 */
package com.bit.elevator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class JoinActivity_ViewBinding implements Unbinder {
  private JoinActivity target;

  private View viewBtnEnsure;

  private View viewBtnRefused;

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target) {
    // The decor view is the search root, so this works only after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'onViewClicked'");
    // The description text is used only in the exception message if the lookup or the TextView
    // cast fails.
    target.btnEnsure = Utils.castView(view, R.id.btn_ensure, "field 'btnEnsure'", TextView.class);
    viewBtnEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons share onViewClicked, and the passed view is what separates an ensure tap
        // from a refused tap.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refused, "field 'btnRefused' and method 'onViewClicked'");
    target.btnRefused = Utils.castView(view, R.id.btn_refused, "field 'btnRefused'", TextView.class);
    viewBtnRefused = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinActivity target = this.target;
    // Clearing target first makes this check throw on any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvCompany = null;
    target.btnEnsure = null;
    target.btnRefused = null;

    // The listeners hold the activity, so they are detached before the view references are
    // dropped.
    viewBtnEnsure.setOnClickListener(null);
    viewBtnEnsure = null;
    viewBtnRefused.setOnClickListener(null);
    viewBtnRefused = null;
  }
}
