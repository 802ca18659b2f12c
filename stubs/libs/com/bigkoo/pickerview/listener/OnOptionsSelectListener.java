// A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves, with the
// members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the selected index of each wheel when the user submits. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
