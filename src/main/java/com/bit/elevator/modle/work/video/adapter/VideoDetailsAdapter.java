/*
 * Supplies rows for a list that combines one live-video entry with history video entries,
 * highlighting a selected row. Position 0 shows only the live label, and the other positions show
 * a title and a time. The divider under the last row is hidden. Clicking a row stores it as the
 * selection, refreshes the whole list and then notifies the registered listener; clear empties the
 * list and drops the selection.
 */
package com.bit.elevator.modle.work.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.github.jdsjlzx.interfaces.OnItemClickListener;

public class VideoDetailsAdapter extends ListBaseAdapter<String> {
    private Context mContext;
    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;
    /**
     * This is left at the int default of 0, so the first row (the live entry) is highlighted until
     * another row is clicked or clear sets it to -1.
     */
    private int selectPosition ;

    public VideoDetailsAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_video_list_and_agora, parent, false));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String data = mDataList.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The clicked position is captured from this bind call. notifyDataSetChanged
                    // then rebinds every row, so only the new selection keeps the theme color.
                    selectPosition = position;
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        // The first item is the live (Agora) entry, the rest are history videos
        if(position==0){
            viewHolder.tvAgora.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setVisibility(View.GONE);
            viewHolder.tvTime.setVisibility(View.GONE);
        }else{
            viewHolder.tvAgora.setVisibility(View.GONE);
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setVisibility(View.VISIBLE);
        }
        viewHolder.tvTitle.setText("历史视频【故障原因】可能困人");
        viewHolder.tvTime.setText("2018-07-12  12:12");
        // The last row hides its divider; with 4 items, only position 3 drops it. Every other row
        // shows the divider again, which matters when a recycled last row is reused higher up.
        if(position== mDataList.size()-1){
            viewHolder.viewLine.setVisibility(View.GONE);
        }else{
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }

        // Color is set on all three text views whether or not they are visible. This way a row
        // that switches between the live and history layouts on recycling still has consistent
        // colors.
        if (position == selectPosition) {
            viewHolder.tvAgora.setTextColor(mContext.getResources().getColor(R.color.theme));
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.theme));
            viewHolder.tvTime.setTextColor(mContext.getResources().getColor(R.color.theme));
        } else {
            viewHolder.tvAgora.setTextColor(mContext.getResources().getColor(R.color.black_33));
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black_33));
            viewHolder.tvTime.setTextColor(mContext.getResources().getColor(R.color.black_33));

        }

    }

    @Override
    public void clear(){
        super.clear();
        // -1 matches no position, so after clearing nothing is highlighted, unlike the initial
        // state of 0.
        selectPosition=-1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvAgora;
        TextView tvTitle;
        TextView tvTime;
        View viewLine;

        private MyViewHolder(View itemView) {
            super(itemView);
            tvAgora = itemView.findViewById(R.id.tv_agora);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            viewLine = itemView.findViewById(R.id.v_line);
        }
    }
}
