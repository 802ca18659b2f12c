/*
 * Shows the details of one fault code. The record arrives as a JSON string in an intent extra and
 * is parsed with Gson. The system name arrives as a separate plain string extra. fillDetail copies
 * the record's fields and that system name into the bound text views.
 */
package com.bit.elevator.modle.work.faultcode;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityFaultCodeDetailBinding;
import com.bit.elevator.modle.work.bean.FaultCodeBean;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public class FaultCodeDetailActivity extends BaseBindingActivity<ActivityFaultCodeDetailBinding> {

    /**
     * Key of the extra holding the fault record serialized as JSON.
     */
    public static final String EXTRA_FAULT_CODE_DETAIL = "FAULT_CODE_DETAIL";
    public static final String EXTRA_FAULT_SYSTEM = "FAULT_SYSTEM";
    public String faultSystem;

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // Stores the system name for fillDetail to show, or null when the extra is absent.
        faultSystem = intent.getStringExtra(EXTRA_FAULT_SYSTEM);
    }

    @NotNull
    @Override
    public ActivityFaultCodeDetailBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityFaultCodeDetailBinding.inflate(layoutInflater);
    }

    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText(getResources().getString(R.string.fault_code));
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        String faultCode = getIntent().getStringExtra(EXTRA_FAULT_CODE_DETAIL);
        // Without the extra, no fields are filled and the views keep their layout defaults.
        if (faultCode != null) {
            fillDetail(new Gson().fromJson(faultCode, FaultCodeBean.RecordsBean.class));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each getter's value goes straight to its view, and tvElevatorSystemText shows the
     * faultSystem that parseIntent stored.
     */
    public final void fillDetail(FaultCodeBean.RecordsBean bean) {
        binding.tvFaultCodeText.setText(bean.getSystemFaultCode());
        binding.tvElevatorSystemText.setText(faultSystem);
        binding.tvFaultNameText.setText(bean.getFaultName());
        binding.tvFaultLevelText.setText(bean.getFaultLevel());
        binding.tvFaultReason.setText(bean.getFaultReason());
        binding.tvFaultSolution.setText(bean.getSolution());
        binding.tvFaultDesc.setText(bean.getDesc());
        // Joins the affected units one per line: ["A", "B", "C"] becomes "A\nB\nC". A null list
        // leaves tvEffectUnits untouched.
        if (bean.getUnits() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < bean.getUnits().size(); i++) {
                if (i == 0) {
                    stringBuilder.append(bean.getUnits().get(i));
                } else {
                    stringBuilder.append("\n" + bean.getUnits().get(i));
                }
            }
            binding.tvEffectUnits.setText(stringBuilder.toString());
        }
    }
}
