/*
 * Binds receivable bill records to rows of the work_item_receipts_manage layout and turns the row
 * buttons into screen launches. Each bind fills the company, status label, amounts and due time,
 * shows or hides the postpone and dispose buttons by the adapter-wide receiptsStatus, and rewires
 * all three click listeners to the bound item. The dispose path first adds the item's confirmed
 * and unconfirmed amounts. A positive sum goes through a confirm popup whose accept action calls
 * openReceiptActivity. Zero or less opens ReceiptActivity at once with the same three extras.
 */
package com.bit.elevator.modle.work.receipt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.receipt.ReceiptListBean;
import com.bit.elevator.modle.work.receipt.ReceiptActivity;
import com.bit.elevator.modle.work.receipt.ReceiptDetailsMoreActivity;
import com.bit.elevator.modle.work.receipt.ReceiptPostponeActivity;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReceiptAdapter extends BaseQuickAdapter<ReceiptListBean.RecordsBean, QuickViewHolder> {
    /**
     * Fixed at construction and shared by every row; the value 2 hides the postpone and dispose
     * buttons, and any other value shows them.
     */
    public final int receiptsStatus;//收款状态

    public ReceiptAdapter(int receiptsStatus) {
        this.receiptsStatus = receiptsStatus;
    }

    /**
     * Returns an empty string for 0 so a missing time shows blank; any other value is read as
     * epoch milliseconds and printed as year/month/day in the device's default time zone. A new
     * SimpleDateFormat is made on each call because that class is not thread-safe.
     */
    public static String formatDate(long summerTime) {
        if (summerTime != 0) {
            String pattern = "yyyy/MM/dd";
            return new SimpleDateFormat(pattern).format(new Date((summerTime)));
        } else {
            return "";
        }

    }

    public final void openPostponeActivity(ReceiptListBean.RecordsBean item, View view) {
        Intent intent = new Intent(getContext(), ReceiptPostponeActivity.class);
        intent.putExtra("billId", item.getId());
        getContext().startActivity(intent);
    }

    public final void onDisposeClick(ReceiptListBean.RecordsBean item, View view) {
        // Example: confirmed 120.0 plus unconfirmed 30.0 gives 150.0, which is above 0, so the
        // popup is shown with that amount in its message.
        double noPayments = item.getConfirmedAmount() + item.getUnconfirmedAmount();
        if (noPayments > 0) {
            String msg = "你有一笔" + MoneyUtils.formatMoney(noPayments) + "元的收款金额还未入账，确定继续添加回款吗？";
            showConfirmDialog(msg, item);
        } else {
            // Same extras as openReceiptActivity; keep both in step if the receiving screen's keys
            // change.
            Intent intent = new Intent(getContext(), ReceiptActivity.class);
            intent.putExtra("receivables", item.getArrearages());
            intent.putExtra("billId", item.getId());
            intent.putExtra("billNum", item.getBillNum());
            getContext().startActivity(intent);
        }
    }

    public final void onDetailsClick(ReceiptListBean.RecordsBean item, View view) {
        Intent intent = new Intent(getContext(), ReceiptDetailsMoreActivity.class);
        intent.putExtra("id", item.getId());
        getContext().startActivity(intent);
    }

    //跳转回款界面
    public final void openReceiptActivity(ReceiptListBean.RecordsBean item) {
        Intent intent = new Intent(getContext(), ReceiptActivity.class);
        intent.putExtra("receivables", item.getArrearages());
        intent.putExtra("billId", item.getId());
        intent.putExtra("billNum", item.getBillNum());
        getContext().startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ReceiptListBean.RecordsBean item) {
        // Rows are recycled, so the visibilities and listeners below are set in both directions on
        // each bind rather than only when they change.
        if (item == null) return;
        TextView tv_details = holder.getView(R.id.tv_details);
        TextView tv_postpone = holder.getView(R.id.tv_postpone);
        TextView tv_dispose = holder.getView(R.id.tv_dispose);
        holder.setText(R.id.tv_company, item.getPropertyName());
        String statusText;
        switch (item.getBillStatus()) {
            case 0:
                statusText = "待收款";
                break;
            case 1:
                statusText = "未结清";
                break;
            case 2:
                statusText = "已结清";
                break;
            // Unknown status codes clear the label instead of keeping a recycled row's text.
            default:
                statusText = "";
                break;
        }
        holder.setText(R.id.tv_status, statusText);
        holder.setText(R.id.tv_uncollected, "¥" + MoneyUtils.formatMoney(item.getArrearages()));
        holder.setText(R.id.tv_unreceived, MoneyUtils.formatMoney(item.getConfirmedAmount()));
        holder.setText(R.id.tv_already_received, MoneyUtils.formatMoney(item.getReceipts()));
        holder.setText(R.id.tv_time, "应收时间：" + formatDate(item.getAccountTime()));

        //按收款状态显示操作按钮
        tv_details.setVisibility(View.VISIBLE);

        if (receiptsStatus == 2) {
            tv_postpone.setVisibility(View.GONE);
            tv_dispose.setVisibility(View.GONE);
        } else {
            tv_postpone.setVisibility(View.VISIBLE);
            tv_dispose.setVisibility(View.VISIBLE);
        }
        //延期
        tv_postpone.setOnClickListener(v -> openPostponeActivity(item, v));

        //处置
        tv_dispose.setOnClickListener(v -> onDisposeClick(item, v));

        //详情
        tv_details.setOnClickListener(v -> onDetailsClick(item, v));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.work_item_receipts_manage, parent);
    }

    //确认后跳转回款界面
    public final void showConfirmDialog(String message, ReceiptListBean.RecordsBean item) {
        // The popup's confirm callback is the only route from a positive pending amount to the
        // repayment screen.
        DialogUtil.Companion companion = DialogUtil.Companion;
        DialogUtil dialog = companion.getInstance();
        dialog.showConfirmPopup(getContext(), "", message, () -> openReceiptActivity(item));
    }
}
