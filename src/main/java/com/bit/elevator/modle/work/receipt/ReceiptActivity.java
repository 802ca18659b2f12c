/*
 * Records a received payment against one bill, with an amount, payment type, remark and optional
 * photo, and posts it to the server. readIntent takes the amount due and the bill identifiers from
 * the launching intent. initView shows the due amount, caps the amount input and wires the
 * listeners. Submitting checks the amount and asks for confirmation. It then either posts at once
 * or first uploads the picked photo through UploadPicturesUtils, whose result arrives as a message
 * on handler and starts the post. Amount, payment type and remark live in fields, so the delayed
 * path sends the values the user confirmed.
 */
package com.bit.elevator.modle.work.receipt;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityReceiptBinding;
import com.bit.elevator.lib.dialog.PromptDialog;
import com.bit.elevator.modle.news.eventbus.CountNumEvent;
import com.bit.elevator.modle.work.bean.receipt.ReceiptBean;
import com.bit.elevator.modle.work.beanpar.ReceiptFlowAddPar;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.CashierInputFilter;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.pictureselector.PictureSelectUtil;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写回款单信息
 */
public class ReceiptActivity extends BaseBindingActivity<ActivityReceiptBinding> {

    /**应收金额*/
    public double receivables;
    /**签单id*/
    public String billId;
    /**单号*/
    public String billNum;
    /**回款单备注*/
    public String remark;
    /**回款金额*/
    public String amountText;
    /**支付方式*/
    public int payType = 0;
    /**
     * Path of the photo on the device, taken from the first item the picker returned; it is the
     * source file for the upload.
     */
    public String localImagePath;
    /**
     * Remote name generated when a photo is picked. A non-empty value makes submitOrUpload upload
     * before posting, and it is the single entry sent in the request's image list.
     */
    public String imagePath;
    /**
     * Created in initView and reused for every loading, success and error message of the submit
     * flow.
     */
    public PromptDialog loadingDialog;

    private void bindListeners() {
        binding.etReceiptsPaymentMoney.setOnFocusChangeListener(this::onAmountFocusChanged);
        binding.rlReceiptsMore.setOnClickListener(this::showPayTypeDialog);
        binding.ivReceiptsAddPicture.setOnClickListener(this::onAddPictureClicked);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The chosen position is stored as payType, so this array's order defines the codes sent: 0, 1
     * and 2 in listed order.
     */
    private void showPayTypeDialog(View view) {
        //定义一个数组
        String[] payType = new String[]{ "转账", "支票","现金"};
        DialogUtil.Companion.getInstance().showSelectPopup(getContext(), "", payType, this::onPayTypeSelected);
    }

    private void onAddPictureClicked(View view) {
        showPictureSourceDialog();
    }

    /**
     * The trimmed values are kept in fields rather than locals because the upload path reads them
     * later from the handler callback.
     */
    private void onSubmitClicked(View view) {
        amountText = binding.etReceiptsPaymentMoney.getText().toString().trim();
        remark = binding.etReceiptsPaymentHint.getText().toString().trim();
        if (TextUtils.isEmpty(amountText)) {
            ToastUtil.Companion.getInstance().showToast("请输入金额！");
        } else {
            // Only strictly positive amounts go on to confirmation; "0" and "0.00" are rejected
            // with a toast.
            if (Double.parseDouble(amountText) > 0) {
                confirmSubmit();
            }else{
                ToastUtil.Companion.getInstance().showToast("输入金额应大于0");
            }
        }
    }

    /**
     * A null intent leaves the defaults of receivables 0 with a null bill id and number.
     * receivables also falls back to 0 when its extra is absent.
     */
    @Override
    public void readIntent(Intent intent) {
        if (intent != null){
            receivables = intent.getDoubleExtra("receivables", 0);
            billId = intent.getStringExtra("billId");
            billNum = intent.getStringExtra("billNum");
        }
    }

    @NonNull
    @Override
    public ActivityReceiptBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityReceiptBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("添加回款");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);

        //初始化loading
        loadingDialog = new PromptDialog(this);

        // Builds the due-amount label from receivables as formatted by MoneyUtils, placed between
        // a prefix and a currency suffix.
        StringBuffer stringBuffer = new StringBuffer("应付金额").append(MoneyUtils.formatMoney(receivables)).append("元");
        binding.tvReceiptsPayableMoney.setText(stringBuffer);
        //最大输入金额999999.99
        InputFilter[] inputFilters = {new CashierInputFilter(999999.99)};
        // setFilters replaces any filters already on the field, so the cashier filter is the only
        // one applied.
        binding.etReceiptsPaymentMoney.setFilters(inputFilters);
        bindListeners();
    }


    public final void onAmountFocusChanged(View view, boolean hasFocus) {
        // Reformats only when focus leaves a non-empty field, so "12.5" becomes "12.50" and "3"
        // becomes "3.00".
        if (!hasFocus && !TextUtils.isEmpty(binding.etReceiptsPaymentMoney.getText().toString().trim())) {
            // 获取EditText中的输入值
            String inputStr = binding.etReceiptsPaymentMoney.getText().toString().trim();
            double inputValue = Double.parseDouble(inputStr);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String formattedValue = decimalFormat.format(inputValue);
            // 设置EditText的显示内容为格式化后的值
            binding.etReceiptsPaymentMoney.setText(formattedValue);
        }
    }

    /**
     * index is the position in the array built by showPayTypeDialog, and item is its label, which
     * is echoed into the payment type view.
     */
    public final void onPayTypeSelected(int index, String item) {
        payType = index;
        binding.ivReceiptsPaymentType.setText(item);
    }

    /**
     * Only the first result is read, so the picker must deliver at least one item. Picking again
     * overwrites both paths and generates a new remote name.
     */
    private void onPictureSelected(ArrayList<LocalMedia> res) {
        localImagePath = res.get(0).getRealPath();
        imagePath = OssController.getInstance().generateImageName("oss_image");
        //展示选中的图片
        Glide.with(ReceiptActivity.this)
                .load(localImagePath)
                .into(binding.ivReceiptsAddPicture);

    }

    public final void onPictureSourceSelected(String[] strings, int index, String item) {
        // Branches on the label text rather than the index, so these checks depend on the array
        // built in showPictureSourceDialog.
        if (item.equals(strings[0])) { //相机
            PictureSelectUtil.checkPermissionAndOpenCamera(ReceiptActivity.this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    onPictureSelected(result);
                }

                // Cancelling leaves any earlier selection and both image paths unchanged.
                @Override
                public void onCancel() {

                }
            });
        } else if (item.equals(strings[1])) { //相册
            PictureSelectUtil.checkPermissionAndOpenGallery(ReceiptActivity.this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    onPictureSelected(result);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void showPictureSourceDialog() {
        String[] strings  = new String[]{"拍照", "从相册上传"};
        DialogUtil.Companion.getInstance().showSelectPopup(this, "", strings, (index, item) -> {
            onPictureSourceSelected(strings, index, item);
        });

    }

    /**
     * Reached only after the confirmation popup is accepted.
     */
    public final void submitOrUpload() {
        // 静默上传图片
        if (TextUtils.isEmpty(imagePath)) {
            loadingDialog.showLoading("正在提交...");
            sendPayment(amountText, payType, remark);
        } else {
            loadingDialog.showLoading("正在上传图片...");
            // The upload reports back through handler rather than a callback, so sendPayment is
            // started from there.
            UploadPicturesUtils.getInstance().uploadSilently(localImagePath, imagePath, handler);
        }
    }

    //上传图片返回结果
    public final Handler handler = new Handler(msg -> {
        // what 0 reports a failed upload and 1 a finished one; any other value is ignored.
        // Returning true marks the message as consumed.
        switch (msg.what) {
            case 0:
                loadingDialog.showError("图片上传失败");
                break;
            case 1:
                sendPayment(amountText, payType, remark);
                break;
        }
        return true;
    });

    public final void confirmSubmit() {
        // The prompt shows amountText as typed and trimmed, which lacks two-decimal formatting if
        // the field never lost focus.
        DialogUtil.Companion.getInstance().showConfirmPopup(ReceiptActivity.this, "", "确认已收款¥" + amountText + "元？",
                ReceiptActivity.this::submitOrUpload);
    }

    public final void sendPayment(String amountText, int payType, String remark) {

        // amountText has already parsed as a positive number in onSubmitClicked. toRawMoney
        // converts that number into the value sent as payments.
        double amount = Double.parseDouble(amountText);
        double amountValue = MoneyUtils.toRawMoney(amount);
        ReceiptFlowAddPar receiptFlowAddPar = new ReceiptFlowAddPar();
        receiptFlowAddPar.setBillId(billId);
        receiptFlowAddPar.setBillNum(billNum);
        receiptFlowAddPar.setPayments(amountValue);
        receiptFlowAddPar.setPayType(payType);
        receiptFlowAddPar.setPayRemark(remark);

        // The image list is set only when a photo was picked, so requests without a photo leave it
        // unset.
        if (imagePath != null && !TextUtils.isEmpty(imagePath)) {
            ArrayList<String> imagePathList = new ArrayList<>();
            imagePathList.add(imagePath);
            receiptFlowAddPar.setImagePath(imagePathList);
        }

        String url = ConfigApi.getInstance().maintenanceBillPaymentLogAdd;
        HttpRequest.getInstance().post(this, url, receiptFlowAddPar, new HttpResponse<ApiRes<ReceiptBean>>() {
            @Override
            public void onSuccess(ApiRes<ReceiptBean> res) {
                // On success the dialog shows a confirmation, the page closes one second later,
                // and CountNumEvent(true) is posted on the default EventBus.
                if (res.isSuccess()) {
                    loadingDialog.showSuccess("提交成功");
                    new Handler().postDelayed(() -> {
                        finishAfterSuccess();
                    }, 1000);
                    EventBus.getDefault().post(new CountNumEvent(true));
                }else if (res.getCode() == 6030006) {//维保端物业功能已关闭
                    loadingDialog.showError("维保端物业功能已被关闭，提交失败");
                    new Handler().postDelayed(() -> {
                        finishAfterError();
                    }, 1000);
                    EventBus.getDefault().post(new CountNumEvent(true));
                }else {
                    loadingDialog.showError(res.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.showError(msg);
            }

            // Nothing is needed here, because every branch above and onError already switch the
            // loading dialog to a success or error state.
            @Override
            public void onFinished() {

            }
        });
    }

    private void finishAfterSuccess() {
        finish();
    }
    /*关闭页面*/
    private void finishAfterError() {
        finish();
    }

}
