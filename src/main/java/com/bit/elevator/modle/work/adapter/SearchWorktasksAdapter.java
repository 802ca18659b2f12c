/*
 * Binds work-task search results to list rows and, on tap, opens the detail screen that matches
 * the task's kind. Each row shows the elevator and building names through
 * StringFormatUtil.matcherSearchTitle with the stored keyword, plus a time and type label chosen
 * by maintenanceType. A tap does not route from the row's own data. It sends sourceId to the
 * detail request for maintenance, annual inspection or emergency repair, then picks the activity
 * from the status in the response. Annual inspections awaiting rectification may trigger a second
 * request, which falls back to the completed-details screen when the device is offline, the
 * request fails or the result is empty.
 */
package com.bit.elevator.modle.work.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.modle.work.bean.RepairDetailsBean;
import com.bit.elevator.modle.work.bean.WorklogBean;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.maintain.MaintainCheckingActivity;
import com.bit.elevator.modle.work.maintain.MaintainDetailsActivity;
import com.bit.elevator.modle.work.maintain.MaintainSignDetailsActivity;
import com.bit.elevator.modle.work.repair.RepairDetailsActivity;
import com.bit.elevator.modle.work.repair.RepairOrderSubmitActivity;
import com.bit.elevator.modle.work.repair.RepairSingleDetailsActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckCompletedDetailsActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckDetailsActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckProposalActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckingActivity;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckInterface;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckNetWorkUtils;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

public class SearchWorktasksAdapter extends CommonRvAdapter<WorklogBean.RecordsBean> {

    /**
     * Search keyword passed to every matcherSearchTitle call. It is null until setData runs.
     */
    private String editString;

    public SearchWorktasksAdapter(Context context, int layoutId, List<WorklogBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(final ViewHolderRv holder, final WorklogBean.RecordsBean bean, int position) {
        TextView tvnumber = holder.getView(R.id.tv_number);
        TextView tvBuilding = holder.getView(R.id.tv_building);
        SpannableString numberString = StringFormatUtil.matcherSearchTitle(mContext, bean.getElevatorName(), editString, R.color.theme);
        SpannableString buildString = StringFormatUtil.matcherSearchTitle(mContext, bean.getBuildName(), editString, R.color.theme);
        tvnumber.setText(numberString);
        tvBuilding.setText(buildString);
        /*保养1 年检2 急修3*/
        final int maintenanceType = bean.getMaintenanceType();
        // Types 1 and 2 show the plan time to the minute under 计划时间. Type 3 shows the same
        // planTime field to the second under 发生时间. Any other type leaves tv_time_name, tv_time and
        // tv_type as they were.
        switch (maintenanceType) {
            case 1:
                holder.setText(R.id.tv_time_name, "计划时间");
                holder.setText(R.id.tv_time, TimeUtils.stampToDateWithHm(bean.getPlanTime()));
                holder.setText(R.id.tv_type, "保养");
                break;
            case 2:
                holder.setText(R.id.tv_time_name, "计划时间");
                holder.setText(R.id.tv_time, TimeUtils.stampToDateWithHm(bean.getPlanTime()));
                holder.setText(R.id.tv_type, "年检");
                break;
            case 3:
                holder.setText(R.id.tv_time_name, "发生时间");
                holder.setText(R.id.tv_time, TimeUtils.stampToDateWithHms(bean.getPlanTime()));
                holder.setText(R.id.tv_type, "急修");
                break;
                default:
                break;
        }

        holder.setOnClickListener(R.id.ll_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sourceId is the id sent to the detail request for this task type. The status
                // used for routing comes from that request's response, not from this row, so the
                // screen is chosen only after the reply arrives.
                String sourceId = bean.getSourceId();
                switch (maintenanceType) {
                    case 1:
                        //保养
                        getMaintainDetails(sourceId);
                        break;
                    case 2:
                        //年检
                        requestYearCheckDetails(sourceId);
                        break;
                    case 3:
                        //急修
                        getRepairDetails(sourceId);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * 获取保养详情，根据状态进入不同页面
     */
    private void getMaintainDetails(final String id) {
        // The id is sent with the fixed argument "detail". Routing happens only when the response
        // succeeded and carries a body; otherwise this method opens nothing.
        ApiRequest.getInstance().maintenanceDetails(new DefineCallback<MaintainDetailsBean>(mContext) {
            @Override
            public void onMyResponse(SimpleResponse<MaintainDetailsBean, HttpEntity> response) {
                if (response.isSucceed() && null != response.succeed()) {
                    int maintenanceStatus = response.succeed().getStatus();
                    Intent intent;
                    // Status 0, 1, 6 or 7 opens the sign-details screen, 2 or 8 opens the checking
                    // screen, and 3 or 4 opens the details screen with maintain_last_status forced
                    // to -1 instead of the real status. Other values, such as 5, open nothing. For
                    // example, status 8 starts MaintainCheckingActivity with maintain_last_status
                    // 8.
                    switch (maintenanceStatus) {
                        case 0:
                        case 6:
                        case 7:
                        case 1:
                            intent = new Intent(mContext, MaintainSignDetailsActivity.class);
                            intent.putExtra("com.bit.elevator.work_elevator_id", id);
                            intent.putExtra("maintain_last_status", maintenanceStatus);
                            mContext.startActivity(intent);
                            break;
                        case 2:
                        case 8:
                            intent = new Intent(mContext, MaintainCheckingActivity.class);
                            intent.putExtra("com.bit.elevator.work_elevator_id", id);
                            intent.putExtra("maintain_last_status", maintenanceStatus);
                            mContext.startActivity(intent);
                            break;
                        case 4:
                        case 3:
                            intent = new Intent(mContext, MaintainDetailsActivity.class);
                            intent.putExtra("com.bit.elevator.work_elevator_id", id);
                            intent.putExtra("maintain_last_status", -1);
                            mContext.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            }

        }, id, "detail");
    }

    //获取详情数据，根据不同的状态跳转界面
    private void requestYearCheckDetails(final String id) {
        // Results arrive through YearCheckInterface: option receives the fetched details, while
        // error only shows its message as a toast.
        YearCheckNetWorkUtils.getYearCheckDetails(mContext, id, new YearCheckInterface<YearCheckDetailsBean>() {
            @Override
            public void option(YearCheckDetailsBean bean) {
                Intent intent = null;
                int lastState = bean.getAttendanceStatus();
                // States 0 to 2 open the details screen and state 3 opens the checking screen,
                // each passing the state through. A state outside 0 to 9 opens nothing.
                switch (lastState) {
                    case 0:
                    case 1:
                    case 2:
                        intent = new Intent(mContext, YearCheckDetailsActivity.class);
                        intent.putExtra("recordsBeanId", id);
                        intent.putExtra("year_check_last_status", lastState);
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(mContext, YearCheckingActivity.class);
                        intent.putExtra("recordsBeanId", id);
                        intent.putExtra("year_check_last_status", lastState);
                        mContext.startActivity(intent);
                        break;
                    case 4:
                    case 5:
                        // With no confirm time and no local signature success, the choice is
                        // handed to oncliecRrctification, which asks the server again. Otherwise
                        // the proposal page opens in rectification mode.
                        if (bean.getConfirmTime() == null && !bean.isUI_isLocalSignatureSuccess()) {
                            oncliecRrctification(id);
                        } else {
                            intent = new Intent(mContext, YearCheckProposalActivity.class);
                            intent.putExtra("isRectificationPage", true);
                            intent.putExtra("recordsBeanId", id);
                            intent.putExtra("year_check_last_status", lastState);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // State 9 without a finish time shows a toast instead of opening a screen.
                        // States 6 to 8, and state 9 with a finish time, open the
                        // completed-details screen.
                        if (lastState == 9 && bean.getFinishTime() == null) {
                            ToastUtils.showToast("本年检并非在APP完成");
                        } else {
                            intent = new Intent(mContext, YearCheckCompletedDetailsActivity.class);
                            intent.putExtra("recordsBeanId", id);
                            intent.putExtra("year_check_last_status", lastState);
                            mContext.startActivity(intent);
                        }
                        break;
                }

            }

            @Override
            public void error(String s) {
                ToastUtils.showToast(s);
            }
        });
    }

    /**
     * 有网络时按整改确认时间进入整改单或年检详情，否则进入年检详情
     */
    private void oncliecRrctification(final String id) {
        // mContext must be an Activity here because of the cast below. Every path ends by starting
        // exactly one activity. The proposal page opens only when the rectification request
        // returns a bean with a confirm time. The completed-details screen, with status -1, opens
        // for a null confirm time, a null bean, an error or no network.
        if (NetworkUtil.getInstance().isNetworkConnected(mContext)) {
            YearCheckNetWorkUtils.getYearCheckDetailsRectification((Activity) mContext, id, new YearCheckInterface<YearCheckDetailsBean>() {
                @Override
                public void option(YearCheckDetailsBean bean) {
                    if (bean != null) {
                        if (bean.getConfirmTime() == null) {
                            Intent intent = new Intent(mContext, YearCheckCompletedDetailsActivity.class);
                            intent.putExtra("recordsBeanId", id);
                            intent.putExtra("year_check_last_status", -1);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, YearCheckProposalActivity.class);
                            intent.putExtra("isRectificationPage", true);
                            intent.putExtra("recordsBeanId", id);
                            // The proposal page always receives status 5 from this path, whether
                            // the caller saw state 4 or state 5.
                            intent.putExtra("year_check_last_status", 5);
                            mContext.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(mContext, YearCheckCompletedDetailsActivity.class);
                        intent.putExtra("recordsBeanId", id);
                        intent.putExtra("year_check_last_status", -1);
                        mContext.startActivity(intent);
                    }
                }

                @Override
                public void error(String s) {
                    Intent intent = new Intent(mContext, YearCheckCompletedDetailsActivity.class);
                    intent.putExtra("recordsBeanId", id);
                    intent.putExtra("year_check_last_status", -1);
                    mContext.startActivity(intent);
                }
            });
        } else {
            Intent completeIntent = new Intent(mContext, YearCheckCompletedDetailsActivity.class);
            completeIntent.putExtra("recordsBeanId", id);
            completeIntent.putExtra("year_check_last_status", -1);
            mContext.startActivity(completeIntent);
        }
    }

    /**
     * 获取急修详情
     */
    private void getRepairDetails(final String repairId) {
        // Routing uses the id and attendance status from the response, not the row's sourceId.
        // Status 3 or 5 opens order submit, 7 to 10 opens repair details, and 0, 1, 2 or 4 opens
        // single details. Any other status, or a failed or empty response, opens nothing. For
        // example, status 9 starts RepairDetailsActivity with repair_last_status 9.
        ApiRequest.getInstance().getRepairDetails(repairId, new DefineCallback<RepairDetailsBean>(mContext) {
            @Override
            public void onMyResponse(SimpleResponse<RepairDetailsBean, HttpEntity> response) {
                if (response.isSucceed() && null != response.succeed()) {
                    RepairDetailsBean bean = response.succeed();
                    String id = bean.getId();
                    int lastStatus = bean.getAttendanceStatus();
                    if (lastStatus == 3 || lastStatus == 5) {
                        final Intent intent = new Intent(mContext, RepairOrderSubmitActivity.class);
                        intent.putExtra("repair_id", id);
                        intent.putExtra("repair_last_status", lastStatus);
                        mContext.startActivity(intent);
                    } else if (lastStatus == 10 || lastStatus == 9 || lastStatus == 8 || lastStatus == 7) {
                        final Intent intent = new Intent(mContext, RepairDetailsActivity.class);
                        intent.putExtra("repair_id", id);
                        intent.putExtra("repair_last_status", lastStatus);
                        mContext.startActivity(intent);
                    } else if (lastStatus == 0 || lastStatus == 2 || lastStatus == 1 || lastStatus == 4) {
                        final Intent intent = new Intent(mContext, RepairSingleDetailsActivity.class);
                        intent.putExtra("repair_id", id);
                        intent.putExtra("repair_last_status", lastStatus);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Stores the keyword before replacing the rows, so the rebinds that notifyDataSetChanged
     * triggers use it. With a null mDatas, only the keyword changes.
     */
    public void setData(List<WorklogBean.RecordsBean> datas, String keyword) {
        this.editString = keyword;
        if (mDatas != null) {
            // Items are copied into the adapter's own list object, keeping that reference.
            mDatas.clear();
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

}
