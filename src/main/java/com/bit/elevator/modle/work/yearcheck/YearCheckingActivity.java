/*
 * Runs the annual self-inspection checklist for one elevator order and submits the result.
 * handleIntent reads the order id and the last known status. onResume either reuses the copy
 * cached in YearCheckUtils or fetches the details. initResyCleView then turns the order's modules
 * plus two local rows (conclusion and signature) into the list and sets whether submit is enabled.
 * Tapping a row opens its detail screen. Submitting checks completeness, network and location, may
 * sign in first, then sends the completion request, and pending images are uploaded through
 * GalleryUtil, which reports back via handler. recordsBean, adapterList, location and uploadDialog
 * are shared across these steps, and onStop writes recordsBean back to the cache.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.bean.UploadImageBean;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.modle.work.activity.SubmitSuccessActivity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.beanpar.YearCheckCompletedPar;
import com.bit.elevator.modle.work.maintain.ReplaceMouldActivity;
import com.bit.elevator.modle.work.yearcheck.event.EventbusYearCheck;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckInterface;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckNetWorkUtils;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckUtils;
import com.bit.elevator.utils.upload.GalleryUtil;
import com.bit.elevator.utils.LocationUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 电梯年检自检页面
 */
public class YearCheckingActivity extends BaseActivity {
    /**
     * Enabled only when setSubmitColor finds every row finished and every top-level check item
     * operated; clicks are handled by onViewClicked.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit; //提交按钮
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    /**
     * Shown when the detail request fails with the exact message "数据异常"; any other failure shows
     * networkEmptyView instead, whose refresh button is wired in init.
     */
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;

    /**
     * Created once, on the first initResyCleView call that has modules; later calls only notify
     * it, because it renders adapterList by reference.
     */
    private CommonRvAdapter<YearCheckDetailsBean.ModuleObjListBean> mAdapter;
    /**
     * Rebuilt in place (cleared and refilled) rather than replaced, so the adapter keeps pointing
     * at it; its last two entries are always the local conclusion and signature rows.
     */
    private List<YearCheckDetailsBean.ModuleObjListBean> adapterList;
    private DialogCreate mDialogCreate;
    /**
     * Latest successful AMap fix; stays null until one arrives, and a later failed fix does not
     * clear it.
     */
    private AMapLocation location;
    private DialogFragmentBottom dialogBottom;
    /**
     * Recreated on every initResyCleView call, even when that call returns early, so it exists
     * before any submit path uses it.
     */
    private PromptDialog uploadDialog; // 图片上传弹框

    /**
     * Working copy of the order details, taken from the server or from the YearCheckUtils cache
     * under recordsBeanId; null until one of those supplies it.
     */
    YearCheckDetailsBean recordsBean;
    String recordsBeanId;
    /**
     * Defaults to -1 when the intent carries no value; compared with the server's attendance
     * status to detect a change, and overwritten by the status returned from a successful
     * completion.
     */
    private int lastStatus;
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_year_check_item;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Key for the cache, the gallery entry of pending images, and every request in this
        // screen.
        recordsBeanId = intent.getStringExtra("recordsBeanId");
        lastStatus = intent.getIntExtra("year_check_last_status", -1);
    }

    @Override
    protected void init() {
        // Registers this screen with ActivityManager, so finishAllTmp closes it together with the
        // other registered screens when the order status changes.
        ActivityManager.addActivityTmp(this);
        // Started at once because submitting with a network connection is refused until a fix has
        // arrived.
        startLocation();
        titleBarView.setLeftOnClickListener(v -> finish());
        titleBarView.setTvTitleText("检验项目");
        titleBarView.setRightText("更多");
        titleBarView.setRightOnClickListener(v -> showBottomMoreDialog());
        TextView tvNetRefurbish = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        // Retries only when an id is present, and hides the network view immediately whatever the
        // outcome; a failed retry shows it again through error().
        tvNetRefurbish.setOnClickListener(v -> {
            if (!TextUtils.empty(recordsBeanId)) {
                requestYearCheckDetails(recordsBeanId);
            }
            networkEmptyView.setVisibility(View.GONE);

        });
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("暂无数据");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cached copy is used only when this instance already holds a bean (any resume after
        // the first) and the cache has an entry. Then only a status check runs. On the first
        // resume recordsBean is null, so the details are always fetched from the server.
        if (recordsBean != null && YearCheckUtils.getInstance(mActivity).get(recordsBeanId) != null) {
            recordsBean = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
            getYearCheckNewStatus();
        } else {
            recordsBean = null;
            requestYearCheckDetails(recordsBeanId);
        }
        // Runs before the asynchronous fetch returns: with no bean it returns early, with a cached
        // bean it shows it at once; the fetch callback calls it again with fresh data.
        initResyCleView();
    }

    /**
     * 查询/获取 年检任务详情
     *
     * @param taskId
     */
    private void requestYearCheckDetails(String taskId) {
        YearCheckNetWorkUtils.getYearCheckDetails(mActivity, taskId, new YearCheckInterface<YearCheckDetailsBean>() {
            @Override
            public void option(YearCheckDetailsBean obj) {
                recordsBean = obj;
                // Status guard, example: lastStatus 1, server attendance status 3; 3 > 2 and they
                // differ, so a toast is shown, a -1 event is posted and all registered screens
                // close. With lastStatus 3 and server 3, or any status of 2 or less, the list is
                // built.
                if (recordsBean!=null&&recordsBean.getAttendanceStatus()>2&&lastStatus!= recordsBean.getAttendanceStatus()){
                    ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                    EventBus.getDefault().post(new EventbusYearCheck(true,recordsBeanId,-1));
                    // Closing is deferred by 1000 ms on a new Handler, so the toast is posted
                    // while this screen is still showing.
                    new Handler().postDelayed(() -> {
                        ActivityManager.finishAllTmp();
                    },1000);
                    return;
                }
                initResyCleView();
                emptyView.setVisibility(View.GONE);
                networkEmptyView.setVisibility(View.GONE);
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
                // The message is matched literally: "数据异常" shows the empty view with no retry, and
                // every other message shows the network view with its refresh button.
                if ("数据异常".equals(msg)){
                    emptyView.setVisibility(View.VISIBLE);
                    networkEmptyView.setVisibility(View.GONE);
                }else {
                    emptyView.setVisibility(View.GONE);
                    networkEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Status check used when the bean came from the cache: only the attendance status in the
     * response is read, recordsBean is not replaced, and failed responses are ignored. It applies
     * the same rule as requestYearCheckDetails: above 2 and different from lastStatus.
     */
    private void getYearCheckNewStatus() {
       ApiRequest.getInstance().getYearCheckDetails(recordsBeanId,new DefineCallback<YearCheckDetailsBean>(mActivity) {
           @Override
           public void onMyResponse(SimpleResponse<YearCheckDetailsBean, HttpEntity> response) {
                if (response.isSucceed()&&response.succeed()!=null){
                   int newStatus = response.succeed().getAttendanceStatus();
                   if (newStatus > 2 && lastStatus != newStatus) {
                       ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                       EventBus.getDefault().post(new EventbusYearCheck(true, recordsBeanId, -1));
                       new Handler().postDelayed(() -> {
                           ActivityManager.finishAllTmp();
                       }, 1000);
                   }
               }
           }
       });
    }


    /**
     * Returns before touching adapterList when there are no modules, so the two local rows never
     * appear on their own, and a previously built list stays as it was.
     */
    public void initResyCleView() {
        uploadDialog =new PromptDialog(this);
        if (recordsBean == null || recordsBean.getModuleObjList() == null ||
                recordsBean.getModuleObjList().size() == 0) {
            return;
        }
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        } else {
            adapterList.clear();
        }
        // Each module with code "NJ-OVERSPEED" takes its finished flag from the bean's
        // speed-limiter flag, overwriting whatever the module held; other modules keep their own
        // flags.
        if (recordsBean != null && recordsBean.getModuleObjList() != null) {
            for (int i = 0; i < recordsBean.getModuleObjList().size(); i++) {
                if (recordsBean.getModuleObjList().get(i) != null &&
                        "NJ-OVERSPEED".equals(recordsBean.getModuleObjList().get(i).getModuleCode())) {
                    if (recordsBean.isUI_IsSpeedLimiterCheck()) {
                        recordsBean.getModuleObjList().get(i).setUI_isFinish(true);
                    } else {
                        recordsBean.getModuleObjList().get(i).setUI_isFinish(false);
                    }
                }

            }
        }

        if (recordsBean != null && recordsBean.getModuleObjList() != null && recordsBean.getModuleObjList().size() > 0) {
            adapterList.addAll(recordsBean.getModuleObjList());
        }
        // Local conclusion row, code Local_0001, finished only when UI_Proposal is non-empty.
        YearCheckDetailsBean.ModuleObjListBean lastItem = new YearCheckDetailsBean.ModuleObjListBean();
        lastItem.setShortName("自检结论");
        lastItem.setModuleCode("Local_0001");
        if (recordsBean != null && recordsBean.getUI_Proposal() != null && recordsBean.getUI_Proposal().length() > 0) {
            lastItem.setUI_isFinish(true);
        }
        adapterList.add(lastItem);

        // Local signature row, code Local_0002, finished only when both the signature and the
        // inspector flags are set. It must stay last, because the click handler maps the last
        // position to signing and the one before it to the conclusion.
        YearCheckDetailsBean.ModuleObjListBean lastItem1 = new YearCheckDetailsBean.ModuleObjListBean();
        if (recordsBean != null && recordsBean.isUI_IsSignature() && recordsBean.isUI_IsInspector()) {
            lastItem1.setUI_isFinish(true);
        }
        lastItem1.setShortName("签名");
        lastItem1.setModuleCode("Local_0002");
        adapterList.add(lastItem1);

        /**
         * 初始化
         */
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            setSubmitColor();
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonRvAdapter<YearCheckDetailsBean.ModuleObjListBean>(this, R.layout.layout_work_maintain_routine, adapterList) {
            @Override
            public void convert(ViewHolderRv holder, YearCheckDetailsBean.ModuleObjListBean bean, int position) {
                // The top divider is hidden on the first row and the bottom divider on the last,
                // so connecting lines only run between rows.
                View lineView1 = holder.getView(R.id.v_line);
                View lineView2 = holder.getView(R.id.v_lineBottom);
                lineView2.setVisibility(View.VISIBLE);
                if (position == 0) {
                    lineView1.setVisibility(View.INVISIBLE);
                } else {
                    lineView1.setVisibility(View.VISIBLE);
                }
                if (position == adapterList.size() - 1) {
                    lineView2.setVisibility(View.INVISIBLE);
                }
                ImageView imageView = holder.getView(R.id.iv_left_image);
                if (bean != null) {
                    if (!android.text.TextUtils.isEmpty(bean.getModuleCode())) {
                        // The icon is looked up by module code, and that includes the two local
                        // codes.
                        imageView.setImageResource(YearCheckUtils.getInstance(mActivity).getResourdIdWithCode(bean.getModuleCode()));
                    }
                    TextView tvContent = holder.getView(R.id.tv_check_item_content);
                    holder.setText(R.id.tv_check_item_title, bean.getShortName());
                    // The finished flag selects "已完成" in the theme color or "未完成" in gray.
                    if (bean.isUI_isFinish()) {
                        tvContent.setText("已完成");
                        tvContent.setTextColor(YearCheckingActivity.this.getResources().getColor(R.color.theme));
                    } else {
                        tvContent.setText("未完成");
                        tvContent.setTextColor(YearCheckingActivity.this.getResources().getColor(R.color.gray_cc));

                    }
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clicks do nothing while no bean is loaded.
                if (recordsBean != null) {
                    Intent intent = new Intent();
                    // Example with 3 modules: size is 5, position 4 opens signing, 3 opens the
                    // conclusion, and 0 to 2 open module screens.
                    int size = mAdapter.getDatas().size();
                    if (position == size - 1) {
                        intent.setClass(YearCheckingActivity.this, YearCheckSignatureActivity.class);
                    } else if (position == size - 2) {
                        intent.setClass(YearCheckingActivity.this, YearCheckProposalActivity.class);
                        // The conclusion screen always receives status 3 under the same key that
                        // this screen reads in handleIntent.
                        intent.putExtra("year_check_last_status", 3);
                    } else {
                        // A module position indexes moduleObjList directly; this works because
                        // module rows come first in adapterList, in the same order.
                        if (size > 2 && recordsBean.getModuleObjList() != null && recordsBean.getModuleObjList().size() > 0
                                && recordsBean.getModuleObjList().get(position) != null) {
                            if ("NJ-OVERSPEED".equals(recordsBean.getModuleObjList().get(position).getModuleCode())) {
                                intent.setClass(YearCheckingActivity.this, YearCheckSpeedLimiterActivity.class);
                                // The speed-limiter screen needs the limiter record's id; without
                                // that record a toast is shown and nothing opens.
                                if (recordsBean.getOverspeedLimiterCheck() == null) {
                                    ToastUtils.showToast("限速器信息异常！");
                                    return;
                                }
                                intent.putExtra("overspeedLimiterCheckId", recordsBean.getOverspeedLimiterCheck().getId());
                            } else {
                                intent.setClass(YearCheckingActivity.this, YearCheckItemActivity.class);
                            }
                        }
                    }
                    // Every destination receives the row position, the row name and the order id.
                    intent.putExtra("checkItemPosition", position);
                    intent.putExtra("checkItemName", adapterList.get(position).getShortName());
                    intent.putExtra("recordsBeanId", recordsBeanId);
                    startActivity(intent);
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        setSubmitColor();
    }
    /**
     * @description 显示无网络提交Dialog
     */
    private void showNoNetworkDialog() {
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(dialogInterface -> {
                    TextView tv_dialog_msg = dialogInterface.findViewById(R.id.tv_dialog_msg);
                    TextView tv_cancel = dialogInterface.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = dialogInterface.findViewById(R.id.tv_confirm);
                    tv_dialog_msg.setText("当前无网络，将自动保存！\n请待有网络后提交。");
                    tv_confirm.setOnClickListener(v -> {
                        yearCheckCache();
                        mDialogCreate.dismiss();
                        finish();
                    });
                    tv_cancel.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                    });
                }).build();
        mDialogCreate.showSingle();
    }

    /**
     * Shown after a successful completion when not on Wi-Fi; it cannot be cancelled. Continue
     * uploads the pending images, with the result delivered to handler. Pause opens the success
     * screen, and the gallery entry saved in yearCheckFinish is left in place because only a
     * successful upload removes it.
     */
    private void showNoWiFiDialog() {
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setCancelable2(false)
                .setClickListener(view -> { })
                .setDateInterface(dialogInterface -> {
                    TextView tv_dialog_msg = dialogInterface.findViewById(R.id.tv_dialog_msg);
                    TextView tv_cancel = dialogInterface.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = dialogInterface.findViewById(R.id.tv_confirm);
                    tv_cancel.setText("暂停上传");
                    tv_confirm.setText("继续上传");
                    tv_dialog_msg.setText("工单提交成功!\n当前非Wi-Fi网络下，图片上传已为您自动暂停!");
                    tv_confirm.setOnClickListener(v -> {
                        uploadDialog.showLoading("上传图片中...");
                        GalleryUtil.getInstance().uploadImageBeansAndClean(getUploadImge(recordsBean),false,handler);
                        mDialogCreate.dismiss();
                    });
                    tv_cancel.setOnClickListener(v -> {
                        Intent intent =new Intent(this, SubmitSuccessActivity.class);
                        // The "type" extra carries the literal text "recordsBeanId", and the id
                        // itself goes under its own key.
                        intent.putExtra("type", "recordsBeanId");
                        intent.putExtra("recordsBeanId", recordsBeanId);
                        startActivity(intent);
                        finish();
                        mDialogCreate.dismiss();
                    });
                }).build();
        mDialogCreate.showSingle();
    }

    /**
     * 开始定位
     */
    private boolean isFailFirstGPS = true;
    private AMapLocationClient mLocationClient;
    private void startLocation() {
        // The client's constructor throws when the location service can't be started; then there
        // is no fix.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Only fixes with error code 0 replace location; failures keep the previous fix.
        MapUtils.startLocation(mActivity, mLocationClient, aMapLocation -> {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                location = aMapLocation;
            } else {
                if (isFailFirstGPS) {
                    ToastUtils.showToast("定位失败");
                    isFailFirstGPS = false;
                }
            }
        });
    }


    /**
     * Scans rows in display order. At the first unfinished row it saves the bean with flag false
     * and returns "<row name>未完成"; if every row is finished it saves with true and returns null.
     * With adapterList null nothing is saved and null is returned, which callers read as complete.
     * Every call writes the cache, including the calls from setSubmitColor.
     */
    private String yearCheckCache() {
        if (adapterList!=null){
            for (int i = 0; i < adapterList.size(); i++) {
                if (!adapterList.get(i).isUI_isFinish()){
                    YearCheckUtils.getInstance(mActivity).putAndSaveStatic(recordsBeanId,recordsBean,false);
                    return adapterList.get(i).getShortName()+"未完成";
                }
            }
            YearCheckUtils.getInstance(mActivity).putAndSaveStatic(recordsBeanId,recordsBean,true);
        }
        return null;
    }

    /**
     * Collects every image not yet uploaded: before-check images of second-level items (top-level
     * items' own images are not read), then employee signatures, then inspector signatures. A
     * check image with no OSS name gets one here and keeps it on the bean, so later calls reuse
     * the same name. Expects getCheckItems and each getChildItems to be non-null.
     */
    private List<UploadImageBean> getUploadImge(YearCheckDetailsBean recordsBean) {
        List<UploadImageBean> uploadList = new ArrayList<>();
        List<YearCheckDetailsBean.CheckItemsBean> codItems =recordsBean.getCheckItems();
        for (int i = 0; i < codItems.size(); i++) {
            List<YearCheckDetailsBean.CheckItemsBean> checkItemsBeans =codItems.get(i).getChildItems();
            for (int j = 0; j < checkItemsBeans.size(); j++) {
                YearCheckDetailsBean.CheckItemsBean bean =checkItemsBeans.get(j);
                if (bean!=null&& bean.getUI_beforeCheckImages()!=null&& bean.getUI_beforeCheckImages().size()>0){
                    for (int k = 0; k < bean.getUI_beforeCheckImages().size(); k++) {
                        YearCheckDetailsBean.CheckItemsBean.UILocalImage uilocalImage = bean.getUI_beforeCheckImages().get(k);
                        if (!uilocalImage.isUploadSuccess()){
                            if (uilocalImage.getRealName() == null) { // 初始化oss上传地址
                                uilocalImage.setRealName(OssController.getInstance().generateImageName("oss_image"));
                            }
                            UploadImageBean uploadBean =new UploadImageBean();
                            uploadBean.setLocalPath(uilocalImage.getName());
                            uploadBean.setOssPath(uilocalImage.getRealName());
                            uploadList.add(uploadBean);
                        }
                    }
                }
            }
        }
        List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> ui_signatures = recordsBean.getUI_Signatures();
        if (ui_signatures!=null&&ui_signatures.size()>0){
            for (int i = 0; i < ui_signatures.size(); i++) {
                YearCheckDetailsBean.CheckItemsBean.UILocalImage uilocalImage = ui_signatures.get(i);
                if (uilocalImage!=null&&!uilocalImage.isUploadSuccess()){
                    UploadImageBean uploadBean =new UploadImageBean();
                    uploadBean.setLocalPath(uilocalImage.getName());
                    uploadBean.setOssPath(uilocalImage.getRealName());
                    uploadList.add(uploadBean);
                }
            }
        }
        List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> ui_inspectors = recordsBean.getUI_inspectors();
        if (ui_inspectors!=null&&ui_inspectors.size()>0){
            for (int i = 0; i < ui_inspectors.size(); i++) {
                YearCheckDetailsBean.CheckItemsBean.UILocalImage uilocalImage = ui_inspectors.get(i);
                if (uilocalImage!=null&&!uilocalImage.isUploadSuccess()){
                    UploadImageBean uploadBean =new UploadImageBean();
                    uploadBean.setLocalPath(uilocalImage.getName());
                    uploadBean.setOssPath(uilocalImage.getRealName());
                    uploadList.add(uploadBean);
                }
            }
        }
        return uploadList;
    }

    /**
     * 年检完成
     */
    public void yearCheckFinish() {
            GalleryUtil.getInstance().saveGalleryEntry(recordsBeanId, getUploadImge(recordsBean));
        ApiRequest.getInstance().annualFinish(JSON.toJSONString(getYearCheckCompletedPar()), new DefineCallback<YearCheckDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearCheckDetailsBean, HttpEntity> response) {
                if (response.isSucceed()&&response.succeed()!=null){
                    lastStatus = response.succeed().getStatus();
                    EventbusYearCheck tunnelInspection_event = new EventbusYearCheck();
                    tunnelInspection_event.setSuccess(true);
                    tunnelInspection_event.setId(recordsBeanId);
                    tunnelInspection_event.setFrom(0);
                    if (recordsBean.isUI_IsRenovateFlag()){
                        tunnelInspection_event.setStatus(5);
                        YearCheckUtils.getInstance(mActivity ).setYearCheckLocationStatic(recordsBeanId,5);
                        EventBus.getDefault().post(tunnelInspection_event);
                    }else {
                        tunnelInspection_event.setStatus(6);
                        YearCheckUtils.getInstance(mActivity ).setYearCheckLocationStatic(recordsBeanId,6);
                        EventBus.getDefault().post(tunnelInspection_event);
                    }
                    if (NetworkUtil.getInstance().isWifiConnected(mActivity)) { // wifi上传
                        uploadDialog.showLoading("工单已提交，上传图片中...");
                        GalleryUtil.getInstance().uploadImageBeansAndClean(getUploadImge(recordsBean),false,handler);
                    } else{
                        // The loading dialog is dismissed first so that only the Wi-Fi prompt
                        // remains on screen.
                        uploadDialog.dismiss();
                        showNoWiFiDialog(); //非wifi不自动上传图片
                    }
                }else if (response.failed()!=null&&response.failed().getErrorCode()==6030004){
                    uploadDialog.showSuccess(getResources().getString(R.string.order_status_change));
                    YearCheckUtils.getInstance(mActivity).remove(recordsBeanId);
                    EventBus.getDefault().post(new EventbusYearCheck(true,recordsBeanId,-1));
                    new Handler().postDelayed(() -> {
                        ActivityManager.finishAllTmp();
                    },1000);
                    return;
                }else if (response.failed()!=null){
                    uploadDialog.showError(response.failed().getErrorMsg());
                }
            }
        });
    }
    /**
     * Success and failure code 6010050 are treated alike: the sign-in is marked uploaded, the bean
     * is cached, and completion proceeds. Because of that flag, a resubmit skips signing. Any
     * other failure shows "提交失败!" and stops.
     */
    private void signIn() {
            String singJson = JSON.toJSONString(recordsBean.getUI_SignPar());
        ApiRequest.getInstance().singinYearOrder(singJson, new DefineCallback<YearCheckDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearCheckDetailsBean, HttpEntity> response) {
                if (response.isSucceed()&&response.succeed()!=null){
                    recordsBean.setUI_isSingUploadSuccess(true);
                    YearCheckUtils.getInstance(mActivity).put(recordsBeanId, recordsBean);
                    yearCheckFinish();
                }else {
                    if (response.failed()!=null&&response.failed().getErrorCode()==6010050){
                        recordsBean.setUI_isSingUploadSuccess(true);
                        YearCheckUtils.getInstance(mActivity).put(recordsBeanId, recordsBean);
                        yearCheckFinish();
                        return;
                    }
                    uploadDialog.showError("提交失败!");
                }
            }
        });
    }

    /**
     * Builds the completion request. The address comes from the AMap fix or, when it is null, from
     * LocationUtils, with coordinates as [longitude, latitude]. Employee signatures contribute
     * every non-null realName, and the inspector only the first entry. Expects non-null signature
     * and inspector lists and a value set on every top-level item.
     */
    private YearCheckCompletedPar getYearCheckCompletedPar() {
        YearCheckCompletedPar yearCheckCompletedPar = new YearCheckCompletedPar();
        if (location == null) {
            LocationBean location = LocationUtils.getLocationInfo();
            yearCheckCompletedPar.setProvince(location.getProvince());
            yearCheckCompletedPar.setCity(location.getCity());
            yearCheckCompletedPar.setDistrict(location.getDistrict());
            yearCheckCompletedPar.setAddress(location.getAddress());
            List<Double> lists = new ArrayList<>();
            lists.add(0, location.getLongitude());
            lists.add(1, location.getLatitude());
            yearCheckCompletedPar.setLocation(lists);
        } else {
            yearCheckCompletedPar.setProvince(location.getProvince());
            yearCheckCompletedPar.setCity(location.getCity());
            yearCheckCompletedPar.setDistrict(location.getDistrict());
            yearCheckCompletedPar.setAddress(location.getAddress());
            List<Double> lists = new ArrayList<>();
            lists.add(0, location.getLongitude());
            lists.add(1, location.getLatitude());
            yearCheckCompletedPar.setLocation(lists);
        }
        yearCheckCompletedPar.setOrderId(recordsBeanId);
        yearCheckCompletedPar.setTemplateId(recordsBean.getTemplateId());
        yearCheckCompletedPar.setMaintenanceContent(recordsBean.getUI_Proposal());
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < recordsBean.getUI_Signatures().size(); i++) {
            if (recordsBean.getUI_Signatures().get(i) != null){
                lists.add(recordsBean.getUI_Signatures().get(i).getRealName());
            }
        }
        yearCheckCompletedPar.setEmpAutograph(lists);

        // Items are flattened depth-first: one top-level item with two children gives three
        // entries in the order parent, child, child.
        List<YearCheckCompletedPar.CheckItem> items = new ArrayList<>();
        if (recordsBean.getUI_inspectors().size() > 0) {
            yearCheckCompletedPar.setInspectorAutograph(recordsBean.getUI_inspectors().get(0).getRealName());
        }

        if (recordsBean.getCheckItems() != null && recordsBean.getCheckItems().size() > 0) {
            for (int i = 0; i < recordsBean.getCheckItems().size(); i++) { //一级
                YearCheckDetailsBean.CheckItemsBean checkItemsBean = recordsBean.getCheckItems().get(i);
                YearCheckCompletedPar.CheckItem firstItemCheck = new YearCheckCompletedPar.CheckItem();
                firstItemCheck.setCheckResult(checkItemsBean.getUI_checkItemValueSet().getItemText());
                firstItemCheck.setCheckStatus(checkItemsBean.getUI_checkItemValueSet().getValueType());
                firstItemCheck.setId(checkItemsBean.getId());
                items.add(firstItemCheck);

                List<YearCheckDetailsBean.CheckItemsBean> checkItemsBeans = checkItemsBean.getChildItems();
                if (checkItemsBeans != null && checkItemsBeans.size() > 0) { //二级
                    for (int k = 0; k < checkItemsBeans.size(); k++) {
                        YearCheckDetailsBean.CheckItemsBean secondItem = checkItemsBeans.get(k);
                        YearCheckCompletedPar.CheckItem secondItemCheck = new YearCheckCompletedPar.CheckItem();
                        secondItemCheck.setId(secondItem.getId());
                        // Item type 3 reports its selected value's text and type. Type 1 reports
                        // its text with status 0 when UI_TEXT_ISHave is set and 2 otherwise. Any
                        // other type sends only its id.
                        if (secondItem.getItemType() == 3) {
                            secondItemCheck.setCheckResult(secondItem.getUI_checkItemValueSet().getItemText());
                            secondItemCheck.setCheckStatus(secondItem.getUI_checkItemValueSet ().getValueType());
                        } else if (secondItem.getItemType() == 1) {
                            secondItemCheck.setCheckResult(secondItem.getUI_TextResult());
                            if (secondItem.isUI_TEXT_ISHave()) {
                                secondItemCheck.setCheckStatus(0);
                            } else {
                                secondItemCheck.setCheckStatus(2);
                            }
                        }
                        if (secondItem.getUI_YearCheckTimeBean()!=null &&secondItem.getUI_YearCheckTimeBean().getUI_Time()!=0) {
                            // Milliseconds become whole seconds: 1700000123456 ms gives
                            // 1700000123, which still fits in an int. A time of 0 is left unset.
                            secondItemCheck.setFinishedTime((int) (secondItem.getUI_YearCheckTimeBean().getUI_Time() / 1000));
                        }
                        // For check type 1 the before-check images' OSS names are sent as
                        // after-check images; an empty list is sent when there are none.
                        if (secondItem.getCheckType() == 1) { // 后续检测图片回显
                            List<String> strings = new ArrayList<>();
                            if (secondItem.getUI_beforeCheckImages()!=null ){
                                for (int j = 0; j < secondItem.getUI_beforeCheckImages().size(); j++) {
                                    strings.add(secondItem.getUI_beforeCheckImages().get(j).getRealName());
                                }
                            }
                            secondItemCheck.setAfterCheckImages(strings);
                        }
                        items.add(secondItemCheck);
                    }
                }
            }
        }

        yearCheckCompletedPar.setItems(items);

        // The boolean is sent as 1 or 0.
        if (recordsBean.isUI_IsRenovateFlag()) {
            yearCheckCompletedPar.setRenovateFlag(1);
        } else {
            yearCheckCompletedPar.setRenovateFlag(0);
        }

        if (recordsBean.getUI_speedLimiter() != null) {
            yearCheckCompletedPar.setOverspeedLimiterRequest(recordsBean.getUI_speedLimiter());
        }
        return yearCheckCompletedPar;
    }

    /**
     * Offers a single option, changing the template. It opens ReplaceMouldActivity with the
     * template id, type 2 and the order id, but only when a template id exists; any tap closes the
     * dialog.
     */
    private void showBottomMoreDialog() {
        dialogBottom = new DialogFragmentBottom.Builder(mActivity)
                .setLayoutId(R.layout.dialog_select)
                .setShowCancel(false)
                .setDateInterface(view -> {
                    List<String> listData = new ArrayList<>();
                    listData.add("更换年检模板");
                    ListView listView = view.findViewById(R.id.lv_dialog_select_listview);
                    listView.setAdapter(new CommonLvAdapter<String>(mActivity, R.layout.dialog_select_listview_item, listData) {
                        @Override
                        protected void convert(ViewHolderLv viewHolder, String item, int position) {
                            viewHolder.setText(R.id.tv_dialog_select_item, listData.get(position));
                        }
                    });
                    TextView tv_cancel = view.findViewById(R.id.tv_dialog_select_cancel);
                    tv_cancel.setOnClickListener(v -> {
                        dialogBottom.dismiss();
                    });
                    listView.setOnItemClickListener((parent, itemView, position, id) -> {
                        if (position == 0) {//更换模板
                            if (recordsBean != null && !android.text.TextUtils.isEmpty(recordsBean.getTemplateId())) {
                                Intent intent = new Intent(mActivity, ReplaceMouldActivity.class);
                                intent.putExtra("mould_id", recordsBean.getTemplateId());
                                intent.putExtra("mould_type", 2);
                                intent.putExtra("order_id", recordsBean.getId());
                                startActivity(intent);
                            }
                        }
                        dialogBottom.dismiss();

                    });
                }).build();
        dialogBottom.show(getSupportFragmentManager(), "YearCheckingActivity");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Writes the current bean back under the order id; onResume reads this entry to decide
        // between the cached copy and a fresh fetch.
        YearCheckUtils.getInstance(mActivity).put(recordsBeanId, recordsBean);
    }

    /**
     * Enabled only when yearCheckCache reports every row finished and the copy it just cached has
     * every top-level check item operated. Example: all rows finished but one top-level item not
     * operated leaves submit disabled. The check reads the cached copy, not recordsBean.
     */
    private void setSubmitColor() {
        String cacheStatus =yearCheckCache();
        boolean hasFinised =false;
        if (cacheStatus==null){
            YearCheckDetailsBean cacheYearCheckDetailsBean =YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
            if (cacheYearCheckDetailsBean!=null&&cacheYearCheckDetailsBean.getCheckItems()!=null){
                List<YearCheckDetailsBean.CheckItemsBean> checkItems = cacheYearCheckDetailsBean.getCheckItems();
                hasFinised =true;
                for (int i = 0; i < checkItems.size(); i++) {
                    if (!checkItems.get(i).isUI_isOperated()){
                        hasFinised =false;
                    }
                }
            }

        }
        if (hasFinised) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Checks run in this order: rows finished (showing the unfinished row's name), bean
        // present, top-level items operated, then network. yearCheckCache also saves the bean
        // before validation continues.
        String cacheStatus =yearCheckCache();
        if (cacheStatus!=null){
            ToastUtils.showToast(cacheStatus);
            return;
        }
        if (recordsBean==null){
            return;
        }
        List<YearCheckDetailsBean.CheckItemsBean> checkItems = recordsBean.getCheckItems();
        for (int i = 0; i < checkItems.size(); i++) {
            YearCheckDetailsBean.CheckItemsBean bean =checkItems.get(i);
            if (!bean.isUI_isOperated()){
                ToastUtils.showToast(bean.getItemName()+"自检尚未完成");
                return;
            }
        }
        if (NetworkUtil.getInstance().isNetworkConnected(mActivity)) {
            // With a network a fix is required, but offline the bean is only saved, so no location
            // is needed there.
            if (location == null) {
                ToastUtils.showToast("定位失败！");
                return;
            }
            //网络连接判断，执行提交操作
            uploadDialog.showLoading("正在提交工单...");
            // Signing runs first only when not yet signed, the logic-state flag is set with state
            // 3, and attendance is 0, 1 or 2. Example: attendance 1 with logic state 3 goes
            // through signIn and then yearCheckFinish, while attendance 3 goes straight to
            // yearCheckFinish.
            if (!recordsBean.isUI_isSingUploadSuccess() && recordsBean.isUI_isLogic_state() && recordsBean.getUI_Logic_state() == 3&&
                    (recordsBean.getAttendanceStatus()==0||recordsBean.getAttendanceStatus()==1||
                            recordsBean.getAttendanceStatus()==2)) {
                signIn();
            } else
                yearCheckFinish();
        } else {
            // Without a connection, submission is replaced by the save-and-leave dialog.
            showNoNetworkDialog();
        }
    }
    @Override
    protected void onDestroy() {
        // Releases the AMap client; it stays null when its constructor threw, hence the check.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (mDialogCreate != null) {
            mDialogCreate.dismiss();
        }
        super.onDestroy();
    }
    /**
     * 图片上传
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Failure: obj holds the message text; the error is shown and the screen closes
                // after 1 s, while the gallery entry is kept.
                case 0:
                    String  failTips =(String) msg.obj;
                    uploadDialog.showError(failTips);
                    new Handler().postDelayed(() -> {
                        finish();
                    },1000);
                    break;
                // Success: the pending-image entry is removed before moving to the success screen.
                // Other message codes are ignored but still reported as handled.
                case 1:
                    uploadDialog.showSuccess("图片上传成功!");
                    GalleryUtil.getInstance().removeGalleryEntry(recordsBeanId);
                    Intent intent =new Intent(YearCheckingActivity.this, SubmitSuccessActivity.class);
                    intent.putExtra("type", "recordsBeanId");
                    intent.putExtra("recordsBeanId", recordsBeanId);
                    startActivity(intent);
                    finish();
                    break;

            }
            return true;
        }
    });
}
