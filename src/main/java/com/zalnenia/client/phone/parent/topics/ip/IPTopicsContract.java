/*
 * Pairs the callback that loads a topic by ipId and ipName with the view that shows loading, a
 * detail with tags, or an empty state.
 */
package com.zalnenia.client.phone.parent.topics.ip;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.topics.AppIpDetailVO;

import java.util.List;

public interface IPTopicsContract {
    interface Callback {
        void onResult(int ipId, String ipName);
    }
    interface View2 extends LifecycleOwner {
        void showLoading();

        void hideLoading();

        void showDetail(AppIpDetailVO detail, List<String> tags);

        void showEmptyState();
    }
}
