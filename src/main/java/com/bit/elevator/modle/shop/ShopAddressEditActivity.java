/*
 * Lets the user add or edit a shop delivery address and submit it. The intent supplies the mode
 * and, for edits, the address as JSON, which fillForm copies into the form. The province, city and
 * area fields are shared state: fillForm, the area dialog callback and the location result each
 * overwrite them and refresh the area text, and saveAddress reads them when it builds the request.
 * Region data for the dialog is requested in initView and passed to
 * CountryAddressUtils.buildRegionLists.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.ShopAddressListBean;
import com.bit.elevator.bean.view.AddressAreaBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopAddressEditBinding;
import com.bit.elevator.modle.personcenter.address.LocationActivity;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.CountryAddressUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.dialog.AddressAreaSelectDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopAddressEditActivity extends BaseBindingActivity<ActivityShopAddressEditBinding> {

    /**
     * Any value other than "add" gives the edit title in initView.
     */
    public String type;//编辑类型：新增add、编辑edit
    public ShopAddressListBean address;
    /**
     * Set only when a "data" extra is present, so a new address is posted without an id key.
     */
    public String addressId;
    public boolean defaultFlag;//是否设置为默认地址
    /**
     * Created lazily in showAreaDialog and kept, so the same bean goes into the dialog on every
     * opening.
     */
    public AddressAreaBean areaBean;//地址区域

    public String province;//省份
    public String city;//城市
    public String area;//县区

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; results arrive in onLocationResult.
     */
    public final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onLocationResult
    );

    @Override
    public void initIntent(@Nullable Intent intent) {
        super.initIntent(intent);
        if (intent == null) return;
        type = intent.getStringExtra("type");
        // A missing or empty type falls back to add mode.
        if (TextUtils.isEmpty(type)) {
            type = "add";
        }
        String data = intent.getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Gson gson = new Gson();
        // The passed address is parsed once here; fillForm reads it later, and its id makes the
        // save carry an id.
        address = gson.fromJson(data, ShopAddressListBean.class);
        addressId = address.getId();
    }

    @Override
    @NonNull
    public ActivityShopAddressEditBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopAddressEditBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText(type.equals("add") ? "新增收货地址" : "编辑收货地址");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setColorType(1);
        binding.userAreaLayout.setOnClickListener(this::onAreaClick);
        binding.setDefaultIcon.setOnClickListener(this::onDefaultCheckClick);
        binding.setDefaultText.setOnClickListener(this::onDefaultLabelClick);
        binding.locationButton.setOnClickListener(this::onLocationClick);
        binding.confirmText.setOnClickListener(this::onSaveClick);
        fillForm();
        // The method reference hands the loaded region list to applyCountryAddressList.
        CountryAddressUtils.getInstance().requestRegions(this, ShopAddressEditActivity::applyCountryAddressList);
    }

    //关闭页面
    private void onBackClick(View view) {
        finish();
    }

    //区域选择点击事件
    private void onAreaClick(View view) {
        showAreaDialog();
    }

    //设置为默认地址
    private void onDefaultCheckClick(View view) {
        // The icon and the label toggle the same flag, so tapping them twice in any mix returns to
        // the starting state.
        defaultFlag = !defaultFlag;
        binding.setDefaultIcon.setImageResource(defaultFlag ? R.drawable.icon_shop_address_default_select : R.drawable.icon_shop_address_default_unselect);
    }

    //设置为默认地址
    private void onDefaultLabelClick(View view) {
        defaultFlag = !defaultFlag;
        binding.setDefaultIcon.setImageResource(defaultFlag ? R.drawable.icon_shop_address_default_select : R.drawable.icon_shop_address_default_unselect);
    }

    //地址定位
    private void onLocationClick(View view) {
        Intent intent = new Intent(this, LocationActivity.class);
        locationLauncher.launch(intent);
    }

    //保存地址
    private void onSaveClick(View view) {
        saveAddress();
    }

    //填充收货地址表单
    private void fillForm() {
        // In add mode there is no address, so the form stays blank and defaultFlag stays false.
        if (address == null) {
            return;
        }
        binding.userNameEdit.setText(address.getReceiverName());
        binding.userPhoneEdit.setText(address.getPhone());
        binding.addressDetailEdit.setText(address.getAddress());
        province = address.getProvince();
        city = address.getCity();
        area = address.getArea();
        // The area text is the three names joined without separators, for example province A, city
        // B and area C show ABC.
        String areaText = province + city + area;
        binding.userAreaText.setText(areaText);
        defaultFlag = address.isDefaultFlag();
        binding.setDefaultIcon.setImageResource(defaultFlag ? R.drawable.icon_shop_address_default_select : R.drawable.icon_shop_address_default_unselect);
    }

    //地址定位结果
    public final void onLocationResult(ActivityResult result) {
        // Only RESULT_POI with data is accepted; a cancel or any other code leaves the form
        // unchanged.
        if (result.getResultCode() != LocationActivity.RESULT_POI || result.getData() == null) return;
        // The POI's province, city and ad name replace the region; areaBean is not touched, so the
        // dialog still opens on its previous selection.
        PoiItem poiItem = result.getData().getParcelableExtra("PoiItem");
        if (poiItem == null) return;
        province = poiItem.getProvinceName();
        city = poiItem.getCityName();
        area = poiItem.getAdName();
        String areaText = province + city + area;
        binding.userAreaText.setText(areaText);
        // The detail becomes snippet, a dash and title, for example snippet "Road 1" and title
        // "Tower A" give "Road 1-Tower A", and it overwrites any typed detail.
        String address = poiItem.getSnippet() + "-" + poiItem.getTitle();
        binding.addressDetailEdit.setText(address);
    }

    //显示区域选择弹窗
    public final void showAreaDialog() {
        if (areaBean == null) {
            areaBean = new AddressAreaBean();
        }
        AddressAreaSelectDialog dialog = new AddressAreaSelectDialog(this, areaBean, this::onAreaSelected);
        DialogUtil.Companion.getInstance().showCustomPopup(this, dialog);
    }

    //区域选择回调
    public final void onAreaSelected(AddressAreaBean bean) {
        // The dialog's bean replaces the kept one, so the next opening starts from this choice.
        areaBean = bean;
        province = areaBean.getProvince();
        city = areaBean.getCity();
        area = areaBean.getArea();
        String areaText = areaBean.getProvince() + areaBean.getCity() + areaBean.getArea();
        binding.userAreaText.setText(areaText);
    }

    //保存收货地址
    public final void saveAddress() {
        // Fields are checked in the order name, phone, detail, region, and the first empty one
        // shows its own hint text as the toast.
        String userName = binding.userNameEdit.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.Companion.getInstance().showToast(binding.userNameEdit.getHint().toString());
            return;
        }
        String phone = binding.userPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.Companion.getInstance().showToast(binding.userPhoneEdit.getHint().toString());
            return;
        }
        String addressDetail = binding.addressDetailEdit.getText().toString();
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtil.Companion.getInstance().showToast(binding.addressDetailEdit.getHint().toString());
            return;
        }
        // The region check fails only when all three parts are empty; one filled part is enough to
        // submit.
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(area)) {
            ToastUtil.Companion.getInstance().showToast(binding.userAreaText.getHint().toString());
            return;
        }
        String url = ConfigApi.getInstance().shopReceiveAddressSave;
        Map<String, Object> params = new HashMap<>();
        if (addressId != null) {
            params.put("id", addressId);
        }
        params.put("receiverName", userName);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("address", addressDetail);
        // The default flag is sent as a boolean value.
        params.put("defaultFlag", defaultFlag);
        // The loading view stays up until onFinished calls hideLoading.
        showLoading();
        HttpRequest.getInstance().postString(this, url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                if (NetworkUtil.getInstance().isSuccess(res)) {
                    ToastUtil.Companion.getInstance().showStyledToast("保存成功");
                    // When this page was opened from ShopAddressListActivity, that page reloads
                    // its list in onResume, so the saved address shows there.
                    finish();
                } else {
                    // A rejected save keeps the page open with the form filled so it can be
                    // corrected and sent again.
                    ToastUtil.Companion.getInstance().showToast(NetworkUtil.getInstance().getMessage(res));
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                hideLoading();
            }
        });
    }

    //应用区域数据
    public static void applyCountryAddressList(List list) {
        // The raw-typed list is passed straight on to build the region lists.
        CountryAddressUtils.getInstance().buildRegionLists(list);
    }

}
