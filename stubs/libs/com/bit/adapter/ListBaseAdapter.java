// A small replacement for the maker's adapter library com.bit.adapter (which no registry serves),
// with the members this app calls: a RecyclerView adapter holding a data list; subclasses create
// and bind the rows.
package com.bit.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    /** The same list as mDataList, under the other name that subclasses read. */
    protected final List<T> dataList = mDataList;

    public ListBaseAdapter() {
    }

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /** Subclasses bind their rows and call this first; the base binds nothing itself. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /** Shows the given items in place of the current ones. */
    public void setDataList(Collection<T> list) {
        if (list != mDataList) {
            mDataList.clear();
            if (list != null) mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends items after the current ones. */
    public void addAll(Collection<T> list) {
        if (list == null || list.isEmpty()) return;
        int start = mDataList.size();
        mDataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void remove(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
