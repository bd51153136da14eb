/*
 * Declares the recommendation source that XTDispatcher reaches through getRcmdSource. One-off
 * requests take a listener argument, while listeners added with addXTRcmdListener also receive
 * each later RcmdPresenter result until they are removed.
 */
package com.zalnenia.client.phone.parent.musicserver;

import app.player.AppListListener;

public interface RcmdContract {

    /**
     * 熏听推荐数据源
     */
    interface RcmdSource {
        /**
         * 刷新数据
         */
        void refresh();

        /**
         * 添加推荐数据监听
         */
        void addXTRcmdListener(AppListListener listener);

        /**
         * 加载更多
         */
        void loadMore();

        int getTotal();

        /**
         * 获取最新的推荐列表数据，这里自己实现了更新的判断
         */
        void getCurrentXunTingRcmdList(AppListListener listener);

        /**
        * 移除回调
        */
        void removeXTRcmdListener(AppListListener listener);
    }
}
