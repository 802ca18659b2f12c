/*
 * Shows one stock part's details and lets the user either add it to a per-order cart or buy it
 * directly. initViews sets the bottom bar's visibility from PartCenterActivity.partCenterKey,
 * requests details by inventoryId, and wires the buttons. The add and buy handlers depend on the
 * loaded PartDetailsBean. Image URLs are signed through OSS before the banner starts. Buying
 * stores a single-item order under partOrderId and opens PlaceOrderActivity; a RESULT_OK from it
 * is passed back and this screen closes.
 */
package com.bit.elevator.modle.work.partcenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.OSS;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.OssService;
import com.bit.elevator.aliyun.UIDisplay;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityPartDetailsBinding;
import com.bit.elevator.modle.work.GlideImageLoader;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.bit.elevator.modle.work.bean.PartDetailsBean;
import com.bit.elevator.modle.work.partcenter.view.DialogPartAdd;
import com.bit.elevator.modle.work.utils.GoodsUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/*
 * 配件详情
 */
public class PartDetailsActivity extends BaseBindingActivity<ActivityPartDetailsBinding> {
    /**
     * Null until loadDetails succeeds; add-to-cart and buy both check it and show a toast instead
     * of acting.
     */
    public PartDetailsBean partDetails;
    /**
     * Read from the "inventory_id" extra; when empty, initViews requests nothing.
     */
    public String inventoryId;//库存id
    /**
     * Key under which GoodsUtils stores both the cart and the order lists; it is also forwarded to
     * PlaceOrderActivity.
     */
    public String partOrderId;//采购申报单
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> placeOrderLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPlaceOrderResult
    );

    @Override
    public void readIntentExtras(Intent intent) {
        // With no intent, both ids stay null.
        if (intent != null) {
            inventoryId = intent.getStringExtra("inventory_id");
            partOrderId = intent.getStringExtra("part_order_id");
        }
    }

    @NonNull
    @Override
    public ActivityPartDetailsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityPartDetailsBinding.inflate(inflater);
    }

    public final void loadBanner(List<String> listImage) {
        // 顶部轮播图
        binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        binding.banner.setBannerAnimation(Transformer.DepthPage);
        binding.banner.isAutoPlay(true);//设置是否自动轮播
        // Delay between slides, in milliseconds.
        binding.banner.setDelayTime(4000);
        binding.banner.setIndicatorGravity(BannerConfig.CENTER);

        // Starts empty and is filled only in onImagesSigned. With no images the banner is
        // configured but never started.
        List<String> listInnerImage = new ArrayList<>();
        if (listImage != null && !listImage.isEmpty()) {
            UIDisplay uid = new UIDisplay();
            OSS oss = OssController.getInstance().createOssClient();
            // The callback captures listInnerImage, and that same list is handed to the banner
            // once signed URLs arrive.
            uid.setmOnSignListUrlCallBack(listUrl -> onImagesSigned(listInnerImage, listUrl));
            new OssService(oss, uid).signUrlsAsync(listImage);
        }
    }

    public final void onImagesSigned(List<String> listInnerImage, List<String> listUrl) {
        // Appends the signed URLs and only then sets images and starts the banner, so it shows
        // signed URLs rather than the raw ones.
        listInnerImage.addAll(listUrl);
        binding.banner
                .setImages(listInnerImage)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    private void bindListeners() {
        binding.tvAddCart.setOnClickListener(this::onAddToCartClicked);
        binding.tvBuy.setOnClickListener(this::onBuyClicked);
    }

    private void onBackClicked(final View v) {
        finish();
    }

    private void onAddToCartClicked(final View v) {
        if (partDetails == null) {
            ToastUtil.Companion.getInstance().showToast("服务器异常，请稍后重试!");
            return;
        }
        // The cart is stored per partOrderId, so each order keeps its own list.
        List<GoodsBean> listGoods = GoodsUtils.getShoppingCart(partOrderId);
        if (!listGoods.isEmpty()) {
            boolean exist = false;
            for (GoodsBean bean : listGoods) {
                // Duplicates are detected by unitId. equals is called on the loaded part's unitId,
                // so that value must be non-null.
                if (partDetails.getUnitId().equals(bean.getUnitId())) {
                    exist = true;
                    ToastUtil.Companion.getInstance().showToast("已经加入列表，请不要重复添加!");
                    break;
                }
            }
            if (!exist) {
                GoodsBean bean = new GoodsBean();
                bean.setGoodName(partDetails.getUnitName());
                bean.setPrice(partDetails.getPrice());
                bean.setUnitId(partDetails.getUnitId());
                bean.setStock(partDetails.getStock());
                // A new cart entry always starts at quantity 1; its image is the first detail
                // image, or an empty string when there are none.
                bean.setNum(1L);
                List<String> listImages = partDetails.getImages();
                if (listImages != null && !listImages.isEmpty()) {
                    bean.setImgUrl(listImages.get(0));
                } else {
                    bean.setImgUrl("");
                }
                listGoods.add(bean);
                GoodsUtils.saveShoppingCart(listGoods, partOrderId);
                ToastUtil.Companion.getInstance().showToast("加入成功");
            }
        } else {
            // With an empty cart, the same entry is built and saved without the duplicate check.
            GoodsBean bean = new GoodsBean();
            bean.setGoodName(partDetails.getUnitName());
            bean.setPrice(partDetails.getPrice());
            bean.setUnitId(partDetails.getUnitId());
            bean.setStock(partDetails.getStock());
            bean.setNum(1L);
            List<String> listImages = partDetails.getImages();
            if (listImages != null && !listImages.isEmpty()) {
                bean.setImgUrl(listImages.get(0));
            } else {
                bean.setImgUrl("");
            }
            listGoods.add(bean);
            GoodsUtils.saveShoppingCart(listGoods, partOrderId);
            ToastUtil.Companion.getInstance().showToast("加入成功");
        }
    }

    private void onBuyClicked(final View v) {
        if (partDetails == null) {
            ToastUtil.Companion.getInstance().showToast("服务器异常，请稍后重试!");
            return;
        }
        // The quantity is chosen in the dialog, which then calls placeOrder.
        showAddPartDialog();
    }

    private void onPlaceOrderResult(ActivityResult result) {
        // 处理返回结果
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public final void loadDetails(String inventoryId) {
        // For example, an inventoryId of 42 gives "/v1/stock/unit/42/detail".
        String path = PartCenterUtil.stockUnitDetailPath.replace("{id}", inventoryId);
        HttpRequest.getInstance().get(this, path, new HttpResponse<ApiRes<PartDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<PartDetailsBean> result) {
                if (result.isSuccess() && result.getData() != null) {
                    partDetails = result.getData();
                    loadBanner(partDetails.getImages());
                    binding.tvUnitName.setText(partDetails.getUnitName());
                    binding.partsPriceText.setText(MoneyUtils.formatMoney(partDetails.getPrice()));
                    // Zero stock shows the out-of-stock label; otherwise the count is appended to
                    // the stock label, for example 5 gives the label followed by 5.
                    binding.tvStock.setText(partDetails.getStock() == 0L ? "缺货" : "库存" + partDetails.getStock());
                    binding.brandText.setText(partDetails.getBrandName());
                    binding.elevatorTypeText.setText(partDetails.getElevatorTypeName());
                    binding.tvUnitTypeName.setText(partDetails.getUnitTypeName());
                    binding.tvUnitModel.setText(partDetails.getUnitModel());
                    binding.tvUnitNum.setText(partDetails.getUnitNum());
                    binding.inventoryRemarkText.setText(partDetails.getRemark());
                }
            }

            // Errors are ignored. partDetails then stays null, so both buttons show the
            // server-error toast.
            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void showAddPartDialog() {
        // placeOrder is passed as the callback that receives the chosen quantity.
        DialogPartAdd dialogCommon = new DialogPartAdd(this, partDetails, this::placeOrder);
        DialogUtil.Companion.getInstance().showCustomPopup(PartDetailsActivity.this, dialogCommon);
    }

    public final void placeOrder(int num) {
        // The stored order list is read, deleted and cleared, so the saved order holds exactly
        // this one part with the chosen quantity.
        List<GoodsBean> listGoods = GoodsUtils.getOrders(partOrderId);
        GoodsUtils.deleteOrder(partOrderId);
        listGoods.clear();
        GoodsBean bean = new GoodsBean();
        bean.setGoodName(partDetails.getUnitName());
        bean.setPrice(partDetails.getPrice());
        bean.setUnitId(partDetails.getUnitId());
        bean.setStock(partDetails.getStock());
        bean.setNum(num);
        List<String> listImages = partDetails.getImages();
        if (listImages != null && !listImages.isEmpty()) {
            bean.setImgUrl(listImages.get(0));
        } else {
            bean.setImgUrl("");
        }
        listGoods.add(bean);
        // Saved before launching, so PlaceOrderActivity can read it using the part_order_id extra.
        GoodsUtils.saveOrders(listGoods, partOrderId);
        Intent intent = new Intent(this, PlaceOrderActivity.class);
        intent.putExtra("part_order_id", partOrderId);
        // The stock count is passed along with the order, presumably so the next screen can check
        // the quantity against it.
        intent.putExtra("stock", partDetails.getStock());
        placeOrderLauncher.launch(intent);
    }

    @Override
    public void initViews() {
        // 按配件中心的入口类型控制视图显示
        if (PartCenterActivity.partCenterKey == 12) {
            binding.layoutBottom.setVisibility(View.GONE);
        } else if (PartCenterActivity.partCenterKey == 13) {
            binding.layoutBottom.setVisibility(View.VISIBLE);
        } else if (PartCenterActivity.partCenterKey == 14) {
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
        // Without an inventory id no request is made, and the buttons only show the error toast.
        if (!TextUtils.isEmpty(inventoryId)) {
            loadDetails(inventoryId);
        }

        binding.titleBarView.setTvTitleText("配件详情");
        binding.titleBarView.setColorType(1);
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);

        bindListeners();
    }
}
