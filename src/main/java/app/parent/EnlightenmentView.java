/*
 * View contract for showing a list of enlightenment channel entities and a single notification
 * message.
 */
package app.parent;

import com.zalnenia.library.bean.NotifyMessageEntity;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;

import java.util.List;

public interface EnlightenmentView {
    void showEnlightenments(List<EnlightenmentChanEntity> chanEntities);
    void showNotifyMessage(NotifyMessageEntity messageEntity);
}
