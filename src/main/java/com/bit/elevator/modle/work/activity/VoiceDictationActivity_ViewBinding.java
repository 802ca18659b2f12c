/*
 * Connects VoiceDictationActivity to its layout. The constructor finds iat_text and stores it in
 * the activity's iatText field, then gives iat_recognize, iat_stop and iat_cancel a debouncing
 * click listener that calls the activity's onClick with the clicked view. The button views are
 * kept so unbind can remove those listeners, and unbind also clears iatText and the target.
 * Binding must happen after the layout is set, because every id is required.
 */
package com.bit.elevator.modle.work.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class VoiceDictationActivity_ViewBinding implements Unbinder {
    private VoiceDictationActivity target;
    private View iatRecognizeView;
    private View iatStopView;
    private View iatCancelView;

    @UiThread
    public VoiceDictationActivity_ViewBinding(VoiceDictationActivity target) {
        // Uses the window's decor view, so ids are looked up in all content the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoiceDictationActivity_ViewBinding(final VoiceDictationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or is not an EditText, and the
        // description string names the field in that error.
        target.iatText = Utils.findRequiredViewAsType(source, R.id.iat_text, "field 'iatText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iat_recognize, "method 'onClick'");
        iatRecognizeView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iat_stop, "method 'onClick'");
        iatStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iat_cancel, "method 'onClick'");
        iatCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceDictationActivity target = this.target;
        // A second unbind call fails here instead of clearing fields on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iatText = null;

        iatRecognizeView.setOnClickListener(null);
        iatRecognizeView = null;
        iatStopView.setOnClickListener(null);
        iatStopView = null;
        iatCancelView.setOnClickListener(null);
        iatCancelView = null;
    }
}
