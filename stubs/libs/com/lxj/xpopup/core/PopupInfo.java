// A small replacement for XPopup (com.lxj.xpopup), which no registry serves, with the members this
// app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options a popup is shown with, set through XPopup.Builder. */
public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
}
