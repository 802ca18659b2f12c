/*
 * Renders repair declaration records as a numbered timeline whose visible rows depend on the
 * record's source code. Each bind draws the row number and first-line marker, the declare time,
 * repair type and source name. One branch then shows or hides the fault, description, time,
 * caller, remark and creator rows: one for source 4, one for 3 or 5, one for 2, one for 7, and one
 * for any other value. Rows that show a phone number get a click listener that opens a two-button
 * popup. Choosing 呼叫 opens the system dialer with that number filled in, without placing the call
 * itself.
 */
package com.bit.elevator.modle.work.repair.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.repair.RepairRecordListBean;
import com.bit.elevator.databinding.PropertyRecordItemBinding;
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class RepairDeclareRecordAdapter extends BaseQuickAdapter<RepairRecordListBean.RecordsBean, QuickViewHolder> {

    /**
     * Shared helper for the repair type text, source name and call type name of every row.
     */
    public final RepairOrderUtil repairOrderUtil = new RepairOrderUtil();

    private void dialNumber(String mobile) {
        // 打开拨号界面并拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        // ACTION_DIAL only opens the dialer with the number filled in. NEW_TASK allows the start
        // from the adapter's context, which need not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * 确认呼叫保修人
     */
    public final void confirmCallCaller(RepairRecordListBean.RecordsBean declareBean, View view) {
        // Uses the caller phone, not the creator mobile. It is bound to the caller row of source 3
        // and 5 records. An empty number shows no popup, so the tap does nothing.
        String mobile = declareBean.getCallerPhone();
        if (!TextUtils.isEmpty(mobile)) {
            DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(), "", mobile, "取消", "呼叫", () -> {
                // 打开拨号界面并拨打电话
                dialNumber(mobile);
            });
        }
    }

    public final void dialCallerNumber(String mobile) {
        // 打开拨号界面并拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Same dial steps as dialNumber. It is reached from confirmCallCallerPhone, which the
        // source 7 caller row uses.
        getContext().startActivity(intent);
    }

    /**
     * 确认呼叫保修人
     */
    public final void confirmCallCallerPhone(RepairRecordListBean.RecordsBean declareBean, View view) {
        // Reads the caller phone like confirmCallCaller. It serves the caller row of source 7
        // records, and an empty number again shows no popup.
        String mobile = declareBean.getCallerPhone();
        if (!TextUtils.isEmpty(mobile)) {
            DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(), "", mobile, "取消", "呼叫", () -> {
                // 打开拨号界面并拨打电话
                dialCallerNumber(mobile);
            });
        }
    }

    public final void dialMobileNumber(String mobile) {
        // 打开拨号界面并拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * 确认呼叫创建人
     */
    public final void confirmCallMobile(RepairRecordListBean.RecordsBean declareBean, View view) {
        // Reads the creator mobile. It is bound to the creator row of source 2 records, and an
        // empty mobile shows no popup.
        String mobile = declareBean.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(), "", mobile, "取消", "呼叫", () -> {
                // 打开拨号界面并拨打电话
                dialMobileNumber(mobile);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable RepairRecordListBean.RecordsBean item) {
        if (item == null) {
            return;
        }

        // Binds to the view inflated in onCreateViewHolder. Row number, time, repair type and
        // source name are written for every record before the source branch runs.
        PropertyRecordItemBinding binding = PropertyRecordItemBinding.bind(holder.itemView);

        //显示行序号
        showRowNumber(binding, position);
        //报修上报时间
        binding.tvTime.setText(TimeUtils.formatDateTime(item.getDeclareTime()));
        //报修/其他 类型
        repairOrderUtil.setRepairTypeText(getContext(), item.getRepairType(), binding.tvRepairType);
        //上报来源
        binding.tvRepairSource.setText(repairOrderUtil.getSourceName(item.getSource()));

        //根据上报来源显示对应信息
        var source = item.getSource();
        binding.llRepairCallType.setVisibility(View.GONE);
        // Source 4 shows only fault floor, code and name. The call type row is reset above; each
        // branch below resets the other shared rows itself, since a recycled holder may last have
        // shown another source.
        if (source == 4) {
            //显示隐藏项
            binding.llRepairFaultFloor.setVisibility(View.VISIBLE);
            binding.llRepairFaultCode.setVisibility(View.VISIBLE);
            binding.llRepairFaultName.setVisibility(View.VISIBLE);

            binding.llRepairDesc.setVisibility(View.GONE);
            binding.llRepairFaultDate.setVisibility(View.GONE);
            binding.llRepairPlanTime.setVisibility(View.GONE);
            binding.llRepairCallerInfo.setVisibility(View.GONE);
            binding.llRepairRemark.setVisibility(View.GONE);
            binding.llRepairCreateUser.setVisibility(View.GONE);
            //根据数据显示item
            if (item.getDeclare() != null) {
                // The floor comes from the nested declare object with 层 appended, so floor 5 shows
                // 5层. Without a declare object the text is cleared.
                binding.tvRepairFaultFloor.setText(item.getDeclare().getFaultFloor() + "层");
            } else {
                binding.tvRepairFaultFloor.setText("");
            }
            // Fault code and name are read from the record itself, not from the declare object.
            binding.tvRepairFaultCode.setText(item.getFaultCode());
            binding.tvRepairFaultName.setText(item.getFaultName());

        } else if (source == 3 || source == 5) {
            //显示隐藏项
            binding.llRepairFaultFloor.setVisibility(View.GONE);
            binding.llRepairFaultCode.setVisibility(View.GONE);
            binding.llRepairFaultName.setVisibility(View.GONE);
            // Sources 3 and 5 show description, remark and creator. Floor, code and name stay
            // hidden.
            binding.llRepairDesc.setVisibility(View.VISIBLE);
            binding.llRepairRemark.setVisibility(View.VISIBLE);
            binding.llRepairCreateUser.setVisibility(View.VISIBLE);

            //根据数据显示item
            //故障描述
            binding.tvRepairDesc.setText(item.getDescription());
            //上报人备注
            binding.tvRepairRemark.setText(item.getDeclareRemark());
            //创建人及电话
            binding.tvRepairCreateUserTitle.setText("创建人：");
            // Only the name is shown here. The call icon and click listener are removed, since a
            // recycled row may carry them from a source 2 record.
            binding.tvRepairCreateUser.setText(item.getUserName());
            binding.tvRepairCreateUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.llRepairCreateUser.setOnClickListener(null);
            //故障时间
            binding.llRepairFaultDate.setVisibility(View.VISIBLE);
            // The fault time row shows the record's declare time, formatted to minutes.
            binding.tvRepairFaultDate.setText(TimeUtils.formatTime(item.getDeclareTime(), "yyyy-MM-dd HH:mm"));
            //计划维修时间
            if (item.getRepairType() == 3) {
                // The plan time appears only for repair type 3. Any other type hides the row so a
                // recycled one loses its old time.
                binding.llRepairPlanTime.setVisibility(View.VISIBLE);
                binding.tvRepairPlanTime.setText(TimeUtils.formatTime(item.getPlanRepairTime(), "yyyy-MM-dd HH:mm"));
            } else {
                binding.llRepairPlanTime.setVisibility(View.GONE);
            }
            //呼梯形式
            if (item.getCallType() > 0) {
                // Only a positive call type shows its row, with the name from RepairOrderUtil.
                // Zero or below hides it again.
                binding.llRepairCallType.setVisibility(View.VISIBLE);
                binding.tvRepairCallType.setText(repairOrderUtil.getCallTypeName(item.getCallType()));
            } else {
                binding.llRepairCallType.setVisibility(View.GONE);
            }
            //保修人/电话
            if (TextUtils.isEmpty(item.getCaller()) && TextUtils.isEmpty(item.getCallerPhone())) {
                // The caller row is hidden only when both name and phone are empty. If just one is
                // set, the row still shows, with the slash between them.
                binding.llRepairCallerInfo.setVisibility(View.GONE);
            } else {
                binding.llRepairCallerInfo.setVisibility(View.VISIBLE);
                binding.tvRepairCallerInfo.setText(item.getCaller() + "/" + item.getCallerPhone());
                // The phone icon appears only when there is a phone to dial. The listener is
                // attached either way, but confirmCallCaller shows nothing for an empty phone.
                if (TextUtils.isEmpty(item.getCallerPhone())) {
                    binding.tvRepairCallerInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.tvRepairCallerInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_call_phone, 0);
                }
                binding.llRepairCallerInfo.setOnClickListener(v -> confirmCallCaller(item, v));
            }
        } else if (source == 2) {
            //显示隐藏项
            binding.llRepairFaultFloor.setVisibility(View.GONE);
            // Source 2 shows description and creator with phone. Caller, remark, fault date and
            // plan time rows are hidden.
            binding.llRepairFaultCode.setVisibility(View.GONE);
            binding.llRepairFaultName.setVisibility(View.GONE);

            binding.llRepairDesc.setVisibility(View.VISIBLE);
            binding.llRepairRemark.setVisibility(View.GONE);
            binding.llRepairPlanTime.setVisibility(View.GONE);
            binding.llRepairCallerInfo.setVisibility(View.GONE);
            binding.llRepairFaultDate.setVisibility(View.GONE);
            binding.llRepairCreateUser.setVisibility(View.VISIBLE);

            //根据数据显示item
            //故障描述
            binding.tvRepairDesc.setText(item.getDescription());
            //创建人及电话
            binding.tvRepairCreateUserTitle.setText("创建人及电话：");
            // Title and text differ from the source 3 and 5 branch, which reuses the same views,
            // so both are set on every bind.
            binding.tvRepairCreateUser.setText(item.getUserName() + "/" + item.getMobile());

            // The icon shows only when a mobile exists. With no mobile the listener still fires,
            // but confirmCallMobile shows no popup.
            if (TextUtils.isEmpty(item.getMobile())) {
                binding.tvRepairCreateUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                binding.tvRepairCreateUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_call_phone, 0);
            }

            binding.llRepairCreateUser.setOnClickListener(v -> confirmCallMobile(item, v));


        } else if (source == 7) {
            //显示隐藏项
            binding.llRepairFaultFloor.setVisibility(View.GONE);
            // Source 7 shows only the description and caller rows.
            binding.llRepairFaultCode.setVisibility(View.GONE);
            binding.llRepairFaultName.setVisibility(View.GONE);
            binding.llRepairDesc.setVisibility(View.VISIBLE);
            binding.llRepairFaultDate.setVisibility(View.GONE);
            binding.llRepairPlanTime.setVisibility(View.GONE);
            binding.llRepairCallerInfo.setVisibility(View.VISIBLE);
            binding.llRepairRemark.setVisibility(View.GONE);
            binding.llRepairCreateUser.setVisibility(View.GONE);

            //根据数据显示item
            //故障描述
            binding.tvRepairDesc.setText(item.getDescription());
            //保修人/电话
            binding.tvRepairCallerInfo.setText(item.getCaller() + "/" + item.getCallerPhone());
            // The caller row is shown even when name and phone are both empty. The tap goes
            // through confirmCallCallerPhone, which shows no popup for an empty phone.
            binding.llRepairCallerInfo.setOnClickListener(v -> confirmCallCallerPhone(item, v));

        } else {
            //显示隐藏项
            binding.llRepairFaultFloor.setVisibility(View.GONE);
            // Any source other than 2, 3, 4, 5 or 7 hides every optional row and keeps only the
            // fields set before the branch.
            binding.llRepairFaultCode.setVisibility(View.GONE);
            binding.llRepairFaultName.setVisibility(View.GONE);
            binding.llRepairDesc.setVisibility(View.GONE);
            binding.llRepairFaultDate.setVisibility(View.GONE);
            binding.llRepairPlanTime.setVisibility(View.GONE);
            binding.llRepairCallerInfo.setVisibility(View.GONE);
            binding.llRepairRemark.setVisibility(View.GONE);
            binding.llRepairCreateUser.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated from the adapter context with attachToRoot false. The holder keeps only the
        // root view, and onBindViewHolder rebinds it each time.
        PropertyRecordItemBinding binding = PropertyRecordItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new QuickViewHolder(binding.getRoot());
    }


    /**
     * Numbers rows from 1. Position 0 shows 1 on the orange background with the connector line
     * hidden. Position 3 shows 4 on grey with the line visible.
     */
    public final void showRowNumber(PropertyRecordItemBinding binding, int position) {
        var number = Integer.toString(position + 1);
        binding.tvNumber.setText(number);
        if (position == 0) {
            binding.tvNumber.setBackgroundResource(R.drawable.horn_orange98_bg_10dp);
            // INVISIBLE rather than GONE, so the line still takes its space in the layout.
            binding.viewFirstLine.setVisibility(View.INVISIBLE);
        } else {
            binding.tvNumber.setBackgroundResource(R.drawable.horn_gray_10dp);
            binding.viewFirstLine.setVisibility(View.VISIBLE);
        }
    }

}
