/*
 * Binds year-check records into list rows and sends a row tap to the screen that matches the
 * record's status. onBindViewHolder fills in the elevator, plan-time, speed-limiter and
 * latest-attendance fields and colours the status badge. It then labels the badge from
 * getLocationStatic, where statuses saved locally through YearCheckUtils override the server's
 * status. On a tap, that same helper picks which activity opens. Statuses 4 and 5 without a
 * confirmation go to oncliecRrctification, which asks the server before choosing. isOnlyVISI
 * switches the whole adapter between getStatus and getAttendanceStatus, and on a tap it forces the
 * completed-details page.
 */
package com.bit.elevator.modle.work.yearcheck.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.maintain.AttendanceRecordActivity;
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil;
import com.bit.elevator.modle.work.yearcheck.YearCheckCompletedDetailsActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckDetailsActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckEnums;
import com.bit.elevator.modle.work.yearcheck.YearCheckProposalActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckingActivity;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckInterface;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckNetWorkUtils;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;

import java.io.Serializable;

public class YearCheckAdapter extends ListBaseAdapter<YearCheckDetailsBean> {
    private Context mContext;
    /**
     * Each bind overwrites this field, so it holds only the row bound last. The click listeners
     * therefore re-read getDataList().get(position) instead of using it.
     */
    private YearCheckDetailsBean bean;
    private LayoutInflater inflater;
    /**
     * Only the two-argument constructor sets this field. While it is null, onBindViewHolder skips
     * all empty-view and status-bar handling.
     */
    private RecyclerView mRecyclerView;
    /**
     * When true, statuses come from getStatus instead of getAttendanceStatus, and every tap ends
     * on the completed-details page. Only the first constructor sets it; the other two leave it
     * false.
     */
    private boolean isOnlyVISI;

    public YearCheckAdapter(Context mContext, boolean isOnlyVISI) {
        this.mContext = mContext;
        this.isOnlyVISI = isOnlyVISI;
        inflater = LayoutInflater.from(mContext);
    }

    public YearCheckAdapter(Context mContext, RecyclerView mRecyclerView) {
        this.mContext = mContext;
        this.mRecyclerView = mRecyclerView;
        inflater = LayoutInflater.from(mContext);
    }

    public YearCheckAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.work_item_yearcheck_plan_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // No header or footer rows are added, so each adapter position maps directly to an
        // mDataList index.
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bean = mDataList.get(position);
        ViewHolder mHolder = (ViewHolder) holder;
        if (mRecyclerView != null) {
            mHolder.tvContent.setText("你没有需要年检的电梯哦~");
            // Only the first row decides the empty state. If its record reports isEmpty, the row
            // shows the empty message instead of its content and the RecyclerView background turns
            // white; otherwise the background is gray_f6. The left status bar is shown on the
            // first row only.
            if (position == 0) {
                if (bean.isEmpty()) {
                    mHolder.emptyView.setVisibility(View.VISIBLE);
                    mHolder.llOnclickListener.setVisibility(View.GONE);
                    mRecyclerView.setBackgroundResource(R.color.white);
                } else {
                    mHolder.emptyView.setVisibility(View.GONE);
                    mHolder.llOnclickListener.setVisibility(View.VISIBLE);
                    mRecyclerView.setBackgroundResource(R.color.gray_f6);
                }
                mHolder.viewStatus.setVisibility(View.VISIBLE);
            } else {
                mHolder.viewStatus.setVisibility(View.GONE);
            }
        }

        mHolder.tvElevatorName.setText(bean.getElevatorName());
        mHolder.tvHousesName.setText(bean.getCommunityName());
        mHolder.tvBuildNum.setText(bean.getBuildNum());
        mHolder.tvElevatorSerialNumber.setText(bean.getRegisterCode());
        mHolder.tvElevatorAddress.setText(bean.getElevatorAddress());
        // The start is formatted with date and hour-minute, the end with hour-minute only, and the
        // two are joined by a dash, so the end's date never appears.
        String planTime = TimeUtils.stampToDateWithHm(bean.getPlanStartTime()) +
                "-" +
                TimeUtils.dateToHourMinute(bean.getPlanEndTime());
        mHolder.tvMaintainDate.setText(planTime);
        int yearCheckLimitStatic = bean.getIsOverspeedLimiterCheck();//获取限速器可以填报的状态
        mHolder.tvMaintainType.setText(YearCheckEnums.yesNoLabel(yearCheckLimitStatic));

        // The last attendance entry is treated as the latest and summarised; with one entry, size
        // is 0 and that entry is used. Tapping the block hands the whole list to
        // AttendanceRecordActivity as a Serializable extra.
        if (bean.getAttendanceList() != null && bean.getAttendanceList().size() > 0) {
            int size = bean.getAttendanceList().size() - 1;
            mHolder.llAttendanceList.setVisibility(View.VISIBLE);
            String attendance_status = MaintainStrUtil.getAttendanceStatusText(bean.getAttendanceList().get(size).getAttendanceStatus()) + "：";
            mHolder.tvAttendanceListStatus.setText(attendance_status);
            mHolder.tvAttendanceListName.setText(bean.getAttendanceList().get(size).getUserName());
            mHolder.llAttendanceList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, AttendanceRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("attendance_record_list", (Serializable) getDataList().get(position).getAttendanceList());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        } else
            mHolder.llAttendanceList.setVisibility(View.GONE);
        //根据是否只是可视化状态显示状态颜色
        int status = isOnlyVISI ? bean.getStatus() : bean.getAttendanceStatus();
        if (status == 9) {
            mHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray_99));
            mHolder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.horn_gray_f6_15dp));
        } else {
            mHolder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            mHolder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.horn_theme_15dp));
        }
        int yearCheckStatic = getLocationStatic(bean, isOnlyVISI);//获取本地对年检状态的更改状态
        // The label uses the locally adjusted status. Status 3 with a saved flag for this id and
        // status 5 with a saved rectification flag get their own submit-pending labels; every
        // other value is passed to YearCheckEnums.maintenanceStatusLabel.
        if (yearCheckStatic == 3 && YearCheckUtils.getInstance(mContext).getYearCheckStatic(bean.getId()))
            mHolder.tvStatus.setText("待提交");
        else if (yearCheckStatic == 5 && YearCheckUtils.getInstance(mContext).getYearCheckRectificationStatic(bean.getId()))
            mHolder.tvStatus.setText("整改待提交");
        else
            mHolder.tvStatus.setText(YearCheckEnums.maintenanceStatusLabel(yearCheckStatic));
        mHolder.llOnclickListener.setOnClickListener(view -> {
            YearCheckDetailsBean itemBean = getDataList().get(position);
            int yearCheckStatus = getLocationStatic(getDataList().get(position), isOnlyVISI);//获取本地对年检状态的更改状态
            // Visualisation rows are always routed as closed (9). Setting finishTime to 0 on the
            // list item lets them pass the finishTime null check in the closed case, so they reach
            // the completed page with status -1.
            if (isOnlyVISI) {//用于判断是否APP完成年检
                itemBean.setFinishTime(0l);
                yearCheckStatus = 9;
            }
            String id = getDataList().get(position).getId();
            // A record with no id cannot be opened, so the tap is ignored.
            if (id == null) return;
            Intent intent;
            // Status values outside 0 to 9 match no case, so the tap does nothing.
            switch (yearCheckStatus) {//用于跳转详情页面 -1：已公布委派名单、0：未委派人、1：已委派人、2：签到完成，待检测
                case 0:
                case 1:
                case 2:
                    intent = new Intent(mContext, YearCheckDetailsActivity.class);
                    intent.putExtra("recordsBeanId", id);
                    intent.putExtra("year_check_last_status", yearCheckStatus);
                    mContext.startActivity(intent);
                    break;
                case 3://3:检测中
                    intent = new Intent(mContext, YearCheckingActivity.class);
                    intent.putExtra("recordsBeanId", id);
                    intent.putExtra("year_check_last_status", yearCheckStatus);
                    mContext.startActivity(intent);
                    break;
                case 4://4:待对方确认
                case 5://5:整改中
                    // Example: a status 4 row whose confirmTime is null and that has no local
                    // signature does not open any page directly. The decision is left to the
                    // server query.
                    if (itemBean.getConfirmTime() != null || itemBean.isUI_isLocalSignatureSuccess()) {//已确认或本地已签字则进入整改页面，否则查询详情
                        intent = new Intent(mContext, YearCheckProposalActivity.class);
                        intent.putExtra("isRectificationPage", true);
                        intent.putExtra("recordsBeanId", id);
                        intent.putExtra("year_check_last_status", yearCheckStatus);
                        mContext.startActivity(intent);
                    } else oncliecRrctification(id);
                    break;
                case 6://6:已完成
                case 7://7:告警确认中
                case 8://8:待二次告警确认
                case 9://9:已关闭
                    // A closed record with no finish time only shows a toast, and no page opens.
                    if (yearCheckStatus == 9 && itemBean.getFinishTime() == null) {//判断是否APP完成年检
                        ToastUtils.showToast("本年检并非在APP完成");
                        break;
                    }
                    intent = new Intent(mContext, YearCheckCompletedDetailsActivity.class);
                    intent.putExtra("recordsBeanId", id);
                    if (isOnlyVISI) {
                        intent.putExtra("year_check_last_status", -1);//年检已经完成所以需要展示完成后的页面详情
                    } else {
                        intent.putExtra("year_check_last_status", yearCheckStatus);
                    }
                    intent.putExtra("is_only_visi", isOnlyVISI);
                    mContext.startActivity(intent);
                    break;
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;//提示内容，如果状态全是完成，则提示没有需要年检的电梯
        View emptyView;//如果状态全是完成，则提示没有需要年检的电梯
        LinearLayout llOnclickListener;//如果状态全是完成，则隐藏
        TextView tvElevatorName;//电梯名称
        TextView tvStatus;//电梯状态
        View viewStatus;//左侧状态条
        TextView tvHousesName;//小区名字
        TextView tvBuildNum;//楼栋
        TextView tvElevatorSerialNumber;//电梯注册代码
        TextView tvElevatorAddress;//电梯安装地址
        TextView tvMaintainDate;//年检时间
        TextView tvMaintainType;//是否需要限速器
        LinearLayout llAttendanceList;//考勤信息
        TextView tvAttendanceListStatus;//考勤状态
        TextView tvAttendanceListName;//考勤人员

        public ViewHolder(View itemView) {
            super(itemView);
            emptyView = itemView.findViewById(R.id.empty_view);
            llOnclickListener = itemView.findViewById(R.id.ll_onclick_listener);
            // tv_content is looked up inside emptyView, so the empty layout must contain that id.
            tvContent = emptyView.findViewById(R.id.tv_content);
            tvStatus = itemView.findViewById(R.id.tv_status);
            viewStatus = itemView.findViewById(R.id.view_status);
            tvElevatorName = itemView.findViewById(R.id.tv_elevator_name);
            tvHousesName = itemView.findViewById(R.id.tv_houses_name);
            tvBuildNum = itemView.findViewById(R.id.tv_build_num);
            tvElevatorSerialNumber = itemView.findViewById(R.id.tv_elevator_serial_number);
            tvElevatorAddress = itemView.findViewById(R.id.tv_elevator_address);
            tvMaintainDate = itemView.findViewById(R.id.tv_maintain_date);
            tvMaintainType = itemView.findViewById(R.id.tv_maintain_type);
            llAttendanceList = itemView.findViewById(R.id.ll_attendance_list);
            tvAttendanceListStatus = itemView.findViewById(R.id.tv_attendance_list_status);
            tvAttendanceListName = itemView.findViewById(R.id.tv_attendance_list_name);
        }
    }

    /**
     * 查询整改详情，根据是否已确认决定进入整改页面还是完成详情页面
     *
     * @param id 年检记录id
     */
    private void oncliecRrctification(String id) {
        // Because mContext is cast to Activity for the request, this adapter must be built with an
        // Activity context before this path runs. Every outcome except a confirmed server result
        // opens the completed-details page with status -1. A confirmed result opens the proposal
        // page with status 5, even when the tapped row was at 4.
        if (NetworkUtil.getInstance().isNetworkConnected(mContext))//有网络则查询详情，没网直接展示完成详情
            YearCheckNetWorkUtils.getYearCheckDetailsRectification((Activity) mContext, id, new YearCheckInterface<YearCheckDetailsBean>() {
                @Override
                public void option(YearCheckDetailsBean bean) {
                    // An empty response is treated the same as an unconfirmed record.
                    if (bean == null || bean.getConfirmTime() == null) {
                        Intent intent = new Intent(mContext, YearCheckCompletedDetailsActivity.class);
                        intent.putExtra("recordsBeanId", id);
                        intent.putExtra("year_check_last_status", -1);
                        mContext.startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(mContext, YearCheckProposalActivity.class);
                    intent.putExtra("isRectificationPage", true);
                    intent.putExtra("recordsBeanId", id);
                    intent.putExtra("year_check_last_status", 5);
                    mContext.startActivity(intent);
                }

                @Override
                public void error(String error) {
                    Intent intent = new Intent(mContext, YearCheckCompletedDetailsActivity.class);
                    intent.putExtra("recordsBeanId", id);
                    intent.putExtra("year_check_last_status", -1);
                    mContext.startActivity(intent);
                }
            });
        else {
            Intent intent = new Intent(mContext, YearCheckCompletedDetailsActivity.class);
            intent.putExtra("recordsBeanId", id);
            intent.putExtra("year_check_last_status", -1);
            mContext.startActivity(intent);
        }
    }

    /***
     * 获取年检的状态
     * @param bean 年检对象
     * @param isOnlyVisi 是否是可视化数据
     * @return 年检的状态，本地有保存的状态时优先使用本地状态
     */
    private int getLocationStatic(YearCheckDetailsBean bean, boolean isOnlyVisi) {
        // A value of -1 from YearCheckUtils means nothing is saved. Example: server status 3,
        // saved status 4 and no saved option status gives 4. If option status 5 is also saved, it
        // wins and the result is 5.
        int yearCheckStatus = isOnlyVisi ? bean.getStatus() : bean.getAttendanceStatus();//根据是否是可视化数据取状态
        int localStatic = YearCheckUtils.getInstance(mContext).getYearCheckLocationStatic(bean.getId(), isOnlyVisi);//本地保存的状态
        if (localStatic != -1 && localStatic != yearCheckStatus)
            yearCheckStatus = localStatic;
        // This lookup always passes true as its second argument, whatever isOnlyVisi is.
        localStatic = YearCheckUtils.getInstance(mContext).getYearCheckLocationOptionStatic(bean.getId(), true);//本地保存的操作状态，有则优先使用
        if (localStatic != -1)
            yearCheckStatus = localStatic;
        return yearCheckStatus;
    }
}
