/*
 * Shows the details of one elevator as plain text labels, read from the static bean held by
 * ElevatorControlDetailActivity when init runs. Nothing is fetched here, so that bean must be set
 * before init; the labels are copied from it only at that moment.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.modle.work.bean.ElevatorDetailsBean;
import com.bit.elevator.modle.work.elevatorcontrol.ElevatorControlDetailActivity;

public class ElevatorInfoFragment extends BaseFragment {
    @BindView(R.id.tv_control_system)
    TextView tv_control_system;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_community_name)
    TextView tv_community_name;
    @BindView(R.id.tv_elevator_title)
    TextView tv_elevator_title;
    @BindView(R.id.tv_brand_name)
    TextView tv_brand_name;
    @BindView(R.id.tv_elevator_type_name)
    TextView tv_elevator_type_name;
    @BindView(R.id.tv_id)
    TextView tv_id;

    public static ElevatorInfoFragment newInstance() {
        return new ElevatorInfoFragment();
    }

    @Override
    protected void init(View view) {
        // Reads the shared bean directly, so a null bean here would fail on the first getter.
        ElevatorDetailsBean bean = ElevatorControlDetailActivity.bean;
        tv_control_system.setText(bean.getControlSystemName());
        tv_name.setText(bean.getName());
        tv_project_name.setText(bean.getHouseName());
        // Province, city and area are joined with no separator between them.
        tv_area.setText(bean.getProvince() + bean.getCity() + bean.getArea());
        tv_community_name.setText(bean.getCommunityName());
        tv_elevator_title.setText(bean.getElevatorTitle());
        tv_brand_name.setText(bean.getBrandName());
        tv_elevator_type_name.setText(bean.getElevatorTypeName());
        tv_id.setText(bean.getId());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_elevator_info;
    }
}
