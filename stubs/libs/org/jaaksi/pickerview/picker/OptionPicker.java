// A small replacement for the jaaksi pickerview (org.jaaksi.pickerview), which no registry serves, with
// the members this app calls.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Linked wheels over options with sub-options (e.g. province, city, district): each wheel lists
 * the subs of the option selected on the wheel before it. A wheel with nothing to list has
 * position -1 and no option.
 */
public class OptionPicker extends BasePicker {
    /** Told the selected position and option of each wheel on confirm. */
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private final OnOptionSelectListener mListener;
    private final PickerView[] mWheels;
    private final int[] mPositions;
    private final OptionDataSet[] mOptions;
    private List<? extends OptionDataSet> mData = new ArrayList<>();

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        mListener = listener;
        mWheels = new PickerView[hierarchy];
        mPositions = new int[hierarchy];
        mOptions = new OptionDataSet[hierarchy];
        for (int k = 0; k < hierarchy; k++) {
            PickerView wheel = new PickerView(context);
            final int level = k;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                mPositions[level] = newVal;
                for (int n = level + 1; n < mPositions.length; n++) mPositions[n] = 0;
                relink();
            });
            mPickerContainer.addView(wheel, new LinearLayout.LayoutParams(0, wheel.getDefaultHeight(), 1f));
            mWheels[k] = wheel;
        }
    }

    /** The options of the first wheel; all wheels start at their first option. */
    public void setData(List<? extends OptionDataSet> data) {
        mData = data == null ? new ArrayList<>() : data;
        Arrays.fill(mPositions, 0);
        relink();
    }

    private void relink() {
        List<? extends OptionDataSet> items = mData;
        for (int k = 0; k < mWheels.length; k++) {
            List<CharSequence> texts = new ArrayList<>();
            if (items != null) for (OptionDataSet item : items) texts.add(item.getCharSequence());
            if (texts.isEmpty()) {
                mPositions[k] = -1;
                mOptions[k] = null;
            } else {
                mPositions[k] = Math.max(0, Math.min(mPositions[k], texts.size() - 1));
                mOptions[k] = items.get(mPositions[k]);
            }
            mWheels[k].setItems(texts, Math.max(0, mPositions[k]));
            items = mOptions[k] == null ? null : mOptions[k].getSubs();
        }
    }

    public int[] getSelectedPosition() {
        return mPositions.clone();
    }

    public OptionDataSet[] getSelectedOptions() {
        return mOptions.clone();
    }

    @Override
    protected void onConfirm() {
        if (mListener != null) mListener.onOptionSelect(this, getSelectedPosition(), getSelectedOptions());
    }

    /** Builds an option picker with the given number of wheels. */
    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        /** Creates the picker. */
        public OptionPicker create() {
            return new OptionPicker(context, hierarchy, listener);
        }
    }
}
