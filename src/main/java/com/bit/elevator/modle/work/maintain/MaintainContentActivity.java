/*
 * Shows a maintenance record's check items grouped by module in an expandable list. handleIntent
 * reads the record from the launching intent. init then builds one group per module name,
 * collecting the check items whose module name equals it. A group is marked abnormal if any of
 * those items has a status other than 0 or 2.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.MaintainContentBean;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.modle.work.maintain.adapter.MaintainCheckItemExpandableAdapter;
import com.bit.elevator.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 保养内容
 */
public class MaintainContentActivity extends BaseActivity {
    @BindView(R.id.titlebarview)
    TitleBarView mTitleBarView;
    @BindView(R.id.expandable_list_view)
    ExpandableListView mExpandableListView;
    private MaintainDetailsBean maintainDetails;

    @Override
    protected void handleIntent(Intent intent) {
        // Stays null when the extra is absent; init's loop then throws, the exception is caught
        // below, and no adapter is set.
        maintainDetails = (MaintainDetailsBean) intent.getSerializableExtra("maintain_bean");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_maintain_content;
    }

    @Override
    protected void init() {
        mTitleBarView.setTvTitleText("保养记录");
        mTitleBarView.setLeftOnClickListener(view -> {
            finish();
        });
        try {
            List<MaintainContentBean> groupList = new ArrayList<>();
            for (int i = 0; i < maintainDetails.getModuleList().size(); i++) {
                MaintainContentBean lists = new MaintainContentBean();
                List<MaintainDetailsBean.CheckItem> list = new ArrayList<>();
                // Counts the abnormal items in this module; it restarts at 0 for each group.
                int status = 0;
                for (int j = 0; j < maintainDetails.getCheckItems().size(); j++) {
                    // Each module scans every check item, so building the groups takes modules
                    // times items comparisons.
                    if (maintainDetails.getModuleList().get(i).equals(maintainDetails.getCheckItems().get(j).getModuleName())) {
                        list.add(maintainDetails.getCheckItems().get(j));
                        // any check status other than 0 or 2 counts as abnormal
                        if (maintainDetails.getCheckItems().get(j).getCheckStatus() != 0 && maintainDetails.getCheckItems().get(j).getCheckStatus() != 2) {

                            status = status + 1;
                        }

                    }
                }
                lists.setChildrenList(list);
                lists.setGroupName(maintainDetails.getModuleList().get(i));
                // Example: items with statuses 0, 2 and 1 give status 1, so the group shows 不正常
                // with state 1; statuses 0 and 2 alone give 正常 with state 0.
                if (status > 0) {
                    lists.setStautStr("不正常");
                    lists.setStauts(1);
                } else {
                    lists.setStautStr("正常");
                    lists.setStauts(0);
                }
                groupList.add(lists);
            }
            MaintainCheckItemExpandableAdapter adapter = new MaintainCheckItemExpandableAdapter(mActivity, groupList);
            mExpandableListView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
