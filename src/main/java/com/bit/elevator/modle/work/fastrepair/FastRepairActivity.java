/*
 * Collects an urgent elevator repair report and sends it to the server. The user picks an elevator
 * on a separate screen, and its result fills recordsBean and the elevator details. The user also
 * picks a time on a date-time wheel that starts at now, picks a fault reason from a bottom dialog
 * that also sets faultType, and ticks on-site description tags; the last tag reveals a free-text
 * box. submit checks these fields in order, turns the time into epoch milliseconds and calls
 * addRepairOrder, which opens the created order's detail screen on success and closes this one.
 * init must run flowDate first, because submit indexes into resonList.
 */
package com.bit.elevator.modle.work.fastrepair;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DateTimePicker;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.lib.flowlayout.FlowLayout;
import com.bit.elevator.lib.flowlayout.TagAdapter;
import com.bit.elevator.lib.flowlayout.TagFlowLayout;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.RepairDetailsBean;
import com.bit.elevator.modle.work.beanpar.AddRepairOrderPar;
import com.bit.elevator.modle.work.repair.RepairSingleDetailsActivity;
import com.bit.elevator.utils.StringUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 快速报修
 */
public class FastRepairActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titlebarview;
    @BindView(R.id.tv_elevator_name)
    TextView tvTypeName;
    @BindView(R.id.tv_elevator_type)
    TextView tvElevatorType;
    @BindView(R.id.tv_community_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_building)
    TextView tvHouseBuilding;
    @BindView(R.id.ll_elevator_layout)
    LinearLayout llElevatorLayout;
    @BindView(R.id.tv_fault_date)
    TextView tvDate;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_fault_address)
    LinearLayout llFaultAddress;
    @BindView(R.id.ll_fault_date)
    LinearLayout llFaultDate;
    @BindView(R.id.ll_cause_failure)
    RelativeLayout llCauseFailure;
    /**
     * Elevator chosen on the picker screen. It stays null until onActivityResult receives one, and
     * submit refuses to send while it is null.
     */
    private ElevatorBean recordsBean;

    /**
     * Fault time as text in year-month-day hour:minute form. init sets it to now and the picker
     * replaces it; submit appends seconds before parsing it.
     */
    private String faultDate;
    private DialogCreate mDialogCreate;

    /**
     * Kept so the list item and cancel handlers inside the dialog can dismiss it.
     */
    private DialogFragmentBottom dialogBottom;
    /**
     * Numeric category sent with the order. It starts at 3, the same value the first dialog choice
     * sets, and changes only together with repairReason.
     */
    private int faultType = 3;
    /**
     * Text of the chosen dialog item. It stays null until the user picks one, and while it is null
     * submit is blocked.
     */
    private String repairReason;
    /**
     * Tag texts in display order. The last index is the free-text option, which submit and the tag
     * click handler both find as size minus one.
     */
    private List<String> resonList;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_fast_repair;
    }

    @Override
    protected void init() {
        titlebarview.setTvTitleText("创建急修");
        titlebarview.setLeftOnClickListener(new TitleBarView.LeftOnClickListener() {
            @Override
            public void onClick(View mView) {
                finish();
            }
        });
        titlebarview.setRightText("记录");
        titlebarview.setRightOnClickListener(new TitleBarView.RightOnClickListener() {
            @Override
            public void onClick(View mView) {
                startActivity(new Intent(mActivity, RepairRecordActivity.class));
            }
        });
        // Only afterTextChanged does work: it shows the typed length against a 200 limit, so 15
        // characters give "15/200".
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvLength.setText(editable == null ? "0/200" : editable.length() + "/200");
            }
        });
        // Preloads the current time, so a user who never opens the picker still sends a valid
        // time.
        faultDate = TimeUtils.getCurrentDateWithYHM();
        tvDate.setText(faultDate);
        flowDate(flowlayout);
    }

    private void submit() {

        // Builds the description from the selected tags, separated by commas. Picking the last tag
        // puts the typed text in its place, and blank typed text aborts the whole submission
        // before any other check.
        StringBuilder sb = new StringBuilder();
        Set<Integer> selectedList = flowlayout.getSelectedList();
        for (Integer integer : selectedList) {
            if (integer == resonList.size() - 1) {
                if (StringUtils.isBlank(etInput.getText().toString())) {
                    ToastUtils.showToast("请描述故障详情");
                    return;
                } else {
                    sb.append(etInput.getText().toString()).append(",");
                }
            } else {
                sb.append(resonList.get(integer)).append(",");
            }
        }
        // Strips the trailing comma. For example, tags 1 and 4 with typed text "abc" give
        // "电梯不运行/运行异常,abc". No selection gives an empty string, which the selection check below
        // catches.
        String description = sb.length() > 0 ? sb.toString().substring(0, sb.toString().length() - 1) : "";

        // The checks run in this order, so only the first missing item is reported.
        if (recordsBean == null) {
            ToastUtils.showToast("请选择电梯");
        } else if (TextUtils.isEmpty(faultDate)) {
            ToastUtils.showToast("请选择发生时间");
        } else if (TextUtils.isEmpty(repairReason)) {
            ToastUtils.showToast("请选择故障原因");
        } else if (selectedList.size() < 1) {
            ToastUtils.showToast("请选择现场描述");
        } else {
            /**判断选择的时间是否晚于当前时间*/
            long string2Millis = com.blankj.utilcode.util.TimeUtils.string2Millis(faultDate + ":00");
            // The stored time has no seconds, so ":00" is appended before parsing. A time later
            // than the device clock is rejected; this can happen when today's hour or minute is
            // set ahead.
            if (System.currentTimeMillis() < string2Millis) {
                ToastUtils.showToast("发生时间不能晚于当前时间");
            } else {
                // Sends the elevator id, parsed timestamp, category, reason text and built
                // description.
                addRepairOrder(recordsBean.getId(),
                        string2Millis,
                        faultType,
                        repairReason,
                        description
                );
            }
        }

    }

    /**
     * Fills the tag layout from addReson and shows the free-text box and its counter only while
     * the most recently tapped tag is the last one.
     */
    private void flowDate(TagFlowLayout flowlayout) {
        List<String> results = addReson();
        flowlayout.setAdapter(new TagAdapter<String>(results) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag view is inflated against the layout for its layout params but is not
                // attached; the adapter returns it for the layout to add.
                TextView tv = (TextView) LayoutInflater.from(FastRepairActivity.this).inflate(R.layout.flow_layout_service_evaluation, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Visibility follows only the tapped position, not the current selection set.
                if (position == results.size() - 1) {
                    etInput.setVisibility(View.VISIBLE);
                    tvLength.setVisibility(View.VISIBLE);
                } else {
                    etInput.setVisibility(View.GONE);
                    tvLength.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * Rebuilds resonList on each call and returns that same list, so the adapter and submit share
     * one instance.
     */
    public List<String> addReson() {
        resonList = new ArrayList<>();
        resonList.add("门打不开了/关不上了");
        resonList.add("电梯不运行/运行异常");
        resonList.add("电梯困人了");
        resonList.add("电梯按钮不显示/无反应");
        resonList.add("其他");
        return resonList;
    }

    @OnClick({R.id.ll_fault_address, R.id.ll_fault_date, R.id.tv_submit, R.id.ll_cause_failure})
    public void onViewClicked(View view) {
        // One handler serves the four bound click targets. The elevator row opens
        // FaulureTypeActivity for a result with request code 10.
        switch (view.getId()) {
            case R.id.ll_fault_address:
                startActivityForResult(new Intent(FastRepairActivity.this, FaulureTypeActivity.class), 10);
                break;
            case R.id.ll_fault_date:
                onMonthDayTimePicker();
                break;
            case R.id.ll_cause_failure:
                showBottomMoreDialog();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 月日时间选择
     */
    public void onMonthDayTimePicker() {
        Calendar instance = Calendar.getInstance();
        Date date = new Date();
        DateTimePicker picker = new DateTimePicker(this, 0, 3);
        // The selectable range ends at today's date, so no future day can be chosen. A later hour
        // today is still possible, and submit rejects it.
        picker.setDateRangeStart(2000, 1, 1);
        // Calendar months are zero-based, hence the +1 for the picker.
        picker.setDateRangeEnd(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
        picker.setCanLinkage(true);
        picker.setTitleText("");
        picker.setCanLoop(false);
        picker.setLabel("", "", "", "", "");
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setTopLineHeight(0);
        picker.setCancelTextColor(getResources().getColor(R.color.gray_a9));
        picker.setCancelTextSize(16);
        picker.setSubmitText("完成");
        picker.setSubmitTextColor(getResources().getColor(R.color.theme));
        picker.setSubmitTextSize(16);
        picker.setSelectedTextColor(getResources().getColor(R.color.black_33));
        picker.setLineVisible(false);
        // Preselects the current time, but a minute of 0 is preselected as 1.
        int minute = date.getMinutes();
        if (minute == 0) {
            minute = minute + 1;
        }
        picker.setSelectedItem(instance.get(Calendar.YEAR),
                instance.get(Calendar.MONTH) + 1,
                instance.get(Calendar.DAY_OF_MONTH),
                date.getHours(),
                minute);
        picker.setWeightEnable(true);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the picked parts into the same form that init uses, which submit then
                // extends with seconds.
                faultDate = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                tvDate.setText(faultDate);
            }
        });
        picker.show();
    }

    /**
     * 故障原因
     */
    private void showBottomMoreDialog() {
        this.dialogBottom = new DialogFragmentBottom.Builder(mActivity)
                .setLayoutId(R.layout.dialog_select)
                .setShowCancel(false)
                .setDateInterface(dialogview -> {
                    // Three choices, whose positions map to faultType in reverse order below.
                    List<String> strings = new ArrayList<>();
                    strings.add("一般");
                    strings.add("停梯");
                    strings.add("困人");
                    ListView lv_dialog = dialogview.findViewById(R.id.lv_dialog_select_listview);
                    lv_dialog.setAdapter(new CommonLvAdapter<String>(mActivity, R.layout.dialog_select_listview_item, strings) {
                        @Override
                        protected void convert(ViewHolderLv holder, String item, int position) {
                            holder.setText(R.id.tv_dialog_select_item, strings.get(position));
                        }
                    });
                    ((TextView) dialogview.findViewById(R.id.tv_dialog_select_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogBottom.dismiss();
                                }
                            });
                    lv_dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position 0 gives 3, 1 gives 2 and 2 gives 1. For example, picking
                            // "困人" sets faultType to 1 and repairReason to "困人".
                            switch (i) {
                                case 0:
                                    faultType = 3;
                                    break;
                                case 1:
                                    faultType = 2;
                                    break;
                                case 2:
                                    faultType = 1;
                                    break;
                            }
                            repairReason = strings.get(i);
                            tvCause.setText(repairReason);
                            dialogBottom.dismiss();
                        }
                    });
                })
                .build();
        this.dialogBottom.show(getSupportFragmentManager(), "FastRepairActivity");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 with data fills the elevator, and the request code is not checked.
        // A pick with any other result leaves any earlier choice in place.
        if (data != null && resultCode == 101) {
            // The elevator arrives as a Serializable extra under "backDate". The details block
            // stays hidden until the first one arrives.
            recordsBean = (ElevatorBean) data.getSerializableExtra("backDate");
            tvTypeName.setText(recordsBean.getName());
            llElevatorLayout.setVisibility(View.VISIBLE);
            tvElevatorType.setText(recordsBean.getElevatorTitle());
            tvHouseName.setText(recordsBean.getCommunityName());
            tvHouseBuilding.setText(recordsBean.getBuildName());
        }
    }

    /**
     * 创建报修提交
     * elevatorId	String	设备id
     * faultDate	long	故障时间（时间戳）
     * faultType	int	故障类别
     * causeFailure	String	故障原因
     * faultDescription	String	故障描述
     */
    private void addRepairOrder(String elevatorId,
                                long faultDate,
                                int faultType,
                                String causeFailure,
                                String faultDescription) {

        // Packs the arguments into the request body, with source fixed at 3.
        AddRepairOrderPar par = new AddRepairOrderPar();
        par.setElevatorId(elevatorId);
        par.setFaultDate(faultDate);
        par.setFaultType(faultType);
        par.setCauseFailure(causeFailure);
        par.setFaultDescription(faultDescription);
        par.setSource(3);
        ApiRequest.getInstance().repairAdd(par, new DefineCallback<RepairDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<RepairDetailsBean, HttpEntity>
                                             response) {
                // Success needs both a succeeded response and a non-null body. Its id and
                // attendance status go to the detail screen before this screen finishes.
                if (response.isSucceed() && response.succeed() != null) {
                    ToastUtils.showToast("提交成功");
                    Intent intent = new Intent(FastRepairActivity.this.mActivity, RepairSingleDetailsActivity.class);
                    intent.putExtra("repair_id", response.succeed().getId());
                    intent.putExtra("repair_last_status", response.succeed().getAttendanceStatus());
                    startActivity(intent);
                    finish();
                } else {
                    if (response.failed() != null) {
                        // Error code 6030007 gets a modal message the user must acknowledge, and
                        // other errors show a toast. A failure with no error body shows nothing.
                        if (response.failed().getErrorCode() == 6030007) {
                            showDialogMsg(response.failed().getErrorMsg());
                        } else {
                            ToastUtils.showToast(response.failed().getErrorMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * 提示
     */
    private void showDialogMsg(String msg) {
        // Single-button dialog: cancel is hidden and confirm only dismisses. It is kept in
        // mDialogCreate so onDestroy can dismiss it.
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(dialogview -> {
                    TextView tvMsg = dialogview.findViewById(R.id.tv_dialog_msg);
                    TextView tvCancel = dialogview.findViewById(R.id.tv_cancel);
                    TextView tvConfirm = dialogview.findViewById(R.id.tv_confirm);
                    tvMsg.setText(msg);
                    tvCancel.setVisibility(View.GONE);
                    tvConfirm.setText("好的");
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialogCreate.dismiss();
                        }
                    });
                })
                .build();
        mDialogCreate.showSingle();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a message dialog that is still open before the activity is destroyed.
        if (mDialogCreate != null) {
            mDialogCreate.dismiss();
        }
        super.onDestroy();
    }
}
