/*
 * Declares one asynchronous query whose result is handed to a BlackListListener callback.
 */
package com.zalnenia.client.phone.activity.black_list.model;

import app.listener.blacklist.BlackListListener;

public interface BlackListDataSource {
    /**
     * 获取黑名单数据
     */
    void queryAllData(BlackListListener listener);
}
