/*
 * Declares a bottom popup that passes its layout id through unchanged to BottomPopupView, and a
 * listener with one callback for a handwriting choice and one for a picture choice.
 */
package com.bit.elevator.modle.work.maintain.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

public class ChooseSignatureView extends BottomPopupView {
	public ChooseSignatureView(@NonNull Context context) {
		super(context);
	}

	@Override
	public int getImplLayoutId() {
		return super.getImplLayoutId();
	}

	public interface ChooseListener {
		void onHandwriteSelected();

		void onPictureSelected();
	}
}
