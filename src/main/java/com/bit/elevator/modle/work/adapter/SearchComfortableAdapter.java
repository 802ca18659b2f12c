/*
 * Binds elevator search results into rows showing name, register code and community name, each
 * passed through the search-title formatter with the current filter text. Tapping a row opens the
 * course screen for that elevator. When the user's exclusion setting parses as true, a
 * confirmation dialog is shown first. setData replaces the rows and the filter text in one step.
 */
package com.bit.elevator.modle.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.comfortable.CourseActivity;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.List;

public class SearchComfortableAdapter extends CommonRvAdapter<ElevatorBean> {
    private String editString;
    /**
     * Holds the most recently built dialog so the confirm handler can dismiss it; each tap that
     * shows the dialog replaces it.
     */
    private DialogCreate mDialogCreate;

    public SearchComfortableAdapter(Context mContext, int mLayoutId, List<ElevatorBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolderRv holder, ElevatorBean entity, int position) {
        SpannableString title = StringFormatUtil.matcherSearchTitle(mContext, entity.getName(), editString, R.color.theme);
        SpannableString subtitle = StringFormatUtil.matcherSearchTitle(mContext, entity.getRegisterCode(), editString, R.color.theme);
        SpannableString name = StringFormatUtil.matcherSearchTitle(mContext, entity.getCommunityName(), editString, R.color.theme);
        holder.setText(R.id.tv_elevator_name, title);
        holder.setText(R.id.tv_elevator_serial_number, subtitle);
        holder.setText(R.id.tv_house_name, name);
        holder.setOnClickListener(R.id.ll_layout, v -> {
            // Boolean.parseBoolean yields true only for "true" in any letter case. A null or any
            // other stored value skips the dialog and opens the course screen directly.
            if (Boolean.parseBoolean(UserManager.getInstance().getExclusionSetting())) {
                mDialogCreate = new DialogCreate.Builder(mContext)
                        .setLayoutId(R.layout.dialog_exclusion)
                        .setShowClose(false)
                        .setDateInterface(view -> {
                            CheckBox checkbox = view.findViewById(R.id.checkbox);
                            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                            tvConfirm.setOnClickListener(clickedView -> {
                                // Ticking the checkbox stores "false" before leaving. The course
                                // screen opens whether or not the box is ticked.
                                if (checkbox.isChecked()) {
                                    UserManager.getInstance().saveShowExclusion("false");
                                }
                                mDialogCreate.dismiss();
                                Intent intent = new Intent(mContext, CourseActivity.class);
                                // Uses the same extra key and whole-entity value as the direct
                                // path below, so the course screen receives identical input from
                                // both routes.
                                intent.putExtra("com.bit.elevator.work_elevator_id", entity);
                                mContext.startActivity(intent);
                            });
                        })
                        .build();
                mDialogCreate.showSingle();
            } else {
                Intent intent = new Intent(mContext, CourseActivity.class);
                intent.putExtra("com.bit.elevator.work_elevator_id", entity);
                mContext.startActivity(intent);
            }
        });
    }

    public void setData(List<ElevatorBean> name, String filterName) {
        this.editString = filterName;
        // Skipped entirely when the list is null, though the filter text is still replaced.
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(name);
            notifyDataSetChanged();
        }
    }
}
