/*
 * Binds the receipt screen of a ReceiptActivity by finding views by id under a root view and
 * storing them in the activity's fields. Clicks on the add-picture image, the submit button and
 * the more row all go to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the root and delegates to the two-argument constructor. unbind clears the
 * fields and the listeners, and throws if it is called a second time.
 */
package com.bit.elevator.modle.work.receipt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class ReceiptActivity_ViewBinding implements Unbinder {
	private ReceiptActivity target;

	/**
	 * Kept only so unbind can reach the three clickable views and remove their listeners.
	 */
	private View view7f090208;
	private View view7f0903b9;
	private View view7f09008a;

	@UiThread
	public ReceiptActivity_ViewBinding(ReceiptActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is absent under source or the view is of another class, and
		// the message names the quoted field. The first bad id therefore stops binding at that
		// point.
		target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
		target.etPaymentMoney = Utils.findRequiredViewAsType(source, R.id.et_receipts_payment_money, "field 'etPaymentMoney'", EditText.class);
		target.tvPayableMoney = Utils.findRequiredViewAsType(source, R.id.tv_receipts_payable_money, "field 'tvPayableMoney'", TextView.class);
		target.ivPaymentType = Utils.findRequiredViewAsType(source, R.id.iv_receipts_payment_type, "field 'ivPaymentType'", TextView.class);
		target.etPaymentHint = Utils.findRequiredViewAsType(source, R.id.et_receipts_payment_hint, "field 'etPaymentHint'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_receipts_add_picture, "field 'ivAddPicture' and method 'onViewClicked'");
		target.ivAddPicture = Utils.castView(view, R.id.iv_receipts_add_picture, "field 'ivAddPicture'", ImageView.class);
		view7f090208 = view;
		// All three listeners forward to the same onViewClicked, so that method must tell the
		// views apart by the view it receives, for example by its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_receipts_submit, "field 'btSubmit' and method 'onViewClicked'");
		target.btSubmit = Utils.castView(view, R.id.bt_receipts_submit, "field 'btSubmit'", TextView.class);
		view7f09008a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The more row is looked up only to take a click listener, so there is no activity field
		// to set or clear for it.
		view = Utils.findRequiredView(source, R.id.rl_receipts_more, "method 'onViewClicked'");
		view7f0903b9 = view;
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
		ReceiptActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titlebarview = null;
		target.etPaymentMoney = null;
		target.tvPayableMoney = null;
		target.ivPaymentType = null;
		target.etPaymentHint = null;
		target.ivAddPicture = null;
		target.btSubmit = null;

		// Setting the listeners to null drops the anonymous listeners' captured reference to the
		// activity, which nulling this.target alone would leave in place.
		view7f090208.setOnClickListener(null);
		view7f090208 = null;
		view7f09008a.setOnClickListener(null);
		view7f09008a = null;
		view7f0903b9.setOnClickListener(null);
		view7f0903b9 = null;
	}
}
