/*
 * Shows one list row per project record: community name, project name, a composed address,
 * elevator count, work team and debug status, with exactly one of an open or cancel button. A
 * non-empty search key colours its first occurrence in the community name. The buttons open an
 * ElevatorDebugDialog through DialogUtil, passing 1 to start or 2 to stop, with the row's project
 * id and an empty elevator id. The search key is read during binding, so setting it affects rows
 * only when they are bound again.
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
import com.bit.elevator.databinding.ItemProjectDebugListBinding;
import com.bit.elevator.modle.work.bean.ProjectBean;
import com.bit.elevator.modle.work.elevatordebug.dialog.ElevatorDebugDialog;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ProjectDebugAdapter extends BaseQuickAdapter<ProjectBean.RecordsBean, QuickViewHolder> {


    /**
     * Text to highlight in community names; null or empty shows the name plainly.
     */
    public String searchKey;


    /**
     * Passes the row's id in the project slot and an empty string for the elevator id, with 2 for
     * stop.
     */
    private void showStopDebugDialog(String projectId){
        ElevatorDebugDialog dialog = new ElevatorDebugDialog(getContext(), 2, projectId,"");
        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), dialog);
    }

    /**
     * Same as the stop dialog but with 1 for start.
     */
    private void showStartDebugDialog(String projectId){
        ElevatorDebugDialog dialog = new ElevatorDebugDialog(getContext(), 1, projectId,"");

        DialogUtil.Companion.getInstance().showCustomPopup(getContext(), dialog);
    }

    public final void onStartClick(ProjectBean.RecordsBean item,View view){
        showStartDebugDialog(item.getId());
    }

    public final void onStopClick(ProjectBean.RecordsBean item,View view){
        showStopDebugDialog(item.getId());
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ProjectBean.RecordsBean item) {
        // Null items return early, leaving the recycled row's previous contents.
        if(item == null) return;

        ItemProjectDebugListBinding binding = ItemProjectDebugListBinding.bind(holder.itemView);
        if (searchKey != null && !TextUtils.isEmpty(searchKey)){
            String houseName = item.getCommunityName();
            // Case-sensitive, first match only, e.g. "阳光小区" with key "小区" colours indices 2 to 4
            // (end exclusive); -1 means no span.
            int start = houseName.indexOf(searchKey);
            int end = start + searchKey.length();

            SpannableStringBuilder  stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(houseName);
            if (start >= 0) {
                stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.houseName.setText(stringBuilder);
        }else {
            binding.houseName.setText(item.getCommunityName());
        }
        binding.projectName.setText(item.getProjectName());

        // Builds "address[province city area]", e.g. "Main St 8" in P, C, A gives "Main St 8[P C
        // A]"; Java string concatenation renders a null part as the text "null".
        String addr = item.getAddress() + "["+item.getProvince()+" "+item.getCity()+" "+item.getArea()+"]";
        binding.address.setText(addr);
        // Appends the unit character to the count, e.g. 12 becomes "12台".
        String num = item.getElevatorNumber() + "台";
        binding.number.setText(num);
        binding.team.setText(item.getWorkTeamName());

        // Only status 1 counts as debugging; any other value shows the off state and the open
        // button.
        if (item.getDebugStatus() == 1){
            binding.debugMode.setText("调试中");
            binding.debugMode.setTextColor(ContextCompat.getColor(getContext(), R.color.red_delete));

            binding.open.setVisibility(View.GONE);
            binding.cancel.setVisibility(View.VISIBLE);
        }else {
            binding.debugMode.setText("未开启调试");
            binding.debugMode.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_66));

            binding.open.setVisibility(View.VISIBLE);
            binding.cancel.setVisibility(View.GONE);
        }

        // Rebinding replaces both listeners so taps always refer to the item currently in the row.
        binding.open.setOnClickListener(v-> {
            onStartClick(item,v);
        });

        binding.cancel.setOnClickListener(v->{
           onStopClick(item,v);
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        final ItemProjectDebugListBinding binding = ItemProjectDebugListBinding.inflate(LayoutInflater.from(getContext()), parent, false);

        return new QuickViewHolder(binding.getRoot());
    }


    /**
     * Stores the key without refreshing; callers need the list rebound to see the highlight.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
