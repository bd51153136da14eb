/*
 * Declares the events a video view reports to its owner; it mirrors the music player callbacks but
 * adds playback speed to info events, video size changes and mode change results, and has no
 * default focus method, so all focus callbacks must be implemented.
 */
package com.zalnenia.playerkit.view;

import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;

public interface IVideoViewCallBack {

    void onPrepared(AgentObj mp);

    /**
     * As in the music interface, an int extra resolves to this boolean-returning form and a long
     * extra to the void form; both also carry the speed.
     */
    boolean onInfo(AgentObj mp, int what, int extra, float speed);

    void onInfo(AgentObj mp, int what, long extra, float speed);

    void onSeekComplete(AgentObj mp);

    boolean onError(AgentObj mp, int what, int extra);

    boolean onError(AgentObj mp, int what, String msg);

    void onBufferingUpdate(AgentObj mp, int percent);

    void onCompletion(AgentObj mp);

    void onProgressStop();

    void onTokenRefreshed(TokenEntity entity);

    void onVideoSizeChanged(AgentObj mp, int width, int height, int sar_num, int sar_den);

    void onSwitchIP();

    void onReleaseFocusPause();

    /**
     * 音频焦点处理
     */
    void onFocusPause();
    void onFocusStart();

    void onInitFailure(int code, String msg);

    void onInitSuccess(PlayInfoEntity entity);

    void onFeedBack(String msg);

    void onChangedSuccess(int mode);

    void onChangedFail(int mode, long errorCode);

    void onProgressUpdate(long position, long bufferPosition, long duration, int playedSeconds, long toCredits);

    void onLog(int level, String msg);

    void onAlertDefinitionDown();

    void onPlayerErrorExit();
}
