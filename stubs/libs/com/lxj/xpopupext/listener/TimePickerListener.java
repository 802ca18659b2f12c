// A small replacement for XPopupExt (com.lxj.xpopupext), which no registry serves, with the members
// this app calls: hears a time picker.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    default void onTimeChanged(Date date) {
    }

    default void onTimeConfirm(Date date, View view) {
    }

    void onCancel();
}
