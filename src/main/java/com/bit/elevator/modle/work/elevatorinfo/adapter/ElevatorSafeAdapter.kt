/*
 * Binds insurance policy records into list rows. Each row shows the policy number, the period as
 * formatted start date + "至" + end date, the insurance type, the premium and the insurer.
 */
package com.bit.elevator.modle.work.elevatorinfo.adapter

import android.content.Context
import android.view.ViewGroup

import com.bit.elevator.R
import com.bit.elevator.modle.work.bean.InsuranceRecordsBean
import com.bit.elevator.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ElevatorSafeAdapter : BaseQuickAdapter<InsuranceRecordsBean.RecordsBean, QuickViewHolder>(){
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.work_item_insurance_records, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: InsuranceRecordsBean.RecordsBean?
    ) {
        // A null item returns early, and the row keeps whatever it last showed.
        if (item == null) return
        holder.setText(R.id.insurance_number, "保单号")    //保单号
        holder.setText(R.id.tv_insurance_number, item.policyNum)    //保单号
        // Both dates go through the same formatter before joining, so start and end read alike.
        val startTime = TimeUtils.formatDate(item.startDate)
        val endTime = TimeUtils.formatDate(item.endDate)
        holder.setText(R.id.tv_insurance_time, startTime.plus("至").plus(endTime))    //保险时效
        holder.setText(R.id.tv_insurance_type, item.insuranceType)    //保险种类
        holder.setText(R.id.tv_insurance_amount, item.premium)    //保费
        holder.setText(R.id.tv_insurance_company, item.insuranceCompany)    //保险公司
    }
}
