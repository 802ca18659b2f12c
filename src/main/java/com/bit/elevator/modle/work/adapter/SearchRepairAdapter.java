/*
 * Binds repair-order search results to list rows. Each row shows the elevator name, fault code and
 * fault cause, each built by StringFormatUtil.matcherSearchTitle from the field, the stored
 * keyword and R.color.theme, plus a creation time and a finish-status label. setData stores the
 * keyword before refreshing, so later convert calls use it. Tapping a row opens one of three
 * repair screens, chosen from the record's attendance status, and passes the record id and that
 * status.
 */
package com.bit.elevator.modle.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.SearchRepairBean;
import com.bit.elevator.modle.work.repair.RepairDetailsActivity;
import com.bit.elevator.modle.work.repair.RepairOrderSubmitActivity;
import com.bit.elevator.modle.work.repair.RepairSingleDetailsActivity;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.utils.TimeUtils;

import java.util.List;

public class SearchRepairAdapter extends CommonRvAdapter<SearchRepairBean.RecordsDTO> {

    /**
     * Keyword from the latest setData call, read on every bind. It is null until setData is first
     * called.
     */
    private String editString;

    public SearchRepairAdapter(Context context, int layoutId, List<SearchRepairBean.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final ViewHolderRv holder, final SearchRepairBean.RecordsDTO bean, int position) {
        //电梯编号
        TextView tvElevatorNumber = holder.getView(R.id.tv_number);
        //故障码
        TextView tvFaultCode = holder.getView(R.id.tv_fault_code);
        //故障原因
        TextView tvFaultReason = holder.getView(R.id.tv_repair_reason);
        //筛选出关键词
        SpannableString numberString = StringFormatUtil.matcherSearchTitle(mContext, bean.getElevatorName(), editString, R.color.theme);
        SpannableString faultCodeString = StringFormatUtil.matcherSearchTitle(mContext, bean.getFaultCode(), editString, R.color.theme);
        SpannableString faultReasionString = StringFormatUtil.matcherSearchTitle(mContext, bean.getCauseFailure(), editString, R.color.theme);

        tvElevatorNumber.setText(numberString);
        // Fault code and fault cause follow the same rule: an empty matched string hides the text
        // view and its companion view, so no blank field is left in the row.
        if (!TextUtils.isEmpty(faultCodeString)) {
            tvFaultCode.setText(faultCodeString);
            tvFaultCode.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_fault_code_new).setVisibility(View.VISIBLE);
        } else {
            tvFaultCode.setVisibility(View.GONE);
            holder.getView(R.id.tv_fault_code_new).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(faultReasionString)) {
            tvFaultReason.setText(faultReasionString);
            tvFaultReason.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_repair_reason).setVisibility(View.VISIBLE);
        } else {
            tvFaultReason.setVisibility(View.GONE);
            holder.getView(R.id.tv_repair_reason).setVisibility(View.GONE);
        }

        // The creation stamp is formatted twice, once to test it and once to show it. An empty
        // formatted string hides both tv_repair_time and tv_repair_time_new.
        if (!TextUtils.isEmpty(TimeUtils.stampToDateWithHms(bean.getCreateTime()))) {
            holder.setText(R.id.tv_repair_time, TimeUtils.stampToDateWithHms(bean.getCreateTime()));
            holder.getView(R.id.tv_repair_time).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_repair_time_new).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_repair_time).setVisibility(View.GONE);
            holder.getView(R.id.tv_repair_time_new).setVisibility(View.GONE);
        }

        // Only 1 and 2 are mapped. Any other finishStatus leaves tv_repair_status with whatever
        // text and color it held before.
        int finishStatus = bean.getFinishStatus();
        if (finishStatus == 1) {
            holder.setText(R.id.tv_repair_status, "未完成");
            holder.setTextColor(R.id.tv_repair_status, R.color.theme);
        } else if (finishStatus == 2) {
            holder.setText(R.id.tv_repair_status, "已完成");
            holder.setTextColor(R.id.tv_repair_status, R.color.gray_99);
        }

        holder.setOnClickListener(R.id.ll_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String repairId = bean.getId();
                int lastStatus = bean.getAttendanceStatus();
                // Routing by attendance status: 3 or 5 opens RepairOrderSubmitActivity, 7 to 10
                // opens RepairDetailsActivity, and 0, 1, 2 or 4 opens RepairSingleDetailsActivity.
                // Any other value, such as 6, opens nothing. For example, status 4 sends repair_id
                // and repair_last_status 4 to the single-details screen.
                if (lastStatus == 3 || lastStatus == 5) {
                    final Intent intent = new Intent(mContext, RepairOrderSubmitActivity.class);
                    intent.putExtra("repair_id", repairId);
                    intent.putExtra("repair_last_status", lastStatus);
                    mContext.startActivity(intent);
                } else if (lastStatus == 10 || lastStatus == 9 || lastStatus == 8 || lastStatus == 7) {
                    final Intent intent = new Intent(mContext, RepairDetailsActivity.class);
                    intent.putExtra("repair_id", repairId);
                    intent.putExtra("repair_last_status", lastStatus);
                    mContext.startActivity(intent);
                } else if (lastStatus == 0 || lastStatus == 2 || lastStatus == 1 || lastStatus == 4) {
                    final Intent intent = new Intent(mContext, RepairSingleDetailsActivity.class);
                    intent.putExtra("repair_id", repairId);
                    intent.putExtra("repair_last_status", lastStatus);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Replaces the rows and remembers the keyword. The keyword is set first so the rebinds that
     * notifyDataSetChanged triggers already use it.
     */
    public void setData(List<SearchRepairBean.RecordsDTO> datas, String keyword) {
        this.editString = keyword;
        // With a null mDatas, the keyword is still stored, but the list is neither filled nor
        // refreshed.
        if (mDatas != null) {

            // Contents are copied into the adapter's existing list object rather than swapping the
            // reference.
            mDatas.clear();

            mDatas.addAll(datas);

            notifyDataSetChanged();
        }
    }
}
