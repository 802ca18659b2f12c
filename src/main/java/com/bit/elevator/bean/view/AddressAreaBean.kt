package com.bit.elevator.bean.view

/**
 * 地址改变展示
 */

data class AddressAreaBean(
    /**
     * 区
     */
    var area: String = "",
    var areaCode: String = "",

    /**
     * 市
     */
    var city: String = "",
    var cityCode: String = "",

    /**
     * 省
     */
    var province: String = "",
    var provinceCode: String = ""
)
