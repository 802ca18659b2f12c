package com.bit.elevator.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Input rules for edit fields.
 */
public class EditTextWatch {

    private EditTextWatch() {
    }

    /** Blocks typing or pasting spaces into the field, keeping its other filters. */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter noSpace = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            return text.contains(" ") ? text.replace(" ", "") : null;
        };
        InputFilter[] filters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
        filters[filters.length - 1] = noSpace;
        editText.setFilters(filters);
    }
}
