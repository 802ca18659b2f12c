/*
 * Shows a repair's trapped-people details read-only, reusing the parent screen's layout and
 * binding. handleIntent and initView replace the parent's versions without calling them. As a
 * result, the parent's parameter object, submit button, row click handlers and editable tag
 * adapter are never set up. The values come from separate intent extras, and fault details are
 * shown as category-detail tags through tagAdapter2.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.lib.flowlayout.FlowLayout;
import com.bit.elevator.lib.flowlayout.TagAdapter;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;

import java.util.List;

public class TrappedPeoplePreviewActivity extends TrappedPeopleActivity {

    public boolean isTrappedPerson;
    public String trappedPersonNum;
    public List<RepairDetailBean.DeclareFaultCategoryDetails> faultCategoryDetails;
    public TagAdapter<RepairDetailBean.DeclareFaultCategoryDetails> tagAdapter2;

    @Override
    public void handleIntent(Intent intent) {
        isTrappedPerson = intent.getBooleanExtra("is_trapped_person", false);
        // A null or empty count is shown as 无.
        trappedPersonNum = intent.getStringExtra("trapped_personNum");
        faultCategoryDetails = (List<RepairDetailBean.DeclareFaultCategoryDetails>) intent.getSerializableExtra("declare_fault_category_details");
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText("困人情况");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.isTrappedText.setText(isTrappedPerson ? "是" : "否");
        if (!TextUtils.isEmpty(trappedPersonNum)) {
            binding.peopleNumText.setText(trappedPersonNum);
        } else {
            binding.peopleNumText.setText("无");
        }
        // Hiding the arrows and the add button, together with never attaching click listeners,
        // leaves every row display-only.
        binding.trappedMoreImage.setVisibility(View.GONE);
        binding.numMoreImage.setVisibility(View.GONE);
        binding.addText.setVisibility(View.GONE);
        initFaultCategoryTags();
    }

    /**
     * The parent's onBackClick is private and can't be reached here, so this class declares its
     * own.
     */
    private void onBackClick(View view) {
        finish();
    }

    public final void initFaultCategoryTags() {
        // With no details, the flow layout gets no adapter and stays empty.
        if (faultCategoryDetails != null && !faultCategoryDetails.isEmpty()) {
            tagAdapter2 = new TagAdapter<RepairDetailBean.DeclareFaultCategoryDetails>(faultCategoryDetails) {
                @Override
                public View getView(FlowLayout parent, int position, RepairDetailBean.DeclareFaultCategoryDetails item) {
                    View view = LayoutInflater.from(TrappedPeoplePreviewActivity.this.getContext()).inflate(R.layout.flow_layout_service_evaluation, parent, false);
                    TextView tv_history = view.findViewById(R.id.tv_history);
                    // Each tag joins the category name and detail name with a hyphen, so category
                    // A and detail B show as A-B.
                    tv_history.setText(item.getCategoryName() + "-" + item.getDetailName());
                    tv_history.setBackgroundResource(R.drawable.horn_theme_15dp);
                    tv_history.setTextColor(Color.WHITE);
                    return view;
                }
            };
            binding.tagFlowLayout.setAdapter(tagAdapter2);
        }
    }
}
