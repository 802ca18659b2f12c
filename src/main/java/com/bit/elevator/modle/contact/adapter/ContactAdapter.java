/*
 * RecyclerView adapter for contacts grouped by the first character of each member's sortLetters.
 * It provides sticky section headers, section lookup for an index bar, swipe-to-delete chosen by
 * role, and a call dialog. The row whose userId is "1" never swipes. When the creatorId passed in
 * is "2", every other row swipes. With permission 1, student rows other than position 0 swipe.
 * Open swipe rows are tracked in openSwipeLayouts so that opening or swiping one closes the rest.
 * Tapping the call icon opens a dialog showing the number, and its confirm button opens the
 * dialer.
 */
package com.bit.elevator.modle.contact.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.contact.bean.ContactModelBean;
import com.bit.elevator.modle.contact.lib.adapter.BaseAdapter;
import com.bit.elevator.modle.contact.lib.adapter.extend.StickyRecyclerHeadersAdapter;
import com.bit.elevator.modle.contact.lib.view.SwipeItemLayout;
import com.bit.elevator.modle.contact.view.IndexAdapter;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.view.CircleImageView;
import com.blankj.utilcode.util.ActivityUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人适配器
 */
public class ContactAdapter extends BaseAdapter<ContactModelBean.MembersEntity, ContactAdapter.ContactViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, IndexAdapter {

    /**
     * Kept alongside setData so getPositionForSection can return -1 when no list was given.
     */
    public List<ContactModelBean.MembersEntity> members;
    /**
     * Swipe rows that are open now. onOpen closes the others before adding, so normally it holds
     * at most one.
     */
    public List<SwipeItemLayout> openSwipeLayouts = new ArrayList<>();
    public Context context;
    public int permission = 0; // 1可编辑，0不可编辑
    public boolean isManager; //是否为管理员身份
    public static final String OWNER_USER_ID = "1";
    public static final String MANAGER_USER_ID = "2";
    public static final String STUDENT_PROFESSION = "student"; //职业--学生
    public String creatorId;
    /**
     * The most recently built call dialog. dismissDialog and dialCall act on this instance.
     */
    public DialogCreate dialog;


    public ContactAdapter(Context context, List<ContactModelBean.MembersEntity> members, int permission, String creatorId) {
        this.members = members;
        this.context = context;
        this.permission = permission;
        setData(members);
        this.creatorId = creatorId;
        // isManager comes from the creatorId argument compared with the literal "2", the same
        // value as MANAGER_USER_ID.
        if ("2".equals(creatorId)) {
            isManager = true;
        } else {
            isManager = false;
        }
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new ContactViewHolder(v);
    }

    public void setMembers(List<ContactModelBean.MembersEntity> members) {
        this.members = members;
        setData(members);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ContactViewHolder holder, final int position) {
        final SwipeItemLayout swipeLayout = holder.swipeLayout;
        // The owner row is checked first, so it stays locked even for managers.
        if (OWNER_USER_ID.equals(getItem(position).getUserId())) {
            swipeLayout.setSwipeAble(false);
        } else if (isManager) {
            //有权限删除
            swipeLayout.setSwipeAble(true);
            // The delegate is set again on every bind because holders are recycled across
            // positions.
            swipeLayout.setDelegate(new SwipeItemLayout.SwipeItemLayoutDelegate() {
                @Override
                public void onOpen(SwipeItemLayout swipeItemLayout) {
                    closeOpenSwipeLayouts();
                    openSwipeLayouts.add(swipeItemLayout);
                }

                @Override
                public void onClose(SwipeItemLayout swipeItemLayout) {
                    openSwipeLayouts.remove(swipeItemLayout);
                }

                @Override
                public void onSwiping(SwipeItemLayout swipeItemLayout) {
                    closeOpenSwipeLayouts();
                }
            });
            // deleteItem looks up the item at the position captured in this bind.
            holder.deleteText.setOnClickListener(view -> {
                onManagerDeleteClick(position, view);
            });

        } else if (permission == 1) {
            // With edit permission, the first row is never swipeable whatever its profession.
            if (position == 0) {
                swipeLayout.setSwipeAble(false);
            } else if (STUDENT_PROFESSION.equals(getItem(position).getProfession())) {
                //是否为学生身份
                swipeLayout.setSwipeAble(true);
                swipeLayout.setDelegate(new SwipeItemLayout.SwipeItemLayoutDelegate() {
                    @Override
                    public void onOpen(SwipeItemLayout swipeItemLayout) {
                        closeOpenSwipeLayouts();
                        openSwipeLayouts.add(swipeItemLayout);
                    }

                    @Override
                    public void onClose(SwipeItemLayout swipeItemLayout) {
                        openSwipeLayouts.remove(swipeItemLayout);
                    }

                    @Override
                    public void onSwiping(SwipeItemLayout swipeItemLayout) {
                        closeOpenSwipeLayouts();
                    }
                });
                holder.deleteText.setOnClickListener(view -> {
                    onStudentDeleteClick(position, view);
                });
            } else {
                // Rows that are not students stay locked for permission-1 users.
                swipeLayout.setSwipeAble(false);
            }
        } else {
            // Swipe is set false explicitly on every path because a recycled holder may have been
            // swipeable for its previous item.
            swipeLayout.setSwipeAble(false);
        }

        holder.nameText.setText(getItem(position).getUserName());
        if (!TextUtils.isEmpty(getItem(position).getHeadImg())) {
            GlideUtils.loadImage(getItem(position).getHeadImg(), holder.avatar);
        } else {
            GlideUtils.loadPlaceholder(null, holder.avatar, R.drawable.portrait_default);
        }

        ContactModelBean.MembersEntity contact = getItem(position);
        String departName = "";
        // Prefecture takes precedence over department. For example, prefecture "A" with position
        // "B" shows "A-B", and with neither flag only the position is shown.
        if (contact.isPrefectureNameBoolean()) {
            departName = contact.getPrefectureName() + "-" + contact.getPositionName();  //县-职位
        } else if (contact.isDepartmentNameBoolean()) {
            departName = contact.getDepartmentName() + "-" + contact.getPositionName();//部门-职位
        } else {
            departName = contact.getPositionName();//职位
        }
        holder.departmentText.setText(departName);
        holder.callIcon.setOnClickListener(view -> {
            showCallDialog(position, view);
        });
        // The divider shows only when the next row has an equal full sortLetters string. The last
        // row of each run and the last row overall hide it.
        if (position < getItemCount() - 1 && getItem(position).getSortLetters().equals(getItem(position + 1).getSortLetters())) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    private void onManagerDeleteClick(int position, View it) {
        //管理员删除
        deleteItem(position);
    }

    public final void onStudentDeleteClick(int position, View it) {
        //学生删除
        deleteItem(position);
    }

    public final void showCallDialog(int position, View it) {
        // The number is read from the item when the icon is tapped, not when the row is bound.
        final String phoneNumber = getItem(position).getMobile();
        dialog = new DialogCreate.Builder(context)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(view -> {
                    // The builder hands the inflated dialog view to this callback, and
                    // bindCallDialog wires its text and buttons.
                    bindCallDialog(phoneNumber, view);
                })
                .build();
        dialog.showSingle();
    }

    public final void bindCallDialog(final String phoneNumber, View view) {
        TextView dialogMsg = view.findViewById(R.id.tv_dialog_msg);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        dialogMsg.setText(phoneNumber);
        confirm.setOnClickListener(v -> {
            dialCall(phoneNumber, v);
        });
        cancel.setOnClickListener(v -> {
            dismissDialog(v);
        });
    }

    public final void dismissDialog(View it) {
        dialog.dismiss();
    }

    public final void dialCall(String phoneNumber, View it) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        } else {
            // An empty number only shows a toast. The dialog is dismissed in both cases.
            ToastUtil.Companion.getInstance().showToast("号码有误");
        }
        dialog.dismiss();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView nameText;
        public SwipeItemLayout swipeLayout;
        public TextView deleteText;
        public TextView departmentText;
        public ImageView callIcon;
        public View divider;


        /**
         * Views from item_contact are looked up once per holder and reused on each bind.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.civ_photo);
            nameText = itemView.findViewById(R.id.item_contact_title);
            swipeLayout = itemView.findViewById(R.id.item_contact_swipe_root);
            deleteText = itemView.findViewById(R.id.item_contact_delete);
            departmentText = itemView.findViewById(R.id.item_department);
            callIcon = itemView.findViewById(R.id.iv_call);
            divider = itemView.findViewById(R.id.view_line);
        }
    }

    //----------------------------HeaderView------------------
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        // The header shows the first character of sortLetters. The markers "$" and "%" are shown
        // as the group-owner and system-administrator labels.
        String s = String.valueOf(getItem(position).getSortLetters().charAt(0));
        if ("$".equals(s)) {
            s = "群主";
        } else if ("%".equals(s)) {
            s = "系统管理员";
        }
        tv.setText(s);
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the char code of the first sortLetters character, so consecutive rows
        // starting with, say, 'A' share id 65 and one sticky header.
        return getItem(position).getSortLetters().charAt(0);
    }

    public void closeOpenSwipeLayouts() {
        for (SwipeItemLayout openSwipeLayout : openSwipeLayouts) {
            openSwipeLayout.close();
        }
        // Clearing after closing leaves no stale entries even for layouts already closed.
        openSwipeLayouts.clear();
    }

    /**
     * Returns the first index whose sortLetters begin with the section letter, ignoring case. Null
     * items and empty sortLetters are skipped, and the result is -1 when none match or members is
     * null. For example, 'b' becomes 'B' and matches a row starting with "b" or "B".
     */
    public int getPositionForSection(char section) {
        if (members == null) return -1;

        char target = Character.toUpperCase(section);
        final int size = getItemCount();
        for (int i = 0; i < size; i++) {
            ContactModelBean.MembersEntity data = getItem(i);
            if (data == null) continue;
            String sortLetters = data.getSortLetters();
            if (sortLetters == null || sortLetters.isEmpty()) continue;
            if (Character.toUpperCase(sortLetters.charAt(0)) == target) return i;
        }
        return -1;
    }

    //删除操作
    public final void deleteItem(final int position) {
        // Removes the item through the base adapter's removeItem and reports success right away,
        // with no confirmation step.
        ContactModelBean.MembersEntity contact = getItem(position);
        removeItem(contact);
        ToastUtil.Companion.getInstance().showToast("删除成功");
    }
}
