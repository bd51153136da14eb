/*
 * Drives casting of an episode list to a TV receiver through the Lelink source SDK, from device
 * discovery to connection, fetching a play address, playback and advancing to the next episode.
 * Callers set the content context with setPlayInfo or setSeasonInfo, call startBrowse2 (which also
 * registers the SDK listeners), pass a found device to connectDevice, then call playEpisode.
 * playEpisode picks a domain mode and calls requestDlnaPath, whose response handleDlnaResult turns
 * into startCast, a limit event or an error. When a request fails, handleDlnaError retries on the
 * next domain. SDK callbacks update the shared fields (position, paused, completed, connection)
 * and post EventPlayMessage events, and completion runs through onPlayComplete. Two countdown
 * timers run here: one for the browse timeout and one for the play-time limit, which writes the
 * remaining time into the application's playLimitTime.
 */
package com.zalnenia.client.phone.utils.lecast;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.services.dlna.DLNARecordHelper;
import com.zalnenia.client.phone.services.dlna.ZalneniaDLNAService;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.DlnaLogSender;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.DlnaLogEntity;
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

import holder.IndexedLabel;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import org.greenrobot.eventbus.EventBus;
import com.zalnenia.client.phone.parent.event.BannedPlayEvent;

/**
 * One shared instance from getInstance holds the state of the current cast session, and both the
 * public calls and the SDK listener callbacks below read and change the same fields.
 */
public class LeCastController {
    private static final String logTag = "c"; // 打印日志标识
    /**
     * Every EventPlayMessage posted in this class carries this tag, so subscribers can tell these
     * events apart from other players' messages.
     */
    public static final String eventTag = "c"; // 发出event事件标识
    /**
     * Message types sent in EventPlayMessage. TYPE_ONLY_ONE_COMPLETE is 5 and TYPE_LIMIT_REACHED
     * is 6 even though they are declared in the reverse order, so compare against the constants
     * and not their order.
     */
    public final static int TYPE_IDLE = 0;  //空闲状态
    public final static int TYPE_PLAYING = 1; //播放中
    public final static int TYPE_PAID_REQUIRED = 2; //需要付费
    public final static int TYPE_ERROR = 3; // 播放错误
    public final static int TYPE_STOPPED = 4; //剧集播放完毕，停止
    public final static int TYPE_LIMIT_REACHED = 6; //达到播放限制
    public final static int TYPE_ONLY_ONE_COMPLETE = 5;//只有一集播放完毕
    public final static int TYPE_TIMER_FINISHED = 7; // 定时器结束
    public final static int TYPE_TIMER_TICK = 8; // 定时器计时
    public final static int TYPE_NEXT_EPISODE = 9; // 播放下一集
    public final static int TYPE_SINGLE_LOOP = 10; // 单集循环

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static LeCastController instance = null;
    private final Context appContext;
    // 播放地址域名类型：配置含fast取1-fast，含prod取1-DNSIP，否则取1-IP，请求失败后依次切换
    private String playUrlDomain;
    /**
     * Non-null only from startPlayTimer until cancelPlayTimer or stopPlayTimer runs; the timer's
     * onFinish calls cancelPlayTimer, which nulls it.
     */
    public PlayCountDownTimer playTimer;
    /**
     * playEpisode and requestDlnaPath recompute this from the current episode and language,
     * exitCast sets it to 0, and openPlayerPage passes it to the player page.
     */
    public int dramaId;
    public int seasonId;
    public String title;
    /**
     * onPause sets this and onStart clears it. startCast reads it to decide between resuming the
     * paused media and starting new media.
     */
    private boolean paused = false;
    /**
     * Set when a device connects and cleared by exitCast. onPlayComplete only moves to the next
     * episode while it is true.
     */
    public boolean castActive = false;
    /**
     * exitCast sets this and playEpisode clears it. A play address that arrives after an exit is
     * dropped in handleDlnaResult.
     */
    private boolean exited = false;
    /**
     * requestDlnaPath overwrites this for view source types 11, 12, 14, 20 and 10 (and for ipId
     * 300000). Other types keep the value given to setSourceType.
     */
    private int sourceType; //播放源类型
    private int ipId; //IP ID
    private String seasonName;
    public int viewSourceType;
    /**
     * When true, the next onStart seeks to the cached position and then clears the flag.
     * reloadAtSeekPosition, replayAndSeek and markSeekPending set it.
     */
    private boolean seekPending = false;
    /**
     * Index into episodes. It selects the episode whose address is requested and whose statistics
     * are recorded.
     */
    private int currentIndex;
    private int language;   //语言：1-中文，其他-英文
    /**
     * Derived from viewSourceType in requestDlnaPath and sent with the address request.
     */
    private int playConfigType; //当前播放配置类型

    /**
     * This and the next two flags exist only to be reported in saveDlnaLog.
     */
    private boolean devicesFound = false; //是否搜到到设备
    /**
     * Used as a 0/1 flag; BrowseCountDownTimer.onFinish sets it to 1.
     */
    private int browseTimedOut = 0; //是否搜索设备超时
    private boolean deviceConnected = false; //设备是否已连接
    /**
     * Stored by onConnect. playEpisode stops before requesting an address while it is null, and
     * startCast refuses to play.
     */
    private LelinkServiceInfo connectedDevice; //连接设备
    private String deviceName;

    /**
     * The last address handed to startCast, after the scheme and host rewrite; it is kept for the
     * DLNA log.
     */
    private String url; //url 电视播放地址
    /**
     * Milliseconds. handleDlnaResult converts the server's seconds string, so "12.5" becomes
     * 12500.
     */
    private long dlnaDuration;
    /**
     * Last position reported by onPositionUpdate. onStart uses it as the seek target after a
     * reload.
     */
    private long position;
    /**
     * Makes sure onPlayComplete runs once per playback; onStart clears it again.
     */
    public boolean completed = false;
    private int logMode = 1; //打点采集上报模式

    /**
     * Shared with playEpisode and onPlayComplete. requestDlnaPath and onPlayComplete index into it
     * without a null check, so it must be set before they run.
     */
    private List<EpisodeEntity> episodes; //剧集列表

    // 是否跳过播放时间限制的检查，开始投屏播放后重置
    private boolean jumpPlayLimitCheck = false;

    private int packageId;
    /**
     * 0 when the subtitle config's pure value is 2, otherwise the user's subtitle language. It is
     * computed in requestDlnaPath for each request.
     */
    public int pureType;
    private boolean pure = false; //是否为纯享版
    private String pureDesc = "";
    private String clarity = "SD"; //清晰度，默认SD
    /**
     * Tracks played time for the current episode. startCast begins a record, and resetPlayStats,
     * onStop and onError stop it.
     */
    private final DLNARecordHelper playStats;
    /**
     * Values other than 1 and 2 take the sequential branch in onPlayComplete, and that branch only
     * runs when episodes is non-null.
     */
    private int playMode = 3; // 1:单集循环；2：全集循环；3：顺序播放
    private boolean fromCache = false;
    /**
     * For view source type 1, openPlayerPage opens the player with only ipId when this is true.
     */
    private boolean openWithoutSeason;
    private DeviceListener deviceListener; //扫描设备回掉
    /**
     * Milliseconds. startCast passes it to the SDK in seconds and then resets it to 0, so a resume
     * position is used once.
     */
    private int startPosition = 0; //投屏开始位置；
    private String playlistId; //播放清单id
    private String playlistName; //播放清单名
    private BrowseCountDownTimer browseTimer;

    /**
     * 搜索设备回调
     */
    private IBrowseListener browseListener = new IBrowseListener() {

        // Empty results are ignored, so the browse timer keeps running and can still report that
        // no device was found. With three devices, the timer is cancelled, devicesFound becomes
        // true and the listener receives all three.
        @Override
        public void onBrowse(int SUCCESS, List<LelinkServiceInfo> infos) {
            log("乐播投屏-------------->搜索到到设备个数 : " + infos.size());
            if (!infos.isEmpty()) {
                cancelBrowseTimer();
                devicesFound=true;
                if (deviceListener != null) {
                    log("乐播投屏-------------->onGetDevices : " + infos.size());
                    deviceListener.onGetDevices(infos);
                }
            }
        }
    };

    /**
     * 连接设备回调
     */
    private IConnectListener connectListener = new IConnectListener() {

        @Override
        public void onConnect(LelinkServiceInfo info, int type) {
            // The broadcast goes out on every connect callback, before any state changes.
            Intent intent = new Intent();
            intent.setAction("zalnenia_need_notifications");
            LocalBroadcastManager.getInstance(ZalneNiaApplication.getInstance()).sendBroadcast(intent);
            if (info != null) {
                log("乐播投屏--------------> 已连接设备 :" + TextUtil.renderString(info.getName()));
            }
            log("乐播投屏--------------> 已连接设备 :extra:==" + type);
            // Marks the session active and stores the device, which playEpisode and startCast need
            // before they will play anything.
            castActive = true;
            deviceConnected=true;
            connectedDevice=info;
            log("乐播投屏--------------> 已连接设备 :" +connectedDevice);
            deviceName=info.getName();
            // TYPE_IDLE tells subscribers a device is ready. Scanning and its timeout timer are
            // then stopped because no more results are needed.
            EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_IDLE));
            stopDiscovery();
        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, int DisconnectType, int extra) {
            // Only three disconnect types get a readable text; for any other type the text stays
            // null but is still logged and reported.
            deviceConnected=false;
            String text=null;
            if (DisconnectType==212000){
                switch (extra){
                        case 212013:text=info.getName()+"连接被拒绝";break;
                        case 212014:text=info.getName()+"防骚扰响应超时";break;
                        case 212015:text=info.getName()+"已被加入投屏黑名单";break;
                        default:  text=info.getName()+"连接断开";
                }

            }else if (DisconnectType==212010){
                if (extra!=212018){
                    text=info.getName()+"连接失败";
                }else {
                    text=info.getName()+"不在线";
                }

            }else if (DisconnectType==212012){
                text=info.getName()+"等待用户确认";
            }
            log("乐播投屏--------------> 断开连接设备 :" + info.getName()+" disConnectType:"+DisconnectType+" extra:"+extra+",text:"+text);
            EventLogReporter.getInstance().sendExceptionEvent("operate","player_screen", String.valueOf(DisconnectType),"extra:"+extra+" ,msg:"+text);
            // Subscribers receive the disconnect type, not the extra code, as the error argument.
            EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_ERROR,DisconnectType));
        }

    };

    /**
     * 视频播放状态回调
     */
    private INewPlayerListener newPlayerListener = new INewPlayerListener() {

        @Override
        public void onStart(CastBean castBean) {
            // Statistics resume and the pause and completion guards reset on every start,
            // including a resume after pause.
            playStats.startPlay();
            paused = false;
            completed = false;
            log("乐播投屏--------------> 开始播放 --->isSeek = " + seekPending + "Thread-->" + Thread.currentThread());
            // The seek is issued only once the new media has started, so a reload started by
            // replayAndSeek continues from the cached position.
            if (seekPending) {
                LelinkSourceSDK.getInstance().seekTo((int) position); // 跳到之前播放的位置
                seekPending = false;
            }
            // The event carries the index of the episode now playing.
            EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_PLAYING, currentIndex));
        }

        @Override
        public void onPause(CastBean castBean) {
            playStats.pausePlay();
            paused = true;
            log("乐播投屏--------------> 暂停播放");
        }

        @Override
        public void onLoading(CastBean castBean) {
            log("乐播投屏--------------> 开始加载");
        }

        @Override
        public void onSeekComplete(CastBean castBean, int seek) {
            log("乐播投屏--------------> 拖动,seek:" + seek);
        }

        @Override
        public void onStop(CastBean castBean) {
            log("乐播投屏--------------> 播放停止");
            // Recording stops on an SDK stop, but no event is posted for it.
            playStats.stopRecord();
        }

        @Override
        public void onCompletion(CastBean castBean, int what) {
            log("乐播投屏--------------> 播放完成,isCompleted = " + completed);
            // The first completion of a playback calls onPlayComplete; later completions are
            // ignored until onStart clears the flag.
            if (!completed) {
                completed = true;
                onPlayComplete();
            }
        }

        @Override
        public void onError(CastBean castBean, int what, int extra) {
            // The message is used only in the log line; the posted event carries `what`.
            String errorMsg = "";
            switch (extra) {
                case -2:
                    errorMsg = "SDK认证失败";
                    break;
                case 210004:
                    errorMsg = "接收端不在线";
                    break;
                case 0:
                    errorMsg = "SDK认证失败";
                    break;
                case 210011:
                    errorMsg = "网络通讯异常";
                    break;
                default:
                    errorMsg = "未知异常";
                    break;
            }
            log("乐播投屏--------------> 播放出错：what: " + what + " ,extra:" + extra + " ,errorMsg: " + errorMsg);
            EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_ERROR,what));
            playStats.stopRecord();
        }

        @Override
        public void onInfo(CastBean castBean, int what, int extra) {
            log("乐播投屏--------------> onInfo1 ,what:" + what + " ,extra:" + extra);
        }

        @Override
        public void onInfo(CastBean castBean, int what, String extra) {
            log("乐播投屏--------------> onInfo2 ,what:" + what + " ,extra:" + extra);
        }

        @Override
        public void onVolumeChanged(CastBean castBean, float persent) {
            log("乐播投屏--------------> 音量调节,voice:" + persent);
        }

        @Override
        public void onPositionUpdate(CastBean castBean, long duration, long position) {
            // Cached for getPosition and for seeking after a reload, and forwarded to the
            // statistics helper.
            LeCastController.this.position = position;
            playStats.onProgress(position);
        }
    };

    /**
     * Uses the application context, so the singleton does not keep a reference to any screen.
     */
    private LeCastController() {
        appContext = ZalneNiaApplication.getInstance().getApplicationContext();
        playStats = new DLNARecordHelper();
    }

    /**
     * 选择动态域名
     */
    private void chooseDomainMode() {
        String type = SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getDomain1();
        if (type.contains("fast")) {
            playUrlDomain = "1-fast";
        } else if (type.contains("prod")) {
            playUrlDomain = "1-DNSIP";
        } else {
            playUrlDomain = "1-IP";
        }
        log("初始默认playUrlDoMain = " + playUrlDomain);
    }

    /**
     * 取消扫描倒计时操作
     */
    private void cancelBrowseTimer() {
        if (browseTimer != null) {
            browseTimer.cancel();
            browseTimer = null;
        }
    }

    /**
     * 获取DLNA播放地址
     */
    private void requestDlnaPath() {
        // Cleared first, so a failed or empty response leaves no stale duration from the previous
        // episode.
        dlnaDuration = 0;
        log("getDlnaPath: dmId: " + dramaId);
        // Maps the view source to request parameters, e.g. 11 gives sourceType 21 and
        // playConfigType 8. Types 22 and 13 keep the current sourceType. The ipId 300000 check
        // applies only when none of the explicit types matched.
        if(viewSourceType==22){
            playConfigType=26;
        }else if(viewSourceType==11){
            sourceType = 21;
            playConfigType = 8;
        }else if(viewSourceType==12){
            sourceType = 0;
            playConfigType = 7;
        }else if (viewSourceType == 13){
            log("----isEnbox==---sType===" + sourceType);
            playConfigType = 26;
        }else if (viewSourceType == 14){
            sourceType = 0;
            playConfigType = 41;
        }else if (viewSourceType==20){
            sourceType = 0;
            playConfigType = 51;
        }else if(viewSourceType==10
                || ipId == 300000){
            sourceType = 0;
            playConfigType =51;
        }else{
            playConfigType = 1;
        }
        log("playConfigType==" + playConfigType + "--sType==" + sourceType+"--ipId=="+ipId );
        // dramaId is derived again from the episode at currentIndex. For an ipId 300000 episode
        // with lang 2, an enId of -57 becomes 57; otherwise language 1 picks the Chinese id and
        // any other language picks enId.
        if(episodes.get(currentIndex).getIpId()==300000){
            if(episodes.get(currentIndex).getLang()==2){
                dramaId = Math.abs(episodes.get(currentIndex).getEnId());
            }else{
                dramaId = episodes.get(currentIndex).getId();
            }
        }else {
            if (language == 1) {
                dramaId = episodes.get(currentIndex).getId();
            } else {
                dramaId = episodes.get(currentIndex).getEnId();
            }
        }
        if (SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 2) {
            pureType = 0;
        } else {
            pureType = UserConfigHelper.getSubtitleLang();
        }
        log("getDlnaPath==pure: " + pureType + "--clarity: " + clarity + "--language: " + language);


        // The login token is sent as the uid. Responses go to handleDlnaResult, failures to
        // handleDlnaError, which may call this method again with the next domain mode.
        RetrofitManager.getInstance().getDlnaPath(getUid(), dramaId, playConfigType, clarity, pureType, playUrlDomain, sourceType, language, new ZalneniaObserver<HttpResult<PlayAuthEntity>>() {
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
            public void onNext(@NonNull HttpResult<PlayAuthEntity> entityHttpResult) {
                super.onNext(entityHttpResult);
                handleDlnaResult(entityHttpResult);
            }
        });
    }

    private void handleDlnaResult(HttpResult<PlayAuthEntity> entityHttpResult) {
        log("getDlnaUrlCallBack");
        // Play-limit settings are synced before the response is checked, so checkPlayLimit below
        // uses current values.
        PlayLimitController.syncSetting();

        if (entityHttpResult != null && entityHttpResult.getError() != null) {
            int code = entityHttpResult.getError().getCode();
            String message = entityHttpResult.getError().getMsg();
            log("播放地址请求报错, code: " + code + ", msg: " + message);
            // Codes 201007 and 201005 are posted as an IndexedLabel with the server message; any
            // other server error becomes TYPE_ERROR with the code.
            if (code == 201007 || code == 201005) {
                EventBus.getDefault().post(new IndexedLabel(code, message));
            } else {
                EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_ERROR,entityHttpResult.getError().getCode()));
            }
            return;
        }



        if (entityHttpResult != null && entityHttpResult.getData() != null) {
            PlayAuthEntity data = entityHttpResult.getData();

            String url = data.getPlayUrl();

            // The server returns the address Base64-encoded.
            String decodePlayUrl = Base64Utils.decodeStr(url);
            if (!TextUtils.isEmpty(data.getDuration()))
                dlnaDuration = (long) (Double.parseDouble(data.getDuration()) * 1000);

            pure = data.isPure();
            pureDesc = TextUtil.renderString(data.getPureDesc());
            log("乐播投屏---------------->url: " + decodePlayUrl + ", dlnaDuration: " + dlnaDuration + ", isPure: " + pure + ",pureDesc: " + pureDesc);

            if (TextUtils.isEmpty(decodePlayUrl)) {
                ToastUtil.showLongToast(appContext, appContext.getString(R.string.dlna_error));

                log(appContext.getString(R.string.dlna_error));
                return;
            }


            if (decodePlayUrl.startsWith("https")) {
                decodePlayUrl = decodePlayUrl.replaceFirst("https", "http");
            }
            String host = null;
            // When the screen URL type is "1", the host is swapped for the first IP from
            // OkHttpDns. The host name is kept so startCast can send it as a Host header.
            if (SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getScreenUrlType().equals("1")) { //将地址中的域名替换为DNS解析到的IP
                try {
                    host = new URL(decodePlayUrl).getHost();
                    log("host==" + host);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                String ips[] = OkHttpDns.getInstance(ZalneNiaApplication.getInstance()).getIps(host);
                if (ips != null && ips.length > 0) {
                    decodePlayUrl = decodePlayUrl.replace(host, ips[0]);
                }
            }

            // The request is asynchronous; if exitCast ran while it was pending, nothing is cast.
            if (exited) {
                return;
            }

            log("getDlnaUrlCallBack------jumpPlayLimitCheck = " + jumpPlayLimitCheck);
            // Playback is blocked only when checkPlayLimit returns a code other than 1000, no play
            // timer is counting (playLimitTime is 0), and the caller did not ask to skip the
            // check. The blocked event carries that code.
            if (PlayLimitController.checkPlayLimit(dlnaDuration) != 1000 && ZalneNiaApplication.playLimitTime == 0 && !jumpPlayLimitCheck) {
                EventBus.getDefault().post(new BannedPlayEvent(PlayLimitController.checkPlayLimit(dlnaDuration)));
            } else {
                startCast(decodePlayUrl, host, data.getPlayId(), data.getSign());
            }
        }else{
            // A response with no data is handled like an empty address: the user sees a toast and
            // nothing is cast.
            ToastUtil.showLongToast(appContext, appContext.getString(R.string.dlna_error));

            log(appContext.getString(R.string.dlna_error));
        }
    }

    private void handleDlnaError(Throwable e) {
        // Retries happen only while the network is up. Each retry moves to a later domain mode:
        // 1-fast goes to 2-DNSIP then 3-LocalIP, and 1-DNSIP or 1-IP goes to 2-LocalIP. Any mode
        // not listed gives up with a toast, so there are at most two retries after the first
        // attempt.
        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
            log("获取投屏地址具体报错异常e：" + e.toString());
            HttpUrl httpUrl = RetrofitUrlManager.getInstance().fetchDomain("DLNA_PATH");
            if (httpUrl != null) {
                log("当前报错doMain：" + httpUrl.toString());//当前正在使用的域名
            }
            if (playUrlDomain.contains("1-fast")) {//包含fast域名说明是初始域名
                playUrlDomain = "2-DNSIP";
                requestDlnaPath();
            } else if (playUrlDomain.contains("1-DNSIP")
                    || playUrlDomain.contains("1-IP")) {
                playUrlDomain = "2-LocalIP";
                requestDlnaPath();
            } else if (playUrlDomain.contains("2-DNSIP")) {
                playUrlDomain = "3-LocalIP";
                requestDlnaPath();
            } else {
                log("===== 最后一次重试请求失败 ========playUrlDoMain = " + playUrlDomain);
                ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), appContext.getString(R.string.dlna_error));
            }
        } else {
            log("网络连接已断开");
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "网络连接已断开");
        }
    }

    /**
     * Creates the instance on first use; later calls return the same object.
     */
    public static LeCastController getInstance() {
        if (instance == null) {
            synchronized (LeCastController.class) {
                instance = new LeCastController();
            }
        }

        return instance;
    }

    /**
     * The stored login token is what the address request sends as the uid.
     */
    private String getUid() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken();
    }

    private void onPlayComplete() {
        // Counts and statistics for the finished episode are saved before any next episode starts.
        resetPlayStats();
        // Single-item view sources 11 to 14 only report completion, and type 20 stops. Other
        // sources first check the app-wide limit flag, then follow playMode.
        if (viewSourceType == 11
                || viewSourceType == 12
                || viewSourceType == 13
                || viewSourceType == 14) {
            log("only-one-Complete");
            EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_ONLY_ONE_COMPLETE));
        } else if(viewSourceType == 20){
            EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_STOPPED));
        }else{
            // A playLimitTime of -1 ends the session with TYPE_LIMIT_REACHED, and the value is
            // reset to 0 so the flag is used only once.
            if (ZalneNiaApplication.getInstance().playLimitTime == -1) {
                EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_LIMIT_REACHED));

                ZalneNiaApplication.getInstance().playLimitTime = 0;//用完恢复
            } else {
                log("--onComplete--playMode: " + playMode);
                if (playMode == 1) {
                    // Single loop asks for the same episode's address again; currentIndex is
                    // unchanged.
                    requestDlnaPath();
                    EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_SINGLE_LOOP));
                } else if (playMode == 2) {
                    // Loop mode wraps around: with 5 episodes, index 4 goes back to 0, while index
                    // 2 moves to 3.
                    if (currentIndex == episodes.size() - 1) {
                        // 到最后一集，从剧集第一集开始
                        currentIndex = 0;
                        EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_NEXT_EPISODE, currentIndex));
                        playEpisode(episodes, currentIndex, language, false);
                    } else if (currentIndex < episodes.size() - 1) {
                        // 当前没到最后一集，播放下一集
                        currentIndex++;
                        if (NetworkUtil.isNetworkAvailable(appContext) && castActive) {
                            log("播放下一集currentPlayVideoIndex: " + currentIndex);
                            // If the next episode's paid type is restricted for the user,
                            // TYPE_PAID_REQUIRED is posted instead of playing it.
                            if (VipManager.getInstance().isVipRestrictedForType(episodes.get(currentIndex).getPaid())) {
                                log("=== 投屏需要付费的剧集 ===");
                                EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_PAID_REQUIRED, currentIndex));
                            } else {
                                EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_NEXT_EPISODE, currentIndex));
                                playEpisode(episodes, currentIndex, language, false);
                            }
                        }
                    } else {
                        // 否则停止投屏
                        log("投屏结束");
                        EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_STOPPED));
                    }
                } else if(episodes!=null){
                    // Sequential mode: the last episode ends the session with TYPE_STOPPED instead
                    // of wrapping.
                    if (currentIndex < episodes.size() - 1) {
                        // 当前没到最后一集，播放下一集
                        currentIndex++;
                        if (NetworkUtil.isNetworkAvailable(appContext) && castActive) {
                            log("播放下一集currentPlayVideoIndex: " + currentIndex);
                            if (VipManager.getInstance().isVipRestrictedForType(episodes.get(currentIndex).getPaid())) {
                                log("=== 投屏需要付费的剧集 ===");
                                EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_PAID_REQUIRED, currentIndex));
                            } else {
                                EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_NEXT_EPISODE, currentIndex));
                                playEpisode(episodes, currentIndex, language, false);
                            }
                        }
                    } else {
                        // 否则停止投屏
                        log("投屏结束");
                        EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_STOPPED));
                    }
                }
            }
        }
    }

    /**
     * Writes the app-wide limit value. It holds the remaining milliseconds while the play timer
     * ticks, 0 when cleared, and -2 after the timer finishes; onPlayComplete checks for -1.
     */
    private void setPlayLimit(long timeLimit) {
        ZalneNiaApplication.getInstance().playLimitTime = timeLimit;
    }

    private void log(String log) {
        // Each line is prefixed with logTag and a foreground or background marker, then saved
        // through FeedBackUtil.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(logTag + (SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? "(前台)" : "(后台)") + log);
    }

    /**
     * 保存DLNA打点日志
     */
    private void saveDlnaLog() {
        DlnaLogEntity entity = new DlnaLogEntity();
        entity.A1 = ipId;
        entity.A2 = seasonId;
        entity.A3 = dramaId;
        entity.A4 = seasonName;
        entity.A5 = url;
        entity.A6 = devicesFound;
        entity.A7 = browseTimedOut;
        entity.A8 = deviceConnected;
        entity.A9 = deviceName;
        // The skip flag is logged before startCast clears it.
        entity.A10 = jumpPlayLimitCheck ? 1 : 0;
        entity.A11 = SysUtil.isAppOnForeground(ZalneNiaApplication.getInstance()) ? 1 : 2;
        entity.A12 = TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag();
        entity.A13 = VipManager.getInstance().getVip();
        entity.A14 = "LD";
        entity.A15 = 1;
        entity.A16 = SysUtil.getVersion(ZalneNiaApplication.getInstance()); // app版本
        entity.A17 = Build.MANUFACTURER + " " + Build.MODEL;
        entity.A18 = "Android" + Build.VERSION.RELEASE;
        entity.A19 = logMode; // 打点采集上报模式
        DlnaLogSender.getInstance().sendDlnaLog(entity);
    }

    public void reloadAtSeekPosition() {
        // onStart seeks to the cached position once the reloaded address starts playing.
        seekPending = true;
        requestDlnaPath();
    }

    /**
     * Unlike stopPlayTimer, this also sets playLimitTime to 0, even when no timer was running.
     */
    public void cancelPlayTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
            log("timeCount.cancel()");
        }

        setPlayLimit(0);
    }

    /**
     * The outcome arrives in connectListener as onConnect or onDisconnect.
     */
    public void connectDevice(LelinkServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            log("乐播投屏-------------->开始连接设备：" + TextUtil.renderString(serviceInfo.getName()));
            LelinkSourceSDK.getInstance().connect(serviceInfo);
        } else {
            log("乐播投屏-------------->开始连接设备：serviceInfo 为 null");
        }
    }

    public LelinkServiceInfo getConnectedDevice() {
        return connectedDevice;
    }

    public boolean isPure() {
        return pure;
    }

    public int getLanguage() {
        return language;
    }

    public String getPureDesc() {
        return pureDesc;
    }

    public long getDlnaDuration() {
        return dlnaDuration;
    }

    public long getPosition() {
        return position;
    }

    public int getDramaId() {
        return dramaId;
    }

    /**
     * Maps the view source to the type code given to the statistics record, e.g. 20 gives 10, 13
     * gives 6, and unlisted types give 0.
     */
    public int getPlayTypeCode() {
        if (viewSourceType == 10 || viewSourceType == 20) {
            return 10;
        } else if (viewSourceType == 15 || viewSourceType == 19
                || viewSourceType == 16 || viewSourceType == 21) {
            return 12;
        } else if (viewSourceType == 11
                || viewSourceType == 12) {
            return 4;
        } else if (viewSourceType == 14) {
            return 9;
        } else if (viewSourceType == 22) {
            return 5;
        } else if (viewSourceType == 13) {
            return 6;
        } else {
            return 0;
        }
    }

    public int getIpId() {
        return ipId;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void startPlayTimer(long millisInFuture) {
        // Any running timer is cancelled first, which also resets playLimitTime to 0 until the
        // first tick. The new timer ticks every second.
        cancelPlayTimer();
        playTimer = new PlayCountDownTimer(millisInFuture, 1000);
        playTimer.start();
    }

    /**
     * Stops the timer but leaves playLimitTime as it is.
     */
    public void stopPlayTimer() {

        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
            log("timeCount.cancel()");
        }

    }

    public void startCast(String playUrl, String host, String playId, String sign) {
        log("乐播投屏-------------->开始播放url: " + playUrl);
        // A device must be connected, which onConnect ensures; otherwise the user gets a toast and
        // nothing plays.
        if (connectedDevice == null) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "请选择接设备");
            return;
        }
        log("isPause==" + paused);

        // A paused session is resumed and the method returns here, skipping the log, the service
        // start and a new statistics record.
        if(paused){
            paused = false;
            LelinkSourceSDK.getInstance().resume();
            return;
        }else{
            MediaAssetBean mediaAssetBean = new MediaAssetBean();
            mediaAssetBean.setName(seasonName);
            mediaAssetBean.setDuration(dlnaDuration);
            log("乐播投屏----------------->mediaAssetBean setDuration : " + dlnaDuration);
            url = playUrl;
            LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
            playerInfo.setUrl(playUrl);
            // The Host header restores the original host name when handleDlnaResult replaced it
            // with an IP.
            playerInfo.setType(102);
            if (!TextUtils.isEmpty(host)) {
                playerInfo.setHeader("{\"Host\":\"" + host + "\"}");
            }
            log("乐播投屏-------------->断点播放----->startPosition: " + startPosition);
            // startPosition is in milliseconds and the SDK receives seconds, so 90500 becomes 90.
            if (startPosition > 0) {// 断点续播
                playerInfo.setStartPosition(startPosition / 1000);
            }
            LelinkSourceSDK.getInstance().startPlayMedia(playerInfo);
        }
        // These steps run only for a new media start: the resume position and skip flag are used
        // once, the log is saved, and the service is started in mode 1.
        startPosition=0;
        saveDlnaLog();
        jumpPlayLimitCheck = false;
        Intent intent = new Intent(ZalneNiaApplication.getInstance(), ZalneniaDLNAService.class);
        intent.putExtra("dlna_mode", 1);
        ZalneNiaApplication.getInstance().startService(intent);

        // Statistics start only when currentIndex points inside a non-empty episode list.
        if (episodes == null || episodes.isEmpty() || currentIndex < 0 || currentIndex >= episodes.size()) {
            return;
        } else {
            EpisodeEntity episodeEntity = episodes.get(currentIndex);
            if (episodeEntity != null) {
                playStats.beginRecord(episodeEntity, language, getPlayTypeCode(), playId, sign);
            }
        }
    }

    /**
     * Stops SDK playback and clears the session fields. The exited flag makes any pending address
     * response get dropped. It also resets the saved clarity to SD, cancels the play timer and
     * saves the play counts.
     */
    public void exitCast() {
        log("乐播投屏-------------->APP退出投屏播放");
        exited = true;
        castActive = false;
        startPosition = 0;
        dramaId = 0;
        seasonId = 0;
        dlnaDuration = 0;
        position = 0;
        LelinkSourceSDK.getInstance().stopPlay();
        QualityPrefs.getInstance(ZalneNiaApplication.getInstance()).setClarityType("SD");
        cancelPlayTimer();
        resetPlayStats();
    }

    public void stopBrowse2() {
        LelinkSourceSDK.getInstance().stopBrowse();
    }


    /**
     * Counts are saved from the current play duration before recording is stopped.
     */
    public void resetPlayStats() {
        saveNativePlayCount();
        playStats.stopRecord();
    }

    /**
     * Replaces the list that onPlayComplete uses to find the next episode.
     */
    public void setEpisodeList(List<EpisodeEntity> episodeList) {
        log("乐播投屏-------------->resetPlayEpisodeList---");
        episodes = episodeList;
    }

    public void setDeviceListener(DeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    public void setClarity(String clarity) {
        log("setClarity: " + clarity);
        this.clarity = clarity;
    }

    /**
     * Context for opening the player page and for the log; the view source type also drives the
     * request parameters and what happens on completion.
     */
    public void setPlayInfo(int packageId, int ipId, int seasonId, String seasonName,
                            int viewSourceType, boolean fromCache, boolean openWithoutSeason) {
        this.packageId = packageId;
        this.ipId = ipId;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.viewSourceType = viewSourceType;
        this.fromCache = fromCache;
        this.openWithoutSeason = openWithoutSeason;
    }

    /**
     * Variant for playlist sources, which supplies playlistId and playlistName used by
     * openPlayerPage for view source type 7.
     */
    public void setSeasonInfo(String playlistId, String playlistName, int ipId,
                              int seasonId, String seasonName,
                              int viewSourceType) {
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.ipId = ipId;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.viewSourceType = viewSourceType;
    }


    /**
     * Points the SDK at the three listeners above. startBrowse2 calls this before every scan.
     */
    public void registerListeners() {


        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
        LelinkSourceSDK.getInstance().setNewPlayListener(newPlayerListener);
    }

    public void setPlayMode(int mode) {
        log("进入播放器: isLeCastUtils: setPlayMode==getVideoPlatMode()--playMode: " + mode);
        this.playMode = mode;
        // Changing the mode also clears a pending skip of the play-limit check.
        jumpPlayLimitCheck = false;
    }

    public void setSourceType(int sType) {
        sourceType = sType;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void playEpisode(List<EpisodeEntity> episodeList, int currentPlayVideoIndex, int playLanguage,
                            boolean isJumpPlayLimitCheck) {
        // The skip flag is stored before the list is checked, so even a call with an empty list or
        // an out-of-range index changes it.
        jumpPlayLimitCheck = isJumpPlayLimitCheck;
        if (episodeList == null || episodeList.isEmpty()) return;

        if (currentPlayVideoIndex > episodeList.size() - 1)
            return;

        episodes = episodeList;
        language = playLanguage;
        currentIndex = currentPlayVideoIndex;

        // For ipId 300000 the episode's own lang decides the id; otherwise language 1 uses the
        // Chinese id and title, and any other language uses enId and enTitle.
        EpisodeEntity episode = episodeList.get(currentPlayVideoIndex);
        if(ipId==300000){
            dramaId = episode.getLang() == 2 ? Math.abs(episode.getEnId()) : episode.getId();
            title = episode.getTitle();
        }else {
            if (playLanguage == 1) {
                dramaId = episode.getId();
                title = episode.getTitle();
            } else {
                dramaId = episode.getEnId();
                title = episode.getEnTitle();
            }
        }
        log("index = " + currentPlayVideoIndex + ", language = " + playLanguage + ",jumpPlayLimitCheck = " + jumpPlayLimitCheck + ",dmId = " + dramaId);

        // Cleared before the device check, so a later response is not dropped after a new request.
        exited = false;
        log("乐播投屏-------------->mConnectInfo : " + connectedDevice);
        // Without a connected device the episode state is still stored, but no address is
        // requested.
        if (connectedDevice == null) {
            return;
        }
        // 选择动态域名
        chooseDomainMode();
        // 请求DLNA地址
        requestDlnaPath();
    }

    /**
     * 停止扫描设备
     */
    public void stopDiscovery() {
        // Stops the SDK scan and the timeout timer, so the timer does not report "no device"
        // later.
        log("乐播投屏-------------->停止扫描");
        LelinkSourceSDK.getInstance().stopBrowse();
        cancelBrowseTimer();
    }

    /**
     * 跳转到当前投屏内容对应的播放页
     */
    public void openPlayerPage() {
        log("dmId: " + dramaId + ", ipId: " + ipId + ",viewSourceType: " + viewSourceType+",seasonId: "+seasonId);
        // MessageEvent(2) is posted first, for every view source type. Types with no route below
        // only post this event.
        EventBus.getDefault().post(new MessageEvent(2));
        if (viewSourceType == 1) {
            // Routes to the player for the view source, with CLEAR_TOP and SINGLE_TOP flags
            // (except the playlist route) so an existing player screen is reused.
            if (openWithoutSeason) {
                ARouter.getInstance().build("/activity/playerV2")
                        .withInt("ipId", ipId)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation();
            } else {
                ARouter.getInstance().build("/activity/playerV2")
                        .withInt("pkgId", packageId)
                        .withInt("ipId", ipId)
                        .withInt("seasonId", seasonId)
                        .withInt("dramaId", dramaId)
                        .withString("seasonName", seasonName)
                        .withBoolean("isFromCache", fromCache)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation();
            }
        }else if(viewSourceType == 7){
            ARouter.getInstance().build("/activity/child/playlist/player")
                    .withString("playlistId", playlistId)
                    .withInt("dramaId", dramaId)
                    .withString("playlistName", playlistName)
                    .navigation();
        } else if (viewSourceType == 10) {
            ARouter.getInstance().build("/activity/movie_player")
                    .withInt("dramaId", dramaId)
                    .withInt("pkgId", packageId)
                    .withBoolean("isFromCache", fromCache)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        }else if (viewSourceType == 20) {
            ARouter.getInstance().build("/activity/cloud_movie/player")
                    .withInt("dramaId", dramaId)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        } else if (viewSourceType == 22) {
            ARouter.getInstance().build("/activity/jallevel/family_player")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        } else if (viewSourceType == 13) {
            ARouter.getInstance().build("/activity/box_course_play")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        } else if (viewSourceType == 14) {
            ARouter.getInstance().build("/activity/okido_course_play")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        } else if (viewSourceType == 11) {
            ARouter.getInstance().build("/activity/classroom/en/play/step1")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        }else if(viewSourceType == 12){
            ARouter.getInstance().build("/activity/cr_video_play")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        }
    }


    public void unbindCast() {
        // Ends the session through exitCast and then also stops any device scan.
        log("乐播投屏--------------> 解除绑定儿童端SDK");
        exitCast();
        LelinkSourceSDK.getInstance().stopBrowse();

    }

    /**
     * 存储儿童端投屏播放数据
     */
    public void saveNativePlayCount() {
        log("---儿童端投屏---addNativePlayCount---finalPlayCount = " + playStats.playDuration);

        // A duration of 0 means nothing was played, so no counters change.
        if (playStats.playDuration == 0) {
            return;
        }
        // 计算集数
        if (LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getEpisode() > 0) {
            // 播放时长大于10s算一集
            if (playStats.playDuration > 10 * 1000) {
                int episodeTotal = LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getEpisode();
                episodeTotal--;
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setEpisode(episodeTotal);
            }
        } else {
            // 设置了播放时间，将时长累计到总时长
            if (LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).isLimited()) {
                long total = LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).getDuration();
                total += playStats.playDuration;
                LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setDuration(total);
            }
        }

        // With a per-session limit set, the time is always added and the episode count rises only
        // above 10 s: 15000 ms adds one episode, 8000 ms adds none.
        if (PlayLimitController.getEachLimitMinutes() > 0) {
            long epiCount = PlayLimitController.getAccumulatedEpisodes();
            long time = PlayLimitController.getAccumulatedTime();
            time = time + playStats.playDuration;
            // 播放时长大于10s算一集
            if (playStats.playDuration > 10 * 1000) {
                epiCount++;
            }
            PlayLimitController.saveEachAccumulated(time, epiCount);
        }

        // A completion record is sent only for plays longer than 10 s.
        if (playStats.playDuration > 10 * 1000) {
            PlayRecordUtils.getInstance().sendPlayCompleteRecord(playStats.playDuration,
                    0);
        }
    }


    public void onBackAction() {
        // Leaving the screen cancels the play timer and clears the limit value.
        log("--backAction--->");
        cancelPlayTimer();
    }

    public void startBrowse2() {

        // Listeners are set again before every scan.
        registerListeners();
        LelinkSourceSDK.getInstance().startBrowse();
        log("乐播投屏--------------> 开始扫描");
        // A timer already running is kept, so repeated scans share one 35-second timeout.
        if (browseTimer == null) {
            browseTimer = new BrowseCountDownTimer(35*1000,1000);
            browseTimer.start();
        }
    }
    /**
     * 搜索不到设备只会回调一次
     */
    class BrowseCountDownTimer extends CountDownTimer {

        public BrowseCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            log("乐播投屏--------------> 默认10S倒计时结束，未搜索到设备");
            devicesFound=false;
            browseTimedOut=1;
            saveDlnaLog();
            if (deviceListener!=null){
                deviceListener.onGetDevices(null);
            }
            cancelBrowseTimer();
        }
    }

    public void replayAndSeek() {
        // Same steps as reloadAtSeekPosition: a new address request, then a seek when playback
        // starts.
        seekPending = true;
        requestDlnaPath();
    }

    public void markSeekPending() {
        // Only sets the flag. The seek happens on the next onStart, whatever started it.
        seekPending = true;
    }

    /**
     * Counts down the play-time limit and mirrors the remaining time into playLimitTime.
     */
    class PlayCountDownTimer extends CountDownTimer {

        PlayCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // cancelPlayTimer sets the limit to 0; it is then overwritten with -2 to mark that the
            // timer has ended.
            cancelPlayTimer();

            setPlayLimit(-2);
            EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_TIMER_FINISHED));
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Each tick stores the remaining milliseconds and posts them as an int, e.g. 90000 for
            // one and a half minutes.
            setPlayLimit(millisUntilFinished);
            String time = SysUtil.getFormatTime(millisUntilFinished);
            log("SetTimeCount---------------------------> onTick : " + time);
            EventBus.getDefault().post(new EventPlayMessage(eventTag, TYPE_TIMER_TICK, (int) millisUntilFinished));
        }
    }

    //扫描设备时的回掉
    public interface DeviceListener{
        void onGetDevices(List<LelinkServiceInfo> devices);
    }
}
