// A small replacement for the maker's adapter library com.bit.adapter (which no registry serves),
// with the members this app calls: a one-layout RecyclerView adapter; each row inflates layoutId
// and is bound by convert(holder, item, position).
package com.bit.adapter.rvadapter;

import android.content.Context;

import com.bit.adapter.rvadapter.base.ItemViewDelegate;

import java.util.List;

public abstract class CommonRvAdapter<T> extends MultiItemTypeAdapter<T> {
    protected final int mLayoutId;

    public CommonRvAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolderRv holder, T t, int position) {
                CommonRvAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolderRv holder, T t, int position);
}
