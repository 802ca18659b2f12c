// A small replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no
// registry serves (the served 2.x kernel has other packages), with the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
