/*
 * Fills a numbered list of property records, where each row shows its one-based position, declare
 * time, a fault name with a keyword highlighted in red, the description, source text and creator
 * name. Rows are inflated from property_record_item, and the holder looks up their views once.
 * onBindViewHolder reads the record at the row's position and sets every view, styling the first
 * row differently from the rest.
 */
package com.bit.elevator.modle.work.repair.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.PropertyRecordListBean;
import com.bit.elevator.modle.work.repair.utils.RepairStrUtils;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.utils.TimeUtils;

public class PropertyRecordAdapter extends ListBaseAdapter<PropertyRecordListBean.RecordsBean> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Overwritten on each bind with the current row's record; it carries no state between rows.
     */
    private PropertyRecordListBean.RecordsBean bean;

    public PropertyRecordAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the view itself, while parent
        // still supplies the layout params.
        View v = inflater.inflate(R.layout.property_record_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bean = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        setLineAndNumber(viewHolder, position);
        viewHolder.mTvTime.setText(TimeUtils.stampToDateWithHms(bean.getDeclareTime()));
        SpannableString span = StringFormatUtil.matcherSearchTitle(mContext, bean.getFaultName(), "困人",
                R.color.red_text_common);
        viewHolder.mTvReason.setText(span);
        viewHolder.mTvDescribe.setText(bean.getDescription());
        viewHolder.mTvSource.setText(RepairStrUtils.getSourceStr(bean.getSource()));
        viewHolder.mTvFounder.setText(bean.getUserName());
    }

    private void setLineAndNumber(ViewHolder holder, int position) {
        // Positions are zero-based, so position 0 shows "1" and position 4 shows "5".
        String pos = Integer.toString(position + 1);
        holder.mTvNumber.setText(pos);
        // The first row gets the orange badge and hides the line above it, since nothing is above
        // it. Every other row gets the gray badge and shows the line, which must be reset here
        // because holders are recycled between positions.
        if (position == 0) {
            holder.mTvNumber.setBackgroundResource(R.drawable.horn_orange98_bg_10dp);
            holder.mFirstLine.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvNumber.setBackgroundResource(R.drawable.horn_gray_10dp);
            holder.mFirstLine.setVisibility(View.VISIBLE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvNumber;
        TextView mTvTime;
        TextView mTvReason;
        TextView mTvDescribe;
        TextView mTvSource;
        TextView mTvFounder;
        View mFirstLine;

        public ViewHolder(View v) {
            super(v);
            mTvTime = v.findViewById(R.id.tv_time);
            mTvReason = v.findViewById(R.id.tv_reason);
            mTvDescribe = v.findViewById(R.id.tv_describe);
            mTvSource = v.findViewById(R.id.tv_source);
            mTvFounder = v.findViewById(R.id.tv_founder);
            mTvNumber = v.findViewById(R.id.tv_number);
            mFirstLine = v.findViewById(R.id.view_first_line);
        }
    }
}
