/*
 * Callbacks for star results and learning-step results, plus inherited HTTP error reporting.
 */
package com.zalnenia.client.phone.activity.classroom.play.model;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.StarEntity;

public interface PlayCallback extends onHttpErrorListener {
    void onStarResult(StarEntity entity);

    void onStepResult(MsgInfo msgInfo, int key);
}
