/*
 * Binds receipt detail entries into item_receipt_statistics_details rows, choosing which name to
 * show from a bill type fixed at construction. Each row also shows the receivable and received
 * amounts formatted by MoneyUtils, with no unit suffix.
 */
package com.bit.elevator.modle.work.statistics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.receipt.ReceiptStatisticsDetailsBean;
import com.bit.elevator.utils.MoneyUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ReceiptStatisticsDetailsAdapter extends BaseQuickAdapter<ReceiptStatisticsDetailsBean, QuickViewHolder> {

    /**
     * Final, so the name source cannot change for the lifetime of this adapter.
     */
    public final int billType;

    public ReceiptStatisticsDetailsAdapter(int billType) {
        this.billType = billType;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable ReceiptStatisticsDetailsBean bean) {
        // A null item leaves the row as inflated or as last bound.
        if (bean == null) return;
        // Type 1 shows the elevator name and type 2 the unit name; for any other type the name
        // view is not set at all.
        if (billType == 1) {
            holder.setText(R.id.tv_name, bean.getElevatorName());
        } else if (billType == 2) {
            holder.setText(R.id.tv_name, bean.getUnitName());
        }
        // The two amount views are set for every non-null item, whatever the bill type.
        holder.setText(R.id.tv_receivable, MoneyUtils.formatMoney(bean.getReceivables()));
        holder.setText(R.id.tv_received, MoneyUtils.formatMoney(bean.getReceipts()));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_receipt_statistics_details, viewGroup);
    }
}
