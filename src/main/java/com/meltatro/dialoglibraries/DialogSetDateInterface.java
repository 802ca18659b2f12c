/*
 * Callback that receives a dialog's inflated content view so the caller can fill it.
 */
package com.meltatro.dialoglibraries;

import android.view.View;

public interface DialogSetDateInterface {
    void setDate(View view);
}
