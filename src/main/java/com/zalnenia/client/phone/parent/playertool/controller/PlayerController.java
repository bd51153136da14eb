/*
 * Contract for a player's control overlay. It covers view binding, reactions to playback state
 * changes, progress display, screen mode and lock state, button visibility, subtitle loading and
 * switching, and teardown. An implementation exposes its root view through getView and reports
 * user actions to the listener set through setOnControllerListener.
 */
package com.zalnenia.client.phone.parent.playertool.controller;

import android.view.View;

import com.zalnenia.client.phone.parent.playertool.SubtitleConfigHelper;
import com.zalnenia.client.phone.parent.playertool.SubtitleManager;
import com.zalnenia.client.phone.parent.playertool.listener.OnControllerListener;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.playerkit.bean.PlayInfoEntity;

import java.util.List;

public interface PlayerController {
    void bindLayout();

    void bindListener();

    void setOnControllerListener(OnControllerListener listener);


    View getView();

    void onSeekCompleted(int progress);

    void startControllerHide();

    void startControllerShow();

    void updateProgressAndTime(int progress, int duration);

    void statePrepare();

    void stateStart();

    void statePause();

    void stateReset();

    void stateCompleted();

    void showBuyVipButton();

    void hideLockButton();

    void hideMoreButton();

    void hideTvButton();

    void hideListenButton();

    void onChangeScreen(boolean isFullScreen);

    boolean isLock();

    void forceUnlock();

    boolean isOnlyFullScreen();

    void onlyFullScreen();

    /**
     * Takes the same parameters as NormalSubtitle.initSubtitleConfig.
     */
    void initSubtitle(PlayInfoEntity infoEntity, SubtitleConfigHelper helper, int sheetSource);

    void changeSubtitle(int lastIndex, boolean fromNotify);

    void notifySubtitleError(int code);

    List<SubtitleEntity> getSrtList();

    void reloadSubtitle();

    void showWhiteText(String text);

    int getLastOrCurrentSubtitleIndex(int currentPosition);

    int getBeginTime();

    int getEndTime();

    void release();

    void releaseSubtitlePreData();

    /**
     * reset and displayReset have the same signatures as the methods of the same names on
     * NormalMediaPlayer.
     */
    void reset();

    void displayReset();

    void setSubtitleInfoListener(SubtitleManager.OnSubtitleInfoListener subtitleInfoListener);

    /**
     * The three default methods do nothing, so an implementation overrides only the ones it
     * supports.
     */
    default void openLimitView() {
    }

    default void updateControllerLanguage(int lang) {
    }

    default void initQuality(String quality, String qualityKey) {
    }


    void putPlayingTitle(String title);
}
