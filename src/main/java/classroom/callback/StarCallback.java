/*
 * Receives star results: a message with a count, or a star entity.
 */
package classroom.callback;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.StarEntity;

public interface StarCallback {

    void onStarMessage(MsgInfo msgInfo,int times);

    void onStarReceived(StarEntity starEntity);
}
