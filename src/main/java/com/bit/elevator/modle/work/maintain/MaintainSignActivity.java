/*
 * Lets one or two maintenance workers sign an order by hand and stores the result in the local
 * order cache. handleIntent reads the order id, module index, signer names and signer count. init
 * then labels the pads, shows a cached signature image in place of each pad that already has one,
 * and shows the second row only for two signers. Save runs saveData, which writes signed pads to
 * PNG files, records each path and a new object key at index 0 or 1, sets the module's completed
 * flag and writes the order back to the cache.
 */
package com.bit.elevator.modle.work.maintain;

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
import com.bit.elevator.modle.work.bean.MaintainCheckingBean;
import com.bit.elevator.modle.work.maintain.utils.MaintainDetailsCacheUtil;
import com.bit.elevator.modle.work.sign.HandWriteView;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.view.TitleBarView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MaintainSignActivity extends BaseActivity {

    /**
     * Suffixes passed to getSignatureName so the two signers' files get different names.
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

    //维保工单id
    private String maintenanceId;
    //第一签名人
    private String nameFirst;
    //第二签名人
    private String nameSecond;
    //维保项位置
    private int checkItemPosition = -1;
    //签名人数
    private int number;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_signature;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The order id is also the cache key for both reading and saving. The position defaults to
        // -1 and the count to 0 when the extras are absent, and a count of 0 or 1 is treated as a
        // single signer everywhere below.
        maintenanceId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
        checkItemPosition = intent.getIntExtra("check_item_position", -1);
        nameFirst = intent.getStringExtra("group_members_name_first");
        nameSecond = intent.getStringExtra("group_members_name_second");
        number = intent.getIntExtra("group_members_number", 0);
    }

    @Override
    protected void init() {
        // Requested up front because saving writes the signature images as files under the app
        // signature path.
        PermissionsUtils.getInstance().requestPermissions(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        titlebarview.setTvTitleText("签名");
        titlebarview.setRightText("保存");
        titlebarview.setLeftOnClickListener(v -> finish());
        titlebarview.setRightOnClickListener(v -> saveData());
        //notice 获取当前电梯维保项信息
        MaintainCheckingBean maintainCheckingBean = MaintainDetailsCacheUtil.getInstance(mActivity).
                getCheckingByKey(maintenanceId);

        // A label is set only for a non-empty name, so a missing name leaves the layout's own text
        // in place.
        if (!TextUtils.isEmpty(nameFirst)) {
            String text = "维保工" + nameFirst;
            tvNameFirst.setText(text);
        }
        if (!TextUtils.isEmpty(nameSecond)) {
            String text = "维保工" + nameSecond;
            tvNameSecond.setText(text);
        }
        if (maintainCheckingBean != null) {
            //非空判断
            List<String> signature = maintainCheckingBean.getSignature();
            // A non-empty cached path at slot 0 means the first worker has already signed. The pad
            // is hidden, the stored image is shown in its place, and the pad is flagged as signed
            // so saveData does not take the clearing branch for it. The size checks guard lists
            // shorter than the slot being read.
            if (signature != null && signature.size() > 0 && !TextUtils.isEmpty(signature.get(0))) {
                ivFirst.setVisibility(View.VISIBLE);
                signatureFirst.setVisibility(View.INVISIBLE);
                signatureFirst.setSign(true);
                Glide.with(this).load(signature.get(0)).into(ivFirst);
            }
            if (signature != null && signature.size() > 1 && !TextUtils.isEmpty(signature.get(1))) {
                signatureSecond.setSign(true);
                ivSecond.setVisibility(View.VISIBLE);
                signatureSecond.setVisibility(View.INVISIBLE);
                Glide.with(this).load(signature.get(1)).into(ivSecond);
            }
        }

        // INVISIBLE rather than GONE hides the second row for a single signer while keeping its
        // space in the layout.
        if (number > 1) {
            rlSecond.setVisibility(View.VISIBLE);
        } else {
            rlSecond.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Works on two parallel lists in the cached order: signature file paths and cloud object keys,
     * with index 0 for the first signer and 1 for the second. With no cached order it just closes
     * the screen.
     */
    private void saveData() {
        //notice 获取所有数据
        MaintainCheckingBean maintainCheckingBean = MaintainDetailsCacheUtil.getInstance(mActivity).
                getCheckingByKey(maintenanceId);
        if (maintainCheckingBean == null) {
            finish();
            return;
        }
        // A missing list is created with one null slot, or two when number > 1, so the set calls
        // below have an index to write. An existing list is not resized; with number > 1, a
        // one-entry list makes set(1, ...) throw and the save ends in the catch.
        if (maintainCheckingBean.getSignature() == null) {
            List<String> signatureList = new ArrayList<>();
            signatureList.add(null);
            if (number > 1) {
                signatureList.add(null);
            }
            maintainCheckingBean.setSignature(signatureList);
        }

        if (maintainCheckingBean.getSignatureObjectKeys() == null) {
            List<String> objectKeysList = new ArrayList<>();
            objectKeysList.add(null);
            if (number > 1) {
                objectKeysList.add(null);
            }
            maintainCheckingBean.setSignatureObjectKeys(objectKeysList);
        }
        try {
            //存入签名图片
            if (signatureFirst.isSign() == false) {
                maintainCheckingBean.getSignature().set(0, null);
                maintainCheckingBean.getSignatureObjectKeys().set(0, null);
            } else {
                // If the pad is flagged as signed but has no bitmap, the slot keeps its existing
                // path and key. Otherwise the bitmap is saved to a new timestamped file and a
                // fresh object key is generated, replacing any earlier pair.
                if (signatureFirst.bitmap != null) {
                    String signatureName = getSignatureName(FIRST);
                    signatureFirst.save(signatureName);
                    //设置签名的路径
                    maintainCheckingBean.getSignature().set(0, signatureName);
                    //设置云对象
                    String objectKey = OssController.getInstance().generateImageName("oss_image");
                    maintainCheckingBean.getSignatureObjectKeys().set(0, objectKey);
                }
            }
            // The second pad is read only for two signers; with one signer, anything in a second
            // slot is left untouched.
            if (number > 1) {
                if (signatureSecond.isSign() == false) {
                    maintainCheckingBean.getSignature().set(1, null);
                    maintainCheckingBean.getSignatureObjectKeys().set(1, null);
                } else {
                    if (signatureSecond.bitmap != null) {
                        String signatureName = getSignatureName(SECOND);
                        signatureSecond.save(signatureName);
                        //设置签名的路径
                        maintainCheckingBean.getSignature().set(1, signatureName);
                        //设置云对象
                        String objectKey = OssController.getInstance().generateImageName("oss_image");
                        maintainCheckingBean.getSignatureObjectKeys().set(1, objectKey);
                    }
                }
            }

            // The module at checkItemPosition counts as completed only when every required slot
            // holds a path. For two signers, [path, path] gives true and [path, null] gives false;
            // for one signer only slot 0 matters. checkItemPosition must be a valid index into
            // getModules(), because the default of -1 makes get throw into the catch below.
            if (number > 1) {
                if (maintainCheckingBean.getSignature() == null || maintainCheckingBean.getSignature().get(0) == null || maintainCheckingBean.getSignature().get(1) == null) {
                    //判断当前项是否完成
                    maintainCheckingBean.getModules().get(checkItemPosition).setCompleted(false);
                } else {
                    maintainCheckingBean.getModules().get(checkItemPosition).setCompleted(true);
                }
            } else {
                if (maintainCheckingBean.getSignature() == null || maintainCheckingBean.getSignature().get(0) == null) {
                    //判断当前项是否完成
                    maintainCheckingBean.getModules().get(checkItemPosition).setCompleted(false);
                } else {
                    maintainCheckingBean.getModules().get(checkItemPosition).setCompleted(true);
                }
            }

            //存入本地
            MaintainDetailsCacheUtil.getInstance(mActivity).saveChecking(maintenanceId, maintainCheckingBean);
        } catch (Exception e) {
            // Failures are logged and shown, and the screen stays open. If any earlier step
            // throws, the cache write above is skipped.
            e.printStackTrace();
            Toast.makeText(mActivity, "签名保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The screen closes once the save has succeeded.
        finish();
    }


    /**
     * Each clear button wipes its pad, marks it unsigned and shows the drawable pad again in place
     * of any cached image. The cached order changes only when saveData runs afterwards.
     */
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
     * Builds an absolute file name under the app's signature directory. For FIRST this is
     * <dir>/maintenancefirst, then the current time in milliseconds, then .png. Saves made at
     * different milliseconds therefore get different files.
     */
    private String getSignatureName(String name) {
        return AppConfig.get().getPATH_APP_SIGNATURE() + File.separator + "maintenance" + name + System.currentTimeMillis() + ".png";
    }

}
