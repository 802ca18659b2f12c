/*
 * Shows the check items of one year-check module in an expandable list. handleIntent reads three
 * extras: the full detail record, a module code and a module name. init then puts the module name
 * in the title bar and keeps only the check items whose module code equals the requested code. It
 * hands that subset to YearCheckItemExpandableAdapter.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.content.Intent;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.yearcheck.adapter.YearCheckItemExpandableAdapter;
import com.bit.elevator.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 年检记录具体模块项
 */
public class YearCheckContentActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.expandable_list_view)
    ExpandableListView mExpandableListView;

    /**
     * The whole record passed in by the module list screen. It is null when the extra is absent.
     */
    private YearCheckDetailsBean detailEntity;

    /**
     * The filter key, compared against each check item's module code in init.
     */
    private String moduleCode;
    private String moduleName;

    @Override
    protected void handleIntent(Intent intent) {
        detailEntity = (YearCheckDetailsBean) intent.getSerializableExtra("yearly_check_detail_entity");
        moduleCode = intent.getStringExtra("yearcheck_module_code");
        moduleName = intent.getStringExtra("yearcheck_module_name");
    }

    @Override
    protected void init() {
        mTitleBarView.setTvTitleText(moduleName);
        mTitleBarView.setLeftOnClickListener(view -> finish());
        // With no record, or no check items, the list is left without an adapter. The title and
        // back button still work because they are set before this return.
        if (detailEntity == null || detailEntity.getCheckItems() == null || detailEntity.getCheckItems().size() <= 0) {
            return;
        }
        try {
            List<YearCheckDetailsBean.CheckItemsBean> moduleList = new ArrayList<>();
            for (int j = 0; j < detailEntity.getCheckItems().size(); j++) {
                // Items keep their original order. For example, items with codes A, B, A and a
                // requested code A give a two-item list holding the first and third.
                if (detailEntity.getCheckItems().get(j).getModuleCode().equals(moduleCode)) {
                    moduleList.add(detailEntity.getCheckItems().get(j));
                }
            }
            YearCheckItemExpandableAdapter adapter = new YearCheckItemExpandableAdapter(mActivity, moduleList);
            mExpandableListView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_yearly_check_content;
    }
}
