/*
 * Binds order rows for the multi-signature list and keeps each row's selection on the item's own
 * select flag instead of in a separate set. The activity counts selections with getSelect and
 * changes them with setSelect or setAllSelected; both setters call notifyDataSetChanged, so every
 * row is bound again and its border matches its flag.
 */
package com.bit.elevator.modle.work.sign;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bit.elevator.R;
import com.bit.elevator.bean.maintain.SignatureOrderBean;
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil;
import com.bit.elevator.utils.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiSignaturePropertyAdapter extends BaseQuickAdapter<SignatureOrderBean.DataBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable SignatureOrderBean.DataBean item) {
        // A null item leaves the row as it was.
        if (item == null) {
            return;
        }
        ConstraintLayout content_layout = quickViewHolder.getView(R.id.content_layout);
        TextView tv_tag_type = quickViewHolder.getView(R.id.tv_tag_type);
        TextView tv_elevator_name = quickViewHolder.getView(R.id.tv_elevator_name);
        TextView tv_register_code = quickViewHolder.getView(R.id.tv_register_code);
        TextView tv_community = quickViewHolder.getView(R.id.tv_community);
        TextView tv_template = quickViewHolder.getView(R.id.tv_template);
        TextView tv_finish_time = quickViewHolder.getView(R.id.tv_finish_time);
        TextView tv_user = quickViewHolder.getView(R.id.tv_user);

        // Selected rows get the themed border drawable and the others a plain white background.
        content_layout.setBackgroundResource(item.isSelect() ? R.drawable.line_theme_1dp : R.color.white);
        tv_tag_type.setText(MaintainStrUtil.getMaintainTypeName(item.getOrderType()));
        tv_elevator_name.setText(item.getElevatorName());
        tv_register_code.setText(item.getRegisterCode());
        tv_community.setText(item.getCommunityName());
        tv_template.setText(item.getTemplateName());
        tv_finish_time.setText(TimeUtils.formatTime(item.getFinishTime(), "yyyy-MM-dd HH:mm"));
        // Clearing the text matters because rows are reused and could otherwise show an earlier
        // order's names. Names are joined with "、", so two workers appear as "first、second".
        if (item.getMaintenanceOrderWorkerSignaturePicture() == null || item.getMaintenanceOrderWorkerSignaturePicture().isEmpty()) {
            tv_user.setText("");
        } else {
            List<String> names = new ArrayList<>();
            for (int j = 0; j < item.getMaintenanceOrderWorkerSignaturePicture().size(); j++) {
                names.add(item.getMaintenanceOrderWorkerSignaturePicture().get(j).getUserName());
            }
            tv_user.setText(String.join("、", names));
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // The same row layout is used whatever the view type i is.
        return new QuickViewHolder(R.layout.item_multi_signature_property, viewGroup);
    }

    /**
     * 批量设置是否选中
     */
    public void setAllSelected(boolean isSelect) {
        for (int i = 0; i < getItems().size(); i++) {
            getItem(i).setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的工单数量
     */
    public int getSelect() {
        // Counts by scanning every item on each call.
        int select = 0;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItem(i).isSelect()) {
                select += 1;
            }
        }
        return select;
    }

    /**
     * 设置是否选中
     */
    public void setSelect(int position) {
        // Toggles the flag, so tapping a row a second time deselects it.
        getItem(position).setSelect(!getItem(position).isSelect());
        notifyDataSetChanged();
    }
}
