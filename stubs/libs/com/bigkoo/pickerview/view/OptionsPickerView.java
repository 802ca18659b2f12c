// A small replacement for Android-PickerView (com.bigkoo.pickerview), which no registry serves, with the
// members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A bottom dialog with one or two linked wheels (the second lists the items of the first wheel's
 * selected index); submit hands the selected indices to the builder's listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1;
    private List<List<T>> options2;
    private int selected1;
    private int selected2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items;
        options2 = options2Items;
        selected1 = 0;
        selected2 = 0;
    }

    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(builder.context) {
            private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                line.setColor(builder.dividerColor);
                line.setStrokeWidth(2f);
                float third = getHeight() / 3f;
                canvas.drawLine(0, third, getWidth(), third, line);
                canvas.drawLine(0, 2 * third, getWidth(), 2 * third, line);
            }
        };
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setSelectionDividerHeight(0);
        wheel.setTextColor(builder.textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                builder.context.getResources().getDisplayMetrics()));
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        String[] shown = new String[Math.max(1, items == null ? 0 : items.size())];
        shown[0] = "";
        for (int n = 0; items != null && n < items.size(); n++) shown[n] = text(items.get(n));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.min(selected, shown.length - 1));
        wheel.setWrapSelectorWheel(false);
    }

    private List<T> second() {
        return options2 == null || selected1 >= options2.size() ? null : options2.get(selected1);
    }

    public void show() {
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(builder.context);
        int pad = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        top.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(builder.context);
        cancel.setText("取消");
        cancel.setTextColor(builder.cancelColor);
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(builder.context);
        submit.setText("确定");
        submit.setTextColor(builder.submitColor);
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(submit);
        root.addView(top);
        LinearLayout wheels = new LinearLayout(builder.context);
        NumberPicker wheel1 = newWheel();
        fill(wheel1, options1, selected1);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        NumberPicker wheel2 = options2 == null ? null : newWheel();
        if (wheel2 != null) {
            fill(wheel2, second(), selected2);
            wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selected1 = newVal;
            selected2 = 0;
            if (wheel2 != null) fill(wheel2, second(), 0);
        });
        if (wheel2 != null) wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> selected2 = newVal);
        root.addView(wheels);
        // The picker opens as a Dialog docked at the bottom, unlike the library, which by default
        // adds its view to the activity's decor view instead of opening a dialog.
        Dialog dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            // The third index is always 0 because this stub has no third wheel, whereas the
            // library can link three wheels and reports the third one's selection.
            if (builder.listener != null) builder.listener.onOptionsSelect(selected1, selected2, 0, v);
        });
        dialog.show();
    }
}
