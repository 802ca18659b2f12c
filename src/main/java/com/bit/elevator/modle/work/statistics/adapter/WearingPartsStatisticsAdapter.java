/*
 * Ranks vulnerable-part types in item_statistics_wearing_parts rows by list position only, so the
 * order of dataList decides each rank. The first three positions get medal drawables in place of a
 * number, and every later row shows its 1-based rank as text. Each holder remembers the ranking
 * view's original background so binding can restore it before choosing what to show.
 */
package com.bit.elevator.modle.work.statistics.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.StatisticsWearingPartsBean;

/**
 * 易损件统计Adapter
 */
public class WearingPartsStatisticsAdapter extends ListBaseAdapter<StatisticsWearingPartsBean.TypeInfoBean> {

    /**
     * Used to load the three medal drawables on each bind.
     */
    public Context context;
    public LayoutInflater inflater;

    public WearingPartsStatisticsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_statistics_wearing_parts, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StatisticsWearingPartsBean.TypeInfoBean bean = dataList.get(position);
        ((ViewHolder) holder).ranking.setText("");
        ((ViewHolder) holder).ranking.setBackground(((ViewHolder) holder).defaultRankingBackground);
        switch (position) {
            case 0:
                ((ViewHolder) holder).ranking.setBackground(context.getResources().getDrawable(R.drawable.ic_rank_first));
                break;
            case 1:
                ((ViewHolder) holder).ranking.setBackground(context.getResources().getDrawable(R.drawable.ic_rank_second));
                break;
            case 2:
                ((ViewHolder) holder).ranking.setBackground(context.getResources().getDrawable(R.drawable.ic_rank_third));
                break;
            // From position 3 on, the rank is position + 1, e.g. position 3 shows 4 over the
            // original background.
            default:
                ((ViewHolder) holder).ranking.setText(String.valueOf(position + 1));
        }
        ((ViewHolder) holder).name.setText(bean.getName());
        ((ViewHolder) holder).number.setText(String.valueOf(bean.getNumber()));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView ranking, name, number;
        /**
         * Per-holder copy of the ranking view's background as inflated, used to undo medal
         * drawables.
         */
        private Drawable defaultRankingBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ranking = itemView.findViewById(R.id.tv_ranking);
            // Captured right after lookup and before any bind alters it, so it holds the layout's
            // own background for later resets.
            defaultRankingBackground = ranking.getBackground();
            name = itemView.findViewById(R.id.tv_name);
            number = itemView.findViewById(R.id.tv_number);
        }
    }

}
