/*
 * Lets the user pick a product search keyword, either typed or chosen from saved history, and
 * returns it to the caller as the "data" extra with RESULT_OK. Every chosen keyword goes through
 * finishWithKeyword, which first saves it to history via ShopDataUtil and then closes the screen.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityShopSearchNameBinding;
import com.bit.elevator.modle.shop.util.ShopDataUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;

import java.util.List;

public class ShopSearchNameActivity extends BaseBindingActivity<ActivityShopSearchNameBinding> {

    /**
     * Mirrors the edit text on each change. It stays null until the user types, and onSearchClick
     * treats null the same as empty.
     */
    public String keyword;

    @NonNull
    @Override
    public ActivityShopSearchNameBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopSearchNameBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.flBack.setOnClickListener(this::onBackClick);
        binding.llSearchLayout.setOnClickListener(this::onSearchClick);
        binding.etSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivDeleteSearch.setOnClickListener(this::onClearClick);
        addHistoryTags();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        if (TextUtils.isEmpty(keyword)) {
            // The field's hint text doubles as the prompt shown when nothing was typed.
            ToastUtil.Companion.getInstance().showToast(binding.etSearchKeyword.getHint().toString());
            return;
        }
        finishWithKeyword(keyword);
    }

    public final void finishWithKeyword(String key) {
        // History is written before the result is set, so keywords tapped from history are saved
        // again too.
        ShopDataUtil.INSTANCE.saveKeyHistory(this, key);
        Intent intent = new Intent();
        intent.putExtra("data", key);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onClearClick(View v) {
        ShopDataUtil.INSTANCE.clearKeyHistory(getContext());
    }

    /**
     * Builds one tappable text tag per saved keyword, in the order getKeyHistory returns them, and
     * adds it to the flex box. It runs once, from initView.
     */
    public final void addHistoryTags() {
        List<String> keys = ShopDataUtil.INSTANCE.getKeyHistory(this);
        for (final String key : keys) {
            TextView card = new TextView(this);
            card.setText(key);
            // Padding and margins are raw pixel values, so tag spacing changes with screen
            // density.
            card.setPadding(16, 8, 16, 8);
            card.setBackgroundResource(R.drawable.horn_gray_ef_3dp);

            ViewGroup.MarginLayoutParams uMLayoutParams =
                    new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            uMLayoutParams.setMargins(20, 10, 20, 10);
            card.setLayoutParams(uMLayoutParams);

            // Each lambda captures its own key, so tapping a tag returns that keyword exactly as
            // stored.
            card.setOnClickListener(v -> onTagClick(key, v));
            binding.flexBoxLayout.addView(card);
        }
    }

    public final void onTagClick(String key, View v) {
        finishWithKeyword(key);
    }

}
