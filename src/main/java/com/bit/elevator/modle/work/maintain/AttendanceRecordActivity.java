/*
 * Shows the attendance log of one record as a vertical timeline, fetched from the server by the id
 * passed in the intent. parseIntentExtras stores the id, and initViews sets up the list and then
 * calls getData. A successful reply's attendance list is reversed and handed to the nested
 * LogAdapter. The adapter marks the first row as the head of the timeline and shows a remark row
 * only for certain entries that have content.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityTitleRecyclerViewBinding;
import com.bit.elevator.modle.work.bean.AttendanceBean;
import com.bit.elevator.modle.work.bean.repair.RepairAttendanceRecordBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.Collections;
import java.util.List;

public class AttendanceRecordActivity extends BaseBindingActivity<ActivityTitleRecyclerViewBinding> {

    public String recordId;
    public LogAdapter logAdapter;

    @Override
    public void parseIntentExtras(Intent intent) {
        if (intent != null) {
            // getData substitutes this id into the URL template.
            this.recordId = intent.getStringExtra("id");
        }
    }

    @NonNull
    @Override
    public ActivityTitleRecyclerViewBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityTitleRecyclerViewBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.titleBar.setTvTitleText("工单日志");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.logAdapter = new LogAdapter();
        binding.recyclerList.setAdapter(this.logAdapter);

        this.getData();
    }

    /**
     * 返回按钮点击
     *
     * @param view view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The endpoint template holds an "{id}" placeholder that is replaced by the record id. For
        // example, a template ending in "/{id}" with id "42" becomes one ending in "/42".
        String url = ConfigApi.getInstance().declareWebRequestDetail.replace("{id}", this.recordId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<RepairAttendanceRecordBean>>() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(ApiRes<RepairAttendanceRecordBean> res) {
                // A failed reply, null data or an empty list leaves the adapter as it was, and no
                // path in this callback shows a toast.
                if (res.isSuccess() && res.getData() != null) {
                    List<AttendanceBean> list = res.getData().getAttendanceList();
                    if (list != null && !list.isEmpty()) {
                        // Collections.reverse works in place on the reply's own list, so the
                        // adapter receives that list in the opposite order. A reply of [A, B, C]
                        // is shown as C, B, A, with C in the top row.
                        Collections.reverse(list);
                        logAdapter.submitList(list);
                    }
                }
            }
        });
    }

    /**
     * Static nested, so it holds no reference to the activity. It binds one
     * item_maintain_order_log row per attendance entry.
     */
    public static class LogAdapter extends BaseQuickAdapter<AttendanceBean, QuickViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AttendanceBean item) {
            if (item == null) {
                return;
            }
            // TimeUtils.formatTime turns the clock-in value into the row's time text.
            holder.setText(R.id.tv_item_time, TimeUtils.formatTime(item.getClockIn()));
            holder.setText(R.id.tv_item_user_name, item.getUserName());
            holder.setText(R.id.tv_item_user_position, item.getPositionName());
            String title = item.getAttendanceStatusName();
            holder.setText(R.id.tv_item_title, title);

            // 添加关闭原因
            String reason = "关闭原因：" + item.getContent();
            // The remark row is shown only for entries with content whose status name is "关闭", and then it
            // shows the prefix plus the entry's content. Both branches set visibility because
            // holders are recycled.
            if (!TextUtils.isEmpty(item.getContent()) && title.equals("关闭")) {
                holder.getView(R.id.tv_item_remark).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_item_remark, reason);
            } else {
                holder.getView(R.id.tv_item_remark).setVisibility(View.GONE);
            }

            // Position 0 is the top row, which after the reversal is the last entry of the reply.
            // It gets the view_theme_point image, and its upper connector is made INVISIBLE, which
            // hides the line but keeps its space. Every other row resets both the image and the
            // connector, because holders are recycled.
            if (position == 0) {
                holder.setImageResource(R.id.iv_item_point, R.drawable.view_theme_point);
                holder.getView(R.id.v_above_line).setVisibility(View.INVISIBLE);
            } else {
                holder.setImageResource(R.id.iv_item_point, R.drawable.view_gray_point);
                holder.getView(R.id.v_above_line).setVisibility(View.VISIBLE);
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            // This QuickViewHolder constructor inflates the given layout resource against the
            // parent.
            return new QuickViewHolder(R.layout.item_maintain_order_log, parent);
        }
    }
}
