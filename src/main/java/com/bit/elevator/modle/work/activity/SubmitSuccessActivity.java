/*
 * Confirmation screen shown after a submit; the title-bar back button and the hardware back key
 * both go through navigateBack. The "type" extra chooses where back leads. "repair_id" opens
 * RepairOrderFinishActivity with the stored repair id and status 7, while the other listed types
 * or a missing extra just close the screen.
 */
package com.bit.elevator.modle.work.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivitySubmitSuccessBinding;
import com.bit.elevator.modle.work.repair.RepairOrderFinishActivity;

import org.jetbrains.annotations.NotNull;

public class SubmitSuccessActivity extends BaseBindingActivity<ActivitySubmitSuccessBinding> {
	
	public String returnType; //跳转类型
	public String repairId;  //订单ID
	
	@NotNull
	@Override
	public ActivitySubmitSuccessBinding getViewBinding(@NotNull LayoutInflater layoutInflater) {
		return ActivitySubmitSuccessBinding.inflate(layoutInflater);
	}
	
	@Override
	public void getIntentData(Intent intent) {
		// A missing intent or type leaves returnType null, and navigateBack then only finishes.
		if (intent == null) return;
		returnType = intent.getStringExtra("type");
		if (returnType == null) return;
		
		switch (returnType) {
			// Only the repair type reads a second extra; the other two cases are accepted but
			// store nothing.
			case "com.bit.elevator.work_elevator_id":
				break;
			case "recordsBeanId":
				break;
			case "repair_id":
				repairId = intent.getStringExtra("repair_id");
				break;
		}
	}
	
	@Override
	public void initView() {
		binding.titleBarView.setTvTitleText("\u63d0\u4ea4\u6210\u529f");
		binding.titleBarView.setLeftOnClickListener(this::onBackClick);
	}
	
	private void onBackClick(View view) {
		navigateBack();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming KEYCODE_BACK by returning true skips the default back handling, so the screen
		// closes through navigateBack instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			navigateBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 统一的返回处理方法（按钮和系统返回都走这里）
	 */
	public final void navigateBack() {
		Intent jumpIntent = null;
		if (returnType != null) {
			switch (returnType) {
				case "com.bit.elevator.work_elevator_id": {
					break;
				}
				case "recordsBeanId": {
					break;
				}
				case "repair_id": {
					jumpIntent = new Intent(this, RepairOrderFinishActivity.class);
					jumpIntent.putExtra("repair_id", repairId);
					// repairId is null here if the "repair_id" extra was absent.
					jumpIntent.putExtra("repair_last_status", 7);
					break;
				}
			}
		}
		
		if (jumpIntent != null) {
			startActivity(jumpIntent);
		}
		// finish runs in every case, after the optional start.
		finish();
	}
}
