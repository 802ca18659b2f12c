/*
 * Lists elevators that match a search keyword and highlights that keyword in each row's name,
 * registration code and community name. Tapping a row opens CourseActivity with the whole elevator
 * item as an extra. Depending on a stored user setting, it opens either directly or after a hint
 * dialog. Confirming the dialog with its checkbox ticked turns the setting off, so later taps skip
 * the dialog.
 */
package com.bit.elevator.modle.work.comfortable.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.DialogExclusionBinding;
import com.bit.elevator.databinding.WorkItemSearchComfortableBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.comfortable.CourseActivity;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.view.dialog.ComfortableHintDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ComfortSearchAdapter extends BaseQuickAdapter<ElevatorBean, QuickViewHolder> {

    /**
     * Keyword to highlight. It is read at bind time, so rows show a new keyword only once they are
     * bound again after setEditString.
     */
    public String editString;


    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ElevatorBean item) {
        if (item == null) return;
        WorkItemSearchComfortableBinding binding = WorkItemSearchComfortableBinding.bind(holder.itemView);
        // Matching ignores case, and the same keyword and theme color apply to all three fields.
        SpannableString elevatorName = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), item.getName(), editString, R.color.theme);
        SpannableString elevatorSerial = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), item.getRegisterCode(), editString, R.color.theme);
        SpannableString houseName = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), item.getCommunityName(), editString, R.color.theme);
        binding.elevatorName.setText(elevatorName);
        binding.elevatorSerialNumber.setText(elevatorSerial);
        binding.houseName.setText(houseName);
        binding.layout.setOnClickListener(view -> onElevatorClick(item, view));
    }

    /**
     * 处理电梯点击事件
     */
    public final void onElevatorClick(ElevatorBean item, View v) {
        // Boolean.parseBoolean gives true only for the text true in any letter case, so a missing
        // or different stored value goes straight to the course screen.
        if (Boolean.parseBoolean(UserManager.getInstance().getExclusionSetting())) {
            ComfortableHintDialog dialog = new ComfortableHintDialog(getContext(), (dialog1, binding) -> {
                bindExclusionDialog(item, dialog1, binding);
            });
            DialogUtil.Companion.getInstance().showCustomPopup(getContext(), dialog);
        } else {
            Intent intent = new Intent(getContext(), CourseActivity.class);
            intent.putExtra("com.bit.elevator.work_elevator_id", item);
            getContext().startActivity(intent);
        }
    }

    /**
     * 绑定信息排除提示对话框
     */
    public final void bindExclusionDialog(ElevatorBean item, ComfortableHintDialog dialog, DialogExclusionBinding binding) {
        // Only the confirm button is wired here; it opens the course first and then dismisses the
        // dialog.
        binding.tvConfirm.setOnClickListener(view -> {
            openCourseFromDialog(binding, item, view);
            dialog.dismiss();
        });
    }

    /**
     * 勾选后不再提示，并跳转至 CourseActivity
     */
    public final void openCourseFromDialog(DialogExclusionBinding binding, ElevatorBean item, View v) {
        // The choice is saved as the string false, which makes the check in onElevatorClick skip
        // the dialog on later taps; an unticked box leaves the setting unchanged.
        if (binding.checkbox.isChecked()) {
            UserManager.getInstance().saveShowExclusion("false");
        }
        Intent intent = new Intent(getContext(), CourseActivity.class);
        intent.putExtra("com.bit.elevator.work_elevator_id", item);
        getContext().startActivity(intent);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView adds the row view
        // itself.
        WorkItemSearchComfortableBinding binding = WorkItemSearchComfortableBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new QuickViewHolder(binding.getRoot());
    }

    public void setEditString(String editString) {
        this.editString = editString;
    }
}
