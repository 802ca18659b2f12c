/*
 * Gives typed access to the activity_voice_dictation layout: a root LinearLayout with cancel,
 * recognize and stop buttons and one EditText. The inflate overloads load the layout and call
 * bind. bind finds the four children by id in that order and builds the instance, or throws naming
 * the first id it could not find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * 语音输入页面
 */
public final class ActivityVoiceDictationBinding implements ViewBinding {
    /**
     * Root; bind casts its argument to LinearLayout, so another root type raises
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * cancelButton, recognizeButton and stopButton come from R.id.iat_cancel, R.id.iat_recognize
     * and R.id.iat_stop; textInput below comes from R.id.iat_text.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button recognizeButton;

    @NonNull
    public final Button stopButton;

    @NonNull
    public final EditText textInput;

    /**
     * Stores arguments by position, so swapping two of the three Button arguments compiles but
     * binds each field to the other button.
     */
    public ActivityVoiceDictationBinding(@NonNull LinearLayout rootView,
            @NonNull Button iatCancel, @NonNull Button iatRecognize, @NonNull Button iatStop,
            @NonNull EditText iatText) {
        this.root = rootView;
        this.cancelButton = iatCancel;
        this.recognizeButton = iatRecognize;
        this.stopButton = iatStop;
        this.textInput = iatText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityVoiceDictationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id keeps the one that was not found.
        int id;
        // Example: with all three buttons present and iat_text absent, the innermost check fails,
        // id is R.id.iat_text when the block breaks, and the message names iat_text.
        missingId: {
            id = R.id.iat_cancel;
            Button iatCancel = ViewBindings.findChildViewById(rootView, id);
            if (iatCancel != null) {
                id = R.id.iat_recognize;
                Button iatRecognize = ViewBindings.findChildViewById(rootView, id);
                if (iatRecognize != null) {
                    id = R.id.iat_stop;
                    Button iatStop = ViewBindings.findChildViewById(rootView, id);
                    if (iatStop != null) {
                        id = R.id.iat_text;
                        EditText iatText = ViewBindings.findChildViewById(rootView, id);
                        if (iatText != null) {
                            return new ActivityVoiceDictationBinding((LinearLayout) rootView,
                                    iatCancel, iatRecognize, iatStop, iatText);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityVoiceDictationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoiceDictationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater uses parent only for the root's layout params;
        // addView below attaches the view when asked.
        View root = inflater.inflate(R.layout.activity_voice_dictation, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
