// A small replacement for Toaster (com.hjq.toast), which no registry serves, with the members this
// app calls: what one toast shows, and in which look.
package com.hjq.toast;

import com.hjq.toast.style.IToastStyle;

public class ToastParams {
    public CharSequence text;
    public IToastStyle style;
}
