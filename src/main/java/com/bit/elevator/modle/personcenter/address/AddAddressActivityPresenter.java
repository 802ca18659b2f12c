/*
 * Turns form values into an AddAddressPar request, posts it through HttpRequest and reports the
 * outcome to the EditCallback. It also reads stored addresses and opens the region picker through
 * the activity-scoped view model. A create reports onSuccess with the returned address; an edit
 * first writes the returned address to the local database and then reports onComplete. A response
 * that arrives but is not successful is reported through onError with its message, the same way as
 * a transport failure.
 */
package com.bit.elevator.modle.personcenter.address;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bit.elevator.bean.personcenter.AddressBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.personcenter.address.interfaces.EditCallback;
import com.bit.elevator.modle.personcenter.address.interfaces.SelectCityCallback;
import com.bit.elevator.modle.personcenter.beanpar.AddAddressPar;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

/**
 * 收货地址编辑的 Presenter 层
 * 说明: 介于 {@link AddAddressActivity} 和 {@link AddAddressActivityViewModel} 之间, 主要用于
 * 封装对请求的处理, 将 Activity 使用获取数据相关操作委托给此类
 */
class AddAddressActivityPresenter {

    /**
     * Receives every outcome of both requests; the activity passes itself.
     */
    private final EditCallback callback;
    private final AddAddressActivityViewModel viewModel;

    AddAddressActivityPresenter(AppCompatActivity activity, EditCallback callback) {
        // ViewModelProvider keyed on the activity returns the same view model for that activity,
        // including across configuration changes, rather than a new one per presenter.
        this.viewModel = new ViewModelProvider(activity).get(AddAddressActivityViewModel.class);
        this.callback = callback;
    }

    void addAddress(LifecycleOwner lifecycleOwner, String consignee, String contactPhone, String province,
                    String city, String area, String address, Integer isDefault) {
        AddAddressPar addPar = new AddAddressPar();
        addPar.setConsignee(consignee);// 收货人姓名
        addPar.setContactPhone(contactPhone);// 收货人电话
        addPar.setProvince(province);// 所在省份
        addPar.setCity(city);// 所在城市
        addPar.setArea(area);// 所在地区
        addPar.setAddress(address);// 详细地址
        // A null isDefault leaves the field unset in the request.
        if (null != isDefault) addPar.setIsDefault(isDefault);// 是否默认地址
        String addUrl = ConfigApi.getInstance().deliveryAddressAdd;
        HttpRequest.getInstance().post(lifecycleOwner, addUrl, addPar, new HttpResponse<ApiRes<AddressBean>>() {
            @Override
            public void onSuccess(ApiRes<AddressBean> res) {
                // isSuccess separates a business failure from a delivered success; on success the
                // returned data goes straight to the callback.
                if (res.isSuccess()) {
                    callback.onSuccess(res.getData());
                } else {
                    callback.onError(res.getMessage());
                }
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }

            // Nothing is needed here, because the activity finishes from onSuccess or onComplete.
            @Override
            public void onFinished() {

            }
        });
    }

    void updateAddress(LifecycleOwner lifecycleOwner, String id, String consignee,
                       String contactPhone, String province, String city, String area,
                       String address, Integer isDefault) {

        AddAddressPar addPar = new AddAddressPar();
        // Unlike a create, this request carries the id of the record being changed.
        addPar.setId(id);// 收货id
        addPar.setConsignee(consignee);// 收货人姓名
        addPar.setContactPhone(contactPhone);// 收货人电话
        addPar.setProvince(province);// 所在省份
        addPar.setCity(city);// 所在城市
        addPar.setArea(area);// 所在地区
        addPar.setAddress(address);// 详细地址
        if (null != isDefault) addPar.setIsDefault(isDefault);// 是否默认地址
        String updateUrl = ConfigApi.getInstance().deliveryAddressEdit;
        HttpRequest.getInstance().post(lifecycleOwner, updateUrl, addPar, new HttpResponse<ApiRes<AddressBean>>() {
            @Override
            public void onSuccess(ApiRes<AddressBean> res) {
                if (res.isSuccess()) {
                    // Written locally before onComplete so the stored copy matches the server's
                    // response. The write runs on a background task and may finish after the
                    // activity has closed.
                    viewModel.cacheAddress(res.getData());
                    callback.onComplete();
                } else {
                    callback.onError(res.getMessage());
                }
            }

            @Override
            public void onError(String result) {
                callback.onError(result);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Reads from the local address DAO, not the server, so edit mode shows what was last stored on
     * the device.
     */
    LiveData<AddressBean> getAddressLiveData(String addressId) {
        return viewModel.getAddressDao().getAddressById(addressId);
    }

    /**
     * The picker's listener is wrapped so that its raw indices and values become three names for
     * SelectCityCallback.
     */
    void openCityPicker(Activity mActivity, SelectCityCallback selectCityCallback) {
        viewModel.showCityPicker(mActivity, (picker, position, values) ->
                dispatchCitySelected(selectCityCallback, picker, position, values));
    }

    /**
     * A negative index in a column means nothing was chosen there and yields an empty name. For
     * example, positions {2, -1, -1} give the province value with an empty city and district.
     */
    private static void dispatchCitySelected(SelectCityCallback callback, OptionPicker picker,
                                             int[] position, OptionDataSet[] values) {
        String provinceName = position[0] >= 0 ? values[0].getValue() : "";// 省
        String cityName = position[1] >= 0 ? values[1].getValue() : "";// 市
        String districtName = position[2] >= 0 ? values[2].getValue() : "";// 区
        callback.onCitySelected(provinceName, cityName, districtName);
    }
}
