/*
 * Inflates the fragment_signal layout and holds its LinearLayout root plus eleven children in
 * final fields: eight CustomGridView, two LinearLayout and one TitleBarView. Both inflate
 * overloads end in bind, which does every lookup and only then calls the constructor, so a binding
 * exists only once all eleven children were found. A missing child stops bind with a
 * NullPointerException rather than leaving a null field, which keeps each @NonNull promise. The
 * fields are set once, so a binding always points at the tree it was bound to.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomGridView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Field names drop the gv_ and ll_ prefixes of the layout ids; for example the view with id
 * gv_check_signal is stored in checkSignal and ll_elevator_type_1 in elevatorType1.
 */
public final class FragmentSignalBinding implements ViewBinding {
    /**
     * The layout's outermost view; bind casts whatever root it is given to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomGridView checkSignal;

    @NonNull
    public final CustomGridView doorSignal;

    @NonNull
    public final CustomGridView escalatorSignal;

    @NonNull
    public final CustomGridView maindoorSignal;

    @NonNull
    public final CustomGridView runningStatus;

    @NonNull
    public final CustomGridView statusSignal;

    @NonNull
    public final CustomGridView stopSignal;

    @NonNull
    public final CustomGridView subdoorSignal;

    @NonNull
    public final LinearLayout elevatorType1;

    @NonNull
    public final LinearLayout elevatorType2;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * Arguments arrive in the same order bind finds them; because eight of them share the
     * CustomGridView type, swapping two still compiles but puts views in the wrong fields.
     */
    public FragmentSignalBinding(@NonNull LinearLayout rootView, @NonNull CustomGridView gvCheckSignal, @NonNull CustomGridView gvDoorSignal, @NonNull CustomGridView gvEscalatorSignal, @NonNull CustomGridView gvMaindoorSignal, @NonNull CustomGridView gvRunningStatus, @NonNull CustomGridView gvStatusSignal, @NonNull CustomGridView gvStopSignal, @NonNull CustomGridView gvSubdoorSignal, @NonNull LinearLayout llElevatorType1, @NonNull LinearLayout llElevatorType2, @NonNull TitleBarView titleBarView) {
        this.root = rootView;
        this.checkSignal = gvCheckSignal;
        this.doorSignal = gvDoorSignal;
        this.escalatorSignal = gvEscalatorSignal;
        this.maindoorSignal = gvMaindoorSignal;
        this.runningStatus = gvRunningStatus;
        this.statusSignal = gvStatusSignal;
        this.stopSignal = gvStopSignal;
        this.subdoorSignal = gvSubdoorSignal;
        this.elevatorType1 = llElevatorType1;
        this.elevatorType2 = llElevatorType2;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSignalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's XML layout params
        // against, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built, with attach false; with true
        // the inflater would return parent instead of the new view, and bind would search the
        // wrong root.
        View root = inflater.inflate(R.layout.fragment_signal, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignalBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Each break leaves this block with id still set to the lookup that failed, and the code
        // after the block turns that id into a name; reaching the return means all eleven were
        // found.
        missingId: {
            id = R.id.gv_check_signal;
            CustomGridView gvCheckSignal = ViewBindings.findChildViewById(rootView, id);
            if (gvCheckSignal == null) {
                break missingId;
            }

            id = R.id.gv_door_signal;
            CustomGridView gvDoorSignal = ViewBindings.findChildViewById(rootView, id);
            if (gvDoorSignal == null) {
                break missingId;
            }

            id = R.id.gv_escalator_signal;
            CustomGridView gvEscalatorSignal = ViewBindings.findChildViewById(rootView, id);
            if (gvEscalatorSignal == null) {
                break missingId;
            }

            id = R.id.gv_maindoor_signal;
            CustomGridView gvMaindoorSignal = ViewBindings.findChildViewById(rootView, id);
            if (gvMaindoorSignal == null) {
                break missingId;
            }

            id = R.id.gv_running_status;
            CustomGridView gvRunningStatus = ViewBindings.findChildViewById(rootView, id);
            if (gvRunningStatus == null) {
                break missingId;
            }

            id = R.id.gv_status_signal;
            CustomGridView gvStatusSignal = ViewBindings.findChildViewById(rootView, id);
            if (gvStatusSignal == null) {
                break missingId;
            }

            id = R.id.gv_stop_signal;
            CustomGridView gvStopSignal = ViewBindings.findChildViewById(rootView, id);
            if (gvStopSignal == null) {
                break missingId;
            }

            id = R.id.gv_subdoor_signal;
            CustomGridView gvSubdoorSignal = ViewBindings.findChildViewById(rootView, id);
            if (gvSubdoorSignal == null) {
                break missingId;
            }

            id = R.id.ll_elevator_type_1;
            LinearLayout llElevatorType1 = ViewBindings.findChildViewById(rootView, id);
            if (llElevatorType1 == null) {
                break missingId;
            }

            id = R.id.ll_elevator_type_2;
            LinearLayout llElevatorType2 = ViewBindings.findChildViewById(rootView, id);
            if (llElevatorType2 == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayout and runs only after every lookup, so a
            // root of the wrong type with a missing child reports the missing child.
            return new FragmentSignalBinding((LinearLayout) rootView, gvCheckSignal, gvDoorSignal,
                    gvEscalatorSignal, gvMaindoorSignal, gvRunningStatus, gvStatusSignal,
                    gvStopSignal, gvSubdoorSignal, llElevatorType1, llElevatorType2, titleBarView);
        }
        // Example: if only gv_stop_signal is absent, the six lookups before it succeed, id is
        // R.id.gv_stop_signal, and the message ends with its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
