/*
 * Lists the maintenance check items of one elevator's order, lets the user select items one by one
 * or all at once, and stamps the selected items with a status. On start, loadData reads the saved
 * checking order through MaintainOrderDetailUtil using the elevator ID, then fills a module list
 * on the left and an item list on the right. The title bar's right-hand text is the mode flag: in
 * order mode the item list is the current module's items, and in module mode it merges the items
 * of every module. Selection is stored on the item beans themselves, and selectedCount is kept
 * alongside by hand. After each bulk action, updateProgress recounts finished items per module,
 * and the order is saved on stop, on save and after a detail page returns.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.MaintainDetailBean;
import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean;
import com.bit.elevator.databinding.ActivityMaintainItemListBinding;
import com.bit.elevator.modle.work.maintain.adapter.MaintainCheckItemAdapter;
import com.bit.elevator.modle.work.maintain.adapter.MaintainCheckModuleAdapter;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Holds the loaded order, its module list and the selection counter as shared state that every
 * handler below reads and changes.
 */
public class MaintainItemListActivity extends BaseBindingActivity<ActivityMaintainItemListBinding> {
    /**
     * Both mode strings are compared against the text currently shown in the title bar, so the
     * label must match one of them exactly.
     */
    public static final String MODE_ORDER = "顺序模式";
    public static final String MODE_MODULE = "模块模式";
    public String elevatorId; // 当前电梯ID
    public MaintainCheckModuleAdapter moduleAdapter; // 当前模块列表适配器
    public MaintainCheckItemAdapter itemAdapter; // 当前项目列表适配器

    public List<MaintainOrderCheckingBean.Module> modules = new ArrayList<>(); // 完整模块列表
    public int currentModuleIndex = 0; // 当前模块索引
    /**
     * Not recomputed from the beans; every path that clears selection must also set it back to 0
     * or the select-all label goes out of sync.
     */
    public int selectedCount = 0; // 已选中项目数量
    public MaintainOrderCheckingBean order;
    public String buildingString;

    @NonNull
    @Override
    public ActivityMaintainItemListBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityMaintainItemListBinding.inflate(inflater);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Persists the order whenever the screen stops, so item edits survive leaving or
        // backgrounding the screen without tapping save.
        MaintainOrderDetailUtil.getInstance().saveChecking(elevatorId, order);
    }

    @Override
    public void initViews() {
        //设置标题

        binding.titleBar.setTvTitleText("保养项目");

        // This literal equals MODE_ORDER, so the screen starts in order mode and getItemList
        // returns only the first module's items.
        binding.titleBar.setRightText("顺序模式");
        binding.titleBar.setRightOnClickListener(this::onModeToggle);

        binding.titleBar.setLeftOnClickListener(this::onBackClicked);

        // Must be read before loadData, because loadChecking and every saveChecking call are keyed
        // by this ID.
        elevatorId = getIntent().getStringExtra("com.bit.elevator.work_elevator_id");

        bindClickListeners();

        loadData();
    }

    private void loadData() {

        buildingString = getIntent().getStringExtra("buildingString");

        order = MaintainOrderDetailUtil.getInstance().loadChecking(elevatorId);
        // modules is the order's own list, so changes to items or modules here also change the
        // order that is later saved.
        modules = order.getModuleList();

        // Adapters are created only once. With no modules the lists stay empty.
        if (moduleAdapter == null && modules != null) {
            // 初始化模块适配器（左侧列表）
            moduleAdapter = new MaintainCheckModuleAdapter();
            moduleAdapter.setOnItemClickListener((adapter, view, position) -> onModuleClicked(adapter, view, position));
            binding.rvMaintainModuleList.setAdapter(moduleAdapter);

            moduleAdapter.submitList(modules);
            moduleAdapter.setCurrentModule(currentModuleIndex);
            // 初始化项目适配器（右侧列表）
            itemAdapter = new MaintainCheckItemAdapter();
            // 设置项目选中监听

            itemAdapter.addOnItemChildClickListener(R.id.cv_content, (adapter, view, position) -> onItemContentClicked(adapter, view, position));
            itemAdapter.addOnItemChildClickListener(R.id.tv_checking_item_name, (adapter, view, position) -> openItemDetail(adapter, view, position));
            binding.rvCheckItem.setAdapter(itemAdapter);

            // 加载初始化数据
            clearSelection();
            itemAdapter.submitList(getItemList());
            updateSelectAllState();
            updateProgress();
        }

        //隐藏底部两个按钮
        if (order.getStatus() == 4 || order.getStatus() == 3) {
            binding.llBottomHintLayout.setVisibility(View.GONE);
            binding.layoutOperation.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定菜单点击事件（全选/保存/底部操作按钮）
     */
    private void bindClickListeners() {
        // 全选按钮（图标+文字）
        binding.ivCheckingSelectAll.setOnClickListener(this::onSelectAllIconClicked);
        binding.tvSelectAll.setOnClickListener(this::onSelectAllTextClicked);
        // 底部操作按钮（保存/重置/异常/跳过/完成）
        binding.tvSave.setOnClickListener(this::onSaveClicked);
        binding.tvReset.setOnClickListener(this::onResetClicked);
        binding.tvAbnormal.setOnClickListener(this::onAbnormalClicked);
        binding.tvSkip.setOnClickListener(this::onSkipClicked);
        binding.tvComplete.setOnClickListener(this::onCompleteClicked);
    }


    /**
     * 模式切换
     */
    private void onModeToggle(View view) {
        // Each tap flips between the two modes, using the title text as the current state.
        if (getModeString().equals(MODE_ORDER)) {
            showModuleMode();
        } else {
            showOrderMode();
        }
    }

    private String getModeString() {
        return binding.titleBar.getmTvRightText().getText().toString();
    }

    /**
     * 右上角文字切换为模块模式，并隐藏模块列表
     */
    public final void showModuleMode() {
        // 1. 更新右上角文本
        binding.titleBar.setRightText(MODE_MODULE);

        // 2. 清除已有选择
        clearSelection();

        // 3. 构造项目列表
        List<MaintainDetailBean.CheckItem> items = getItemList();
        // The merged list is rebuilt after clearing, so every item shows as unselected.
        itemAdapter.submitList(items);


        // 4. 隐藏模块列表
        binding.rvMaintainModuleList.setVisibility(View.GONE);

        // Selection was just cleared, so the icon and counter are reset to match; the label reads
        // 0 out of the merged item count.
        binding.ivCheckingSelectAll.setImageResource(R.drawable.icon_model_unselect);
        selectedCount = 0;
        // 5. 更新全选文字
        binding.tvSelectAll.setText("全选(" + selectedCount + "/" + items.size() + ")");
    }

    public final void showOrderMode() {
        binding.titleBar.setRightText(MODE_ORDER);
        clearSelection();
        List<MaintainDetailBean.CheckItem> items = getItemList();
        itemAdapter.submitList(items);

        // The module list is shown again, and the item list returns to the module at
        // currentModuleIndex.
        binding.rvMaintainModuleList.setVisibility(View.VISIBLE);

        binding.ivCheckingSelectAll.setImageResource(R.drawable.icon_model_unselect);
        selectedCount = 0;
        binding.tvSelectAll.setText("全选(" + selectedCount + "/" + items.size() + ")");
    }

    /**
     * 模块选择
     */
    public final void onModuleClicked(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the module already shown does nothing, so the current selection is kept.
        if (currentModuleIndex == position) {
            return;
        }
        clearSelection(); // 清除所有选中状态
        currentModuleIndex = position;
        selectedCount = 0;
        updateSelectAllState();
        moduleAdapter.setCurrentModule(currentModuleIndex);
        // Submits the module's own item list, the same list getItemList returns in order mode;
        // module clicks only reach here in order mode because the module list is gone in module
        // mode.
        itemAdapter.submitList(modules.get(currentModuleIndex).getCheckItemList());
    }

    /**
     * 处理项目点击内容事件：切换当前项目的选中状态，并更新多选状态。
     */
    public final void onItemContentClicked(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the bean's flag and moves selectedCount by one in the same direction, keeping
        // the counter equal to the number of selected visible items.
        MaintainDetailBean.CheckItem item = itemAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.isSelect()) {
            item.setSelect(false);
            selectedCount--;
        } else {
            item.setSelect(true);
            selectedCount++;
        }
        updateSelectAllState();
        itemAdapter.refresh();
    }

    /**
     * 打开项目详情页面：将当前项目数据传递给详情页，并启动带结果回调的跳转。
     */
    public final void openItemDetail(BaseQuickAdapter adapter, View view, int position) {
        MaintainDetailBean.CheckItem item = itemAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // The detail page gets the item, the order status and the building text; its result comes
        // back through resultLauncher to onDetailResult.
        Intent intent = new Intent(getContext(), MaintainItemDetailActivity.class);
        intent.putExtra("check_item", item);
        intent.putExtra("status", order.getStatus());
        intent.putExtra("buildingString", buildingString);
        resultLauncher.launch(intent);
    }


    public final void onSkipClicked(View view) {
        markSkipped();
    }

    public final void onCompleteClicked(View view) {
        completeItems();
    }

    public final void onAbnormalClicked(View view) {
        markAbnormal();
    }
    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 全选图标点击事件
     */
    private void onSelectAllIconClicked(View view) {
        toggleSelectAll();
    }

    /**
     * 全选文字点击事件
     */
    private void onSelectAllTextClicked(View view) {
        toggleSelectAll();
    }

    /**
     * 保存按钮点击事件
     */
    private void onSaveClicked(View view) {
        saveAndExit();
    }

    /**
     * 重置按钮点击事件
     */
    private void onResetClicked(View view) {
        resetItems();
    }

    /**
     * In order mode this returns the current module's real list, not a copy, or an empty list when
     * there are no modules. In module mode it builds a new list: items with sort above 0 first, in
     * ascending sort, then all others in module order. Example: module A holds items with sort 0
     * and 2, module B holds sort 1 and 0; the result is B(1), A(2), A(0), B(0).
     */
    private List<MaintainDetailBean.CheckItem> getItemList() {
        List<MaintainDetailBean.CheckItem> showList = new ArrayList<>();
        List<MaintainDetailBean.CheckItem> normalList = new ArrayList<>();
        if (getModeString().equals(MODE_ORDER)) {
            normalList = modules.isEmpty() ? normalList : modules.get(currentModuleIndex).getCheckItemList();
        } else {
            // 合并所有模块的项目，有排序号的排在前面
            for (MaintainOrderCheckingBean.Module module : modules) {

                for (MaintainDetailBean.CheckItem checkItem : module.getCheckItemList()) {
                    if (checkItem.getSort() > 0) {
                        showList.add(checkItem);
                    } else {
                        normalList.add(checkItem);
                    }
                }
            }
            if (!showList.isEmpty()) {
                // List.sort is stable, so items with equal sort values keep their module order.
                showList.sort(Comparator.comparingInt(MaintainDetailBean.CheckItem::getSort));
                normalList.addAll(0, showList);
            }
        }
        return normalList;
    }

    /**
     * 解析“跳过、异常、重置、完成”操作，并批量更新所有选中项的状态。
     */
    private void setResultMulti(int checkStatus) {
        // Applies the status to every selected item in the visible list; callers pass 1 complete,
        // 2 abnormal, 0 reset and 3 skipped. Selection is left in place, so several actions can be
        // applied in a row.
        List<MaintainDetailBean.CheckItem> items = getItemList();
        for (MaintainDetailBean.CheckItem item : items) {
            if (item.isSelect()) {
                item.setCheckStatus(checkStatus);
                // The before side counts as done unless a required before photo or before video is
                // missing. With savePicture and beforePicture both set and no before images,
                // finishBefore stays false whatever status was applied.
                boolean finishBefore = false;
                if (item.isSavePicture()) {
                    if (item.isBeforePicture()) {
                        if (item.getBeforeCheckImages().isEmpty()) {
                            finishBefore = false;
                        } else {
                            finishBefore = true;
                        }
                    } else {
                        finishBefore = true;
                    }
                } else {
                    if (item.isVideoFlag() && item.isBeforeVideo()) {
                        if (item.getBeforeCheckVideos().isEmpty()) {
                            finishBefore = false;
                        } else {
                            finishBefore = true;
                        }
                    } else {
                        finishBefore = true;
                    }
                }
                // Same rule as the before side, checked against the after photos and videos.
                boolean finishAfter = false;
                if (item.isSavePicture()) {
                    if (item.isAfterPicture()) {
                        if (item.getAfterCheckImages().isEmpty()) {
                            finishAfter = false;
                        } else {
                            finishAfter = true;
                        }
                    } else {
                        finishAfter = true;
                    }
                } else {
                    if (item.isVideoFlag() && item.isAfterVideo()) {
                        if (item.getAfterCheckVideos().isEmpty()) {
                            finishAfter = false;
                        } else {
                            finishAfter = true;
                        }
                    } else {
                        finishAfter = true;
                    }
                }
                // An item is finished only when both sides are done, so an item with no media
                // requirements becomes finished even on reset.
                item.setFinish(finishBefore && finishAfter);
            }
        }
        itemAdapter.refresh();
        int finishCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFinish()) {
                finishCount++;
            }
        }

        // This count covers the visible list, which in module mode spans all modules;
        // updateProgress below recounts each module from its own items and overwrites it.
        if (!modules.isEmpty()) {
            modules.get(currentModuleIndex).setFinish(finishCount);
        }
        moduleAdapter.refresh();
        updateProgress();
    }


    // Action logic for menu buttons
    public void completeItems() {
        setResultMulti(1);
    }

    /**
     * Recounts finished items per module, warns with a toast when any item is unfinished, and
     * still saves, returns RESULT_OK and closes.
     */
    public void saveAndExit() {
        int size = 0;
        int finish = 0;
        for (int i = 0; i < modules.size(); i++) {
            size = size + modules.get(i).getCheckItemList().size();
            int moduleFinish = 0;
            for (int j = 0; j < modules.get(i).getCheckItemList().size(); j++) {
                if (modules.get(i).getCheckItemList().get(j).isFinish()) {
                    finish = finish + 1;
                    moduleFinish = moduleFinish + 1;
                }
            }
            modules.get(i).setFinish(moduleFinish);
        }
        if (size > finish) {
            ToastUtil.Companion.getInstance().showToast("您有项目尚未完成保养");
        }
        MaintainOrderDetailUtil.getInstance().saveChecking(elevatorId, order);
        setResult(RESULT_OK);
        finish();
    }

    public void markAbnormal() {
        setResultMulti(2);
    }

    public void resetItems() {
        setResultMulti(0);
    }

    public void markSkipped() {
        setResultMulti(3);
    }

    /**
     * 清除所有模块项目的选中状态。
     */
    public final void clearSelection() {
        // Walks every module, not only the visible list, and leaves selectedCount to the caller.
        for (MaintainOrderCheckingBean.Module module : modules) {
            List<MaintainDetailBean.CheckItem> items = module.getCheckItemList();
            for (MaintainDetailBean.CheckItem item : items) {
                if (item.isSelect()) {
                    item.setSelect(false);
                }
            }
        }
    }

    // 详情页结果回调
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onDetailResult
    );

    /**
     * 详情页返回后，用返回的项目替换列表中同ID的项目并保存。
     */
    public final void onDetailResult(ActivityResult result) {
        // Only a successful result that carries data updates the list; a back press or cancel
        // changes nothing.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // The extra is unparcelled into a new object, so it must replace the old bean by ID rather
        // than be merged into it. In each module the first item with a matching ID is replaced.
        MaintainDetailBean.CheckItem returnedItem = data.getParcelableExtra("resultData");
        // Update item inside whole modules list by id
        for (MaintainOrderCheckingBean.Module module : modules) {
            List<MaintainDetailBean.CheckItem> items = module.getCheckItemList();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId().equals(returnedItem.getId())) {
                    items.set(i, returnedItem);
                    break;
                }
            }
        }
        // Resubmits so the adapter holds the replaced bean, then saves the order at once so the
        // detail edits are persisted.
        itemAdapter.submitList(getItemList());
        order.setModuleList(modules);
        MaintainOrderDetailUtil.getInstance().saveChecking(elevatorId, order);
        updateProgress();
    }

    /**
     * Counts all items and finished items, and writes each module's finished count. Example:
     * modules of 4, 5 and 3 items with 10 finished show "共12个项目,当前仍有2个未完成" and keep the operation
     * bar visible. The bar is hidden only when no items are left unfinished.
     */
    public final void updateProgress() {
        int size = 0;
        int finish = 0;
        for (int i = 0; i < modules.size(); i++) {
            size = size + modules.get(i).getCheckItemList().size();
            int moduleFinish = 0;
            for (int j = 0; j < modules.get(i).getCheckItemList().size(); j++) {
                if (modules.get(i).getCheckItemList().get(j).isFinish()) {
                    finish = finish + 1;
                    moduleFinish = moduleFinish + 1;
                }
            }
            modules.get(i).setFinish(moduleFinish);
        }
        int unFinish = size - finish;
        String msg = "共" + size + "个项目,当前仍有" + unFinish + "个未完成";
        binding.tvProgress.setText(msg);

        moduleAdapter.refresh();

        if (unFinish > 0) {
            binding.layoutOperation.setVisibility(View.VISIBLE);
        } else {
            binding.layoutOperation.setVisibility(View.GONE);
        }

    }

    // --- Selection logic ---
    public final void updateSelectAllState() {

        // The denominator is the visible list size for the current mode, while the numerator is
        // the hand-kept counter.
        List<MaintainDetailBean.CheckItem> showList = getItemList();

        binding.tvSelectAll.setText("全选(" + selectedCount + "/" + showList.size() + ")");
        // The icon shows as selected once the counter reaches the list size, which includes an
        // empty list at 0/0.
        if (selectedCount < showList.size()) {
            binding.ivCheckingSelectAll.setImageResource(R.drawable.icon_model_unselect);
        } else {
            binding.ivCheckingSelectAll.setImageResource(R.drawable.icon_model_select);
        }
    }

    public void toggleSelectAll() {
        // Builds the same set of items as getItemList without sorting; order does not matter here
        // because only the selection flags change.
        List<MaintainDetailBean.CheckItem> showList = new ArrayList<>();
        if (getModeString().equals(MODE_ORDER)) {
            showList = modules.isEmpty() ? showList : modules.get(currentModuleIndex).getCheckItemList();
        } else {
            // 合并所有模块的项目
            for (MaintainOrderCheckingBean.Module module : modules) {
                showList.addAll(module.getCheckItemList());
            }
        }

        // If the counter shows any unselected item, every item is selected; otherwise every item
        // is cleared. Example: 3 of 5 selected selects all 5 and sets the counter to 5, and a
        // second tap clears all and sets it to 0.
        boolean newState = selectedCount < showList.size(); // 如果有未选中的，则全选
        if (newState) {
            selectedCount = showList.size();
        } else {
            selectedCount = 0;
        }
        for (int i = 0; i < showList.size(); i++) {
            showList.get(i).setSelect(newState);
        }
        updateSelectAllState();
        itemAdapter.refresh();
    }


}
