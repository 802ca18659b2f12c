/*
 * Shows one list row per elevator record: name, register code, category, community and building,
 * plus the debug status with exactly one of an open or a cancel button. When a search key is set,
 * its first occurrence in the name is drawn in the theme colour. Tapping open or cancel builds an
 * ElevatorDebugDialog from the adapter's projectId and the row's elevator id, passing 1 for start
 * and 2 for stop, and shows it through DialogUtil. setSearchKey only stores the key, so rows
 * reflect it the next time they are bound.
 */
package com.bit.elevator.modle.work.elevatordebug.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.databinding.ItemElevatorDebugListBinding;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.elevatordebug.dialog.ElevatorDebugDialog;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ElevatorDebugAdapter extends BaseQuickAdapter<ElevatorBean, QuickViewHolder> {

    /**
     * Project id handed to every dialog this adapter opens; it is set by the constructor and is
     * public, so callers can reassign it between taps.
     */
    public String projectId;
    /**
     * Text to highlight in elevator names; null or empty means the name is shown plainly.
     */
    public String searchKey;


    public ElevatorDebugAdapter(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Forwards only the row's elevator id; the clicked view plays no part in the result.
     */
    public final void onStartClick(ElevatorBean item,View view){
        showStartDebugDialog(item.getId());
    }

    public final void onStopClick(ElevatorBean item,View view){
        showStopDebugDialog(item.getId());
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ElevatorBean item) {
        // A null item returns early, so the recycled row keeps whatever it last displayed.
        if (item == null) return;

        // The binding is re-created over the view inflated in onCreateViewHolder on every bind
        // rather than being cached on the holder.
        final ItemElevatorDebugListBinding binding = ItemElevatorDebugListBinding.bind(holder.itemView);

        if (searchKey != null && !TextUtils.isEmpty(searchKey)){
            String elevatorName = item.getName();
            // indexOf is case-sensitive and finds only the first match, e.g. name "3号梯" with key
            // "号" gives start 1 and end 2; with no match start is -1 and no span is added.
            int start = elevatorName.indexOf(searchKey);
            int end = start + searchKey.length();

            SpannableStringBuilder  stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(elevatorName);
            if (start >= 0){
                // The span covers [start, end) and is exclusive at both edges, so text inserted
                // next to it is not coloured.
                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.elevatorNameText.setText(stringBuilder);
        }else {
            binding.elevatorNameText.setText(item.getName());
        }

        binding.elevatorSerialNumberText.setText(item.getRegisterCode());
        binding.elevatorCategoryText.setText(item.getElevatorTitle());
        binding.houseNameText.setText(item.getCommunityName());
        binding.houseBuildingText.setText(item.getBuildName());

        // Only status 1 counts as on; every other value, including 0, shows the off text and the
        // open button.
        if (item.getDebugStatus() == 1){
            binding.commissioningText.setText("已开启");
            binding.commissioningText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_delete));

            binding.openText.setVisibility(View.GONE);
            binding.cancelText.setVisibility(View.VISIBLE);
        }else {
            binding.commissioningText.setText("未开启调试");
            binding.commissioningText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_66));
            binding.openText.setVisibility(View.VISIBLE);
            binding.cancelText.setVisibility(View.GONE);
        }

        // Listeners are reset on each bind so a recycled row always acts on the item it currently
        // shows.
        binding.openText.setOnClickListener(v-> onStartClick(item,v));
        binding.cancelText.setOnClickListener(v->onStopClick(item,v));

        // The spacer shows only on the last row, e.g. with 5 items only position 4 shows it; it
        // depends on the count at bind time.
        if (position == getItemCount()-1){
            binding.bottomView.setVisibility(View.VISIBLE);
        }else {
            binding.bottomView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final ItemElevatorDebugListBinding binding = ItemElevatorDebugListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new QuickViewHolder(binding.getRoot());
    }

    /**
     * The stop path passes 2 with the current projectId and the given elevator id.
     */
    public final void showStopDebugDialog(String elevatorId){
        ElevatorDebugDialog dialog = new ElevatorDebugDialog(getContext(), 2, projectId, elevatorId);
        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), dialog);
    }

    /**
     * The start path passes 1; otherwise identical to the stop path.
     */
    public final void showStartDebugDialog(String elevatorId){
        ElevatorDebugDialog dialog = new ElevatorDebugDialog(getContext(), 1, projectId, elevatorId);

        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), dialog);
    }

    /**
     * Stores the key only; rows already on screen change only when rebound.
     */
    public void setSearchKey(String key){
        this.searchKey = key;
    }
}
