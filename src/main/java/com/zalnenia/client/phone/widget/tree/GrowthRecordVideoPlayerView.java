/*
 * Plays growth-record video through an embedded player-kit video view, acting as that view's
 * callback and driving the controller, loading, error, device-warning, no-network, gesture,
 * long-press and subtitle overlays around it. setInfo builds an auth request for the video view,
 * onInitSuccess records host IPs and starts the .srt download, onPrepared resets progress, speed
 * and subtitle state, and each onProgressUpdate moves the controller bar and the shown subtitle
 * forward. Controller and small-listen views reach this view through EventBus messages handled in
 * onEventDispose, and this view posts its own prepare, complete and top-bar messages tagged with
 * CLASS_NAME. Subtitle state (mSrtList, currentSrtListIndex, isNeedLocate) is shared by progress
 * updates, seek completion and relocation, while swipe-seek state (mControlSeekTime, mMoveDone,
 * mExX) carries across successive move events of one gesture.
 */
package com.zalnenia.client.phone.widget.tree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.play.AbsPlayerView;
import com.zalnenia.client.phone.widget.play.GrowthRecordPlayerControllerView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.listener.VideoGestureListener;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.binding.GrowthRecordPlayerBinding;

public class GrowthRecordVideoPlayerView extends AbsPlayerView implements IVideoViewCallBack {
    /**
     * Sent as the sender id in every EventPlayMessage this view posts, so subscribers can tell its
     * messages apart from other views'.
     */
    public static String CLASS_NAME = GrowthRecordVideoPlayerView.class.getName();

    /**
     * Operate codes posted together with CLASS_NAME; they travel on EventBus, so sharing the value
     * 0x01 with the handler's message code does not clash.
     */
    public static final int ON_PREPARE = 0x01;
    public static final int ON_COMPLETE = 0x03;
    public static final int TOP_BAR_SHOW = 0x0b;
    public static final int TOP_BAR_DISMISS = 0x0c;
    private static final String TAG = "GrowthRecordVideoPlayerView";


    private String ipId;
    private OnLongPressListener onLongPressListener;
    private PlayInfoEntity playInfoEntity;
    /**
     * Set true only in onPrepared and never cleared here; swipe and long-press gestures are
     * ignored until it is true.
     */
    private boolean isPrepared = false;
    /**
     * Running long-press rewind interval; it is disposed before a new one starts, on release, at
     * long-press end and in displayReset, so at most one is alive.
     */
    private Disposable rewindTask;
    private GrowthRecordPlayerBinding binding;
    /**
     * 是否是在线点播的
     */
    private boolean isOnline = false;
    /**
     * Result of the last subtitle fetch or parse, reported through getSubtitleCorrect; a non-.srt
     * URL, a failed download or a failed parse each set it false.
     */
    private boolean isSubtitleCorrect = false;
    /**
     * Set when subtitleLocate finds no cue at the current position; while it stays set,
     * onProgressUpdate retries the location on every tick instead of scanning forward.
     */
    private boolean isNeedLocate = false;//下次进来需要重新定位吗

    public GrowthRecordVideoPlayerView(@NonNull Context context) {
        super(context);
        // Each constructor ends with initView, which creates the binding that every other method
        // dereferences.
        initView();
    }

    public GrowthRecordVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GrowthRecordVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //播放器controller隐藏
    public static final int MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW = 0x01;
    /**
     * Hides the controller when the delayed message fires; showPlayControllerView removes any
     * pending copy and reschedules it, so the controller hides five seconds after the last show.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NotNull Message msg) {
            if (msg.what == MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW) {
                // Drops any other queued hide message so a stale one cannot hide a controller
                // shown again later.
                mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
                dismissPlayControllerView();
            }
            return false;
        }
    });

    /**
     * Subtitle download callbacks: start and progress are ignored, while success and an
     * already-downloaded file both parse the file into mSrtList, and each failure path shows the
     * subtitle error view with its own code (1 non-.srt URL, 2 download failure, 3 parse failure).
     */
    private SubtitleDownloader.SubtitleDownloadListener mDownloadListener = new SubtitleDownloader.SubtitleDownloadListener() {
        @Override
        public void onDownloadStart() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onDownLoadSuccess(File file) {
            binding.playerSubtitleErrorView.dismiss();
            try {
                // Replaces the list the progress loop reads; the cue index is not reset here, so
                // it keeps the value set by onPrepared or the last locate.
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                binding.playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }

        @Override
        public void onDownLoadFail(String msg) {
            saveLocalLog("下载字幕异常，e：" + msg);
            binding.playerSubtitleErrorView.show(2);
            isSubtitleCorrect = false;
        }

        @Override
        public void hadDownLoad(File file) {
            binding.playerSubtitleErrorView.dismiss();
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
            } catch (Exception e) {
                binding.playerSubtitleErrorView.show(3);
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
            }
        }
    };

    /**
     * An empty or null URL does nothing and leaves isSubtitleCorrect unchanged; only a URL ending
     * exactly in ".srt" (case-sensitive) is fetched, through the shared downloader singleton.
     */
    private void downLoadSubtitle(String url, String id) {
        if (!TextUtil.isEmpty(url)) {
            if (url.endsWith(".srt")) {
                // id selects the downloaded file's identity: onInitSuccess passes "1000" for
                // online playback and ipId otherwise.
                SubtitleDownloader.getInstance().download(url, id);
                SubtitleDownloader.getInstance().setOnDownloadListener(mDownloadListener);
            } else {
                isSubtitleCorrect = false;
                binding.playerSubtitleErrorView.show(1);
            }
        }
    }

    private List<SubtitleEntity> mSrtList;
    /**
     * Cue index the forward scan in onProgressUpdate starts from; reset to 0 in onPrepared, set by
     * subtitleLocate and stepped by one when the current cue ends.
     */
    private int currentSrtListIndex;

    /**
     * 二分查找当前播放位置所在的字幕下标，找不到返回-1
     */
    private int binarySearch2(List<SubtitleEntity> list, long time) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            if (time >= list.get(mid).getBeginTime() && time < mSrtList.get(mid).getEndTime()) {
                return mid;
            }
            if (time < list.get(mid).getBeginTime()) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -1;
    }

    /**
     * Cancels on the downloader singleton, which stops whatever download it is currently running.
     */
    public void clearSrtDownload() {
        SubtitleDownloader.getInstance().cancel();
    }

    public List<SubtitleEntity> getSubtitle() {
        return mSrtList;
    }

    /**
     * Replaces the list without resetting currentSrtListIndex or isSubtitleCorrect.
     */
    public void setSubtitle(List<SubtitleEntity> mSrtList) {
        this.mSrtList = mSrtList;
    }


    @Override
    public void onResumeMedia() {
        Log.d(TAG, "--playState---onResumeMedia-----");
    }

    @Override
    public void onReleaseFocusPause() {
        Log.i(TAG, "=== onReleaseFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onFocusPause() {
        Log.i(TAG, "=== onFocusPause === ");
        onPauseMedia();
    }

    @Override
    public void onFocusStart() {

    }

    @Override
    public void onStartMedia() {
        Log.d(TAG, "--playState---onStartMedia-----");
        saveLocalLog("--onStartMedia()---playState---onStartMedia-----");
        // Clearing isPauseByUser marks the playback as resumed; a forbid tip still visible is
        // hidden once playing starts.
        isPauseByUser = false;
        binding.zalneniaVideoView.start();
        binding.playerControllerView.start();
        if (binding.playerForbidTipView.getViewVisibility() == View.VISIBLE) {
            binding.playerForbidTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");
        binding.zalneniaVideoView.pause(true);
        binding.playerControllerView.pause();
    }

    @Override
    public void onReleaseMedia() {
        binding.zalneniaVideoView.release();
        // Stops the rewind interval too, so it cannot keep seeking a released player.
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
    }

    @Override
    public void onSeekComplete(AgentObj agentObj) {
        // The forward scan in onProgressUpdate cannot move backwards, so after any seek the cue
        // index is found again by binary search.
        subtitleLocate();
    }

    @Override
    public void onResetMedia() {

    }

    @Override
    public void onSwitchIP() {

    }

    @Override
    public void dismissNoNetView() {
        binding.playerNoNetView.setVisibility(View.GONE);
        // Showing the controller also posts TOP_BAR_SHOW and restarts the five-second auto-hide.
        showPlayControllerView();
    }

    @Override
    public void onPlayLocalVideo(String filePath) {

    }

    @Override
    public void onPlayOnlineVideo(String playUrl) {
        saveLocalLog(" -------> onPlayOnlineVideo");
        // The play URL goes into setInfo's definition argument, and playback starts from position
        // 0.
        setInfo(VideoViewBuilder.ResourceType.online, playUrl, 0);
    }

    @Override
    public void onInitFailure(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + errorMsg);
        // 设备相关的错误码显示设备提示，其余显示错误页
        if (errorCode != 201005 && errorCode != 201007) {
            showErrorView(errorCode, errorMsg);
            return;
        }
        showDeviceWarningView(errorCode, errorMsg);
    }

    @Override
    public void onInitSuccess(PlayInfoEntity playInfoEntity) {
        // A null result is ignored, leaving the error, warning and loading views as they were.
        if (playInfoEntity == null) {
            return;
        }
        // The server's current time is passed on as a string for DateUtils to check the device
        // clock against.
        DateUtils.verifyServerTime(String.valueOf(playInfoEntity.getCurrentTime()));
        this.playInfoEntity = playInfoEntity;
        dismissErrorView();
        dismissDeviceWarningView();
        int playType = playInfoEntity.getPlayType();
        int cloudType = playInfoEntity.getCloudType();
        int size = playInfoEntity.getSize();
        int player = playInfoEntity.getPlayer();
        String playUrl = playInfoEntity.getPlayUrl();
        // For a parseable URL the host is stored in the application's static playHost, logged, and
        // its resolved IPs are handed to the video view; a malformed URL is only logged and
        // playback continues without IPs.
        if (!TextUtils.isEmpty(playUrl)) {
            try {
                URL url = new URL(playUrl);
                ZalneNiaApplication.getInstance();
                ZalneNiaApplication.playHost = url.getHost();
                FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save("host--->" + url.getHost());
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext())
                        .save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(url.getHost())));
                binding.zalneniaVideoView.setIps(ips);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }
        saveLocalLog("onInitSuccess --> playType:" + playType + " ,player:" + player + " ,cloudType:" + cloudType
                + " ,videoSize:" + size);
        // Subtitles are requested only while the network is available; otherwise mSrtList stays as
        // it was and no subtitle text appears.
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            saveLocalLog("onInitSuccess --> 开始下载字幕文件");
            downLoadSubtitle(playInfoEntity.getSubtitleUrl(), isOnline ? "1000" : ipId);
        }
    }

    @Override
    public void onLog(int level, String message) {
        // Player-kit log lines go to a separate log utility, not to the feedback log used by
        // saveLocalLog.
        AliLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }

    @Override
    public void onCompletion(AgentObj agentObj) {
        Log.i(TAG, "====== onCompletion() ======");
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_COMPLETE));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView already registers, and EventBus throws when the same subscriber registers
        // twice, so this only registers after a detach has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // initView registers first and onAttachedToWindow registers again after a detach, so a
        // view that is attached again still receives events.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float percent) {
        // Only buffering start and end toggle the loading view; every other info code is just
        // logged, and false is returned.
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                showLoadingView();
                break;

            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                dismissLoadingView();
                break;

        }
        Log.i("onInfo", "what====" + what);
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        // Both onError overloads show the generic error tip and report the code, the extra value
        // and the play info as JSON (empty when none has arrived), filed under "player_video" when
        // online and "player_local" otherwise.
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));

        EventLogReporter.getInstance().report("operate", isOnline ? "player_video" : "player_local", String.valueOf(what),
                "extra:" + extra + "------->" + (playInfoEntity != null ? GsonUtils.toJson(playInfoEntity) : ""));
        return false;
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float percent) {

    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String extra) {
        showErrorView(what, getResources().getString(R.string.play_error_view_default_tip_text));
        EventLogReporter.getInstance().report("operate", isOnline ? "player_video" : "player_local", String.valueOf(what),
                "errorStr:" + extra + "------->" + (playInfoEntity != null ? GsonUtils.toJson(playInfoEntity) : ""));
        return false;
    }

    @Override
    public void onPlayerErrorExit() {
        // No player error code exists on this path, so -1 is shown with a fixed message.
        showErrorView(-1, "播放器错误，请重试");
    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int widthDivision, int heightDivision) {

    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {

    }

    @Override
    public void onProgressUpdate(long currentPos, long bufferPos, long duration, int status, long extra) {
        Log.i("SRT", "=== onProgressUpdate ==="
                + " ,currentPos = " + currentPos
                + " ,bufferPos = " + bufferPos
                + " ,duration = " + duration
                + " ,hadPlay = " + status
        );
        Log.i("SRT", "=== onProgressUpdate === ,isListenState = " + isListenState);
        //更新播放进度
        binding.playerControllerView.updateProgress((int) currentPos, (int) bufferPos, (int) duration, status);
        //加载字幕
        {
            // While relocation is pending, only relocation runs this tick. Otherwise the scan
            // starts at the current cue: a cue covering currentPos is shown and becomes current;
            // if currentPos has passed the current cue's end, the text is cleared and the index
            // steps by one. Example with cues [0,2000) and [2500,4000), index 0: pos 2100 clears
            // and moves to 1; pos 2300 matches nothing and keeps index 1; pos 2600 shows cue 1.
            if ((mSrtList != null && !mSrtList.isEmpty())) {
                if (isNeedLocate) {
                    subtitleLocate();
                    return;
                }
                for (int j = currentSrtListIndex; j <= mSrtList.size() - 1; j++) {
                    if (currentPos >= mSrtList.get(j).getBeginTime() && currentPos < mSrtList.get(j).getEndTime()) {
                        // "##" and "**" in the English line are replaced with "font" and "color"
                        // before HTML parsing, so markup written with those tokens renders as a
                        // font-color tag.
                        binding.enSubtitleText.setText((Html.fromHtml(mSrtList.get(j).getEnSubtitle().replace("##","font").replace("**","color"))));
                        binding.chSubtitleText.setText(mSrtList.get(j).getCnSubtitle());
                        currentSrtListIndex = j;
                        Log.i("SRT", "当前播放的是：" + (currentSrtListIndex+1));
                        break;
                    } else {
                        if (currentPos >= mSrtList.get(currentSrtListIndex).getEndTime()) {
                            //说明当前句子应该自然播放结束，跳出查询加载下一句
                            Log.i("SRT", "本句结束准备进入下一句");
                            binding.enSubtitleText.setText("");
                            binding.chSubtitleText.setText("");
                            // After the last cue ends the index becomes the list size, the loop no
                            // longer runs, and no further text appears until a seek or onPrepared
                            // resets it.
                            currentSrtListIndex++;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onProgressStop() {

    }

    /**
     * Uses the video view's position directly, so it works from seek completion as well as
     * progress ticks. A null or empty list does nothing and leaves isNeedLocate unchanged; a miss
     * (before the first cue, in a gap, after the last) clears both lines and leaves relocation
     * pending.
     */
    private void subtitleLocate() {
        if (mSrtList != null && !mSrtList.isEmpty()) {
            Log.i("SRT", "重新定位currentSrtListIndex，当前currentPos--> " + binding.zalneniaVideoView.getCurrentPosition());
            long time = System.currentTimeMillis();
            int index = binarySearch2(mSrtList, binding.zalneniaVideoView.getCurrentPosition());
            if (index != -1) {
                Log.i("SRT", "binarySearch1，耗时 -----> " + (System.currentTimeMillis() - time));
                currentSrtListIndex = index;
                binding.enSubtitleText.setText(Html.fromHtml(mSrtList.get(currentSrtListIndex).getEnSubtitle().replace("##","font").replace("**","color")));
                binding.chSubtitleText.setText(mSrtList.get(currentSrtListIndex).getCnSubtitle());
                isNeedLocate = false;
                Log.i("SRT", "重新定位当前字幕，当前播放的是：" + (currentSrtListIndex + 1));
            } else {
                isNeedLocate = true;
                binding.enSubtitleText.setText("");
                binding.chSubtitleText.setText("");
                Log.i("SRT", "重新定位当前字幕---->失败");
            }
        }
    }

    @Override
    public void onPrepared(AgentObj agentObj) {
        Log.i(TAG, "=== onPrepared === ");
        // Resetting the cue index here means a new video's subtitles are scanned from the start.
        isPrepared = true;
        currentSrtListIndex = 0;
        dismissForbidView();
        dismissLoadingView();
        // Progress is shown as zero against the new duration before the first progress update
        // arrives.
        binding.playerControllerView.updateProgress(0, 0, (int) binding.zalneniaVideoView.getDuration(), 0);
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ON_PREPARE));
        resetSubtitle();
        // Re-applies the stored speed, because the override pushes it into the new player, which
        // otherwise keeps its own speed.
        setPlaySpeed(getPlaySpeed());
        // Clears swipe state so a gesture left over from the previous video cannot seek this one.
        resetGestureAttribute();
    }

    @Override
    public void onAlertDefinitionDown() {

    }

    @Override
    public void showForbidTipView() {
        // Loading and controller are hidden so the tip is the only overlay.
        dismissLoadingView();
        dismissPlayControllerView();
        binding.playerForbidTipView.setIsFromClass(false);
        binding.playerForbidTipView.show(true);
    }

    @Override
    public void dismissForbidView() {
        binding.playerForbidTipView.dismiss();
        // Showing the controller here also starts its five-second auto-hide.
        showPlayControllerView();
    }

    @Override
    public void showDeviceWarningView(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> " + "showDeviceWarningView---");
        dismissLoadingView();
        dismissPlayControllerView();
        // Loading and controller are hidden first so the warning is not covered.
        binding.playerDevicesWarningView.show(true, errorCode, errorMsg);
    }

    public void dismissDeviceWarningView() {
        binding.playerDevicesWarningView.dismiss();
        showPlayControllerView();
    }

    public void showErrorView(int errorCode, String errorMsg) {
        dismissLoadingView();
        dismissPlayControllerView();
        // The error page is only shown while the no-network view is GONE, so the no-network view
        // keeps priority; loading and controller are hidden either way.
        if (binding.playerNoNetView.getViewVisibility() == View.GONE) {
            binding.playerErrorView.show(SysUtil.isVpnUsed(), errorCode, errorMsg, 4);
        }
    }

    @Override
    public void dismissErrorView() {
        binding.playerErrorView.dismiss();
        showPlayControllerView();
    }

    @Override
    public void showNoNetView() {
        dismissLoadingView();
        // dismissErrorView shows the controller as a side effect, so it must come before
        // dismissPlayControllerView or the controller would stay over the no-network view.
        dismissErrorView();
        dismissPlayControllerView();
        binding.playerNoNetView.show(3);
    }

    @Override
    public boolean isPlaying() {
        return binding.zalneniaVideoView.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return binding.zalneniaVideoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return binding.zalneniaVideoView.getDuration();
    }

    @Override
    public void onTokenRefreshed(TokenEntity tokenEntity) {

    }

    @Override
    public void onChangedFail(int errorCode, long position) {

    }

    @Override
    public void onChangedSuccess(int definition) {

    }

    public void initView() {
        // Inflates the layout into this view itself; everything after depends on the binding.
        binding = GrowthRecordPlayerBinding.inflate(LayoutInflater.from(getContext()), this);

        EventBus.getDefault().register(this);

        LinearLayout.LayoutParams chParams = (LinearLayout.LayoutParams) binding.chSubtitleText.getLayoutParams();
        LinearLayout.LayoutParams enParams = (LinearLayout.LayoutParams) binding.enSubtitleText.getLayoutParams();
        RelativeLayout.LayoutParams controlParams = (RelativeLayout.LayoutParams) binding.playerControllerView.getLayoutParams();


        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The controller height is derived from a design pixel value through ResolutionUtil so it
        // scales with the screen.
        controlParams.height = resolutionUtil.px2dp2pxHeight(230.40001f);

        showLoadingView();
        // dismissErrorView also shows the controller, posts TOP_BAR_SHOW and starts the auto-hide
        // timer during construction.
        dismissErrorView();
        // From here on the video view reports prepare, progress, error and completion back to this
        // view.
        binding.zalneniaVideoView.setIVideoViewCallBack(this);


        int enSize = resolutionUtil.px2sp2px(57.6f);
        int enMargin = resolutionUtil.px2dp2pxHeight(51.84f);

        // 只显示英文字幕
        if (binding.chSubtitleText.getVisibility() == View.VISIBLE)
            binding.chSubtitleText.setVisibility(GONE);
        if (binding.enSubtitleText.getVisibility() == View.GONE)
            binding.enSubtitleText.setVisibility(View.VISIBLE);
        enParams.bottomMargin = enMargin;
        binding.enSubtitleText.setTextSize(enSize);
        setGuestAction();
    }

    public boolean isPlayGestureViewVisible() {
        return binding.playerGestureView.getViewVisibility() == VISIBLE;
    }

    /**
     * Zeroing the target and clearing mMoveDone makes the next swipe start from the current play
     * position again.
     */
    private void resetGestureAttribute() {
        Log.d(TAG, "=== onFF_REWGesture === resetGestureAttribute---");
        mControlSeekTime = 0;
        mMoveDone = false;
    }

    private void updateProgress(long currPosition, int mDuration) {
        binding.playerGestureView.updateProgress(currPosition, mDuration);

    }

    private void rewindInterval() {
        // Any earlier interval is disposed so two cannot rewind at once.
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
        // Zero initial delay makes the first rewind immediate, then one every 1200 ms, delivered
        // on the main thread where the video view is used.
        rewindTask = Observable.interval(0, 1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewindConsumer);
    }

    //长按快退使用的任务事件
    private final Consumer<Long> rewindConsumer = new Consumer<Long>() {
        @Override
        public void accept(Long tick) {
            // Each tick seeks back 5000 ms, clamped at 0, and does nothing while the duration is
            // not yet positive. Example: position 3200 gives -1800, so it seeks to 0.
            if (binding.zalneniaVideoView.getDuration() > 0) {
                int seekPos = (int) binding.zalneniaVideoView.getCurrentPosition() - 5000;
                binding.zalneniaVideoView.seekTo(Math.max(seekPos, 0));
            }
        }
    };

    private void setGuestAction() {
        setVideoGestureListener(new VideoGestureListener() {
            @Override
            public void onSingleTapGesture(MotionEvent e) {
                Log.d(TAG, "=== onSingleTapGesture === isPrepared: " + isPrepared);
                // Toggles the controller; showing it restarts the five-second auto-hide.
                if (binding.playerControllerView.getVisibility() == View.VISIBLE) {
                    dismissPlayControllerView();
                } else {
                    showPlayControllerView();
                }
            }

            @Override
            public void onDoubleTapGesture(MotionEvent e) {

            }

            @Override
            public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Swipes are ignored before preparation and while paused.
                if (!isPrepared) return;
                if (!isPlaying()) return;

                // The controller is hidden directly rather than through dismissPlayControllerView,
                // so no TOP_BAR_DISMISS is posted during a swipe.
                binding.playerControllerView.dismiss();
                showPlayGestureView();

                handlerSeekProgress(e1, e2, distanceX, distanceY);
                updateProgress(mControlSeekTime,mTotalTime);
            }

            @Override
            public void onEndFF_REW(MotionEvent e1) {
                Log.d(TAG, "=== onEndFF_REW ===isPlayGestureViewVisible： " + isPlayGestureViewVisible());

                // The gesture view is only visible once a swipe has moved, so a gesture end
                // without movement does not seek.
                if (isPlayGestureViewVisible()) {
                    binding.playerGestureView.dismiss();
                    binding.zalneniaVideoView.seekTo(mControlSeekTime);
                    // The controller is shown directly, so no TOP_BAR_SHOW is posted and no
                    // auto-hide is scheduled.
                    binding.playerControllerView.show();
                }

                resetGestureAttribute();
            }

            @Override
            public void onLongPressStartRight() {
                if (!isPrepared) return;
                if (!isPlaying()) return;

                // Right-side long press plays at double speed; onLongPressEnd restores the speed
                // stored in QualityPrefs.
                binding.zalneniaVideoView.setPlaySpeed(2.0f);
                dismissPlayControllerView();
                Log.i("checkLong", "长按右侧");
                binding.playerLongPressView.showForward();
                if (onLongPressListener != null) {
                    onLongPressListener.onLongPressStart();
                }
            }

            @Override
            public void onLongPressStartLeft() {
                if (!isPrepared) return;
                if (!isPlaying()) return;

                // Left-side long press rewinds through the interval task instead of changing
                // speed.
                rewindInterval();
                dismissPlayControllerView();
                Log.i("checkLong", "长按左侧");
                binding.playerLongPressView.showRewind();
                if (onLongPressListener != null) {
                    onLongPressListener.onLongPressStart();
                }
            }

            @Override
            public void onLongPressEnd() {
                Log.i("checkLong", "长按结束");
                binding.zalneniaVideoView.setPlaySpeed(QualityPrefs.getInstance(getContext()).getPlaySpeed());
                // Long-press end handles both sides: it restores speed and stops any rewind
                // whichever side started.
                if (rewindTask != null && !rewindTask.isDisposed()) {
                    rewindTask.dispose();
                }
                binding.playerLongPressView.dismiss();
                if (onLongPressListener != null) {
                    onLongPressListener.onLongPressEnd();
                }
            }

            @Override
            public void onDown(MotionEvent e) {
                Log.d(TAG, "=== onDown === ");
            }

        });
    }

    private boolean isLoadingShowing() {
        return binding.playerLoadingView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void displayReset() {
        // Stops the rewind and hides the long-press and gesture overlays; the play speed is left
        // as it is.
        if (rewindTask != null && !rewindTask.isDisposed()) {
            rewindTask.dispose();
        }
        binding.playerLongPressView.dismiss();
        binding.playerGestureView.dismiss();
    }

    private void setPlayGestureViewStyle(boolean isFull) {
        binding.playerGestureView.setFullStyle();
    }

    private void showPlayGestureView() {
        // Only shows when GONE, so repeated move events do not re-show the view.
        if (binding.playerGestureView.getViewVisibility() == GONE) {
            Log.d(TAG, "=== showPlayGestureView === ");
            binding.playerGestureView.show();
        }
    }

    @Override
    public void setIpId(String ipId) {
        this.ipId = ipId;
    }

    public void playForForbidTip() {
        binding.playerForbidTipView.dismiss();
        onStartMedia();
        showPlayControllerView();
    }

    public void setInfo(VideoViewBuilder.ResourceType resourceType, String definition, int playPosition) {
        binding.playerLongPressView.dismiss();
        // Play-limit settings are synced before each new request is built.
        PlayLimitController.syncSetting();
        // Tokens come from TokenPrefs and the content id, language, type, start type, skip and
        // chain values from inherited fields; playPosition fills all three time fields, and
        // autoPlay is on.
        AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken())
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUTag())
                .setContentId(bcWkId)
                .setContext(ZalneNiaApplication.getInstance())
                .setDefinition(definition)
                .setLang(lang)
                .setType(type)
                .setMediaType(1)
                .setcTime(playPosition)
                .setrTime(playPosition)
                .setwTime(playPosition)
                .setStartType(startType)
                .setVipState(String.valueOf(VipManager.getInstance().getVipState()))
                .setSkip(isSkip)
                .setPure(4)
                .setResourceType(resourceType)
                .setAutoPlay(true)
                .setXchain(xchain)
                .build();
        binding.zalneniaVideoView.setAuthRequestEntity(authRequestEntity);
        binding.zalneniaVideoView.setScaleMode(2);

        // Loading stays visible until onPrepared or buffering end dismisses it.
        showLoadingView();
    }

    public void showLoadingView() {
        binding.playerLoadingView.show();
    }

    public void dismissLoadingView() {
        binding.playerLoadingView.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispose(EventPlayMessage event) {
        // Messages are routed by sender. From the controller view: 1 toggles play and pause, 2
        // clears highlighted words and both subtitle lines, 3 seeks to event.getIndex(). From the
        // small listen view only 1 is handled, toggling play. Other senders and codes are ignored.
        if (event.getView().equals(GrowthRecordPlayerControllerView.CLASS_NAME)) {
            if (event.getOperate() == 1) {//控制播放按钮
                changePlayState();
            } else if (event.getOperate() == 2) //切换通路，需要重置字幕（中英）
            {

                resetSub();

                binding.enSubtitleText.setText("");
                binding.chSubtitleText.setText("");
            } else if (event.getOperate() == 3) //移动进度条
            {
                Log.i("seek","seekto1 = " + event.getIndex() );
                Log.i("seek", "seekto 2= " + binding.zalneniaVideoView.getDuration());

                // Example with a 60000 ms duration: index 60000 releases the player and reports
                // completion with a null agent, posting ON_COMPLETE; index 30000 seeks, and
                // onSeekComplete then relocates the subtitle.
                if (event.getIndex() >= binding.zalneniaVideoView.getDuration()) {
                    onReleaseMedia();
                    onCompletion(null);
                } else {
                    Log.i("SRT", "进度条---------->拖动了！！！！！！seekPos--> " + event.getIndex());
                    binding.zalneniaVideoView.seekTo(event.getIndex());
                }
            }
        } else if (event.getView().equals(PlayerSmallListenView.CLASS_NAME)) {
            if (event.getOperate() == 1)//全屏播放按钮按下
                changePlayState();
        }
    }

    /**
     * 切换视频播放状态，操作播放和暂停的显示状态
     */
    private void changePlayState() {
        // A user pause sets isPauseByUser and shows the pause toast; resuming clears the flag
        // through onStartMedia and hides the controller.
        if (isPlaying()) {
            saveLocalLog("---changePlayState---isPlaying==true---");
            isPauseByUser = true;
            showPauseToastView();
            onPauseMedia();
        } else {
            saveLocalLog("---changePlayState---isPlaying==false---");
            onStartMedia();
            dismissPlayControllerView();
        }
    }


    @Override
    public void dismissPlayControllerView() {
        // TOP_BAR_DISMISS lets other views hide their top bar together with the controller; the
        // pending auto-hide message is left queued.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_DISMISS));
        binding.playerControllerView.dismiss();
        binding.playBottomShadowView.setVisibility(GONE);
    }

    public void showPlayControllerView() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, TOP_BAR_SHOW));
        binding.playerControllerView.show();
        binding.playBottomShadowView.setVisibility(View.VISIBLE);
        // Removing before sending keeps only one hide pending, so it fires 5000 ms after the
        // latest show.
        mHandler.removeMessages(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME_HIDE_CONTROLLER_VIEW, 5 * 1000);
    }

    public interface OnLongPressListener {
        /**
         * 开始
         */
        void onLongPressStart();

        /**
         * 结束
         */
        void onLongPressEnd();
    }

    @Override
    public void setPlaySpeed(float speed) {
        // The speed is kept in the superclass, which getPlaySpeed reads back in onPrepared, and is
        // applied to the current player.
        super.setPlaySpeed(speed);
        binding.zalneniaVideoView.setPlaySpeed(speed);
    }

    @Override
    public void resetSub() {
        // Clears the highlighted-word flag on every cue; an empty or null list does nothing.
        if ((mSrtList != null && !mSrtList.isEmpty())) {
            for (SubtitleEntity sub : mSrtList) {
                sub.setShowLightWord(false);
            }
        }
    }

    public void setOnLongPressListener(OnLongPressListener onLongPressListener) {
        this.onLongPressListener = onLongPressListener;
    }

    /**
     * Clears only the displayed text; the cue list and index are kept.
     */
    public void resetSubtitle() {
        binding.enSubtitleText.setText("");
        binding.chSubtitleText.setText("");
    }


    @Override
    public boolean getSubtitleCorrect() {
        return isSubtitleCorrect;
    }

    @Override
    public void onFeedBack(String message) {
        saveLocalLog(message);
    }

    protected void saveLocalLog(String message) {
        // Writes to the feedback log through FeedBackUtil.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }

    /**
     * Swipe-seek state across move events: mExX is the x of the last move, mControlSeekTime the
     * target in ms, mTotalTime the cached duration, and mMoveDone is true once the first move of a
     * swipe has been handled.
     */
    private int mExX;
    private long mControlSeekTime;
    private int mTotalTime;
    public boolean mMoveDone = false;

    /**
     * Only ACTION_MOVE events change the target. The first move starts from the current position
     * plus or minus 1000 ms, by direction from the gesture's start x; later moves step 1000 ms by
     * direction from the previous move's x. The result is clamped to [0, duration]. Example:
     * position 10000, first move right gives 11000, next move further right 12000, and a move left
     * or at the same x 11000. The step size does not depend on the distance moved.
     */
    private void handlerSeekProgress(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float mOldX = e1.getX();
        Log.d(TAG, "-------------------------------handlerSeekProgress---------start----------");
        Log.d(TAG, "handlerSeekProgress--mOldX: " + mOldX);
        if (e2.getAction() == MotionEvent.ACTION_MOVE) {
            if (mMoveDone == true) {
                mTotalTime = (int) binding.zalneniaVideoView.getDuration();
                long mCurrPosition = binding.zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==true--e2.getX(): " + e2.getX());
                if (e2.getX() - mExX > 0) {
                    mControlSeekTime += 1000;
                    Log.d(TAG, "mMoveDone==true--向右滑---");
                } else {
                    mControlSeekTime -= 1000;
                    Log.d(TAG, "mMoveDone==true--向左滑---");
                }
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==true--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==true--mCurrPosition: " + mCurrPosition);

                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==true--mExX: " + mExX);

            } else {
                Log.d(TAG, "mMoveDone==false----");
                mTotalTime = (int) binding.zalneniaVideoView.getDuration();

                mExX = (int) e2.getX();
                Log.d(TAG, "mMoveDone==false--mExX: " + mExX);

                long mCurrPosition = binding.zalneniaVideoView.getCurrentPosition();
                Log.d(TAG, "mMoveDone==false--e2.getX(): " + e2.getX());

                if (e2.getX() - mOldX > 0) {
                    mControlSeekTime = mCurrPosition + 1000;
                    Log.d(TAG, "mMoveDone==false--向右滑---");
                } else {
                    mControlSeekTime = mCurrPosition - 1000;
                    Log.d(TAG, "mMoveDone==false--向左滑---");
                }
                if (mControlSeekTime > mTotalTime) {
                    mControlSeekTime = mTotalTime;
                } else if (mControlSeekTime < 0) {
                    mControlSeekTime = 0;
                }
                Log.d(TAG, "mMoveDone==false--mControlSeekTime: " + mControlSeekTime);
                Log.d(TAG, "mMoveDone==false--mCurrPosition: " + mCurrPosition);

                mMoveDone = true;
            }
            Log.d(TAG, "-------------------------------handlerSeekProgress---------end----------");

        }
    }

}
