/*
 * Binds repayment plan records to item_refund_list rows, with one adapter-wide status choosing
 * between the settled and unsettled layouts. The settled case (1) hides the outstanding amount,
 * shows the settlement time from getUpdateAt and clears the overdue hint. The unsettled case (0)
 * does the reverse and shows an overdue-day hint when one is present. Every row also gets the
 * bracketed plan name, planned date, customer and three amounts, each divided by 10000 and printed
 * with two decimals.
 */
package com.bit.elevator.modle.work.receipt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.receipt.RefundListBean;
import com.bit.elevator.utils.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.text.DecimalFormat;

public class RefundAdapter extends BaseQuickAdapter<RefundListBean.RecordsDTO, QuickViewHolder> {

    /**
     * Fixed per adapter, so all rows take the same branch: 1 for settled and 0 for unsettled.
     */
    public final int status;
    /**
     * The pattern 0.00 always prints two decimals and at least one integer digit; rounding follows
     * DecimalFormat's default, half-even.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public RefundAdapter(int status) {
        this.status = status;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable RefundListBean.RecordsDTO item) {

        TextView tvConTractName = holder.getView(R.id.tv_contract_name);
        String planName = item.getPlanName();
        ((TextView) holder.getView(R.id.tv_building_name)).setText(item.getCommunityName());

        // Every 第 is replaced, so a closing bracket lands before each one. Example: PlanA第3期
        // becomes PlanA】第3期, and with the 【 added below, the row shows 【PlanA】第3期.
        if (planName.contains("第")) {
            planName = planName.replace("第", "】第");
        }
        tvConTractName.setText("【" + planName);//合同信息
        //结清状态
        TextView status_cleared = holder.getView(R.id.tv_contract_status);
        if (status == 1) {
            status_cleared.setText("已结清");
            status_cleared.setTextColor(getContext().getResources().getColor(R.color.black_33));
            //隐藏未清金额
            holder.getView(R.id.tv_not_cleared_amount_title).setVisibility(View.GONE);
            holder.getView(R.id.tv_not_cleared_amount_text).setVisibility(View.GONE);
            //显示已结清时间
            holder.getView(R.id.tv_cleared_time_title).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_cleared_time_text).setVisibility(View.VISIBLE);
            String approveTime = TimeUtils.formatTime(item.getUpdateAt(), "yyyy/MM/dd");
            holder.setText(R.id.tv_cleared_time_text, approveTime);
            //隐藏逾期提示语
            holder.setText(R.id.tv_over_due_day, "");

        } else if (status == 0) {
            status_cleared.setText("未结清");
            status_cleared.setTextColor(getContext().getResources().getColor(R.color.theme));
            //显示未清金额
            holder.getView(R.id.tv_not_cleared_amount_title).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_not_cleared_amount_text).setVisibility(View.VISIBLE);
            //隐藏已结清时间
            holder.getView(R.id.tv_cleared_time_title).setVisibility(View.GONE);
            holder.getView(R.id.tv_cleared_time_text).setVisibility(View.GONE);
            // 逾期提示语
            if (item.getOverDueDays() != null) {
                // The hint is shown only when the overdue day count is non-null; a null count
                // clears it so a recycled row does not keep an old count.
                String overDueText = "(逾期" + item.getOverDueDays() + "天)";
                holder.setText(R.id.tv_over_due_day, overDueText);
            } else {
                holder.setText(R.id.tv_over_due_day, "");
            }

        }

        // TimeUtils.formatTime gets the same year/month/day pattern used for the settlement time.
        String time = TimeUtils.formatTime(item.getPlanRepaymentDate(), "yyyy/MM/dd");
        holder.setText(R.id.tv_repayment_date_text, time);
        holder.setText(R.id.tv_customer_name_text, item.getCustomerName());
        //应付款
        String planAmount = decimalFormat.format(item.getPlanRepaymentAmount() / 10000.0);
        // Example: 1234567 / 10000.0 is 123.4567, which is shown as ¥123.46.
        holder.setText(R.id.tv_repayment_amount_text, "¥" + planAmount);
        //未清付款
        String planAmountNoCleared = decimalFormat.format(item.getPlanRepaymentNotClearedAmount() / 10000.0);
        holder.setText(R.id.tv_not_cleared_amount_text, "¥" + planAmountNoCleared);
        //已清付款
        String planAmountCleared = decimalFormat.format(item.getPlanRepaymentClearedAmount() / 10000.0);
        holder.setText(R.id.tv_cleared_amount_text, "¥" + planAmountCleared);

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_refund_list, parent);
    }
}
