/*
 * Agent that holds no player of its own: its control methods and listener callbacks only feed two
 * trackers (PlayLogUtils for the play session log and StutterUtil for stutter detection) and
 * manage audio focus through AudioFocusManager. Its state queries return fixed values, except
 * isPrepared. Two flags, isNotNeed and isSeek, stop buffering caused by seeks, source changes or
 * track switches from counting as stutter, and the next buffering-end info clears both. onPrepared
 * opens the play log with ids from dramAttrEntity or from authType and authId. release, the stop
 * overloads and the error paths end tracking and release focus.
 */
package com.zalnenia.playerkit.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.util.Log;

import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.http.log.PlayLogUtils;
import com.zalnenia.playerkit.utils.AudioFocusManager;
import com.zalnenia.playerkit.utils.StutterUtil;

import java.util.Map;

public class AbsPlayerLogAgent extends AbsPlayerAgent implements AbsPlayerAgent.OnPreparedListener,
        AbsPlayerAgent.OnErrorListener,
        AbsPlayerAgent.OnSeekCompleteListener,
        AbsPlayerAgent.OnBufferingUpdateListener,
        AbsPlayerAgent.OnCompletionListener,
        AbsPlayerAgent.OnInfoListener,
        AbsPlayerAgent.OnRenderingStartListener,
        AbsPlayerAgent.OnSnapShotListener,
        AbsPlayerAgent.OnTrackChangedListener,
        AbsPlayerAgent.OnStateChangedListener,
        StutterUtil.OnStutterEvent,
        AbsPlayerAgent.OnLogUpdateListener {
    /**
     * Reset to 0 by the constructor and by setDataSource(Context, String); onPrepared calls
     * autoSeekTo only when it is positive.
     */
    private long startSeek;
    private PlayLogUtils playLogUtils;
    private StutterUtil stutterUtil;
    /**
     * When true, the next buffering start and end skip the play-log stutter calls. It is set by
     * seeks, autoSeekTo, track switches and every setDataSource form, and cleared at
     * MEDIA_INFO_BUFFERING_END.
     */
    private boolean isNotNeed = false;
    /**
     * True from onPrepared until release, either stop, or an onError that is not returned early;
     * errorStop leaves it unchanged.
     */
    private boolean isPrepared;
    /**
     * When true, buffering does not reach StutterUtil. Only seekTo and selectTrack set it, so
     * buffering after autoSeekTo or a new source is still timed by StutterUtil.
     */
    private boolean isSeek = false;
    private AudioFocusManager audioFocusManager;

    /**
     * mContext must be assigned first, because the tracker lookups and initAudioFocus use it.
     * Registering this as the StutterUtil event receiver routes its events into the onStutter*
     * methods below.
     */
    public AbsPlayerLogAgent(Context c) {
        mContext = c;
        playLogUtils = PlayLogUtils.getInstance(mContext);
        stutterUtil = StutterUtil.getInstance(mContext.getApplicationContext());
        stutterUtil.setOnStutterEvent(this);
        startSeek = 0;
        initAudioFocus();
        isPrepared = false;
    }

    @Override
    public void onLog(int type, String message) {

    }

    @Override
    public void release() {
        Log.e("AbsPlayerLogAgent", "release");
        isPrepared = false;
        stutterUtil.stutterRelease();
        playLogUtils.endLog();
        stutterUtil.setOnStutterEvent(null);

        if (onMediaEndListener != null) {
            onMediaEndListener.onMediaEnd();
        }

        releaseAudioFocus();
    }

    @Override
    public void autoSeekTo(long num) {
        isNotNeed = true;
        Log.e("AbsPlayerLogAgent", "autoSeekTo ---->" + num);
    }

    @Override
    public void setScaleMode(int mode_final) {

    }

    @Override
    public void reset() {
        Log.e("AbsPlayerLogAgent", "reset");
    }

    @Override
    public void stop() {
        Log.e("AbsPlayerLogAgent", "stop");
        isPrepared = false;
        stutterUtil.stutterRelease();
        releaseAudioFocus();
    }

    @Override
    public void prepareAsync() {
        Log.e("AbsPlayerLogAgent", "prepareAsync");
        stutterUtil.stutterStart();
    }


    public boolean checkPlayer() {
        return false;
    }

    @Override
    public void setPlayerNull() {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public boolean isPlayerNULL() {
        return false;
    }

    @Override
    public boolean isPlayerNoNull() {
        return false;
    }


    @Override
    public long getBufferPosition() {
        return 0;
    }

    @Override
    public void start() {
        Log.e("AbsPlayerLogAgent", "start");
        stutterUtil.start();
        playLogUtils.start();
        if (audioFocusManager != null) {
            audioFocusManager.requestFocus();
        }
    }

    @Override
    public boolean isPrepared() {
        return isPrepared;
    }

    @Override
    public void stop(boolean isSurface) {
        Log.e("AbsPlayerLogAgent", "stop");
        isPrepared = false;
        stutterUtil.stutterRelease();
        releaseAudioFocus();
        if (onMediaEndListener != null) {
            onMediaEndListener.onMediaEnd();
        }
    }

    @Override
    public void seekTo(int num) {
        Log.e("AbsPlayerLogAgent", "seekTo ---->" + num);
        isNotNeed = true;
        isSeek = true;
        stutterUtil.stutterRelease();
    }

    @Override
    public void seekTo(long num) {
        Log.e("AbsPlayerLogAgent", "seekTo ->" + num);
        isNotNeed = true;
        isSeek = true;
        stutterUtil.stutterRelease();
    }

    @Override
    public void pause() {
        stutterUtil.pause();
        playLogUtils.pause();
        Log.e("AbsPlayerLogAgent", "pause");
    }

    @Override
    public void setVolume(float numL, float numR) {
    }

    @Override
    public boolean setPlaySpeed(float numF) {
        return true;
    }

    @Override
    public void setLooping(boolean loop) {
    }

    public void releaseAudioFocus() {
        if (audioFocusManager != null) {
            audioFocusManager.releaseAudioFocus();
        }
    }

    /**
     * Called from the constructor; each call replaces the manager. The two listener fields are
     * assigned by instance initialisers, which run before the constructor body, so they are
     * non-null here.
     */
    public void initAudioFocus() {
        Log.e("AbsPlayerLogAgent", "初始化焦点");
        audioFocusManager = new AudioFocusManager(mContext);
        audioFocusManager.setOnHandleResultListener(requestFocusResultListener);
        audioFocusManager.setOnAudioFocusChangeListener(audioFocusChangeListener);
    }

    private AudioFocusManager.onRequestFocusResultListener requestFocusResultListener = new AudioFocusManager.onRequestFocusResultListener() {
        @Override
        public void onHandleResult(int result) {
            Log.e("AbsPlayerLogAgent", "焦点请求结果 " + result);
        }
    };
    private AudioFocusManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioFocusManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Focus codes other than these four are ignored.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    //获取到焦点
                    if (onAudioFocusChangeListener != null) {
                        onAudioFocusChangeListener.onFocusStart();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    //失去焦点后暂停播放并释放焦点
                    Log.e("AbsPlayerLogAgent", "停止");
                    // Permanent loss pauses and also gives focus back, while transient loss only
                    // pauses and keeps the request.
                    pause();
                    if (audioFocusManager != null) {
                        audioFocusManager.releaseAudioFocus();
                    }
                    if (onAudioFocusChangeListener != null) {
                        onAudioFocusChangeListener.onReleaseFocusPause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // 暂时失去焦点
                    Log.e("AbsPlayerLogAgent", "暂停");
                    pause();
                    if (onAudioFocusChangeListener != null) {
                        onAudioFocusChangeListener.onFocusPause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.e("AbsPlayerLogAgent", "降低音量");
                    if (onAudioFocusChangeListener != null) {
                        onAudioFocusChangeListener.onFocusVolume();
                    }
                    break;
            }
        }
    };

    @Override
    public void onPrepared(AgentObj mp) {
        Log.e("AbsPlayerLogAgent", "onPrepared");
        isPrepared = true;
        stutterUtil.stutterEnd();
        if (startSeek > 0) {
            autoSeekTo(startSeek);
        }
        // With dramAttrEntity set, the three id slots come from it; otherwise authType places
        // authId in one slot and leaves the others empty. For example, authType 11 with authId
        // "42" gives "42","","" and authType 12 gives "","42",""; any other authType leaves all
        // three empty. A null authId becomes the text "null" through String.valueOf.
        if (dramAttrEntity != null) {
            playLogUtils.startLog(uTag, getType(), String.valueOf(mediaType), String.valueOf(dramAttrEntity.getIpId()), String.valueOf(dramAttrEntity.getsId()), String.valueOf(dramAttrEntity.getDramaId()), String.valueOf(cloudType), definition, vId);
        } else {
            if (authType == 1) {
                playLogUtils.startLog(uTag, getType(), String.valueOf(mediaType), "", "", String.valueOf(authId), String.valueOf(cloudType), definition, vId);
            } else if (authType == 11) {
                playLogUtils.startLog(uTag, getType(), String.valueOf(mediaType), String.valueOf(authId), "", "", String.valueOf(cloudType), definition, vId);
            } else if (authType == 12) {
                playLogUtils.startLog(uTag, getType(), String.valueOf(mediaType), "", String.valueOf(authId), "", String.valueOf(cloudType), definition, vId);
            } else {
                playLogUtils.startLog(uTag, getType(), String.valueOf(mediaType), "", "", "", String.valueOf(cloudType), definition, vId);
            }
        }
    }

    @Override
    public void onBufferingUpdate(AgentObj mp, int percent) {
        Log.e("AbsPlayerLogAgent", "onBufferingUpdate");

    }

    @Override
    public void onSeekComplete(AgentObj mp) {
        Log.e("AbsPlayerLogAgent", "onSeekComplete");
    }

    @Override
    public boolean onError(AgentObj mp, int what, String msg) {
        // These two codes return true at once without clearing isPrepared, stopping stutter or
        // ending the log.
        if (what == 100) {
            return true;
        } else if (what == 111) {
            return true;
        }
        Log.e("AbsPlayerLogAgent", "onError2");
        isPrepared = false;
        stutterUtil.stutterRelease();
        releaseAudioFocus();
        // The error position is read from mp at the moment of the callback.
        playLogUtils.errorEndLog(String.valueOf(what), msg, "", mp.getCurrentPosition());
        return false;
    }


    @Override
    public boolean onError(AgentObj mp, int what, int extra) {
        Log.e("AbsPlayerLogAgent", "onError1");
        isPrepared = false;
        stutterUtil.stutterRelease();
        releaseAudioFocus();
        playLogUtils.errorEndLog(String.valueOf(what), String.valueOf(extra), "", mp.getCurrentPosition());
        return false;
    }

    @Override
    public void onCompletion(AgentObj mp) {
        Log.e("AbsPlayerLogAgent", "onCompletion");
        playLogUtils.endLog();
        Log.e("AbsPlayerLogAgent", "onCompletion");
    }


    @Override
    public boolean onInfo(AgentObj mp, int what, int extra, float speed) {
        Log.e("AbsPlayerLogAgent", "onInfo ->" + what + " ->" + extra);
        switch (what) {
            case MEDIA_INFO_BUFFERING_START:
                if (!isNotNeed) {
                    playLogUtils.stutterStart();
                }
                if (!isSeek) {
                    stutterUtil.stutterStart();
                }
                break;
            case MEDIA_INFO_BUFFERING_END:
                if (!isNotNeed) {
                    playLogUtils.stutterEnd();
                }
                if (!isSeek) {
                    stutterUtil.stutterEnd();
                }
                isNotNeed = false;
                isSeek = false;
                break;
        }
        return false;
    }

    @Override
    public void onInfo(AgentObj mp, int what, long extra, float speed) {
        Log.e("AbsPlayerLogAgent", "onInfo ->" + what + " ->" + extra);
        switch (what) {
            case MEDIA_INFO_BUFFERING_START:
                if (!isNotNeed) {
                    playLogUtils.stutterStart();
                }
                if (!isSeek) {
                    stutterUtil.stutterStart();
                }
                break;
            case MEDIA_INFO_BUFFERING_END:
                if (!isNotNeed) {
                    playLogUtils.stutterEnd();
                }
                if (!isSeek) {
                    stutterUtil.stutterEnd();
                }
                isNotNeed = false;
                isSeek = false;
                break;
        }

    }

    @Override
    public void onRenderingStart() {
        Log.e("AbsPlayerLogAgent", "onRenderingStart");
    }

    @Override
    public void onChangedSuccess(int index) {
        Log.e("AbsPlayerLogAgent", "onChangedSuccess");
    }

    @Override
    public void onChangedFail(int index, long errorCode) {
        Log.e("AbsPlayerLogAgent", "onChangedFail");
    }

    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {
        Log.e("AbsPlayerLogAgent", "onSnapShot");
    }

    @Override
    public void onStateChanged(int state) {
        Log.e("AbsPlayerLogAgent", "onStateChanged");
    }


    @Override
    public void setDataSource(Context context, String url) {
        Log.e("AbsPlayerLogAgent", "startUrl -->" + url);
        startSeek = 0;
        isNotNeed = true;
        stutterUtil.initStutter(definition);
    }

    @Override
    public void selectTrack(String definition) {
        isNotNeed = true;
        isSeek = true;
        playLogUtils.upDateDefinition(definition);
    }

    @Override
    public void errorStop(int what, String errorMsg, long currentPosition) {
        Log.e("AbsPlayerLogAgent", "errorStop");
        stutterUtil.stutterRelease();
        releaseAudioFocus();
        playLogUtils.errorEndLog(String.valueOf(what), errorMsg, "", String.valueOf(currentPosition));
    }

    @Override
    public void setDataSource(Context context, String url, Map<String, String> headers) {

        Log.e("AbsPlayerLogAgent", "switchUrl -->" + url);
        isNotNeed = true;
        stutterUtil.initStutter(definition);
    }

    @Override
    public void setDataSource(String mediaUrl, String systemCode, String volumeCode) {
        isNotNeed = true;
        stutterUtil.initStutter(definition);
        Log.e("AbsPlayerLogAgent", "setDataSource");
    }

    @Override
    public void onStutterError() {
        if (onStutterListener != null) {
            onStutterListener.onStutterError();
        }
    }

    @Override
    public void onStutterFeedBack(String msg) {
        if (onStutterListener != null) {
            onStutterListener.onStutterFeedBack(msg);
        }
    }

    @Override
    public void onAlertDefinitionDown() {
        if (onStutterListener != null) {
            onStutterListener.onAlertDefinitionDown();
        }
    }

    @Override
    public boolean onSwitchIP(String currentIp) {
        if (onStutterListener != null) {
            return onStutterListener.onSwitchIP();
        }
        return false;
    }
}
