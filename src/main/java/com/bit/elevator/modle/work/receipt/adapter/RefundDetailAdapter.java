/*
 * Binds a single repayment plan to the item_refund_detail layout as one item. Status 1 is shown as
 * settled and hides the outstanding-amount block and the overdue hint. Status 0 shows unsettled,
 * and any other value shows overdue. Both of those show the block, plus an overdue-day hint when
 * the day count is above zero. Amounts are divided by 10000 and printed with two decimals, and the
 * batch number gets a period suffix.
 */
package com.bit.elevator.modle.work.receipt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.receipt.RefundDetailBean;
import com.bit.elevator.utils.TimeUtils;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.text.DecimalFormat;

public class RefundDetailAdapter extends BaseSingleItemAdapter<RefundDetailBean.PlanDTO, QuickViewHolder> {

    /**
     * Shared across binds; the pattern 0.00 keeps exactly two decimals.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, @Nullable RefundDetailBean.PlanDTO item) {

        // A null item leaves the layout's own contents in place.
        if (item == null) return;
        //未清金额
        String planAmount = decimalFormat.format(item.getPlanRepaymentNotClearedAmount() / 10000.0);
        holder.setText(R.id.tv_plan_amount, "¥" + planAmount);
        holder.setText(R.id.tv_customer_name_text, item.getCustomerName());
        holder.setText(R.id.tv_community_name, item.getCommunityName());//楼盘名称
        holder.setText(R.id.tv_community_address, item.getCommunityAddress());//楼盘地址
        holder.setText(R.id.tv_repayment_id_text, item.getPlanNumber());//还款计划id
        holder.setText(R.id.tv_bind_contract_text, item.getContractNum());//绑定合同id
        //结清状态
        int status = item.getStatus();
        TextView tvPaymentTypeText = holder.getView(R.id.tv_payment_type_text);
        // The text colour is set in both branches because the same view switches between the
        // settled and unsettled looks.
        if (status == 1) {
            tvPaymentTypeText.setTextColor(getContext().getResources().getColor(R.color.black_33));
            tvPaymentTypeText.setText("已结清");
            //结清隐藏未清金额
            holder.getView(R.id.ll_title_amount_layout).setVisibility(View.GONE);
            //结清隐藏逾期提示语
            holder.setText(R.id.tv_over_due_day, "");

        } else {
            tvPaymentTypeText.setTextColor(getContext().getResources().getColor(R.color.theme));
            if (status == 0) {
                tvPaymentTypeText.setText("未结清");
            } else {
                tvPaymentTypeText.setText("逾期");
            }
            //逾期提示语
            if (item.getOverDueDays() > 0) {
                // Zero or negative day counts clear the hint, so a plan marked overdue with 0 days
                // shows only the overdue label.
                String overDueText = "(逾期" + item.getOverDueDays() + "天)";
                holder.setText(R.id.tv_over_due_day, overDueText);
            } else {
                holder.setText(R.id.tv_over_due_day, "");
            }
            // Shown again here because the settled branch hides it on the same view.
            holder.getView(R.id.ll_title_amount_layout).setVisibility(View.VISIBLE);
        }

        String time = TimeUtils.formatTime(item.getPlanRepaymentDate(), "yyyy/MM/dd");
        holder.setText(R.id.tv_repayment_time_text, time);
        //应付款
        String repaymentAmount = decimalFormat.format(item.getPlanRepaymentAmount() / 10000.0);
        holder.setText(R.id.tv_repayment_amount_text, repaymentAmount);
        //已付款
        String amount = decimalFormat.format(item.getPlanRepaymentClearedAmount() / 10000.0);
        holder.setText(R.id.tv_already_repayment_amount_text, "¥" + amount);
        // Example: batch 3 is shown as 3期.
        holder.setText(R.id.tv_repayment_plan_name_text, item.getBatch() + "期");

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_refund_detail, parent);
    }
}
