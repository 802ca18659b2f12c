/*
 * Binds a list of community records into item_statistics_community rows, one row per entry in the
 * inherited dataList. Each bind fills the name, address, property name and a formatted contract
 * start date directly. It also turns two integer codes into display text: the contract status
 * picks both a label and a coloured badge drawable, and the community type picks a label from a
 * seven-way switch. The Context given to the constructor supplies the inflater used in
 * onCreateViewHolder and the resources for the badge drawables.
 */
package com.bit.elevator.modle.work.statistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.utils.TimeUtils;

/**
 * 小区统计Adapter
 */
public class CommunityStatisticsAdapter extends ListBaseAdapter<CommunityListBean.RecordsBean> {

    /**
     * Kept for resource lookups during binding; the badge drawables are loaded from it on every
     * bind rather than cached.
     */
    public Context context;
    public LayoutInflater inflater;

    /**
     * The inflater is created once here and reused for every row this adapter inflates.
     */
    public CommunityStatisticsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // Row count is exactly the size of the inherited dataList, so any change to that list
        // needs a notify call before the view matches it.
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the row's layout params are resolved against it.
        return new ViewHolder(inflater.inflate(R.layout.item_statistics_community, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast to the inner ViewHolder holds because this adapter creates its holders only in
        // its own onCreateViewHolder.
        final CommunityListBean.RecordsBean bean = dataList.get(position);
        ((ViewHolder) holder).company.setText(bean.getName());
        // 状态1新增、2在保、3流失
        switch (bean.getContractStatus()) {
            // Only codes 1, 2 and 3 set the text and badge; any other code clears the status view.
            case 1:
                ((ViewHolder) holder).status.setText("新增");
                ((ViewHolder) holder).status.setBackground(context.getResources().getDrawable(R.drawable.horn_blue_ed_3dp));
                break;
            case 2:
                ((ViewHolder) holder).status.setText("在保");
                ((ViewHolder) holder).status.setBackground(context.getResources().getDrawable(R.drawable.horn_blue_f1_3dp));
                break;
            case 3:
                ((ViewHolder) holder).status.setText("流失");
                ((ViewHolder) holder).status.setBackground(context.getResources().getDrawable(R.drawable.horn_redfd_3dp));
                break;
            // Holders are recycled, so without this reset a row with an unknown code would keep
            // the badge of whichever record last used that holder.
            default:
                ((ViewHolder) holder).status.setText("");
                ((ViewHolder) holder).status.setBackground(null);
                break;
        }
        ((ViewHolder) holder).address.setText(bean.getAddress());
        // 小区类型1住宅、2写字楼、3商场、4工业园区、5别墅、6学校、7医院
        String communityType = "其他";
        // A code outside 1–7, for example 0 or 8, matches no case, so the label keeps the fallback
        // assigned just above.
        switch (bean.getCommunityType()) {
            case 1:
                communityType = "住宅";
                break;
            case 2:
                communityType = "写字楼";
                break;
            case 3:
                communityType = "商场";
                break;
            case 4:
                communityType = "工业园区";
                break;
            case 5:
                communityType = "别墅";
                break;
            case 6:
                communityType = "学校";
                break;
            case 7:
                communityType = "医院";
                break;
        }
        ((ViewHolder) holder).communityType.setText(communityType);
        ((ViewHolder) holder).propertyName.setText(bean.getPropertyName());
        ((ViewHolder) holder).time.setText(TimeUtils.formatDate(bean.getContractStartTime()));
    }


    /**
     * Looks up each row's views once at creation so that binding only sets values. As an inner
     * class, each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView company, status, address, communityType, propertyName, time;

        public ViewHolder(View itemView) {
            super(itemView);
            company = itemView.findViewById(R.id.tv_company);
            status = itemView.findViewById(R.id.tv_status);
            address = itemView.findViewById(R.id.tv_address);
            communityType = itemView.findViewById(R.id.tv_community_type);
            propertyName = itemView.findViewById(R.id.tv_community_property);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

}
