// A small replacement for the maker's adapter library com.bit.adapter (which no registry serves),
// with the members this app calls: one row type of a ListView MultiItemTypeAdapter.
package com.bit.adapter.lvadapter.base;

import com.bit.adapter.lvadapter.ViewHolderLv;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolderLv holder, T t, int position);
}
