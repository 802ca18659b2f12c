/*
 * Binds fault code search results into rows with four fields: system fault code, control system,
 * fault name and reason. Each field is passed through the search-title formatter with the current
 * filter text. A tap opens the fault detail screen by rule id. setData swaps in new results and
 * filter text together.
 */
package com.bit.elevator.modle.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.FaultCodeBean;
import com.bit.elevator.modle.work.faultcode.FaultCodeDetailActivity;
import com.bit.elevator.utils.string.StringFormatUtil;

import java.util.List;

public class SearchFaultcodeAdapter extends CommonRvAdapter<FaultCodeBean.RecordsBean> {
    /**
     * Null until setData runs, so any bind before then passes null as the filter text.
     */
    private String editString;

    public SearchFaultcodeAdapter(Context mContext, int mLayoutId, List<FaultCodeBean.RecordsBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolderRv holder, FaultCodeBean.RecordsBean entity, int position) {
        TextView tvFaultCodeName = holder.getView(R.id.tv_fault_code_name);
        TextView tvFaultSystem = holder.getView(R.id.tv_fault_system);
        TextView tvFaultName = holder.getView(R.id.tv_fault_name);
        TextView tvFaultCause = holder.getView(R.id.tv_fault_cause);
        // All four fields are formatted against the same filter text and theme color.
        SpannableString faultCodeName = StringFormatUtil.matcherSearchTitle(mContext, entity.getSystemFaultCode(), editString, R.color.theme);
        SpannableString faultSystem = StringFormatUtil.matcherSearchTitle(mContext, entity.getControlSystem(), editString, R.color.theme);
        SpannableString faultName = StringFormatUtil.matcherSearchTitle(mContext, entity.getFaultName(), editString, R.color.theme);
        SpannableString faultCause = StringFormatUtil.matcherSearchTitle(mContext, entity.getFaultReason(), editString, R.color.theme);
        tvFaultCodeName.setText(faultCodeName);
        tvFaultSystem.setText(faultSystem);
        tvFaultName.setText(faultName);
        tvFaultCause.setText(faultCause);
        holder.setOnClickListener(R.id.ll_layout, v -> {
            Intent intent = new Intent(mContext, FaultCodeDetailActivity.class);
            // Only the rule id is passed; no other field of the record reaches the detail screen.
            intent.putExtra("ruleId", entity.getRuleId());
            mContext.startActivity(intent);
        });
    }

    public void setData(List<FaultCodeBean.RecordsBean> orders, String filterName) {
        this.editString = filterName;
        // The contents of the shared list are replaced in place. A null list skips the refresh,
        // and orders must be non-null for addAll.
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(orders);
            notifyDataSetChanged();
        }
    }
}
