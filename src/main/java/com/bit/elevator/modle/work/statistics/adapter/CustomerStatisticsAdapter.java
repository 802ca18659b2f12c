/*
 * Binds customer statistics records into item_statistics_customer rows, reading from the inherited
 * dataList. Each bind shows the name and address and maps the contract status code to a label and
 * a badge drawable loaded through the stored Context. It joins the contact person's name and phone
 * into one line and formats the contract start time. Holders are built once in onCreateViewHolder
 * and cast back in onBindViewHolder.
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
import com.bit.elevator.modle.work.bean.StatisticsCustomerListBean;
import com.bit.elevator.utils.TimeUtils;

/**
 * 客户统计Adapter
 */
public class CustomerStatisticsAdapter extends ListBaseAdapter<StatisticsCustomerListBean.RecordsBean> {

    /**
     * Used only to load badge drawables while binding.
     */
    public Context context;
    public LayoutInflater inflater;

    /**
     * The inflater is built once from the Context and shared by all rows.
     */
    public CustomerStatisticsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // Row count follows dataList directly; callers changing the list must notify the adapter.
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_statistics_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position comes from RecyclerView and lies in 0..getItemCount()-1, which is
        // dataList.size()-1.
        final StatisticsCustomerListBean.RecordsBean bean = dataList.get(position);
        ((ViewHolder) holder).company.setText(bean.getName());
        // 状态1新增、2在保、3流失
        switch (bean.getContractStatus()) {
            // The status mapping is the same as in the community list. Codes other than 1–3 clear
            // the status view.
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
            // The reset keeps a recycled holder from showing the previous record's badge when this
            // record's code is unknown.
            default:
                ((ViewHolder) holder).status.setText("");
                ((ViewHolder) holder).status.setBackground(null);
                break;
        }
        ((ViewHolder) holder).address.setText(bean.getAddress());
        // Name and phone are joined with two spaces, e.g. name A and phone 123 give "A  123"; Java
        // concatenation writes a null part as the text null.
        String name = bean.getContactPersonName() + "  " + bean.getContactPersonPhone();
        ((ViewHolder) holder).name.setText(name);
        ((ViewHolder) holder).time.setText(TimeUtils.formatDate(bean.getContractStartTime()));
    }


    /**
     * Finds each row's views once per holder so binding only sets text and backgrounds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView company, status, address, name, time;

        public ViewHolder(View itemView) {
            super(itemView);
            company = itemView.findViewById(R.id.tv_company);
            status = itemView.findViewById(R.id.tv_status);
            address = itemView.findViewById(R.id.tv_address);
            name = itemView.findViewById(R.id.tv_name);
            time = itemView.findViewById(R.id.tv_time);
        }
    }

}
