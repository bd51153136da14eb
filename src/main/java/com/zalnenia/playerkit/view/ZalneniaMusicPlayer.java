/*
 * Wraps a PlayerKitController as a music player: playback commands go to the controller, and the
 * controller's events come back through an internal listener to an optional IMusicPlayerCallBack.
 * It also runs a progress ticker, a repeating RxJava subscription that reports position, buffer
 * and duration. Commands and events that halt playback call sendStop, which disposes the ticker
 * and reports onProgressStop. start, seek completion and the end of buffering call sendStart,
 * which restarts it. The callback field is read by the listener, the log feedback path and the
 * ticker, and each of them checks it for null first.
 */
package com.zalnenia.playerkit.view;

import android.content.Context;
import android.util.Log;

import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.IPlayerCallBack;
import com.zalnenia.playerkit.controller.PlayerKitController;
import com.zalnenia.playerkit.http.HttpErrorCode;
import com.zalnenia.playerkit.http.log.PlayLogUtils;
import com.zalnenia.playerkit.http.log.StartPlayApiLogUtils;
import com.zalnenia.playerkit.http.log.StartPlayLogUtils;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ZalneniaMusicPlayer implements StartPlayLogUtils.OnFeedBack {
  public final static int MEDIA_INFO_VIDEO_RENDERING_START =
      3;//Media code for video rendering start
  public final static int MEDIA_INFO_AUDIO_RENDERING_START =
      10002;//音频开始渲染回调
  public final static int MEDIA_INFO_BUFFERING_START =
      701;// MediaPlayer报告开始缓冲
  public final static int MEDIA_INFO_BUFFERING_END =
      702;// MediaPlayer报告完成缓冲

  private PlayerKitController playerKitController;
  private Context mContext;
  /**
   * The live ticker subscription, null until the first sendStart. startProgressTask cancels the
   * previous one before assigning, so at most one ticker runs at a time.
   */
  private Disposable progressTask;
  /**
   * Tick period in milliseconds. startWith(0L) adds an immediate first tick, so updates arrive at
   * about 0, 500, 1000 ms and so on.
   */
  private static final int PROGRESS_TIME = 500;
  private IMusicPlayerCallBack iMusicPlayerCallBack;
  /**
   * Reset to 0 when a new auth request starts playback and again on release.
   */
  private int playTime;

  public ZalneniaMusicPlayer(Context context) {
    init(context);
  }

  private void init(Context context) {
    // Only the application context is kept, so neither the controller nor the log singletons hold
    // on to the shorter-lived context passed in.
    mContext = context.getApplicationContext();
    playerKitController = new PlayerKitController(mContext);
    // iPlayerCallBack is an initialized field, and field initializers run before the constructor
    // body, so it is already non-null here.
    playerKitController.setiPlayerCallBack(iPlayerCallBack);
    // Registers this object as the feedback listener on three log singletons. release sets each of
    // them back to null.
    PlayLogUtils.getInstance(mContext).setOnFeedBack(this);
    StartPlayLogUtils.getInstance(mContext).setOnFeedBack(this);
    StartPlayApiLogUtils.getInstance(mContext).setOnFeedBack(this);
  }

  /**
   * Adapter between the controller and the public callback. Most methods simply forward the event.
   * The ones that end or interrupt playback also stop the ticker, while seek completion and
   * buffering end restart it.
   */
  private final IPlayerCallBack iPlayerCallBack = new IPlayerCallBack() {
    @Override public void onInitSuccess(PlayInfoEntity playInfoEntity) {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onInitSuccess(playInfoEntity);
    }

    @Override public void onInitFailure(int code, String msg) {
      // A failed init stops the ticker before the failure is reported, so no further progress
      // updates follow the failure.
      onLogFeedBack("sendStop in onInitFailure");
      sendStop();
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onInitFailure(code, msg);
    }

    @Override public void onLog(int what, String extra) {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onLog(what, extra);
    }

    @Override public void onSwitchIP() {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onSwitchIP();
    }

    @Override public void onTokenRefreshed(TokenEntity entity) {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onTokenRefreshed(entity);
    }

    @Override public void onPlayerCreate() {

    }

    @Override public void onPlayerErrorExit() {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onPlayerErrorExit();
    }

    @Override public void onPrepared(AgentObj agentObj) {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onPrepared(agentObj);
    }

    // Goes through the public start, which does nothing unless the controller reports isPrepared.
    @Override public void onAutoPlay() {
      Log.i("ZalneniaMusicPlayer", "onAutoPlay");
      start();
    }

    @Override public void onCompletion(AgentObj agentObj) {
      onLogFeedBack("sendStop in onCompletion");
      sendStop();
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onCompletion(agentObj);
    }

    // The ticker is stopped whatever happens. Without a callback this returns false, so the error
    // counts as not handled.
    @Override public boolean onError(AgentObj agentObj, int what, int extra) {
      onLogFeedBack("sendStop in onError1");
      sendStop();
      return iMusicPlayerCallBack != null && iMusicPlayerCallBack.onError(agentObj, what, extra);
    }

    @Override public boolean onError(AgentObj agentObj, int what, String msg) {
      onLogFeedBack("sendStop in onError2");
      sendStop();
      return iMusicPlayerCallBack != null && iMusicPlayerCallBack.onError(agentObj, what, msg);
    }

    // info stops or restarts the ticker before the event is forwarded. The speed argument is not
    // passed on.
    @Override public boolean onInfo(AgentObj agentObj, int what, int extra, float speed) {
      info(what);
      return iMusicPlayerCallBack != null && iMusicPlayerCallBack.onInfo(agentObj, what, extra);
    }

    @Override public void onInfo(AgentObj agentObj, int what, long extra, float speed) {
      info(what);
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onInfo(agentObj, what, extra);
    }

    @Override public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {

    }

    // Both focus pauses stop the ticker, but onFocusStart does not restart it. Progress only
    // resumes through start, seek completion or buffering end.
    @Override public void onReleaseFocusPause() {
      sendStop();
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onReleaseFocusPause();
    }

    @Override public void onFocusPause() {
      sendStop();
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onFocusPause();
    }

    @Override public void onFocusStart() {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onFocusStart();
    }

    @Override public void onFocusVolume() {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onFocusVolume();
    }

    @Override public void onBufferingUpdate(AgentObj agentObj, int percent) {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onBufferingUpdate(agentObj, percent);
    }

    // Pairs with seekTo, which stopped the ticker. Updates restart only after the seek has
    // finished.
    @Override public void onSeekComplete(AgentObj agentObj) {
      // 播放seek 结束
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onSeekComplete(agentObj);
      sendStart();
    }

    @Override public void onAlertDefinitionDown() {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onAlertDefinitionDown();
    }

    @Override public void onFeedBack(final String msg) {
      if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onFeedBack(msg);
    }

    @Override public void onChangedSuccess(int definition) {

    }

    @Override public void onChangedFail(int definition, long errorCode) {

    }

    // Buffering start (701) stops the ticker and buffering end (702) restarts it, so progress
    // stays still while the stream stalls. Any other code leaves the ticker as it is.
    private void info(int what) {
      switch (what) {
        case MEDIA_INFO_BUFFERING_START: {
          // 发送结束进度条
          onLogFeedBack("sendStop in 卡顿开始");
          sendStop();
        }
        break;
        case MEDIA_INFO_BUFFERING_END: {
          // 发送卡顿结束 ,开始 进度条
          onLogFeedBack("sendStart in 卡顿结束 ");
          sendStart();
        }
        break;
      }
    }

  };

  /**
   * Single route for all diagnostic text, both from the log singletons and from this class's own
   * sendStart and sendStop messages. The text is dropped when no callback is set.
   */
  @Override public void onLogFeedBack(final String msg) {
    if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onFeedBack(msg);
  }

  /**
   * Resets playTime, then hands the auth request to the controller and returns its result
   * unchanged.
   */
  public final boolean setAuthRequestEntity(AuthRequestEntity authRequestEntity) {
    playTime = 0;
    Log.i("ZalneniaMusicPlayer", "setAuthRequestEntity");
    return playerKitController.startPlayer(authRequestEntity);
  }

  public final void setVolume(float left, float right) {
    if (playerKitController != null) playerKitController.setVolume(left, right);
  }

  /**
   * Does nothing unless the controller is prepared. The ticker is started before the controller's
   * start call.
   */
  public final void start() {
    Log.i("ZalneniaMusicPlayer", "start");
    if (playerKitController != null && playerKitController.isPrepared()) {
      onLogFeedBack("sendStart in start");
      sendStart();
      playerKitController.start();
    }
  }

  public final void pause() {
    if (playerKitController != null) {
      onLogFeedBack("sendStop in pause");
      sendStop();
      playerKitController.pause();
    }
  }

  public final void pause(boolean pause) {
    if (playerKitController != null) {
      onLogFeedBack("sendStop in pause2");
      sendStop();
      playerKitController.pause(pause);
    }
  }

  public void stop() {
    if (playerKitController != null) {
      onLogFeedBack("sendStop in stop");
      sendStop();
      playerKitController.stop();
    }
  }

  /**
   * Releases the controller, detaches the three log listeners, then calls sendStop, so the ticker
   * is disposed and onProgressStop still reaches the callback. The callback field itself is kept.
   */
  public final void release() {
    if (playerKitController != null) {
      playerKitController.releasePlayer();
      onLogFeedBack("sendStop in release");
    }
    PlayLogUtils.getInstance(mContext).setOnFeedBack(null);
    StartPlayLogUtils.getInstance(mContext).setOnFeedBack(null);
    StartPlayApiLogUtils.getInstance(mContext).setOnFeedBack(null);
    playTime = 0;
    sendStop();
  }

  /**
   * Both seek overloads stop the ticker right away. onSeekComplete restarts it once the controller
   * reports the seek as done.
   */
  public final void seekTo(int position) {
    if (playerKitController != null) playerKitController.seekTo(position);
    sendStop();
  }

  public final void seekTo(long startPoint) {
    if (playerKitController != null) playerKitController.seekTo(startPoint);
    sendStop();
  }

  public final void setStartPoint(long startPoint) {
    if (playerKitController != null) playerKitController.setStartPoint(startPoint);
  }

  /**
   * These position getters return 0 when there is no controller. The ticker calls all three on
   * every tick.
   */
  public final long getCurrentPosition() {
    return playerKitController != null ? playerKitController.getCurrentPosition() : 0;
  }

  public final long getDuration() {
    return playerKitController != null ? playerKitController.getDuration() : 0;
  }

  public final long getBufferPosition() {
    return playerKitController != null ? playerKitController.getBufferPosition() : 0;
  }

  public final void setLooping(boolean looping) {
    if (playerKitController != null) playerKitController.setLooping(looping);
  }

  public final void setScreenOnWhilePlaying(boolean screenOnWhilePlaying) {
    if (playerKitController != null) {
      playerKitController.setScreenOnWhilePlaying(screenOnWhilePlaying);
    }
  }

  public final void setiMusicPlayerCallBack(IMusicPlayerCallBack iMusicPlayerCallBack) {
    this.iMusicPlayerCallBack = iMusicPlayerCallBack;
  }

  public final boolean isPlaying() {
    return playerKitController != null && playerKitController.isPlaying();
  }

  public final void cancelAllAuth() {
    if (playerKitController != null) playerKitController.cancelAuth();
  }

  public final void setDefaultAudioStreamType() {
    if (playerKitController != null) playerKitController.setDefaultAudioStreamType();
  }

  public final void setAudioStreamType(int streamtype) {
    if (playerKitController != null) playerKitController.setAudioStreamType(streamtype);
  }

  public final boolean setPlaySpeed(float speed) {
    return playerKitController != null && playerKitController.setPlaySpeed(speed);
  }

  /**
   * Returns -1 when there is no controller, a value the state getter otherwise uses only in that
   * case here.
   */
  public final int getPlayState() {
    return playerKitController != null ? playerKitController.getPlayState() : -1;
  }

  private void sendStart() {
    onLogFeedBack("开始进度更新");
    // On each tick, reads the current position, buffer position and duration, then reports them
    // with 0 and 0L for the last two arguments.
    startProgressTask(new Consumer<Long>() {
      @Override public void accept(Long aLong) throws Exception {
        long currentPosition = getCurrentPosition();
        long bufferPosition = getBufferPosition();
        long duration = getDuration();
        if (iMusicPlayerCallBack
            != null) {
          iMusicPlayerCallBack.onProgressUpdate(currentPosition, bufferPosition, duration, 0, 0L);
        }
      }
    });
  }

  private void sendStop() {
    onLogFeedBack("停止进度更新");
    cancelProgressTask();
    if (iMusicPlayerCallBack != null) iMusicPlayerCallBack.onProgressStop();
  }

  /**
   * Cancels first so that a repeated sendStart never leaves two tickers running. Because of
   * observeOn, the consumer runs on the Android main thread. A stream error reaches the callback
   * as onError with a null AgentObj and PLAYER_ILLEGAL_STATE_ERROR.
   */
  private void startProgressTask(Consumer<Long> consumer) {
    cancelProgressTask();
    progressTask =
        Observable.interval(PROGRESS_TIME, TimeUnit.MILLISECONDS)
            .startWith(0L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(consumer, throwable -> {
              if (iMusicPlayerCallBack != null)
                iMusicPlayerCallBack.onError(null, HttpErrorCode.PLAYER_ILLEGAL_STATE_ERROR,
                    "播放器状态错误，请重试" + ":" + throwable.getMessage());
            });
  }

  /**
   * progressTask keeps pointing at the disposed subscription afterwards. The isDisposed check
   * makes repeated stops harmless.
   */
  private void cancelProgressTask() {
    if (progressTask != null && !progressTask.isDisposed()) {
      progressTask.dispose();
    }
  }

  public void setIps(String[] hosts) {
    if (playerKitController != null) playerKitController.setIps(hosts);
  }

  /**
   * Returns an empty string when there is no controller.
   */
  public final String getCurrentDefinitionByIndex(int definition) {
    return playerKitController != null ? playerKitController.getCurrentDefinitionByIndex(definition)
        : "";
  }
}
