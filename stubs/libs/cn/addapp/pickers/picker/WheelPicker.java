// A small replacement for android-pickers (cn.addapp.pickers), which no registry serves, with the
// members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * The shared part of the wheel pickers: the wheels' look, the content view (the wheels, to show
 * in a dialog of one's own or in the picker's own bottom dialog with cancel, title and submit).
 */
public abstract class WheelPicker {
    protected final Activity activity;
    protected boolean canLoop = true;
    protected boolean canLinkage = true;
    protected boolean lineVisible = true;
    protected int lineColor = 0xFFE0E0E0;
    protected int selectedTextColor = 0xFF0288CE;
    protected int offset = 3;
    protected boolean weightEnable;
    protected boolean wheelModeEnable;
    protected int topPadding = 10;
    protected int topLineHeight = 1;
    protected CharSequence titleText = "";
    protected CharSequence submitText = "确定";
    protected CharSequence cancelText = "取消";
    protected int submitTextColor = 0xFF0288CE;
    protected int cancelTextColor = 0xFF0288CE;
    protected int submitTextSize;
    protected int cancelTextSize;
    private View contentView;
    private Dialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** The wheels. */
    protected abstract View makeCenterView();

    /** Hands the picked values to the listener. */
    protected abstract void onSubmit();

    /** The wheels, built once (for showing them in another layout). */
    public View getContentView() {
        if (contentView == null) contentView = makeCenterView();
        return contentView;
    }

    /** Shows the wheels in a bottom dialog; submit hands the picked values on. */
    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(activity);
        int pad = dp(topPadding);
        top.setPadding(pad, pad, pad, pad);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText(cancelText, cancelTextColor, cancelTextSize);
        TextView title = headerText(titleText, Color.BLACK, 0);
        title.setGravity(Gravity.CENTER);
        TextView submit = headerText(submitText, submitTextColor, submitTextSize);
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(submit);
        root.addView(top);
        if (topLineHeight > 0) {
            View line = new View(activity);
            line.setBackgroundColor(lineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topLineHeight));
        }
        View content = getContentView();
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        root.addView(content);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private TextView headerText(CharSequence text, int color, int sizeSp) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        if (sizeSp > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    /** A new wheel in this picker's look. */
    protected Wheel newWheel() {
        // Unlike the library, whose wheel is its own drawn view showing offset rows above and
        // below the selection, each wheel here is a platform NumberPicker, and newWheel applies
        // none of offset, wheelModeEnable or canLinkage, so those setters change nothing in this
        // method.
        Wheel wheel = new Wheel(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextColor(selectedTextColor);
        wheel.linePaint.setColor(lineColor);
        wheel.lineVisible = lineVisible;
        return wheel;
    }

    /** Shows the items (with the label after each) and selects one, keeping it in range. */
    protected void setItems(Wheel wheel, List<String> items, String label, int selected) {
        String[] shown = new String[Math.max(1, items.size())];
        for (int n = 0; n < items.size(); n++) shown[n] = items.get(n) + (label == null ? "" : label);
        if (items.isEmpty()) shown[0] = "";
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.max(0, Math.min(shown.length - 1, selected)));
        wheel.setWrapSelectorWheel(canLoop && shown.length > 2);
    }

    /** A row of wheels, sharing the width equally when weights are on. */
    protected LinearLayout row(Wheel... wheels) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        for (Wheel wheel : wheels) {
            if (wheel == null) continue;
            LinearLayout.LayoutParams params = weightEnable || wheels.length > 1
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(wheel, params);
        }
        return layout;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setCanLinkage(boolean canLinkage) {
        this.canLinkage = canLinkage;
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
    }

    /** Items shown above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    /** Header padding in dp. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** The height in px of the line under the header (0: none). */
    public void setTopLineHeight(int topLineHeight) {
        this.topLineHeight = topLineHeight;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setSubmitTextColor(int color) {
        this.submitTextColor = color;
    }

    public void setSubmitTextSize(int sizeSp) {
        this.submitTextSize = sizeSp;
    }

    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
    }

    public void setCancelTextSize(int sizeSp) {
        this.cancelTextSize = sizeSp;
    }

    /** A NumberPicker that draws its own lines (in the picker's line colour) around the selection. */
    protected static class Wheel extends NumberPicker {
        final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean lineVisible;

        Wheel(Context context) {
            super(context);
            setSelectionDividerHeight(0);
            linePaint.setStrokeWidth(2f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!lineVisible) return;
            // NumberPicker shows three rows, so lines at one third and two thirds of the height
            // frame the middle, selected row whatever offset is set to.
            float third = getHeight() / 3f;
            canvas.drawLine(0, third, getWidth(), third, linePaint);
            canvas.drawLine(0, 2 * third, getWidth(), 2 * third, linePaint);
        }
    }
}
