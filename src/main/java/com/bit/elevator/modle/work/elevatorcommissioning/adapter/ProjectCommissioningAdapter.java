/*
 * Shows commissioning projects in a RecyclerView and lets the user open, edit or close a project's
 * debug period. Each row shows the project's fields and its debug status. The row's buttons lead
 * to one of two dialogs. The open and edit dialog builds a day wheel and an hour-and-minute wheel,
 * and turns the chosen "today" or "tomorrow" plus hour and minute into a millisecond timestamp.
 * That timestamp is sent as "debugEndTime" to the setup or edit request. The close dialog sends
 * the row's existing end time to the close request, and each successful request makes the activity
 * reload. The dialog wheels and setStartTime share the dayStr, hourStr and minuteStr fields, so a
 * dialog's final values depend on the order in which the wheels were moved.
 */
package com.bit.elevator.modle.work.elevatorcommissioning.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.DateTimePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.ProjectBean;
import com.bit.elevator.modle.work.elevatorcommissioning.ProjectCommissioningActivity;
import com.bit.elevator.utils.TimeUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ProjectCommissioningAdapter extends ListBaseAdapter<ProjectBean.RecordsBean> {
    /**
     * Holds the dialog built most recently by showOpenDialog or showCancelDialog; the dismiss
     * calls inside each dialog use this field, so they act on the last dialog built.
     */
    private DialogCreate mDialogCreate;

    private ProjectCommissioningActivity mAtivity;
    private LayoutInflater inflater;

    public ProjectCommissioningAdapter(ProjectCommissioningActivity ativity) {
        this.mAtivity = ativity;
        // The inflater is taken once from the activity and reused for every row.
        inflater = (LayoutInflater) mAtivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.activity_project_commissioning_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // mDataList comes from ListBaseAdapter and is the only source of rows here.
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProjectBean.RecordsBean recordsBean = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvProjectName.setText(recordsBean.getProjectName());
        // Builds a bracketed region, for example "[ProvinceA CityB AreaC]"; a null part is printed
        // as the text "null" by Java string concatenation.
        String areaText = "[" + recordsBean.getProvince() + " " + recordsBean.getCity() + " " + recordsBean.getArea() + "]";
        viewHolder.tvArea.setText(areaText);
        viewHolder.tvAddress.setText(recordsBean.getAddress());
        viewHolder.tvHouseName.setText(recordsBean.getCommunityName());
        // The elevator count gets the unit "台" appended, so 5 is shown as "5台".
        String countText = recordsBean.getElevatorNumber() + "台";
        viewHolder.tvNumber.setText(countText);
        viewHolder.tvTeam.setText(recordsBean.getWorkTeamName());
        // Clears the time first because view holders are recycled, and a row that is not debugging
        // would otherwise keep the end time of an earlier row.
        viewHolder.tvTime.setText("");
        // Status 1 is the debugging state and shows the edit and close buttons; any other value
        // shows only the open button, and each branch sets all three visibilities because holders
        // are reused.
        if (recordsBean.getDebugStatus() == 1) {
            viewHolder.tvCommissioning.setText("调试中");
            //如果为调试中状态，需要判断时间
            long debugEndTime = recordsBean.getDebugEndTime();
            // An end time of 0 means none is set, and tvTime then stays empty.
            if (debugEndTime > 0) {
                String date = TimeUtils.stampToDateWithHms(debugEndTime) + "结束";
                viewHolder.tvTime.setText(date);
            }
            viewHolder.tvCommissioning.setTextColor(mAtivity.getResources().getColor(R.color.red_delete));
            viewHolder.tvOpen.setVisibility(View.GONE);
            viewHolder.tvAlter.setVisibility(View.VISIBLE);
            viewHolder.tvCancel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCommissioning.setText("未开启调试");
            viewHolder.tvCommissioning.setTextColor(mAtivity.getResources().getColor(R.color.gray_66));
            viewHolder.tvOpen.setVisibility(View.VISIBLE);
            viewHolder.tvAlter.setVisibility(View.GONE);
            viewHolder.tvCancel.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind so that each one captures this row's bean, not the
        // bean of a row this holder showed before.
        viewHolder.tvOpen.setOnClickListener(v -> {
            // Opening passes 0 as the end time, so the dialog offers both days and starts the time
            // wheel at the current time.
            showOpenDialog(1, recordsBean.getId(), 0);
        });
        viewHolder.tvCancel.setOnClickListener(v -> {
            showCancelDialog(recordsBean.getId(), recordsBean.getDebugEndTime());
        });
        viewHolder.tvAlter.setOnClickListener(v -> {
            // Editing passes the stored end time, which chooses the day options and the initial
            // hour and minute in the dialog.
            showOpenDialog(2, recordsBean.getId(), recordsBean.getDebugEndTime());

        });

    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets text, colors
     * and visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProjectName;
        TextView tvHouseName;
        TextView tvArea;
        TextView tvAddress;
        TextView tvNumber;
        TextView tvTeam;
        TextView tvCommissioning;
        TextView tvTime;
        TextView tvOpen;
        TextView tvCancel;
        TextView tvAlter;

        public ViewHolder(@NonNull

                          View itemView) {
            super(itemView);
            tvProjectName = itemView.findViewById(R.id.tv_project_name);
            tvHouseName = itemView.findViewById(R.id.tv_house_name);
            tvArea = itemView.findViewById(R.id.tv_area);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvTeam = itemView.findViewById(R.id.tv_team);
            tvCommissioning = itemView.findViewById(R.id.tv_commissioning);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvOpen = itemView.findViewById(R.id.tv_open);
            tvCancel = itemView.findViewById(R.id.tv_cancel);
            tvAlter = itemView.findViewById(R.id.tv_alter);
        }
    }


    /**
     * 设置调试单（和编辑调试单类似）
     *
     * @param projectId    工程id
     * @param debugEndTime 调试结束时间
     */
    private void getElevatorDebugSetup(String projectId, long debugEndTime) {

        // The same body shape is used by all three requests: projectId is left out when null or
        // empty, and debugEndTime is always sent in milliseconds.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(projectId)) {
            map.put("projectId", projectId);
        }
        map.put("debugEndTime", debugEndTime);
        ApiRequest.getInstance().getElevatorDebugSetup(JSON.toJSONString(map), new DefineCallback<String>(mAtivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed()) {
                    // Only a successful response reloads the activity's list; a failed one leaves
                    // the rows unchanged.
                    mAtivity.onMyRefresh();
                }
            }
        });
    }

    /**
     * 修改调试单结束时间
     *
     * @param projectId    工程id
     * @param debugEndTime 调试结束时间时间戳ms
     */
    private void getElevatorDebugEdit(String projectId, long debugEndTime) {

        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(projectId)) {
            map.put("projectId", projectId);
        }
        map.put("debugEndTime", debugEndTime);
        ApiRequest.getInstance().getElevatorDebugEdit(JSON.toJSONString(map), new DefineCallback<String>(mAtivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed()) {
                    mAtivity.onMyRefresh();
                }
            }
        });
    }

    /**
     * 关闭调试
     *
     * @param projectId    工程id
     * @param debugEndTime 调试结束时间时间戳ms
     */
    private void getElevatorDebugClose(String projectId, long debugEndTime) {

        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(projectId)) {
            map.put("projectId", projectId);
        }
        map.put("debugEndTime", debugEndTime);
        ApiRequest.getInstance().getElevatorDebugClose(JSON.toJSONString(map), new DefineCallback<String>(mAtivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed()) {
                    mAtivity.onMyRefresh();
                }
            }
        });
    }

    /**
     * Current dialog selection as text: a day label and a two-part hour and minute. These are
     * adapter fields, so their values carry over from one dialog to the next until setStartTime or
     * a wheel overwrites them.
     */
    String dayStr = "今天";
    String hourStr = "00";
    String minuteStr = "00";

    /**
     * @param type         1是开启，2是修改
     * @param projectId    工程id
     * @param debugEndTime 调试结束时间时间戳ms
     */
    private void showOpenDialog(int type, String projectId, long debugEndTime) {
        // Type 1 opens debugging and type 2 edits its end time; both build the same layout and
        // differ only in labels, the day options and which request the confirm button sends.
        mDialogCreate = new DialogCreate.Builder(mAtivity)
                .setLayoutId(R.layout.dialog_commissioning_content)
                .setShowClose(false)
                .setDateInterface(dialogView -> {
                    TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
                    TextView tvContent = dialogView.findViewById(R.id.tv_content);
                    ImageView ivDelete = dialogView.findViewById(R.id.iv_delete);
                    TextView tvBtn = dialogView.findViewById(R.id.tv_btn);
                    if (type == 1) {
                        tvBtn.setText("确认开启");
                        tvContent.setText("未开启");
                        tvContent.setTextColor(mAtivity.getResources().getColor(R.color.theme));
                    } else {
                        tvBtn.setText("确认修改");
                        // For an edit with a known end time, the content shows "今天 HH:mm" when
                        // that time falls on the current day and "明天 HH:mm" otherwise.
                        if (debugEndTime != 0) {
                            boolean sameDay = TimeUtils.isSameDay(System.currentTimeMillis(), debugEndTime);
                            String s = TimeUtils.dateToHourMinute(debugEndTime);
                            if (sameDay) {
                                tvContent.setText("今天 " + s);
                            } else {
                                tvContent.setText("明天 " + s);
                            }

                        } else {
                            tvContent.setText("调试中");
                        }
                        tvContent.setTextColor(mAtivity.getResources().getColor(R.color.black));
                    }

                    ivDelete.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                    });
                    LinearLayout llDay = dialogView.findViewById(R.id.rl_day);
                    LinearLayout llTime = dialogView.findViewById(R.id.rl_time);
                    tvDialogTitle.setText("调试结束时间");
                    final String[] strings;
                    // An end time on a later day allows only "明天", while a same-day end time or no
                    // end time allows both days; dayStr is reset so it matches the first option
                    // shown.
                    if (debugEndTime != 0) {
                        boolean sameDay = TimeUtils.isSameDay(System.currentTimeMillis(), debugEndTime);
                        if (sameDay) {
                            strings = new String[]{"今天", "明天"};
                            dayStr = "今天";
                        } else {
                            strings = new String[]{"明天"};
                            dayStr = "明天";
                        }
                    } else {
                        strings = new String[]{"今天", "明天"};
                        dayStr = "今天";
                    }
                    SinglePicker singlePicker = onDayPicker(mAtivity, strings, debugEndTime);
                    // Building the time picker also calls setStartTime, which seeds hourStr and
                    // minuteStr from the end time, or from the current time when the end time is
                    // 0.
                    DateTimePicker dateTimePicker = onTimePicker(mAtivity, debugEndTime);
                    llDay.addView(singlePicker.getContentView());
                    llTime.addView(dateTimePicker.getContentView());
                    singlePicker.setOnSingleWheelListener(new OnSingleWheelListener() {
                        @Override
                        public void onWheeled(int index, String item) {
                            // With two options, picking today sets the earliest selectable time to
                            // the end time or now, and picking tomorrow sets it to 00:00 and
                            // resets hourStr and minuteStr to "00". With only "明天" offered, the
                            // range is set again from the end time.
                            if (strings.length > 1) {
                                // Only "今天" matches here, since the item is always one of "今天" or
                                // "明天".
                                if ("今天".endsWith(item)) {
                                    setStartTime(debugEndTime, 1, dateTimePicker);
                                    dateTimePicker.setHour();
                                    dateTimePicker.setMinute(hourStr);
                                } else {
                                    setStartTime(debugEndTime, 2, dateTimePicker);
                                    dateTimePicker.setHour();
                                    dateTimePicker.setMinute(hourStr);
                                }
                            } else {
                                setStartTime(debugEndTime, 1, dateTimePicker);
                                dateTimePicker.setHour();
                                dateTimePicker.setMinute(hourStr);
                            }
                            dayStr = item;
                            // The content is rebuilt from the shared fields, for example "明天
                            // 00:00" right after switching to tomorrow.
                            String s = dayStr + " " + hourStr + ":" + minuteStr;
                            tvContent.setText(s);
                        }
                    });
                    dateTimePicker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
                        @Override
                        public void onYearWheeled(int index, String year) {

                        }

                        @Override
                        public void onMonthWheeled(int index, String month) {

                        }

                        @Override
                        public void onDayWheeled(int index, String day) {


                        }

                        @Override
                        public void onHourWheeled(int index, String hour) {
                            // A new hour reads the minute wheel again, because the range change in
                            // setStartTime can shift which minute is selected.
                            hourStr = hour;
                            // A new hour keeps the minute that the minute wheel shows.
                            minuteStr = dateTimePicker.getSelectedMinute();
                            String s = dayStr + " " + hourStr + ":" + minuteStr;
                            tvContent.setText(s);

                        }

                        @Override
                        public void onMinuteWheeled(int index, String minute) {
                            minuteStr = minute;
                            String s = dayStr + " " + hourStr + ":" + minuteStr;
                            tvContent.setText(s);
                        }
                    });
                    tvBtn.setOnClickListener(v -> {

                        //确认开启或者修改
                        String hour = this.hourStr;
                        String minute = this.minuteStr;
                        int dayType;
                        // dayType 0 is today and 1 is tomorrow. When only "明天" was offered, the
                        // picker's index 0 would mean tomorrow, so the value is forced to 1.
                        if (debugEndTime != 0) {
                            boolean isToday = TimeUtils.isSameDay(System.currentTimeMillis(), debugEndTime);
                            if (isToday) {
                                dayType = singlePicker.getSelectedIndex();
                            } else {
                                dayType = 1;
                            }
                        } else {
                            dayType = singlePicker.getSelectedIndex();
                        }

                        // Starts from the current date and replaces the hour, minute and second in
                        // local time; the millisecond part of the current moment is kept.
                        Date setDate = new Date();
                        setDate.setHours(Integer.parseInt(hour));
                        // Integer.parseInt throws if hourStr or minuteStr is not numeric;
                        // setStartTime and the wheels fill them with two-digit text such as "09".
                        setDate.setMinutes(Integer.parseInt(minute));
                        setDate.setSeconds(0);
                        long alterTime = setDate.getTime();
                        if (dayType == 1) {
                            // Adds one day in milliseconds. For example, with hour "09" and minute
                            // "15" and tomorrow selected, today at 09:15:00 plus 86400000 gives
                            // tomorrow at 09:15:00.
                            alterTime = alterTime + 86400000;
                        }
                        if (type == 1) {
                            getElevatorDebugSetup(projectId, alterTime);
                        } else {

                            getElevatorDebugEdit(projectId, alterTime);
                        }
                        // The dialog is dismissed right after the request is sent, without waiting
                        // for its response.
                        mDialogCreate.dismiss();
                    });
                })
                .build();
        mDialogCreate.showSingle();
    }

    /**
     * 关闭调试
     *
     * @param projectId    工程id
     * @param debugEndTime 调试结束时间
     */
    private void showCancelDialog(String projectId, long debugEndTime) {
        // Reuses the commissioning layout without any wheels; it only shows the current end time
        // and a close button.
        mDialogCreate = new DialogCreate.Builder(mAtivity)
                .setLayoutId(R.layout.dialog_commissioning_content)
                .setShowClose(false)
                .setDateInterface(dialogView -> {
                    TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
                    TextView tvContent = dialogView.findViewById(R.id.tv_content);
                    ImageView ivDelete = dialogView.findViewById(R.id.iv_delete);
                    TextView tvBtn = dialogView.findViewById(R.id.tv_btn);

                    // The end time is shown as today or tomorrow, decided by comparing it with the
                    // current day; an end time of 0 shows "调试中" instead.
                    if (debugEndTime != 0) {
                        boolean sameDay = TimeUtils.isSameDay(System.currentTimeMillis(), debugEndTime);
                        String s = TimeUtils.dateToHourMinute(debugEndTime);
                        if (sameDay) {
                            tvContent.setText("今天 " + s);
                        } else {
                            tvContent.setText("明天 " + s);
                        }
                    } else {
                        tvContent.setText("调试中");
                    }
                    ivDelete.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                    });

                    tvDialogTitle.setText("调试结束时间");
                    tvBtn.setText("关闭");
                    tvBtn.setOnClickListener(v -> {
                        // Closing sends the row's existing end time unchanged and does not ask the
                        // user for a new time.
                        getElevatorDebugClose(projectId, debugEndTime);
                        mDialogCreate.dismiss();
                    });
                })
                .build();
        mDialogCreate.showSingle();
    }

    private DateTimePicker onTimePicker(Activity activity, long time) {
        // No looping and wheel mode are set here; the earliest selectable time is set by
        // setStartTime and changed later by the day wheel listener.
        DateTimePicker picker = new DateTimePicker(activity, -1, 3);
        picker.setCanLinkage(true);
        picker.setCanLoop(false);////禁止循环滚动
        picker.setLabel("", "", "", "", "");
        picker.setWheelModeEnable(true);
        picker.setOffset(1);
        // Type 1 starts the range at the given end time, or at the current time when that time is
        // 0, and also writes hourStr and minuteStr.
        setStartTime(time, 1, picker);
        picker.setSelectedTextColor(activity.getResources().getColor(R.color.black_33));
        picker.setLineColor(activity.getResources().getColor(R.color.gray_e7));
        picker.setLineVisible(true);

        return picker;
    }

    /**
     * 设置开始时间
     */
    final void setStartTime(long time, int type, DateTimePicker picker) {
        // Type 1 reads "HH:mm" from dateToHourMinute, using the given time or the current time
        // when it is 0, and copies both parts into the shared fields and the range start. Type 2,
        // or any other type, starts at 00:00.
        int startH = 0;
        int startM = 0;
        if (type == 1) {
            String dayHour = TimeUtils.dateToHourMinute(new Date().getTime());
            if (time != 0) {
                dayHour = TimeUtils.dateToHourMinute(time);
            }
            // The text is split on ":" and its first two parts are used as hour and minute; for
            // example "14:05" gives hourStr "14", minuteStr "05", startH 14 and startM 5.
            String[] arrDay = dayHour.split(":");
            if (arrDay.length > 0) {
                hourStr = arrDay[0];
                minuteStr = arrDay[1];
                startH = Integer.parseInt(arrDay[0]);
                startM = Integer.parseInt(arrDay[1]);
            }
        } else {
            hourStr = "00";
            minuteStr = "00";
        }
        // Sets the earliest hour and minute the picker allows, so today cannot be set before the
        // start time and tomorrow can start from midnight.
        picker.setTimeRangeStart(startH, startM);
    }


    public SinglePicker onDayPicker(final Activity activity, String[] strings, long time) {

        // Builds the day wheel from the given labels; its selected index is later read as the day
        // offset when the user confirms.
        final SinglePicker picker = new SinglePicker<>(activity, strings);
        picker.setCanLoop(false);
        picker.setWheelModeEnable(true);
        picker.setOffset(1);
        picker.setSelectedTextColor(activity.getResources().getColor(R.color.black_33));
        picker.setLineColor(activity.getResources().getColor(R.color.gray_e7));
        picker.setLineVisible(true);
        return picker;
    }

}
