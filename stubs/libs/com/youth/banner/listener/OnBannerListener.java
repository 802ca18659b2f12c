// A small replacement for Banner 1.4.x (com.youth.banner), which no registry serves in this version
// (2.x is another API), with the members this app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
