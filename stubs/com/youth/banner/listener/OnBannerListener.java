// Stand-in for Banner 1.x's click listener (com.youth.banner:banner 1.4.10, not served on Maven
// Central).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
