/*
 * Binds fault history records into list rows, showing a formatted fault date, the description and
 * a label picked from the record's numeric source. A row's no-data notice is shown only when the
 * adapter's status field, set from outside, is 3 and isOlderThanThreeMonths says the fault date is
 * at least three whole months old. Rows come from one layout and are bound through view binding on
 * each bind.
 */
package com.bit.elevator.modle.work.elevatorcontrol.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bit.elevator.R
import com.bit.elevator.databinding.ItemElevatorVideoHistoryListBinding
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryListBean
import com.bit.elevator.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class ElevatorVideoHistoryListAdapter : BaseQuickAdapter<VideoHistoryListBean.RecordsBean, QuickViewHolder>() {

    /**
     * Read on every bind but never changed here, so after changing it the caller must rebind rows
     * already on screen to see the effect.
     */
    var status = 0

    fun isOlderThanThreeMonths(l: Long): Boolean {
        val triggeredInstant = Instant.ofEpochMilli(l)
        val now = Instant.now()
        val zone = ZoneId.systemDefault()
        val time = triggeredInstant.atZone(zone)
        val nowTime = now.atZone(zone)
        // MONTHS.between counts whole months in the device time zone, so three whole months
        // gives true. For example, a fault on 1 Jan checked on 31 Mar gives 2 (false), and
        // checked on 1 Apr or 30 Apr gives 3 (true).
        return ChronoUnit.MONTHS.between(time,nowTime) >= 3
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: VideoHistoryListBean.RecordsBean?) {
        // A null item returns early and leaves the row showing whatever it was last bound with.
        if(bean == null){
            return;
        }

        val binding = ItemElevatorVideoHistoryListBinding.bind(holder.itemView)
        binding.timeText.text = TimeUtils.formatDate(bean.faultDate)
        binding.descriptionText.text = bean.faultDescription
        // Codes 1 to 5 map to fixed labels; any other value, including 0, gets the fallback label.
        binding.sourceText.text = when(bean.source) {
            1 -> "C端用户提交"
            2 -> "物业提交"
            3 -> "维保APP端提交"
            4 -> "终端上报"
            5 -> "维保PC端"
            else -> "未知来源"
        }
        binding.noDataText.visibility = if(status == 3 &&  isOlderThanThreeMonths(bean.faultDate)) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.item_elevator_video_history_list,parent)
    }
}
