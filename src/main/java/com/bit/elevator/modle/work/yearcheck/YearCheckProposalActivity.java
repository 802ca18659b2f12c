/*
 * Runs an annual-check proposal page in one of two modes, chosen by the "isRectificationPage"
 * intent extra. In first-check mode the record is read from the local YearCheckUtils store, and
 * the user writes a proposal, picks whether rectification is needed and can open the
 * part-replacement page; all of this is saved locally on close. In re-check mode the record is
 * fetched from the server on every resume and the user must sign and fill every item. Submission
 * then uploads each pending signature image to OSS, one at a time, and posts the completion
 * request with the current location. The mode flag, recordsBean, the adapter-backed checkItems
 * list and the last location fix are shared by all of these paths.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.commonView.CustomListView;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.beanpar.YearCheckCompletedPar;
import com.bit.elevator.modle.work.eventbus.PageBackEvent;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.modle.work.yearcheck.adapter.RectificationAdapter;
import com.bit.elevator.modle.work.yearcheck.event.EventbusYearCheck;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckInterface;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckNetWorkUtils;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckStrUtils;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckUtils;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 年检--页面
 */
public class YearCheckProposalActivity extends BaseActivity {
    /**
     * Used only as the fragment tag when the rectification yes/no bottom picker is shown.
     */
    private static final String            TAG = "YearCheckProposalActivi";
    @BindView(R.id.titlebarview)
    TitleBarView        titleBarView;
    @BindView(R.id.errorListView)
    CustomListView      errorListView;
    @BindView(R.id.et_stamp_proposal)
    EditText            etStampProposal;
    @BindView(R.id.tv_input_tips)
    TextView            tvInputTips;
    @BindView(R.id.tv_isrectification)
    TextView            tvIsrectification;
    @BindView(R.id.ll_isrectification)
    LinearLayout        llIsrectification;
    @BindView(R.id.ll_replace_part)
    LinearLayout        llReplacePart;
    @BindView(R.id.lv_change_part)
    CustomListView      lvChangePart;
    @BindView(R.id.tv_issignature)
    TextView            tvIsSignature;
    @BindView(R.id.tv_remark_name1)
    TextView            tvRemarkName;
    @BindView(R.id.tv_change_item_name)
    TextView            tvChangeItemName;
    /**
     * Created only when initErrorCheckItem finds at least one item to show; its callbacks change
     * checkItems and persist recordsBean.
     */
    private RectificationAdapter   rectificationViewAdapter;
    /**
     * The record the page edits. In first-check mode it is read from the local store in init. In
     * re-check mode it stays null until getErrorDetails replaces it with the server response.
     * While it is null, the right title button only closes the page.
     */
    private YearCheckDetailsBean recordsBean;
    /**
     * Serves as the local store key, the part-order id and the order id sent on completion.
     */
    private String                 yearCheckId;
    private PromptDialog           uploadDialog;
    private DialogFragmentBottom dialogCreate;
    /**
     * Replaced with a new client at the start of each commitConnectWorkRectification pass, and
     * used by asyncPutListImage for the upload that pass starts.
     */
    private OSS                    oss;
    /**
     * 复检功能 标志位  true 第二次检查（整改）  false 初次检查
     **/
    private boolean                isRectificationPage;
    /**
     * The flat list the error adapter shows: optional speed-limiter bean first, then parent items,
     * with a parent's children inserted right after it while it is expanded.
     */
    private List<Object>           checkItems;
    /**
     * Last successful fix from the location callback; it stays null until the first fix with error
     * code 0, and yearCheckRectificationFinish refuses to submit while it is null.
     */
    private AMapLocation           location;
    /**
     * Makes the "location failed" toast appear only for the first failed callback; later failures
     * are silent.
     */
    private boolean                isFailFirstGPS = true;
    /**
     * Shared by the no-network, confirm and message dialogs; each call overwrites it, so onDestroy
     * only dismisses the most recent one.
     */
    private DialogCreate mDialogCreate;
    /**
     * Attendance status the caller passed in, or -1 when absent. A server status above 2 that
     * differs from it means the order changed elsewhere, and the page closes. A successful submit
     * overwrites it with the returned status.
     */
    private int lastStatus;
    /**
     * Set from the detail response; while true, a click on the part row only shows a toast instead
     * of opening the part center.
     */
    private boolean hasReplacePropose;

    /**
     * Reads the three extras that set the record key, the mode and the status to compare against
     * later; it must run before init, because init branches on isRectificationPage.
     */
    @Override
    protected void handleIntent(Intent intent) {
        yearCheckId = intent.getStringExtra("recordsBeanId");
        isRectificationPage = intent.getBooleanExtra("isRectificationPage", false);
        lastStatus = intent.getIntExtra("year_check_last_status", -1);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_yearcheck_proposal;
    }

    @Override
    protected void init() {
        // Pairs with the ActivityManager::finishAllTmp calls used below when the order status has
        // changed, which close this page together with the others in that group.
        ActivityManager.addActivityTmp(this);
        // Started first so that a fix has time to arrive before the user submits; submission needs
        // it.
        startLocation();
        // Not clickable until the detail request returns. The re-check mode
        // turns it back on below.
        llReplacePart.setClickable(false);
        uploadDialog = new PromptDialog(this);
        titleBarView.setTvTitleText(getResources().getString(R.string.yearcheck_proposal));
        titleBarView.setLeftOnClickListener(view -> closeActivity());
        // First-check mode needs non-empty text and then asks to confirm. Re-check mode saves
        // first and goes on only when saveRenovateFlag returns null. Its "1" result means
        // incomplete input and stops silently; any other string is shown in a dialog. After that
        // every child item must pass checkChildRectification, and the network must be up.
        titleBarView.setRightOnClickListener(view -> {
            if (recordsBean != null) {
                if (!isRectificationPage) {
                    String trim = etStampProposal.getText().toString().trim();
                    if (TextUtils.empty(trim)) {
                        ToastUtils.showToast("请您提出宝贵的建议！");
                        return;
                    }
                    showRenovateFlagDialog(trim);
                } else {
                    // Example: empty text or a missing signature gives "1", so the tap does
                    // nothing visible; both signatures present but an item not yet passing gives
                    // the warning message shown in a dialog.
                    String strTip = saveRenovateFlag();
                    if (strTip != null) {
                        if (!"1".equals(strTip)) {
                            showDialogMsg(strTip);
                        }
                        return;
                    }
                    if (!YearCheckUtils.checkChildRectification(recordsBean)) {
                        ToastUtils.showToast("检查小项，都必须填写且符合标准");
                        return;
                    }
                    if (NetworkUtil.getInstance().isNetworkConnected(mActivity)) {
                        commitConnectWorkRectification();
                    } else {
                        // No upload happens offline; saveRenovateFlag has already stored the text,
                        // so the dialog only informs the user and can close the page.
                        showNoNetworkDialog();
                    }
                }
            } else {
                closeActivity();
            }
        });
        // Attached in both modes: it caps input, updates the character counter and writes
        // UI_Proposal on each edit.
        setTextChangedListener();
        // Re-check mode hides the rectification picker, turns the part row into the signature
        // entry and relabels the page; its record arrives later from onResume.
        if (isRectificationPage) {
            titleBarView.setRightText("提交");
            llIsrectification.setVisibility(View.GONE);
            llReplacePart.setClickable(true);
            tvRemarkName.setText(getResources().getString(R.string.yearcheck_proposal_again));
            titleBarView.setTvTitleText(getResources().getString(R.string.yearcheck_proposal_again));
            etStampProposal.setHint(getResources().getString(R.string.yearcheck_proposal_again_hit));
            // Added on top of the shared watcher, so the submit colour is recomputed after each
            // edit.
            etStampProposal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    setTitleBarRightText();
                }
            });
            tvChangeItemName.setText("签名");
        } else {
            titleBarView.setRightText("保存");
            // A null result leaves the page with no list and makes the right button only close it;
            // the picker click also returns early.
            recordsBean = YearCheckUtils.getInstance(mActivity).get(yearCheckId);
            if (recordsBean != null) {
                // Restores a previously saved proposal and moves the cursor to its end. The
                // counter is set here as well, because the shared watcher also writes the counter
                // on setText.
                if (!TextUtils.empty(recordsBean.getUI_Proposal())) {
                    etStampProposal.setText(recordsBean.getUI_Proposal());
                    etStampProposal.setSelection(recordsBean.getUI_Proposal().length());
                    String temp_sizeStr = recordsBean.getUI_Proposal().length() + "/200";
                    tvInputTips.setText(temp_sizeStr);
                }
                initErrorCheckItem(recordsBean);
                // UI_IsChangeRenovateFlag marks that the user has already chosen; until then the
                // label keeps its layout default instead of showing "否".
                if (recordsBean.isUI_IsChangeRenovateFlag()) {
                    if (recordsBean.isUI_IsRenovateFlag()) {
                        tvIsrectification.setText("是");
                    } else {
                        tvIsrectification.setText("否");
                    }
                }
            }
            llIsrectification.setOnClickListener(view -> {
                List<String> transmitList = new ArrayList<>();
                transmitList.add("是");
                transmitList.add("否");
                if (recordsBean == null) {
                    return;
                }
                // -1 matches no row index, so SelectAdapter highlights nothing until a choice
                // exists; 0 is "是" and 1 is "否", matching transmitList.
                int position = -1;
                if (recordsBean.isUI_IsChangeRenovateFlag()) {
                    if (recordsBean.isUI_IsRenovateFlag()) {
                        position = 0;
                    } else {
                        position = 1;
                    }
                }
                int finalPosition = position;
                dialogCreate = new DialogFragmentBottom.Builder(mActivity)
                        .setLayoutId(R.layout.dialog_select)
                        .setShowCancel(false)
                        .setDateInterface(dialogView -> {
                            ListView lvMsg = dialogView.findViewById(R.id.lv_dialog_select_listview);
                            SelectAdapter adapter = new SelectAdapter(mActivity, R.layout.dialog_select_listview_item, transmitList,
                                    finalPosition);
                            lvMsg.setAdapter(adapter);
                            TextView tvCancel = dialogView.findViewById(R.id.tv_dialog_select_cancel);
                            tvCancel.setOnClickListener(v -> dialogCreate.dismiss());
                            lvMsg.setOnItemClickListener((adapterView, itemView, i, l) -> {
                                // A choice is persisted to the local store at once, so it survives
                                // even if the page is killed before closing.
                                recordsBean.setUI_IsChangeRenovateFlag(true);
                                if (i == 0) {
                                    recordsBean.setUI_IsRenovateFlag(true);
                                } else {
                                    recordsBean.setUI_IsRenovateFlag(false);
                                }
                                tvIsrectification.setText(transmitList.get(i));
                                dialogCreate.dismiss();
                                YearCheckUtils.getInstance(mActivity).put(yearCheckId, recordsBean);
                            });

                        })
                        .build();
                dialogCreate.show(getSupportFragmentManager(), TAG);
            });
        }

    }

    /**
     * Only changes the colour of the submit text; it needs at least one of the two signature flags
     * and non-empty trimmed text. Submission itself (saveRenovateFlag) needs both flags.
     */
    private void setTitleBarRightText() {
        String trim = etStampProposal.getText().toString().trim();
        if (recordsBean != null) {
            if ((recordsBean.isUI_IsSignature_RenovateFlag() || recordsBean.isUI_IsInspector_RenovateFlag()) && !TextUtils.empty(trim)) {
                titleBarView.setRightTextColor(R.color.title_submit);
            } else {
                titleBarView.setRightTextColor(R.color.title_un_submit);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isRectificationPage) {
            //整改、复检(二次检查)
            getErrorDetails();
        } else {
            //初次检查
            getYearCheckDetail();
        }
    }

    /**
     * Confirm finishes without saving again; the caller's saveRenovateFlag call has already stored
     * the data.
     */
    private void showNoNetworkDialog() {
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(view -> {
                    TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                    tvMsg.setText("当前无网络，将自动保存！\n请待有网络后提交。");
                    tvConfirm.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                        finish();
                    });
                    tvCancel.setOnClickListener(v -> mDialogCreate.dismiss());
                }).build();
        mDialogCreate.showSingle();
    }


    /**
     * The message follows the current UI_IsRenovateFlag, so a user who never picked sees the "no
     * rectification" wording. Confirm stores the trimmed proposal, then closeActivity saves again
     * and finishes.
     */
    private void showRenovateFlagDialog(String proposalStr) {
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(view -> {
                    TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                    if (recordsBean.isUI_IsRenovateFlag()) {
                        tvMsg.setText("确认需要整改？");
                    } else {
                        tvMsg.setText("确认不需要整改？");
                    }
                    tvConfirm.setOnClickListener(v -> {
                        recordsBean.setUI_Proposal(proposalStr);
                        YearCheckUtils.getInstance(mActivity).put(yearCheckId, recordsBean);
                        mDialogCreate.dismiss();
                        closeActivity();
                    });
                    tvCancel.setOnClickListener(v -> mDialogCreate.dismiss());
                }).build();
        mDialogCreate.showSingle();
    }

    private void startLocation() {
        AMapLocationClient locationClient;
        // The client's constructor throws when the location service can't be started; then there
        // is no fix.
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Each callback either stores a good fix, replacing any earlier one, or ignores the
        // failure; a failure after a good fix keeps the older location.
        MapUtils.startLocation(mActivity, locationClient, aMapLocation -> {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                location = aMapLocation;
            } else {
                if (isFailFirstGPS) {
                    isFailFirstGPS = false;
                    ToastUtils.showToast("定位失败");
                }
            }
        });
    }

    /**
     * Fills the re-check view from the freshly fetched bean: restores the re-check text and
     * counter, rebuilds the item list and shows "signed" only when both signature kinds are
     * present.
     */
    private void dealRectificationPage() {
        if (recordsBean != null) {
            if (!TextUtils.empty(recordsBean.getUI_Proposal_RenovateFlag())) {
                etStampProposal.setText(recordsBean.getUI_Proposal_RenovateFlag());
                etStampProposal.setSelection(recordsBean.getUI_Proposal_RenovateFlag().length());
                String temp_sizeStr = recordsBean.getUI_Proposal_RenovateFlag().length() + "/200";
                tvInputTips.setText(temp_sizeStr);
            }
            initErrorCheckItem(recordsBean);
            if (recordsBean.isUI_IsInspector_RenovateFlag() && recordsBean.isUI_IsSignature_RenovateFlag()) {
                tvIsSignature.setText("已签名");
            } else {
                tvIsSignature.setText("未签名");
            }
        }
        // Runs even when recordsBean is null, in which case it changes nothing.
        setTitleBarRightText();
    }

    /**
     * In re-check mode the row opens the signature page after saving, so the stored record holds
     * the current text first. In first-check mode it opens the part center, unless a replacement
     * proposal already exists.
     */
    @OnClick({R.id.ll_replace_part})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_replace_part:
                if (isRectificationPage) {
                    saveDate();
                    Intent intent = new Intent(YearCheckProposalActivity.this, YearCheckSignatureActivity.class);
                    intent.putExtra("isRectificationPage", isRectificationPage);
                    intent.putExtra("recordsBeanId", yearCheckId);
                    startActivity(intent);
                } else {
                    if (hasReplacePropose) {
                        ToastUtils.showToast("您已经更换过一次配件了，请耐心等待物业确认！");
                        return;
                    }
                    Intent intent = new Intent(YearCheckProposalActivity.this, PartCenterActivity.class);
                    intent.putExtra("part_center_key", 15);
                    intent.putExtra("part_order_id", yearCheckId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Rebuilds checkItems from scratch on each call. First-check mode keeps only parents whose
     * chosen value has valueType 1; re-check mode keeps every parent. The adapter is only created
     * and attached when at least one entry results.
     */
    private void initErrorCheckItem(YearCheckDetailsBean detailsBean) {
        checkItems = new ArrayList<>();
        //超速检查单独封装 code= NJ-OVERSPEED
        boolean isHaveOverspeedItem = false;
        List<YearCheckDetailsBean.ModuleObjListBean> moduleList = detailsBean.getModuleObjList();
        if (moduleList != null) {
            for (int i = 0; i < detailsBean.getModuleObjList().size(); i++) {
                YearCheckDetailsBean.ModuleObjListBean moduleItem = detailsBean.getModuleObjList().get(i);
                if ("NJ-OVERSPEED".equals(moduleItem.getModuleCode())) {
                    isHaveOverspeedItem = true;
                    break;
                }
            }
        }
        List<YearCheckDetailsBean.CheckItemsBean> allItems = detailsBean.getCheckItems();
        // Collapsed first so a rebuilt list never starts with it expanded; insertSpeedItems then
        // places it ahead of all ordinary items.
        if (isHaveOverspeedItem) {
            if (detailsBean.getUI_speedLimiter() != null) {
                detailsBean.getUI_speedLimiter().setUITEMP_isAn(false);
            }
            insertSpeedItems(detailsBean);
        }
        for (int i = 0; i < allItems.size(); i++) {
            YearCheckDetailsBean.CheckItemsBean checkItem = allItems.get(i);
            // In first-check mode, a parent with no value set yet is skipped, as is one whose
            // value type is anything but 1.
            if (!isRectificationPage) {
                //初次检查，将检查结果为  不合格的检查项，置为错误项
                if (checkItem.getUI_checkItemValueSet() != null && checkItem.getUI_checkItemValueSet().getValueType() == 1) {
                    addCheckItem(checkItem);
                }
            } else {
                //整改、复检时，将所有检查项都置为错误项
                addCheckItem(checkItem);
            }

        }
        if (checkItems.size() > 0) {
            initErrorListView(checkItems);
        }
    }

    /**
     * Only the parent goes into checkItems; children are tagged with their parent's module code
     * and are inserted only when the parent is expanded.
     */
    private void addCheckItem(YearCheckDetailsBean.CheckItemsBean checkItem) {
        checkItem.setUI_isFather(true);
        checkItem.setUI_FatherName(checkItem.getModuleCode());
        checkItems.add(checkItem);
        //将所有的 采用控制 设置为收缩状态
        checkItem.setUITEMP_isAn(false);
        List<YearCheckDetailsBean.CheckItemsBean> childItems = checkItem.getChildItems();
        if (childItems != null && childItems.size() > 0) {
            for (int j = 0; j < childItems.size(); j++) {
                YearCheckDetailsBean.CheckItemsBean item = childItems.get(j);
                item.setUI_isFather(false);
                item.setUI_FatherName(checkItem.getModuleCode());
            }
        }
    }

    /**
     * In re-check mode the speed-limiter bean is always listed when present; in first-check mode
     * only when its checkConclusion is 2.
     */
    private void insertSpeedItems(YearCheckDetailsBean detailsBean) {
        if (detailsBean.getUI_speedLimiter() != null) {
            //整改、复检时，将所有检查项都置为错误项
            if (isRectificationPage) {
                checkItems.add(detailsBean.getUI_speedLimiter());
            } else {
                YearCheckDetailsBean.OverspeedLimiterCheckBean uiSpeedLimiter = detailsBean.getUI_speedLimiter();
                //初次检查，选择超检项目后，因设备结果为不合格
                if (uiSpeedLimiter.getCheckConclusion() == 2) {
                    checkItems.add(detailsBean.getUI_speedLimiter());
                }
            }
        }
    }

    /**
     * The adapter shares checkItems by reference, so the expand handler edits the very list it
     * displays and then only needs a refresh.
     */
    private void initErrorListView(List<Object> list) {
        rectificationViewAdapter = new RectificationAdapter(this, list, new RectificationAdapter.OnClickListener() {
            @Override
            public void refreshPage() {
                rectificationViewAdapter.notifyDataSetChanged();
            }

            @Override
            public void saveData() {
                // Persists the whole record under yearCheckId whenever the adapter reports an
                // edit.
                YearCheckUtils.getInstance(mActivity).put(yearCheckId, recordsBean);
            }

            @Override
            public void onclickShrinkageLayout(Object item) {
                // Toggle works from the current flag. Example: list [A, B] with A collapsed and
                // children a1, a2 becomes [A, a1, a2, B]; a second tap removes a1 and a2 again.
                // The scan keeps the last index whose entry is the same object as the item.
                if (item instanceof YearCheckDetailsBean.CheckItemsBean) {
                    YearCheckDetailsBean.CheckItemsBean checkItem = (YearCheckDetailsBean.CheckItemsBean) item;
                    if (checkItem.isUITEMP_isAn()) {
                        checkItems.removeAll(checkItem.getChildItems());
                    } else {
                        int pos = 0;
                        for (int i = 0; i < checkItems.size(); i++) {
                            if (checkItems.get(i) == item) {
                                pos = i;
                            }
                        }
                        checkItems.addAll(pos + 1, checkItem.getChildItems());
                    }
                    checkItem.setUITEMP_isAn(!checkItem.isUITEMP_isAn());
                } else if (item instanceof YearCheckDetailsBean.OverspeedLimiterCheckBean) {
                    YearCheckDetailsBean.OverspeedLimiterCheckBean speedLimiter = (YearCheckDetailsBean.OverspeedLimiterCheckBean) item;
                    speedLimiter.setUITEMP_isAn(!speedLimiter.isUITEMP_isAn());
                }
                // Refresh is posted 50 ms later on the main thread rather than run inside the
                // click callback.
                new Handler().postDelayed(() -> rectificationViewAdapter.notifyDataSetChanged(), 50);
            }
        });
        errorListView.setAdapter(rectificationViewAdapter);
    }


    /**
     * 获取年检详情
     */
    private void getYearCheckDetail() {
        // Used only in first-check mode. The replacement proposals are copied onto the locally
        // loaded record, which is persisted later on close, and they decide how the part row
        // behaves.
        YearCheckNetWorkUtils.getYearCheckDetails(mActivity, yearCheckId, new YearCheckInterface<YearCheckDetailsBean>() {
            @Override
            public void option(YearCheckDetailsBean checkDetails) {
                if (checkDetails != null) {
                    recordsBean.setReplaceProposeList(checkDetails.getReplaceProposeList());
                    // A status above 2 that differs from the one passed in means the order moved
                    // on elsewhere. The list is told to refresh, and the page group closes after
                    // one second so the toast can be seen.
                    if (checkDetails.getAttendanceStatus() > 2 && lastStatus != checkDetails.getAttendanceStatus()) {
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        //刷新年检列表
                        EventBus.getDefault().post(new EventbusYearCheck(true, yearCheckId, -1));
                        new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                        return;
                    }
                    // Once any replacement proposal exists a click on the part row shows the
                    // "already replaced" toast.
                    if (checkDetails.getReplaceProposeList() != null && checkDetails.getReplaceProposeList().size() > 0) {
                        hasReplacePropose = true;
                        llReplacePart.setClickable(true);
                        // The row is made clickable in both branches; only the toast gate and the
                        // proposal list differ.
                        setPartDataView(checkDetails);
                    } else {
                        //未更换配件
                        hasReplacePropose = false;
                        llReplacePart.setClickable(true);
                    }
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }


    private void getErrorDetails() {
        // Replaces recordsBean with the server's copy each time, then redraws. Later local edits
        // are made on this new object and are saved under yearCheckId.
        YearCheckNetWorkUtils.getYearCheckDetailsRectification(mActivity, yearCheckId, new YearCheckInterface<YearCheckDetailsBean>() {
            @Override
            public void option(YearCheckDetailsBean checkDetails) {
                recordsBean = checkDetails;
                if (recordsBean.getAttendanceStatus() > 2 && lastStatus != recordsBean.getAttendanceStatus()) {
                    ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                    //刷新年检列表
                    EventBus.getDefault().post(new EventbusYearCheck(true, yearCheckId, -1));
                    new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                    return;
                }
                dealRectificationPage();
            }

            @Override
            public void error(String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Shows each replacement proposal with its status, optional discount, count and total, and a
     * nested list of its parts; the list is hidden when there are none.
     */
    private void setPartDataView(YearCheckDetailsBean checkDetails) {
        if (checkDetails != null) {
            List<YearCheckDetailsBean.ReplaceProposeListBean> replacePropose = checkDetails.getReplaceProposeList();
            if (replacePropose != null && replacePropose.size() > 0) {
                lvChangePart.setAdapter(new CommonLvAdapter<YearCheckDetailsBean.ReplaceProposeListBean>(mActivity,
                        R.layout.maintain_part_list_item, replacePropose) {
                    @Override
                    protected void convert(ViewHolderLv holder, YearCheckDetailsBean.ReplaceProposeListBean item, int position) {
                        RelativeLayout rlTitle = (RelativeLayout) holder.getView(R.id.rl_title);
                        rlTitle.setVisibility(View.GONE);
                        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                        YearCheckStrUtils.setApproveStatus(mActivity, item.getProposeStatus(), tvStatus);
                        //其他优惠
                        LinearLayout llFreeMoney = (LinearLayout) holder.getView(R.id.ll_other_free_money);
                        // The discount row appears only for a positive amount; zero or negative
                        // hides it, so rows reused by the adapter do not keep an old value.
                        if (item.getOtherPreferentialPrice() > 0) {
                            holder.setText(R.id.tv_other_free_money, "-¥" + MoneyUtils.getDivisionAmount(item.getOtherPreferentialPrice()));
                            llFreeMoney.setVisibility(View.VISIBLE);
                        } else {
                            llFreeMoney.setVisibility(View.GONE);
                        }
                        holder.setText(R.id.tv_all_num, "共" + item.getTotalNum() + "件");
                        holder.setText(R.id.tv_all_money, "总价：¥" + MoneyUtils.getDivisionAmount(item.getTotalPrice()));

                        List<YearCheckDetailsBean.ReplaceProposeListBean.ItemsBeanX> partGoodList = item.getItems();
                        if (partGoodList != null && partGoodList.size() > 0) {
                            CustomRecyclerView rvGood = (CustomRecyclerView) holder.getView(R.id.rv_good);
                            rvGood.setNestedScrollingEnabled(false);
                            rvGood.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvGood.setAdapter(new CommonRvAdapter<YearCheckDetailsBean.ReplaceProposeListBean.ItemsBeanX>(mActivity, R.layout.item_parts_good, partGoodList) {

                                @Override
                                public void convert(ViewHolderRv holder, YearCheckDetailsBean.ReplaceProposeListBean.ItemsBeanX modelGoods, int position) {
                                    View line = holder.getView(R.id.view_line);
                                    // The divider is hidden under the last part so the nested list
                                    // ends without a trailing line.
                                    if ((partGoodList.size() - 1) == position) {
                                        line.setVisibility(View.GONE);
                                    } else {
                                        line.setVisibility(View.VISIBLE);
                                    }
                                    TextView freeStr = (TextView) holder.getView(R.id.tv_free_str);
                                    TextView price = (TextView) holder.getView(R.id.tv_money);
                                    price.setText("¥" + MoneyUtils.getDivisionAmount(modelGoods.getPreferentialPrice()));
                                    // Type 1 shows the price struck through in grey with the free
                                    // label. The else branch clears the strike-through for recycled
                                    // rows.
                                    if (modelGoods.getPreferentialType() == 1) {
                                        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                                        price.setTextColor(getResources().getColor(R.color.gray_99));
                                        freeStr.setVisibility(View.VISIBLE);
                                    } else {
                                        price.setPaintFlags(price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                        price.setTextColor(getResources().getColor(R.color.black_33));
                                        freeStr.setVisibility(View.GONE);
                                    }
                                    holder.setText(R.id.tv_parts_name, modelGoods.getUnitName());
                                    holder.setText(R.id.tv_num, "x" + modelGoods.getNumber());
                                    ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
                                    // An empty or null thumbnail skips the load, and the view
                                    // keeps whatever it already shows.
                                    if (!android.text.TextUtils.isEmpty(modelGoods.getThumbnail())) {
                                        GlideUtils.loadSaveIconImage(modelGoods.getThumbnail(), imageView);
                                    }
                                }
                            });
                        }

                    }
                });
                lvChangePart.setVisibility(View.VISIBLE);
            } else {
                lvChangePart.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns null to go on (or when there is no key or record), "1" when text or either signature
     * is missing, or a message when items are not yet passing. It always stores the trimmed text
     * with flag false first; only a passing record is stored again with flag true.
     */
    public String saveRenovateFlag() {
        if (!TextUtils.empty(yearCheckId) && recordsBean != null) {
            String trim = etStampProposal.getText().toString().trim();
            recordsBean.setUI_Proposal_RenovateFlag(trim);
            YearCheckUtils.getInstance(mActivity).putAndSaveStaticRectification(yearCheckId, recordsBean, false);
            if (TextUtils.empty(trim)) {
                return "1";
            }
            if (!recordsBean.isUI_IsSignature_RenovateFlag() || !recordsBean.isUI_IsInspector_RenovateFlag()) {
                return "1";
            }
            boolean result = YearCheckUtils.checkRectification(recordsBean);
            if (!result) {
                return "复检还未合格，\n请确保合格再提交";
            } else {
                //为提交做准备
                YearCheckUtils.getInstance(mActivity).putAndSaveStaticRectification(yearCheckId, recordsBean, true);
            }

        }
        return null;
    }

    /**
     * A one-button notice: cancel is hidden and "好的" only dismisses.
     */
    private void showDialogMsg(String msg) {
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(view -> {
                    TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                    tvMsg.setText(msg);
                    tvCancel.setVisibility(View.GONE);
                    tvConfirm.setText("好的");
                    tvConfirm.setOnClickListener(v -> mDialogCreate.dismiss());
                }).build();
        mDialogCreate.showSingle();
    }


    /**
     * Every exit path goes through here (title back, hardware back, confirm dialog), so the record
     * is stored before finish.
     */
    public void closeActivity() {
        saveDate();
        finish();
    }

    /**
     * Re-check mode stores through saveRenovateFlag and ignores its result; first-check mode
     * stores the record with flag false. The keyboard is then hidden only when it is active and a
     * view has focus; any exception is only printed.
     */
    private void saveDate() {
        if (isRectificationPage) {
            saveRenovateFlag();
        } else {
            YearCheckUtils.getInstance(mActivity).putAndSaveStatic(yearCheckId, recordsBean, false);
        }
        try {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive() && mActivity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 整改提交
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    uploadDialog.showLoading("正在提交中...");
                    yearCheckRectificationFinish();
                    break;
                case 0:
                    String error = (String) msg.obj;
                    uploadDialog.showError(error);
                    break;
            }
            return true;
        }
    });

    /**
     * Uploads at most one image per call: the first signature not yet uploaded, else the first
     * inspector image not yet uploaded. The upload success calls back into this method. Example:
     * two signatures and one inspector image, none uploaded, take three passes, and the fourth
     * pass sends message 1.
     */
    private void commitConnectWorkRectification() {
        oss = OssController.getInstance().createOssClient();
        List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> signatures = recordsBean.getUI_Signatures_RenovateFlag();
        if (signatures != null && signatures.size() > 0) {
            for (int i = 0; i < signatures.size(); i++) {
                YearCheckDetailsBean.CheckItemsBean.UILocalImage filePath = signatures.get(i);
                if (filePath != null) {
                    if (!filePath.isUploadSuccess()) {//图片是否已上传
                        asyncPutListImage(filePath, filePath.getRealName());
                        // Returning here keeps uploads sequential; the next image starts only
                        // after onSuccess marks this one done.
                        return;
                    }
                }
            }
        }
        List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> inspectors = recordsBean.getUI_inspectors_RenovateFlag();
        if (inspectors != null && inspectors.size() > 0) {
            for (int i = 0; i < inspectors.size(); i++) {
                YearCheckDetailsBean.CheckItemsBean.UILocalImage filePath = inspectors.get(i);
                if (filePath != null) {
                    if (!filePath.isUploadSuccess()) {//图片是否已上传
                        asyncPutListImage(filePath, filePath.getRealName());
                        return;
                    }
                }
            }
        }
        // The empty bundle carries nothing; only what = 1 matters to the handler.
        Message message = new Message();
        Bundle bundle = new Bundle();
        message.setData(bundle);
        message.what = 1;
        handler.sendMessage(message);
    }


    /**
     * getName() is the local file path and asyImagePath is the object key (the image's real name).
     * An empty path or a missing file stops the chain with an error message instead of uploading.
     */
    public void asyncPutListImage(YearCheckDetailsBean.CheckItemsBean.UILocalImage imagePath, String asyImagePath) {
        final long upload_start = System.currentTimeMillis();
        if (imagePath.getName().equals("")) {
            LogUtils.e("上传的对象名字为空");
            // obtainMessage leaves what at 0, so the handler treats this as the error case.
            Message message = handler.obtainMessage();
            message.obj = "签名图片上传失败，请稍后重试";
            handler.sendMessage(message);
            return;
        }
        if (!new File(imagePath.getName()).exists()) {
            LogUtils.e("本地路径不存在：" + imagePath.getName());
            Message message = handler.obtainMessage();
            message.obj = "签名图片上传失败，请稍后重试";
            handler.sendMessage(message);
            return;
        }
        PutObjectRequest put = new PutObjectRequest(OssController.getInstance().getBucketByFileType("oss_image"),
                asyImagePath, imagePath.getName());
        // CRC64 checking is enabled for this put, so the SDK checks the uploaded data's checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback((request, currentSize, totalSize) -> LogUtils.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize));
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("PutObject", "UploadSuccess");
                LogUtils.e("ETag", result.getETag());
                LogUtils.e("RequestId", result.getRequestId());
                final long upload_end = System.currentTimeMillis();
                OSSLog.logDebug("upload cost: " + (upload_end - upload_start) / 1000f);
                LogUtils.e("upload cost: " + (upload_end - upload_start) / 1000f);
                // 上传成功回调
                LogUtils.e("\nObject: " + request.getObjectKey() +
                        "\nETag: " + result.getETag() + "\nRequestId: " + result.getRequestId() +
                        "\nCallback: " + result.getServerCallbackReturnBody());
                LogUtils.e("callBack before" + Thread.currentThread().getName());
                LogUtils.e("callBack later" + Thread.currentThread().getName());
                // Marking and persisting before recursing lets a later retry skip images that
                // already made it, even after the page is reopened.
                imagePath.setUploadSuccess(true);
                YearCheckUtils.getInstance(mActivity).put(yearCheckId, recordsBean);
                commitConnectWorkRectification();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                String tip = "签名图片上传失败，请稍后重试";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    tip = "网络异常";
                }
                if (serviceException != null) {
                    // 服务异常
                    tip = "图片服务器异常";
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                }
                LogUtils.e(tip);
                // As above, what stays 0 and the handler shows the tip as an error, ending this
                // submission.
                Message message = handler.obtainMessage();
                message.obj = tip;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 整改完成
     */
    public void yearCheckRectificationFinish() {
        if (location == null) {
            uploadDialog.showError("定位失败");
            return;
        }
        YearCheckCompletedPar yearCheckCompleted = new YearCheckCompletedPar();
        yearCheckCompleted.setProvince(location.getProvince());
        yearCheckCompleted.setCity(location.getCity());
        yearCheckCompleted.setDistrict(location.getDistrict());
        yearCheckCompleted.setAddress(location.getAddress());
        // Index 0 is longitude and index 1 latitude, in that order.
        List<Double> coordinates = new ArrayList<>();
        coordinates.add(0, location.getLongitude());
        coordinates.add(1, location.getLatitude());
        yearCheckCompleted.setLocation(coordinates);
        yearCheckCompleted.setOrderId(yearCheckId);
        yearCheckCompleted.setReinspectionContent(recordsBean.getUI_Proposal_RenovateFlag());
        List<String> reinspectEmpAutograph = new ArrayList<>();
        // Null entries are skipped, so the list sent may be shorter than the stored one.
        for (int i = 0; i < recordsBean.getUI_Signatures_RenovateFlag().size(); i++) {
            if (recordsBean.getUI_Signatures_RenovateFlag().get(i) != null) {
                reinspectEmpAutograph.add(recordsBean.getUI_Signatures_RenovateFlag().get(i).getRealName());
            }
        }
        yearCheckCompleted.setReinspectEmpAutograph(reinspectEmpAutograph);
        // Only the first inspector image is sent, as a single name.
        if (recordsBean.getUI_inspectors_RenovateFlag().size() > 0) {
            yearCheckCompleted.setReinspectorAutograph(recordsBean.getUI_inspectors_RenovateFlag().get(0).getRealName());
        }
        List<YearCheckCompletedPar.CheckItem> checkItemlist = new ArrayList<>();
        // Parents and children go into one flat list, each child directly after its parent. A
        // parent's result and status come from its chosen value, while a child's depend on
        // itemType.
        if (recordsBean.getCheckItems() != null && recordsBean.getCheckItems().size() > 0) {
            //  checkItems 一级
            for (int i = 0; i < recordsBean.getCheckItems().size(); i++) {
                YearCheckDetailsBean.CheckItemsBean checkItem = recordsBean.getCheckItems().get(i);
                YearCheckCompletedPar.CheckItem checkItemPar = new YearCheckCompletedPar.CheckItem();
                checkItemPar.setCheckResult(checkItem.getUI_checkItemValueSet().getItemText());
                checkItemPar.setCheckStatus(checkItem.getUI_checkItemValueSet().getValueType());
                checkItemPar.setId(checkItem.getId());
                checkItemlist.add(checkItemPar);
                List<YearCheckDetailsBean.CheckItemsBean> childItems = checkItem.getChildItems();
                if (childItems != null && childItems.size() > 0) {
                    //检查项  二级
                    for (int j = 0; j < childItems.size(); j++) {
                        YearCheckDetailsBean.CheckItemsBean item = childItems.get(j);
                        YearCheckCompletedPar.CheckItem checkItemChildPar = new YearCheckCompletedPar.CheckItem();
                        checkItemChildPar.setId(item.getId());
                        // Type 3 reads the chosen value like a parent. Type 1 sends the typed text
                        // with status 0 or 2 from the have/none flag. Any other type sends only
                        // id, time and photos.
                        if (item.getItemType() == 3) {
                            checkItemChildPar.setCheckResult(item.getUI_checkItemValueSet().getItemText());
                            checkItemChildPar.setCheckStatus(item.getUI_checkItemValueSet().getValueType());
                        } else if (item.getItemType() == 1) {//输入框
                            checkItemChildPar.setCheckResult(item.getUI_TextResult());
                            if (item.isUI_TEXT_ISHave()) {
                                checkItemChildPar.setCheckStatus(0); //有
                            } else {
                                checkItemChildPar.setCheckStatus(2); //无
                            }
                        }
                        //完成时间 秒 计算
                        if (item.getUI_YearCheckTimeBean() != null && item.getUI_YearCheckTimeBean().getUI_Time() != 0) {
                            // Milliseconds become whole seconds before the cast, so a long time
                            // does not overflow int. For example, 95400 ms is sent as 95.
                            checkItemChildPar.setFinishedTime((int) (item.getUI_YearCheckTimeBean().getUI_Time() / 1000));
                        }
                        // Photo items send the real names of the stored UI_beforeCheckImages, in
                        // the same order, as afterCheckImages; none stored gives an empty list.
                        if (item.getCheckType() == 1) {//照片
                            List<String> afterCheckImages = new ArrayList<>();
                            if (item.getUI_beforeCheckImages() != null) {
                                for (int k = 0; k < item.getUI_beforeCheckImages().size(); k++) {
                                    afterCheckImages.add(item.getUI_beforeCheckImages().get(k).getRealName());
                                }
                            }
                            checkItemChildPar.setAfterCheckImages(afterCheckImages);
                        }
                        checkItemlist.add(checkItemChildPar);
                    }
                }
            }
        }
        yearCheckCompleted.setItems(checkItemlist);
        //超速检查单独封装成实体 code= NJ-OVERSPEED
        if (recordsBean.getUI_speedLimiter() != null) {
            // The speed-limiter bean is sent as its own request object rather than as an entry in
            // items.
            yearCheckCompleted.setOverspeedLimiterRequest(recordsBean.getUI_speedLimiter());
        }
        ApiRequest.getInstance().annualRenovateFinish(JSON.toJSONString(yearCheckCompleted), new DefineCallback<YearCheckDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearCheckDetailsBean, HttpEntity> response) {
                // Success stores the new status and clears the local record, then opens the
                // completed-details page with that status. The list is refreshed with code 6 and
                // this page finishes.
                if (response.isSucceed() && response.succeed() != null) {
                    lastStatus = response.succeed().getStatus();
                    uploadDialog.showSuccess("提交成功");
                    YearCheckUtils.getInstance(mActivity).remove(yearCheckId);
                    Intent intent = new Intent(YearCheckProposalActivity.this, YearCheckCompletedDetailsActivity.class);
                    intent.putExtra("recordsBeanId", yearCheckId);
                    intent.putExtra("year_check_last_status", lastStatus);
                    startActivity(intent);
                    //刷新年检列表
                    EventBus.getDefault().post(new EventbusYearCheck(true, yearCheckId, 6));
                    finish();
                } else {
                    // Error 6030004 is handled like a status change found on load: the local
                    // record is cleared, the list is told to refresh and the page group closes
                    // after one second.
                    if (response.failed() != null && response.failed().getErrorCode() == 6030004) {
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        YearCheckUtils.getInstance(mActivity).remove(yearCheckId);
                        //刷新年检列表
                        EventBus.getDefault().post(new EventbusYearCheck(true, yearCheckId, -1));
                        new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                    } else if (response.failed() != null && !TextUtils.empty(response.failed().getErrorMsg())) {
                        uploadDialog.showError(response.failed().getErrorMsg());
                    } else {
                        uploadDialog.showError("提交失败，请重新提交!");
                    }
                }
            }
        });
    }


    /**
     * Shared by both modes. Text over 200 characters only shows a toast: nothing is cut, and the
     * counter and saved proposal are not updated for that edit. Ten or more line breaks put the
     * previous text back instead.
     */
    private void setTextChangedListener() {
        etStampProposal.addTextChangedListener(new TextWatcher() {
            private String str;
            private String beforeStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The snapshot before each change is what gets put back when the line-break limit
                // is hit.
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                str = editable.toString();
                int index = str.length();
                if (index > 200) {
                    ToastUtils.showToast("文字不能超过200！");
                    return;
                }
                // Counts "\n" characters in the whole text; example: text with nine breaks is
                // accepted and a tenth break reverts the edit.
                Pattern p = Pattern.compile("\n");
                Matcher m = p.matcher(editable);
                int reNums = 0;
                while (m.find()) {
                    reNums++;
                }
                if (reNums >= 10) {
                    ToastUtils.showToast("换行过多，输入不合法！");
                    // This setText runs the watcher again on the restored text, which then updates
                    // the counter and saves that text.
                    etStampProposal.setText(beforeStr);
                    etStampProposal.setSelection(Math.max(beforeStr.length() - 1, 0));
                    return;
                }
                String temp_sizeStr = index + "/200";
                tvInputTips.setText(temp_sizeStr);
                if (recordsBean != null) {
                    // Stores the trimmed text in UI_Proposal on each accepted edit; re-check
                    // submission reads UI_Proposal_RenovateFlag instead, which saveRenovateFlag
                    // fills.
                    recordsBean.setUI_Proposal(str.trim());
                    YearCheckUtils.getInstance(mActivity).put(yearCheckId, recordsBean);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only the dialog last held in mDialogCreate is dismissed here; the bottom picker is not.
        if (mDialogCreate != null) {
            mDialogCreate.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Draws the yes/no rows and colours the row at selectPosition with the theme colour; -1
     * colours none.
     */
    private static class SelectAdapter extends CommonLvAdapter<String> {
        private final int selectPosition;

        private SelectAdapter(Context mContext, int mLayoutResId,
                              List<String> mDatas, int selectPosition) {
            super(mContext, mLayoutResId, mDatas);
            this.selectPosition = selectPosition;
        }

        @Override
        protected void convert(ViewHolderLv holder, String item, int position) {
            holder.setText(R.id.tv_dialog_select_item, item);
            if (position == selectPosition) {
                holder.setTextColor(R.id.tv_dialog_select_item, mContext.getResources().getColor(R.color.theme));
            } else {
                holder.setTextColor(R.id.tv_dialog_select_item, mContext.getResources().getColor(R.color.black_33));
            }
        }
    }

    /**
     * Back is routed through closeActivity so that the record is stored before finish; other keys
     * keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the signature page's return event on the main thread. The label comes as the event's
     * String payload. The four signature fields are then copied from the stored record into
     * recordsBean, so later checks and the upload use the new signatures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replacePart(PageBackEvent event) {
        if (event.isRefresh() && "YearCheckSignatureActivity".equals(event.getPageName())) {
            String isSignature = (String) event.getParaObj();
            tvIsSignature.setText(isSignature);
            if (isRectificationPage) {
                setTitleBarRightText();
            }
            YearCheckDetailsBean temp = YearCheckUtils.getInstance(mActivity).get(yearCheckId);
            recordsBean.setUI_IsInspector_RenovateFlag(temp.isUI_IsInspector_RenovateFlag());
            recordsBean.setUI_IsSignature_RenovateFlag(temp.isUI_IsSignature_RenovateFlag());
            recordsBean.setUI_inspectors_RenovateFlag(temp.getUI_inspectors_RenovateFlag());
            recordsBean.setUI_Signatures_RenovateFlag(temp.getUI_Signatures_RenovateFlag());
        }
    }

}
