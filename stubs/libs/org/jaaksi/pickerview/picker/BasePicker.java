// A small replacement for the jaaksi pickerview (org.jaaksi.pickerview), which no registry serves, with
// the members this app calls.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;

/** A row of wheels shown in a DefaultPickerDialog; confirm hands the selection to the picker. */
public abstract class BasePicker {
    /** The padding (px) around the row of wheels. */
    public static Rect sDefaultPaddingRect = new Rect();

    protected final Context mContext;
    protected final LinearLayout mPickerContainer;
    private final DefaultPickerDialog mPickerDialog;

    protected BasePicker(Context context) {
        mContext = context;
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPickerContainer.setPadding(sDefaultPaddingRect.left, sDefaultPaddingRect.top, sDefaultPaddingRect.right,
                sDefaultPaddingRect.bottom);
        mPickerDialog = new DefaultPickerDialog(context);
        mPickerDialog.attach(mPickerContainer, this::onConfirm);
    }

    /** The picker's dialog. */
    public DefaultPickerDialog getPickerDialog() {
        return mPickerDialog;
    }

    /** The row of wheels. */
    public View getRootLayout() {
        return mPickerContainer;
    }

    /** Shows the dialog. */
    public void show() {
        mPickerDialog.show();
    }

    /** The user confirmed the selection. */
    protected abstract void onConfirm();
}
