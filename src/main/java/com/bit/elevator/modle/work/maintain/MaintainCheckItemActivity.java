/*
 * Shows the check items of one module from a cached maintenance checking record, lets the user
 * move each item through photo and operation steps, and writes the record back to the cache. The
 * module index and cache key arrive in the intent. init loads the record and binds the module's
 * items to a RecyclerView, and each row's button either opens an OperationDialog or launches the
 * camera, depending on the item's type. The dialog callback and onActivityResult advance the
 * item's type and refresh the list, using checkItemIndex, isImportant and isCheckStatusAgain,
 * which the click handler set just before. Leaving through either title-bar button, the back key
 * or onStop saves the module's items and completion flag under maintenanceId.
 */
package com.bit.elevator.modle.work.maintain;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bit.elevator.dialog.OperationDialog;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.MaintainCheckingBean;
import com.bit.elevator.modle.work.maintain.utils.MaintainDetailsCacheUtil;
import com.bit.elevator.utils.WaterCameraUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检项界面
 */
public class MaintainCheckItemActivity extends BaseActivity {

    /**
     * Request codes passed to the camera and matched in onActivityResult: 80 is the photo taken
     * before the operation (the item moves to type 2), 81 the photo taken after it (the item moves
     * to type 4).
     */
    private static final int REQUEST_CAMERA_BEFORE = 80;
    private static final int REQUEST_CAMERA_AFTER = 81;

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CommonRvAdapter<MaintainCheckingBean.Module.CheckItem> mAdapter;

    /**
     * Whole checking record loaded from the cache in init. It stays null when no module position
     * was passed or the cache has no entry, and maintenanceCache then saves nothing.
     */
    private MaintainCheckingBean mintainCheckingBean;

    /**
     * Items of the selected module. The adapter and both result callbacks read and change this
     * same list, and maintenanceCache writes it back into the module.
     */
    private List<MaintainCheckingBean.Module.CheckItem> checkItems;
    private List<MaintainCheckingBean.Module.CheckItem.Operation> operations;

    private OperationDialog operationDialog;
    /**
     * Row of the item being acted on. The row click handlers set it before a dialog or the camera
     * opens, and the callbacks read it when the result comes back, so only one pending action is
     * tracked at a time.
     */
    private int checkItemIndex;

    /**
     * Copied from the item when its operation button is pressed. An important item whose operation
     * is picked goes to type 3, so an after photo is still needed; other items go straight to type
     * 4.
     */
    private boolean isImportant = false;

    // 是否是巡检项操作状态重复点击。
    private boolean isCheckStatusAgain = false;

    /**
     * Index into the record's module list; -1 means none was passed, and init then skips loading.
     */
    private int checkItemPosition = -1;
    private String maintenanceId;

    private RxPermissions rxPermissions;

    private DialogCreate mDialogCreate;

    @Override
    protected void handleIntent(Intent intent) {
        checkItemPosition = intent.getIntExtra("check_item_position", -1);

        // Cache key for the record. init replaces it with the record's own maintenance id, which
        // is the key saveChecking later uses.
        maintenanceId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_check_item;
    }

    @Override
    protected void init() {
        rxPermissions = new RxPermissions(this);
        // Both title-bar buttons save before finishing, so the left button also keeps the user's
        // changes.
        titleBarView.setLeftOnClickListener(view -> {
            maintenanceCache();
            finish();
        });
        titleBarView.setRightText("保存");
        titleBarView.setRightTextBold(false);
        titleBarView.setRightOnClickListener(view -> {
            maintenanceCache();
            finish();
        });

        if (-1 != checkItemPosition) {
            // The record is looked up by the intent key; the early returns below leave checkItems
            // null and the title unset.
            mintainCheckingBean = MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintenanceId);
            if (mintainCheckingBean == null) {
                return;
            }

            List<MaintainCheckingBean.Module> modules = mintainCheckingBean.getModules();

            if (modules == null) {
                return;
            }

            // checkItemPosition is used directly as a list index, so it must lie within the
            // record's modules.
            MaintainCheckingBean.Module module = modules.get(checkItemPosition);

            if (module == null) {
                return;
            }
            maintenanceId = mintainCheckingBean.getMaintenanceId();

            checkItems = module.getCheckItems();

            titleBarView.setTvTitleText(module.getModuleName());
            titleBarView.setTvTitleTextBold(false);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each row shows three step markers (before photo, operation, after photo) and either a
        // button or a status text. item.getType() is the step reached: type 2 lights the first
        // marker, 3 the first two, 4 all three, and the button reads 拍照 for types 1 and 3 and 操作
        // for types 0 and 2.
        mAdapter = new CommonRvAdapter<MaintainCheckingBean.Module.CheckItem>(this,
                R.layout.layout_work_maintain_check_item, checkItems) {
            @Override
            public void convert(ViewHolderRv holder, MaintainCheckingBean.Module.CheckItem item, int position) {
                holder.setText(R.id.tv_check_item_title, item.getCheckTitle());
                holder.setText(R.id.tv_check_item_content, item.getCheckContent());

                View lineView = holder.getView(R.id.view_line);

                // Only the last row shows the divider line.
                if (position == checkItems.size() - 1) {
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    lineView.setVisibility(View.GONE);
                }

                TextView tvCheckItemStatus = (TextView) holder.getView(R.id.tv_check_item_status);
                Button btnOperation = (Button) holder.getView(R.id.btn_operation);
                TextView tvCameraBefore = (TextView) holder.getView(R.id.tv_camera_before);
                ImageView ivCameraBefore = (ImageView) holder.getView(R.id.iv_camera_before);
                TextView tvOperation = (TextView) holder.getView(R.id.tv_operation);
                ImageView ivOperation = (ImageView) holder.getView(R.id.iv_operation);
                TextView tvCameraAfter = (TextView) holder.getView(R.id.tv_camera_after);
                ImageView ivCameraAfter = (ImageView) holder.getView(R.id.iv_camera_after);

                LinearLayout llTopLayout = (LinearLayout) holder.getView(R.id.ll_top_layout);
                LinearLayout llContentLayout = (LinearLayout) holder.getView(R.id.ll_content_layout);
                TextView tvRemark = (TextView) holder.getView(R.id.tv_remark);

                // Important items get the header strip and a background rounded only at the bottom
                // so it joins the strip.
                if (item.isImportant()) {
                    llTopLayout.setVisibility(View.VISIBLE);

                    llContentLayout.setBackground(getResources().getDrawable(R.drawable.horn_white_bg_bottom_5dp));
                } else {
                    llTopLayout.setVisibility(View.GONE);

                    llContentLayout.setBackground(getResources().getDrawable(R.drawable.horn_white_bg_5dp));
                }

                // 初始化设置操作为灰色。
                tvCameraBefore.setTextColor(getResources().getColor(R.color.gray_99));
                tvOperation.setTextColor(getResources().getColor(R.color.gray_99));
                tvCameraAfter.setTextColor(getResources().getColor(R.color.gray_99));

                // Rows are recycled, so every marker is reset to the unfinished look before the
                // switch below lights the ones this type has reached.
                ivCameraBefore.setImageDrawable(getResources().getDrawable(R.drawable.maintenance_check_item_unfinished));
                ivOperation.setImageDrawable(getResources().getDrawable(R.drawable.maintenance_check_item_unfinished));
                ivCameraAfter.setImageDrawable(getResources().getDrawable(R.drawable.maintenance_check_item_unfinished));

                // Operated items show the status text in place of the button.
                if (item.isOperated()) {

                    tvCheckItemStatus.setVisibility(View.VISIBLE);
                    btnOperation.setVisibility(View.GONE);

                } else {

                    // 操作
                    btnOperation.setVisibility(View.VISIBLE);
                    tvCheckItemStatus.setVisibility(View.GONE);
                }

                switch (item.getType()) {
                    case 0:

                        btnOperation.setText("操作");
                        break;
                    case 1:

                        btnOperation.setText("拍照");
                        break;
                    case 2:
                        btnOperation.setText("操作");

                        tvCameraBefore.setTextColor(getResources().getColor(R.color.black_33));
                        ivCameraBefore.setImageDrawable(getResources().getDrawable(R.drawable.maintenance_check_item_complete));
                        break;
                    case 3:
                        btnOperation.setText("拍照");
                        tvCameraBefore.setTextColor(getResources().getColor(R.color.black_33));
                        ivCameraBefore.setImageDrawable(getResources().getDrawable(R.drawable.maintenance_check_item_complete));

                        tvOperation.setTextColor(getResources().getColor(R.color.black_33));
                        ivOperation.setImageDrawable(getResources().getDrawable(R.drawable.maintenance_check_item_complete));
                        break;
                    case 4:

                        tvCameraBefore.setTextColor(getResources().getColor(R.color.black_33));
                        ivCameraBefore.setImageDrawable(getResources().getDrawable(R.drawable.maintenance_check_item_complete));

                        tvOperation.setTextColor(getResources().getColor(R.color.black_33));
                        ivOperation.setImageDrawable(getResources().getDrawable(R.drawable.maintenance_check_item_complete));

                        tvCameraAfter.setTextColor(getResources().getColor(R.color.black_33));
                        ivCameraAfter.setImageDrawable(getResources().getDrawable(R.drawable.maintenance_check_item_complete));

                        // Status text colour follows the chosen operation's status: 0 dark, 2
                        // grey, any other value red.
                        switch (item.getOperationChecked().getOperationStatus()) {
                            case 0:
                                tvCheckItemStatus.setTextColor(getResources().getColor(R.color.black_33));
                                break;
                            case 2:
                                tvCheckItemStatus.setTextColor(getResources().getColor(R.color.gray_99));
                                break;
                            default:
                                tvCheckItemStatus.setTextColor(getResources().getColor(R.color.red_text_common));
                        }

                        tvCheckItemStatus.setText(item.getOperationChecked().getOperationName());
                        break;
                }
                // A null remark is shown as an empty line so a recycled row does not keep another
                // item's text.
                tvRemark.setText(null != item.getRemark() ? item.getRemark() : "");
                // The row's own TextView is passed along so saving a remark updates it without
                // rebinding the list.
                holder.setOnClickListener(R.id.ll_remark, v -> {
                    showRemarkDialog(item, item.getRemark(), tvRemark);
                });

                // Tapping the status of a type 4 item reopens its operation list so the choice can
                // be changed. isCheckStatusAgain makes the callback keep the item at type 4
                // without recording a new check time.
                tvCheckItemStatus.setOnClickListener(v -> {

                    setCheckItemIndex(position);

                    if (item.getType() == 4) {
                        operations = checkItems.get(position).getOperations();

                        operationDialog = new OperationDialog(MaintainCheckItemActivity.this);
                        operationDialog.show();
                        operationDialog.setOperations(operations);
                        operationDialog.setOnOperationItemClickListener(mOnOperationItemClickListener);

                        isCheckStatusAgain = true;
                    }

                });

                // The button path clears isCheckStatusAgain and captures isImportant, so the
                // dialog callback treats the choice as the item's first one.
                btnOperation.setOnClickListener(v -> {

                    setCheckItemIndex(position);

                    int type = item.getType();

                    isImportant = item.isImportant();
                    isCheckStatusAgain = false;

                    UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();

                    switch (type) {
                        case 0:

                            operations = checkItems.get(position).getOperations();

                            operationDialog = new OperationDialog(MaintainCheckItemActivity.this);
                            operationDialog.show();
                            operationDialog.setOperations(operations);
                            operationDialog.setOnOperationItemClickListener(mOnOperationItemClickListener);

                            // The start time is set only when none is recorded yet, so it marks
                            // the first operation or before photo in the record and is the
                            // starting point for the first item's duration.
                            if (mintainCheckingBean.getCheckStartTime() == null) {
                                mintainCheckingBean.setCheckStartTime(System.currentTimeMillis());
                            }
                            break;
                        case 1:
                            // Camera, storage and location permissions are requested together;
                            // RxPermissions emits true only when all are granted, and only then
                            // does the camera open.
                            rxPermissions.request(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            WaterCameraUtils.pictureCamera(MaintainCheckItemActivity.this,
                                                    userInfoBean, REQUEST_CAMERA_BEFORE);

                                            if (mintainCheckingBean.getCheckStartTime() == null) {
                                                mintainCheckingBean.setCheckStartTime(System.currentTimeMillis());
                                            }
                                        }
                                    });
                            break;
                        // A type 2 item already has its before photo, so only the operation list
                        // is shown and the start time is left as it is.
                        case 2:
                            operations = checkItems.get(position).getOperations();

                            operationDialog = new OperationDialog(MaintainCheckItemActivity.this);
                            operationDialog.show();
                            operationDialog.setOperations(operations);
                            operationDialog.setOnOperationItemClickListener(mOnOperationItemClickListener);
                            break;
                        case 3:

                            rxPermissions.request(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            WaterCameraUtils.pictureCamera(MaintainCheckItemActivity.this,
                                                    userInfoBean, REQUEST_CAMERA_AFTER);
                                        }
                                    });
                            break;
                    }
                });
            }
        };

        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Receives the operation picked in the dialog for the item at checkItemIndex. It sets the
     * item's type and operated flag, stores the choice and refreshes the list. When the item
     * reaches type 4 for the first time, it also records how long the item took.
     */
    private OperationDialog.OnOperationItemClickListener mOnOperationItemClickListener = (position, operationName) -> {

        MaintainCheckingBean.Module.CheckItem checkItem = checkItems.get(checkItemIndex);

        // A changed choice on a finished item only marks it operated and keeps type 4.
        if (isCheckStatusAgain) {

            checkItem.setOperated(true);
            checkItem.setType(4);
        } else {

            // Important items wait at type 3 for the after photo; their duration is recorded in
            // onActivityResult instead.
            if (isImportant) {
                checkItem.setType(3);
            } else {

                checkItem.setOperated(true);
                checkItem.setType(4);


                if (mintainCheckingBean != null) {
                    // Duration in whole seconds since the start time: for example, a start of
                    // 10,000 ms and a current time of 75,500 ms gives 65. The start then moves to
                    // now, so the next item is timed from this completion.
                    long duration = (System.currentTimeMillis() - mintainCheckingBean.getCheckStartTime()) / 1000;

                    checkItems.get(checkItemIndex).setCheckTime(duration);
                    mintainCheckingBean.setCheckStartTime(System.currentTimeMillis());
                }
            }
        }

        // The choice is stored by the dialog's position, so the dialog's list order must match
        // getOperations().
        checkItem.setOperationChecked(checkItem.getOperations().get(position));

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // The dialog is dismissed and dropped so the next click builds a fresh one.
        if (operationDialog != null && operationDialog.isShowing()) {
            operationDialog.dismiss();
            operationDialog = null;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed camera result leaves the item and list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CAMERA_BEFORE:

                // With the before photo recorded, type 2 waits for the operation. Only one photo
                // is kept per stage, and it replaces any earlier list.
                checkItems.get(checkItemIndex).setType(2);

                List<String> imagesBefore = new ArrayList<>();
                List<String> imagesBeforeKey = new ArrayList<>();
                imagesBefore.add(data.getStringExtra("pic_path"));
                // Each photo gets a newly generated OSS object name stored next to the local path;
                // the path list and the key list pair up by index.
                imagesBeforeKey.add(OssController.getInstance().generateImageName("oss_image"));
                checkItems.get(checkItemIndex).setBefore(imagesBefore);
                checkItems.get(checkItemIndex).setBeforeObjectKeys(imagesBeforeKey);
                break;
            case REQUEST_CAMERA_AFTER:

                // The after photo finishes an important item, so it is timed here in the same way
                // as a normal item is timed in the dialog callback.
                checkItems.get(checkItemIndex).setType(4);
                checkItems.get(checkItemIndex).setOperated(true);

                List<String> imagesAfter = new ArrayList<>();
                List<String> imagesAfterKey = new ArrayList<>();
                imagesAfter.add(data.getStringExtra("pic_path"));
                imagesAfterKey.add(OssController.getInstance().generateImageName("oss_image"));
                checkItems.get(checkItemIndex).setAfter(imagesAfter);
                checkItems.get(checkItemIndex).setAfterObjectKeys(imagesAfterKey);

                if (mintainCheckingBean != null) {
                    long duration = (System.currentTimeMillis() - mintainCheckingBean.getCheckStartTime()) / 1000;
                    checkItems.get(checkItemIndex).setCheckTime(duration);

                    mintainCheckingBean.setCheckStartTime(System.currentTimeMillis());
                }
                break;
        }

        // The list is refreshed after either photo so markers and button text follow the new type.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setCheckItemIndex(int index) {
        checkItemIndex = index;
    }

    /**
     * Edits one item's remark in a dialog capped at 30 characters. Save writes the text to the
     * item and to the row's TextView; cancel changes nothing.
     */
    private void showRemarkDialog(MaintainCheckingBean.Module.CheckItem item, String old, TextView tvRemark) {
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_write_content)
                .setShowClose(false)
                .setDateInterface(dialogView -> {
                    TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
                    EditText etWriteContent = dialogView.findViewById(R.id.tv_dialog_msg);
                    TextView tvWriteLength = dialogView.findViewById(R.id.tv_dialog_msg_length);
                    TextView tvDialogCancel = dialogView.findViewById(R.id.btn_cancel);
                    TextView tvDialogSubmit = dialogView.findViewById(R.id.btn_submit);

                    tvTitle.setText("备注");
                    if (null != old) {
                        etWriteContent.setText(old);
                        // The counter shows the current length against the cap set below: a
                        // prefilled "间隙7mm" gives 5/30.
                        tvWriteLength.setText(etWriteContent.getText().toString().length() + "/30");
                        etWriteContent.setSelection(etWriteContent.getText().toString().length());
                    }
                    etWriteContent.setHint("输入备注，如“间隙7mm”");
                    etWriteContent.setTextSize(13f);
                    etWriteContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                    tvWriteLength.setVisibility(View.VISIBLE);
                    tvWriteLength.setTextSize(13f);
                    tvDialogSubmit.setText("保存");

                    // Save starts disabled only when no remark exists yet. The watcher below
                    // enables it once the text has non-blank content and disables it again when
                    // the text is blank.
                    if (TextUtils.isEmpty(etWriteContent.getText().toString())) {
                        tvDialogSubmit.setEnabled(false);
                        tvDialogSubmit.setTextColor(mActivity.getResources().getColor(R.color.gray_a9));
                    }

                    tvDialogSubmit.setOnClickListener(v -> {
                        // The text is stored as typed, without trimming.
                        String newRemark = etWriteContent.getText().toString();

                        item.setRemark(newRemark);
                        tvRemark.setText(newRemark);

                        mDialogCreate.dismiss();
                    });
                    tvDialogCancel.setOnClickListener((v) -> mDialogCreate.dismiss());

                    etWriteContent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The counter and the save button are recomputed after every edit, so
                            // they always match the current text.
                            if (editable == null) {
                                tvWriteLength.setText("0/30");
                            } else {
                                tvWriteLength.setText(etWriteContent.getText().toString().length() + "/30");
                            }
                            if (etWriteContent.getText().toString().trim().length() > 0) {
                                tvDialogSubmit.setEnabled(true);
                                tvDialogSubmit.setTextColor(mActivity.getResources().getColor(R.color.theme));
                            } else {
                                tvDialogSubmit.setEnabled(false);
                                tvDialogSubmit.setTextColor(mActivity.getResources().getColor(R.color.gray_66));
                            }
                        }
                    });


                }).build();

        // showSingle displays the dialog built above.
        mDialogCreate.showSingle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key saves and finishes here and returns true, so the default back handling does
        // not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            maintenanceCache();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the module's items back into the record, marks the module completed when every item
     * is operated, and stores the whole record under maintenanceId. It does nothing when the
     * record is missing or has no modules.
     */
    private void maintenanceCache() {
        if (mintainCheckingBean == null || mintainCheckingBean.getModules() == null
                || mintainCheckingBean.getModules().size() == 0) {
            return;
        }

        // Completion is only ever set to true here, never cleared.
        if (isCompleted()) {
            mintainCheckingBean.getModules().get(checkItemPosition).setCompleted(true);
        }
        mintainCheckingBean.getModules().get(checkItemPosition).setCheckItems(checkItems);
        MaintainDetailsCacheUtil.getInstance(mActivity).saveChecking(maintenanceId, mintainCheckingBean);

    }

    /**
     * Returns true only when the list is non-empty and every item is operated; for example, two
     * items with one of them not operated gives false.
     */
    private boolean isCompleted() {
        if (null == checkItems || 0 >= checkItems.size()) return false;
        for (int i = 0; i < checkItems.size(); i++) {
            if (!checkItems.get(i).isOperated()) return false;
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        maintenanceCache();
    }
}
