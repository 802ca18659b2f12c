/*
 * Binds the title bar, MagicIndicator and ViewPager of a ReceiptManageActivity by id from a root
 * view, which defaults to the window's decor view. No listeners are attached. unbind only nulls
 * the three fields and throws if the binding was already cleared.
 */
package com.bit.elevator.modle.work.receipt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.lib.indicator.MagicIndicator;
import com.bit.elevator.view.TitleBarView;

public class ReceiptManageActivity_ViewBinding implements Unbinder {
	private ReceiptManageActivity target;

	@UiThread
	public ReceiptManageActivity_ViewBinding(ReceiptManageActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReceiptManageActivity_ViewBinding(ReceiptManageActivity target, View source) {
		this.target = target;

		// The field is mTitleBarView while the id is titlebarview, so a failed lookup's message
		// names mTitleBarView.
		target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'mTitleBarView'", TitleBarView.class);
		target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.MI_receipts_manage, "field 'magicIndicator'", MagicIndicator.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_receipts_manage, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ReceiptManageActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleBarView = null;
		target.magicIndicator = null;
		target.viewPager = null;
	}
}
