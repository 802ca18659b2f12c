// A small replacement for android-pickers (cn.addapp.pickers), which no registry serves, with the
// members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.addapp.pickers.listeners.OnSingleWheelListener;

/** One wheel over a list of items; the selected index is read after the user turns it. */
public class SinglePicker<T> extends WheelPicker {
    private final List<T> items;
    private int selectedIndex;
    private OnSingleWheelListener wheelListener;

    public SinglePicker(Activity activity, T[] items) {
        this(activity, Arrays.asList(items));
    }

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setOnSingleWheelListener(OnSingleWheelListener listener) {
        wheelListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public T getSelectedItem() {
        return items.get(selectedIndex);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    protected View makeCenterView() {
        Wheel wheel = newWheel();
        List<String> texts = new ArrayList<>();
        for (T item : items) texts.add(String.valueOf(item));
        setItems(wheel, texts, null, selectedIndex);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedIndex = newVal;
            if (wheelListener != null && newVal < texts.size()) wheelListener.onWheeled(newVal, texts.get(newVal));
        });
        return row(wheel);
    }

    /** The picked index stays readable through getSelectedIndex; nothing else is handed on. */
    @Override
    protected void onSubmit() {
    }
}
