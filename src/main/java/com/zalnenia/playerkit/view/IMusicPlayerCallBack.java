/*
 * Declares the events a music player reports to its owner: preparation, info and error codes,
 * seeking, buffering, completion, progress, token refresh, audio focus, initialization results,
 * feedback, log lines and error exit.
 */
package com.zalnenia.playerkit.view;

import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;

public interface IMusicPlayerCallBack {

    void onPrepared(AgentObj mp);

    /**
     * The onInfo forms differ only in an int or long extra; an int argument resolves to this
     * boolean-returning one, a long to the void one.
     */
    boolean onInfo(AgentObj mp, int what, int extra);

    void onInfo(AgentObj mp, int what, long extra);

    void onSeekComplete(AgentObj mp);

    boolean onError(AgentObj mp, int what, int extra);

    boolean onError(AgentObj mp, int what, String msg);

    void onBufferingUpdate(AgentObj mp, int percent);

    void onCompletion(AgentObj mp);

    void onProgressStop();

    void onTokenRefreshed(TokenEntity entity);

    void onSwitchIP();

    void onReleaseFocusPause();

    /**
     * 音频焦点处理
     */
    default void onFocusVolume() {}
    /**
     * Unlike onFocusVolume, which does nothing unless overridden, focus pause and start must be
     * implemented.
     */
    void onFocusPause();
    void onFocusStart();

    void onInitFailure(int code, String msg);

    void onInitSuccess(PlayInfoEntity entity);

    void onFeedBack(String msg);

    void onLog(int level, String msg);

    void onProgressUpdate(long position, long bufferPosition, long duration, int playedSeconds, long toCredits);

    void onAlertDefinitionDown();

    void onPlayerErrorExit();
}
