/*
 * Binds elevator rows, highlighting the search keyword in both the name and the register code, and
 * opens the elevator detail screen for a tapped row. Rows are recycled QuickViewHolders whose view
 * binding is rebuilt on each bind.
 */
package com.bit.elevator.modle.work.elevatorinfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.ItemElevatorListBinding;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorInfoActivity;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ElevatorAdapter extends BaseQuickAdapter<ElevatorBean, QuickViewHolder> {
    public String keyword;

    /**
     * Takes effect only for rows bound after the call, because it does not refresh the list
     * itself.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int position, @Nullable ElevatorBean elevatorBean) {
        // A null item returns early and leaves the recycled row as it was.
        if (elevatorBean == null) {
            return;
        }
        ItemElevatorListBinding v = ItemElevatorListBinding.bind(viewHolder.itemView);
        // The name and the register code use highlightText with the same keyword and theme color,
        // unlike the community list, which uses highlightKeyword.
        SpannableString nameStr = StringFormatUtil.highlightText(getContext(), elevatorBean.getName(), keyword, R.color.theme);
        v.nameText.setText(nameStr);
        SpannableString serialNumberStr = StringFormatUtil.highlightText(getContext(), elevatorBean.getRegisterCode(), keyword, R.color.theme);
        v.serialNumberText.setText(serialNumberStr);
        v.categoryText.setText(elevatorBean.getElevatorTitle());
        v.houseNameText.setText(elevatorBean.getCommunityName());
        v.buildingText.setText(elevatorBean.getBuildName());

        // Only the final row gets the bottom space; with 6 items, only position 5 gets it. Both
        // branches run, so recycled rows drop the space again.
        if (position == getItemCount() - 1) { // 最后列
            v.bottomSpace.setVisibility(View.VISIBLE);
        } else {
            v.bottomSpace.setVisibility(View.GONE);
        }

        v.getRoot().setOnClickListener(view -> openElevatorDetail(elevatorBean, view));
    }


    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_elevator_list, viewGroup);
    }

    /**
     * Passes only the elevator id, under the "com.bit.elevator.work_elevator_id" extra.
     */
    private void openElevatorDetail(ElevatorBean item, View view) {
        Intent intent = new Intent(getContext(), ElevatorInfoActivity.class);

        intent.putExtra("com.bit.elevator.work_elevator_id", item.getId());

        getContext().startActivity(intent);
    }
}
