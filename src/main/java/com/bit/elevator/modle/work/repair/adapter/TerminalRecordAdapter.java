/*
 * Binds terminal fault records into expandable list rows. Each row shows a running number, the
 * formatted time, floor, fault code and name, the fault reason with one keyword highlighted, and
 * the solution. Tapping a row flips the visibility of its cause and disposal sections through
 * onToggleClick and toggleDetails, and the arrow icon follows. The isFault flag drives both the
 * number badge style and the resolved/unresolved tag, and applyTextColors maps the same flag to a
 * dark or gray text scheme. The expanded state is kept only in the row's views, not in the
 * records.
 */
package com.bit.elevator.modle.work.repair.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.databinding.TerminalRecordItemBinding;
import com.bit.elevator.modle.work.bean.TerminalRecordListBean;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * 终端故障记录
 */
public class TerminalRecordAdapter extends BaseQuickAdapter<TerminalRecordListBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TerminalRecordListBean item) {
        if (item == null) return;
        TerminalRecordItemBinding binding = TerminalRecordItemBinding.bind(holder.itemView);
        
        // The number badge and the connector line above it depend on whether this record is still
        // faulted.
        bindFaultNumber(binding.tvNumber, binding.viewFirstLine, position, item.getIsFault());
        
        binding.tvTime.setText(TimeUtils.formatTime(item.getCreateTime()));
        // Appends the floor unit character to the raw code, so floor code 5 shows as "5层".
        binding.tvFloorCode.setText(item.getFloorCode() + "层");
        binding.tvFaultCode.setText(item.getFaultCode());
        binding.tvFaultName.setText(item.getCauseFailure());
        
        // Highlights the fixed keyword in the fault reason, ignoring case, using the
        // red_text_common colour.
        SpannableString colorSpan = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), item.getFaultReason(), "困人", R.color.red_text_common);
        binding.tvFaultCause.setText(colorSpan);
        binding.tvFaultDispose.setText(item.getSolution());
        
        // The listener is set again on every bind and captures this bind's binding, so a tap
        // toggles the sections of the row it belongs to.
        binding.getRoot().setOnClickListener(view -> onToggleClick(binding, view));

        bindFaultStatus(binding.tvTagSolve, item.getIsFault());
        
    }

    public final void onToggleClick(TerminalRecordItemBinding binding, View view) {
        // True when the sections are currently hidden, so passing it as show makes each tap invert
        // the current state.
        boolean isExpanded = binding.llFaultCauseLayout.getVisibility() == View.GONE;
        toggleDetails(binding, isExpanded);
    }
    
    public final void bindFaultStatus(TextView tagSolve, int isFault) {
        // Only 0 counts as resolved; any other value, not just 1, gets the unresolved text, theme
        // colour and background.
        if (isFault == 0) {
            tagSolve.setText("已解除");
            tagSolve.setTextColor(ContextCompat.getColor(getContext(), R.color.status_agree_color));
            tagSolve.setBackgroundResource(R.drawable.tag_green_bg);
        } else {
            tagSolve.setText("未解除");
            tagSolve.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
            tagSolve.setBackgroundResource(R.drawable.tag_theme_bg);
        }
    }


    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, leaving the RecyclerView to add the row itself.
        TerminalRecordItemBinding binding = TerminalRecordItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new QuickViewHolder(binding.getRoot());
    }

    /**
     * 绑定序号
     */
    public final void bindFaultNumber(TextView numberTextView, View firstLineView, int position, int isFault) {
        // Numbers are 1-based: adapter position 0 shows "1".
        numberTextView.setText(Integer.toString(position + 1));
        // The test here is isFault == 1, while bindFaultStatus tests for 0, so a value other than
        // 0 or 1 gets a gray badge together with an unresolved tag. INVISIBLE hides the line above
        // the badge but keeps its space, so the layout does not shift.
        if (isFault == 1) {
            numberTextView.setBackgroundResource(R.drawable.horn_orange98_bg_10dp);
            firstLineView.setVisibility(View.INVISIBLE);
        } else {
            numberTextView.setBackgroundResource(R.drawable.horn_gray_10dp);
            firstLineView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 应用文字颜色
     */
    public final void applyTextColors(TerminalRecordItemBinding binding, int isFault) {
        // Value views and their label views are coloured together: black_33 for isFault 1, gray_ab
        // for every other value.
        boolean isFaultStatus = isFault == 1;

        if (isFaultStatus) {
            binding.tvFloorCode.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.tvFaultCode.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.tvFaultName.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.tvFaultCause.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.tvFaultDispose.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));

            binding.floorCodeText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.faultCodeText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.faultCauseText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.faultNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            binding.faultDisposeText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
        } else {
            binding.tvFloorCode.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));
            binding.tvFaultCode.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));
            binding.tvFaultName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));
            binding.tvFaultCause.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));
            binding.tvFaultDispose.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));

            binding.floorCodeText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));
            binding.faultCodeText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));
            binding.faultCauseText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));
            binding.faultNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));
            binding.faultDisposeText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ab));
        }
    }
    
    /**
     * 切换故障详情显示/隐藏
     */
    public final void toggleDetails(TerminalRecordItemBinding binding, boolean show) {
        // Both detail sections change together, and the arrow icon switches to up when they are
        // shown and to down when they are hidden, so the indicator matches the state.
        if (show) {
            binding.llFaultCauseLayout.setVisibility(View.VISIBLE);
            binding.faultDisposeLayout.setVisibility(View.VISIBLE);
            binding.ivShowMore.setImageResource(R.drawable.ic_more_up);
        } else {
            binding.llFaultCauseLayout.setVisibility(View.GONE);
            binding.faultDisposeLayout.setVisibility(View.GONE);
            binding.ivShowMore.setImageResource(R.drawable.ic_more_down);
        }
    }
}
