/*
 * Declares callbacks for added, batch-queried and updated messages, each tagged with an int what,
 * plus loading-indicator control.
 */
package messages;

import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;

public interface MessageCallback {

    void onMessageAdded(int what,MsgInfo result);

    void onBatchQueried(int what,BatchQueryCollectionVO result);

    void onMessageUpdated(int what,MsgInfo result);

    void hideLoading();

    void showLoading();

}
