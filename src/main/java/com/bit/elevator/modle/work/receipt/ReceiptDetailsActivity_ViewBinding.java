/*
 * Finds nineteen views by id under a root view and assigns them to the fields of a
 * ReceiptDetailsActivity, with no click handling. The one-argument constructor takes the activity
 * window's decor view as the root and hands off to the two-argument constructor, which does every
 * lookup. unbind nulls the same nineteen fields, and a second unbind throws because the stored
 * target is already null.
 */
package com.bit.elevator.modle.work.receipt;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class ReceiptDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, so its null state doubles as the already-unbound
	 * guard.
	 */
	private ReceiptDetailsActivity target;

	@UiThread
	public ReceiptDetailsActivity_ViewBinding(ReceiptDetailsActivity target) {
		// The decor view is the root of the whole window, so the content view must already be set
		// when this runs, or the required lookups throw because the ids are not found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReceiptDetailsActivity_ViewBinding(ReceiptDetailsActivity target, View source) {
		this.target = target;

		// Lookups run in order, and the first missing or mistyped view throws with its field named
		// in the message, leaving the later fields unset.
		target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
		target.tvReceivable = Utils.findRequiredViewAsType(source, R.id.tv_receipts_receipts_bill_receivable, "field 'tvReceivable'", TextView.class);
		target.tvUncollected = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_uncollected, "field 'tvUncollected'", TextView.class);
		target.tvAlreadyReceived = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_already_received, "field 'tvAlreadyReceived'", TextView.class);
		target.tvPaymentNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_payment_number, "field 'tvPaymentNumber'", TextView.class);
		target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_contract, "field 'tvContract'", TextView.class);
		target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_contract_number, "field 'tvContractNumber'", TextView.class);
		target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_payment_status, "field 'tvPaymentStatus'", TextView.class);
		target.tvPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_payment_name, "field 'tvPaymentName'", TextView.class);
		target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_type, "field 'tvType'", TextView.class);
		// The three rl fields (rlTypePayment, rlNumber, rlDelaytime) are checked as
		// RelativeLayout, so a layout that uses another container class for these ids fails here
		// instead of at first use.
		target.rlTypePayment = Utils.findRequiredViewAsType(source, R.id.rl_receipts_bill_details_type_payment, "field 'rlTypePayment'", RelativeLayout.class);
		target.tvTypePayment = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_type_payment, "field 'tvTypePayment'", TextView.class);
		target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_details_number, "field 'rlNumber'", RelativeLayout.class);
		target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_number, "field 'tvNumber'", TextView.class);
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_date, "field 'tvDate'", TextView.class);
		target.rlDelaytime = Utils.findRequiredViewAsType(source, R.id.rl_receipts_bill_details_delaytime, "field 'rlDelaytime'", RelativeLayout.class);
		target.tvDelaytime = Utils.findRequiredViewAsType(source, R.id.tv_receipts_bill_details_delaytime, "field 'tvDelaytime'", TextView.class);
		// These two ids do not follow the receipts_bill_details naming of their neighbours, and
		// lookup matches ids exactly, so the layout must keep them as written.
		target.tvConfirmedReceivable = Utils.findRequiredViewAsType(source, R.id.tv_confirmed_receivable, "field 'tvConfirmedReceivable'", TextView.class);
		target.tvUnreceived = Utils.findRequiredViewAsType(source, R.id.tv_unreceived, "field 'tvUnreceived'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ReceiptDetailsActivity target = this.target;
		// Throwing instead of returning makes a double unbind fail loudly rather than pass
		// unnoticed.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the activity's fields read null, so the activity must not touch these views
		// once unbind has run.
		target.titlebarview = null;
		target.tvReceivable = null;
		target.tvUncollected = null;
		target.tvAlreadyReceived = null;
		target.tvPaymentNumber = null;
		target.tvContract = null;
		target.tvContractNumber = null;
		target.tvPaymentStatus = null;
		target.tvPaymentName = null;
		target.tvType = null;
		target.rlTypePayment = null;
		target.tvTypePayment = null;
		target.rlNumber = null;
		target.tvNumber = null;
		target.tvDate = null;
		target.rlDelaytime = null;
		target.tvDelaytime = null;
		target.tvConfirmedReceivable = null;
		target.tvUnreceived = null;
	}
}
