/*
 * Listener the medal model reports to; error() is inherited from onHttpErrorListener.
 */
package medal;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.classroom.MedalEntity;

import java.util.List;

public interface MedalView extends onHttpErrorListener {

    void showMedals(List<MedalEntity> entityList);

    void refreshMedals();
}
