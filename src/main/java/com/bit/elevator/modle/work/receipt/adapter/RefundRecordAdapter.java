/*
 * Lists repayment records in item_refund_record_list rows, showing the section title only on the
 * first row. Each row shows the amount divided by 10000 with two decimals, the repayment date and
 * the people responsible.
 */
package com.bit.elevator.modle.work.receipt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.receipt.RefundDetailBean;
import com.bit.elevator.utils.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RefundRecordAdapter extends BaseQuickAdapter<RefundDetailBean.RecordDTO, QuickViewHolder> {

    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable RefundDetailBean.RecordDTO item) {

        // Set both ways because rows are recycled, and a title shown at position 0 would otherwise
        // reappear further down.
        if (position == 0) {
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
        }
        //支付金额
        String repaymentAmount = decimalFormat.format(item.getRepaymentAmount() / 10000.0);
        // Example: 25000 / 10000.0 is 2.5, which is shown as 2.50 with no currency sign.
        holder.setText(R.id.tv_record_amount, repaymentAmount );
        //支付时间
        String time = TimeUtils.formatTime(item.getRepaymentDate(), "yyyy/MM/dd");
        holder.setText(R.id.tv_record_time, time);
        //支付负责人
        List<String> names = new ArrayList<>();
        if (item.getUserSet() != null && !item.getUserSet().isEmpty()) {
            for (RefundDetailBean.UserDTO user : item.getUserSet()) {
                names.add(user.getUserName());
            }
        }
        // Names from userSet are joined with 、, so users A and B give A、B; an empty or null set
        // falls back to the record's single userName.
        String joinedNames = !names.isEmpty() ? String.join("、", names) : item.getUserName();
        holder.setText(R.id.tv_record_user, "收款负责人：" + joinedNames);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_refund_record_list, parent);
    }
}
