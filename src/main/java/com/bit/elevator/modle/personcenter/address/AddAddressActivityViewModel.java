/*
 * Holds the address DAO for the activity's lifetime, opens the three-level region picker once its
 * data is loaded, and writes an updated address to the database on a background task.
 */
package com.bit.elevator.modle.personcenter.address;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.bit.elevator.bean.personcenter.AddressBean;
import com.bit.elevator.modle.personcenter.address.dao.AddressDao;
import com.bit.elevator.modle.personcenter.address.dao.AddressRoomDataBase;
import com.bit.elevator.utils.CountryAddressUtils;
import com.bit.elevator.utils.dialog.DialogUtil;

import org.jaaksi.pickerview.picker.OptionPicker;

/**
 * 收货地址关联的 ViewModel 层
 * 说明: 持有地址数据库的 Dao, 并负责弹出省市区选择框
 */

public class AddAddressActivityViewModel extends AndroidViewModel {

    private AddressDao addressDao;

    public AddAddressActivityViewModel(@NonNull Application application) {
        super(application);
        // The DAO is taken once from the database singleton and shared by every caller of
        // getAddressDao and cacheAddress.
        addressDao = AddressRoomDataBase.getInstance(application).addressDao();
    }

    void showCityPicker(Activity mActivity, OptionPicker.OnOptionSelectListener optionSelectListener) {
        // If any of the three lists is still empty, the call returns without a message and no
        // picker appears.
        if (!CountryAddressUtils.getInstance().provinces.isEmpty() &&
                !CountryAddressUtils.getInstance().cities.isEmpty() &&
                !CountryAddressUtils.getInstance().districts.isEmpty()) {
            DialogUtil.Companion.getInstance().showOptionPicker(mActivity, "", 3, optionSelectListener);
        }
    }

    AddressDao getAddressDao() {
        return addressDao;
    }

    void cacheAddress(AddressBean addressBean) {
        // AsyncTask keeps the DAO write off the main thread.
        new UpdateAsyncTask(addressDao).execute(addressBean);
    }

    private static class UpdateAsyncTask extends AsyncTask<AddressBean, Void, Void> {
        private AddressDao addressDao;

        private UpdateAsyncTask(AddressDao mAddressDao) {
            this.addressDao = mAddressDao;
        }

        @Override
        protected Void doInBackground(AddressBean... addressBeans) {
            // Only the first argument is written; cacheAddress always passes exactly one.
            addressDao.update(addressBeans[0]);
            return null;
        }
    }
}
