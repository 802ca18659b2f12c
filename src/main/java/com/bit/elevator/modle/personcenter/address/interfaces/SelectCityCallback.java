package com.bit.elevator.modle.personcenter.address.interfaces;

/** The province, city and district picked in the city picker ("" for a column left unpicked). */
public interface SelectCityCallback {

    void onCitySelected(String province, String city, String area);
}
