/*
 * Listener for a player agent's life: init result, token refresh, media events from an AgentObj,
 * stream switching and focus changes. Every method except onFocusVolume is abstract, so an
 * implementer must supply all the others; onFocusVolume does nothing by default.
 */
package com.zalnenia.playerkit.controller;

import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;

public interface IPlayerCallBack {

    void onLog(int endOrStartPlay, String params);

    void onFeedBack(String msg);

    void onAutoPlay();

    void onInitFailure(int code, String msg);

    void onInitSuccess(PlayInfoEntity infoEntity);

    void onTokenRefreshed(TokenEntity tokenEntity);

    void onCompletion(AgentObj mp);

    void onPrepared(AgentObj mp);

    void onBufferingUpdate(AgentObj agentObj, int percent);

    void onSeekComplete(AgentObj agentObj);

    boolean onError(AgentObj agentObj, int what, int extra);

    /**
     * Overload of onError whose extra is a String; implementers must handle both forms.
     */
    boolean onError(AgentObj agentObj, int what, String extra);

    boolean onInfo(AgentObj agentObj, int what, int extra, float speed);

    void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen);

    /**
     * Unlike the int-extra onInfo above, this overload takes a long extra and returns nothing.
     */
    void onInfo(AgentObj agentObj, int what, long extra, float speed);

    void onChangedFail(int index, long errorCode);

    void onChangedSuccess(int type);

    void onPlayerCreate();

    void onPlayerErrorExit();

    void onFocusPause();

    void onReleaseFocusPause();

    void onFocusStart();

    default void onFocusVolume() {
    }

    void onSwitchIP();

    /**
     * 弹窗提示降低清晰度
     */
    void onAlertDefinitionDown();
}
