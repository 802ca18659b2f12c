/*
 * Lets the user pick a text size from five steps between 0.9 and 1.3 with a seek bar, previewing
 * it live on a list of three sample news items. The saved size is read from preferences on start
 * and applied to the adapter and the bar. It changes while dragging, snaps to the nearest step on
 * release, and is written back under the same key only when the right title button is tapped. The
 * fontSize field is shared by the seek bar listener and that button, so the value saved is
 * whatever the last drag or snap left there.
 */
package com.bit.elevator.modle.personcenter.setup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityFontSizeBinding;
import com.bit.elevator.modle.news.bean.NewsBean;
import com.bit.elevator.modle.personcenter.setup.adapter.FontSizeAdapter;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 设置字体大小界面
 */

public class FontSizeActivity extends BaseBindingActivity<ActivityFontSizeBinding> {


    public FontSizeAdapter fontSizeAdapter;
    public float fontSize;

    @NotNull
    @Override
    public ActivityFontSizeBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityFontSizeBinding.inflate(inflater);
    }


    /**
     * 返回按钮点击事件处理方法
     *
     * @param v 被点击的视图
     */
    private void onBackClick(View v) {

        finish();
    }

    /**
     * Maps a stored scale back to its bar position at 0.1 per 25 steps; a value that matches none
     * of the five steps leaves the bar where it is.
     */
    public final void updateSeekBarProgress(float fontSize) {
        if (fontSize == 0.9f) {
            binding.seekBar.setProgress(0);
        } else if (fontSize == 1.0f) {
            binding.seekBar.setProgress(25);
        } else if (fontSize == 1.1f) {
            binding.seekBar.setProgress(50);
        } else if (fontSize == 1.2f) {
            binding.seekBar.setProgress(75);
        } else if (fontSize == 1.3f) {
            binding.seekBar.setProgress(100);
        }
    }

    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText("设置字体大小");
        binding.titleBarView.setRightText("完成");
        binding.titleBarView.setLeftOnClickListener(v -> {
            onBackClick(v);
        });
        binding.titleBarView.setRightOnClickListener(v -> {
            // Back leaves without saving; only this button persists the scale.
            PreferenceUtils.get().putFloat("test_size", fontSize);
            finish();
        });
        fontSizeAdapter = new FontSizeAdapter();
        binding.recyclerList.setAdapter(fontSizeAdapter);

        // 1. 读取保存的字体大小（默认1.0f）
        fontSize = PreferenceUtils.get().getFloat("test_size", 1.0f);
        // 2. 关键：直接将字体大小设置给adapter（提前初始化）
        fontSizeAdapter.setSize(fontSize);
        // 3. 同步滑动条进度
        updateSeekBarProgress(fontSize);
        // 4. 绑定滑动条监听器
        binding.seekBar.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener());
        // 5. 加载数据（此时adapter已是最新状态）
        fontSizeAdapter.submitList(getData());
    }

    public class MyOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Each 25 steps of progress adds 0.1, so progress 30 gives 0.9 + 30/250 = 1.02 during a
         * drag; the adapter gets the new size and is redrawn in full so every visible row picks it
         * up.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // 根据进度值计算字体大小
            fontSize = 0.9f + (progress / 250f); // 最小0.9，最大1.3
            //根据字体大小调整recyclerView列表的字体大小
            fontSizeAdapter.setSize(fontSize);
            fontSizeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * On release the bar snaps to the nearest of 0, 25, 50, 75 and 100, using the midpoints
         * between them as bounds; for example, 30 falls in 15–39 and snaps to 25 with size 1.0.
         * setProgress can trigger onProgressChanged with the formula value, so the exact step size
         * is assigned after it.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 吸附逻辑：根据最终停止的进度值调整到最近的档位
            int finalProgress = seekBar.getProgress();
            if (finalProgress >= 0 && finalProgress < 15) {
                // 吸附到0%位置
                binding.seekBar.setProgress(0);
                fontSize = 0.9f;
            } else if (finalProgress >= 15 && finalProgress < 40) {
                // 吸附到25%位置
                binding.seekBar.setProgress(25);
                fontSize = 1.0f;
            } else if (finalProgress >= 40 && finalProgress < 65) {
                // 吸附到50%位置
                binding.seekBar.setProgress(50);
                fontSize = 1.1f;
            } else if (finalProgress >= 65 && finalProgress < 90) {
                // 吸附到75%位置
                binding.seekBar.setProgress(75);
                fontSize = 1.2f;
            } else {
                // 吸附到100%位置
                binding.seekBar.setProgress(100);
                fontSize = 1.3f;
            }
        }
    }

    /**
     * Fixed sample rows for the preview; the first shows today's date and the others show fixed
     * relative-time text.
     */
    private List<NewsBean> getData() {
        List<NewsBean> newsBeans = new ArrayList<>();
        NewsBean newsBean0 = new NewsBean();
        newsBean0.setType(1);
        newsBean0.setTitle("系统通知");
        newsBean0.setContent("电梯物联网版本升级提醒");
        newsBean0.setFormatTime(TimeUtils.getNowString("yyyy-MM-dd"));
        newsBeans.add(newsBean0);

        NewsBean newsBean1 = new NewsBean();
        newsBean1.setType(2);
        newsBean1.setTitle("公司通知");
        newsBean1.setContent("周年庆要来了~");
        newsBean1.setFormatTime("2小时前");
        newsBeans.add(newsBean1);

        NewsBean newsBean2 = new NewsBean();
        newsBean2.setType(3);
        newsBean2.setTitle("工作提醒");
        newsBean2.setContent("[日常保养]今天还有1个日常保养等待你…");
        newsBean2.setFormatTime("刚刚");
        newsBeans.add(newsBean2);
        return newsBeans;
    }


}
