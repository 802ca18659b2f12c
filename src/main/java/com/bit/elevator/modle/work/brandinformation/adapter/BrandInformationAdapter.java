/*
 * Shows the full brand list grouped under sticky headers by sort letters, and can jump to a letter
 * for an index bar. An item whose sort letters equal "热门品牌" is drawn as a nested five-column grid
 * of hotList instead of a single brand row. dataList mirrors the items handed to BaseAdapter and
 * is indexed by getPositionForSection, so the two must change together, which updateLists does.
 * Taps on a brand row or on a grid cell open BrandInformationDetailActivity with the tapped bean.
 */
package com.bit.elevator.modle.work.brandinformation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.modle.contact.lib.adapter.BaseAdapter;
import com.bit.elevator.modle.contact.lib.adapter.extend.StickyRecyclerHeadersAdapter;
import com.bit.elevator.modle.contact.lib.view.SwipeItemLayout;
import com.bit.elevator.modle.contact.view.IndexAdapter;
import com.bit.elevator.modle.work.bean.BrandInformationListBean;
import com.bit.elevator.modle.work.brandinformation.BrandInformationDetailActivity;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandInformationAdapter extends BaseAdapter<BrandInformationListBean, BrandInformationAdapter.ContactViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>,
        IndexAdapter {
    /**
     * Used both to start the detail activity and to build the nested grid's adapter and layout
     * manager.
     */
    public final Context context;

    /**
     * Indexed by getPositionForSection using positions bounded by getItemCount. It must hold the
     * same items, in the same order, as BaseAdapter's data.
     */
    public List<BrandInformationListBean> dataList;

    /**
     * Collected swipe rows. closeSwipeLayouts closes each one and then empties the list.
     */
    public List<SwipeItemLayout> openSwipeLayouts = new ArrayList<>();

    /**
     * 初始化
     */
    public BrandInformationAdapter(Context context, List<BrandInformationListBean> mLists, List<BrandInformationListBean> hotList) {
        this.context = context;
        this.dataList = mLists;
        this.hotList = hotList;
        // Hands the list to BaseAdapter, whose getItem and getItemCount drive binding, headers and
        // the index lookup.
        addAll(mLists);
    }

    /**
     * Source for the nested hot grid. It is read at bind and click time, so a replacement takes
     * effect on the next bind.
     */
    public List<BrandInformationListBean> hotList;

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates one layout holding both the single-brand block and the nested grid.
        // Bind shows one and hides the other.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_item_brand_information, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, final int position) {
        // The marker row only becomes a grid when it is not the last position. With 10 items, a
        // marker at 0 shows the grid, but a marker at 9 would be drawn as an ordinary brand row.
        if (position < getItemCount() - 1 && "热门品牌".equals(getItem(position).getSortLetters())) {
            holder.brandLayout.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A fresh grid adapter over hotList is created each time the marker row is bound.
            MultiItemTypeAdapter<BrandInformationListBean> adapter = new CommonRvAdapter<BrandInformationListBean>(context, R.layout.work_item_brand_information_hot, hotList) {
                @Override
                public void convert(ViewHolderRv holder, final BrandInformationListBean bean, int position) {
                    ImageView imgHot = holder.getView(R.id.iv_hot_img);
                    if (!TextUtils.isEmpty(bean.getLogo())) {
                        GlideUtils.loadImage(bean.getLogo(), imgHot);
                    }
                    holder.setText(R.id.tv_hot_name, bean.getBrandName());
                }
            };
            // Five columns, so 12 hot brands lay out as rows of 5, 5 and 2.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            holder.recyclerView.setAdapter(adapter);
            holder.lineView.setVisibility(View.GONE);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent I = new Intent(context, BrandInformationDetailActivity.class);
                    // This position is the tapped cell's index within hotList, not the outer list
                    // position.
                    I.putExtra("brandInformation", hotList.get(position));
                    context.startActivity(I);
                }
            });
        } else {
            holder.brandLayout.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.brandNameView.setText(getItem(position).getBrandName());
            if (!TextUtils.isEmpty(getItem(position).getLogo())) {
                GlideUtils.loadImage(getItem(position).getLogo(), holder.logoView);
            }

            // The divider shows only when the next item has the same sort letters. For sort
            // letters A, A, B, position 0 gets a line and position 1 does not, because a new
            // header follows.
            if (position < getItemCount() - 1 && getItem(position).getSortLetters().equals(getItem(position + 1).getSortLetters())) {
                holder.lineView.setVisibility(View.VISIBLE);
            } else {
                holder.lineView.setVisibility(View.GONE);
            }

            // The lambda captures the position from this bind. The click opens whatever item sits
            // at that position in BaseAdapter's data when tapped.
            holder.brandLayout.setOnClickListener(v -> {
                openDetail(position, v);
            });
        }

    }

    private void openDetail(int position, View v) {
        Intent I = new Intent(context, BrandInformationDetailActivity.class);
        I.putExtra("brandInformation", getItem(position));
        context.startActivity(I);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(getItem(position).getSortLetters()));
    }

    @Override
    public long getHeaderId(int position) {
        // The first character's code becomes the header id, so items sharing a first character
        // share one header. For example, "A" gives 65.
        return getItem(position).getSortLetters().charAt(0);
    }

    public void closeSwipeLayouts() {
        for (SwipeItemLayout layout : openSwipeLayouts) {
            layout.close();
        }
        openSwipeLayouts.clear();

    }

    public int getPositionForSection(char section) {
        // Linear scan returning the first index whose upper-cased first sort character equals
        // section. Lowercase "b" therefore matches 'B'. The result is -1 when no item matches.
        for (int i = 0; i < getItemCount(); i++) {
            String sortLetter = dataList.get(i).getSortLetters();
            char firstChar = sortLetter.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces both references and the items held by BaseAdapter, and redraws every row.
     */
    public void updateLists(List<BrandInformationListBean> mLists, List<BrandInformationListBean> hotList) {
        this.dataList = mLists;
        this.hotList = hotList;
        setData(mLists);
    }

    /**
     * Looks up every child view once per holder so binds skip repeated findViewById calls.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public CustomRecyclerView recyclerView;
        public LinearLayout brandLayout;
        public ImageView logoView;
        public TextView brandNameView;
        public View lineView;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            brandLayout = itemView.findViewById(R.id.ll_brand_layout);
            logoView = itemView.findViewById(R.id.iv_img);
            brandNameView = itemView.findViewById(R.id.tv_brand_name);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }
}
