/*
 * Hosts four tabs of inspection-plan lists, plus a building filter and a search box that feed
 * them. Each tab is a YearCheckListFragment created with a type code and a tab index. Choosing
 * buildings, submitting a search, or getting RESULT_OK back from the change screen calls
 * refreshAllFragments, which reloads every tab. The change button opens YearCheckChangeActivity
 * with the current tab's type, the selected building ids as JSON, and the search text. The filter
 * state is exposed through getBuildList and getSearchKey, and updateTabTitle appends a count to a
 * tab title.
 */
package com.bit.elevator.modle.work.yearcheck;

/**
 * 检验计划列表页面
 */
public class YearCheckActivity extends com.bit.elevator.base.BaseBindingActivity<com.bit.elevator.databinding.ActivityYearCheckBinding> {

    /**
     * The order matches the fragments list built in initTabs, and updateTabTitle indexes this
     * array by tab position.
     */
    public final String[] tabTitles = new String[]{"本月待检", "已超期", "即将到期", "未到期"};
    /**
     * Filled in initTabs, so refreshAllFragments and onChangeClick depend on initView having run
     * first.
     */
    public java.util.ArrayList<androidx.fragment.app.Fragment> fragments;
    /**
     * Stays null until onBuildingsSelected is called. A null or empty list is labelled as all
     * buildings.
     */
    public java.util.List<com.bit.elevator.modle.work.bean.CompanyBuildBean> buildList;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> activityLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            this::onChangeResult);

    @Override
    public com.bit.elevator.databinding.ActivityYearCheckBinding createBinding(android.view.LayoutInflater inflater) {
        return com.bit.elevator.databinding.ActivityYearCheckBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("检验计划");
        binding.titleBarView.setRightText("更改");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.titleBarView.setRightOnClickListener(this::onChangeClick);
        binding.etSearchBuilding.setOnEditorActionListener(this::onSearchEditorAction);
        initClickListeners();
        initTabs();
    }

    private void initTabs() {
        fragments = new java.util.ArrayList<>();
        // 添加四个Tab对应的Fragment
        // 本月待检(3)、已超期(4)、即将到期(2)、未到期(1)
        fragments.add(YearCheckListFragment.newInstance(3, 0)); // 本月待检
        fragments.add(YearCheckListFragment.newInstance(4, 1)); // 已超期
        fragments.add(YearCheckListFragment.newInstance(2, 2)); // 即将到期
        fragments.add(YearCheckListFragment.newInstance(1, 3)); // 未到期

        // With four pages, a limit of 3 keeps every tab's fragment alive whichever tab is shown.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles, this, fragments);
    }

    private void initClickListeners() {
        // 楼号选择点击事件
        binding.tvBuildingSelect.setOnClickListener(this::onBuildingSelectClick);
    }

    private void onBackClick(android.view.View view) {
        finish();
    }

    private void onChangeClick(android.view.View view) {
        // If no buildings were chosen, buildIdList stays null and Gson serialises it as the text
        // "null".
        java.util.List<com.bit.elevator.modle.work.bean.CompanyBuildBean> buildList = getBuildList();
        java.util.List<String> buildIdList = null;
        if (buildList != null) {
            buildIdList = new java.util.ArrayList<>();
            for (com.bit.elevator.modle.work.bean.CompanyBuildBean build : buildList) {
                buildIdList.add(build.getId());
            }
        }
        // 获取当前Tab的类型，传递给更改页面
        int currentPosition = binding.tabLayout.getCurrentTab();
        // The cast holds because initTabs adds only YearCheckListFragment instances, in tab order.
        int type = ((YearCheckListFragment) fragments.get(currentPosition)).getType();
        android.content.Intent intent = new android.content.Intent(this, YearCheckChangeActivity.class);
        intent.putExtra("type", type);
        // Example: two selected buildings with ids a and b are sent as ["a","b"].
        intent.putExtra("buildIds", new com.google.gson.Gson().toJson(buildIdList));
        intent.putExtra("elevatorName", getSearchKey());
        activityLauncher.launch(intent);
    }

    private boolean onSearchEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
        // Only the search action reloads the tabs; other actions return false so default handling
        // continues.
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            refreshAllFragments();
            return true;
        }
        return false;
    }

    private void onBuildingSelectClick(android.view.View view) {
        showBuildingPopup();
    }

    private void onChangeResult(androidx.activity.result.ActivityResult result) {
        // A cancelled or other result code leaves the lists as they are.
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            refreshAllFragments();
        }
    }

    public final void onBuildingsSelected(java.util.List<com.bit.elevator.modle.work.bean.CompanyBuildBean> buildings) {
        this.buildList = buildings;
        // Both null and an empty selection go back to the all-buildings label.
        if (buildings == null || buildings.isEmpty()) {
            binding.tvBuildingSelect.setText("全部楼栋");
        } else {
            StringBuilder sb = new StringBuilder();
            // Example: buildings named A and B produce "A、B", with no leading separator.
            for (int i = 0; i < this.buildList.size(); i++) {
                if (i == 0) {
                    sb.append(this.buildList.get(i).getName());
                } else {
                    sb.append("、").append(this.buildList.get(i).getName());
                }
            }
            binding.tvBuildingSelect.setText(sb.toString());
        }

        // The tabs reload even when the selection was cleared.
        refreshAllFragments();
    }

    public final void refreshAllFragments() {
        // Each tab reloads in turn, using the same cast that onChangeClick relies on.
        for (int i = 0; i < fragments.size(); i++) {
            ((YearCheckListFragment) fragments.get(i)).reload();
        }
    }

    public final void showBuildingPopup() {
        com.bit.elevator.view.dialog.SelectBuildingPopup popup = new com.bit.elevator.view.dialog.SelectBuildingPopup(this, this::onBuildingsSelected);
        // The popup is anchored below the building selector, and its callback is
        // onBuildingsSelected.
        com.bit.elevator.utils.dialog.DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.tvBuildingSelect, popup, com.lxj.xpopup.enums.PopupPosition.Bottom);
    }

    /**
     * 更新Tab标题显示数量
     *
     * @param tabPosition Tab位置(0-3)
     * @param count       数量
     */
    public void updateTabTitle(int tabPosition, int count) {
        // tabPosition must be 0 to 3 to stay within tabTitles. For example, (1, 5) shows the
        // second title followed by "(5)".
        binding.tabLayout.getTitleView(tabPosition).setText(tabTitles[tabPosition] + "(" + count + ")");
    }

    /**
     * 获取当前选中的楼栋列表
     */
    public java.util.List<com.bit.elevator.modle.work.bean.CompanyBuildBean> getBuildList() {
        return buildList;
    }

    /**
     * 获取搜索关键词
     */
    public String getSearchKey() {
        // Read from the field on each call, so it always returns the current text.
        return binding.etSearchBuilding.getText().toString();
    }
}
