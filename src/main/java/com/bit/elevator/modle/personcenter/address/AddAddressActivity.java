/*
 * Runs the screen for creating or editing a delivery address. The intent chooses the mode; the
 * form is filled from a local draft when creating, or from the stored address when editing; and
 * the region comes from a picker or from a map location. Submitting checks four fields in order
 * and passes them to the presenter, which reports back through EditCallback: onSuccess after a
 * create, onComplete after an edit, onError on failure. Province, city and area are kept in fields
 * rather than read from views, so every way of choosing a region must set all three. While
 * autoSave is on, onPause writes the form as a draft, and a successful create clears it.
 */
package com.bit.elevator.modle.personcenter.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.amap.api.services.core.PoiItem;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.personcenter.AddressBean;
import com.bit.elevator.databinding.ActivityAddAddressBinding;
import com.bit.elevator.modle.personcenter.address.event.AddressEvent;
import com.bit.elevator.modle.personcenter.address.interfaces.EditCallback;
import com.bit.elevator.modle.personcenter.address.interfaces.SelectCityCallback;
import com.bit.elevator.modle.personcenter.address.utils.AddCacheUtils;
import com.bit.elevator.modle.personcenter.beanpar.AddAddressPar;
import com.bit.elevator.utils.CountryAddressUtils;
import com.bit.elevator.utils.InputMethodUtil;
import com.bit.elevator.utils.TextChangedUtils;
import com.bit.elevator.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增收货地址
 */
public class AddAddressActivity extends BaseBindingActivity<ActivityAddAddressBinding> implements
        EditCallback, SelectCityCallback {

    private AddAddressActivityPresenter presenter;
    /**
     * Id of the address being edited, read from the intent; it is used only in edit mode, to load
     * the stored record and to send the update.
     */
    private String addressId;
    /**
     * Any other value leaves the title unset and makes submit do nothing.
     */
    private int addressType = 1;//默认新建地址 ；1=新建地址，2=编辑地址
    /**
     * Region parts sent on submit and saved in the draft. They start empty and are set by the
     * draft, the stored address, the picker or the map result; tvArea only shows their joined
     * text.
     */
    private String province = "";
    private String city = "";
    private String area = "";

    /**
     * Draft loaded in initViews; saveDraft reuses this object and creates one only if no draft
     * existed.
     */
    private AddAddressPar addPar;// 用于保存缓存数据

    /**
     * While true, onPause writes the form to the draft cache. It is turned off when an edit
     * screen opens or a new address is saved.
     */
    private boolean autoSave = true;

    @Override
    public void readIntentExtras(Intent externalIntent) {
        if (null != externalIntent) {
            // Missing extras fall back to create mode with a null id.
            addressType = externalIntent.getIntExtra("selected_address_type", 1);
            addressId = externalIntent.getStringExtra("Address_Id");
        }
    }

    @Override
    public @NonNull
    ActivityAddAddressBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAddAddressBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // The presenter is created first because the edit branch below already needs it to load
        // the address.
        presenter = new AddAddressActivityPresenter(this, this);
        if (addressType == 1) {
            vb.titleBarView.setTvTitleText("新增收货地址");
        } else if (addressType == 2) {
            vb.titleBarView.setTvTitleText("修改收货地址");
            autoSave = false;
            // The stored address arrives asynchronously and fills the form through applyAddress;
            // autoSave is already off, so pausing the edit screen never writes its contents into
            // the create-mode draft.
            presenter.getAddressLiveData(addressId).observe(this, this::applyAddress);
        }

        vb.titleBarView.setRightText("保存");
        vb.titleBarView.setLeftOnClickListener(this::onCancelClick);
        vb.titleBarView.setRightOnClickListener(this::onSubmitClick);
        //自动填充缓存地址信息
        addPar = AddCacheUtils.getInstance(this).getAddPar();
        // Only create mode restores the draft, so an edit screen never shows draft values.
        if (addressType == 1 && null != addPar) {
            showCachedAddress();
        }

        // This call comes before any picker request can be made; showCityPicker opens nothing
        // unless the province, city and district lists in CountryAddressUtils are non-empty.
        CountryAddressUtils.getInstance().getCountryAddress();
        bindTextWatchers();

    }

    /**
     * A null address leaves the form empty but still turns autoSave off.
     */
    private void applyAddress(AddressBean address) {
        if (null != address) {
            province = address.getProvince();
            city = address.getCity();
            area = address.getArea();

            setViewData(address);
        }
        autoSave = false;
    }

    /**
     * The text watcher calls this with whether the four watched views allow submission; it
     * recolours the title bar's save text and also enables or disables it.
     */
    private void updateSubmitState(boolean canSubmit) {
        if (canSubmit) {
            vb.titleBarView.setRightTextColor(R.color.title_submit);
            vb.titleBarView.setRightTextEnabled(true);
        } else {
            vb.titleBarView.setRightTextColor(R.color.title_un_submit);
            vb.titleBarView.setRightTextEnabled(false);
        }
    }

    /**
     * Copies the current form and the region fields into addPar and persists it through
     * AddCacheUtils. The region comes from the fields, not from tvArea's text.
     */
    private void saveDraft() {
        if (addPar == null) {
            addPar = new AddAddressPar();
        }
        addPar.setConsignee(vb.etConsignee.getText().toString());
        addPar.setContactPhone(vb.etContactPhone.getText().toString());
        addPar.setProvince(province);
        addPar.setCity(city);
        addPar.setArea(area);
        addPar.setAddress(vb.etAddressDetails.getText().toString());
        AddCacheUtils.getInstance(this).saveAddPar(addPar);
    }

    private void bindTextWatchers() {
        TextChangedUtils.MyTextViewsListener myTextViewsListener = this::updateSubmitState;
        TextChangedUtils.watchTextViews(myTextViewsListener, vb.etConsignee, vb.etContactPhone, vb.tvArea, vb.etAddressDetails);
    }

    /**
     * Fills the form from addPar and rebuilds tvArea's text from the non-empty region parts,
     * skipping the city when it equals the province. For example, province X, city X, area Y shows
     * XY, while X, Z, Y shows XZY. An empty part also leaves the matching field unchanged.
     */
    private void showCachedAddress() {
        // 显示新建时缓存的数据
        vb.etConsignee.setText(addPar.getConsignee());
        vb.etContactPhone.setText(addPar.getContactPhone());
        vb.tvArea.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(addPar.getProvince())) {
            province = addPar.getProvince();
            builder.append(province);
        }
        if (!TextUtils.isEmpty(addPar.getCity())) {
            city = addPar.getCity();
            if (!addPar.getCity().equals(addPar.getProvince())) {
                builder.append(city);
            }
        }
        if (!TextUtils.isEmpty(addPar.getArea())) {
            area = addPar.getArea();
            builder.append(area);
        }
        vb.tvArea.setText(builder.toString());
        vb.etAddressDetails.setText(addPar.getAddress());
    }


    @Override
    public void onError(String failStr) {
        // The form stays open, so the user can correct it and submit again.
        ToastUtil.Companion.getInstance().showToast(failStr);
    }

    @Override
    public void onComplete() {
        // Edit path: unlike onSuccess, it posts no AddressEvent and leaves the draft alone.
        ToastUtil.Companion.getInstance().showToast("保存成功");
        finish();
    }

    public void btnLocation(View view) {
        Intent intent = new Intent(this, LocationActivity.class);
        // 1000 is the request code that onActivityResult matches.
        startActivityForResult(intent, 1000);

    }

    @Override
    public void onSuccess(AddressBean data) {
        // Turned off before finish so that the onPause that follows does not write the saved form
        // back into the draft that was just cleared.
        autoSave = false;
        ToastUtil.Companion.getInstance().showToast("保存成功");
        // Any subscriber to AddressEvent on the default bus is notified that an address was
        // created.
        EventBus.getDefault().post(new AddressEvent());
        AddCacheUtils.getInstance(this).clearAddPar();
        finish();
    }

    @Override
    public void onCitySelected(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
        // Example: province X, city X, area Y shows XY; otherwise all three parts are joined.
        vb.tvArea.setText(province.equals(city) ? city + area : (province + city + area));
        vb.tvArea.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
        // Cleared so that detail text typed for the previous region is not submitted with the new
        // one.
        vb.etAddressDetails.setText("");
    }

    public void tvDistrict(View view) {
        // Hides the soft keyboard before the picker dialog opens.
        if (InputMethodUtil.isSoftInputShown(this)) InputMethodUtil.hideSoftInput(this);
        presenter.openCityPicker(this, this);
    }

    private void onCancelClick(View v) {
        finish();
    }

    /**
     * Checks run in the order consignee, phone, region, detail; the first empty one shows its
     * toast and stops the submit. The region counts as unset while tvArea still shows the hint
     * string resource. Create mode sends no id, edit mode sends addressId, and both pass null for
     * isDefault.
     */
    private void onSubmitClick(View view) {
        String consignee = vb.etConsignee.getText().toString(); // consignee 收货人姓名
        if (TextUtils.isEmpty(consignee)) {
            ToastUtil.Companion.getInstance().showToast("请填写收货人");
            return;
        }

        String address = vb.etContactPhone.getText().toString(); // contactPhone 收货人电话
        if (TextUtils.isEmpty(address)) {
            ToastUtil.Companion.getInstance().showToast("请输入手机号");
            return;
        }
        String inputAddress = getResources().getString(R.string.please_input_province_city_district);
        String district = vb.tvArea.getText().toString(); // province,city,area
        if (inputAddress.equals(district)) {
            ToastUtil.Companion.getInstance().showToast("请选择省市区");
            return;
        }
        String detailAddress = vb.etAddressDetails.getText().toString();//detailedAddress 详细地址
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtil.Companion.getInstance().showToast("请填写详细地址");
            return;
        }
        if (addressType == 1) {
            presenter.addAddress(this, consignee, address, province, city, area, detailAddress, null);
        } else if (addressType == 2) {
            presenter.updateAddress(this, addressId, consignee, address, province, city, area, detailAddress, null);
        }

    }

    /**
     * Unlike the picker and draft paths, this joins all three parts even when the city equals the
     * province.
     */
    private void setViewData(AddressBean addressInfo) {
        vb.etConsignee.setText(addressInfo.getConsignee());
        vb.etContactPhone.setText(addressInfo.getContactPhone());
        vb.tvArea.setTextColor(getResources().getColor(R.color.black_33));
        String citys = addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getArea();
        vb.tvArea.setText(citys);
        vb.etAddressDetails.setText(addressInfo.getAddress());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (null != intent) {
            // Only a RESULT_POI result for request 1000 is used. A null intent or any other result
            // leaves the form unchanged.
            if (requestCode == 1000 && resultCode == LocationActivity.RESULT_POI) {
                // 用定位页选中的 POI 回填地址
                PoiItem poiItem = intent.getParcelableExtra("PoiItem");
                if (poiItem != null) {
                    // All three region fields are overwritten from the POI. The detail is built as
                    // snippet-title, so snippet S and title T give S-T.
                    province = poiItem.getProvinceName();
                    city = poiItem.getCityName();
                    area = poiItem.getAdName();
                    String addressAll = province + city + area;
                    String addressDetail = poiItem.getSnippet() + "-" + poiItem.getTitle();
                    vb.tvArea.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                    vb.tvArea.setText(addressAll);
                    vb.etAddressDetails.setText(addressDetail);
                }

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 保存缓存数据
        if (autoSave) {
            saveDraft();
        }
    }
}
