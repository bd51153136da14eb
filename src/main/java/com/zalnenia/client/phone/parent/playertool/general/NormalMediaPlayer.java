/*
 * Contract for the player engine a screen drives. It attaches a PlayerController, a PlayerDisplay,
 * and state and authentication-error listeners. It then offers playback control, speed, mute,
 * track and subtitle selection, full-screen and lock handling, network change hooks, and DLNA and
 * play-end panels.
 */
package com.zalnenia.client.phone.parent.playertool.general;

import com.zalnenia.client.phone.parent.playertool.controller.PlayerController;
import com.zalnenia.client.phone.parent.playertool.controller.PlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerAuthentErrorListener;
import com.zalnenia.client.phone.parent.playertool.listener.OnPlayerStateListener;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;

import java.util.List;

public interface NormalMediaPlayer {

    void bindController(PlayerController playerController);

    void bindDisplay(PlayerDisplay playerDisplay);

    void bindStateListener(OnPlayerStateListener playerStateListener);

    void bindPlayerAuthentErrorListener(OnPlayerAuthentErrorListener listener);

    void removeContraler(PlayerController playerController);

    void start();

    void pause();

    void reset();

    void displayReset();

    long getDuration();

    long getCurrentPosition();

    /**
     * Positions come back as long, but a seek takes int milliseconds, so callers must narrow the
     * value. The largest reachable target is Integer.MAX_VALUE ms, about 24.8 days.
     */
    void seekTo(int ms);

    void onNetDisconnected();

    boolean isPlaying();

    void selectTrack(String name);

    void setSpeed(float speed);

    void setMute(boolean ismute);

    boolean isActivePause();

    void showController();

    void showWhiteText();

    void putPlayingTitle(String title);

    void release();

    void startFullScreen();

    void stopFullScreen();

    boolean isFullScreen();

    boolean isLock();

    void changeScreen();

    void changeSubtitle(int index);

    int getSubtitleBeginTime();

    int getSubtitleEndTime();

    List<SubtitleEntity> getSrtList();

    /**
     * Takes no position, unlike the PlayerController method of the same name.
     */
    int getLastOrCurrentSubtitleIndex();

    void onWifiTo4G();

    void on4GToWifi();

    /**
     * The argument order differs from PlayerDisplay.showPlayEndView, which takes a next string,
     * then seasonId, then its flag.
     */
    void showPlayEndView(boolean isOnYingYuTang, int seasonId);

    void hideDlnaView();

    void showDlnaSuccessView(String deviceIp, String connectToPhoneName);

    void showDlnaConnectingView(String deviceIp);

    void showDlnaTimeEndView();

    void showDlnaErrorView(int errorCode);

    void updateDlnaCountDown(long currentPosition);

    void showDevicesWarningView(int seasonId, String deviceName);

    boolean isDlnaViewShowing();

}
