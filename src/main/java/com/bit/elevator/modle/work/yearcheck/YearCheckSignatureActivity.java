/*
 * Lets a user draw or redraw two signatures for one annual check record, the inspector's and the
 * first maintenance worker's, and writes them back to that record. init reads the record by
 * recordsBeanId from YearCheckUtils and shows the names and any stored signature images. saveData
 * later reads the same record again, writes new signature files, updates the image lists and
 * signed flags, and puts the record back. The isRectificationPage flag decides which pair of lists
 * and flags both methods use, and number, set in init, decides whether the second signature
 * counts.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.eventbus.PageBackEvent;
import com.bit.elevator.modle.work.sign.HandWriteView;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckUtils;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.view.TitleBarView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YearCheckSignatureActivity extends BaseActivity {

    /**
     * Inserted into saved file names to tell the two signature images apart.
     */
    private static final String FIRST = "first";
    private static final String SECOND = "second";

    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.signature_first)
    HandWriteView signatureFirst;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.signature_second)
    HandWriteView signatureSecond;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.tv_name_first)
    TextView tvNameFirst;
    @BindView(R.id.tv_name_second)
    TextView tvNameSecond;
    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;

    /**
     * Selects the RenovateFlag lists and flags instead of the plain ones; in that mode saveData
     * also posts a PageBackEvent.
     */
    private boolean isRectificationPage;

    /**
     * Count of maintenance personnel on the record. It stays 0 when that list is null, empty or
     * starts with null, which hides the second row and makes saveData treat the second signature
     * as done.
     */
    private int number = 0;

    /**
     * Key under which the record is read from and written back to YearCheckUtils.
     */
    private String recordsBeanId;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_signature;
    }

    @Override
    protected void handleIntent(Intent intent) {
        recordsBeanId = intent.getStringExtra("recordsBeanId");
        isRectificationPage = intent.getBooleanExtra("isRectificationPage", false);
    }

    @Override
    protected void init() {
        // Storage permissions are requested because saveData writes each signature to a file.
        PermissionsUtils.getInstance().requestPermissions(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        titlebarview.setTvTitleTextBold(false);
        titlebarview.setTvTitleText("签名");
        titlebarview.setRightTextBold(false);
        titlebarview.setRightText("保存");
        // Back closes without saving; only the right-hand save text calls saveData.
        titlebarview.setLeftOnClickListener(v -> {
            finish();
        });
        titlebarview.setRightOnClickListener(v -> {
            saveData();
        });

        YearCheckDetailsBean test = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
        if (test != null) {
            tvNameFirst.setText("质检员" + test.getInspectorUserName());
            // Only the first worker's name is shown, while number keeps the full count.
            if (test.getMaintenancePersonnel() != null && test.getMaintenancePersonnel().size() > 0 && test.getMaintenancePersonnel().get(0) != null) {
                number = test.getMaintenancePersonnel().size();
                tvNameSecond.setText("维保工" + test.getMaintenancePersonnel().get(0).getUserName());
            }
            List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> uiInspectors = null;
            List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> uiSignatures = null;
            if (isRectificationPage) {
                uiInspectors = test.getUI_inspectors_RenovateFlag();
                uiSignatures = test.getUI_Signatures_RenovateFlag();
            } else {
                uiInspectors = test.getUI_inspectors();
                uiSignatures = test.getUI_Signatures();
            }
            // A stored image path is shown in the ImageView through Glide in place of the drawing
            // pad. The pad is marked signed, so saveData keeps the stored entry unless the pad's
            // bitmap is non-null.
            if (uiInspectors != null && uiInspectors.size() > 0 && uiInspectors.get(0) != null && !TextUtils.isEmpty(uiInspectors.get(0).getName())) {
                ivFirst.setVisibility(View.VISIBLE);
                signatureFirst.setVisibility(View.INVISIBLE);
                signatureFirst.setSign(true);
                Glide.with(this).load(uiInspectors.get(0).getName()).into(ivFirst);
            }
            if (uiSignatures != null && uiSignatures.size() > 0 && uiSignatures.get(0) != null && !TextUtils.isEmpty(uiSignatures.get(0).getName())) {
                signatureSecond.setSign(true);
                ivSecond.setVisibility(View.VISIBLE);
                signatureSecond.setVisibility(View.INVISIBLE);
                Glide.with(this).load(uiSignatures.get(0).getName()).into(ivSecond);
            }
        }
        // INVISIBLE keeps the row's space in the layout, unlike GONE.
        if (number > 0) {
            rlSecond.setVisibility(View.VISIBLE);
        } else {
            rlSecond.setVisibility(View.INVISIBLE);
        }
    }

    public void saveData() {
        // Reads the record afresh; when it is null, nothing is saved and the activity just closes.
        YearCheckDetailsBean test = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
        if (test != null) {
            List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> uiInspectors = null;
            List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> uiSignatures = null;
            if (isRectificationPage) {
                uiInspectors = test.getUI_inspectors_RenovateFlag();
                uiSignatures = test.getUI_Signatures_RenovateFlag();
            } else {
                uiInspectors = test.getUI_inspectors();
                uiSignatures = test.getUI_Signatures();
            }
            // A missing list gets one null slot, or two when number > 0, so set(0, …) below has an
            // index to write to. For example, number = 3 gives [null, null], and only index 0 is
            // ever filled here.
            if (uiInspectors == null) {
                uiInspectors = new ArrayList<>();
                uiInspectors.add(null);
                if (number > 0) {
                    uiInspectors.add(null);
                }
            }
            if (uiSignatures == null) {
                uiSignatures = new ArrayList<>();
                uiSignatures.add(null);
                if (number > 0) {
                    uiSignatures.add(null);
                }
            }
            try {
                // There are three outcomes. A cleared pad stores null; a signed pad with a bitmap
                // is written to a new file and replaces slot 0; a signed pad without a bitmap
                // leaves slot 0 as it was, which is how an image loaded in init survives.
                if (!signatureFirst.isSign()) {
                    uiInspectors.set(0, null);
                } else if (signatureFirst.bitmap != null) {
                    String filePath = getSignatureName(FIRST);
                    signatureFirst.save(filePath);
                    YearCheckDetailsBean.CheckItemsBean.UILocalImage localImage = new YearCheckDetailsBean.CheckItemsBean.UILocalImage();
                    localImage.setName(filePath);
                    // name holds the local file path that init later loads with Glide, while
                    // realName is a separate generated name tagged oss_image.
                    localImage.setRealName(OssController.getInstance().generateImageName("oss_image"));
                    uiInspectors.set(0, localImage);
                }

                if (!signatureSecond.isSign()) {
                    uiSignatures.set(0, null);
                } else if (signatureSecond.bitmap != null) {
                    String filePath = getSignatureName(SECOND);
                    signatureSecond.save(filePath);
                    YearCheckDetailsBean.CheckItemsBean.UILocalImage localImage = new YearCheckDetailsBean.CheckItemsBean.UILocalImage();
                    localImage.setName(filePath);
                    localImage.setRealName(OssController.getInstance().generateImageName("oss_image"));
                    uiSignatures.set(0, localImage);
                }
                // The inspector flag follows slot 0. The signature flag follows slot 0 too when
                // number > 0, but is set true when there are no workers, so such a record counts
                // its second signature as present.
                if (isRectificationPage) {
                    if (uiInspectors.get(0) != null) {
                        test.setUI_IsInspector_RenovateFlag(true);
                    } else {
                        test.setUI_IsInspector_RenovateFlag(false);
                    }
                    if (number > 0) {
                        if (uiSignatures.get(0) != null) {
                            test.setUI_IsSignature_RenovateFlag(true);
                        } else {
                            test.setUI_IsSignature_RenovateFlag(false);
                        }
                    } else {
                        test.setUI_IsSignature_RenovateFlag(true);
                    }
                    test.setUI_inspectors_RenovateFlag(uiInspectors);
                    test.setUI_Signatures_RenovateFlag(uiSignatures);
                    YearCheckUtils.getInstance(mActivity).put(recordsBeanId, test);
                    PageBackEvent pageBackEvent = new PageBackEvent(true);
                    pageBackEvent.setPageName("YearCheckSignatureActivity");
                    // The status text sent back reads as signed only when every required slot is
                    // filled: both slots when number > 0, otherwise just the inspector's.
                    if (number > 0) {
                        if (uiInspectors.get(0) != null && uiSignatures.get(0) != null) {
                            pageBackEvent.setParaObj("已签名");
                        } else {
                            pageBackEvent.setParaObj("未签名");
                        }
                    } else {
                        if (uiInspectors.get(0) != null) {
                            pageBackEvent.setParaObj("已签名");
                        } else {
                            pageBackEvent.setParaObj("未签名");
                        }
                    }
                    // Only rectification mode notifies listeners; the plain path just stores the
                    // record.
                    EventBus.getDefault().post(pageBackEvent);
                } else {
                    if (uiInspectors.get(0) != null) {
                        test.setUI_IsInspector(true);
                    } else {
                        test.setUI_IsInspector(false);
                    }
                    if (number > 0) {
                        if (uiSignatures.get(0) != null) {
                            test.setUI_IsSignature(true);
                        } else {
                            test.setUI_IsSignature(false);
                        }
                    } else {
                        test.setUI_IsSignature(true);
                    }
                    test.setUI_inspectors(uiInspectors);
                    test.setUI_Signatures(uiSignatures);
                    YearCheckUtils.getInstance(mActivity).put(recordsBeanId, test);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        finish();
    }

    @OnClick({R.id.btn_first, R.id.btn_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_first:
                signatureFirst.clear();
                signatureFirst.setSign(false);
                ivFirst.setVisibility(View.GONE);
                signatureFirst.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_second:
                signatureSecond.clear();
                signatureSecond.setSign(false);
                ivSecond.setVisibility(View.GONE);
                signatureSecond.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the path from the configured signature folder. For example, FIRST at time 123456
     * gives folder + separator + "yearcheckfirst123456.png"; the timestamp gives each save a new
     * path unless two saves fall in the same millisecond.
     */
    private String getSignatureName(String name) {
        String apAppSignature = AppConfig.get().getPATH_APP_SIGNATURE();
        String imageName = "yearcheck" + name + System.currentTimeMillis() + ".png";
        return apAppSignature + File.separator + imageName;
    }
}
