/*
 * Callback for weekly top results, with HTTP failures reported through the inherited error
 * listener.
 */
package app.top;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.video.WeekTopInfo;

public interface WeekTopView extends onHttpErrorListener {

    void showWeekTop(WeekTopInfo data);

}
