/*
 * FeedbackPresenter implements this callback and hands it to the feedback model: feedbackCallBack
 * carries a MsgInfo on success, and the inherited error() covers failure.
 */
package com.zalnenia.client.phone.activity.setting.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.MsgInfo;

public interface FeedbackCallback extends onHttpErrorListener {

    void feedbackCallBack(MsgInfo info);

}
