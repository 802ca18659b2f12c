/*
 * Shows the maintenance modules of one work order and submits the finished order with location,
 * check results, signatures and photos. The working record is a MaintainCheckingBean kept in
 * MaintainDetailsCacheUtil under maintainId; it is loaded in init, reloaded on every onResume and
 * written back in onStop, so child screens opened from the list edit the cached copy and this
 * screen picks up their changes. Tapping submit runs checkCondition, which validates the record
 * and either signs in first (when sign-in parameters are cached) or goes straight to
 * maintenanceSubmit. A successful submit registers the photos with GalleryUtil, uploads them on
 * Wi-Fi or asks the user, and the handler turns the upload result into the success screen or an
 * error.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.UploadImageBean;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.modle.work.activity.LeaveReasonActivity;
import com.bit.elevator.modle.work.activity.SubmitSuccessActivity;
import com.bit.elevator.modle.work.bean.MaintainCheckingBean;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.modle.work.bean.MaintainSignInBean;
import com.bit.elevator.modle.work.bean.SubmitStampSuccessBean;
import com.bit.elevator.modle.work.beanpar.MaintenanceSubmitPar;
import com.bit.elevator.modle.work.beanpar.SignInPar;
import com.bit.elevator.modle.work.maintain.utils.MaintainDetailsCacheUtil;
import com.bit.elevator.modle.work.maintain.utils.MaintainSignCacheUtil;
import com.bit.elevator.modle.work.maintain.enums.MaintenanceEnums;
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil;
import com.bit.elevator.utils.upload.GalleryUtil;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 保养检查
 */

public class MaintainCheckingActivity extends BaseActivity {

    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_layout_bottom)
    RelativeLayout rlLayoutBottom;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Last successful location fix; it stays null until the first fix with error code 0 and is not
     * cleared by later failures. checkCondition refuses to submit while it is null, and
     * getSubmitPar reads it without a null check.
     */
    private AMapLocation location;
    /**
     * Work order id from the intent; it is the key for every cache lookup and is passed on to each
     * child screen.
     */
    private String maintainId;
    /**
     * Working copy of the check record; refresh and checkCondition replace it with the cached
     * copy, and onStop writes it back.
     */
    private MaintainCheckingBean maintainCheckingBean;
    /**
     * Backing list of the adapter; refresh clears and refills this same object so the adapter
     * keeps its reference. getSubmitPar and setSubmitColor read this list rather than the bean's
     * own module list.
     */
    private List<MaintainCheckingBean.Module> modules = new ArrayList<>();
    /**
     * Built lazily by createAdaptor, and only once modules holds at least one entry.
     */
    private CommonRvAdapter<MaintainCheckingBean.Module> moduleAdapter;
    private DialogFragmentBottom dialogBottom;
    private DialogCreate mDialogCreate;
    /**
     * Order details from the server or the detail cache; they supply group members, template id,
     * plan id and finish time.
     */
    private MaintainDetailsBean detail;
    private PromptDialog uploadDialog;
    /**
     * Attendance status handed in by the caller, -1 when the extra is absent. A server status
     * above 1 that differs from it closes the screens; after a successful submit it takes the
     * returned status.
     */
    private int lastStatus;
    /**
     * Kept so onDestroy can release the client; it stays null when construction failed.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected void handleIntent(Intent intent) {
        maintainId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
        lastStatus = intent.getIntExtra("maintain_last_status", -1);
    }

    @Override
    protected void onResume() {
        // refresh must run before setSubmitColor, because setSubmitColor checks completion on the
        // modules list that refresh has just refilled from the cache.
        super.onResume();
        //刷新
        refresh();
        // Recomputed on every resume so the button reflects edits made in child screens.
        setSubmitColor();
        // Fetches details only when neither the checking cache nor the detail cache has this
        // order.
        checkData();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_maintain_checking;
    }

    @Override
    protected void init() {
        // Registers this screen so ActivityManager.finishAllTmp can close it along with the other
        // registered screens when the order status changes.
        ActivityManager.addActivityTmp(this);
        uploadDialog = new PromptDialog(this);
        // Started before any loading so a fix is likely to exist by the time the user submits.
        startLocation();

        // With no cached record the details are fetched and the record is built from them; with
        // one, the cached detail and modules are used directly and the server is asked only for a
        // status check.
        maintainCheckingBean = MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintainId);
        if (maintainCheckingBean == null) {
            getMaintainDetails(maintainId);
        } else {
            detail = MaintainDetailsCacheUtil.getDetailById(maintainId);
            if (maintainCheckingBean.getModules() != null) {

                modules.addAll(maintainCheckingBean.getModules());
            }
            // The title is the label for the maintenance level, read here from the cached record
            // and in getMaintainDetails from the fetched detail.
            int maintenanceLevel = maintainCheckingBean.getMaintenanceLevel();
            titlebarview.setTvTitleText(MaintenanceEnums.maintenanceLevelLabel(maintenanceLevel));
            // Only refreshes detail and checks for a status change; the module list comes from the
            // cache.
            getMaintainNewStatus(maintainId);
        }
        titlebarview.setTvTitleTextBold(false);
        titlebarview.setLeftOnClickListener(view -> {
            finish();
        });
        titlebarview.setRightText("更多");
        titlebarview.setRightOnClickListener(view -> {
            showBottomMoreDialog();
        });
        // Does nothing while modules is still empty; refresh calls it again once the fetched
        // record lands in the cache.
        createAdaptor();
    }

    private void createAdaptor() {
        if (moduleAdapter == null) {
            // No adapter is created for an empty list, so the list stays blank until modules are
            // available.
            if (modules == null || modules.size() <= 0) return;
            moduleAdapter = new CommonRvAdapter<MaintainCheckingBean.Module>(this, R.layout.layout_work_maintain_routine, modules) {
                @Override
                public void convert(ViewHolderRv holder, MaintainCheckingBean.Module module, int position) {
                    View lineTop = holder.getView(R.id.v_line);
                    View lineBottom = holder.getView(R.id.v_lineBottom);
                    lineBottom.setVisibility(View.VISIBLE);
                    // Rows form a timeline: the first row hides its top connector and the last row
                    // hides its bottom one. With 4 modules, row 0 has no top line, row 3 has no
                    // bottom line, and rows 1 and 2 show both.
                    if (position == 0) {
                        lineTop.setVisibility(View.INVISIBLE);
                    } else {
                        lineTop.setVisibility(View.VISIBLE);
                    }

                    if (position == modules.size() - 1) {
                        lineBottom.setVisibility(View.INVISIBLE);
                    }

                    ImageView image_left = (ImageView) holder.getView(R.id.iv_left_image);
                    // The left icon is picked from the module name, so the icon depends on the
                    // text the record holds.
                    int resourdIdWithCode = MaintainStrUtil.getPartIconRes(module.getModuleName());
                    image_left.setImageResource(resourdIdWithCode);
                    TextView mTvStatus = (TextView) holder.getView(R.id.tv_check_item_content);
                    holder.setText(R.id.tv_check_item_title, module.getModuleName());
                    // Completion comes from the module's own flag, which the child screens set in
                    // the cached record.
                    if (module.isCompleted()) {
                        mTvStatus.setText("已完成");
                        mTvStatus.setTextColor(getResources().getColor(R.color.theme));
                    } else {
                        mTvStatus.setText("未完成");
                        mTvStatus.setTextColor(getResources().getColor(R.color.gray_99));
                    }

                }
            };

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(moduleAdapter);

            moduleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent();
                    // Rows route by position from the end: the last row opens the signature page,
                    // the one before it opens the suggestion page, and any other row opens the
                    // check-item page. With 5 modules, row 4 signs, row 3 suggests and rows 0 to 2
                    // open check items; with 2 modules only the signature and suggestion rows
                    // exist.
                    int size = modules.size();
                    if (position == size - 1) {
                        intent.setClass(mActivity, MaintainSignActivity.class);
                        // Signature type 1003 is passed to the signature screen as a fixed value.
                        intent.putExtra("signature_type", 1003);
                        // Before the first save there is no record, so group members are read from
                        // the detail; otherwise from the record. At most the first two member
                        // names are passed, along with the member count.
                        if (null == maintainCheckingBean) {
                            //第一次保存前不存在
                            if (detail != null
                                    && null != detail.getGroupMembers()
                                    && detail.getGroupMembers().size() > 0) {
                                intent.putExtra("group_members_number", detail.getGroupMembers().size());
                                intent.putExtra("group_members_name_first", detail.getGroupMembers().get(0).getUserName());
                                if (detail.getGroupMembers().size() > 1) {
                                    intent.putExtra("group_members_name_second", detail.getGroupMembers().get(1).getUserName());
                                }
                            }
                        } else {
                            if (maintainCheckingBean.getGroupMembers() != null
                                    && maintainCheckingBean.getGroupMembers().size() > 0) {
                                intent.putExtra("group_members_number", maintainCheckingBean.getGroupMembers().size());
                                intent.putExtra("group_members_name_first", maintainCheckingBean.getGroupMembers().get(0).getUserName());
                                if (maintainCheckingBean.getGroupMembers().size() > 1) {
                                    intent.putExtra("group_members_name_second", maintainCheckingBean.getGroupMembers().get(1).getUserName());
                                }
                            }
                        }

                    } else if (position == size - 2) {
                        intent.setClass(mActivity, MaintainSuggestActivity.class);
                        if (maintainCheckingBean == null) {
                            // The order id comes from the detail when there is no record,
                            // otherwise from the record's maintenance id.
                            intent.putExtra("part_order_id", detail.getId());
                        } else {
                            intent.putExtra("part_order_id", maintainCheckingBean.getMaintenanceId());
                        }
                        // The suggestion screen always receives status 2, not the stored
                        // lastStatus.
                        intent.putExtra("maintain_last_status", 2);

                    } else if (size > 2) {
                        intent.setClass(mActivity, MaintainCheckItemActivity.class);

                    }
                    // Every target receives the row position and the order id, so the child screen
                    // can locate its module in the cached record.
                    intent.putExtra("check_item_position", position);
                    intent.putExtra("com.bit.elevator.work_elevator_id", maintainId);
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * 查询保养详情
     */
    private void getMaintainDetails(String id) {
        ApiRequest.getInstance().maintenanceDetails(new DefineCallback<MaintainDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<MaintainDetailsBean, HttpEntity> response) {
                // A successful server status above 1 that differs from the caller's status means
                // the order moved on elsewhere: a toast is shown, all registered screens close
                // after one second, and the detail is not stored.
                if (response.isSucceed() && response.succeed() != null) {
                    if (response.succeed().getAttendanceStatus() > 1) {
                        if (lastStatus != response.succeed().getAttendanceStatus()){
                            ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                            new Handler().postDelayed(() -> {
                                ActivityManager.finishAllTmp();
                            }, 1000);
                            return;
                        }
                    }
                    detail = response.succeed();
                } else {
                    // On a failed request the cached detail is used instead, so the screen still
                    // works offline.
                    detail = MaintainDetailsCacheUtil.getDetailById(maintainId);
                }
                // Nothing can be built without a detail from either source.
                if (detail == null) return;
                // The checking record is created from the detail before the detail itself is
                // saved; refresh then reads that new record and builds the adapter.
                MaintainDetailsCacheUtil.getInstance(mActivity).createCheckingFromDetail(maintainId, detail);
                MaintainDetailsCacheUtil.saveDetail(maintainId, detail);
                int maintenanceLevel = detail.getMaintenanceLevel();
                titlebarview.setTvTitleText(MaintenanceEnums.maintenanceLevelLabel(maintenanceLevel));
                refresh();
            }
        }, id, "detail");
    }

    /**
     * Status-only check used when a cached record exists; failed responses are ignored, and detail
     * is replaced only when the status has not changed.
     */
    private void getMaintainNewStatus(String id) {
        ApiRequest.getInstance().maintenanceDetails(new DefineCallback<MaintainDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<MaintainDetailsBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    if (response.succeed().getAttendanceStatus() > 1
                            && lastStatus != response.succeed().getAttendanceStatus()) {
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        new Handler().postDelayed(() -> {
                            ActivityManager.finishAllTmp();
                        }, 1000);
                    }else {
                        detail = response.succeed();
                    }
                }
            }
        }, id, "detail");
    }

    private void checkData() {
        MaintainCheckingBean cachMaintainBean = MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintainId);
        MaintainDetailsBean maintainDetailCache = MaintainDetailsCacheUtil.getDetailById(maintainId);
        //缓存中没有维保对象时从网络获取
        if (cachMaintainBean == null && maintainDetailCache == null) {
            getMaintainDetails(maintainId);
        }
    }


    private void refresh() {
        // The record is replaced only when the cache has one, so an in-memory record survives a
        // cache miss.
        if (MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintainId) != null) {
            maintainCheckingBean = MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintainId);
        }
        if (null != maintainCheckingBean) {
            List<MaintainCheckingBean.Module> modules = maintainCheckingBean.getModules();
            if (null != modules && modules.size() > 0) {
                // Cleared and refilled in place; assigning a new list would detach the adapter
                // from its data. An empty or null module list leaves the old rows as they are.
                this.modules.clear();
                this.modules.addAll(modules);
                createAdaptor();
                if (moduleAdapter != null) {
                    moduleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void startLocation() {
        // The client's constructor throws when the location service can't be started; then there
        // is no fix.
        try {
            // Uses the application context so the client does not hold on to this activity.
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The callback may fire more than once; each fix with error code 0 replaces the stored
        // location.
        MapUtils.startLocation(mActivity, mLocationClient, new MapUtils.OnMapListener() {
            @Override
            public void onLocation(AMapLocation amapLocation) {
                if (null != amapLocation
                        && amapLocation.getErrorCode() == 0) {
                    location = amapLocation;
                } else {
                    // The failure toast is shown only for the first failed fix; later failures
                    // stay silent and keep the last good fix.
                    if (isFailFirstGPS) {
                        ToastUtils.showToast("定位失败");
                        isFailFirstGPS = false;
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        //保养缓存
        if (MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintainId) != null) {
            // Saved only while the cache still holds this order; after a successful submit the
            // entry has been removed, so the submitted record is not written back.
            MaintainDetailsCacheUtil.getInstance(mActivity).saveChecking(maintainId, maintainCheckingBean);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and closes any open prompt so neither outlives the activity.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        if (mDialogCreate != null)
            mDialogCreate.dismiss();
        super.onDestroy();
    }

    /**
     * Starts true and is cleared after the first failed location toast.
     */
    private boolean isFailFirstGPS = true;

    private void checkCondition() {
        // Re-reads the cache so the edits made in child screens are the ones submitted.
        maintainCheckingBean = MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintainId);
        if (maintainCheckingBean == null) {
            ToastUtils.showToast("没有要提交的数据，请保养完成后再提交！");
            return;
        }
        String proposal = maintainCheckingBean.getProposal();
        List<String> signature = maintainCheckingBean.getSignature();

        List<MaintainCheckingBean.Module> modules = maintainCheckingBean.getModules();

        // Checks run in a fixed order and stop at the first failure: suggestion text, at least one
        // signature, every non-null module completed, then network, then a location fix.
        if (TextUtils.isEmpty(proposal)) {
            ToastUtils.showToast("维保建议不能为空！");
            return;
        }
        if (null == signature || signature.size() < 1) {
            ToastUtils.showToast("请完成签名！");
            return;
        }
        // A null or empty module list passes this check, so only listed modules are required to be
        // complete.
        if (modules != null && modules.size() > 0) {
            for (int i = 0; i < modules.size(); i++) {
                MaintainCheckingBean.Module module = modules.get(i);
                if (module != null) {
                    if (!module.isCompleted()) {
                        ToastUtils.showToast("请完成" + module.getModuleName() + "的保养！");
                        return;
                    }
                }
            }
        }

        // Without a network the user is offered to keep the record in the cache instead of
        // submitting.
        if (NetworkUtil.getInstance().isNetworkConnected(mActivity)) {
            if (location == null) {
                ToastUtils.showToast("定位失败！");
                return;
            }
            // The loading prompt is shown before either branch; every later outcome updates or
            // dismisses this same prompt.
            uploadDialog.showLoading("正在提交工单...");
            //判断是否为无替换保养，走签到接口
            SignInPar maintainSignPar = MaintainSignCacheUtil.getInstance(mActivity).getMaintainSignPar(maintainId);
            if (maintainSignPar != null) {
                maintainSignIn(maintainSignPar);
            } else {
                maintenanceSubmit(maintainCheckingBean);
            }
        } else {
            showNoNetworkDialog();
        }

    }

    /**
     * 显示无网络时提示dialog
     */
    private void showNoNetworkDialog() {
        // The confirm button saves the record to the cache and closes the screen; the cancel
        // button only closes the prompt and leaves the user here.
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(view -> {
                    TextView tv_dialog_msg = view.findViewById(R.id.tv_dialog_msg);
                    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = view.findViewById(R.id.tv_confirm);

                    tv_dialog_msg.setText("当前无网络，将自动保存！\n请待有网络后提交。");

                    tv_confirm.setOnClickListener(v -> {
                        maintenanceCache();
                        mDialogCreate.dismiss();
                        finish();
                    });

                    tv_cancel.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                    });
                })
                .build();
        mDialogCreate.showSingle();
    }

    private void showBottomMoreDialog() {
        // A bottom sheet with two entries: leave temporarily, and replace the maintenance
        // template.
        dialogBottom = new DialogFragmentBottom.Builder(mActivity)
                .setLayoutId(R.layout.dialog_select)
                .setShowCancel(false)
                .setDateInterface(view -> {
                    List<String> list = new ArrayList<>();
                    list.add("暂时离开");
                    list.add("更换保养模板");
                    ListView listView = view.findViewById(R.id.lv_dialog_select_listview);
                    listView.setAdapter(new CommonLvAdapter<String>(mActivity, R.layout.dialog_select_listview_item, list) {
                        @Override
                        protected void convert(ViewHolderLv holder, String item, int position) {
                            holder.setText(R.id.tv_dialog_select_item, list.get(position));
                        }
                    });

                    TextView tv_dialog_select_cancel = view.findViewById(R.id.tv_dialog_select_cancel);
                    tv_dialog_select_cancel.setOnClickListener(v -> {
                        dialogBottom.dismiss();
                    });

                    // Position 0 opens the leave-reason screen with type 2; position 1 opens
                    // template replacement only when the detail has a template id. The sheet is
                    // dismissed in every case.
                    listView.setOnItemClickListener((parent, itemView, position, id) -> {
                        if (position == 0) {
                            Intent intent = new Intent(mActivity, LeaveReasonActivity.class);
                            intent.putExtra("leave_reason_id", maintainId);
                            intent.putExtra("leave_reason_type", 2);
                            startActivity(intent);
                        } else if (position == 1) {
                            if (detail != null && !TextUtils.isEmpty(detail.getTemplateId())) {
                                Intent intent = new Intent(mActivity, ReplaceMouldActivity.class);
                                intent.putExtra("mould_id", detail.getTemplateId());
                                intent.putExtra("mould_type", 1);
                                intent.putExtra("order_id", detail.getId());
                                startActivity(intent);
                            }
                        }
                        dialogBottom.dismiss();
                    });
                })
                .build();
        dialogBottom.show(getSupportFragmentManager(), "MaintainCheckingActivity");
    }

    /**
     * 显示无WiFi时提示dialog
     */
    private void showNoWiFiDialog() {
        // Shown after the order itself is accepted; it cannot be cancelled from outside, so the
        // user must pick one of the two buttons.
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setCancelable2(false)
                .setClickListener(view -> {
                })
                .setDateInterface(view -> {
                    TextView tv_dialog_msg = view.findViewById(R.id.tv_dialog_msg);
                    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = view.findViewById(R.id.tv_confirm);

                    tv_cancel.setText("暂停上传");
                    tv_confirm.setText("继续上传");
                    tv_dialog_msg.setText("工单提交成功!\n当前非Wi-Fi网络下，图片上传已为您自动暂停!");
                    tv_confirm.setOnClickListener(v -> {

                        uploadDialog.showLoading("上传图片中...");
                        // Uploads over mobile data at the user's request; the result arrives
                        // through handler.
                        GalleryUtil.getInstance().uploadImageBeansAndClean(getUploadImge(maintainCheckingBean), false, handler);

                        mDialogCreate.dismiss();
                    });

                    tv_cancel.setOnClickListener(v -> {
                        // Pausing leaves the images registered in the gallery entry saved by
                        // maintenanceSubmit and goes straight to the success screen.
                        Intent intent = new Intent(MaintainCheckingActivity.this, SubmitSuccessActivity.class);
                        intent.putExtra("type", "com.bit.elevator.work_elevator_id");
                        intent.putExtra("com.bit.elevator.work_elevator_id", maintainId);
                        startActivity(intent);
                        finish();
                        mDialogCreate.dismiss();
                    });
                })
                .build();
        mDialogCreate.showSingle();
    }

    /**
     * Collects every local image with its matching object key, pairing each local path with the
     * key at the same index.
     */
    private List<UploadImageBean> getUploadImge(MaintainCheckingBean data) {
        List<UploadImageBean> list = new ArrayList<>();
        if (data != null) {
            // Signature images come first; the object-key list must be at least as long as the
            // signature list for the index pairing to hold.
            for (int i = 0; i < data.getSignature().size(); i++) {
                UploadImageBean uploadImageBean = new UploadImageBean();
                if (data.getSignature() != null) {
                    uploadImageBean.setLocalPath(data.getSignature().get(i));
                }
                if (data.getSignatureObjectKeys() != null) {
                    uploadImageBean.setOssPath(data.getSignatureObjectKeys().get(i));
                }
                list.add(uploadImageBean);
            }

            List<MaintainCheckingBean.Module> modules = data.getModules();
            if (modules != null) {
                for (int i = 0; i < modules.size(); i++) {
                    List<MaintainCheckingBean.Module.CheckItem> checkItems = modules.get(i).getCheckItems();
                    if (checkItems != null) {
                        for (int j = 0; j < checkItems.size(); j++) {
                            // Only check items that have both a before list and an after list
                            // contribute images. For example, one signature plus one item with two
                            // before and one after photo gives four entries.
                            if (checkItems.get(j) != null && checkItems.get(j).getBefore() != null && checkItems.get(j).getAfter() != null) {
                                for (int k = 0; k < checkItems.get(j).getBefore().size(); k++) {
                                    UploadImageBean uploadImageBean = new UploadImageBean();
                                    uploadImageBean.setLocalPath(checkItems.get(j).getBefore().get(k));
                                    uploadImageBean.setOssPath(checkItems.get(j).getBeforeObjectKeys().get(k));
                                    list.add(uploadImageBean);
                                }
                                for (int k = 0; k < checkItems.get(j).getAfter().size(); k++) {
                                    UploadImageBean uploadImageBean = new UploadImageBean();
                                    uploadImageBean.setLocalPath(checkItems.get(j).getAfter().get(k));
                                    uploadImageBean.setOssPath(checkItems.get(j).getAfterObjectKeys().get(k));
                                    list.add(uploadImageBean);
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * 提交工单
     */
    private void maintenanceSubmit(MaintainCheckingBean data) {
        // The images are registered before the request so they stay on record for a later upload
        // if it is deferred or the upload fails.
        GalleryUtil.getInstance().saveGalleryEntry(maintainId, getUploadImge(maintainCheckingBean));

        requestMaintenanceSubmit(data);
    }

    private void requestMaintenanceSubmit(MaintainCheckingBean data) {
        ApiRequest.getInstance().maintenanceFinish(JSON.toJSONString(getSubmitPar(data)),
                new DefineCallback<SubmitStampSuccessBean>(mActivity) {
                    @Override
                    public void onMyResponse(SimpleResponse<SubmitStampSuccessBean, HttpEntity> response) {
                        // On success the cache entry is removed so onStop does not save it again,
                        // the returned status is stored, and the finish time is stamped only if it
                        // is still empty.
                        if (response.isSucceed() && response.succeed() != null) {
                            lastStatus = response.succeed().getStatus();
                            MaintainDetailsCacheUtil.getInstance(mActivity).removeChecking(maintainId);
                            //保养缓存
                            MaintainDetailsCacheUtil.updateAttendanceStatus(maintainId, lastStatus);
                            if (detail != null) {
                                if (detail.getFinishTime() == null) {
                                    detail.setFinishTime(System.currentTimeMillis());
                                }
                            }
                            MaintainDetailsCacheUtil.saveFinishDetail(detail);
                            // 判断是否有WIFI
                            if (NetworkUtil.getInstance().isWifiConnected(mActivity)) {
                                uploadDialog.showLoading("工单已提交，上传图片中...");
                                GalleryUtil.getInstance().uploadImageBeansAndClean(getUploadImge(maintainCheckingBean), false, handler);
                            } else {
                                uploadDialog.dismiss();
                                showNoWiFiDialog();
                            }
                        } else {
                            // Error code 6030004 is handled as a status change: the order is
                            // marked with status 3 locally and all registered screens close after
                            // one second.
                            if (response.failed() != null && response.failed().getErrorCode() == 6030004) {
                                uploadDialog.showSuccess(getResources().getString(R.string.order_status_change));
                                MaintainDetailsCacheUtil.getInstance(mActivity).removeChecking(maintainId);
                                //保养缓存
                                MaintainDetailsCacheUtil.updateAttendanceStatus(maintainId, 3);
                                new Handler().postDelayed(() -> {
                                    ActivityManager.finishAllTmp();
                                }, 1000);
                            } else {
                                if (response.failed() != null) {
                                    // For other failures, a detail with an empty plan id is
                                    // handled like a success with status 3: the record is cleared,
                                    // the finish time is stamped and the photo flow runs.
                                    // Otherwise the server message is shown and the record is kept
                                    // for another try.
                                    if (detail != null && (detail.getPlanId() == null || TextUtils.isEmpty(detail.getPlanId()))) {
                                        MaintainDetailsCacheUtil.getInstance(mActivity).removeChecking(maintainId);
                                        //保养缓存
                                        MaintainDetailsCacheUtil.updateAttendanceStatus(maintainId, 3);
                                        if (detail.getFinishTime() == null) {
                                            detail.setFinishTime(System.currentTimeMillis());
                                        }
                                        MaintainDetailsCacheUtil.saveFinishDetail(detail);
                                        // 判断是否有WIFI
                                        if (NetworkUtil.getInstance().isWifiConnected(mActivity)) {
                                            uploadDialog.showLoading("工单已提交，上传图片中...");
                                            GalleryUtil.getInstance().uploadImageBeansAndClean(getUploadImge(maintainCheckingBean), false, handler);
                                        } else {
                                            uploadDialog.dismiss();
                                            showNoWiFiDialog();
                                        }
                                    }else {
                                        uploadDialog.showError(response.failed().getErrorMsg());
                                    }
                                }
                            }

                        }
                    }
                });
    }

    private MaintenanceSubmitPar getSubmitPar(MaintainCheckingBean data) {
        MaintenanceSubmitPar par = new MaintenanceSubmitPar();
        // Needs location to be non-null, which checkCondition ensures before any submit path
        // starts.
        par.setProvince(location.getProvince());
        par.setCity(location.getCity());
        par.setDistrict(location.getDistrict());
        par.setAddress(location.getAddress());
        // Coordinates are sent as a two-element list, longitude first and latitude second.
        List<Double> longitudes = new ArrayList<>();
        longitudes.add(0, location.getLongitude());
        longitudes.add(1, location.getLatitude());
        par.setLocation(longitudes);
        par.setOrderId(maintainId);

        if (detail != null) {
            par.setTemplateId(detail.getTemplateId());
        }
        if (data != null) {
            par.setMaintenanceContent(data.getProposal());
            par.setEmpAutograph(data.getSignatureObjectKeys());
        }
        List<MaintenanceSubmitPar.CheckItem> items = new ArrayList<>();
        // Items are built from the modules field, which refresh keeps in step with the cache. Two
        // modules with 3 and 2 check items give 5 items.
        if (modules != null && modules.size() > 0) {
            for (int i = 0; i < modules.size(); i++) {
                MaintainCheckingBean.Module module = modules.get(i);
                if (module != null) {
                    List<MaintainCheckingBean.Module.CheckItem> checkItems = module.getCheckItems();
                    if (checkItems != null && checkItems.size() > 0) {
                        for (int j = 0; j < checkItems.size(); j++) {
                            MaintenanceSubmitPar.CheckItem checkItem = new MaintenanceSubmitPar.CheckItem();
                            checkItem.setId(checkItems.get(j).getCheckItemId());
                            checkItem.setRemark(checkItems.get(j).getRemark());
                            // Each item's result and status come from its chosen operation, so
                            // every item needs an operation selected.
                            checkItem.setCheckResult(checkItems.get(j).getOperationChecked().getOperationName());
                            checkItem.setCheckStatus(checkItems.get(j).getOperationChecked().getOperationStatus());
                            checkItem.setFinishedTime(checkItems.get(j).getCheckTime());
                            // Before and after image keys are sent only for important items; the
                            // photos of other items are uploaded but not referenced here.
                            if (checkItems.get(j).isImportant()) {//如果是关键点时才添加图片
                                checkItem.setBeforeCheckImages(checkItems.get(j).getBeforeObjectKeys());
                                checkItem.setAfterCheckImages(checkItems.get(j).getAfterObjectKeys());
                            }
                            items.add(checkItem);
                        }
                    }
                }
            }
        }
        par.setItems(items);
        return par;
    }

    private void maintainSignIn(SignInPar par) {
        ApiRequest.getInstance().maintenanceSignIn(par, new DefineCallback<MaintainSignInBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<MaintainSignInBean, HttpEntity> response) {
                // A successful sign-in or error code 6010050 both move on to the submit; any other
                // failure stops with an error and keeps the sign-in parameters for a retry.
                if (response.isSucceed()) {
                    submitMaintain();
                } else {
                    if (response.failed() != null && response.failed().getErrorCode() == 6010050) {
                        submitMaintain();
                    } else {
                        uploadDialog.showError("提交失败!");
                    }
                }
            }
        });
    }

    private void submitMaintain() {
        // The cached sign-in parameters are removed before submitting, so a retry after a failed
        // submit goes straight to the submit.
        MaintainSignCacheUtil.getInstance(mActivity).removeMaintainSignPar(maintainId);
        MaintainDetailsCacheUtil.updateUnableReplace(maintainId, false);
        maintenanceSubmit(maintainCheckingBean);
    }

    private void maintenanceCache() {
        // Does nothing when there is no order id or no record to save.
        if (TextUtils.isEmpty(maintainId) || maintainCheckingBean == null)
            return;
        MaintainDetailsCacheUtil.getInstance(mActivity).saveChecking(maintainId, maintainCheckingBean);
    }

    /**
     * Receives the upload result from GalleryUtil and runs on the looper of the thread that built
     * the activity. Other message codes are ignored, and every message is reported as handled.
     */
    Handler handler = new Handler(msg -> {
        switch (msg.what) {
            // Code 1 means the upload succeeded: the gallery entry is dropped and the success
            // screen replaces this one.
            case 1: {
                uploadDialog.showSuccess("图片上传成功!");
                //仍然要清除图片
                GalleryUtil.getInstance().removeGalleryEntry(maintainId);

                Intent intent = new Intent(MaintainCheckingActivity.this, SubmitSuccessActivity.class);
                intent.putExtra("type", "com.bit.elevator.work_elevator_id");
                intent.putExtra("com.bit.elevator.work_elevator_id", maintainId);
                startActivity(intent);
                finish();
                break;
            }
            // Code 0 carries an error string in obj; the error is shown and the screen closes
            // after one second, leaving the gallery entry in place.
            case 0: {
                String error = (String) msg.obj;
                uploadDialog.showError(error);
                new Handler().postDelayed(() -> {
                    finish();
                }, 1000);
                break;
            }
        }
        return true;
    });

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        // All validation and branching happen in checkCondition; the click only starts it.
        checkCondition();
    }
    private void setSubmitColor() {
        MaintainCheckingBean cachMaintainBean = MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintainId);
        boolean flag = true;
        // The button is enabled only when the cached record has suggestion text, a non-empty
        // module list and every non-null module in the modules field completed. Signatures are not
        // checked here but are still required by checkCondition.
        if (cachMaintainBean == null || TextUtils.isEmpty(cachMaintainBean.getProposal())
                || cachMaintainBean.getModules() == null || cachMaintainBean.getModules().size() <= 0){
            flag = false;
        }else {
            List<MaintainCheckingBean.Module> list = modules;
            if (list != null && list.size() > 0){
                for (int i = 0; i < list.size(); i++) {
                    MaintainCheckingBean.Module module = list.get(i);
                    if (module != null) {
                        if (!module.isCompleted()) {
                            flag = false;
                        }
                    }
                }
            }
        }
        if (flag)
            tvSubmit.setEnabled(true);
        else
            tvSubmit.setEnabled(false);
    }
}
