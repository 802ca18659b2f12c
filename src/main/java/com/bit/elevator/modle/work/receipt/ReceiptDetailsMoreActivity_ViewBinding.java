/*
 * Finds six views of a ReceiptDetailsMoreActivity screen by id and stores them in the activity's
 * fields: a title bar, a SmartRefreshLayout, an LRecyclerView and three plain View panels. The
 * one-argument constructor searches from the window's decor view. unbind nulls the same six fields
 * and throws if it is called twice.
 */
package com.bit.elevator.modle.work.receipt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiptDetailsMoreActivity_ViewBinding implements Unbinder {
	private ReceiptDetailsMoreActivity target;

	@UiThread
	public ReceiptDetailsMoreActivity_ViewBinding(ReceiptDetailsMoreActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReceiptDetailsMoreActivity_ViewBinding(ReceiptDetailsMoreActivity target, View source) {
		this.target = target;

		target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		// These three lookups use findRequiredView without a type, so any View subclass at these
		// ids is accepted, while the other three are checked against their classes.
		target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_receipts_details_recyclerview, "field 'recyclerview'", LRecyclerView.class);
		target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
		target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
	}

	@Override
	@CallSuper
	public void unbind() {
		ReceiptDetailsMoreActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first is what makes a later unbind call hit the exception above.
		this.target = null;

		target.titlebarview = null;
		target.refreshLayout = null;
		target.viewLoadmoreFoot = null;
		target.recyclerview = null;
		target.networkEmptyView = null;
		target.emptyView = null;
	}
}
