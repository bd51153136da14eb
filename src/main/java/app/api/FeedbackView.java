/*
 * View callback for a feedback submission result, with loading indicators inherited.
 */
package app.api;

import com.zalnenia.library.bean.MsgInfo;

public interface FeedbackView extends LoadingView2{
    void feedbackCallBack(MsgInfo msgInfo);

}
