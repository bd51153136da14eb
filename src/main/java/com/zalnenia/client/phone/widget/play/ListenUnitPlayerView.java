/*
 * Wraps a playerkit video view for listen units and passes its lifecycle, error, progress and
 * subtitle events to one OnPlayerListener. Playback begins through onPlayLocalVideo or
 * onPlayOnlineVideo, which both go through setInfo. setInfo builds an auth request from stored
 * fields and prefs and hands it to the video view. The view answers with onInitSuccess, which
 * records player type, preview and subtitle flags, resolves stream host IPs and may start a
 * subtitle download; the result is reported as onSubtitleSuccess or onSubtitleFail. onPrepared
 * then applies any pending resume position, quality-change notice and the user's play speed.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.utils.AliLogUtil;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.AbsPlayerAgent;
import com.zalnenia.playerkit.controller.VideoViewBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestBuilder;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.view.IVideoViewCallBack;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps a ZalneniaVideoView and turns its callbacks into OnPlayerListener calls. Every callback is
 * dropped while no listener is set.
 */
public class ListenUnitPlayerView extends AbsPlayerView implements View.OnClickListener, IVideoViewCallBack {
    public static String CLASS_NAME = ListenUnitPlayerView.class.getName();
    public static final int DEVICE_WARNING = 1;
    public static final int OTHER_WARNING = 3;
    public static final int VIP_WARNING = 2;
    private static final String TAG = "ListenUnitPlayerView";
    /**
     * Position in milliseconds to jump to on the next onPrepared; 0 means no jump. It is set by
     * seekTo, changeQuality and the five-argument onPlayLocalVideo, and reset to 0 once applied.
     */
    private long breakPlayPosition;
    /**
     * Filled by ButterKnife.bind in initView, which every constructor calls. Most methods check it
     * for null, but smartSeekTo, setInfo, onPrepared, setPlaySpeed, onSeekComplete and
     * onChangedSuccess(int) use it directly.
     */
    @BindView(R.id.video_view)
    ZalneniaVideoView zalneniaVideoView;
    /**
     * Last parsed subtitle list. Each successful parse replaces it; a failed parse or download
     * leaves the previous value.
     */
    private List<SubtitleEntity> mSrtList;
    private OnPlayerListener mOnPlayerStateListener;
    private boolean isPrepared = false;
    private boolean isOnline = false;
    /**
     * True only between a reloading changeQuality and the next onPrepared. That onPrepared reports
     * onChangedSuccess(mQuality) and then clears it.
     */
    private boolean isChangeQuality = false;
    /**
     * Stored by changeQuality and reset to false by resetParas on every setInfo.
     */
    private boolean isFrom4G = false;
    /**
     * Chooses the completion callback: true gives onSingleComplete, false gives onComplete.
     */
    private boolean isCycle = false;
    private boolean isPreview = false;
    /**
     * playType, cloudType, player and videoSize are copied from the play info in onInitSuccess.
     * cloudType stays 1 until the first successful init, and its decimal text is sent as the
     * message of onPlayError.
     */
    private int playType;
    private int cloudType = 1;
    private int player;
    private int videoSize;
    private int previewDur;
    /**
     * Written only by the subtitle paths and passed through to onSubtitleFail, where it is always
     * false.
     */
    private boolean isSubtitleCorrect = false;
    /**
     * From the play info. It gates the subtitle download in onInitSuccess and is what
     * getSubtitlePure returns for online playback.
     */
    private boolean isPure = false;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    /**
     * resourceType, localUrl, quality and time hold the last arguments given to setInfo, so
     * onPlaySingleModeVideo can replay the same request.
     */
    private VideoViewBuilder.ResourceType resourceType;
    private String localUrl;
    private String quality;
    private int time;

    /**
     * Definition passed to the latest changeQuality; onPrepared reports it after a reload.
     */
    private String mQuality;

    /**
     * Content id used for subtitle downloads of local videos. It is set by setIpId or the
     * five-argument onPlayLocalVideo.
     */
    private String ipId;

    public ListenUnitPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ListenUnitPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ListenUnitPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view, binds the video view and registers this object as its
     * callback. That registration routes every IVideoViewCallBack method below into this class.
     */
    public void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_listen_unit_player_video_view, this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        ButterKnife.bind(this, view);
        zalneniaVideoView.setIVideoViewCallBack(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean isPlaying() {
        // Computes the same expression twice, once to log it and once to return it; a missing
        // video view counts as not playing.
        Log.d(TAG, "isPlaying: " + (null != zalneniaVideoView && zalneniaVideoView.isPlaying()));
        return null != zalneniaVideoView && zalneniaVideoView.isPlaying();
    }

    /**
     * One shared listener for every subtitle download. A cached file and a fresh download are
     * parsed the same way, and both report parse failures as errorType 3.
     */
    private final SubtitleDownloader.SubtitleDownloadListener mDownloadListener = new SubtitleDownloader.SubtitleDownloadListener() {
        @Override
        public void hadDownLoad(File file) {
            //加载已下载的字幕
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
                // The listener gets the same list object stored in mSrtList.
                onSubtitleSuccess(mSrtList);
            } catch (Exception e) {
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
                onSubtitleFail(isPure, isSubtitleCorrect, 3);
            }
        }

        @Override
        public void onDownLoadSuccess(File file) {
            //加载网络字幕
            try {
                mSrtList = SubtitleParser.loadVideoSubtitles(file.getPath());
                isSubtitleCorrect = true;
                onSubtitleSuccess(mSrtList);
            } catch (Exception e) {
                isSubtitleCorrect = false;
                saveLocalLog("解析字幕异常，e：" + e.toString());
                onSubtitleFail(isPure, isSubtitleCorrect, 3);
            }
        }

        @Override
        public void onDownloadStart() {
        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onDownLoadFail(String s) {
            // Download failures are errorType 2, and the downloader's message is written to the
            // feedback log.
            isSubtitleCorrect = false;
            saveLocalLog("下载字幕异常，e：" + s);
            onSubtitleFail(isPure, isSubtitleCorrect, 2);
        }
    };


    /**
     * Cancels whatever the shared SubtitleDownloader instance is doing, not only a download
     * started here.
     */
    public void clearSrtDownload() {
        SubtitleDownloader.getInstance().cancel();
    }

    /**
     * 下载字幕文件
     */
    private void downLoadSubtitle(String downloadUrl, String contentId) {
        // Error types reported from here: 1 when the URL does not end in ".srt" (for example
        // "a.vtt"), and 4 when the URL is empty. A valid URL reports nothing until the download
        // listener fires.
        if (!TextUtil.isEmpty(downloadUrl)) {
            if (downloadUrl.endsWith(".srt")) {
                saveLocalLog("downLoadSubtitle----downloadUrl: " + downloadUrl);
                String url = downloadUrl;
                // The singleton downloader's listener is set to mDownloadListener right after the
                // request is made. Any listener set elsewhere is replaced.
                SubtitleDownloader.getInstance().download(url, contentId);
                SubtitleDownloader.getInstance().setOnDownloadListener(mDownloadListener);
            } else {
                isSubtitleCorrect = false;
                saveLocalLog("downLoadSubtitle--isNotValid---url---error---");
                onSubtitleFail(isPure, isSubtitleCorrect, 1);
            }
        } else {
            //字幕地址不存在
            saveLocalLog("downLoadSubtitle----downloadUrl.isEmpty()----");
            // Clears the field first, like the branch above.
            isSubtitleCorrect = false;
            onSubtitleFail(isPure, isSubtitleCorrect, 4);
        }
    }

    /**
     * 更改播放清晰度
     */
    @Override
    public void changeQuality(String definition, boolean isFrom4G) {
        // Does nothing when the video view is missing, including not storing isFrom4G or mQuality.
        if (null != zalneniaVideoView) {
            // Any nonzero playType reloads the stream at the new definition. The current position
            // is kept in breakPlayPosition so onPrepared can resume there, and startType is set to
            // "3" for the new auth request.
            if (playType != 0) {
                breakPlayPosition = zalneniaVideoView.getCurrentPosition();
                isChangeQuality = true;
                startType = String.valueOf(3);
                onPlayOnlineVideo(definition);
            } else {//ALI_PLAYER
                // Only online playback on the Ali player type (with playType 0) switches track in
                // place. This path does not set isChangeQuality, so onPrepared will not report
                // onChangedSuccess for it. Local or other players reload instead.
                if (isOnline && VideoViewBuilder.VideoType.valueOf(player) == VideoViewBuilder.VideoType.Ali) {
                    zalneniaVideoView.selectTrack(definition);
                } else {
                    breakPlayPosition = zalneniaVideoView.getCurrentPosition();
                    isChangeQuality = true;
                    startType = String.valueOf(3);
                    onPlayOnlineVideo(definition);
                }

            }
            // Runs after the reload because setInfo, through resetParas, resets isFrom4G to false;
            // assigning it earlier would lose the caller's value.
            this.isFrom4G = isFrom4G;
            mQuality = definition;
        }
    }

    /**
     * Seeks immediately. seekTo below only stores the target for the next onPrepared.
     */
    public void smartSeekTo(long seekTo) {
        zalneniaVideoView.seekTo(seekTo);
    }

    @Override
    public void seekTo(long milli) {
        // Takes effect only when a later onPrepared arrives, for example after a quality change or
        // a new setInfo.
        breakPlayPosition = milli;
    }

    @Override
    public void onResumeMedia() {
        Log.d(TAG, "--playState---onResumeMedia-----");
    }

    /**
     * 页面停止获取焦点 暂停播放
     */
    @Override
    public void onPauseMedia() {
        Log.d(TAG, "--playState---onPauseMedia-----");
        if (null != zalneniaVideoView) {
            zalneniaVideoView.pause(true);
        }
    }

    @Override
    public void onProgressStop() {

    }

    @Override
    public void onStartMedia() {
        Log.d(TAG, "--playState---onStartMedia-----");
        if (null != zalneniaVideoView) {
            zalneniaVideoView.start();
        }
    }

    @Override
    public void onStopMedia() {
        Log.d(TAG, "---playState--onStopMedia-----");
    }

    @Override
    public void onResetMedia() {

    }

    @Override
    public void onReleaseMedia() {
        if (null != zalneniaVideoView) {
            zalneniaVideoView.release();
        }
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 when there is no video view; getDuration does the same.
        return null == zalneniaVideoView ? 0 : zalneniaVideoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return null == zalneniaVideoView ? 0 : zalneniaVideoView.getDuration();
    }

    public int getVideoSize() {
        return videoSize;
    }

    @Override
    public void onFocusStart() {

    }

    /**
     * Records ipId for subtitle downloads and a resume position that onPrepared seeks to. The
     * request itself uses the current player quality and a start time of 5, the same as the
     * one-argument overload.
     */
    public void onPlayLocalVideo(String localUrl, String definition, String ipId, long position, int mode) {
        this.ipId = ipId;
        this.breakPlayPosition = position;
        if (null != zalneniaVideoView) {
            isOnline = false;
            // The assignment inside the argument also stores the resource type in the field before
            // setInfo stores it again.
            setInfo(resourceType = VideoViewBuilder.ResourceType.local,
                    localUrl,
                    getPlayerQuality(),
                    5);
        }
    }

    @Override
    public void onPlayLocalVideo(String localUrl) {
        if (null != zalneniaVideoView) {
            isOnline = false;
            setInfo(resourceType = VideoViewBuilder.ResourceType.local,
                    localUrl,
                    getPlayerQuality(),
                    5);
        }
    }

    @Override
    public void onPlayOnlineVideo(String definition) {
        if (null != zalneniaVideoView) {
            isOnline = true;
            // Online requests carry no local URL, a start time of 0 and the given definition as
            // the quality.
            setInfo(resourceType = VideoViewBuilder.ResourceType.online, null, definition, 0);
        }
    }

    public void onPlaySingleModeVideo() {
        // Before any setInfo call these fields are null and 0, so the request is built from empty
        // values.
        setInfo(resourceType, localUrl, quality, time);
    }

    /**
     * Stores its arguments for replay, resets per-stream flags, builds the auth request and hands
     * it to the video view, then tells the listener loading started. Nothing starts playing here
     * because auto-play is off; progress continues through the IVideoViewCallBack methods.
     */
    public void setInfo(VideoViewBuilder.ResourceType resourceType, String localUrl, String quality, int time) {
        this.resourceType = resourceType;
        this.localUrl = localUrl;
        this.quality = quality;
        this.time = time;

        resetParas();
        // Pure flag sent to the server: 4 by default, 0 when the subtitle-pure preference equals
        // 2.
        int pure = 4;
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure() == 2) {
            pure = 0;
        }
        // id, lang, type, sType, startType and isSkip are not declared in this class and come from
        // AbsPlayerView. Token, refresh token and tag are read from TokenPrefs on each call, and
        // time fills all three time fields.
        AuthRequestEntity authRequestEntity = new AuthRequestBuilder()
                .setToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken())//token
                .setRefreshToken(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getRefreshToken())
                .setUTag(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag())
                .setContentId(id)//视频id
                .setContext(ZalneNiaApplication.getAppContext())//上下文对象
                .setDefinition(quality)//初始化清晰度
                .setLang(lang)//语言
                .setType(type)//视频格式
                .setSType(sType)
                .setMediaType(1)
                .setcTime(time)//开始播放时间
                .setrTime(time)
                .setwTime(time)
                .setStartType(startType)
                .setVipState(String.valueOf(VipManager.getInstance().getVip()))//vip状态
                .setSkip(isSkip)//片头尾设置
                .setPure(pure)
                .setResourceType(resourceType)
                .setAutoPlay(false)
                .setLocalUrl(localUrl)
                .build();

        zalneniaVideoView.setAuthRequestEntity(authRequestEntity);
        zalneniaVideoView.setScaleMode(2);
        onStartLoading();
    }

    /**
     * Resets 4G and prepared state and sends the listener an all-zero progress update, so its
     * progress display starts from zero for the new stream.
     */
    private void resetParas() {
        // 重置网络为默认
        isFrom4G = false;
        onProgressUpdate(0, 0, 0, 0);
        isPrepared = false;
    }

    @Override
    public void onInitSuccess(PlayInfoEntity playInfo) {
        // A null play info ends the call, so no fields change and no subtitle callback is sent.
        if (playInfo == null) {
            return;
        }

        DateUtils.verifyServerTime(playInfo.getCurrentTime() + "");

        playType = playInfo.getPlayType();

        cloudType = playInfo.getCloudType();

        videoSize = playInfo.getSize();

        player = playInfo.getPlayer();

        isPure = playInfo.isPure();

        isPreview = playInfo.isPreview();

        // previewDur is only updated for previews; a non-preview stream keeps the previous value.
        if (isPreview) {
            previewDur = playInfo.getPreviewDur();
        }

        PlayInfoEntity.DramAttrEntity attrEntity = playInfo.getDramaAttr();
        if (attrEntity != null) {
            // Written to a static field on AbsPlayerView, so the value is shared by every player
            // view, not only this one.
            AbsPlayerView.descp = attrEntity.getDescp();
        }

        String playUrl = playInfo.getPlayUrl();
        if (!TextUtils.isEmpty(playUrl)) {
            try {
                // Stores the stream host on the application and logs it, then resolves IPs for
                // that host through OkHttpDns and passes them to the video view. A malformed URL
                // skips the IP step and is only logged.
                URL url = new URL(playUrl);
                ZalneNiaApplication.getAppContext();
                ZalneNiaApplication.host = url.getHost();
                FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("host--->" + url.getHost());
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getAppContext()).getIps(url.getHost());
                FeedBackUtil.getInstance(getContext().getApplicationContext()).save("ips--->" + Arrays.toString(OkHttpDns.getInstance(ZalneNiaApplication.getAppContext()).getIps(url.getHost())));
                zalneniaVideoView.setIps(ips);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                saveLocalLog("ips出错 --->" + e.toString());
            }
        }


        // Subtitles are fetched only when the stream is pure and the network is allowed. Otherwise
        // the listener gets errorType 0 with isSubtitleCorrect false.
        if (isPure && NetworkUtil.isNetworkAllowed(ZalneNiaApplication.getAppContext())) {
            saveLocalLog("onInitSuccess --> 开始下载字幕文件");
            //获取到信息后开始下载字幕文件
            if (playInfo.getDramaAttr() == null) {
                // Content id for the download: online without drama attributes uses "1000", online
                // with attributes uses their ipId, and local playback always uses the ipId field.
                downLoadSubtitle(playInfo.getSubtitleUrl(), isOnline ? "1000" : ipId);
            } else {
                downLoadSubtitle(playInfo.getSubtitleUrl(), isOnline ? playInfo.getDramaAttr().getIpId() : ipId);
            }
        } else {
            onSubtitleFail(isPure, false, 0);
        }
        saveLocalLog("onInitSuccess --> playType:" + playType + " ," +
                "player:" + player + " ," +
                "cloudType:" + cloudType + " ," +
                "videoSize:" + videoSize + "," +
                "isPure: " + isPure);
    }

    @Override
    public void onInitFailure(int errorCode, String errorMsg) {
        saveLocalLog("onInitFailure --> errorCode = " + errorCode + " , errorMsg = " + errorMsg);
        // Maps the error code to the listener's error type: 201005 gives 1, 201001 or 201002 gives
        // 2, and any other code gives 3. For example, 201002 becomes type 2. These types have the
        // same values as VIP_WARNING and its siblings declared above.
        if (errorCode == 201005) {
            onInitFailureCallBack(errorCode, errorMsg, 1);
        } else if (errorCode == 201001 || errorCode == 201002) {
            onInitFailureCallBack(errorCode, errorMsg, 2);
        } else {
            onInitFailureCallBack(errorCode, errorMsg, 3);
        }
    }

    @Override
    public void onPlayerErrorExit() {
        // A player crash is reported as an init failure with code -1 and type 3.
        onInitFailureCallBack(-1, "播放器错误，请重试", 3);
    }

    @Override
    public void onTokenRefreshed(TokenEntity tokenEntity) {

    }

    @Override
    public void onSwitchIP() {

    }

    @Override
    public void onLog(int level, String msg) {
        // Only the message is saved; the level is not passed on.
        AliLogUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    @Override
    public void onAlertDefinitionDown() {
        // Only logs; the text depends on whether the current player quality is "FD".
        if ("FD".equals(getPlayerQuality())) {
            saveLocalLog("播放卡顿, 一键反馈");
        } else {
            saveLocalLog("播放卡顿，点击切换至 标清");
        }
    }

    @Override
    public void onFeedBack(String JSONStr) {
        saveLocalLog(JSONStr);
    }

    @Override
    public void onPrepared(AgentObj agentObj) {
        Log.i(TAG, "=== onPrepared === ");
        // Order matters: the prepared flag and listener notice come first, then the stored
        // position is applied and cleared, so a later prepare without a new position starts at the
        // default. Speed is reapplied from UserConfigHelper because each prepare follows a new
        // stream.
        isPrepared = true;
        onPreparedCallBack();
        // 恢复到之前记录的播放位置
        if (breakPlayPosition != 0) {
            zalneniaVideoView.seekTo(breakPlayPosition);
            breakPlayPosition = 0;
        }
        if (isChangeQuality) {
            onChangedSuccess(mQuality);
        }
        isChangeQuality = false;
        setPlaySpeed(UserConfigHelper.getSpeed());
    }

    @Override
    public boolean onInfo(AgentObj agentObj, int what, int extra, float value) {
        // Only buffering start and end are forwarded; the result is always false.
        switch (what) {
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_START:
                onBufferingStart();
                break;
            case AbsPlayerAgent.MEDIA_INFO_BUFFERING_END:
                onBufferingEnd();
                break;
        }
        Log.i("onInfo", "what====" + what);
        return false;
    }

    @Override
    public void onSeekComplete(AgentObj agentObj) {
        Log.i("SRT", "进度条---------->拖动结束了！！！！！！currentPos--> " + zalneniaVideoView.getCurrentPosition());
    }

    @Override
    public void onCompletion(AgentObj agentObj) {
        Log.i(TAG, "====== onCompletion() ======");
        // Loop mode reports onSingleComplete instead of onComplete; the player does not restart
        // here.
        if (isCycle) {
            onSingleCompleteCallBack();
        } else {
            onCompleteCallBack();
        }
    }

    @Override
    public void onFocusPause() {
        Log.i(TAG, "=== onFocusPause === ");
        // Losing focus and releasing focus both pause through onPauseMedia.
        onPauseMedia();
    }

    @Override
    public void onReleaseFocusPause() {
        Log.i(TAG, "=== onReleaseFocusPause === ");
        onPauseMedia();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onVideoSizeChanged(AgentObj agentObj, int width, int height, int sarNum, int sarDen) {

    }

    @Override
    public boolean onError(AgentObj agentObj, int what, int extra) {
        // Both onError overloads send the player's what code and the cloudType text (for example,
        // "1" before any init) and return false; extra and msg are not forwarded.
        onPlayErrorCallBack(what, String.valueOf(cloudType));
        return false;
    }

    @Override
    public boolean onError(AgentObj agentObj, int what, String msg) {
        onPlayErrorCallBack(what, String.valueOf(cloudType));
        return false;
    }

    @Override
    public void onBufferingUpdate(AgentObj agentObj, int percent) {
    }

    @Override
    public void onInfo(AgentObj agentObj, int what, long extra, float speed) {

    }

    @Override
    public void onProgressUpdate(long currentPos, long bufferPos, long duration, int qualityIndex, long networkSpeed) {
        Log.i(TAG, "=== onProgressUpdate === ," +
                "currentPos = " + currentPos + " ," +
                "bufferPos = " + bufferPos + " ," +
                "hadPlay = " + qualityIndex);
        // Network speed is dropped, and the buffer position goes into the listener's bufferPercent
        // parameter. The long-to-int casts wrap for values above Integer.MAX_VALUE.
        onProgressUpdate((int) currentPos, (int) bufferPos, (int) duration, qualityIndex);
    }

    /**
     * 回调第三方播放器播放完成
     */
    private void onCompleteCallBack() {
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onComplete();
    }


    /**
     * Receives every player event from this view; at most one listener is held, and a new call to
     * setOnPlayerStateListener replaces it.
     */
    public interface OnPlayerListener {

        void onPlayError(int errorCode, String errorMsg);

        void onInitFailure(int errorCode, String errorMsg, int errorType);

        void onProgressUpdate(int currentPosition, int bufferPercent, int totalDuration, int qualityIndex);

        void onSingleComplete();

        void onComplete();

        void onPrepared();

        void onStartLoading();

        void onBufferingStart();

        void onBufferingEnd();

        void onSubtitleSuccess(List<SubtitleEntity> list);

        void onSubtitleFail(boolean isPure, boolean isSubtitleCorrect, int errorType);
    }

    public void setOnPlayerStateListener(OnPlayerListener onPlayerStateListener) {
        mOnPlayerStateListener = onPlayerStateListener;
    }

    /**
     * 回调第三方字幕下载失败
     *
     * @param isSubtitleCorrect 字幕是否可用
     * @param errorType         失败类型
     */
    private void onSubtitleFail(boolean isPure, boolean isSubtitleCorrect, int errorType) {
        // Logs before the null check, so the log entry is written even when no listener is set.
        Log.d(TAG, "onSubtitleCallBack--isPure: " + isPure + "--isSubtitleCorrect: " + isSubtitleCorrect + "--errorCode: " + errorType);
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onSubtitleFail(isPure, isSubtitleCorrect, errorType);
    }


    /**
     * 回调currentTimePosition
     *
     * @param currentPosition 当前播放位置
     * @param totalDuration   总播放时长
     * @param qualityIndex    清晰度index
     */
    private void onProgressUpdate(final int currentPosition,
                                  final int bufferPercent,
                                  final int totalDuration,
                                  final int qualityIndex) {
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onProgressUpdate(currentPosition,
                bufferPercent,
                totalDuration,
                qualityIndex);
    }

    /**
     * 回调第三方播放器单句完成
     */
    private void onSingleCompleteCallBack() {
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onSingleComplete();
    }

    /**
     * 回调第三方播放器开始加载
     */
    private void onStartLoading() {
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onStartLoading();
    }


    /**
     * 回调第三方播放器初始化失败
     *
     * @param code    错误码
     * @param msg     错误消息
     * @param message 失败类型
     */
    private void onInitFailureCallBack(int code, String msg, int message) {
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onInitFailure(code, msg, message);
    }

    /**
     * 回调第三方播放器播放错误
     *
     * @param code errorCode
     * @param msg  errorMessage
     */
    private void onPlayErrorCallBack(int code, String msg) {
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onPlayError(code, msg);
    }

    /**
     * 回调第三方播放器可播放
     */
    private void onPreparedCallBack() {
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onPrepared();
    }

    /**
     * 回调第三方播放器开始缓冲
     */
    private void onBufferingStart() {
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onBufferingStart();
    }

    /**
     * 回调第三方播放器缓冲结束
     */
    private void onBufferingEnd() {
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onBufferingEnd();
    }

    /**
     * 回调第三方字幕成功
     */
    private void onSubtitleSuccess(final List<SubtitleEntity> listEntity) {
        // Logs -1 as the size when the list is null.
        Log.d(TAG, "onSubtitleCallBack--srtList.size== " + (null == listEntity ? -1 : listEntity.size()));
        if (mOnPlayerStateListener == null) {
            return;
        }
        mOnPlayerStateListener.onSubtitleSuccess(listEntity);
    }

    /**
     * 日志
     */
    protected void saveLocalLog(String str) {
        // Writes to the app's feedback log through FeedBackUtil, not to logcat.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }

    @Override
    public void onChangedSuccess(int index) {
        // Index-based success callback from the player: logs and resumes playback.
        saveLocalLog("onChangeQualitySuccess：" + index);
        zalneniaVideoView.start();
    }

    public void onChangedSuccess(String qualityName) {
        Log.i("ALI_PLAYER", "onChangedSuccess========= quality : " + qualityName);
        // Called from onPrepared after a reloading quality change; it only logs.
        saveLocalLog("onChangeQualitySuccess：" + qualityName);
    }

    @Override
    public void onChangedFail(int i, long l) {
        // The toast appears even when no listener is set, unlike the listener callbacks.
        saveLocalLog("onChangeQualityFail i: " + i + ",s: " + l);
        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "切换失败!");
    }

    @Override
    public boolean getIsPreview() {
        return isPreview;
    }

    @Override
    public boolean getOnline() {
        return isOnline;
    }

    @Override
    public boolean getSubtitlePure() {
        // Local playback always reports false, whatever isPure holds from the last init.
        if (isOnline) {
            return isPure;
        }
        return false;
    }

    @Override
    public void setPlaySpeed(float speed) {
        // Updates the base class's speed first, then the video view.
        super.setPlaySpeed(speed);
        zalneniaVideoView.setPlaySpeed(speed);
    }

    @Override
    public void setIsCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    @Override
    public void setIpId(String ipId) {
        this.ipId = ipId;
    }
}
