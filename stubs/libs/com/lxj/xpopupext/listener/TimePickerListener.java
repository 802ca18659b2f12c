// A small replacement for XPopupExt (com.lxj.xpopupext), which no registry serves, with the members
// this app calls: hears a time picker; a and b are the short names of onTimeConfirm and onTimeChanged.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    default void onTimeChanged(Date date) {
        b(date);
    }

    default void onTimeConfirm(Date date, View view) {
        a(date, view);
    }

    default void a(Date date, View view) {
    }

    default void b(Date date) {
    }

    void onCancel();
}
