// A small replacement for the maker's adapter library com.bit.adapter (which no registry serves),
// with the members this app calls: one row type of a RecyclerView MultiItemTypeAdapter.
package com.bit.adapter.rvadapter.base;

import com.bit.adapter.rvadapter.ViewHolderRv;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolderRv holder, T t, int position);
}
