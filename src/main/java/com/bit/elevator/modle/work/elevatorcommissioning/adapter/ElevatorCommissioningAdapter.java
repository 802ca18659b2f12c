/*
 * Shows one row per elevator with its name, register code, category, community, building and
 * commissioning state, and lets the user open, change or close a commissioning period. Rows whose
 * debug status is 1 show the end time with change and close buttons; other rows show only an open
 * button. Each button builds a dialog from dialog_commissioning_content. The open/change dialog
 * embeds a day wheel and a time wheel, and keeps the chosen day, hour and minute in the shared
 * fields dayStr, hourStr and minuteStr. Its confirm button turns them into epoch milliseconds and
 * sends a setup or edit request, while the close dialog sends the existing end time to the close
 * endpoint. Every request that succeeds asks the activity to refresh through onMyRefresh.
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
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.elevatorcommissioning.ElevatorCommissioningActivity;
import com.bit.elevator.utils.TimeUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ElevatorCommissioningAdapter extends ListBaseAdapter<ElevatorBean> {

    private LayoutInflater inflater;
    /**
     * Used for inflation, colors, request callbacks and the refresh after a successful request.
     */
    private ElevatorCommissioningActivity mAtivity;

    /**
     * Holds the dialog built most recently; close and confirm listeners dismiss through this
     * field, so each new dialog replaces the reference the older listeners read.
     */
    private DialogCreate mDialogCreate;

    /**
     * Sent as projectId in every request body.
     */
    private String projectId;
    /**
     * Current day, hour and minute text shown in the dialog, in the form "今天 09:05". Both dialogs
     * share these fields, so showOpenDialog and setStartTime rewrite them each time a dialog
     * opens.
     */
    String dayStr = "今天";
    String hourStr = "00";
    String minuteStr = "00";


    public ElevatorCommissioningAdapter(ElevatorCommissioningActivity activity, String projectId) {
        mAtivity = activity;
        this.projectId = projectId;
        // The inflater comes from the activity, so rows are inflated with its theme.
        inflater = (LayoutInflater) mAtivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_elevator_commissioning_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // mDataList is the list held by ListBaseAdapter; the count follows it directly.
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every branch below sets both text and visibility for each view,
        // or an old row's state would show through.
        ElevatorBean elevatorBean = mDataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvElevatorName.setText(elevatorBean.getName());
        viewHolder.tvElevatorSerialNumber.setText(elevatorBean.getRegisterCode());
        viewHolder.tvElevatorCategory.setText(elevatorBean.getElevatorTitle());
        viewHolder.tvHouseName.setText(elevatorBean.getCommunityName());
        viewHolder.tvHouseBuilding.setText(elevatorBean.getBuildName());

        // Only status 1 counts as open; any other value, including unknown ones, falls to the
        // not-started layout.
        if (elevatorBean.getDebugStatus() == 1) {
            viewHolder.tvCommissioning.setText("已开启");
            long endTime = elevatorBean.getDebugEndTime();
            // An end time of 0 or below clears the text, so a recycled holder does not keep
            // another elevator's time.
            if (endTime > 0) {
                viewHolder.tvTime.setText(TimeUtils.stampToDateWithHms(endTime) + "结束");
            } else {
                viewHolder.tvTime.setText("");
            }
            viewHolder.tvCommissioning.setTextColor(mAtivity.getResources().getColor(R.color.red_delete));
            viewHolder.tvOpen.setVisibility(View.GONE);
            viewHolder.tvTime.setVisibility(View.VISIBLE);
            viewHolder.tvAlter.setVisibility(View.VISIBLE);
            viewHolder.tvCancel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCommissioning.setText("未开启调试");
            viewHolder.tvCommissioning.setTextColor(mAtivity.getResources().getColor(R.color.gray_66));
            viewHolder.tvOpen.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setVisibility(View.GONE);
            viewHolder.tvAlter.setVisibility(View.GONE);
            viewHolder.tvCancel.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind and capture this row's bean, so a recycled holder
        // acts on the elevator it now shows. Type 1 with end time 0 means a new period with no
        // preset time.
        viewHolder.tvOpen.setOnClickListener(view -> {
            showOpenDialog(1, elevatorBean.getId(), 0);
        });

        viewHolder.tvCancel.setOnClickListener(view -> {
            showCancelDialog(elevatorBean.getId(), elevatorBean.getDebugEndTime());
        });

        // Type 2 passes the current end time so the dialog starts from it.
        viewHolder.tvAlter.setOnClickListener(view -> {
            showOpenDialog(2, elevatorBean.getId(), elevatorBean.getDebugEndTime());
        });

        // The bottom spacer shows only under the last row.
        if (position == mDataList.size() - 1) {
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each row view once, when the holder is created, so binding does no findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvElevatorName;
        TextView tvElevatorSerialNumber;
        TextView tvElevatorCategory;
        TextView tvHouseName;
        TextView tvHouseBuilding;
        TextView tvCommissioning;
        TextView tvTime;

        TextView tvOpen;
        TextView tvCancel;
        TextView tvAlter;

        View viewBottom;


        public ViewHolder(View itemView) {
            super(itemView);
            tvElevatorName = itemView.findViewById(R.id.tv_elevator_name);
            tvElevatorSerialNumber = itemView.findViewById(R.id.tv_elevator_serial_number);
            tvElevatorCategory = itemView.findViewById(R.id.tv_elevator_category);
            tvHouseName = itemView.findViewById(R.id.tv_house_name);
            tvHouseBuilding = itemView.findViewById(R.id.tv_house_building);
            tvCommissioning = itemView.findViewById(R.id.tv_commissioning);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvOpen = itemView.findViewById(R.id.tv_open);
            tvCancel = itemView.findViewById(R.id.tv_cancel);
            tvAlter = itemView.findViewById(R.id.tv_alter);
            viewBottom = itemView.findViewById(R.id.view_bottom);
        }

    }

    /**
     * Builds a JSON body with projectId, elevatorId (left out when id is null or empty) and
     * debugEndTime in milliseconds, then posts it to the setup endpoint. Only a successful
     * response refreshes the list; this method does nothing else on failure.
     */
    private void getElevatorDebugSetup(String id, long debugEndTime) {
        Map map = new HashMap();

        map.put("projectId", projectId);
        if (!TextUtils.isEmpty(id)) {
            map.put("elevatorId", id);
        }
        map.put("debugEndTime", debugEndTime);

        String params = JSON.toJSONString(map);

        ApiRequest.getInstance().getElevatorDebugSetup(params, new DefineCallback<String>(mAtivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed()) {
                    mAtivity.onMyRefresh();
                }
            }
        });
    }

    /**
     * Same body shape as the setup request, sent to the edit endpoint; it is used when an open
     * period gets a new end time.
     */
    private void getElevatorDebugEdit(String id, long debugEndTime) {

        Map map = new HashMap();

        map.put("projectId", projectId);
        if (!TextUtils.isEmpty(id)) {
            map.put("elevatorId", id);
        }
        map.put("debugEndTime", debugEndTime);

        String params = JSON.toJSONString(map);

        ApiRequest.getInstance().getElevatorDebugEdit(params, new DefineCallback<String>(mAtivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed()) {
                    mAtivity.onMyRefresh();
                }
            }
        });
    }

    /**
     * The close request sends the elevator's current end time unchanged, together with projectId
     * and elevatorId.
     */
    private void getElevatorDebugClose(String id, long debugEndTime) {
        Map map = new HashMap();

        map.put("projectId", projectId);
        if (!TextUtils.isEmpty(id)) {
            map.put("elevatorId", id);
        }
        map.put("debugEndTime", debugEndTime);

        String params = JSON.toJSONString(map);

        ApiRequest.getInstance().getElevatorDebugClose(params, new DefineCallback<String>(mAtivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                if (response.isSucceed()) {
                    mAtivity.onMyRefresh();
                }
            }
        });
    }

    /**
     * type 1 opens a new period and type 2 changes an existing one; a debugEndTime of 0 means
     * there is no end time to preload.
     */
    private void showOpenDialog(int type, String id, long debugEndTime) {
        mDialogCreate = new DialogCreate.Builder(mAtivity).
                setLayoutId(R.layout.dialog_commissioning_content).
                setShowClose(false).
                setDateInterface((view) -> {
                    TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    ImageView ivDelete = view.findViewById(R.id.iv_delete);
                    TextView tvOk = view.findViewById(R.id.tv_btn);
                    // Type 1 shows a placeholder status, while type 2 shows the stored end time as
                    // a day label plus hour and minute.
                    if (type == 1) {
                        tvOk.setText("确认开启");
                        tvContent.setText("未开启");
                        tvContent.setTextColor(mAtivity.getResources().getColor(R.color.theme));
                    } else {
                        tvOk.setText("确认修改");
                        // The label is "今天" when isSameDay reports the end time on today's date,
                        // and "明天" for any other date.
                        if (debugEndTime != 0) {
                            boolean today = TimeUtils.isSameDay(System.currentTimeMillis(), debugEndTime);
                            String todayTime = TimeUtils.dateToHourMinute(debugEndTime);
                            if (today) {
                                tvContent.setText("今天 " + todayTime);
                            } else {
                                tvContent.setText("明天 " + todayTime);
                            }
                        }
                        tvContent.setTextColor(mAtivity.getResources().getColor(R.color.black));
                    }
                    ivDelete.setOnClickListener((v -> {
                        mDialogCreate.dismiss();
                    }));

                    //日期
                    LinearLayout rlDay = view.findViewById(R.id.rl_day);
                    //时间
                    LinearLayout rlTime = view.findViewById(R.id.rl_time);

                    tvTitle.setText("调试结束时间");

                    // With no end time, or with one that falls today, the user can choose either
                    // day.
                    String[] days = new String[]{"今天", "明天"};

                    // An existing end time that is not today only offers "明天", so the day picker
                    // has one entry. dayStr is set to the day of the existing end time, or to
                    // "今天" when there is none.
                    if (debugEndTime != 0) {
                        boolean today = TimeUtils.isSameDay(System.currentTimeMillis(), debugEndTime);
                        if (!today) {
                            days = new String[]{"明天"};
                            dayStr = "明天";
                        } else {
                            dayStr = "今天";
                        }
                    } else {
                        dayStr = "今天";
                    }

                    // Creating the time picker runs setStartTime with day index 1, which sets the
                    // wheel's lower bound and writes hourStr and minuteStr from the end time, or
                    // from the current time when there is none.
                    SinglePicker picker = onDayPicker(mAtivity, days, debugEndTime);
                    DateTimePicker timePicker = onTimePicker(mAtivity, debugEndTime);

                    // The pickers are used only for their content views, embedded in the dialog's
                    // own layouts instead of shown as separate popups.
                    rlDay.addView(picker.getContentView());
                    rlTime.addView(timePicker.getContentView());

                    // The anonymous listener needs an effectively final copy of days, which may
                    // have been reassigned above.
                    String[] finalDays = days;
                    picker.setOnSingleWheelListener(new OnSingleWheelListener() {
                        @Override
                        public void onWheeled(int index, String item) {
                            // With two entries, choosing 今天 bounds the time wheel from the end
                            // time or now (index 1), and choosing 明天 resets it to start at 00:00
                            // (index 2). With a single entry, the only choice is 明天, yet it still
                            // takes the index 1 path.
                            if (finalDays.length > 1) {
                                if ("今天".endsWith(item)) {
                                    setStartTime(debugEndTime, 1, timePicker);
                                    timePicker.setHour();
                                    timePicker.setMinute(hourStr);
                                } else {
                                    setStartTime(debugEndTime, 2, timePicker);
                                    timePicker.setHour();
                                    timePicker.setMinute( hourStr);
                                }
                            } else {
                                setStartTime(debugEndTime, 1, timePicker);
                                timePicker.setHour();
                                timePicker.setMinute(hourStr);
                            }
                            // dayStr is updated after setStartTime has rewritten hourStr and
                            // minuteStr, so picking 明天 on two entries shows "明天 00:00".
                            dayStr = item;
                            String time = dayStr + " " + hourStr + ":" + minuteStr;
                            tvContent.setText(time);
                        }
                    });

                    timePicker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
                        @Override
                        public void onYearWheeled(int index, String item) {
                        }

                        @Override
                        public void onMonthWheeled(int index, String item) {
                        }

                        @Override
                        public void onDayWheeled(int index, String item) {
                        }

                        @Override
                        public void onHourWheeled(int index, String item) {
                            // The minute is read back from the picker because moving the hour
                            // through linkage can change the minute wheel without a separate
                            // minute callback.
                            hourStr = item;
                            // Moving the hour wheel keeps the minute that the minute wheel shows.
                            minuteStr = timePicker.getSelectedMinute();
                            String time = dayStr + " " + hourStr + ":" + minuteStr;
                            tvContent.setText(time);
                        }

                        @Override
                        public void onMinuteWheeled(int index, String item) {
                            // Only the minute changes here; the day and hour keep their last
                            // values.
                            minuteStr = item;
                            String time = dayStr + " " + hourStr + ":" + minuteStr;
                            tvContent.setText(time);
                        }
                    });

                    tvOk.setOnClickListener(v -> {

                        String hour = hourStr;
                        String minute = minuteStr;
                        // The index selects how many days to add: 0 keeps today's date, 1 adds one
                        // day.
                        int dayIndex = 0;

                        // When the stored end time is not today, the day wheel holds only "明天" at
                        // index 0, so the index is forced to 1 to still move to the next day.
                        if (debugEndTime != 0) {
                            boolean today = TimeUtils.isSameDay(System.currentTimeMillis(), debugEndTime);
                            if (today) {
                                dayIndex = picker.getSelectedIndex();
                            } else {
                                dayIndex = 1;
                            }
                        } else {
                            dayIndex = picker.getSelectedIndex();
                        }

                        // The current date and time with hour and minute replaced and seconds
                        // zeroed; the milliseconds of now remain. For example, hourStr "18",
                        // minuteStr "30" and index 1 give today at 18:30:00 plus one day.
                        Date currentDate = new Date();
                        currentDate.setHours(Integer.parseInt(hour));
                        currentDate.setMinutes(Integer.parseInt(minute));
                        currentDate.setSeconds(0);

                        long timeIn = currentDate.getTime();
                        if (dayIndex == 1) {
                            // 24 * 60 * 60 * 1000 is 86,400,000 ms, well within int range before
                            // it is added to the long.
                            timeIn += 24 * 60 * 60 * 1000;
                        }

                        // The dialog type set when it opened decides the endpoint: 1 sends setup
                        // and any other value sends edit.
                        if (type == 1) {
                            getElevatorDebugSetup(id, timeIn);
                        } else {
                            getElevatorDebugEdit(id, timeIn);
                        }

                        // The dialog closes as soon as the request is sent; the list refreshes
                        // later, in the success callback.
                        mDialogCreate.dismiss();
                    });
                }).
                build();
        mDialogCreate.showSingle();


    }

    /**
     * Shows the current end time and, on confirm, asks the server to close commissioning for this
     * elevator.
     */
    private void showCancelDialog(String id, long debugEndTime) {
        mDialogCreate = new DialogCreate.Builder(mAtivity).
                setLayoutId(R.layout.dialog_commissioning_content).
                setShowClose(false).
                setDateInterface((view) -> {
                    TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    ImageView ivDelete = view.findViewById(R.id.iv_delete);
                    TextView tvOk = view.findViewById(R.id.tv_btn);

                    // With an end time of 0, the content keeps whatever text the layout defines.
                    if (debugEndTime != 0) {
                        boolean today = TimeUtils.isSameDay(System.currentTimeMillis(), debugEndTime);
                        String todayTime = TimeUtils.dateToHourMinute(debugEndTime);
                        if (today) {
                            tvContent.setText("今天 " + todayTime);
                        } else {
                            tvContent.setText("明天 " + todayTime);
                        }
                    }

                    ivDelete.setOnClickListener((v -> {
                        mDialogCreate.dismiss();
                    }));

                    tvTitle.setText("调试结束时间");
                    tvOk.setText("关闭");

                    // The request goes first and the dialog closes without waiting for its
                    // response.
                    tvOk.setOnClickListener((v) -> {
                        getElevatorDebugClose(id, debugEndTime);
                        mDialogCreate.dismiss();
                    });

                }).
                build();
        mDialogCreate.showSingle();

    }

    /**
     * Builds the hour/minute wheel used inside the dialog. The year, month and day callbacks below
     * are empty, so only hour and minute are read. Wheels do not loop, linkage is on and offset 1
     * shows one row above and below the selection. setStartTime sets the lower bound and, as a
     * side effect, the shared hour and minute fields.
     */
    private DateTimePicker onTimePicker(Activity activity, long debugEndTime) {
        DateTimePicker picker = new DateTimePicker(activity, -1, 3);
        picker.setCanLinkage(true);
        picker.setCanLoop(false);
        picker.setLabel("", "", "", "", "");

        picker.setWheelModeEnable(true);
        picker.setOffset(1);
        setStartTime(debugEndTime, 1, picker);
        //设置特殊显示效果
        picker.setSelectedTextColor(activity.getResources().getColor(R.color.black_33));
        picker.setLineColor(activity.getResources().getColor(R.color.gray_e7));
        picker.setLineVisible(true);

        return picker;
    }

    /**
     * Index 1 starts the range at the HH:mm of debugEndTime, or of now when it is 0, and writes
     * those parts into hourStr and minuteStr. Any other index resets both fields to "00" and the
     * range to 0:00. For example, a time formatted as "09:05" gives hourStr "09", minuteStr "05"
     * and a range starting at 9:05. Calling it overwrites the dialog's current selection.
     */
    final void setStartTime(long debugEndTime, int dayIndex, DateTimePicker picker) {
        String startTimeStr;

        // These stay 0 on the non-1 branch, so the range then starts at midnight.
        int hour = 0;
        int mm = 0;

        if (dayIndex == 1) {
            if (debugEndTime != 0) {
                startTimeStr = TimeUtils.dateToHourMinute(debugEndTime);
            } else {
                startTimeStr = TimeUtils.dateToHourMinute(new Date().getTime());
            }

            String[] split = startTimeStr.split(":");

            if (split.length > 0) {
                hourStr = split[0];
                minuteStr = split[1];

                hour = Integer.parseInt(split[0]);
                mm = Integer.parseInt(split[1]);
            }
        } else {
            hourStr = "00";
            minuteStr = "00";
        }

        picker.setTimeRangeStart(hour, mm);
    }


    /**
     * Builds a non-looping single wheel over the given day labels, styled like the time wheel. Its
     * selected index matches the position in days, which the confirm step reads as the number of
     * days to add.
     */
    public SinglePicker onDayPicker(Activity activity, String[] days, long debugEndTime) {

        SinglePicker picker = new SinglePicker(activity, days);
        picker.setCanLoop(false);
        picker.setWheelModeEnable(true);
        picker.setOffset(1);
        //设置特殊显示效果
        picker.setSelectedTextColor(activity.getResources().getColor(R.color.black_33));
        picker.setLineColor(activity.getResources().getColor(R.color.gray_e7));
        picker.setLineVisible(true);
        return picker;
    }

}
