package com.bit.elevator.modle.personcenter.address.interfaces;

import com.bit.elevator.bean.personcenter.AddressBean;

/**
 * Results of saving a delivery address: onSuccess after adding, onComplete after editing, onError
 * with the server's message.
 */
public interface EditCallback {

    void onSuccess(AddressBean data);

    void onComplete();

    void onError(String failStr);
}
