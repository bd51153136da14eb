/*
 * A single-method callback that gets the selected RecommendSubListEntity when a recommendation is
 * chosen.
 */
package com.zalnenia.client.phone.parent.home_tab;

import com.zalnenia.library.bean.parent.home.RecommendSubListEntity;

public interface RecommendSubListCallback {
    void onRecommendSelected(RecommendSubListEntity sublist);
}
