/*
 * Lists the text of each allowed value of an annual inspection item and forwards the tapped row's
 * index and text to a listener set by the caller.
 */
package com.bit.elevator.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The results an annual inspection item can take, to pick one.
 */
public class YearCheckOperationDialog extends BaseOperationDialog {

    public interface OnOperationItemClickListener {
        void onClick(int position, String item);
    }

    private OnOperationItemClickListener listener;

    public YearCheckOperationDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * A null list gives an empty dialog. Values keep their order, so the position reported later
     * indexes this same list.
     */
    public void setOperations(List<YearCheckDetailsBean.CheckItemsBean.ItemValueSet> values) {
        List<String> names = new ArrayList<>();
        if (values != null) {
            for (YearCheckDetailsBean.CheckItemsBean.ItemValueSet value : values) {
                names.add(value.getItemText());
            }
        }
        setNames(names);
    }

    public void setOnOperationItemClickListener(OnOperationItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    void onItemClick(int position, String name) {
        // Taps made before a listener is set are dropped.
        if (listener != null) {
            listener.onClick(position, name);
        }
    }
}
