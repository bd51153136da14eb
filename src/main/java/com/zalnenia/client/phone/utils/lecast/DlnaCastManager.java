/*
 * Casts episodes from the app's play list to a receiver found on the network, using
 * LelinkSourceSDK for discovery, connection and playback. A single shared instance holds all cast
 * state: callers hand it a play list with setPlayList, register listeners, call startBrowse, then
 * connectDevice, then startPlay. startPlay picks a domain label and calls requestDlnaUrl, whose
 * server response goes through handleDlnaResult into startDlnaPlay, while request failures walk
 * the domain fallback chain in handleDlnaError. SDK callbacks update flags such as castReady,
 * connected and isPaused and forward events to the DlnaListener on the main thread. Completion
 * advances the list through playNext, and two count-down timers end the cast or mark a scan
 * timeout.
 */
package com.zalnenia.client.phone.utils.lecast;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.bean.MediaAssetBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.services.dlna.ZalneniaDLNAService;
import com.zalnenia.client.phone.utils.DlnaLogSender;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.library.bean.collect.CollectPassEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.DlnaLogEntity;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.Base64Utils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import com.zalnenia.client.phone.parent.event.BannedPlayEvent;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import org.greenrobot.eventbus.EventBus;

public class DlnaCastManager {

    public static final String LOG_TAG = "d";

    /**
     * Prefixed to every line saved by log.
     */
    private static final String TAG = "d";

    /**
     * Created lazily by getInstance; SDK callbacks and timers all act on this one object.
     */
    private static DlnaCastManager instance;
    /**
     * Set only by setPlayList; openSelector uses this, sheetConfig and subtitleHistoryList to
     * choose the screen it opens.
     */
    private List<CollectPassEntity> collectPassList;
    private SheetConfigVO sheetConfig;
    private List<SubtitleHistoryVO> subtitleHistoryList;
    /**
     * Filled by requestDlnaUrl before each URL request: 0 when the subtitle pure setting is 2,
     * otherwise the stored subtitle type.
     */
    public int pureType;
    /**
     * lastDramaId and lastSeasonId record what was last cast, so startPlay can skip a repeat
     * request; completion, server errors and exitCast reset them to 0 so the next startPlay always
     * requests.
     */
    private int lastDramaId;
    private int lastSeasonId;
    /**
     * Last play auth from a successful response; startPlay sends it to the listener again when it
     * skips a repeat request.
     */
    private PlayAuthEntity lastPlayAuth;
    /**
     * Sleep timer; startCountDown replaces it and both cancel methods set it to null.
     */
    public CastCountDownTimer countDownTimer;
    /*当前连接的设备*/
    private LelinkServiceInfo connectedDevice;
    public String dlnaState;
    /**
     * Media length in milliseconds; reset to 0 at the start of each URL request and in exitCast.
     */
    private long dlnaDuration;
    /**
     * Written by onPositionUpdate and used by onStart as the seek target when isSeeking is set.
     */
    private long dlnaPosition;
    private OnDevicesListener deviceListener;
    /**
     * URL last passed to startPlayMedia; sent in the play log.
     */
    private String playUrl;
    /**
     * Parsed from startPlay's argument and set back to 0 after each startDlnaPlay;
     * handleDlnaResult only runs the play limit check while it is 0.
     */
    private int playType;
    private String connectedDeviceName;
    /**
     * Domain label sent with each URL request; initPlayUrlDomain sets the first step and
     * handleDlnaError moves it along the fallback chain.
     */
    private String playUrlDomain;
    /**
     * Sent as the last argument of the URL request; -1 makes beginRecord use the episode's own
     * language instead.
     */
    private int seasonId;
    /**
     * Non-null while the scan timeout runs, so startBrowse never starts a second timer.
     */
    private BrowseTimeoutTimer scanTimer;
    /*播放列表管理者*/
    private AnimationPlayListManager playListManager;
    /**
     * Chooses the ipType of the URL request, the repeat check in startPlay and the route in
     * openSelector.
     */
    private int playListType;
    private DlnaListener dlnaListener;
    /*是否暂停播放*/
    private boolean isPaused = false;
    /**
     * True from onConnect until exitCast; enables the repeat check in startPlay and lets playNext
     * continue to the next episode.
     */
    public boolean castReady = false;
    /**
     * Set by exitCast so a URL response that arrives afterwards is dropped; cleared again by
     * startPlay.
     */
    private boolean isExited = false;
    /**
     * Set before a replay; onStart seeks to dlnaPosition once and clears it.
     */
    private boolean isSeeking = false;
    /**
     * devicesFound and scanTimeout are only sent in the play log; the browse listener and the scan
     * timer set them.
     */
    private boolean devicesFound = false;
    private int scanTimeout = 0;
    /**
     * Set by onConnect and cleared by onDisconnect; startPlay requests nothing while it is false.
     */
    private boolean connected = false;
    private int reportSource = 1;
    private boolean isPure = false;
    private String pureDesc = "";
    /**
     * Quality label sent with each URL request; changed by setClarity.
     */
    private String clarity = "SD";
    /**
     * Milliseconds left on the sleep timer, written by each tick; -1 makes playNext end the cast
     * after the current episode, and any non-zero value skips the play limit check.
     */
    private int countDown = 0;
    /**
     * Set when connectDevice moves to a device with a different IP, so the next startPlay requests
     * a URL even for the same episode.
     */
    private boolean isSwitchingDevice = false;
    /**
     * Resume point in milliseconds; startDlnaPlay sends it in seconds and clears it.
     */
    private int startPosition = 0;
    /**
     * Listener calls are posted here so DlnaListener methods run on the main looper, whatever
     * thread the SDK callback came on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context appContext;
    /**
     * Records play progress; addNativePlayCount reads its playDuration.
     */
    private final com.zalnenia.client.phone.services.dlna.DLNARecordHelper dlnaHelper = new com.zalnenia.client.phone.services.dlna.DLNARecordHelper();

    /**
     * Private so that getInstance hands out the only instance.
     */
    private DlnaCastManager() {
        appContext = ZalneNiaApplication.getAppContext().getApplicationContext();
    }

    /**
     * Gets the found devices, or null when the scan timer runs out.
     */
    public interface OnDevicesListener {
        void onGetDevices(List<LelinkServiceInfo> devices);
    }

    /**
     * Empty result lists are ignored, so the scan timeout keeps running until a non-empty list
     * cancels it.
     */
    private final IBrowseListener browseListener = new IBrowseListener() {

        @Override
        public void onBrowse(int action, List<LelinkServiceInfo> infos) {
            log( "乐播投屏-------------->搜索到到设备个数 : " + infos.size());
            if (!infos.isEmpty()) {
                cancelScanTimer();
                devicesFound = true;
                if (deviceListener != null) {
                    log( "乐播投屏-------------->onGetDevices : " + infos.size());
                    deviceListener.onGetDevices(infos);
                }
            }
        }

    };

    private final IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo info, int extra) {
            // A local broadcast is sent on each connect, before the listener is told.
            Intent intent = new Intent();
            intent.setAction("zalnenia_need_notifications");
            LocalBroadcastManager.getInstance(ZalneNiaApplication.getAppContext()).sendBroadcast(intent);
            if (info != null) {
                log("乐播投屏--------------> 已连接设备 :" + TextUtil.renderString(info.getName()));
            }
            log("乐播投屏--------------> 已连接设备 :extra:==" + extra);
            // Both flags are set: connected lets startPlay request a URL, and castReady turns on
            // its repeat check.
            castReady = true;
            connected = true;
            log("乐播投屏--------------> 已连接设备 :" + connectedDevice);
            connectedDeviceName = info != null ? info.getName() : null;
            mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dlnaListener != null)
                                dlnaListener.onDLNAConnected(info);
                        }
                    });
            // Stopping the scan also cancels the timeout, so a late timer cannot report that no
            // devices were found.
            stopScan();
        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, final int disConnectType, int extra) {
            // The text is built only for the log and the exception event; the listener gets the
            // disconnect type with a null message, and a type matching no branch leaves the text
            // null.
            String text = null;
            connected = false;

            if (disConnectType == 212012) {
                text = info.getName() + "等待用户确认";
            } else if (disConnectType == 212000) {
                switch (extra) {
                    case 212013:
                        text = info.getName() + "连接被拒绝";
                        break;
                    case 212014:
                        text = info.getName() + "防骚扰响应超时";
                        break;
                    case 212015:
                        text = info.getName() + "已被加入投屏黑名单";
                        break;
                    default:
                        text = info.getName() + "连接断开";
                }
            } else if (disConnectType == 212010) {
                if (extra != 212018) {
                    text = info.getName() + "连接失败";
                } else {
                    text = info.getName() + "不在线";
                }
            }

            log("乐播投屏--------------> 断开连接设备 :" + info.getName() + " disConnectType:" + disConnectType +
                    " extra:" + extra + ",text:" + text);
            // Records the disconnect type and extra with the built text.
            EventLogReporter.getInstance().sendExceptionEvent("operate", "player_screen",
                    String.valueOf(disConnectType), "extra:" + extra + " ,msg:" + text);
            mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dlnaListener != null)
                                dlnaListener.onDLNAError(disConnectType, null);
                        }
                    });
        }
    };

    private final INewPlayerListener newPlayerListener = new INewPlayerListener() {
        @Override
        public void onStart(CastBean bean) {
            isPaused = false;
            log( "乐播投屏--------------> 开始播放 --->isSeek = " + isSeeking);
            dlnaHelper.startPlay();
            // The seek is sent after the start callback, with the stored millisecond position
            // narrowed to int, and runs only once per replay.
            if (isSeeking) {
                LelinkSourceSDK.getInstance().seekTo((int) dlnaPosition);
                isSeeking = false;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (dlnaListener != null) {
                        dlnaListener.onDLNAStart();
                    }
                }
            });
        }

        @Override
        public void onPause(CastBean bean) {
            // Makes the next startDlnaPlay resume rather than start new media.
            isPaused = true;
            log("乐播投屏--------------> 暂停播放");
            dlnaHelper.pausePlay();
        }

        @Override
        public void onStop(CastBean bean) {
            log( "乐播投屏--------------> 播放停止");
            dlnaHelper.stopRecord();
        }

        @Override
        public void onLoading(CastBean bean) {
            log( "乐播投屏--------------> 开始加载");
        }

        @Override
        public void onInfo(CastBean bean, int type, int extra) {

        }

        @Override
        public void onInfo(CastBean bean, int type, String extra) {

        }

        @Override
        public void onSeekComplete(CastBean bean, int type) {
            log( "乐播投屏--------------> 拖动,seek:" + type);
        }

        @Override
        public void onVolumeChanged(CastBean bean, float type) {
            log( "乐播投屏--------------> 音量调节,voice:" + type);
        }

        @Override
        public void onCompletion(CastBean bean, int type) {
            log( "乐播投屏--------------> 播放完成,isCompleted");
            // The last ids are cleared before playNext so its startPlay call cannot be skipped as
            // a repeat.
            lastDramaId = 0;
            lastSeasonId = 0;
            playNext();
        }

        @Override
        public void onPositionUpdate(CastBean bean, long type, long duration) {
            // The third callback argument is stored as the position and also passed to dlnaHelper
            // as progress.
            dlnaPosition = duration;
            dlnaHelper.onProgress(duration);
        }

        @Override
        public void onError(CastBean bean, int what, final int extra) {
            // The text is only logged: extra -2 or 0 gets the SDK authentication label, 210004 and
            // 210011 get their own labels, anything else the unknown label; the listener gets what
            // with a null message.
            String text = (extra != -2 && extra != 0) ? (extra == 210004 ? "接收端不在线" :
                    extra == 210011 ? "网络通讯异常" : "未知异常")
                    : "SDK认证失败";
            log( "乐播投屏--------------> 播放出错：what: " + what + " ,extra:" + extra + " ,errorMsg: " + text);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (dlnaListener != null)
                        dlnaListener.onDLNAError(what, null);
                }
            });
            // Playback recording stops on any player error.
            dlnaHelper.stopRecord();
        }
    };

    /**
     * Picks the first step of the domain chain from the first stored domain: containing "fast"
     * gives "1-fast", else containing "prod" gives "1-DNSIP", else "1-IP"; "fast" is tested first,
     * so a domain with both words gets "1-fast".
     */
    private void initPlayUrlDomain() {
        if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDomain1().contains("fast")) {

            playUrlDomain = "1-fast";

        } else if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDomain1().contains("prod")) {

            playUrlDomain = "1-DNSIP";

        } else {

            playUrlDomain = "1-IP";

        }
        log("初始默认playUrlDoMain = " + playUrlDomain);
    }

    /**
     * Cancels the scan timeout and clears the field so a later startBrowse can start a new one.
     */
    private void cancelScanTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    /**
     * Builds and sends the URL request: ipType is 1, or 51 for list types 4 and 6 and for type 9
     * episodes whose IP id is 300000; type 9 with no current episode sends nothing. Example: type
     * 9, IP id 300000 gives ipType 51.
     */
    private void requestDlnaUrl() {

        // Cleared first so a response without a duration leaves 0 rather than the previous
        // episode's length.
        dlnaDuration = 0L;
        int ipType = 1;
        if (playListType == 4 || playListType == 6) {
            ipType = 51;
        } else if (playListType == 9) {
            EpisodeEntity episode = playListManager.getCurrentPlayEpisode();
            if (episode == null) return;
            if (episode.getIpId() == 300000) {
                ipType = 51;
            }
        }

        int playId = playListManager.getCurrentPlayEpisodeId();
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure() == 2) {
            pureType = 0;
        } else {
            pureType = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType();
        }
        log("getDlnaPath==pure: " + pureType + "--clarity: " + clarity + "--language: " + seasonId);
        // The episode id is sent as its absolute value; the call is asynchronous, with results
        // going to handleDlnaResult and failures to handleDlnaError.
        RetrofitManager.getInstance().getDlnaPath(getToken(), Math.abs(playId), ipType, clarity, pureType, playUrlDomain, 0, seasonId, new ZalneniaObserver<HttpResult<PlayAuthEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                log("getDlnaUrlCallBack--onError");
                handleDlnaError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull HttpResult<PlayAuthEntity> playAuthEntityHttpResult) {
                super.onNext(playAuthEntityHttpResult);
                handleDlnaResult(playAuthEntityHttpResult);
            }

        });
    }


    /**
     * Order matters: a server error clears the last ids and reports code and message without
     * playing; a data result is stored and sent to the listener before the URL is checked, so the
     * listener gets it even when the URL turns out empty.
     */
    private void handleDlnaResult(HttpResult<PlayAuthEntity> result) {
        log("getDlnaUrlCallBack");
        // Limit settings are synced before checkPlayLimit runs further down.
        PlayLimitController.syncSetting();
        if (result != null && result.getError() != null) {
            lastDramaId = 0;
            lastSeasonId = 0;
            int code = result.getError().getCode();
            String msg = result.getError().getMsg();
            log("播放地址请求报错, code: " + code + ", msg: " + msg);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (dlnaListener != null) dlnaListener.onDLNAError(code, msg);
                }
            });
            return;
        }
        if (result != null && result.getData() != null) {
            PlayAuthEntity playAuth = result.getData();
            lastPlayAuth = playAuth;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (dlnaListener != null) dlnaListener.onDLNAUrl(playAuth);
                }
            });
            // The URL arrives Base64 encoded.
            String dlnaUrl = Base64Utils.decodeStr(playAuth.getPlayUrl());
            if (!TextUtils.isEmpty(playAuth.getDuration())) {
                // The seconds are scaled to milliseconds before the cast, so "12.7" gives
                // 12700 ms. A missing or empty duration leaves the 0 set when the request started.
                dlnaDuration = (long) (Double.parseDouble(playAuth.getDuration()) * 1000);
            }
            isPure = playAuth.isPure();
            pureDesc = TextUtil.renderString(playAuth.getPureDesc());
            log("乐播投屏---------------->url: " + dlnaUrl + ", dlnaDuration: " + dlnaDuration + ", isPure: " + isPure + ",pureDesc: " + pureDesc);

            if (TextUtils.isEmpty(dlnaUrl)) {
                ToastUtil.showLongToast(appContext, appContext.getString(R.string.dlna_error));
                log(appContext.getString(R.string.dlna_error));
                return;
            }
            String title = null;
            // Only the first "https" is turned into "http".
            if (dlnaUrl.startsWith("https")) {
                dlnaUrl = dlnaUrl.replaceFirst("https", "http");
            }
            // 按配置把域名替换为解析出的IP
            if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getScreenUrlType().equals("1")) {
                try {
                    URL u = new URL(dlnaUrl);
                    title = u.getHost();
                    log("host==" + title);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                String[] ips = OkHttpDns.getInstance(ZalneNiaApplication.getAppContext()).getIps(title);
                if (ips != null && ips.length > 0) {
                    dlnaUrl = dlnaUrl.replace(title, ips[0]);
                }
            }
            // Checked after the URL is prepared, so a response arriving after exitCast starts
            // nothing.
            if (isExited) return;
            log("---------type = " + playType);

            // The limit check only runs for a normal start with no sleep timer; any result other
            // than 1000 posts a BannedPlayEvent with that result and nothing is cast.
            if (PlayLimitController.checkPlayLimit(dlnaDuration) != 1000 && countDown == 0 && playType == 0) {
                EventBus.getDefault().post(new BannedPlayEvent(PlayLimitController.checkPlayLimit(dlnaDuration)));
                return;
            }
            // The last ids are only updated when the response has drama attributes; otherwise they
            // keep their previous values.
            PlayAuthEntity.DramaAttrBean dramaAttrBean = playAuth.getDramaAttr();
            if (dramaAttrBean != null) {
                lastDramaId = dramaAttrBean.getDramaId();
                lastSeasonId = seasonId;
            }
            startDlnaPlay(dlnaUrl, title, playAuth.getPlayId(), playAuth.getSign());
        } else {
            // A null result or one without data only shows the error toast.
            ToastUtil.showLongToast(appContext, appContext.getString(R.string.dlna_error));
            log(appContext.getString(R.string.dlna_error));
        }
    }

    /**
     * Retries with the next domain label while the network is up. Example: "1-fast" fails, retry
     * with "2-DNSIP", fails, retry with "3-LocalIP", fails, toast; "1-DNSIP" or "1-IP" go to
     * "2-LocalIP" and then the toast. Offline, it only shows a toast and leaves the label
     * unchanged.
     */
    private void handleDlnaError(Throwable e){
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            log("获取投屏地址具体报错异常e：" + e.toString());
            HttpUrl currentV = RetrofitUrlManager.getInstance().fetchDomain("DLNA_PATH");

            if (currentV != null) {
                log("当前报错doMain：" + currentV.toString());
            }

            // 逐级切换域名重试
            if (playUrlDomain.contains("1-fast")) {

                playUrlDomain = "2-DNSIP";
                requestDlnaUrl();

            } else if (playUrlDomain.contains("1-DNSIP") || playUrlDomain.contains("1-IP")) {

                playUrlDomain = "2-LocalIP";
                requestDlnaUrl();

            } else if (playUrlDomain.contains("2-DNSIP")) {

                playUrlDomain = "3-LocalIP";
                requestDlnaUrl();

            } else {
                //最后一次请求失败，直接提示用户
                log("===== 最后一次重试请求失败 ========playUrlDoMain = " + playUrlDomain);
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), appContext.getString(R.string.dlna_error));
            }
        } else {
            log("网络连接已断开");
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "网络连接已断开");
        }

    }

    /**
     * Creates the instance on first call; later calls return the same object.
     */
    public static DlnaCastManager getInstance() {
        if (null == instance) {
            synchronized (DlnaCastManager.class) {
                instance = new DlnaCastManager();
            }
        }
        return instance;
    }

    private String getToken() {
        String token = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken();
        return token;
    }

    /**
     * Runs on completion: stopAndReport first counts the finished episode. With countDown -1 the
     * cast ends on the main thread and countDown goes back to 0; otherwise the list advances, and
     * the next episode is played, blocked for payment, or the end is reported.
     */
    private void playNext() {
        stopAndReport();

        if (countDown == -1) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    DlnaCastManager.getInstance().exitCast();
                    if (dlnaListener != null)
                        dlnaListener.onDLNACountDownFinish();
                }
            });
            countDown = 0;
        } else {
            dlnaHelper.stopRecord();
            boolean canPlayNext = playListManager.nextPlayEpisode();
            if (canPlayNext) {
                // The list has already advanced here, so without network or castReady the index
                // moves on but nothing is played or reported.
                if (!NetworkUtil.isNetworkConnected(appContext) || !castReady)
                    return;
                log("播放下一集currentPlayVideoIndex: " + playListManager.getCurrentPlayIndex());
                // A VIP-restricted episode only triggers onDLNANeedPay; nothing is requested.
                if (VipManager.getInstance().isVipRestrictedForType(playListManager.getCurrentPlayEpisode().getPaid())) {
                    log("=== 投屏需要付费的剧集 ===");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dlnaListener != null)
                                dlnaListener.onDLNANeedPay();
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dlnaListener != null)
                                dlnaListener.onDLNAUpdate();
                        }
                    });
                    // Goes through startPlay with type "0" so playType is 0 and the play limit
                    // check applies.
                    startPlay("0");
                }
            } else {
                log("投屏结束");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dlnaListener != null)
                            dlnaListener.onDLNAEnd();
                    }
                });
            }
        }

    }

    /**
     * Each line is saved through FeedBackUtil with the tag and a foreground or background marker.
     */
    private void log(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(TAG + ( SysUtil.isAppOnForeground(ZalneNiaApplication.getAppContext()) ? "(前台)" : "(后台)") + log);
    }

    /**
     * Builds a snapshot of the current episode, scan, connection, user and device state and sends
     * it; nothing is sent when there is no current episode. Called after each media start and on
     * scan timeout.
     */
    private void reportPlayLog() {
        DlnaLogEntity dlnaLog = new DlnaLogEntity();

        EpisodeEntity episodeEntity = playListManager.getCurrentPlayEpisode();
        if (episodeEntity == null)
            return;

        dlnaLog.A1 = episodeEntity.getIpId();
        dlnaLog.A2 = playListManager.getCurrentPlaySeasonId();
        dlnaLog.A3 = playListManager.getCurrentPlayEpisodeId();
        dlnaLog.A4 = playListManager.getCurrentPlaySeasonName();
        dlnaLog.A5 = playUrl;
        dlnaLog.A6 = devicesFound;
        dlnaLog.A7 = scanTimeout;
        dlnaLog.A8 = connected;
        dlnaLog.A9 = connectedDeviceName;
        dlnaLog.A10 = playType;
        dlnaLog.A11 = SysUtil.isAppOnForeground(ZalneNiaApplication.getAppContext()) ? 1 : 2;
        dlnaLog.A12 = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();
        dlnaLog.A13 = VipManager.getInstance().getVip();
        dlnaLog.A14 = "LD";
        dlnaLog.A15 = 1;
        dlnaLog.A16 = SysUtil.getVersion(ZalneNiaApplication.getAppContext());
        dlnaLog.A17 = Build.MANUFACTURER + " " + Build.MODEL;
        dlnaLog.A18 = "Android" + Build.VERSION.RELEASE;
        dlnaLog.A19 = reportSource;
        DlnaLogSender.getInstance().sendDlnaLog(dlnaLog);
    }

    /**
     * Applies the finished play time in milliseconds to the watch limits; 0 changes nothing.
     * Episode limits drop by one only above 10000 ms, time limits add the whole duration. Example:
     * 8000 ms adds 8000 to the accumulated time, leaves the episode counts and sends no completion
     * record.
     */
    public void addNativePlayCount() {
        log("---家长端投屏---addNativePlayCount---finalPlayCount = " + dlnaHelper.playDuration);
        if (dlnaHelper.playDuration == 0)
            return;
        if (LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext())
                .getEpisode() > 0) {//按集数

            if (dlnaHelper.playDuration > 10000)
                LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setEpisode(
                        LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getEpisode() - 1);

        } else if (LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext())
                .isLimited()) {//按时长

            long pre = LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).getDuration();
            LimitTimePrefs.getInstance(ZalneNiaApplication.getAppContext()).setDuration(pre + dlnaHelper.playDuration);

        }

        // The per-session counters always get the time, but the episode count only rises above
        // 10000 ms.
        if (PlayLimitController.getEachLimitMinutes() > 0) {
            long accumulatedEpisode = PlayLimitController.getAccumulatedEpisodes();
            long accumulatedTime = PlayLimitController.getAccumulatedTime();
            long realDuration = dlnaHelper.playDuration;

            if (realDuration > 10000)
                PlayLimitController.saveEachAccumulated(accumulatedTime + realDuration, accumulatedEpisode + 1);
            else
                PlayLimitController.saveEachAccumulated(accumulatedTime + realDuration, accumulatedEpisode);
        }

        if (dlnaHelper.playDuration > 10000) {
            PlayRecordUtils.getInstance()
                    .sendPlayCompleteRecord(dlnaHelper.playDuration, 0);
        }
    }

    /**
     * Cancels the sleep timer and resets countDown to 0.
     */
    public void onBackAction() {
        log("--backAction--->");
        cancelCountDown();
    }

    /**
     * 搜索设备
     */
    public void startBrowse() {
        // Listeners are registered first so results reach this instance. The 35000 ms timeout
        // starts only when none is running, so browsing again does not extend it.
        startSdk();
        LelinkSourceSDK.getInstance().startBrowse();
        log( "乐播投屏--------------> 开始扫描");
        if (scanTimer == null) {
            scanTimer = new BrowseTimeoutTimer(35000, 1000);
            scanTimer.start();
        }
    }

    /**
     * Requests a URL directly, skipping startPlay's repeat check and its domain reset, and seeks
     * to the stored position once playback starts.
     */
    public void resumeFromPosition() {
        isSeeking = true;
        requestDlnaUrl();
    }

    /**
     * Only sets the flag; the seek happens at the next onStart.
     */
    public void markSeeking() {
        isSeeking = true;
    }

    /**
     * Same steps as resumeFromPosition: flag the seek, then request a URL with the current domain
     * label.
     */
    public void seekAndReplay() {
        isSeeking = true;
        requestDlnaUrl();
    }

    /**
     * Unlike cancelTimeCount, this also resets countDown to 0, which turns the play limit check
     * back on.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            log("timeCount.cancel()");
        }
        countDown = 0;
    }

    /**
     * The listener is told before the null check, so it also gets a null device. A device with a
     * different IP stops current playback and marks a switch; the same IP reconnects without
     * stopping.
     */
    public void connectDevice(LelinkServiceInfo serviceInfo) {

        if (dlnaListener != null)
            dlnaListener.onDLNAConnecting(serviceInfo);
        if (serviceInfo != null) {
            log( "乐播投屏-------------->开始连接设备：" + TextUtil.renderString(serviceInfo.getName()));
            if (connectedDevice != null) {
                if (!connectedDevice.getIp().equals(serviceInfo.getIp())) {
                    log( "乐播投屏-------------->不是同一设备");
                    isSwitchingDevice = true;
                    LelinkSourceSDK.getInstance().stopPlay();
                }
            }
            connectedDevice = serviceInfo;
            LelinkSourceSDK.getInstance().connect(serviceInfo);
        } else {
            log( "乐播投屏-------------->开始连接设备：serviceInfo 为 null");
        }
    }

    /*获取当前播放列表管理类*/
    public AnimationPlayListManager getPlayListManager() {
        return playListManager;
    }

    /**
     * 获取连接设备
     *
     * @return
     */
    public LelinkServiceInfo getConnectedDevice() {
        return connectedDevice;
    }

    public boolean isPure() {
        return isPure;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getPureDesc() {
        return pureDesc;
    }

    /**
     * 电影源长度
     *
     * @return
     */
    public long getDlnaDuration() {
        return dlnaDuration;
    }

    /**
     * 当前播放时间
     *
     * @return
     */
    public long getDlnaPosition() {
        return dlnaPosition;
    }

    public int getCountDown() {
        return countDown;
    }

    /**
     * Any running timer is cancelled first; ticks come once a second.
     */
    public void startCountDown(long millisInFuture){
        cancelCountDown();
        countDownTimer = new CastCountDownTimer(millisInFuture, 1000);
        countDownTimer.start();
    }

    /**
     * Stops the timer but leaves countDown at its last tick value.
     */
    public void cancelTimeCount() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            log("timeCount.cancel()");
        }
    }

    /**
     * Starts media on the connected device; without one it shows a toast, and while paused it
     * resumes and ignores the URL. Then it resets startPosition, sends the play log, resets
     * playType to 0, starts the cast service and begins recording.
     */
    public void startDlnaPlay(final String url, String ip, String playId, String seq) {
        log("乐播投屏-------------->开始播放url: " + url);
        if (connectedDevice == null) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "请选择接设备");
            return;
        }
        log("isPause==" + isPaused);
        if (isPaused) {
            isPaused = false;
            LelinkSourceSDK.getInstance().resume();
            return;
        }
        MediaAssetBean mediaAssetBean = new MediaAssetBean();
        String name = playListManager.getCurrentPlaySeasonName();
        mediaAssetBean.setName(name);
        mediaAssetBean.setDuration(dlnaDuration);
        log("乐播投屏----------------->mediaAssetBean setDuration : " + dlnaDuration);
        playUrl = url;
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setUrl(url);
        lelinkPlayerInfo.setType(102);
        // The original host from handleDlnaResult is sent as a Host header when the URL was
        // rewritten to an IP.
        if (!TextUtils.isEmpty(ip)) {
            lelinkPlayerInfo.setHeader("{\"Host\":\"" + ip + "\"}");
        }
        log("乐播投屏-------------->断点播放----->startPosition: " + startPosition);
        // Milliseconds become whole seconds: 95500 is sent as 95.
        if (startPosition > 0) {
            lelinkPlayerInfo.setStartPosition(startPosition / 1000);
        }
        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
        startPosition = 0;
        reportPlayLog();
        playType = 0;
        Intent intent = new Intent(ZalneNiaApplication.getAppContext(), ZalneniaDLNAService.class);
        intent.putExtra("dlna_mode", 2);
        ZalneNiaApplication.getAppContext().startService(intent);
        EpisodeEntity episode = playListManager.getCurrentPlayEpisode();
        if (episode != null) {
            int videoType = episode.getIpId() == 300000 ? 10 : 0;
            // Video type is 10 for IP id 300000, else 0; a seasonId of -1 records the episode's
            // own language.
            dlnaHelper.beginRecord(episode, seasonId == -1 ? episode.getLang() : seasonId, videoType, playId, seq);
        } else {
            // 当前剧集尚未定位时，等定位完成后再开始记录
            playListManager.setOnPositionItemListener(new AnimationPlayListManager.OnPositionItemListener() {
                @Override
                public void onPositionItem() {
                    playListManager.setOnPositionItemListener(null);
                    EpisodeEntity episode = playListManager.getCurrentPlayEpisode();
                    if (episode != null) {
                        int videoType = episode.getIpId() == 300000 ? 10 : 0;
                        dlnaHelper.beginRecord(episode, seasonId == -1 ? episode.getLang() : seasonId, videoType, playId, seq);
                    }
                }
            });
        }
    }

    /**
     * Resets the cast and stops playback; isExited makes pending URL responses drop, stopAndReport
     * counts the time before stopping, and the position listener is removed so a pending recording
     * never starts. connectedDevice and connected are kept, so reconnect and startPlay can reuse
     * them.
     */
    public void exitCast() {
        log( "乐播投屏-------------->APP退出投屏播放");
        isExited = true;
        castReady=false;
        isSwitchingDevice = false;
        startPosition=0;
        dlnaDuration = 0L;
        dlnaPosition = 0L;
        lastDramaId = 0;
        lastSeasonId = 0;
        stopAndReport();
        countDown = 0;
        LelinkSourceSDK.getInstance().stopPlay();
        // The stored clarity goes back to "SD"; the clarity field keeps its value.
        QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).setClarityType("SD");
        cancelCountDown();
        if (playListManager != null) {
            playListManager.setOnPositionItemListener(null);
        }
    }

    /**
     * 重连设备
     */
    public void reconnect() {
        // Reconnects to the same device, so connectDevice does not stop playback.
        log( "乐播投屏-------------->reconnect");
        if (connectedDevice != null) {
            connectDevice(connectedDevice);
        }
    }

    /**
     * 停止搜索
     */
    public void stopBrowse3() {
        // Stops browsing only; unlike stopScan, the scan timeout keeps running.
        LelinkSourceSDK.getInstance().stopBrowse();
    }

    /**
     * Play time is counted before recording stops.
     */
    public void stopAndReport() {
        addNativePlayCount();
        dlnaHelper.stopRecord();
    }

    public void setDeviceListener(OnDevicesListener listener) {
        deviceListener = listener;
    }

    public void setClarity(String str) {
        log("setClarity: " + str);
        clarity = str;
    }

    /**
     * -1 makes playNext end the cast after the current episode.
     */
    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    /**
     * 开启乐播投屏SDK
     */
    public void startSdk() {
        // Must run before browsing or connecting so the SDK's callbacks reach this instance;
        // startBrowse calls it.
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
        LelinkSourceSDK.getInstance().setNewPlayListener(newPlayerListener);
    }

    /**
     * Replaces the list state; a non-null param2 makes openSelector use the collection route.
     */
    public void setPlayList(AnimationPlayListManager manager, int seasonId, int playListType,
                            List<CollectPassEntity> param2, SheetConfigVO sheetConfig,
                            List<SubtitleHistoryVO> subtitleHistoryList) {

        playListManager = manager;
        this.seasonId = seasonId;
        this.playListType = playListType;
        this.collectPassList = param2;
        this.sheetConfig = sheetConfig;
        this.subtitleHistoryList = subtitleHistoryList;
    }

    /**
     * Value is in milliseconds.
     */
    public void setStartPosition(int t) {
        startPosition = t;
    }

    /**
     * Plays the current episode. While castReady and not switching devices, the same episode is
     * not requested again. Example: list type 0, lastDramaId 123 and current episode 123 send
     * lastPlayAuth to the listener and return; list types 4 and 6, and type 9 with IP id 300000,
     * also need a matching season and return silently.
     */
    public void startPlay(String type) {
        log( "乐播投屏-------------->startPlay---var = " + type);
        // 已在投同一剧集时不重复请求
        if (castReady && !isSwitchingDevice) {
            if (playListType == 4 || playListType == 6) {
                if (lastSeasonId == seasonId) {
                    if (lastDramaId == playListManager.getCurrentPlayEpisodeId()) {
                        return;
                    }
                }
            } else if (playListType == 9) {
                EpisodeEntity episode = playListManager.getCurrentPlayEpisode();
                if (episode == null) return;
                if (episode.getIpId() == 300000) {
                    if (lastSeasonId == seasonId) {
                        if (lastDramaId == playListManager.getCurrentPlayEpisodeId()) {
                            return;
                        }
                    }
                } else {
                    if (lastDramaId == playListManager.getCurrentPlayEpisodeId()) {
                        if (lastPlayAuth != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (dlnaListener != null) dlnaListener.onDLNAUrl(lastPlayAuth);
                                }
                            });
                        }
                        return;
                    }
                }
            } else {
                if (lastDramaId == playListManager.getCurrentPlayEpisodeId()) {
                    if (lastPlayAuth != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (dlnaListener != null) dlnaListener.onDLNAUrl(lastPlayAuth);
                            }
                        });
                    }
                    return;
                }
            }
        }
        // A non-numeric type throws NumberFormatException.
        playType = Integer.parseInt(type);

        // The flags are cleared even when connected is false and no request follows.
        isSwitchingDevice = false;
        isExited = false;
        log("乐播投屏-------------->mConnectInfo : " + connectedDevice);
        if (!connected) return;
        // Each request chain starts again from the first domain step.
        initPlayUrlDomain();
        requestDlnaUrl();
    }

    /**
     * Also cancels the scan timeout.
     */
    public void stopScan() {
        log("乐播投屏-------------->停止扫描");
        LelinkSourceSDK.getInstance().stopBrowse();
        cancelScanTimer();
    }

    /**
     * 启动选集
     */
    public void openSelector() {
        // Routes by list type; types 0 and 2 choose the collection or normal player by whether
        // collectPassList is set, and a missing current episode shows a toast.
        switch (playListType) {
            case 0:
            case 2: {
                if (playListManager != null) {
                    EpisodeEntity episodeEntity = playListManager.getCurrentPlayEpisode();
                    if (collectPassList != null) {  // 收藏跳转
                        if (episodeEntity != null)
                            ParentRouter.openAnimationPlayerCollect("dlna"
                                    , episodeEntity.getIpId()
                                    , playListManager.getCurrentPlaySeasonId()
                                    , playListManager.getCurrentPlayEpisodeId()
                                    , collectPassList);
                        else
                            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "播放列表为空，请重试");
                    } else {
                        if (episodeEntity != null)
                            ParentRouter.openAnimationPlayerExtraClearTop("dlna"
                                    , episodeEntity.getIpId()
                                    , playListManager.getCurrentPlaySeasonId()
                                    , playListManager.getCurrentPlayEpisodeId()
                                    , null);
                        else
                            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "播放列表为空，请重试");
                    }
                }
                break;
            }
            case 5: {    //下载详情跳转
                if (playListManager != null) {
                    EpisodeEntity episodeEntity = playListManager.getCurrentPlayEpisode();
                    if (episodeEntity != null)
                        ParentRouter.openAnimationDownloadSeasonClearTop("dlna"
                                , episodeEntity.getIpId()
                                , playListManager.getCurrentPlaySeasonId()
                                , playListManager.getCurrentPlayEpisodeId());
                    else
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "播放列表为空，请重试");
                }
                break;
            }
            case 6:
                if (playListManager != null) {
                    ParentRouter.openAnimationPlayer("dlna",
                            playListManager.getCurrentPlayEpisodeId());
                }
                break;
            case 9:
                if (sheetConfig != null) {
                    ParentRouter.openAnimationPlayerSheet("dlna", sheetConfig, null);
                }
                break;
            case 10: //字幕跳转
                // Opens the history at the first selected episode, passing its list and episode
                // indices; if none is selected nothing opens.
                if (subtitleHistoryList != null) {
                    for (int i = 0; i < subtitleHistoryList.size(); i++) {
                        SubtitleHistoryVO historyVO = subtitleHistoryList.get(i);

                        for (int j = 0; j < historyVO.getDramaVOList().size(); j++) {
                            EpisodeEntity temp = historyVO.getDramaVOList().get(j);
                            if (temp.isSelectedEpisode()) {
                                ParentRouter.openAnimationPlayerHistory("dlna", subtitleHistoryList, i, j);
                                return;
                            }
                        }
                    }
                }
                break;
            case 4:
                if (playListManager != null) {
                    ParentRouter.openAnimationPlayerWithParamsClearTop("dlna"
                            , playListManager.getCurrentPlayEpisodeId()
                            , null);
                }
                break;
            default:
                break;

        }
    }

    /**
     * 退出投屏SDK
     */
    public void unbindDlnaSdk() {
        // Ends the cast, then stops browsing.
        log( "乐播投屏--------------> 解除绑定家长端SDK");
        exitCast();
        LelinkSourceSDK.getInstance().stopBrowse();
    }

    public void setOnDLNAListener(DlnaListener listener) {
        dlnaListener = listener;
    }

    public void stopPlay() {
    }

    /**
     * Sleep timer: each tick stores the time left in countDown and tells the listener; when it
     * finishes it resets countDown and ends the cast on the main thread.
     */
    class CastCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        CastCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            // Narrowed to int; 30 minutes is 1800000, well within range.
            countDown = (int) millisUntilFinished;
            String duration = SysUtil.getFormatTime(millisUntilFinished);
            log("SetTimeCount---------------------------> onTick : " + duration);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (dlnaListener != null)
                        dlnaListener.onDLNACountDownTick(millisUntilFinished);
                }
            });

        }

        @Override
        public void onFinish() {
            cancelCountDown();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    getInstance().exitCast();
                    if (dlnaListener != null)
                        dlnaListener.onDLNACountDownFinish();
                }
            });

        }
    }

    /**
     * Scan timeout: when it finishes, the scan counts as failed, the play log is sent and the
     * device listener gets null.
     */
    class BrowseTimeoutTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public BrowseTimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            log("乐播投屏--------------> 默认10S倒计时结束，未搜索到设备");
            devicesFound = false;
            // Marks the timeout for the play log.
            scanTimeout = 1;
            reportPlayLog();
            if (deviceListener != null) {
                deviceListener.onGetDevices(null);
            }
            // Clears the field so the next startBrowse can start a new timer.
            cancelScanTimer();
        }
    }

}
