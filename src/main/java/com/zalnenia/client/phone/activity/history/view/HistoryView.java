package com.zalnenia.client.phone.activity.history.view;

import com.zalnenia.library.bean.MsgInfo;

/**
 * 播放历史页回调：删除请求的结果，失败时为 null
 */
public interface HistoryView {

    void onMessageReceived(MsgInfo msgInfo);
}
