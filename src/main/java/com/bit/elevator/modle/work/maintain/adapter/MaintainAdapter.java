/*
 * Binds maintenance order records into list cards and opens the order detail screen when a card is
 * tapped. onBindViewHolder fills each card with elevator, community, address, date, order type,
 * handler names, status and an overdue hint, then attaches the click handler. The constructor used
 * decides the extra behaviour. With a RecyclerView, the first row also drives an empty-list
 * placeholder and the list background. With onlyShow set, the detail screen is opened with a fixed
 * status of 4. The status label also depends on the shared MaintainActivity.currentOrderId, read
 * on each bind.
 */
package com.bit.elevator.modle.work.maintain.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.modle.work.maintain.MaintainActivity;
import com.bit.elevator.modle.work.maintain.MaintainOrderDetailActivity;
import com.bit.elevator.modle.work.maintain.enums.MaintenanceEnums;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.app.AppUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class MaintainAdapter extends BaseQuickAdapter<MaintainListBean.Records, QuickViewHolder> {
    /**
     * 是否仅展示
     */
    public boolean onlyShow;

    /**
     * Set only by the RecyclerView constructor; when it is null, onBindViewHolder skips the
     * placeholder and first-row status handling.
     */
    public RecyclerView recyclerView;

    public MaintainAdapter() {
        super();

    }

    public MaintainAdapter(boolean onlyShow) {
        super();
        this.onlyShow = onlyShow;
    }

    public MaintainAdapter(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    /**
     * 打开保养报告详情页
     *
     * @param item 当前选中报告
     */
    private void openMaintainDetail(MaintainListBean.Records item, View v) {
        // 防止快速点击
        if (AppUtil.isDebounce()) {
            return;
        }

        // The item's own status is sent unless onlyShow is set, in which case 4 is sent instead.
        int status = item.getStatus();
        if (onlyShow) {
            status = 4;
        }

        String workId = item.getId();
        // 保养计划id为空
        if (workId == null) {
            return;
        }

        // The detail screen receives the id and status under these two extra keys; an item with a
        // null id opens nothing.
        Intent intent = new Intent(getContext(), MaintainOrderDetailActivity.class);
        // 传递当前保养单的id
        intent.putExtra("com.bit.elevator.work_elevator_id", workId);

        intent.putExtra("maintain_last_status", status);

        // 跳转
        getContext().startActivity(intent);

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.work_item_maintain_plan_list, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MaintainListBean.Records item) {
        if (item == null) {
            return;
        }

        // Only position 0 is checked: its isEmpty() flag switches the placeholder, the card body
        // and the list background together, while later rows just hide their status view.
        if (recyclerView != null) {
            // 空提示
            View view = holder.getView(R.id.empty_view);
            TextView tvContent = view.findViewById(R.id.tv_content);

            View viewStatus = holder.getView(R.id.view_status);

            tvContent.setText("你没有需要保养的电梯哦~");
            // 第一项决定空数据界面的显示
            if (position == 0) {
                // 当前列表为空
                if (item.isEmpty()) {
                    // 显示空提示界面
                    view.setVisibility(View.VISIBLE);
                    // 隐藏数据界面
                    holder.getView(R.id.ll_onclick_listener).setVisibility(View.GONE);
                    // 设置背景白色
                    recyclerView.setBackgroundResource(R.color.white);

                } else {
                    // 隐藏空提示界面
                    view.setVisibility(View.GONE);
                    // 设置数据界面
                    holder.getView(R.id.ll_onclick_listener).setVisibility(View.VISIBLE);
                    // 设置背景灰色
                    recyclerView.setBackgroundResource(R.color.gray_f6);
                }

                // 只有第一列显示
                viewStatus.setVisibility(View.VISIBLE);
            } else {
                // 其余的全隐藏
                viewStatus.setVisibility(View.GONE);
            }
        }

        holder.setText(R.id.tv_elevator_name, item.getElevatorName());
        holder.setText(R.id.tv_houses_name, item.getCommunityName());
        holder.setText(R.id.tv_elevator_serial_number, item.getRegisterCode());

        // The parts are concatenated with no separator, and a null part appears as the text "null"
        // under Java string concatenation.
        String address = item.getProvince() + item.getCity() + item.getArea() + item.getCommunityName() + item.getBuildNum();

        holder.setText(R.id.tv_elevator_address, address);

        String planExecuteTime = TimeUtils.formatTime(item.getPlanExecuteTime(), "yyyy-MM-dd");

        holder.setText(R.id.tv_maintain_end_time, planExecuteTime);

        // A negative orderType gets no enum label: the 临时 tag appears only when getTemp() is true
        // and is hidden otherwise. A value of 0 or above is labelled through MaintenanceEnums. The
        // template name is shown in all three cases.
        if (item.getOrderType() < 0) {
            if (item.getTemp()) {
                holder.getView(R.id.tv_orderType).setVisibility(View.VISIBLE);

                holder.setText(R.id.tv_orderType, "临时");

                holder.setText(R.id.tv_maintain_type, item.getTemplateName());
            } else {
                holder.getView(R.id.tv_orderType).setVisibility(View.GONE);
                holder.setText(R.id.tv_maintain_type, item.getTemplateName());
            }
        } else {
            holder.getView(R.id.tv_orderType).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_orderType, MaintenanceEnums.orderTypeLabel(item.getOrderType()));
            holder.setText(R.id.tv_maintain_type, item.getTemplateName());
        }

        // Names are joined with 、 in list order, so members A and B give 处理人：A、B; a null or empty
        // list clears the text.
        StringBuilder builder = null;
        if (item.getGroupMembers() != null && !item.getGroupMembers().isEmpty()) {

            for (int i = 0; i < item.getGroupMembers().size(); i++) {
                if (i == 0) {
                    builder = new StringBuilder(item.getGroupMembers().get(i).getUserName());
                } else {
                    builder.append("、");
                    builder.append(item.getGroupMembers().get(i).getUserName());
                }
            }
            holder.setText(R.id.tv_attendance_list_name, "处理人：" + builder);
        } else {
            holder.setText(R.id.tv_attendance_list_name, "");
        }


        // 检查保养单状态
        int status = item.getStatus();
        // Both setText calls write the same view, so for the row whose id equals currentOrderId
        // the label for 111 below replaces this one.
        holder.setText(R.id.tv_status, MaintenanceEnums.maintenanceLevelStatusLabel(status));
        // 针对已经从服务器拉取到本地保存的数据在工作页面显示自己处理中
        if (!TextUtils.isEmpty(MaintainActivity.currentOrderId)) {
            if (MaintainActivity.currentOrderId.equals(item.getId())) {
                holder.setText(R.id.tv_status, MaintenanceEnums.maintenanceLevelStatusLabel(111));
            }
        }


        // overdueText works from the deadline and the finish time; an empty result hides the hint,
        // and any other text is shown as is.
        String aheadOrLagText = MaintainOrderDetailUtil.getInstance().overdueText(item.getDeadline(), item.getFinishTime());
        if (!(TextUtils.isEmpty(aheadOrLagText))) {
            holder.getView(R.id.tv_over_time).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_over_time, aheadOrLagText);
        } else {
            holder.getView(R.id.tv_over_time).setVisibility(View.GONE);
        }

        // The listener is set on every bind because holders are reused, so it always refers to the
        // item currently shown.
        holder.getView(R.id.ll_onclick_listener).setOnClickListener(v -> openMaintainDetail(item, v));
    }
}
