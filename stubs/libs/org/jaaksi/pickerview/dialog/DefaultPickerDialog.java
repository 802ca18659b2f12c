// A small replacement for the jaaksi pickerview (org.jaaksi.pickerview), which no registry serves, with
// the members this app calls.
package org.jaaksi.pickerview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The bottom dialog of a picker: cancel, title and confirm over the picker's wheels. */
public class DefaultPickerDialog extends Dialog {
    private final TextView btnCancel;
    private final TextView btnConfirm;
    private final TextView titleView;
    private final LinearLayout root;

    public DefaultPickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        top.setPadding(pad, pad, pad, pad);
        btnCancel = new TextView(context);
        btnCancel.setText("取消");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        btnConfirm = new TextView(context);
        btnConfirm.setText("确定");
        top.addView(btnCancel);
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(btnConfirm);
        root.addView(top);
        btnCancel.setOnClickListener(v -> dismiss());
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Puts the picker's wheels under the buttons; confirm runs onConfirm, then closes. */
    public void attach(View pickerView, Runnable onConfirm) {
        root.addView(pickerView);
        btnConfirm.setOnClickListener(v -> {
            onConfirm.run();
            dismiss();
        });
    }

    public TextView getBtnCancel() {
        return btnCancel;
    }

    public TextView getBtnConfirm() {
        return btnConfirm;
    }

    public TextView getTitleView() {
        return titleView;
    }
}
