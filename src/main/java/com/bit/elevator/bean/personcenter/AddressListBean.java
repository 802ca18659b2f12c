/*
 * Wraps a list of AddressBean records. The list is exposed only through a getter and is null until
 * it is filled.
 */
package com.bit.elevator.bean.personcenter;

import java.io.Serializable;
import java.util.List;

public class AddressListBean implements Serializable {

    private List<AddressBean> records;

    public List<AddressBean> getRecords() {
        return records;
    }
}
