package com.zalnenia.client.phone.parent.growth.word_card.view;

import android.view.View;

/**
 * Single-method callback that receives the view that was clicked.
 */
public interface OnViewClickListener {
    /**
     * View 点击事件
     *
     * @param view 点击的View
     */
    void onViewClick(View view);
}
