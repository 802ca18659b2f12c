/*
 * Binds a list of template records into selectable cards for a RecyclerView, inflating
 * item_maintain_select_model for each row. Each bind fills name, equipment type, level and region,
 * then colours the card as selected when the record id equals selectId. Callers move the highlight
 * with setSelectId, which redraws every row. setEquipString supplies a fallback equipment label
 * that rows only pick up when they are bound again.
 */
package com.bit.elevator.modle.work.repair.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.MouldListBean;
import com.bit.elevator.modle.work.maintain.enums.MaintenanceEnums;
import com.bit.elevator.utils.TextUtils;

public class MouldSearchAdapter extends ListBaseAdapter<MouldListBean.RecordsBean> {

    public LayoutInflater inflater;

    /**
     * Id of the highlighted record. It stays null when the one-argument constructor is used, so no
     * row matches until setSelectId is called.
     */
    public String selectId;
    public Context context;
    /**
     * Fallback text for the equipment type column, used only when a record's equip type is 0. It
     * starts empty, so such rows show blank text.
     */
    public String equipString = "";

    public MouldSearchAdapter(Context context, String selectId) {
        this.context = context;
        this.selectId = selectId;
        inflater = LayoutInflater.from(context);
    }

    public MouldSearchAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to parent.
        View view = inflater.inflate(R.layout.item_maintain_select_model, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MouldListBean.RecordsBean item = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.nameText.setText(item.getTemplateName());
        // An equip type of 0 gets no label from MaintenanceEnums. The row shows equipString
        // instead, or empty text when that is empty.
        if (item.getEquipType() != 0) {
            viewHolder.elevatorTypeText.setText(MaintenanceEnums.equipTypeLabel(item.getEquipType()));
        } else {
            if (!TextUtils.isEmpty(equipString)) {
                viewHolder.elevatorTypeText.setText(equipString);
            } else {
                // Set explicitly so a recycled holder does not keep the label of the record it
                // showed before.
                viewHolder.elevatorTypeText.setText("");
            }
        }
        viewHolder.typeText.setText(MaintenanceEnums.maintenanceLevelLabel(item.getLevel()));
        viewHolder.areaText.setText(item.getRegion());

        // The record id must be non-null. A null selectId simply matches nothing, so every row
        // takes the unselected style.
        if (item.getId().equals(selectId)) {
            // Both branches set text colour, card colour and icon, because holders are reused and
            // each of the three must be reset.
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.theme));
            viewHolder.selectIcon.setImageResource(R.drawable.icon_model_select);
        } else {
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.black_33));
            viewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.card_unselect));
            viewHolder.selectIcon.setImageResource(R.drawable.icon_model_unselect);
        }
    }

    /**
     * Only stores the text, so rows already on screen keep their old label until they are bound
     * again, unlike with setSelectId.
     */
    public void setEquipString(String equipString) {
        this.equipString = equipString;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectId(String id) {
        selectId = id;
        // A full refresh is used so the previously selected card is repainted as unselected and
        // the new one as selected.
        notifyDataSetChanged();
    }

    /**
     * Caches the six views of one row, found once by id when the row is inflated, so binds do not
     * search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView areaText;
        public TextView typeText;
        public TextView elevatorTypeText;
        public CardView cardView;
        public ImageView selectIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_model_name);
            typeText = itemView.findViewById(R.id.tv_item_model_type_text);
            elevatorTypeText = itemView.findViewById(R.id.tv_item_elevator_type_text);
            areaText = itemView.findViewById(R.id.tv_item_use_area_text);
            cardView = itemView.findViewById(R.id.cv_content);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }

}
