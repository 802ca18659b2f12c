/*
 * Shows and records the check rows of one module of a cached annual-inspection record. The record
 * is read from YearCheckUtils by the id passed in the Intent, and the module is picked by short
 * name or, failing that, by list position. The module's top-level items and their children are
 * flattened into checkItems for a RecyclerView. Row buttons open a selection dialog, a text-entry
 * dialog or, for checkType 1 items, the watermark camera, and each result goes through
 * doOpertion_SUCCESS, which marks the row done and decides whether the parent's conclusion may be
 * set. checkItemIndex and isCheckStatusAgain carry the tapped row and the re-edit mode from the
 * click to the dialog and camera callbacks, and the record is written back to the cache on back,
 * on both title-bar buttons and in onStop.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.UserInfoBean;
import com.bit.elevator.dialog.YearCheckOperationDialog;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckUtils;
import com.bit.elevator.utils.KeybordUtils;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.utils.WaterCameraUtils;
import com.bit.elevator.view.ImageTextButton;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：年检项进入activity
 */

public class YearCheckItemActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Kept for the soft-keyboard check in the text dialog's click listener.
     */
    private Activity activity;
    /**
     * Index into the record's module list; -1, the default when the Intent lacks the extra, skips
     * loading entirely, so checkItems stays null and the empty view is shown.
     */
    private int checkItemPosition = -1;
    /**
     * Matched against module short names first; checkItemPosition is only the fallback when no
     * name matches.
     */
    private String checkItemName;
    private CommonRvAdapter<YearCheckDetailsBean.CheckItemsBean> mAdapter;
    /**
     * Flattened rows, each parent directly followed by its children, so an index here is also the
     * adapter position passed to convert.
     */
    private List<YearCheckDetailsBean.CheckItemsBean> checkItems;//检查项
    private YearCheckDetailsBean.ModuleObjListBean moduleObj;
    private DialogCreate dialogCreate;
    private YearCheckOperationDialog operationDialog;
    private List<YearCheckDetailsBean.CheckItemsBean.ItemValueSet> operations;
    private RxPermissions rxPermissions;
    /**
     * Cached record loaded in init; while it is null, yearCheckCache writes nothing back.
     */
    private YearCheckDetailsBean recordsBean;
    private String recordsBeanId;
    /**
     * Set by every row click before a dialog or the camera opens; the dialog listeners and
     * onActivityResult look the item up through this index, so it must be set first.
     */
    private int checkItemIndex;//点击的是第几个检查项
    /**
     * Request code for the watermark camera, matched in onActivityResult to attach the photo to
     * the tapped row.
     */
    private static final int REQUEST_CAMERA_BEFORE = 80;
    /**
     * Dialog shown by the save button when rows are still open; kept so onDestroy can dismiss it.
     */
    private DialogCreate mDialogCreate;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_check_item;
    }

    @Override
    protected void handleIntent(Intent intent) {
        recordsBeanId = intent.getStringExtra("recordsBeanId");
        checkItemPosition = intent.getIntExtra("checkItemPosition", -1);
        checkItemName = intent.getStringExtra("checkItemName");
    }

    /**
     * Set from the tapped row's checkType == 1 just before doOpertion; with UI_type 0 it sends the
     * row to the camera instead of a dialog.
     */
    private boolean isImportant = false;
    /**
     * True only while an already operated row is re-edited from its status text;
     * doOpertion_SUCCESS then keeps the row's first time stamp and resets the flag.
     */
    private boolean isCheckStatusAgain = false;//是已经操作过了之后，通过状态栏再次修改操作

    @Override
    protected void init() {
        activity = YearCheckItemActivity.this;
        // Storage permissions are asked for up front; the camera path asks again for camera and
        // location through RxPermissions.
        PermissionsUtils.getInstance().requestPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        rxPermissions = new RxPermissions(this);
        tvContent.setText("未添加检查项目，请联系企业管理员");
        // The back arrow saves the record before leaving, the same as the hardware back key in
        // onKeyDown.
        titleBarView.setLeftOnClickListener(v -> {
            yearCheckCache();
            finish();
        });
        titleBarView.setRightText("保存");
        titleBarView.setRightTextBold(false);
        // Save writes the cache first, then leaves only when isFinish reports every row, parents
        // included, operated; otherwise a dialog lets the user leave anyway (cancel) or stay and
        // go on checking (confirm).
        titleBarView.setRightOnClickListener(v -> {
            yearCheckCache();
            if (isFinish()) {
                finish();
            } else {
                mDialogCreate = new DialogCreate.Builder(mActivity)
                        .setLayoutId(R.layout.dialog_yearcheck_saveitem_remake)
                        .setShowClose(false)
                        .setDateInterface(view -> {
                            TextView tvCancel = view.findViewById(R.id.tv_cancel);
                            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                            tvCancel.setOnClickListener(clickedView -> {
                                mDialogCreate.dismiss();
                                finish();
                            });
                            tvConfirm.setOnClickListener(clickedView -> {
                                mDialogCreate.dismiss();
                            });
                        })
                        .build();
                mDialogCreate.showSingle();

            }
        });
        titleBarView.setTvTitleTextBold(false);

        // Only a given module position loads data; otherwise execution falls straight to the
        // empty-view check below.
        if (checkItemPosition != -1) {
            //获取缓存
            recordsBean = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
            // These early returns leave init before the list or empty view is set up.
            if (recordsBean == null) {
                return;
            }
            List<YearCheckDetailsBean.ModuleObjListBean> moduleObjList = recordsBean.getModuleObjList();
            if (moduleObjList == null) {
                return;
            }
            // The loop does not break, so if several modules share the short name the last one is
            // used.
            for (int i = 0; i < moduleObjList.size(); i++) {
                if (checkItemName != null && checkItemName.equals(moduleObjList.get(i).getShortName())) {
                    moduleObj = moduleObjList.get(i);
                }
            }
            // Fallback by position; List.get throws if checkItemPosition is outside the module
            // list.
            if (moduleObj == null) {
                moduleObj = moduleObjList.get(checkItemPosition);
            }
            if (moduleObj == null) {
                return;
            }
            titleBarView.setTvTitleText(moduleObj.getShortName());
            // The same record id and module short name are later passed to getTimeBean in
            // doOpertion_SUCCESS when a row is first completed.
            YearCheckDetailsBean.CheckItemsBean.YearCheckTimeBean.initTime(recordsBeanId, moduleObj.getShortName());

            checkItems = new ArrayList<>();
            List<YearCheckDetailsBean.CheckItemsBean> checkItems_Big = recordsBean.getCheckItems();
            // Example: matching parents A (children a1, a2) and B (no children) give rows [A, a1,
            // a2, B] with A numbered "1" and B numbered "2"; parents of other modules get no
            // number.
            int bigOrder = 1;
            for (int i = 0; i < checkItems_Big.size(); i++) {
                YearCheckDetailsBean.CheckItemsBean checkItemsBean_Big = checkItems_Big.get(i);
                // A module without a code matches no item, so the list ends up empty and the empty
                // view is shown.
                if (moduleObj.getModuleCode() == null) {
                    continue;
                }
                if (!moduleObj.getModuleCode().equals(checkItemsBean_Big.getModuleCode())) {
                    continue;
                }
                checkItemsBean_Big.setUI_BigOrder("" + bigOrder);
                bigOrder++;
                // A parent's group name is its own itemName and its children copy it;
                // doOpertion_SUCCESS groups rows by this name, so parents with equal names in one
                // module are treated as one group.
                checkItemsBean_Big.setUI_FatherName(checkItemsBean_Big.getItemName());
                checkItemsBean_Big.setUI_isFather(true);
                checkItems.add(checkItemsBean_Big);
                List<YearCheckDetailsBean.CheckItemsBean> childItems_smalls = checkItemsBean_Big.getChildItems();
                if (childItems_smalls != null && childItems_smalls.size() > 0) {
                    for (int j = 0; j < childItems_smalls.size(); j++) {
                        YearCheckDetailsBean.CheckItemsBean checkItemsBean_small = childItems_smalls.get(j);
                        checkItemsBean_small.setUI_FatherName(checkItemsBean_Big.getItemName());
                        checkItemsBean_small.setUI_isFather(false);
                        checkItems.add(checkItemsBean_small);
                    }
                }

            }
        }

        // Reached with checkItems null either because no position was given or because no item
        // matched the module code.
        if (checkItems == null || checkItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setBackgroundColor(getResources().getColor(R.color.page_bg));
            mAdapter = new CommonRvAdapter<YearCheckDetailsBean.CheckItemsBean>(this, R.layout.layout_work_year_check_item, checkItems) {
                @Override
                public void convert(ViewHolderRv holder, final YearCheckDetailsBean.CheckItemsBean item, int position) {
                    TextView tvCheckItemStatus = (TextView) holder.getView(R.id.tv_check_item_status);
                    Button btnOperation = (Button) holder.getView(R.id.btn_operation);
                    ImageTextButton tv_camera = (ImageTextButton) holder.getView(R.id.tv_camera);
                    TextView tv_check_item_content = (TextView) holder.getView(R.id.tv_check_item_content);
                    TextView tv_check_item_title = (TextView) holder.getView(R.id.tv_check_item_title);
                    TextView tv_module_title = (TextView) holder.getView(R.id.tv_moduleTitle);
                    TextView tv_id = (TextView) holder.getView(R.id.tv_id);
                    TextView tv_result = (TextView) holder.getView(R.id.tv_result);
                    LinearLayout ll_bottom = (LinearLayout) holder.getView(R.id.layout_bottom);
                    LinearLayout ll_center1 = (LinearLayout) holder.getView(R.id.ll_center1);
                    LinearLayout ll_top = (LinearLayout) holder.getView(R.id.ll_top);
                    View ll_center = holder.getView(R.id.ll_center);
                    if (!TextUtils.isEmpty(item.getItemDesc())) {
                        tv_check_item_content.setText(item.getItemDesc());
                        tv_check_item_content.setVisibility(View.VISIBLE);
                    } else {
                        tv_check_item_content.setVisibility(View.GONE);
                    }
                    View item_line = holder.getView(R.id.view_line);
                    // The separator line is shown only under the last row.
                    if (position == checkItems.size() - 1) {
                        item_line.setVisibility(View.VISIBLE);
                    } else {
                        item_line.setVisibility(View.GONE);
                    }

                    // Row kind is decided by having children, not by UI_isFather, so a parent
                    // without children is drawn as a child row with its own operation button.
                    if (item.getChildItems() != null && item.getChildItems().size() > 0) {//为父
                        tv_check_item_title.setText(item.getItemName());
                        tv_id.setText(item.getUI_BigOrder());
                        ll_top.setVisibility(View.VISIBLE);
                        ll_center.setVisibility(View.GONE);
                        ll_center1.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.GONE);
                        tv_module_title.setText(item.getItemName());

                        // An operated parent shows its chosen conclusion: valueType 0 in the agree
                        // color, 2 in gray, any other value in red.
                        if (item.isUI_isOperated()) {
                            int valueType = item.getUI_checkItemValueSet().getValueType();
                            if (valueType == 0) {//合格
                                tv_result.setTextColor(getResources().getColor(R.color.status_agree_color));
                            } else if (valueType == 2) {//不适用 灰色
                                tv_result.setTextColor(getResources().getColor(R.color.gray_99));
                            } else {//不合格 红色
                                tv_result.setTextColor(getResources().getColor(R.color.red_text_common));
                            }
                            tv_result.setText(item.getUI_checkItemValueSet().getItemText());
                        } else {
                            // Until concluded, the "结论" placeholder is clickable only when
                            // doOpertion_SUCCESS has found every child of the group operated.
                            if (item.isUI_isAllowOperation()) {
                                tv_result.setTextColor(getResources().getColor(R.color.result_check_hint));
                                tv_result.setClickable(true);
                            } else {
                                tv_result.setTextColor(getResources().getColor(R.color.gray_cc));
                                tv_result.setClickable(false);
                            }

                            tv_result.setText("结论");
                        }
                        // The listener is cleared when not allowed because RecyclerView reuses row
                        // views, and a listener left from another row would otherwise stay active.
                        if (item.isUI_isAllowOperation()) {
                            // Opens the parent's conclusion choices; isCheckStatusAgain is reset
                            // so the conclusion gets a time stamp, and the _Big listener records
                            // the choice.
                            tv_result.setOnClickListener(v -> {
                                setCheckItemIndex(position);
                                isCheckStatusAgain = false;
                                operations = item.getItemValueSet();
                                operationDialog = new YearCheckOperationDialog(YearCheckItemActivity.this);
                                operationDialog.show();
                                operationDialog.setOperations(operations);
                                operationDialog.setOnOperationItemClickListener(mOnOperationItemClickListener_Big);
                            });
                        } else {
                            tv_result.setOnClickListener(null);
                        }
                    } else {
                        // The item number, when present, is prefixed to the title, e.g. "1.2 Door
                        // lock".
                        if (!TextUtils.isEmpty(item.getItemNo())) {//设置序号
                            tv_check_item_title.setText(item.getItemNo() + " " + item.getItemName());
                        } else {
                            tv_check_item_title.setText(item.getItemName());
                        }
                        ll_top.setVisibility(View.GONE);
                        ll_center.setVisibility(View.VISIBLE);
                        ll_center1.setVisibility(View.VISIBLE);

                        // The camera label starts gray on every bind and is highlighted only for
                        // UI_type 1 and 9 below.
                        tv_camera.setTextColor(getResources().getColor(R.color.gray_99));
                        if (item.isUI_isOperated()) {
                            tvCheckItemStatus.setVisibility(View.VISIBLE);
                            btnOperation.setVisibility(View.GONE);
                        } else {
                            btnOperation.setVisibility(View.VISIBLE);
                            tvCheckItemStatus.setVisibility(View.GONE);
                        }

                        // checkType 1 marks an item that needs a photo; only those rows show the
                        // bottom layout.
                        if (item.getCheckType() == 1) {//文件重要
                            ll_bottom.setVisibility(View.VISIBLE);
                        } else {
                            ll_bottom.setVisibility(View.GONE);
                        }
                        // UI_type moves 0 (not started) to 1 (photo taken, set in
                        // onActivityResult) to 9 (done, set in doOpertion_SUCCESS); rows without
                        // the photo step go straight from 0 to 9.
                        switch (item.getUI_type()) {
                            case 0://button
                                if (item.getCheckType() == 1) {
                                    btnOperation.setText("拍照");
                                } else {
                                    btnOperation.setText("操作");
                                }
                                break;
                            case 1://按钮 = 操作
                                btnOperation.setText("操作");
                                tv_camera.setTextColor(getResources().getColor(R.color.theme));
                                tv_camera.setDrawableLeft(R.drawable.maintenance_check_item_camera_checked);
                                break;
                            // Selection rows show the chosen option's text and text rows show the
                            // entered value in black; when a value set exists its valueType then
                            // overrides the color, so a text row saved via "无此项" with no value set
                            // stays black.
                            case 9://已操作的状态
                                tvCheckItemStatus.setTextColor(getResources().getColor(R.color.gray_99));
                                if (item.getItemType() == 3) {//选择
                                    tvCheckItemStatus.setText(item.getUI_checkItemValueSet().getItemText());
                                } else if (item.getItemType() == 1) {//文本
                                    tvCheckItemStatus.setText(item.getUI_TextResult());
                                    tvCheckItemStatus.setTextColor(getResources().getColor(R.color.black_33));
                                }
                                tv_camera.setTextColor(getResources().getColor(R.color.theme));
                                tv_camera.setDrawableLeft(R.drawable.maintenance_check_item_camera_checked);

                                if (item.getUI_checkItemValueSet() != null) {
                                    int valueType = item.getUI_checkItemValueSet().getValueType();
                                    if (valueType == 0) {//合格
                                        tvCheckItemStatus.setTextColor(getResources().getColor(R.color.black_33));
                                    } else if (valueType == 2) {//不适用 灰色
                                        tvCheckItemStatus.setTextColor(getResources().getColor(R.color.gray_99));
                                    } else {//不合格 红色
                                        tvCheckItemStatus.setTextColor(getResources().getColor(R.color.red_text_common));
                                    }
                                }
                                break;
                        }
                        // Tapping the status text does something only on completed rows: it
                        // reopens the matching dialog in re-edit mode so the first time stamp is
                        // kept.
                        tvCheckItemStatus.setOnClickListener(v -> {
                            setCheckItemIndex(position);
                            if (item.getUI_type() == 9) {//重新操作
                                isCheckStatusAgain = true;
                                if (item.getItemType() == 3) {//选择
                                    doOpertion_DiaLogSelectSimgle(item);
                                } else if (item.getItemType() == 1) {//文本
                                    doOpertion_DiaLogText(item);
                                }
                            }
                        });
                        // The operation button records whether the row needs a photo and clears
                        // re-edit mode before dispatching on the row's UI_type.
                        btnOperation.setOnClickListener(v -> {
                            setCheckItemIndex(position);
                            isImportant = item.getCheckType() == 1;
                            isCheckStatusAgain = false;
                            doOpertion(item);
                        });
                    }
                }
            };
            recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Dispatches a row tap by UI_type: a photo row in state 0 goes to the camera, any other row in
     * state 0 or 1 opens the selection dialog (itemType 3) or the text dialog (itemType 1), and
     * state 9 does nothing here; other itemType values open no dialog.
     */
    public void doOpertion(YearCheckDetailsBean.CheckItemsBean item) {
        switch (item.getUI_type()) {
            case 0://button
                if (isImportant) {
                    // The user info is read before the permission request and handed to
                    // WaterCameraUtils.pictureCamera with the request code; if any permission is
                    // denied nothing happens and the row stays in state 0.
                    UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
                    rxPermissions.request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                        if (granted) {
                            WaterCameraUtils.pictureCamera(this, userInfo, REQUEST_CAMERA_BEFORE);
                        }
                    });
                } else {//不是必拍项就弹出操作框
                    if (item.getItemType() == 3) {//选择
                        doOpertion_DiaLogSelectSimgle(item);
                    } else if (item.getItemType() == 1) {//文本
                        doOpertion_DiaLogText(item);
                    }
                }
                break;
            case 1://按钮 = 操作
                if (item.getItemType() == 3) {//选择
                    doOpertion_DiaLogSelectSimgle(item);
                } else if (item.getItemType() == 1) {//文本
                    doOpertion_DiaLogText(item);
                }
                break;
            case 9://已操作的状态
                break;
        }
    }

    /**
     * Shows the row's option list; the item argument supplies only the options, and the chosen
     * option is stored on checkItems.get(checkItemIndex) by mOnOperationItemClickListener.
     */
    public void doOpertion_DiaLogSelectSimgle(YearCheckDetailsBean.CheckItemsBean item) {
        operations = item.getItemValueSet();
        operationDialog = new YearCheckOperationDialog(YearCheckItemActivity.this);
        operationDialog.show();
        operationDialog.setOperations(operations);
        operationDialog.setOnOperationItemClickListener(mOnOperationItemClickListener);
    }

    /**
     * Shows the text-entry dialog for itemType 1 rows; either button stores a result through
     * doOpertion_SUCCESS, then dismisses and refreshes the list.
     */
    public void doOpertion_DiaLogText(YearCheckDetailsBean.CheckItemsBean item) {
        dialogCreate = new DialogCreate.Builder(YearCheckItemActivity.this)
                .setLayoutId(R.layout.dialog_write_content)
                .setShowClose(false)
                .setClickListener(v -> {
                    // Hides the soft keyboard, if shown, before dismissing the dialog.
                    if (KeybordUtils.isSoftInputShow(activity)) {
                        KeybordUtils.closeKeyboard(dialogCreate);
                    }
                    dialogCreate.dismiss();
                })
                .setDateInterface(view -> {
                    TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
                    EditText et_dialog_msg = view.findViewById(R.id.tv_dialog_msg);
                    TextView btn_cancle = view.findViewById(R.id.btn_cancel);
                    TextView btn_sure = view.findViewById(R.id.btn_submit);
                    tv_dialog_title.setText("实测数据");
                    et_dialog_msg.setHint("填写实测数据");
                    // A previous value is put back with the cursor at its end, except when it is
                    // empty or is the "无此项" marker, which leaves the field blank.
                    if (!TextUtils.isEmpty(item.getUI_TextResult()) && !"无此项".equals(item.getUI_TextResult())) {//有实测数据
                        et_dialog_msg.setText(item.getUI_TextResult());
                        et_dialog_msg.setSelection(item.getUI_TextResult().length());
                    }
                    // Input is capped at 10 characters.
                    InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(10)};//10字符
                    et_dialog_msg.setFilters(filters);
                    // The cancel button is relabeled to record "无此项" (not applicable) as the
                    // result, with the TEXT_ISHave flag set false.
                    btn_cancle.setText("无此项");
                    btn_cancle.setOnClickListener(v -> {//无此项按钮
                        item.setUI_TEXT_ISHave(false);
                        doOpertion_SUCCESS(item, "无此项", null);
                        dialogCreate.dismiss();
                        mAdapter.notifyDataSetChanged();
                    });
                    btn_sure.setOnClickListener(v -> {//确定实测数据
                        // Input is trimmed, so an entry of only spaces is rejected with a toast
                        // and the dialog stays open.
                        String resultData = et_dialog_msg.getText().toString().trim();
                        if (resultData.length() < 1) {
                            ToastUtils.showToast("请输入实测数据");
                            return;
                        }
                        item.setUI_TEXT_ISHave(true);
                        doOpertion_SUCCESS(item, resultData, null);
                        dialogCreate.dismiss();
                        mAdapter.notifyDataSetChanged();
                    });
                })
                .build();
        dialogCreate.show();
    }

    /**
     * 执行完成后的数据 -
     * 1.执行数据 2.自动匹配是否年检项结束 3.是否允许操作结论
     */
    public void doOpertion_SUCCESS(YearCheckDetailsBean.CheckItemsBean item, String data, YearCheckDetailsBean.CheckItemsBean.ItemValueSet itemValueSet) {

        // Marking the row operated and setting UI_type 9 is what the adapter reads to show the
        // status text instead of the button.
        item.setUI_isOperated(true);
        item.setUI_type(9);
        // The time stamp is taken only on a row's first completion; a re-edit keeps the original
        // time.
        if (!isCheckStatusAgain) {//不是重新操作才更新数据时间
            item.setUI_YearCheckTimeBean(YearCheckDetailsBean.CheckItemsBean.YearCheckTimeBean.getTimeBean(recordsBeanId, moduleObj.getShortName()));
        }
        isCheckStatusAgain = false;
        // A null argument keeps the earlier value, so a text result does not clear a stored option
        // and a choice does not clear stored text.
        if (itemValueSet != null) {
            item.setUI_checkItemValueSet(itemValueSet);
        }
        if (data != null) {
            item.setUI_TextResult(data);
        }

        //检测是否年检项结束
        YearCheckDetailsBean.CheckItemsBean largeItem = null;
        // Walks the rows of the edited row's group: the parent is first allowed its conclusion,
        // then the first unoperated child after it takes that back and ends the scan. Example:
        // group A with a1 done and a2 open leaves A not allowed; once a2 is done the loop finishes
        // and A stays allowed.
        for (int i = 0; i < checkItems.size(); i++) {
            YearCheckDetailsBean.CheckItemsBean checkItemsBean_Big = checkItems.get(i);
            if (checkItemsBean_Big.getUI_FatherName().equals(item.getUI_FatherName())) {//是同一组
                if (checkItemsBean_Big.isUI_isFather()) {//父
                    checkItemsBean_Big.setUI_isAllowOperation(true);//允许操作结论
                    largeItem = checkItemsBean_Big;
                } else if (!checkItemsBean_Big.isUI_isOperated() && largeItem != null) {
                    largeItem.setUI_isAllowOperation(false);
                    return;
                }
            }
        }
    }

    /**
     * Records the option chosen for a child row: the item comes from checkItemIndex and the option
     * from the clicked position in its value set, then the list is refreshed and the dialog
     * closed.
     */
    private YearCheckOperationDialog.OnOperationItemClickListener mOnOperationItemClickListener = new YearCheckOperationDialog.OnOperationItemClickListener() {
        @Override
        public void onClick(int position, String text) {
            YearCheckDetailsBean.CheckItemsBean item_position = checkItems.get(checkItemIndex);
            doOpertion_SUCCESS(item_position, null, item_position.getItemValueSet().get(position));
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (operationDialog != null && operationDialog.isShowing()) {
                operationDialog.dismiss();
                operationDialog = null;
            }
        }
    };
    /**
     * Same steps as mOnOperationItemClickListener, registered for the parent conclusion dialog
     * opened from the "结论" text.
     */
    private YearCheckOperationDialog.OnOperationItemClickListener mOnOperationItemClickListener_Big = new YearCheckOperationDialog.OnOperationItemClickListener() {
        @Override
        public void onClick(int position, String text) {
            YearCheckDetailsBean.CheckItemsBean item_position = checkItems.get(checkItemIndex);
            doOpertion_SUCCESS(item_position, null, item_position.getItemValueSet().get(position));
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (operationDialog != null && operationDialog.isShowing()) {
                operationDialog.dismiss();
                operationDialog = null;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera result returns before any change or refresh, so the row
        // stays in state 0 and can be tried again.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA_BEFORE://保存拍照的文件路径
                // The photo belongs to the row tapped before the camera opened, found again by
                // checkItemIndex; state 1 turns its button into "操作".
                YearCheckDetailsBean.CheckItemsBean itemBean = checkItems.get(checkItemIndex);
                itemBean.setUI_type(1);
                // A generated OSS object name is stored as the real name beside the local path
                // from the "pic_path" extra, with the upload flag false.
                String imageKey_before = OssController.getInstance().generateImageName("oss_image");
                YearCheckDetailsBean.CheckItemsBean.UILocalImage localImage_before = new YearCheckDetailsBean.CheckItemsBean.UILocalImage();
                localImage_before.setName(data.getStringExtra("pic_path"));
                localImage_before.setUploadSuccess(false);
                localImage_before.setRealName(imageKey_before);
                List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> images_before = new ArrayList<>();
                images_before.add(localImage_before);
                // A new single-element list replaces any earlier before-check photos, so retaking
                // the photo keeps only the latest.
                itemBean.setUI_beforeCheckImages(images_before);
                break;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setCheckItemIndex(int checkItemIndex) {
        this.checkItemIndex = checkItemIndex;
    }

    /**
     * The hardware back key saves and leaves the same way as the title bar's back arrow, and
     * consumes the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            yearCheckCache();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores the whole record under recordsBeanId, with the module's finish flag recomputed from
     * the rows, whose entries were taken from this record's item lists.
     */
    private void yearCheckCache() {
        if (recordsBean != null) {
            moduleObj.setUI_isFinish(isFinish());
            YearCheckUtils.getInstance(mActivity).put(recordsBeanId, recordsBean);
        }
    }

    /**
     * Returns false for an empty or missing list and true only when every row, parents included,
     * is operated, so each parent conclusion must also be set.
     */
    private boolean isFinish() {
        if (checkItems == null || checkItems.size() == 0) {
            return false;
        }
        for (int i = 0; i < checkItems.size(); i++) {
            if (!checkItems.get(i).isUI_isOperated()) {//未完成
                return false;
            }
        }
        return true;
    }

    /**
     * Saving on stop keeps progress when the app is left without the back key or a title-bar
     * button.
     */
    @Override
    protected void onStop() {
        super.onStop();
        yearCheckCache();
    }

    /**
     * Both dialog kinds are dismissed before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (dialogCreate != null) {
            dialogCreate.dismiss();
        }
        if (mDialogCreate != null) {
            mDialogCreate.dismiss();
        }
        super.onDestroy();
    }
}
