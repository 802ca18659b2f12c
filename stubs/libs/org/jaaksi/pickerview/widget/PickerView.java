// A small replacement for the jaaksi pickerview (org.jaaksi.pickerview), which no registry serves, with
// the members this app calls.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/** A wheel of texts in the default text sizes and colours, with the centre lines drawn over it. */
public class PickerView extends BasePickerView {
    /** Text size (sp) of the items off centre (this wheel draws all items in the centre size). */
    public static int sOutTextSize = 14;
    /** Text size (sp) of the centre item. */
    public static int sCenterTextSize = 16;
    /** Text colour of the centre item. */
    public static int sCenterColor = 0xFF333333;
    /** Text colour of the items off centre (this wheel draws all items in the centre colour). */
    public static int sOutColor = 0xFF999999;

    private final DefaultCenterDecoration decoration = new DefaultCenterDecoration();

    public PickerView(Context context) {
        super(context);
        setTextSize(sCenterTextSize * getResources().getDisplayMetrics().scaledDensity);
        setTextColor(sCenterColor);
        setSelectionDividerHeight(0);
    }

    /** Shows the items (one empty, disabled item when there are none) and selects one. */
    public void setItems(List<CharSequence> items, int selected) {
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int n = 0; n < items.size(); n++) shown[n] = String.valueOf(items.get(n));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        setValue(Math.max(0, Math.min(selected, shown.length - 1)));
        setWrapSelectorWheel(false);
        setEnabled(!items.isEmpty());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float third = getHeight() / 3f;
        decoration.drawIndicator(canvas, getResources().getDisplayMetrics().density, getWidth(), third, 2 * third);
    }
}
