/*
 * Adapts a list of elevator records into RecyclerView rows that show the elevator's name, register
 * code, title, community and building. Each row is inflated once into a ViewHolder that caches its
 * views, and onBindViewHolder fills them from the inherited data list by position. A video icon is
 * shown only for records that have a video terminal code.
 */
package com.bit.elevator.modle.work.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;

/**
 * 电梯视频adapter
 */
public class ElevatorVideoAdapter extends ListBaseAdapter<ElevatorControlListBean.Records> {

    private LayoutInflater inflater;
    private Context mContext;

    public ElevatorVideoAdapter(Context mContext) {
        this.mContext = mContext;
        // The inflater is fetched once here and reused for every row created.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Passing false lets the parent supply layout params while RecyclerView adds the row
        // itself.
        viewHolder = new ViewHolder(inflater.inflate(R.layout.work_item_elevator_video, parent, false));
        return (ViewHolder) viewHolder;
    }

    @Override
    public int getItemCount() {
        // Row count follows the inherited list directly, so changes to it need a notify call
        // before the next layout.
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ElevatorControlListBean.Records records = mDataList.get(position);
        // This cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_elevator_name.setText(records.getName());
        viewHolder.tv_elevator_serial_number.setText(records.getRegisterCode());
        viewHolder.tv_elevator_category.setText(records.getElevatorTitle());
        viewHolder.tv_house_name.setText(records.getCommunityName());
        viewHolder.tv_house_building.setText(records.getBuildName());
        // Rows are recycled, so both branches set visibility; a null or empty code hides the icon,
        // e.g. a reused row never keeps its previous record's icon.
        if (TextUtils.isEmpty(records.getVideoTerminalCode())) {
            viewHolder.ivVideo.setVisibility(View.GONE);
        } else {
            viewHolder.ivVideo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Views are looked up once per inflated row so binding avoids repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_elevator_name;
        TextView tv_elevator_serial_number;
        TextView tv_elevator_category;
        TextView tv_house_name;
        TextView tv_house_building;
        ImageView ivVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_elevator_name = itemView.findViewById(R.id.tv_elevator_name);
            tv_elevator_serial_number = itemView.findViewById(R.id.tv_elevator_serial_number);
            tv_elevator_category = itemView.findViewById(R.id.tv_elevator_category);
            tv_house_name = itemView.findViewById(R.id.tv_house_name);
            tv_house_building = itemView.findViewById(R.id.tv_house_building);
            ivVideo = itemView.findViewById(R.id.iv_video);
        }
    }
}
