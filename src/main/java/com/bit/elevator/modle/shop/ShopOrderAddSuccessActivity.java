/*
 * Shows a newly placed shop order that is waiting for payment and moves it to a result page once
 * the outcome is known. Intent extras supply a source tag and the order. initView fills in the
 * price, pay method, offline bank details and remark, then starts either a one-second countdown to
 * the payment deadline or a fixed prompt. WeChat orders pay through ShopUtil; other orders pick
 * one voucher photo, upload it and report the result through uiHandler, then submit its object
 * name. Status polling started in onResume, EventBus pay and cancel events, and countdown expiry
 * all end in navigateToResult, and only the first of these opens a follow-up page.
 */
package com.bit.elevator.modle.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.OrderPayResult;
import com.bit.elevator.bean.shop.OrderStatusBean;
import com.bit.elevator.bean.shop.ShopDetailBean;
import com.bit.elevator.bean.shop.ShopOrderAddResult;
import com.bit.elevator.bean.shop.event.ShopOrderDetailEvent;
import com.bit.elevator.bean.shop.event.ShopPayEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopOrderAddSuccessBinding;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.app.AppUtil;
import com.bit.elevator.utils.coroutine.CoroutineUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.pictureselector.PictureSelectUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopOrderAddSuccessActivity extends BaseBindingActivity<ActivityShopOrderAddSuccessBinding> {

    /**
     * Comes from the "from" extra and is defaulted to an empty string; the value "list" hides
     * layoutTip in initView.
     */
    public String fromSource;
    /**
     * Parsed from the "data" extra; nearly every method reads it, so it must be set before
     * initView runs.
     */
    public ShopOrderAddResult orderResult;
    /**
     * Taken from the first goods entry in bindViews; while it is null, loadBankInfo sends no
     * request.
     */
    public String shopId; // 店铺ID
    /**
     * Created only when startCountdown runs the timer branch; otherwise it stays null, which
     * removeCountdownCallbacks checks for.
     */
    public Handler countdownHandler;
    public Runnable countdownTask;
    /**
     * Set by the first call to navigateToResult, so any later poll result, event or timeout is
     * ignored.
     */
    public boolean resultHandled;

    /**
     * Holds at most one local photo path, which a new pick replaces; null until the first pick.
     */
    public List<String> picturePaths;
    /**
     * Holds the single OSS object name made for each upload; the same list is later passed to
     * updateBillCertificate.
     */
    public List<String> uploadPaths;

    // 处理图片上传结果
    public final Handler uiHandler = new Handler(this::handleUploadResult);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopPayEvent event){
        // Only a successful pay event leads to the success page; failed pay events are ignored
        // here.
        if (event != null){
            if (event.isSuccess()){
                navigateToResult(true);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopOrderDetailEvent event){
        if (event != null){
            // Only the action string "cancel" counts, and it leads to the order detail page.
            if (event.getAction() != null && event.getAction().equals("cancel")){
                navigateToResult(false);
            }
        }
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        super.handleIntent(intent);
        if (intent == null){
            return;
        }
        fromSource = intent.getStringExtra("from");
        // A missing extra becomes "" so the equals call in initView has a non-null receiver.
        if (fromSource == null){
            fromSource = "";
        }
        orderResult = AppUtil.getParcelableFromIntent(intent,"data", ShopOrderAddResult.class);
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText("支付订单");
        binding.titleBar.setColorType(1);
        // The title bar's back arrow opens the same leave confirmation as the system back key.
        binding.titleBar.setLeftOnClickListener(this::showLeaveDialog);
        if (fromSource.equals("list")){
            binding.layoutTip.setVisibility(View.INVISIBLE);
        }
        bindViews();
        // Registered after the views are bound and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // super is not called, so the system back key closes the page only through the popup's
        // callback.
        DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(),"确认要离开订单支付？","超过支付时效时订单将被取消，请尽快完成支付。","继续支付","确认离开",()->{
            finish();
        });
    }
    private void showLeaveDialog(View v){
        DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(),"确认要离开订单支付？","超过支付时效时订单将被取消，请尽快完成支付。","继续支付","确认离开",()->{
            finish();
        });
    }
    @NonNull
    @Override
    public ActivityShopOrderAddSuccessBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopOrderAddSuccessBinding.inflate(inflater);
    }
    private void bindViews(){
        binding.priceText.setText(ShopUtil.getInstance().formatPrice(orderResult.getFinalTotalPrice()));
        // Pay method 1 is WeChat; any other value is labelled offline, shows the offline payment
        // layout and shows the remark.
        binding.payMethodText.setText(orderResult.getPayMethod() == 1 ? "支付方式：微信支付" : "支付方式：线下支付");
        // 非微信支付时显示
        binding.layoutOfflinePay.setVisibility(orderResult.getPayMethod() == 1 ? View.GONE : View.VISIBLE);

        if (orderResult.getPayMethod() == 1){
            binding.layoutRemark.setVisibility(View.GONE);
        }else {
            binding.layoutRemark.setVisibility(View.VISIBLE);
            // With an empty remark, tvRemark keeps its layout text.
            if (!TextUtils.isEmpty(orderResult.getRemark())){
                binding.tvRemark.setText(orderResult.getRemark());
            }
        }

        // 设置点击事件
        binding.cancelButtonText.setOnClickListener(this::onShareClick);
        binding.btnPay.setOnClickListener(this::onUploadClick);

        // Non-WeChat orders relabel the pay button and open photo picking from the voucher image;
        // at this point picturePaths is still null when passed to updateSubmitButton.
        if (orderResult.getPayMethod() != 1){
            //  凭证图片
            binding.btnPay.setText("我已完成支付");
            ShopUtil.getInstance().updateSubmitButton(binding.btnPay,picturePaths);
            binding.ivVoucher.setOnClickListener(this::onPictureClick);
        }

        // A missing goods list, an empty list or a null first entry leaves shopId null.
        if (orderResult != null){
            if (orderResult.getGoodsCounts() != null){
                if (!orderResult.getGoodsCounts().isEmpty()){
                    if (orderResult.getGoodsCounts().get(0) != null){
                        shopId = orderResult.getGoodsCounts().get(0).getShopId();

                    }
                }
            }
        }
        loadBankInfo();
        // 开始倒计时:如果订单支付方式是微信支付，开启倒计时
        startCountdown();
    }

    /**
     * 获取收款账户信息
     */
    private void loadBankInfo(){
        if (shopId == null){
            return;
        }
        // The shop id replaces the {id} placeholder in the detail URL.
        String url = ConfigApi.getInstance().shopInfoDetail.replace("{id}",shopId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ShopDetailBean>>() {

            @Override
            public void onSuccess(ApiRes<ShopDetailBean> result) {
                if (result.isSuccess()){
                    if (result.getData() != null){
                        ShopDetailBean data = result.getData();
                        // The bank fields are filled only when the request succeeds and returns
                        // data; network errors are shown as a toast.
                        binding.tvBank.setText(data.getBank());
                        binding.tvBankCompanyName.setText(data.getBankCompanyName());
                        binding.tvBankAccount.setText(data.getBankAccount());
                    }
                }
            }
            @Override
            public void onError(String errorMessage) {
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }


            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // Only payMethod 0 gets the fixed prompt; every other value, 1 included, runs the timer.
        if (orderResult.getPayMethod() == 0){
            binding.tvCountdown.setText("请您尽快完成支付，拍摄支付凭证并上传");
        }else {
            // 微信支付
            countdownHandler = new Handler();
            countdownTask = new Runnable() {
                @Override
                public void run() {
                    // Each tick computes the time left from the deadline rather than counting down
                    // a stored value, so late ticks do not add up; for example, a deadline 90,000
                    // ms ahead shows "01:30".
                    long remaining = orderResult.getDeadLinePayTime() - System.currentTimeMillis();
                    if (remaining > 0) {
                        showCountdown(remaining);
                    } else {
                        // 倒计时结束，显示支付失败
                        binding.tvCountdown.setText("支付失败，订单已取消");
                        // 移除回调
                        removeCountdownCallbacks();
                        navigateToResult(false);
                        return;
                    }
                    // The task schedules itself again every second while time remains.
                    countdownHandler.postDelayed(this, 1000);
                }
            };
            countdownHandler.post(countdownTask);
        }
    }

    public final void navigateToResult(boolean success) {
        if (resultHandled) {
            return;
        }
        resultHandled = true;
        if (success) {
            // On success, the order id, final price and pay method are bundled as OrderPayResult
            // for the success page; otherwise the order detail page opens with the order id.
            OrderPayResult payResult = new OrderPayResult();
            payResult.setOrderId(orderResult.getId());
            payResult.setPrice(orderResult.getFinalTotalPrice());
            payResult.setPayMethod(orderResult.getPayMethod());
            Intent intent = new Intent(this, ShopPaySuccessActivity.class);
            intent.putExtra("data", payResult);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ShopOrderDetailActivity.class);
            intent.putExtra("id", orderResult.getId());
            startActivity(intent);
        }
        // This page closes in both branches.
        finish();
    }

    /**
     * 显示倒计时
     */
    public final void showCountdown(long remainingMillis) {
        // Integer division truncates: 125,400 ms gives 125 s, which is 2 min 5 s and shows
        // "02:05". Minutes are not capped, so two hours shows "120:00".
        int totalSeconds = (int)(remainingMillis / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String timeText = String.format("%02d:%02d", minutes, seconds);
        // 更新倒计时
        binding.tvCountdown.setText("支付剩余时间 " + timeText);
    }

    /**
     * 清除倒计时
     */
    public final void removeCountdownCallbacks() {
        // Both are null when payMethod is 0, since the timer was never created.
        if (countdownHandler != null && countdownTask != null) {
            countdownHandler.removeCallbacks(countdownTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sends a fresh status query, and that query repeats every 3 s while the
        // status stays 0.
        queryOrderStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除倒计时回调
        removeCountdownCallbacks();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 拍摄/上传凭证
     */
    public final void onPictureClick(View v) {
        showPictureSourceDialog();

    }
    /**
     * 微信支付或提交凭证
     */
    public final void onUploadClick(View v) {
        if (orderResult.getPayMethod() == 1){
            //微信支付
            ShopUtil.getInstance().payWithWechat(this,ShopOrderAddSuccessActivity.this,orderResult.getId(),orderResult.getFinalTotalPrice());
        }else {
            // A tap does nothing until a voucher photo has been picked.
            if(picturePaths == null || picturePaths.isEmpty()){
                return;
            }
            uploadPicture();
        }
    }

    public final void onShareClick(View v) {
        ShopUtil.getInstance().showCancelReasonDialog(getContext(),orderResult.getId());
    }

    public final void uploadPicture() {
        // A new object name is made for each attempt; the first local path is uploaded under that
        // name, and the outcome arrives as a Message in handleUploadResult.
        String name = ShopUtil.getInstance().getOss();
        if (uploadPaths == null){
            uploadPaths = new ArrayList<>();
        }
        uploadPaths.clear();
        uploadPaths.add(name);
        // 上传结果通过uiHandler回调
        UploadPicturesUtils.getInstance().uploadSilently(picturePaths.get(0),uploadPaths.get(0),uiHandler);
    }

    /**
     * 处理上传结果的Handler回调
     */
    public final boolean handleUploadResult(Message msg){
        // A what value of 1 means the upload succeeded and the object name list is sent as the
        // order's certificate; any other value shows a failure toast.
        if (msg.what == 1){
            //上传成功
            //调用接口上传订单支付凭证
            ShopUtil.getInstance().updateBillCertificate(orderResult.getId(),uploadPaths);
        }else {
            //上传失败
            ToastUtil.Companion.getInstance().showToast("上传图片失败");
        }
        // Returning true marks the message as handled.
        return true;
    }


    /**
     * 显示图片来源选择对话框
     */
    public final void showPictureSourceDialog() {
        String[] items = {"拍照", "相册"};
        DialogUtil.Companion.getInstance().showSelectPopup(this, "", items,
                (position, item) -> {
                    // The chosen item's text decides between the camera and the gallery.
                    if (item.equals("拍照")) {
                        PictureSelectUtil.checkPermissionAndOpenCamera(this, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first returned item is used; it replaces any earlier
                                // pick, is shown as a preview and updates the submit button's
                                // state.
                                String path = result.get(0).getRealPath();
                                Glide.with(getContext()).load(path).into(binding.ivVoucher);
                                if (picturePaths == null){
                                    picturePaths = new ArrayList<>();
                                }
                                picturePaths.clear();
                                picturePaths.add(path);
                                ShopUtil.getInstance().updateSubmitButton(binding.btnPay,picturePaths);
                            }
                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        PictureSelectUtil.checkPermissionAndOpenGallery(this, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                String path = result.get(0).getRealPath();
                                Glide.with(getContext()).load(path).into(binding.ivVoucher);
                                if (picturePaths == null){
                                    picturePaths = new ArrayList<>();
                                }
                                picturePaths.clear();
                                picturePaths.add(path);
                                ShopUtil.getInstance().updateSubmitButton(binding.btnPay,picturePaths);
                            }
                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
    }

    /**
     * 查询订单状态
     */
    public final void queryOrderStatus(){
        String url = ConfigApi.getInstance().shopOrderQueryInfo.replace("{id}",orderResult.getId());
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<OrderStatusBean>>() {
            @Override
            public void onSuccess(ApiRes<OrderStatusBean> result) {
                if (result.isSuccess()){
                    if (result.getData() != null){
                        // A status of 0 means no change yet, so the query repeats after 3 s.
                        // Statuses 1 and 2 count as paid and 6 as cancelled, each with a toast.
                        // Any other non-zero status goes to the order detail page with no toast.
                        if (result.getData().getStatus() != 0){
                            // 订单状态已变化
                            boolean isSuccess = false;
                            if (result.getData().getStatus() == 1 || result.getData().getStatus() == 2){
                                isSuccess = true;
                                ToastUtil.Companion.getInstance().showToast("支付已完成");
                            }if (result.getData().getStatus() == 6){
                                isSuccess = false;
                                ToastUtil.Companion.getInstance().showToast("订单已取消");
                            }
                            // The lambda needs an effectively final copy of the flag.
                            boolean finalIsSuccess = isSuccess;
                            // Navigation waits 1 s so the toast can be seen before the page
                            // closes.
                            CoroutineUtil.runOnMainDelayed(getLifecycleOwner(), ()->{
                                navigateToResult(finalIsSuccess);
                            },1000);
                        }else {
                            // 3秒后再次查询
                            CoroutineUtil.runOnMainDelayed(getLifecycleOwner(), ()->{
                                queryOrderStatus();
                            },3000);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A request error retries after 3 s with no limit, while an unsuccessful response
                // or null data stops polling.
                CoroutineUtil.runOnMainDelayed(getLifecycleOwner(), ()->{
                    queryOrderStatus();
                },3000);
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
