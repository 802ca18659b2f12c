/*
 * Lists the modules of one year-check record by short name and opens a detail screen when a module
 * is tapped. The record arrives as an intent extra in handleIntent. init fills the ListView from
 * the record's module list, with each row showing a short name. A tap on the module whose code is
 * NJ-OVERSPEED opens YearCheckSpeedLimiterSeeActivity with the whole record. A tap on any other
 * module opens YearCheckContentActivity with the record plus that module's code and short name,
 * and that screen shows the module's check items.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.view.TitleBarView;

/**
 * 年检记录内容列表（按照模块分类）
 */
public class YearCheckContentModuleActivity extends BaseActivity {
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.module_list)
    ListView moduleList;
    /**
     * Read from the same extra key that the next screens receive, so the record is passed on
     * unchanged by reference in the intent.
     */
    private YearCheckDetailsBean detailEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        detailEntity = (YearCheckDetailsBean) intent.getSerializableExtra("yearly_check_detail_entity");
    }

    @Override
    protected void init() {
        titlebarview.setTvTitleText("年检记录");
        titlebarview.setLeftOnClickListener(view -> finish());
        // Each row uses the module item layout and shows only the module's short name in tv_name.
        moduleList.setAdapter(new CommonLvAdapter<YearCheckDetailsBean.ModuleObjListBean>(mActivity, R.layout.activity_year_check_content_module_item, detailEntity.getModuleObjList()) {
            @Override
            protected void convert(ViewHolderLv viewHolder, YearCheckDetailsBean.ModuleObjListBean item, int position) {
                viewHolder.setText(R.id.tv_name, item.getShortName());
            }
        });
        // position indexes the same module list the adapter displays, so row n opens entry n.
        moduleList.setOnItemClickListener((parent, view, position, id) -> {
            if (detailEntity != null) {
                if (detailEntity.getModuleObjList() != null) {
                    if (detailEntity.getModuleObjList().get(position) != null) {
                        String moduleCode = detailEntity.getModuleObjList().get(position).getModuleCode();
                        String moduleName = detailEntity.getModuleObjList().get(position).getShortName();
                        // The constant is on the left, so a module with a null code falls through
                        // to the general content screen instead of throwing.
                        if ("NJ-OVERSPEED".equals(moduleCode)) {
                            Intent intent = new Intent(mActivity, YearCheckSpeedLimiterSeeActivity.class);
                            intent.putExtra("yearly_check_detail_entity", detailEntity);
                            startActivity(intent);
                        } else {
                            // These three extra keys match the ones
                            // YearCheckContentActivity.handleIntent reads. Renaming a key on one
                            // side breaks that screen's filter.
                            Intent intent = new Intent(mActivity, YearCheckContentActivity.class);
                            intent.putExtra("yearly_check_detail_entity", detailEntity);
                            intent.putExtra("yearcheck_module_code", moduleCode);
                            intent.putExtra("yearcheck_module_name", moduleName);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_year_check_content_module;
    }
}
