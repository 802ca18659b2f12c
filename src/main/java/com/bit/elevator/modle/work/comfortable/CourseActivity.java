/*
 * Shows the details of the elevator chosen on the list screen and starts either the test or its
 * record list. The whole ElevatorBean arrives as a serializable extra. The test and record screens
 * receive only the elevator's id, under the same extra key.
 */
package com.bit.elevator.modle.work.comfortable;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityCourseBinding;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.view.TitleBarView;

import org.jetbrains.annotations.NotNull;

/**
 * 舒适性测试-教程页面
 */
public class CourseActivity extends BaseBindingActivity<ActivityCourseBinding> {


    @Override
    public void initView() {
        // Views are looked up by id here instead of through the binding.
        TitleBarView titlebarview = findViewById(R.id.titlebarview);//教程
        TextView tvElevatorName = findViewById(R.id.tv_elevator_name);//电梯名称
        TextView tvElevatorSerialNumber = findViewById(R.id.tv_elevator_serial_number);//电梯注册代码
        TextView tvElevatorCategory = findViewById(R.id.tv_elevator_category);//电梯类型
        TextView tvHouseName = findViewById(R.id.tv_house_name);//小区名称
        TextView tvHouseBuilding = findViewById(R.id.tv_house_building);//楼栋
        TextView tvStart = findViewById(R.id.tv_start);//开始测试
        titlebarview.setTvTitleText("教程");
        titlebarview.setRightText("记录");
        titlebarview.setLeftOnClickListener(this::onBackClick);
        // Uses the key ComfortableActivity writes; each text view and both click handlers below
        // read from this one bean.
        ElevatorBean bean = (ElevatorBean) getIntent().getSerializableExtra("com.bit.elevator.work_elevator_id");
        // The "记录" title action opens this elevator's record list.
        titlebarview.setRightOnClickListener(v -> onRecordClick(bean, v));


        tvElevatorName.setText(bean.getName());
        tvElevatorSerialNumber.setText(bean.getRegisterCode());
        tvElevatorCategory.setText(bean.getElevatorTitle());
        tvHouseName.setText(bean.getCommunityName());
        tvHouseBuilding.setText(bean.getBuildName());
        tvStart.setOnClickListener(v -> onStartClick(bean, v));
    }

    private void onBackClick(View v) {
        finish();
    }

    @NotNull
    @Override
    public ActivityCourseBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityCourseBinding.inflate(inflater);
    }


    /**
     * 记录点击
     */
    private void onRecordClick(ElevatorBean bean, View v) {
        // Only the id is passed, so the record screen gets a different value under the key that
        // carried the full bean here.
        startActivity(new Intent(this, ComfortRecordActivity.class).putExtra("com.bit.elevator.work_elevator_id", bean.getId()));
    }

    /**
     * 开始测试
     */
    private void onStartClick(ElevatorBean bean, View v) {
        // As with records, the test screen receives only the elevator id.
        startActivity(new Intent(this, ComfortTestActivity.class).putExtra("com.bit.elevator.work_elevator_id", bean.getId()));

    }

}
