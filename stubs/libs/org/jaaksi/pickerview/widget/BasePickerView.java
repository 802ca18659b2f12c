// A small replacement for the jaaksi pickerview (org.jaaksi.pickerview), which no registry serves, with
// the members this app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

/** A wheel; the static defaults give every wheel its number of visible items and item height. */
public class BasePickerView extends NumberPicker {
    /** Visible items. */
    public static int sDefaultVisibleItemCount = 5;
    /** Item height in dp. */
    public static int sDefaultItemSize = 50;

    public BasePickerView(Context context) {
        super(context);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /** The wheel height in px: visible items times item height. */
    public int getDefaultHeight() {
        return (int) (sDefaultVisibleItemCount * sDefaultItemSize * getResources().getDisplayMetrics().density);
    }
}
