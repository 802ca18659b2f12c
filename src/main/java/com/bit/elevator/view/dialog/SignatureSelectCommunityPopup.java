/*
 * Drop-down popup that lists communities with their totals and reports which row was tapped.
 * onCreate fills a RecyclerView through an inline BaseQuickAdapter fed with the communities list
 * given to the constructor. A tap passes the row position to the OnSelectListener and then closes
 * the popup.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.bean.maintain.SignatureCommunityBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * 选择小区弹窗
 */
public class SignatureSelectCommunityPopup extends PartShadowPopupView {

    /**
     * Submitted to the adapter in onCreate(); the positions reported to the listener index into
     * this list.
     */
    public List<SignatureCommunityBean> communities;
    public OnSelectListener listener;

    public SignatureSelectCommunityPopup(@NonNull Context context, List<SignatureCommunityBean> communities, OnSelectListener listener) {
        super(context);
        this.communities = communities;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_signature_select_community;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RecyclerView rv = findViewById(R.id.recycler_list);

        // 设置适配器
        BaseQuickAdapter<SignatureCommunityBean, QuickViewHolder> communityAdapter = new BaseQuickAdapter<SignatureCommunityBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SignatureCommunityBean item) {
                // Each row shows the community name and its total in parentheses, e.g. a total of
                // 12 reads (12).
                holder.setText(R.id.tv_community_name, item.getCommunityName());
                holder.setText(R.id.tv_number, "(" + item.getTotal() + ")");
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // Every row uses the same item layout; viewType is not consulted.
                return new QuickViewHolder(R.layout.item_signature_select_community, parent);
            }
        };

        rv.setAdapter(communityAdapter);

        // 设置适配器点击事件
        communityAdapter.setOnItemClickListener(this::onItemClick);

        // An empty list shows no rows, so the listener is never called.
        communityAdapter.submitList(communities);
    }

    /**
     * Only the row position is reported, not the bean. The listener maps it back through
     * communities before dismiss().
     */
    private void onItemClick(BaseQuickAdapter<SignatureCommunityBean, ?> baseQuickAdapter, View view, int position) {

        if (listener != null) {
            listener.onItemSelected(position);
        }
        dismiss();
    }


    /**
     * The position is the adapter row, which matches the index in communities because that list is
     * what was submitted.
     */
    public interface OnSelectListener {
        void onItemSelected(int postion);
    }
}
