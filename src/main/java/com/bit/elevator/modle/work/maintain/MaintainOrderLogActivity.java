/*
 * Shows a maintenance order's log as a newest-first timeline. initParams copies the elevator id,
 * order type and temporary flag from the launching intent. initView builds the title bar and
 * adapter and then calls getData, which depends on the elevator id already being set. getData
 * fetches the log list over HTTP, sorts it by clock-in time and hands it to LogAdapter. LogAdapter
 * picks each row's title, user block and remark from the row's attendance status. For status 0 it
 * also uses the activity's orderType and temp fields rather than anything on the item.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.MaintainOrderLogBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityMaintainOrderLogBinding;
import com.bit.elevator.modle.work.maintain.enums.MaintenanceEnums;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MaintainOrderLogActivity extends BaseBindingActivity<ActivityMaintainOrderLogBinding> {

    /**
     * Used to build the request URL; when it is null or empty, getData makes no request and the
     * list stays empty.
     */
    public String elevatorId;
    /**
     * A missing orderType extra leaves this at -1. LogAdapter treats any negative value as having
     * no order type and falls back to temp for status-0 rows.
     */
    public int orderType;
    /**
     * Only read for status-0 rows when orderType is negative: true shows the user block, false
     * shows the system label.
     */
    public boolean temp;// 是否是临时标识

    public LogAdapter adapter;

    /**
     * Starts as an empty list in initView. A successful load replaces it with the server's list,
     * which is then sorted in place.
     */
    public List<MaintainOrderLogBean> logs;

    @Override
    public void initParams(Intent intent) {
        super.initParams(intent);
        elevatorId = getIntent().getStringExtra("com.bit.elevator.work_elevator_id");
        orderType = getIntent().getIntExtra("orderType", -1);
        // Defaults to false, so when both extras are missing, status-0 rows render as scheduled
        // ("定期") with the system label.
        temp = getIntent().getBooleanExtra("isTemp", false);
    }

    @NonNull
    @Override
    public ActivityMaintainOrderLogBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityMaintainOrderLogBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText("工单日志");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        // logs and adapter are created before getData because the response callback assigns to
        // logs and submits to adapter.
        logs = new ArrayList<>();
        adapter = new LogAdapter();
        binding.recyclerList.setAdapter(adapter);
        getData();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 获取日志
     */
    private void getData() {
        if (elevatorId == null || TextUtils.isEmpty(elevatorId)) {
            return;
        }
        // String.replace substitutes every "{id}" placeholder in the configured URL template with
        // the elevator id.
        String url = ConfigApi.getInstance().maintenanceAttendanceDetailMine.replace("{id}", elevatorId);
        // The loading indicator shown here is hidden again in onFinished.
        showLoading();
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiListRes<MaintainOrderLogBean>>() {
            @Override
            public void onSuccess(ApiListRes<MaintainOrderLogBean> result) {
                // A failed result or missing data only shows the server message; the list
                // currently displayed is kept.
                if (!result.isSuccess() || result.getData() == null) {
                    ToastUtil.Companion.getInstance().showToast(result.getMessage());
                    return;
                }
                logs = result.getData();
                // Sorts descending by clock-in, so entries at 100 and 200 end up as 200, 100 and
                // position 0 is the latest event. Long.compare avoids the overflow a subtraction
                // of two longs could hit.
                logs.sort((bean1, bean2) -> Long.compare(bean2.getClockIn(), bean1.getClockIn()));
                adapter.submitList(logs);
            }

            @Override
            public void onError(String e) {
                // Errors only show a toast; the list is not cleared.
                ToastUtil.Companion.getInstance().showToast(e);
            }

            @Override
            public void onFinished() {
                hideLoading();
            }
        });
    }


    /**
     * Declared as a non-static inner class so that onBindViewHolder can read the activity's
     * orderType and temp.
     */
    public class LogAdapter extends BaseQuickAdapter<MaintainOrderLogBean, QuickViewHolder> {


        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_maintain_order_log, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MaintainOrderLogBean item) {
            ImageView iv_item_point = holder.getView(R.id.iv_item_point);
            // Rows are recycled, so both branches set the point image and the upper line. The
            // first (newest) row gets the theme point and an invisible upper line, which starts
            // the timeline at that row. INVISIBLE keeps the line's space in the layout.
            if (position == 0) {
                iv_item_point.setImageResource(R.drawable.view_theme_point);
                holder.getView(R.id.v_above_line).setVisibility(View.INVISIBLE);
            } else {
                iv_item_point.setImageResource(R.drawable.view_gray_point);
                holder.getView(R.id.v_above_line).setVisibility(View.VISIBLE);
            }
            holder.setText(R.id.tv_item_time, TimeUtils.format(item.getClockIn()));
            // Hidden on every bind because a recycled row may still show it from a system-created
            // status-0 row; only that branch turns it back on.
            holder.getView(R.id.tv_system).setVisibility(View.GONE);
            // Each case sets the visibility of the user block and remark itself, since a recycled
            // row keeps the previous row's state.
            switch (item.getAttendance().getAttendanceStatus()) {
                // Statuses 3, 1, 6 and 5 show the user block and hide the remark. They differ only
                // in the title, and status 6 leaves out the user name.
                case 3:
                    holder.getView(R.id.iv_user_avatar).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_position).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_item_user_name, item.getUserName());
                    holder.setText(R.id.tv_item_user_position, item.getPositionName());
                    holder.setText(R.id.tv_item_title, item.getUserName() + " 确认出发");
                    holder.getView(R.id.tv_item_remark).setVisibility(View.GONE);
                    break;
                case 1:
                    holder.getView(R.id.iv_user_avatar).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_position).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_item_user_name, item.getUserName());
                    holder.setText(R.id.tv_item_user_position, item.getPositionName());
                    holder.setText(R.id.tv_item_title, item.getUserName() + " 到达签到并开始保养");
                    holder.getView(R.id.tv_item_remark).setVisibility(View.GONE);
                    break;
                case 6:
                    holder.getView(R.id.iv_user_avatar).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_position).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_item_user_name, item.getUserName());
                    holder.setText(R.id.tv_item_user_position, item.getPositionName());
                    holder.setText(R.id.tv_item_title, "提交工单，保养完成");
                    holder.getView(R.id.tv_item_remark).setVisibility(View.GONE);
                    break;
                case 5:
                    holder.getView(R.id.iv_user_avatar).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_position).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_item_user_name, item.getUserName());
                    holder.setText(R.id.tv_item_user_position, item.getPositionName());
                    holder.setText(R.id.tv_item_title, item.getUserName() + " 开始保养");
                    holder.getView(R.id.tv_item_remark).setVisibility(View.GONE);
                    break;
                // Statuses 4 and 9 also show the remark, which is a reason label followed by the
                // item's content.
                case 4:
                    holder.getView(R.id.iv_user_avatar).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_position).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_item_user_name, item.getUserName());
                    holder.setText(R.id.tv_item_user_position, item.getPositionName());
                    holder.setText(R.id.tv_item_title, item.getUserName() + " 暂停保养");
                    holder.getView(R.id.tv_item_remark).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_item_remark, "备注原因:" + item.getContent());
                    break;
                case 9:
                    holder.getView(R.id.iv_user_avatar).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_user_position).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_item_user_name, item.getUserName());
                    holder.setText(R.id.tv_item_user_position, item.getPositionName());
                    holder.setText(R.id.tv_item_title, "关闭保养工单");
                    holder.getView(R.id.tv_item_remark).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_item_remark, "关闭原因:" + item.getContent());
                    break;
                // Plan-creation row: the title is built as a prefix plus "计划创建". Whether the row
                // shows a user or the system label depends on the activity's orderType and temp,
                // not on the item.
                case 0:
                    StringBuilder builder = new StringBuilder();
                    // Negative orderType, including the -1 default: temp true gives "临时计划创建" with
                    // the user block, while false gives "定期计划创建" with the system label.
                    if (orderType < 0) {
                        if (temp) {
                            builder.append("临时");
                            holder.getView(R.id.iv_user_avatar).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_item_user_name).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_item_user_position).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_item_user_name, item.getUserName());
                            holder.setText(R.id.tv_item_user_position, item.getPositionName());
                        } else {
                            builder.append("定期");
                            // The avatar becomes INVISIBLE rather than GONE, so it keeps its
                            // space, while the name and position collapse and the system label
                            // takes their place.
                            holder.getView(R.id.iv_user_avatar).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.tv_item_user_name).setVisibility(View.GONE);
                            holder.getView(R.id.tv_item_user_position).setVisibility(View.GONE);
                            holder.getView(R.id.tv_system).setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With a non-negative order type, 1 shows the system label and any other
                        // value shows the user block. The prefix comes from
                        // MaintenanceEnums.orderTypeLabel(orderType), so the title is that label
                        // followed by "计划创建".
                        if (orderType == 0) {
                            holder.getView(R.id.iv_user_avatar).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_item_user_name).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_item_user_position).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_item_user_name, item.getUserName());
                            holder.setText(R.id.tv_item_user_position, item.getPositionName());
                        } else if (orderType == 1) {
                            holder.getView(R.id.iv_user_avatar).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.tv_item_user_name).setVisibility(View.GONE);
                            holder.getView(R.id.tv_item_user_position).setVisibility(View.GONE);
                            holder.getView(R.id.tv_system).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.iv_user_avatar).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_item_user_name).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_item_user_position).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_item_user_name, item.getUserName());
                            holder.setText(R.id.tv_item_user_position, item.getPositionName());
                        }
                        builder.append(MaintenanceEnums.orderTypeLabel(orderType));

                    }
                    builder.append("计划创建");
                    holder.setText(R.id.tv_item_title, builder.toString());
                    // The remark is hidden for every plan-creation row.
                    holder.getView(R.id.tv_item_remark).setVisibility(View.GONE);

                    break;
            }
        }
    }
}
