/*
 * Declares four callbacks for banner events: selecting a BannerEntity, hiding, dismissing and
 * refreshing.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import com.zalnenia.library.bean.growth_plan.BannerEntity;

public interface BannerListener {
    void onBannerSelected(BannerEntity bean);

    void onBannerHide();

    void onBannerDismiss();

    void onBannerRefresh();
}
