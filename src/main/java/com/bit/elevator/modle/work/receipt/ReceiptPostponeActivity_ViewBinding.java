/*
 * Binds a ReceiptPostponeActivity's views and sends clicks on the date text and the submit button
 * to its onViewClicked. The two-argument constructor does the lookups and keeps the two clickable
 * views in private fields, and the one-argument constructor roots the search at the window's decor
 * view. unbind nulls the four activity fields, then detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package com.bit.elevator.modle.work.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class ReceiptPostponeActivity_ViewBinding implements Unbinder {
	private ReceiptPostponeActivity target;

	/**
	 * Held only so unbind can set their listeners to null; both are non-null from construction
	 * until unbind.
	 */
	private View view7f09062d;
	private View view7f0900a2;

	@UiThread
	public ReceiptPostponeActivity_ViewBinding(ReceiptPostponeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReceiptPostponeActivity_ViewBinding(final ReceiptPostponeActivity target, View source) {
		this.target = target;

		View view;
		target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
		view = Utils.findRequiredView(source, R.id.tv_receipts_postpone_date, "field 'tvDate' and method 'onViewClicked'");
		target.tvDate = Utils.castView(view, R.id.tv_receipts_postpone_date, "field 'tvDate'", TextView.class);
		view7f09062d = view;
		// The date text is both a bound field and a click target, so one lookup feeds the castView
		// check and the listener.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The content field has no listener and is bound between the two clickable views, matching
		// the order of the quoted names.
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_receipts_postpone_content, "field 'etContent'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_receipts_postpone_submit, "field 'btnSubmit' and method 'onViewClicked'");
		target.btnSubmit = Utils.castView(view, R.id.btn_receipts_postpone_submit, "field 'btnSubmit'", Button.class);
		view7f0900a2 = view;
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
		ReceiptPostponeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titlebarview = null;
		target.tvDate = null;
		target.etContent = null;
		target.btnSubmit = null;

		// Removing the listeners drops the anonymous classes' hold on target, which they capture
		// as a final parameter and which nulling this.target does not release.
		view7f09062d.setOnClickListener(null);
		view7f09062d = null;
		view7f0900a2.setOnClickListener(null);
		view7f0900a2 = null;
	}
}
