/*
 * Supplies rows for a RecyclerView list of video entries and keeps one selected row highlighted.
 * Rows are inflated from the video list item layout. Binding attaches a click handler that records
 * the clicked position as the selection, redraws every row and then passes the click to the
 * registered listener. Selection state lives only in this adapter, and clear resets it to none.
 */
package com.bit.elevator.modle.work.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.github.jdsjlzx.interfaces.OnItemClickListener;

public class VideoAdapter extends ListBaseAdapter<String> {
    private Context mContext;
    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no row is selected. Positions start at 0, so no row matches it and every row draws
     * in the normal black style.
     */
    private int selectPosition = -1;

    public VideoAdapter(Context context) {
        mContext = context;
        // The inflater is fetched once from the context and reused for every row that is created.
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        return new MyViewHolder(inflater.inflate(R.layout.item_video_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the base adapter's list, so it changes only when that
        // list changes.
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
                // Selection only changes when a listener is set. With none registered, clicks
                // neither highlight a row nor notify anyone.
                if (mOnItemClickListener != null) {
                    selectPosition = position;
                    // A full refresh is needed because both the old and the new selected rows must
                    // be rebound. For example, selecting 3 after 1 recolors row 1 back to black
                    // and row 3 to the theme color.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        viewHolder.tvName.setText("历史视频【故障原因】可能困人目前情况不明");
        viewHolder.tvTime.setText("2018-07-12  12:12");

        // Both branches set the text colors and the picture background, so a recycled view never
        // keeps a highlight from an earlier position.
        if (position == selectPosition) {
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.theme));
            viewHolder.tvTime.setTextColor(mContext.getResources().getColor(R.color.theme));
            viewHolder.rlPicture.setBackgroundResource(R.drawable.line_theme_1dp);
        } else {
            viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.black_33));
            viewHolder.tvTime.setTextColor(mContext.getResources().getColor(R.color.black_33));
            viewHolder.rlPicture.setBackgroundResource(R.color.page_bg);
        }

    }

    @Override
    public void clear() {
        super.clear();
        // Resetting to -1 after the list is emptied keeps an old index from highlighting a row in
        // the next data set.
        selectPosition =-1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        RelativeLayout rlPicture;
        TextView tvName;
        TextView tvTime;
        View viewLine;

        private MyViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            viewLine = itemView.findViewById(R.id.view_line);
            rlPicture = itemView.findViewById(R.id.rl_picture);
        }
    }
}
