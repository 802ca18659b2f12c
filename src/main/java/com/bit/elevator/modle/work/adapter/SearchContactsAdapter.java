/*
 * Binds contact search results into rows with an avatar, a name and an organisation line. A tap on
 * the call icon opens a confirmation dialog that leads to the phone dialer. setData replaces the
 * rows and records the filter text.
 */
package com.bit.elevator.modle.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.modle.contact.bean.ContactModelBean;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.CircleImageView;
import com.blankj.utilcode.util.ActivityUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.List;

public class SearchContactsAdapter extends CommonRvAdapter<ContactModelBean.MembersEntity> {
    private String editString;
    /**
     * Latest call dialog; both the confirm and the cancel handlers dismiss it through this field.
     */
    private DialogCreate mDialogCreate;

    public SearchContactsAdapter(Context mContext, int mLayoutId, List<ContactModelBean.MembersEntity> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolderRv holder, ContactModelBean.MembersEntity entity, int position) {
        CircleImageView photo = (CircleImageView) holder.getView(R.id.civ_photo);
        // With no head image URL, the default portrait resource is loaded instead. Both branches
        // load something, so a recycled view never keeps another contact's photo.
        if (!TextUtils.empty(entity.getHeadImg())) {
            GlideUtils.loadSaveIconImage(entity.getHeadImg(), photo);
        } else {
            GlideUtils.loadSaveIconImage(null, photo, R.drawable.portrait_default);
        }
        holder.setText(R.id.item_contact_title, entity.getUserName());
        // The organisation line prefers prefecture, then department, each joined to the position
        // with a hyphen; otherwise it shows the position alone. A contact flagged for prefecture
        // "North" with position "Fitter" shows "North-Fitter", even if the department flag is also
        // set.
        holder.setText(R.id.item_department, entity.isPrefectureNameBoolean() ? (entity.getPrefectureName() + "-" + entity.getPositionName()) :
                (entity.isDepartmentNameBoolean() ? entity.getDepartmentName() + "-" + entity.getPositionName() : entity.getPositionName()));
        holder.setOnClickListener(R.id.iv_call, v -> {
            // The number is read at tap time and shown in the dialog message as is, even when it
            // is empty.
            String phone = entity.getMobile();
            mDialogCreate = new DialogCreate.Builder(mContext)
                    .setLayoutId(R.layout.dialog_contact_phone)
                    .setShowClose(false)
                    .setDateInterface(view -> {
                        TextView msg = view.findViewById(R.id.tv_dialog_msg);
                        TextView cancel = view.findViewById(R.id.tv_cancel);
                        TextView confirm = view.findViewById(R.id.tv_confirm);
                        msg.setText(phone);
                        confirm.setOnClickListener(clickedView -> {
                            if (!TextUtils.empty(phone)) {
                                // ACTION_DIAL only opens the dialer with the number filled in.
                                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a
                                // non-activity context.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ActivityUtils.startActivity(intent);
                            } else {
                                ToastUtils.showToast("号码有误");
                            }
                            // Runs after either branch, so an empty number also closes the dialog
                            // once the toast is shown.
                            mDialogCreate.dismiss();
                        });
                        cancel.setOnClickListener(clickedView -> mDialogCreate.dismiss());
                    })
                    .build();
            mDialogCreate.showSingle();
        });
    }

    public void setData(List<ContactModelBean.MembersEntity> name, String filterName) {
        this.editString = filterName;
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(name);
            notifyDataSetChanged();
        }
    }
}
