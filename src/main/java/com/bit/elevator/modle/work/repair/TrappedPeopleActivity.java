/*
 * Edits the trapped-people part of a repair submission: whether people are trapped, how many, and
 * a list of fault details. handleIntent reads a SubmitRepairOrderPar from the intent, and initView
 * shows its values or creates an empty one. The tag flow layout displays faultDetailsList with a
 * delete button on each tag. Fault details arrive through handler, which the
 * SelectFaultDetailsView dialog is given, and are checked for duplicate ids before being added.
 * submit validates the screen, writes the trapped flag and count onto the same parameter object,
 * and returns it as the activity result under the key it was read from.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.beanpar.SubmitRepairOrderPar;
import com.bit.elevator.databinding.ActivityTrappedPeopleBinding;
import com.bit.elevator.lib.flowlayout.FlowLayout;
import com.bit.elevator.lib.flowlayout.TagAdapter;
import com.bit.elevator.modle.work.bean.FaultDetailsBean;
import com.bit.elevator.utils.DialogUtil;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.view.SelectFaultDetailsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

// 困人情况
public class TrappedPeopleActivity extends BaseBindingActivity<ActivityTrappedPeopleBinding> {

    /**
     * Null after handleIntent if the extra is missing; initView then replaces it with a new
     * instance.
     */
    public SubmitRepairOrderPar submitRepairOrderPar;
    public List<FaultDetailsBean> faultDetailsList = new ArrayList<>();
    public TagAdapter<FaultDetailsBean> tagAdapter;

    @Override
    public void handleIntent(Intent intent) {
        submitRepairOrderPar = (SubmitRepairOrderPar) intent.getSerializableExtra("repair_submit_par");
    }

    @NotNull
    @Override
    public ActivityTrappedPeopleBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityTrappedPeopleBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText("困人情况");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setRightText("提交");
        binding.titleBar.setRightOnClickListener(this::onSubmitClick);
        if (submitRepairOrderPar != null) {
            // submit never calls setFaultCategoryDetails, so tag adds and removes reach the result
            // only through the list the parameter object returned here. In the else branch, the
            // new object is given faultDetailsList itself.
            faultDetailsList = submitRepairOrderPar.getFaultCategoryDetails();
            if (submitRepairOrderPar.isTrappedPerson()) {
                binding.isTrappedText.setText("是");
                binding.peopleNumText.setText(submitRepairOrderPar.getTrappedPersonNum());
            } else {
                binding.isTrappedText.setText("否");
                // With 否 the count row can't be clicked and its label is greyed; onYesSelected
                // reverses this when 是 is picked.
                binding.selectPeopleNumLayout.setEnabled(false);
                binding.peopleNumStrText.setTextColor(getResources().getColor(R.color.gray_cc));
            }
        } else {
            submitRepairOrderPar = new SubmitRepairOrderPar();
            submitRepairOrderPar.setFaultCategoryDetails(faultDetailsList);
        }
        tagAdapter = new TagAdapter<FaultDetailsBean>(faultDetailsList) {

            // Removes by the position captured when this tag's view was built, then asks the
            // adapter to redraw the tags.
            private void removeItem(int position,View v) {
                faultDetailsList.remove(position);
                tagAdapter.notifyDataChanged();
            }

            @Override
            public View getView(FlowLayout parent, int position, FaultDetailsBean item) {
                View view = LayoutInflater.from(TrappedPeopleActivity.this.getContext()).inflate(R.layout.flow_layout_trapped_people, parent, false);
                TextView mItemTv = view.findViewById(R.id.tv_name);
                TextView mDeleteItemBT = view.findViewById(R.id.tv_delete);
                mItemTv.setText(item.getName());
                mDeleteItemBT.setOnClickListener(v-> removeItem(position,v));
                return view;
            }

        };
        binding.tagFlowLayout.setAdapter(tagAdapter);
        binding.selectIsTrappedLayout.setOnClickListener(this::onYesClick);
        // onNoClick opens the count picker, not a 否 choice; see onNoSelected.
        binding.selectPeopleNumLayout.setOnClickListener(this::onNoClick);
        binding.addText.setOnClickListener(this::onAddDetailClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void submit() {
        // Checks run in order and stop at the first failure: a trapped choice must be made, a
        // count is needed when the answer is 是, and there must be at least one fault detail.
        if (TextUtils.isEmpty(binding.isTrappedText.getText().toString())) {
            ToastUtil.Companion.getInstance().showToast("请选择是否困人");
        } else if (binding.isTrappedText.getText().toString().equals("是") &&
                TextUtils.isEmpty(binding.peopleNumText.getText().toString())) {
            ToastUtil.Companion.getInstance().showToast("请选择困人数量");
        } else if (faultDetailsList.isEmpty()) {
            ToastUtil.Companion.getInstance().showToast("请添加故障明细");
        } else {
            Intent intent = new Intent();
            if (binding.isTrappedText.getText().toString().equals("是")) {
                submitRepairOrderPar.setTrappedPerson(true);
                submitRepairOrderPar.setTrappedPersonNum(binding.peopleNumText.getText().toString());
            } else {
                // The count is written only for 是; with 否, any count already on the parameter
                // object is left as it was.
                submitRepairOrderPar.setTrappedPerson(false);
            }
            intent.putExtra("repair_submit_par", submitRepairOrderPar);
            // The result carries the parameter object under repair_submit_par, the key
            // handleIntent reads.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onYesClick(View view) {
        onYesSelected();
    }

    private void onNoClick(View view) {
        onNoSelected();
    }

    private void onAddDetailClick(View view) {
        showFaultDetailsDialog();
    }

    /**
     * 接收选中的故障明细
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 0 is handled, and msg.obj must then be a FaultDetailsBean.
            if (msg != null && msg.what == 0) {
                FaultDetailsBean faultDetail = (FaultDetailsBean) msg.obj;

                // 重复性检查
                boolean isDuplicate = false;
                for (FaultDetailsBean item : faultDetailsList) {
                    // Duplicates are decided by id alone, so two details with the same id but
                    // different names count as one.
                    if (item.getId().equals(faultDetail.getId())) {
                        isDuplicate = true;
                        break;
                    }
                }

                if (isDuplicate) {
                    ToastUtil.Companion.getInstance().showToast("该故障明细已添加过，无需重复添加");
                } else {
                    faultDetailsList.add(faultDetail);
                    tagAdapter.notifyDataChanged();
                }
            }

            // Returning false lets the Handler's own handleMessage run after this callback, as
            // Android's Handler.Callback contract defines.
            return false;
        }
    });

    public final void showFaultDetailsDialog() {
        // The dialog receives handler so that each detail the user picks arrives as a what 0
        // message.
        SelectFaultDetailsView selectFaultDetailsDialog = new SelectFaultDetailsView(this, handler);
        selectFaultDetailsDialog.show();
    }

    /** The trapped row: 是 or 否 chosen from a list; with 否 the count row is disabled and its label greyed, as in initView. */
    public final void onYesSelected() {
        ArrayList<String> answers = new ArrayList<>(Arrays.asList("是", "否"));
        // indexOf gives the current answer's index as the preselected item, or -1 when nothing is
        // chosen yet. Position 0 is 是, so trapped is true only for the first entry.
        DialogUtil.showSelectDialog(this, answers, answers.indexOf(binding.isTrappedText.getText().toString()), (parent, view, position, id) -> {
            boolean trapped = position == 0;
            binding.isTrappedText.setText(answers.get(position));
            binding.selectPeopleNumLayout.setEnabled(trapped);
            // Re-enabling copies the trapped label's current colour so both rows match.
            binding.peopleNumStrText.setTextColor(trapped ? binding.isTrappedStrText.getCurrentTextColor() : getResources().getColor(R.color.gray_cc));
            DialogUtil.dissmiss();
        });
    }

    /** The count row: the number of people trapped chosen from a list. */
    public final void onNoSelected() {
        ArrayList<String> counts = new ArrayList<>();
        // Counts are the strings 1 to 10, so any other text in the count field, such as one loaded
        // from the parameter object, gives index -1.
        for (int i = 1; i <= 10; i++) counts.add(String.valueOf(i));
        DialogUtil.showSelectDialog(this, counts, counts.indexOf(binding.peopleNumText.getText().toString()), (parent, view, position, id) -> {
            binding.peopleNumText.setText(counts.get(position));
            DialogUtil.dissmiss();
        });
    }
}
