// A small replacement for Toaster (com.hjq.toast), which no registry serves, with the members this
// app calls: the look of a toast, the view it shows.
package com.hjq.toast.style;

import android.content.Context;
import android.view.View;

public interface IToastStyle {
    View createView(Context context);
}
