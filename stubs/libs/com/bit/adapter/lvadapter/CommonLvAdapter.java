// A small replacement for the maker's adapter library com.bit.adapter (which no registry serves),
// with the members this app calls: a one-layout ListView adapter; each row inflates layoutId and
// is bound by convert(holder, item, position).
package com.bit.adapter.lvadapter;

import android.content.Context;

import com.bit.adapter.lvadapter.base.ItemViewDelegate;

import java.util.List;

public abstract class CommonLvAdapter<T> extends MultiItemTypeAdapter<T> {
    protected final int mLayoutId;

    public CommonLvAdapter(Context context, final int layoutId, List<T> datas) {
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
            public void convert(ViewHolderLv holder, T t, int position) {
                CommonLvAdapter.this.convert(holder, t, position);
            }
        });
    }

    /** Binds one row; the callers override it. */
    protected void convert(ViewHolderLv holder, T item, int position) {
    }
}
