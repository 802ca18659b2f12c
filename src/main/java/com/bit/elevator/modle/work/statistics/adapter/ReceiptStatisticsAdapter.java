/*
 * Binds payment-collection statistics records into item_statistics_receipt rows and opens a
 * details screen when a row's details area is tapped. refreshData swaps the whole list and records
 * a bill type shared by all rows. That type is passed to the details screen along with the tapped
 * record's id. Each bind formats five money fields through MoneyUtils with a currency suffix, and
 * shows the account age in days and the bill number.
 */
package com.bit.elevator.modle.work.statistics.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.receipt.ReceiptStatisticsListBean;
import com.bit.elevator.modle.work.statistics.ReceiptStatisticsDetailsActivity;
import com.bit.elevator.utils.MoneyUtils;

import java.util.List;

/**
 * 回款统计
 */
public class ReceiptStatisticsAdapter extends ListBaseAdapter<ReceiptStatisticsListBean.RecordsBean> {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Set only by refreshData; it stays 0 until refreshData is first called, and is read when a
     * row is clicked, not when it is bound.
     */
    public int billType;

    public ReceiptStatisticsAdapter(Context context) {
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
        return new ViewHolder(inflater.inflate(R.layout.item_statistics_receipt, parent, false));
    }

    /**
     * Replaces the contents rather than appending; the entries are added into dataList, so the
     * adapter does not hold the caller's list object.
     */
    public void refreshData(List<ReceiptStatisticsListBean.RecordsBean> lists, int type) {
        this.billType = type;
        // Clearing first makes the result exactly the given list; notifyDataSetChanged then
        // rebinds every visible row.
        dataList.clear();
        dataList.addAll(lists);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ReceiptStatisticsListBean.RecordsBean bean = dataList.get(position);
        ((ViewHolder) holder).company.setText(bean.getPropertyName());
        // Account age is wrapped in a label and a day suffix, e.g. an age of 45 yields "账龄：45天".
        String age = "账龄：" + bean.getAccountAge() + "天";
        ((ViewHolder) holder).age.setText(age);
        ((ViewHolder) holder).paymentNumber.setText(bean.getBillNum());
        // Each amount goes through MoneyUtils.formatMoney and gets a currency suffix; the same
        // pattern repeats for the unconfirmed, received, confirmed and arrears amounts below.
        String receivabler = MoneyUtils.formatMoney(bean.getReceivables()) + "元";
        ((ViewHolder) holder).receivabler.setText(receivabler);
        String unconfirmed = MoneyUtils.formatMoney(bean.getUnconfirmedAmount()) + "元";
        ((ViewHolder) holder).unconfirmed.setText(unconfirmed);
        String received = MoneyUtils.formatMoney(bean.getReceipts()) + "元";
        ((ViewHolder) holder).received.setText(received);
        String unaccount = MoneyUtils.formatMoney(bean.getConfirmedAmount()) + "元";
        ((ViewHolder) holder).unaccount.setText(unaccount);
        String uncollected = MoneyUtils.formatMoney(bean.getArrearages()) + "元";
        ((ViewHolder) holder).uncollected.setText(uncollected);
        ((ViewHolder) holder).detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReceiptStatisticsDetailsActivity.class);
                intent.putExtra("billId", bean.getId());
                // billType is read from the field at click time, so a refreshData call after
                // binding changes what an already bound row sends.
                intent.putExtra("billType", billType);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Caches the eight text views and the clickable details layout of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView company, age, paymentNumber, receivabler, unconfirmed, received, unaccount, uncollected;
        public LinearLayout detailsLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            company = itemView.findViewById(R.id.tv_company);
            age = itemView.findViewById(R.id.tv_age);
            paymentNumber = itemView.findViewById(R.id.tv_payment_number);
            receivabler = itemView.findViewById(R.id.tv_receivabler);
            unconfirmed = itemView.findViewById(R.id.tv_unconfirmed);
            received = itemView.findViewById(R.id.tv_received);
            unaccount = itemView.findViewById(R.id.tv_unaccount);
            uncollected = itemView.findViewById(R.id.tv_uncollected);
            detailsLayout = itemView.findViewById(R.id.ll_details);
        }
    }

}
