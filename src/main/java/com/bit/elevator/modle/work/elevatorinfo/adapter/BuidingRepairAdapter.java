/*
 * Shows repair records as a list and opens a read-only detail screen for a tapped record.
 * onCreateViewHolder inflates the item layout into the inner ViewHolder. onBindViewHolder fills it
 * from the inherited dataList and hides the fault-code and cause rows when their text is empty.
 * The click handler reads the record's id from dataList again by the bound position.
 */
package com.bit.elevator.modle.work.elevatorinfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.repair.RepairOrderFinishActivity;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;

public class BuidingRepairAdapter extends ListBaseAdapter<RepairListBean.RecordsDTO> {

    public Context context;

    public LayoutInflater inflater;

    /**
     * Overwritten on each bind, so it holds only the record bound last, not one tied to a given
     * row.
     */
    public RepairListBean.RecordsDTO itemRepairDetailsBean;

    public BuidingRepairAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.activity_building_details_repair_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        itemRepairDetailsBean = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the first row hides the top divider; in a three-item list, rows 1 and 2 show it.
        if (position == 0) {
            viewHolder.firstLineView.setVisibility(View.GONE);
        } else {
            viewHolder.firstLineView.setVisibility(View.VISIBLE);
        }
        viewHolder.elevatorName.setText(itemRepairDetailsBean.getElevatorName());
        viewHolder.registerCode.setText(itemRepairDetailsBean.getRegisterCode());
        viewHolder.buildingName.setText(itemRepairDetailsBean.getBuildName());
        // Each optional value has a pair of views toggled together. Both branches set visibility
        // because recycled holders keep the state of their previous record.
        if (!TextUtils.isEmpty(itemRepairDetailsBean.getFaultCode())) {
            viewHolder.faultCode.setText(itemRepairDetailsBean.getFaultCode());
            viewHolder.faultCode.setVisibility(View.VISIBLE);
            viewHolder.faultCodeNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.faultCode.setVisibility(View.GONE);
            viewHolder.faultCodeNew.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(itemRepairDetailsBean.getCauseFailure())) {
            // Highlights the fixed keyword "困人" inside the cause text with the red text color.
            SpannableString causeFailureStr = StringFormatUtil.highlightKeyword(context, itemRepairDetailsBean.getCauseFailure(), "困人", R.color.red_text_common);
            viewHolder.faultName.setText(causeFailureStr);
            viewHolder.faultName.setVisibility(View.VISIBLE);
            viewHolder.faultNameNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.faultName.setVisibility(View.GONE);
            viewHolder.faultNameNew.setVisibility(View.GONE);
        }
        // A createTime of 0 is treated as "no time", and the date text is cleared.
        if (itemRepairDetailsBean.getCreateTime() != 0) {
            // blankj TimeUtils.millis2String formats with its default pattern "yyyy-MM-dd
            // HH:mm:ss".
            viewHolder.repairDate.setText(TimeUtils.millis2String(itemRepairDetailsBean.getCreateTime()));
        } else {
            viewHolder.repairDate.setText("");
        }
        // The lambda captures the position from this bind, so the detail opened is whatever
        // dataList holds at that index when the tap occurs.
        holder.itemView.setOnClickListener(v -> openRepairDetail(position, v));
    }

    /**
     * Looks up every row view once, when the holder is created, so binding needs no findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView elevatorName;

        public TextView registerCode;

        public TextView buildingName;

        public TextView repairDate;

        public TextView faultName;

        public TextView faultCode;

        public TextView faultNameNew;

        public TextView faultCodeNew;

        public View firstLineView;

        public ViewHolder(View itemView) {
            super(itemView);
            elevatorName = itemView.findViewById(R.id.tv_elevator_name);
            registerCode = itemView.findViewById(R.id.tv_number_register);
            buildingName = itemView.findViewById(R.id.tv_house_building);
            repairDate = itemView.findViewById(R.id.tv_elevator_repair_date);
            faultName = itemView.findViewById(R.id.tv_fault_name);
            faultCode = itemView.findViewById(R.id.tv_fault_code);
            faultNameNew = itemView.findViewById(R.id.tv_fault_name_new);
            faultCodeNew = itemView.findViewById(R.id.tv_fault_code_new);
            firstLineView = itemView.findViewById(R.id.view_first_line);
        }
    }

    /**
     * Passes the record id, is_only_visi set to true and repair_last_status -1 to
     * RepairOrderFinishActivity. The screen is started through ActivityUtils rather than through
     * the adapter's context.
     */
    private void openRepairDetail(int position, View view) {
        String repairId = dataList.get(position).getId();
        Intent intent = new Intent(context, RepairOrderFinishActivity.class);
        intent.putExtra("repair_id", repairId);
        intent.putExtra("is_only_visi", true);
        intent.putExtra("repair_last_status", -1);
        ActivityUtils.startActivity(intent);
    }
}
