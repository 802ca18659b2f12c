/*
 * Lists the operation names of a maintenance check item and forwards the tapped row's index and
 * name to a listener set by the caller.
 */
package com.bit.elevator.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bit.elevator.modle.work.bean.MaintainCheckingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The results a maintenance check item can take, to pick one.
 */
public class OperationDialog extends BaseOperationDialog {

    public interface OnOperationItemClickListener {
        void onClick(int position, String operationName);
    }

    private OnOperationItemClickListener listener;

    public OperationDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * A null list shows an empty dialog. Names keep the order of the operations, so a reported
     * position indexes the same list that was passed in.
     */
    public void setOperations(List<MaintainCheckingBean.Module.CheckItem.Operation> operations) {
        List<String> names = new ArrayList<>();
        if (operations != null) {
            for (MaintainCheckingBean.Module.CheckItem.Operation operation : operations) {
                names.add(operation.getOperationName());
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
