/*
 * Runs one playback start: an auth request through AuthController, failover across standby hosts
 * when a request fails, then building an AbsPlayerAgent from the result and feeding it a data
 * source. Network callbacks never touch the player directly; they post messages to a Handler, and
 * the Handler creates the player, reports failures and ends the loading cycle. The isLoading and
 * retryAuth fields keep only one auth in flight: a request that arrives mid-flight is parked and
 * replayed when MESSAGE_RETRY_AUTH reaches loadingDone. After creation the controller listens to
 * the agent and to the SurfaceView. Most events go on to IPlayerCallBack, while onPrepared, the
 * error handlers and onSwitchIP also change playback state.
 */
package com.zalnenia.playerkit.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zalnenia.playerkit.AgentObj;
import com.zalnenia.playerkit.PlayerKit;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.bean.UrlEntity;
import com.zalnenia.playerkit.http.HttpErrorCode;
import com.zalnenia.playerkit.http.IDataCallBack;
import com.zalnenia.playerkit.http.log.StartPlayLogUtils;
import com.zalnenia.playerkit.http.param.AuthRequestEntity;
import com.zalnenia.playerkit.utils.NetStateUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Passed to the agent as each of the fourteen listeners that setListener installs, and to the
 * SurfaceHolder as its callback. Most listener methods only forward to iPlayerCallBack. onPrepared
 * applies start positions and ends loading, the onError overloads write the error end log, and
 * onSwitchIP rebuilds the player on another host.
 */
public final class PlayerKitController implements AbsPlayerAgent.OnPreparedListener,
        AbsPlayerAgent.OnErrorListener,
        AbsPlayerAgent.OnSeekCompleteListener,
        AbsPlayerAgent.OnBufferingUpdateListener,
        AbsPlayerAgent.OnCompletionListener,
        AbsPlayerAgent.OnInfoListener,
        AbsPlayerAgent.OnStateChangedListener,
        AbsPlayerAgent.OnTrackChangedListener,
        AbsPlayerAgent.OnSnapShotListener,
        AbsPlayerAgent.OnRenderingStartListener,
        AbsPlayerAgent.OnAudioFocusChangeListener,
        AbsPlayerAgent.OnVideoSizeChangedListener,
        AbsPlayerAgent.OnMediaEndListener ,AbsPlayerAgent.OnStutterListener,AbsPlayerAgent.OnLogUpdateListener,
        SurfaceHolder.Callback {

    /**
     * Auth callbacks post their results here so that player creation, failure alerts and
     * loadingDone all run on this Handler's thread and in the order they were posted. Each path
     * that ends a request sends MESSAGE_RETRY_AUTH here.
     */
    private PlayerHandler myHandler;

    /**
     * 请求成功
     */
    private final static int MESSAGE_SUCCESS = 0;

    /**
     * 请求失败
     */
    private final static int MESSAGE_FAILED = 1;

    /**
     * 刷新回调
     */
    private final static int MESSAGE_TOKEN_REFRESH = 2;

    /**
     * 发起的是完成的通知
     */
    private final static int MESSAGE_RETRY_AUTH = 3;

    /**
     * 本地播放
     */
    private final static int MESSAGE_LOCAL_DONE = 4;

    /**
     * 切换IP
     */
    private String[] ips;

    /**
     * 当前ip下标
     */
    private int ipIndex = 0;

    /**
     * 播放器实例
     */
    private AbsPlayerAgent absPlayerAgent;

    /**
     * 播放回调
     */
    private IPlayerCallBack iPlayerCallBack;

    /**
     * 上下文
     */
    private final Context mContext;

    /**
     * 播放类型
     */
    private int playType;

    /**
     * 播放地址
     */
    private String currentUrl;

    /**
     * 滞后的重新尝试
     */
    private AuthRequestEntity retryAuth;

    /**
     * 播放器类型
     */
    private int playerType;

    /**
     * 当前播放器类型
     */
    private int currentPlayerType;

    /**
     * 展示类型
     */
    private int mediaType;

    /**
     * 清晰度
     */
    private String definition;

     /**
     * 视频时长
     */
    private long duration;

    /**
     * 起播点 -跳过片头时为非0
     */
    private long videoTitle;

    /**
     * 当前的播放信息
     */
    private PlayInfoEntity currentPlayInfoEntity;

    /**
     * 请求类型
     */
    private int authType;

    /**
     * 内容id
     */
    private String authId;

    /**
     * 正在播放的surface
     */
    private SurfaceHolder surfaceHolder;

    /**
     * 起播点
     */
    private long startPoint;

    /**
     * 切换地址时记录的播放位置
     */
    private long startSeek;

    /**
     * 用户标识
     */
    private String uTag;

    /**
     * 鉴权是否进行中
     */
    private boolean isLoading = false;
    /**
     * 是否跳过片头
     */
    private boolean isSkip;

    /**
     * 是否为自动播放
     */
    private boolean isAutoPlay;

    /**
     * 资源类型
     */
    private VideoViewBuilder.ResourceType resourceType;

    /**
     * 本地播放url
     */
    private String localUrl;

    /**
     * 是否为预览
     */
    private boolean isPreview = false;

    /**
     * Tag of the auth call in flight, taken from the request. cancelAuth passes it to
     * AuthController.cancelAuth and then clears it, so a second cancel in a row passes null.
     */
    private String callTag;

    /**
     * Receives the stages of one start: startLog in authPlayInfo, authStep for each host tried,
     * authDone, refreshToken start and end, startSDKLog on player creation, and endLog with "1" on
     * prepare, "2" on cancel or media end, "3" on auth failure and "4" on player error.
     */
    private StartPlayLogUtils startPlayLogUtils;

    /**
     * Copied from the request in authPlayInfo. startAuth reads the value from the request itself,
     * not from this field.
     */
    private String xchain;

    /**
     * The constructor must run on a thread that has a Looper, because PlayerHandler is built here
     * with Handler's default constructor, which binds to the current thread's Looper and throws
     * without one.
     */
    public PlayerKitController(Context context) {
        this.mContext = context;
         myHandler= new PlayerHandler(this);
        startPlayLogUtils =StartPlayLogUtils.getInstance(context);
    }

    /**
     * Holds the controller through a WeakReference so that queued messages do not keep it
     * reachable. If it has been collected, the message is dropped without any action. All work
     * that follows an auth result runs in handleMessage.
     */
    private static class PlayerHandler extends Handler {
        private final WeakReference<PlayerKitController> mController;

        PlayerHandler(PlayerKitController controller) {
            mController = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PlayerKitController controller = mController.get();
            if (controller != null) {
                switch (msg.what) {
                    // The token refresh does not end the auth. It only passes the new TokenEntity
                    // to onTokenRefreshed. A missing entity is treated like an empty result and
                    // goes through alertError, which also releases the player.
                    case MESSAGE_TOKEN_REFRESH:
                        Bundle data = msg.getData();
                        TokenEntity tokenEntity = (TokenEntity) data.getSerializable("token");
                        if (tokenEntity != null) {
                            controller.refreshTokenSuccess(tokenEntity);
                        } else {
                            controller.alertError(HttpErrorCode.EMPTY_ENTITY, "网络实体为空，请重新尝试。" + (TextUtils.isEmpty(controller.definition) ? "" : " D:" + controller.definition));
                        }
                        break;
                    // For a non-preview local resource, the auth result only acts as permission:
                    // the local player is built from localUrl and onInitSuccess still fires.
                    // Otherwise the play URL's host is stored and the duration is parsed, then the
                    // callback is told, and only after that is the player built.
                    case MESSAGE_SUCCESS:
                        Log.e("PlayerKitController", "通知到成功");
                        Bundle bundle = msg.getData();
                        PlayInfoEntity playInfoEntity = (PlayInfoEntity) bundle.getSerializable("info");
                        // isPreview on the entity decides the branch. A local resource marked as
                        // preview is played online like any other result.
                        if (controller.resourceType == VideoViewBuilder.ResourceType.local && !playInfoEntity.isPreview()) {
                            controller.createLocalPlayer();
                            if (controller.iPlayerCallBack != null) {
                                Log.e("PlayerKitController", "通知回调 onInitSuccess");
                                controller.iPlayerCallBack.onInitSuccess(playInfoEntity);
                            }
                        } else if (playInfoEntity != null) {
                            String playUrl = playInfoEntity.getPlayUrl();
                            if (!TextUtils.isEmpty(playUrl)) {
                                try {
                                    // The header map holds "Host" with a leading space before the
                                    // host name, so a host of cdn1 is stored as " cdn1".
                                    // initDataSource later passes this map with the URL to non-Ali
                                    // players.
                                    URL u = new URL(playUrl);
                                    String host = u.getHost();
                                    Map<String, String> m = new HashMap<>();
                                    m.put("Host", " " + host);
                                    playInfoEntity.setHeaderHost(m);
                                    playInfoEntity.setHost(host);
                                    Log.e("PlayerKitController", "设置host");
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                    Log.e("PlayerKitController", "设置失败" + e.getMessage());
                                }
                            }
                            // An empty server duration stores 0, which makes getDuration fall back
                            // to the player's own duration.
                            if (!TextUtils.isEmpty(playInfoEntity.getDuration())) {
                                // The server value is in seconds. It is scaled to milliseconds
                                // before the cast, so "12.7" gives 12700 ms.
                                controller.duration = (long) (Double.parseDouble(playInfoEntity.getDuration()) * 1000);
                            } else {
                                controller.duration = 0;
                            }
                            if (controller.iPlayerCallBack != null) {
                                Log.e("PlayerKitController", "通知回调 onInitSuccess");
                                // onInitSuccess runs before createPlayer, so the callback sees the
                                // auth result while absPlayerAgent is still the previous agent or
                                // null.
                                controller.iPlayerCallBack.onInitSuccess(playInfoEntity);
                            }
                            Log.e("PlayerKitController", "去创建播放器");
                            controller.createPlayer(playInfoEntity);
                        } else {
                            controller.alertError(HttpErrorCode.EMPTY_ENTITY, "网络实体为空，请重新尝试" + (TextUtils.isEmpty(controller.definition) ? "" : " D:" + controller.definition));
                        }
                        Log.d("loadingcheck", "do1");
                        Log.i("PlayerKitController", "创建播放器end");
                      // Sent after each branch of a success, so loadingDone clears isLoading and
                      // replays a parked request. Because it is a queued message, it runs only
                      // after this handleMessage call and any player creation in it have returned.
                      controller.myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
                        break;
                    // Failure text carries the requested definition as " D:" plus its value when
                    // one is set, except for CARTOON_SOLD_OUT, which is shown with the server
                    // message alone. alertError releases the player before informing the callback.
                    case MESSAGE_FAILED:
                        Bundle messageData = msg.getData();
                        int errorCode = messageData.getInt("errorCode");
                        String errorMsg = messageData.getString("errorMsg");
                        // 103003 不附带清晰度信息
                        if (errorCode == HttpErrorCode.CARTOON_SOLD_OUT) {
                            controller.alertError(errorCode, errorMsg);
                        } else
                            controller.alertError(errorCode, errorMsg + (TextUtils.isEmpty(controller.definition) ? "" : " D:" + controller.definition));
                        break;
                    // Pending copies are removed first, so several copies queued close together
                    // collapse into one loadingDone call. A copy sent later, for example from
                    // onPrepared, still runs on its own.
                    case MESSAGE_RETRY_AUTH:
                        removeMessages(MESSAGE_RETRY_AUTH);
                        controller.loadingDone();
                        break;
                    // Posted by notifyFailed when a local resource fails auth with a code outside
                    // its blocking list. The local file is then played without an auth result.
                    case MESSAGE_LOCAL_DONE:
                        controller.createLocalPlayer();
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 切换视频的请求操作
     */
    private synchronized boolean authPlayInfo(AuthRequestEntity authRequestEntity) {
        // Only one auth runs at a time. While isLoading is set, the newest request overwrites
        // retryAuth and false is returned. For example, with A running, B and then C arriving, B
        // is discarded and only C is replayed by loadingDone when A ends.
        Log.d("loadingcheck", "进入authPlayInfo");
        if (isLoading) {
            Log.d("loadingcheck", "isLoading");
            Log.e("PlayerKitController", "isLoading");
            Log.i("isLoading", "isLoading");
            this.retryAuth = authRequestEntity;
            return false;
        }
        Log.d("loadingcheck", "开始鉴权");
        Log.e("PlayerKitController", "开始新的鉴权");
        // Clearing retryAuth here stops a replayed request from being queued behind itself again.
        this.retryAuth = null;
        Log.e("PlayerKitController", "isLoading = true");
        isLoading = true;
        isAutoPlay = authRequestEntity.isAutoPlay();
        resourceType = authRequestEntity.getResourceType();
        // isPreview here still holds whatever the last createPlayer stored, because the new auth
        // result has not arrived yet.
        if (resourceType == VideoViewBuilder.ResourceType.local && !isPreview) {
            localUrl = authRequestEntity.getLocalUrl();
            if (iPlayerCallBack != null) iPlayerCallBack.onFeedBack("本地地址为" + localUrl);
        }
        //播放器类型
        if (authRequestEntity.getPlayerType() != null)
            playerType = authRequestEntity.getPlayerType().getValue();
        // These copies are what createPlayer, createLocalPlayer, the failure texts and the agent
        // setters read later. They keep their values until the next request overwrites them.
        isSkip = authRequestEntity.isSkip();
        uTag = authRequestEntity.getuTag();
        authType = authRequestEntity.getType();
        authId = authRequestEntity.getContentId();
        callTag = authRequestEntity.getCallTag();
        mediaType = authRequestEntity.getMediaType();
        definition = authRequestEntity.getDefinition();
        xchain =authRequestEntity.getXchain();
        if (iPlayerCallBack != null) iPlayerCallBack.onFeedBack("PlayerKitController,callTag ——>" + callTag);
        // The global standby list in PlayerKit is replaced only by a non-empty list. A request
        // without standby URLs keeps the list an earlier request set.
        if (authRequestEntity.getStandbyUrlList() != null && !authRequestEntity.getStandbyUrlList().isEmpty())
            PlayerKit.setStandbyUrlList(authRequestEntity.getStandbyUrlList());
        //开始
        Log.i("PlayerKitController", "开始 isAuthLoading = true");
        //发送日志
        startPlayLogUtils.startLog(authRequestEntity.getStartType(),
                authRequestEntity.getuTag(),
                String.valueOf(authRequestEntity.getContentId()),
                authRequestEntity.getVipState(),
                authRequestEntity.getDefinition(),
                String.valueOf(authRequestEntity.getMediaType()),
                resourceType == VideoViewBuilder.ResourceType.local && !isPreview ?
                        VideoViewBuilder.ResourceType.local.getValue() : VideoViewBuilder.ResourceType.online.getValue(),
                authRequestEntity.getUrlType(),authRequestEntity.getType()
        );
        //开始调用请求
        Log.i("PlayerKitController", "请求一次");
        // With no network, no request is sent. The failure message is queued first and
        // MESSAGE_RETRY_AUTH after it, so the Handler reports the failure before loading ends.
        if (NetStateUtils.hasInternet(mContext)) {
            startAuth(authRequestEntity, null);
        } else {//无网络
            Log.i("PlayerKitController", "无网络");
            notifyFailed(HttpErrorCode.NET_ERROR, getAlertText(HttpErrorCode.NET_ERROR));
            Log.i("PlayerKitController", "无网络end");
            myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
        }
        // True means this request was taken up, whether it started an auth or failed at once for
        // lack of network. False means it was only parked behind a running one.
        return true;
    }

    /**
     * 创建播放器资源
     */
    private void createPlayer(final PlayInfoEntity playInfoEntity) {
        // Stores the result as the current entity, URL and play type. initDataSource, onSwitchIP
        // and the String overload of createPlayer read these later.
        currentUrl = playInfoEntity.getPlayUrl();
        currentPlayInfoEntity = playInfoEntity;
        playType = playInfoEntity.getPlayType();
        // playerType 0 means no player was chosen, and then the server's choice is taken. Once
        // non-zero, the value carries over to later results until a request sets another type.
        if (playerType == 0) playerType = playInfoEntity.getPlayer();
        isPreview = playInfoEntity.isPreview();
        // A non-preview local resource always uses VideoType.Ali, whatever the request or the
        // server chose.
        if (resourceType == VideoViewBuilder.ResourceType.local && !isPreview)
            playerType = VideoViewBuilder.VideoType.Ali.getValue();
        Log.i("PlayerKitController", "Thread-->" + Thread.currentThread().getName());
        Log.i("PlayerKitController", "this.playerType-->" + playerType);
        Log.i("PlayerKitController", "播放地址-->" + currentPlayInfoEntity.getPlayUrl());
        // A new agent is built only when none exists or the wanted type differs from the last one
        // built. Because startPlayer releases first, a call from startPlayer always starts with a
        // null agent.
        if (absPlayerAgent == null || playerType != currentPlayerType) {
            absPlayerAgent = VideoViewBuilder.getInstants().build(mContext, playerType,mediaType);
            currentPlayerType = playerType;
            Log.i("PlayerKitController", "创建了新的播放器");
            // Listeners must be attached to each newly built agent, otherwise its events would
            // never reach this controller.
            setListener();
        } else
            Log.i("PlayerKitController", "使用了原始播放器");
        PlayInfoEntity.DramAttrEntity dramAttrEntity = currentPlayInfoEntity.getDramaAttr();
        // With skip enabled, the drama attribute's titles value becomes the start position that
        // onPrepared seeks to. Otherwise it is 0 and no seek is made unless another start point is
        // set.
        if (isSkip)
            videoTitle = dramAttrEntity.getTitles();
        else videoTitle = 0;
        absPlayerAgent.setAuthId(authId);
        absPlayerAgent.setAuthType(authType);
        absPlayerAgent.setDramAttrEntity(dramAttrEntity);
        absPlayerAgent.setCloudType(currentPlayInfoEntity.getCloudType());
        absPlayerAgent.setMediaType(mediaType);
        absPlayerAgent.setuTag(uTag);
        absPlayerAgent.setDefinition(definition);
        absPlayerAgent.setvId(currentPlayInfoEntity.getVideoId());
        if (iPlayerCallBack != null)
            iPlayerCallBack.onPlayerCreate();
        if (iPlayerCallBack != null)
            iPlayerCallBack.onFeedBack("kit surfaceCreated");
        // Without a surface yet, the display is attached later by surfaceCreated.
        if (absPlayerAgent != null && surfaceHolder != null) {
            absPlayerAgent.setDisplay(surfaceHolder);
        }
        // Only agents of the VideoType.Ali type are asked to redraw at this point.
        if (absPlayerAgent != null && absPlayerAgent.getType() == VideoViewBuilder.VideoType.Ali.getValue()) {
            absPlayerAgent.redraw();
        }
        Log.i("PlayerKitController", "startSDKLog");
        startPlayLogUtils.startSDKLog(String.valueOf(playType));
        // Only IllegalStateException from setting the data source or preparing is caught. It
        // releases the player, which also cancels any auth, and reports onPlayerErrorExit. Other
        // exceptions propagate to the Handler.
        try {
            initDataSource();
        } catch (IllegalStateException e) {
            Log.i("PlayerKitController", "播放器出错了");
            if (null != iPlayerCallBack) {
                iPlayerCallBack.onFeedBack("播放器出错");
            }
            releasePlayer();
            if (iPlayerCallBack != null) iPlayerCallBack.onPlayerErrorExit();
        }
    }

    /**
     * Builds a player for localUrl without any auth result. mediaType 0 selects AudioType.Ali and
     * any other value VideoType.Ali. Cloud type 0 and an empty video id are passed because no
     * PlayInfoEntity is used.
     */
    private void createLocalPlayer() {
        if (mediaType == 0)
            playerType = VideoViewBuilder.AudioType.Ali.getValue();
        else playerType = VideoViewBuilder.VideoType.Ali.getValue();
        if (absPlayerAgent == null || playerType != currentPlayerType) {
            absPlayerAgent = VideoViewBuilder.getInstants().build(mContext, playerType,mediaType);
            currentPlayerType = playerType;
            Log.i("PlayerKitController", "创建了新的播放器");
            setListener();
        } else
            Log.i("PlayerKitController", "使用了原始播放器");
        absPlayerAgent.setAuthId(authId);
        absPlayerAgent.setAuthType(authType);
        absPlayerAgent.setCloudType(0);
        absPlayerAgent.setMediaType(mediaType);
        absPlayerAgent.setuTag(uTag);
        absPlayerAgent.setDefinition(definition);
        absPlayerAgent.setvId("");
        if (iPlayerCallBack != null)
            iPlayerCallBack.onPlayerCreate();
        if (iPlayerCallBack != null)
            iPlayerCallBack.onFeedBack("kit surfaceCreated");
        if (absPlayerAgent != null && surfaceHolder != null) {
            absPlayerAgent.setDisplay(surfaceHolder);
        }
        if (absPlayerAgent != null && absPlayerAgent.getType() == VideoViewBuilder.VideoType.Ali.getValue()) {
            absPlayerAgent.redraw();
        }
        Log.i("PlayerKitController", "startSDKLog");
        // playType here is whatever the last createPlayer stored, or 0 if none has run.
        startPlayLogUtils.startSDKLog(String.valueOf(playType));
        // Records the player type chosen for local playback in the start log.
        startPlayLogUtils.setPlayerType(playerType);
        // Same failure handling as createPlayer: an IllegalStateException releases the player and
        // reports onPlayerErrorExit.
        try {
            initDataSource();
        } catch (IllegalStateException e) {
            Log.i("PlayerKitController", "播放器出错了");
            if (null != iPlayerCallBack) {
                iPlayerCallBack.onFeedBack("播放器出错");
            }
            releasePlayer();
            if (iPlayerCallBack!=null)iPlayerCallBack.onPlayerErrorExit();
        }
    }

    /**
     * 使用指定地址创建播放器
     */
    private void createPlayer(String playUrl) {
        // Used by onSwitchIP right after releasePlayer. It repeats the creation steps with a
        // rewritten URL, reusing the stored playerType and the previous auth result instead of a
        // new one.
        currentUrl = playUrl;
        // The rewritten URL is also written into the current entity, so a later switch starts from
        // this address.
        currentPlayInfoEntity.setPlayUrl(playUrl);
        Log.i("PlayerKitController", "Thread-->" + Thread.currentThread().getName());
        Log.i ("PlayerKitController","播放地址-->" +playUrl);
        if (absPlayerAgent == null || playerType != currentPlayerType) {
            absPlayerAgent = VideoViewBuilder.getInstants().build(mContext, playerType,mediaType);
            currentPlayerType = playerType;
            Log.i("PlayerKitController", "创建了新的播放器");
            setListener();
        } else
            Log.i("PlayerKitController", "使用了原始播放器");
        // A precondition is that an earlier createPlayer has set currentPlayInfoEntity, because
        // its drama attributes, cloud type and video id are read again here.
        PlayInfoEntity.DramAttrEntity dramAttrEntity = currentPlayInfoEntity.getDramaAttr();
        if (isSkip)
            videoTitle = dramAttrEntity.getTitles();
        else videoTitle = 0;
        absPlayerAgent.setAuthId(authId);
        absPlayerAgent.setAuthType(authType);
        absPlayerAgent.setDramAttrEntity(dramAttrEntity);
        absPlayerAgent.setCloudType(currentPlayInfoEntity.getCloudType());
        absPlayerAgent.setMediaType(mediaType);
        absPlayerAgent.setuTag(uTag);
        absPlayerAgent.setDefinition(definition);
        absPlayerAgent.setvId(currentPlayInfoEntity.getVideoId());
        if (iPlayerCallBack != null)
            iPlayerCallBack.onPlayerCreate();
        if (iPlayerCallBack != null)
            iPlayerCallBack.onFeedBack("kit surfaceCreated");
        if (absPlayerAgent != null && surfaceHolder != null) {
            absPlayerAgent.setDisplay(surfaceHolder);
        }
        if (absPlayerAgent != null && absPlayerAgent.getType() == VideoViewBuilder.VideoType.Ali.getValue()) {
            absPlayerAgent.redraw();
        }
        Log.i("PlayerKitController", "startSDKLog");
        startPlayLogUtils.startSDKLog(String.valueOf(playType));
        try {
            initDataSource();
        } catch (IllegalStateException e) {
            Log.i("PlayerKitController", "播放器出错了");
            if (null != iPlayerCallBack) {
                iPlayerCallBack.onFeedBack("播放器出错");
            }
            releasePlayer();
            if (iPlayerCallBack!=null)iPlayerCallBack.onPlayerErrorExit();
        }
    }

    /**
     * 请求接口
     **/
    private void startAuth(final AuthRequestEntity authRequestEntity, String station) {
        // An empty station means the request goes to PlayerKit's base URL and its type is logged.
        // Otherwise the type logged is the standby entry whose URL equals the station.
        if (TextUtils.isEmpty(station)) {
            UrlEntity baseUrlEntity = PlayerKit.getBaseUrlEntity();
            Log.i("PlayerKitController", "2->authStep");
            if (baseUrlEntity != null) startPlayLogUtils.authStep(baseUrlEntity.getType());
        } else {
            String stepType = getStepType(PlayerKit.getStandbyUrlList(), station);
            Log.i("PlayerKitController", "2->authStep2");
            startPlayLogUtils.authStep(stepType);
        }
        // Each auth attempt, failover attempts included, clears the IP list and its index, so
        // setIps must be called again after auth starts for onSwitchIP to have entries.
        ips = null;
        ipIndex = 0;
        // The callbacks below do not create players or alert the UI directly. They post messages
        // to myHandler, and each path that ends the request also sends MESSAGE_RETRY_AUTH to end
        // loading.
        AuthController.getInstance(mContext)
                .startAuth(station, resourceType, authRequestEntity.getRefreshToken(), authRequestEntity.getToken(), authRequestEntity.getXchain(),
                        authRequestEntity.getuTag(), authRequestEntity.getContentId(), authRequestEntity.getType(), authRequestEntity.getsType(), authRequestEntity.getPure()
                        , authRequestEntity.getDefinition(), authRequestEntity.getLang(), authRequestEntity.getcTime(),
                        authRequestEntity.getrTime(), authRequestEntity.getwTime(), authRequestEntity.getUrlType(),
                        authRequestEntity.getCallTag(), new IDataCallBack<PlayInfoEntity>() {
                            @Override
                            public void onSuccess(int status, PlayInfoEntity resultObj) {
                                startPlayLogUtils.authDone(true);
                                 if (null!=resultObj){
                                     startPlayLogUtils.setCDNType(resultObj.getCloudType());
                                     Log.i ("PlayerKitController","player-->"+ (resourceType == VideoViewBuilder.ResourceType.local && !isPreview ? VideoViewBuilder.VideoType.Ali.getValue() :resultObj.getPlayer()));
                                     // The logged player type is the request's type when set.
                                     // Otherwise it is VideoType.Ali for a non-preview local
                                     // resource, and the server's choice for anything else, which
                                     // matches how createPlayer picks it.
                                     if (playerType != 0)  startPlayLogUtils.setPlayerType(playerType);
                                     else startPlayLogUtils.setPlayerType(resourceType == VideoViewBuilder.ResourceType.local && !isPreview ? VideoViewBuilder.VideoType.Ali.getValue() : resultObj.getPlayer());
                                 }
                                Log.i("PlayerKitController", "Thread-->" + Thread.currentThread().getName());
                                if (null != resultObj) {
                                    if (!TextUtils.isEmpty(resultObj.getPlayUrl())) {
                                        byte[] decode = Base64.decode(resultObj.getPlayUrl(), Base64.DEFAULT);
                                        String playurl = new String(decode).replace("\\\\u003d", "=");
                                        resultObj.setPlayUrl(playurl);
                                    }
                                    // The entity travels in a Bundle as a Serializable, and
                                    // createPlayer then runs on the Handler's thread.
                                    Message message = new Message();
                                    message.what = MESSAGE_SUCCESS;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("info", resultObj);
                                    message.setData(bundle);
                                    myHandler.sendMessage(message);
                                } else {
                                    // A null entity is reported through notifyFailed with a fixed
                                    // code, and loading then ends.
                                    notifyFailed(6704, "解析实体为空");
                                  myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
                                }
                            }

                            @Override
                            public void onFailure(Call call, int errCode, int responseCode, int businessCode) {
                                String alertText = getAlertText(errCode);
                                String host = call.request().url().host();
                                Log.i("PlayerKitController", "请求失败，失败地址的host为-->" + host);
                                List<UrlEntity> networkAddress = PlayerKit.getStandbyUrlList();
                                // Local resources and an empty standby list skip failover and fail
                                // at once.
                                if (networkAddress != null && !networkAddress.isEmpty() && resourceType != VideoViewBuilder.ResourceType.local) {
                                    int i = -1;
                                    int size = networkAddress.size();
                                    for (int count = 0; count < size; count++) {
                                        UrlEntity urlEntity = networkAddress.get(count);
                                        String url = urlEntity.getUrl();
                                        // The match is a substring test, so a host contained in
                                        // several URLs resolves to the first of them.
                                        if (url.contains(host)) {
                                            i = count;
                                            break;
                                        }
                                    }
                                    if (i == -1) {
                                        if (iPlayerCallBack != null)
                                            iPlayerCallBack.onFeedBack("kit 开始第一次切换");
                                        Log.i("PlayerKitController", "开始第一次切换");
                                        startAuth(authRequestEntity, networkAddress.get(0).getUrl());
                                    } else if (i < size - 1) {
                                        Log.i("PlayerKitController", "向下一个地址切换 并请求");
                                        if (iPlayerCallBack != null)
                                            iPlayerCallBack.onFeedBack("kit 向下一个地址切换 -->" + networkAddress.get(i + 1).getUrl());
                                        startAuth(authRequestEntity, networkAddress.get(i + 1).getUrl());
                                    } else {
                                        if (iPlayerCallBack != null)
                                            iPlayerCallBack.onFeedBack("kit 已经是最后一个地址了,通知为失败 失败原因 errorCode" + errCode + " errorMsg" + alertText);
                                        Log.i("PlayerKitController", "已经是最后一个了");
                                        // authDone(false) and the failure are written only once
                                        // the chain runs out, not for each host that failed.
                                        startPlayLogUtils.authDone(false);
                                        Log.i("PlayerKitController", "鉴权流程结束，到最后包括切ip isAuthLoading = false");
                                        notifyFailed(errCode, alertText);
                                        Log.d("loadingcheck", "do5");
                                        Log.i("PlayerKitController", "切ip最后end");
                                        myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
                                    }
                                } else {
                                    Log.i("PlayerKitController", "没有备用地址,或播放的为本地视频");
                                    if (iPlayerCallBack != null)
                                        iPlayerCallBack.onFeedBack("kit 没有备用地址或播放的本地视频");
                                    startPlayLogUtils.authDone(false);
                                    Log.i("PlayerKitController", "流程结束无ip isAuthLoading = false");
                                    notifyFailed(errCode, alertText);
                                    Log.d("loadingcheck", "do4");
                                    Log.i("PlayerKitController", "未切ipend");
                                    myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
                                }
                            }

                            // Nothing is done on cancel; cancelAuth handles its own logging and
                            // ends loading itself.
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onTokenRefreshSuccess(TokenEntity tokenEntity) {
                                startPlayLogUtils.refreshTokenEnd(true);
                                Log.i("PlayerKitController", "刷新token 成功");
                                Message message = new Message();
                                message.what = MESSAGE_TOKEN_REFRESH;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("token", tokenEntity);
                                message.setData(bundle);
                                myHandler.sendMessage(message);
                            }

                            @Override
                            public void onTokenRefreshFailure(int errCode, int responseCode, int businessCode) {
                                String alertText = getAlertText(errCode);
                                startPlayLogUtils.authDone(false);
                                startPlayLogUtils.refreshTokenEnd(false);
                                Log.i("PlayerKitController", "token刷新失败 isAuthLoading = false");
                                notifyFailed(errCode, alertText);
                                Log.d("loadingcheck", "do7");
                                Log.i("PlayerKitController", "刷新tokenend");
                                myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
                            }

                            @Override
                            public void onTokenRefreshStart() {
                                startPlayLogUtils.refreshTokenStart();
                            }

                            @Override
                            public void onStart(String callTag) {
                            }

                            @Override
                            public void onTokenRefreshServiceFailure(int errCode, String errMsg, int serviceType) {
                                startPlayLogUtils.authDone(false);
                                startPlayLogUtils.refreshTokenEnd(false);
                                Log.i("PlayerKitController", "token业务失败 isAuthLoading = false");
                                notifyFailed(errCode, errMsg);
                                Log.d("loadingcheck", "do6");
                                Log.i("PlayerKitController", "刷新token业务end");
                                myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
                            }

                            @Override
                            public void onServiceFailure(int errCode, String errMsg, int serviceType) {
                                startPlayLogUtils.authDone(false);
                                Log.i("PlayerKitController", "鉴权业务失败 isAuthLoading = false");
                                notifyFailed(errCode, errMsg);
                                Log.d("loadingcheck", "do3");
                                Log.i("PlayerKitController", "业务失败end");
                                myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
                            }

                            @Override
                            public void onFeedBack(String feedBack) {
                                if (iPlayerCallBack != null) {
                                    iPlayerCallBack.onFeedBack(feedBack);
                                }
                            }
                        });
    }

    /**
     * Looks up the standby entry's type by exact URL equality, unlike onFailure's substring match.
     * It returns an empty string when the list is null, empty or has no matching entry.
     */
    private String getStepType(List<UrlEntity> standbyUrlList,String station) {
        String type="";
        if (standbyUrlList != null&&!standbyUrlList.isEmpty()) {
            for (UrlEntity urlEntity : standbyUrlList) {
                if (urlEntity.getUrl().equals(station)){
                    type=urlEntity.getType();
                    break;
                }
            }
        }
        return type;
    }

    /**
     * Only a cancel that AuthController confirms writes the cancel end log and calls loadingDone.
     * loadingDone then runs at once rather than through the Handler, and it also replays any
     * parked request.
     */
    public void cancelAuth() {
        boolean isCancel = AuthController.getInstance(mContext).cancelAuth(callTag);
        callTag = null;
        if (isCancel) {
            Log.i("PlayerKitController", "接口取消");
            startPlayLogUtils.endLog("2", String.valueOf(HttpErrorCode.AUTH_CONNECT_CANCEL));
            Log.d("loadingcheck", "do2");
            Log.i("PlayerKitController", "取消 isAuthLoading = false");
            Log.i("PlayerKitController", "cancel auth end");
            loadingDone();
        }
    }

    /**
     * For local resources, the ten codes listed below still fail normally. Any other code only
     * logs localErrorCode and switches to playing the local file through MESSAGE_LOCAL_DONE, with
     * no failure message or end log.
     */
    private void  notifyFailed(int errCode, String errMsg) {
           if (resourceType==VideoViewBuilder.ResourceType.local){
               switch (errCode) {
                   case HttpErrorCode.CARTOON_SOLD_OUT:
                   case HttpErrorCode.LOGIN_OUT:
                   case HttpErrorCode.AUDIO_SOLD_OUT:
                   case HttpErrorCode.ALBUM_SOLD_OUT:
                   case HttpErrorCode.LOGIN_EXPIRED:
                   case HttpErrorCode.REFRESH_TOKEN_ERROR:
                   case HttpErrorCode.DEVICE_LIMIT:
                   case HttpErrorCode.VIP_EXPIRED:
                   case HttpErrorCode.NOT_VIP:
                   case HttpErrorCode.CHINA_ONLY: break;
                   default:
                       startPlayLogUtils.localErrorCode(String.valueOf(errCode));
                       Message message = new Message();
                       message.what = MESSAGE_LOCAL_DONE;
                       myHandler.sendMessage(message);
                       return;
               }
           }
        Log.i("PlayerKitController", "通知失败--> errorCode" + errCode + "  alertMsg-->" + errMsg);
        // Online failures, and local ones with a listed code, go to the Handler as MESSAGE_FAILED,
        // followed by endLog "3" with the code.
        Message message = new Message();
        message.what = MESSAGE_FAILED;
        Bundle b = new Bundle();
        b.putInt("errorCode", errCode);
        b.putString("errorMsg", errMsg);
        message.setData(b);
        myHandler.sendMessage(message);
        startPlayLogUtils.endLog("3", String.valueOf(errCode));
    }

    /**
     * Only forwards the new token; the token is not stored here.
     */
    private void refreshTokenSuccess(TokenEntity tokenEntity) {
        if (iPlayerCallBack != null) iPlayerCallBack.onTokenRefreshed(tokenEntity);
    }

    /**
     * Releases first, which also cancels any auth, so the callback's onInitFailure sees no player
     * left.
     */
    private void alertError(int errCode, String errMsg) {
        releasePlayer();
        if (iPlayerCallBack != null) iPlayerCallBack.onInitFailure(errCode, errMsg);
    }

    /**
     * Called right after each agent is built, so events from the new agent reach this controller.
     */
    private void setListener() {
        if (absPlayerAgent != null) {
            absPlayerAgent.setOnPreparedListener(this);
            absPlayerAgent.setOnErrorListener(this);
            absPlayerAgent.setOnSeekCompleteListener(this);
            absPlayerAgent.setOnBufferingUpdateListener(this);
            absPlayerAgent.setOnCompletionListener(this);
            absPlayerAgent.setOnInfoListener(this);
            absPlayerAgent.setOnRenderingStartListener(this);
            absPlayerAgent.setOnSnapShotListener(this);
            absPlayerAgent.setOnTrackChangedListener(this);
            absPlayerAgent.setOnAudioFocusChangeListener(this);
            absPlayerAgent.setOnMediaEndListener(this);
            absPlayerAgent.setOnStutterListener(this);
            absPlayerAgent.setOnLogUpdateListener(this);
            absPlayerAgent.setOnVideoSizeChangedListener(this);
        }
    }


    public void pause() {
        if (absPlayerAgent != null) {
            absPlayerAgent.pause();
        }
    }

    /**
     * With releaseAudioFocus true, audio focus is also given up after pausing. Without an agent
     * nothing happens.
     */
    public void pause(boolean releaseAudioFocus) {
        if (absPlayerAgent != null) {
            absPlayerAgent.pause();
            if (releaseAudioFocus) {
                absPlayerAgent.releaseAudioFocus();
            }
        }
    }

    /**
     * Passes null to thirteen listener setters, so those events from a released agent no longer
     * reach this controller. releasePlayer calls it right after release().
     */
    public void releaseController() {
        if (absPlayerAgent != null) {
            absPlayerAgent.setOnPreparedListener(null);
            absPlayerAgent.setOnErrorListener(null);
            absPlayerAgent.setOnSeekCompleteListener(null);
            absPlayerAgent.setOnBufferingUpdateListener(null);
            absPlayerAgent.setOnCompletionListener(null);
            absPlayerAgent.setOnInfoListener(null);
            absPlayerAgent.setOnRenderingStartListener(null);
            absPlayerAgent.setOnSnapShotListener(null);
            absPlayerAgent.setOnTrackChangedListener(null);
            absPlayerAgent.setOnAudioFocusChangeListener(null);
            absPlayerAgent.setOnMediaEndListener(null);
            absPlayerAgent.setOnStutterListener(null);
            absPlayerAgent.setOnLogUpdateListener(null);
        }
    }

    /**
     * Order: cancel any running auth, release the agent, detach listeners, and set the agent to
     * null. The null agent makes the next createPlayer build a new one and makes the getters
     * return their defaults.
     */
    public void releasePlayer() {
        cancelAuth();
        if (absPlayerAgent != null) {
            Log.e("PlayerKitController", "======== 播放器释放 ========");
            Log.e("PlayerKitController", "releasePlayer-->" + absPlayerAgent.hashCode());
            absPlayerAgent.release();
            releaseController();
            absPlayerAgent = null;
        }
    }

    /**
     * Does nothing without an agent. The long overload below behaves the same way.
     */
    public void seekTo(int msec) {
        if (absPlayerAgent != null) {
            absPlayerAgent.seekTo(msec);
        }
    }

    public void seekTo(long msec) {
        if (absPlayerAgent != null) {
            absPlayerAgent.seekTo(msec);
        }
    }

    public void selectTrack(String value) {
        if (absPlayerAgent != null) {
            absPlayerAgent.selectTrack(value);
        }
    }

    public void setAudioStreamType(int type) {
        if (absPlayerAgent != null) {
            absPlayerAgent.setAudioStreamType(type);
        }
    }

    public void setDefaultAudioStreamType() {
        if (absPlayerAgent != null) {
            absPlayerAgent.setDefaultAudioStreamType();
        }
    }

    /**
     * Host replacements for onSwitchIP, tried in order from index 0. startAuth sets this back to
     * null, so the list has to be supplied after the current auth has started.
     */
    public void setIps(String[] ips) {
        this.ips = ips;
        if (ips != null && ips.length > 0) {
            Log.d("PlayerKitController", "ip列表为->" + Arrays.toString(this.ips));
        } else {
            Log.d("PlayerKitController", "ip为空");
        }
    }

    public void setLooping(boolean looping) {
        if (absPlayerAgent != null) {
            absPlayerAgent.setLooping(looping);
        }
    }

    /**
     * Returns the agent's answer, or false when no agent exists.
     */
    public boolean setPlaySpeed(float speed) {
        if (absPlayerAgent != null) {
            return absPlayerAgent.setPlaySpeed(speed);
        }
        return false;
    }

    public void setScaleMode(int scaleMode) {
        if (absPlayerAgent != null) {
            absPlayerAgent.setScaleMode(scaleMode);
        }
    }

    public void setScreenOnWhilePlaying(boolean screenOnWhilePlaying) {
        if (absPlayerAgent != null) {
            absPlayerAgent.setScreenOnWhilePlaying(screenOnWhilePlaying);
        }
    }

    /**
     * Applied on the next onPrepared, where it wins over both the skip position and the position
     * saved by an IP switch, and then resets to 0.
     */
    public void setStartPoint(long point) {
        this.startPoint = point;
    }

    public void setSurface(Surface surface) {
        if (absPlayerAgent != null) {
            absPlayerAgent.setSurface(surface);
        }
    }

    /**
     * The view must be a SurfaceView. This controller becomes its holder callback, which drives
     * surfaceHolder.
     */
    public void setSurfaceView(View surfaceView) {
        if (surfaceView != null) {
            ((SurfaceView) surfaceView).getHolder().addCallback(this);
        }
    }

    public void setVolume(float leftVolume, float rightVolume) {
        if (absPlayerAgent != null) {
            absPlayerAgent.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * May be null; each use below checks for null first.
     */
    public void setiPlayerCallBack(IPlayerCallBack iPlayerCallBack) {
        this.iPlayerCallBack = iPlayerCallBack;
    }

    public void start() {
        if (absPlayerAgent != null) {
            absPlayerAgent.start();
        }
    }

    /**
     * Always releases the current player first, which cancels any running auth. If AuthController
     * confirms the cancel, loadingDone clears isLoading, so the new request starts at once instead
     * of being parked. The return value is authPlayInfo's.
     */
    public boolean startPlayer(AuthRequestEntity authRequestEntity) {
        Log.i("PlayerKitController", "startPlayer");
        releasePlayer();
        Log.d("loadingcheck", "startplayer");
        return authPlayInfo(authRequestEntity);
    }

    /**
     * Stops the agent with true passed to stop; without an agent nothing happens.
     */
    public void stop() {
        if (absPlayerAgent != null) {
            absPlayerAgent.stop(true);
        }
    }

    /**
     * Only asks the agent to redraw. The new width and height are not used here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height) {
        if (absPlayerAgent != null) {
            absPlayerAgent.redraw();
            Log.i("PlayerKitController", "surfaceChanged2");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        // The holder is kept so that players built later can attach to it inside createPlayer.
        surfaceHolder = surfaceholder;
        Log.i("PlayerKitController", "absPlayerAgent:" + absPlayerAgent + " ," + "holder : " + surfaceholder);
        if (absPlayerAgent != null) {
            absPlayerAgent.setDisplay(surfaceholder);
        }
        Log.i("PlayerKitController", "surfaceCreated");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        if (absPlayerAgent != null) {
            Log.i("PlayerKitController", "surfaceDestroyed2");
            absPlayerAgent.setDisplay(null);
        }
        // Cleared so that a player created after this point is not handed a destroyed surface.
        surfaceHolder = null;
    }

    @Override
    public void onPrepared(AgentObj obj) {
        Log.i("PlayerKitController", "onPrepared");
        // Reaching prepare ends the start log with "1", whichever of the creation paths built the
        // player.
        startPlayLogUtils.endLog("1", "");
        if (resourceType == VideoViewBuilder.ResourceType.local && !isPreview) {
            // A local file has no server duration, so the player's duration is stored once it is
            // known.
            if (null != absPlayerAgent) duration = absPlayerAgent.getDuration();
        }
        if (iPlayerCallBack != null) {
            iPlayerCallBack.onFeedBack("kit onPrepared");
            iPlayerCallBack.onPrepared(obj);
        }
        // Start position priority is startPoint, then startSeek, then the skip position. For
        // example, with titles 90000, startSeek 30000 from an IP switch and startPoint 0, the
        // player seeks to 30000.
        if (startSeek != 0) videoTitle = startSeek;
        if (startPoint != 0) videoTitle = startPoint;
        if (videoTitle != 0) {
            if (absPlayerAgent != null) {
                Log.i("PlayerKitController", "片头");
                absPlayerAgent.autoSeekTo(videoTitle);
                // All three positions are reset only when the seek is made, so a later prepare
                // does not seek again.
                videoTitle = 0;
                startPoint = 0;
                startSeek = 0;
            }
        }
        // Auto play is only signalled through onAutoPlay. The controller does not call start
        // itself.
        if (isAutoPlay) {
            if (absPlayerAgent != null) {
                if (iPlayerCallBack != null) iPlayerCallBack.onFeedBack("kit autoPlay");
                if (iPlayerCallBack != null) iPlayerCallBack.onAutoPlay();
            }
        }
      // A prepared player ends the loading cycle, which lets a parked request run.
      myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
    }

    /**
     * Returns -1 when there is no agent.
     */
    public int getPlayState() {
        if (absPlayerAgent != null) return absPlayerAgent.getPlayState();
        return -1;
    }

    @Override
    public void onCompletion(AgentObj obj) {
        Log.i("PlayerKitController", "onCompletion" + absPlayerAgent.hashCode());
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onFeedBack("kit onCompletion");
            iPlayerCallBack.onCompletion(obj);
        }
    }

    @Override
    public void onSeekComplete(AgentObj obj) {
        Log.i("PlayerKitController", "onSeekComplete");
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onFeedBack("kit onSeekComplete");
            iPlayerCallBack.onSeekComplete(obj);
        }
    }

    /**
     * When a callback is set, its return value decides whether the error was handled, and loading
     * is not ended here. Without a callback, loading ends and false is returned.
     */
    @Override
    public boolean onError(AgentObj obj, int what, int extra) {
        Log.i("PlayerKitController", "onError" + what + "  " + absPlayerAgent.hashCode());
        startPlayLogUtils.endLog("4", String.valueOf(what));
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onFeedBack("kit onError what = " + what + "var3 = " + extra);
            return iPlayerCallBack.onError(obj, what, extra);
        } else {
          myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
            return false;
        }
    }

    /**
     * Only writes the end log "2" with a fixed code. No callback is called.
     */
    @Override
    public void onMediaEnd() {
        Log.i("PlayerKitController", "onMediaEnd");
        startPlayLogUtils.endLog("2", String.valueOf(6609));
    }

    /**
     * This overload has a long extra and returns nothing, unlike the int overload below, which
     * returns the callback's answer.
     */
    @Override
    public void onInfo(AgentObj obj, int what, long extra, float value) {
        if (iPlayerCallBack != null) {
            iPlayerCallBack.onFeedBack("kit onInfo2 var2 = " + what + " var3 = " + extra + "  var4 = " + value + " " + absPlayerAgent.hashCode());
            iPlayerCallBack.onInfo(obj, what, extra, value);
        }
    }

    @Override
    public boolean onError(AgentObj obj, int what, String message) {
        // Codes 100 and 111 are only reported as feedback and treated as handled, so neither an
        // end log nor the callback's onError runs for them.
        if (what == 100) {
            if (iPlayerCallBack != null)
                iPlayerCallBack.onFeedBack("---------> " + "阿里播放器硬解自动切换为软解");
            return true;
        } else if (what == 111) {
            if (iPlayerCallBack != null)
                iPlayerCallBack.onFeedBack("---------> " + "阿里播放器提示内存不足");
            return true;
        } else {
            Log.i("PlayerKitController", "onError2 what = " + what + "var3 = " + message);
            startPlayLogUtils.endLog("4", String.valueOf(what));
            if (null != iPlayerCallBack) {
                iPlayerCallBack.onFeedBack("kit onError2 what = " + what + "var3 = " + message);
                return iPlayerCallBack.onError(obj, what, message);
            } else {
              myHandler.sendEmptyMessage(MESSAGE_RETRY_AUTH);
                return false;
            }
        }
    }

    /**
     * Returns false when no callback is set, so the agent treats the info as unhandled.
     */
    @Override
    public boolean onInfo(AgentObj obj, int what, int extra, float value) {
        Log.i("PlayerKitController", "onInfo" + what + "------" + extra + " " + absPlayerAgent.hashCode());
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onFeedBack("kit onInfo var2 = " + what + " var3 = " + extra + "  var4 = " + value);
            return iPlayerCallBack.onInfo(obj, what, extra, value);
        } else
            return false;
    }

    /**
     * Forwards the buffering percentage to the callback.
     */
    @Override
    public void onBufferingUpdate(AgentObj obj, int percent) {
        Log.i("PlayerKitController", "onBufferingUpdate" + percent);
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onBufferingUpdate(obj, percent);
        }
    }

    /**
     * Snapshots are received but ignored.
     */
    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {
    }

    /**
     * Rendering start is received but not forwarded.
     */
    @Override
    public void onRenderingStart() {
    }

    /**
     * The focus events here and below are only passed on to the callback.
     */
    @Override
    public void onFocusStart() {
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onFocusStart();
        }
    }

    @Override
    public void onFocusPause() {
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onFocusPause();
        }
    }

    @Override
    public void onReleaseFocusPause() {
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onReleaseFocusPause();
        }
    }

    @Override
    public void onFocusVolume() {
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onFocusVolume();
        }
    }

    /**
     * Forwards the video size and sample aspect values to the callback unchanged.
     */
    @Override
    public void onVideoSizeChanged(AgentObj obj, int width, int height, int sarNum, int sarDen) {
        Log.i("PlayerKitController", "var2 = " + width + " , " + "var3 = " + height + " , " + "var4 = " + sarNum + " , " + "var5 = " + sarDen);
        if (null != iPlayerCallBack) {
            iPlayerCallBack.onVideoSizeChanged(obj, width, height, sarNum, sarDen);
        }
    }

    /**
     * State changes are received but ignored.
     */
    @Override
    public void onStateChanged(int state) {

    }

    /**
     * Returns an empty string when no agent exists.
     */
    public String getCurrentDefinitionByIndex(int index) {
        if (absPlayerAgent != null)
            return absPlayerAgent.getCurrentDefinitionByIndex(index);
        else return "";
    }

    /**
     * Returns false when no agent exists.
     */
    public boolean isPlaying() {
        Log.i("KIT", "boolean = " + (absPlayerAgent != null));
        if (absPlayerAgent != null)
            return absPlayerAgent.isPlaying();

        else return false;
    }

    /**
     * Restarts playback on the next host from ips. The URL is forced to http, its host text is
     * replaced with ips[ipIndex], the current position is saved for onPrepared, and the player is
     * rebuilt. With two entries, the first two calls switch and the third returns false.
     */
    @Override
    public boolean onSwitchIP() {
        Log.i("PlayerKitController", "切换地址");
        if (iPlayerCallBack != null) iPlayerCallBack.onFeedBack("kit 触发切地址");
        // Agents reporting cloud type 2 never switch hosts.
        if (absPlayerAgent.getCloudType() == 2) return false;
        if (null != ips && ips.length > 0) {
            if (TextUtils.isEmpty(currentUrl)) {
                return false;
            }
            Log.i("PlayerKitController", "ip 切换");
            try {
                URL url = new URL(currentUrl);
                String host = url.getHost();
                if (ipIndex < ips.length) {
                    // replace swaps every occurrence of the host text in the URL, not only the
                    // authority part.
                    String s = currentUrl.replace("https://", "http://").replace(host, ips[ipIndex]);
                    if (absPlayerAgent.getCurrentPosition() > 0) {
                        // The position is kept only when it is positive, and onPrepared seeks back
                        // to it.
                        startSeek = absPlayerAgent.getCurrentPosition();
                    }
                    // releasePlayer also nulls the agent, so createPlayer always builds a new
                    // agent of the stored type.
                    releasePlayer();
                    createPlayer(s);
                    Log.i("PlayerKitController", "ip 切换成功");
                    ipIndex++;
                    if (iPlayerCallBack != null) iPlayerCallBack.onSwitchIP();
                    return true;
                } else {
                    return false;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * The message shows ipIndex, the number of host switches made so far, and the definition if
     * one is set. The agent is stopped with that text and its current position, and then
     * alertError releases it.
     */
    @Override
    public void onStutterError() {
        if (absPlayerAgent != null)
            absPlayerAgent.errorStop(HttpErrorCode.STUTTER_TIME_OUT, "网络环境较差，请重新尝试 S:" + ipIndex + (TextUtils.isEmpty(definition) ? "" : " D:" + definition), absPlayerAgent.getCurrentPosition());
        alertError(HttpErrorCode.STUTTER_TIME_OUT, "网络环境较差，请重新尝试 S:" + ipIndex + (TextUtils.isEmpty(definition) ? "" : " D:" + definition));
    }

    /**
     * Stutter feedback text is passed to the callback's onFeedBack.
     */
    @Override
    public void onStutterFeedBack(String stutterFeedBack) {
        if (null != iPlayerCallBack) iPlayerCallBack.onFeedBack(stutterFeedBack);
    }

    /**
     * Log lines from the agent go to the callback with their level.
     */
    @Override
    public void onLog(int level, String log) {
        if (null != iPlayerCallBack) iPlayerCallBack.onLog(level, log);
    }

    /**
     * Returns false when no agent exists.
     */
    public boolean isPrepared() {
        if (absPlayerAgent != null)
            return absPlayerAgent.isPrepared();
        else
            return false;
    }

    /**
     * The results of a definition change, here and below, are only forwarded to the callback.
     */
    @Override
    public void onChangedSuccess(int defaultIndex) {
        if (null != iPlayerCallBack) iPlayerCallBack.onChangedSuccess(defaultIndex);
    }

    @Override
    public void onChangedFail(int defaultIndex, long errorCode) {
        if (null != iPlayerCallBack) iPlayerCallBack.onChangedFail(defaultIndex, errorCode);
    }

    @Override
    public void onAlertDefinitionDown() {
        if (null != iPlayerCallBack) iPlayerCallBack.onAlertDefinitionDown();
    }

    /**
     * Ends a loading cycle. If a request was parked meanwhile, the current player is released and
     * that request starts. authPlayInfo clears retryAuth, so it is replayed only once.
     */
    private void loadingDone() {
        Log.d("loadingcheck", "loadingDone");
        Log.i("PlayerKitController", "loadingDoness");
        isLoading = false;
        if (retryAuth != null) {
            Log.d("loadingcheck", "重新进入");
            Log.i("PlayerKitController", "loadingDone");
            releasePlayer();
            authPlayInfo(retryAuth);
        }
    }

    /**
     * Returns 0 when no agent exists.
     */
    public long getCurrentPosition() {
        if (absPlayerAgent != null) return absPlayerAgent.getCurrentPosition();
        else return 0;
    }

    /**
     * The server's duration wins whenever it is positive. For example, "12.7" was stored as 12700
     * and is returned even if the player reports something else. The player is asked only when the
     * stored value is 0.
     */
    public long getDuration() {
        if (absPlayerAgent == null) return 0;
        else {
            if (duration > 0) return duration;
            return absPlayerAgent.getDuration();
        }
    }

    public long getBufferPosition() {
        if (absPlayerAgent != null) return absPlayerAgent.getBufferPosition();
        else return 0;
    }

    /**
     * Picks the source by type. A non-preview local resource uses localUrl. playType 0 with an Ali
     * agent uses the video id, definition and play auth. Other playType 0 agents, and playType 1
     * or 2, use currentUrl, with the Host header for non-Ali agents. Any other playType sets
     * nothing and never prepares.
     */
    public void initDataSource() {
        if (resourceType == VideoViewBuilder.ResourceType.local && !isPreview) {
            // An empty localUrl only produces feedback and nothing is prepared, so onPrepared does
            // not fire for this player.
            if (!TextUtils.isEmpty(localUrl)) {
                if (null != iPlayerCallBack) iPlayerCallBack.onFeedBack("播放本地视频，本地url" + localUrl);
                absPlayerAgent.setDataSource(mContext, localUrl);
                absPlayerAgent.prepareAsync();
            } else if (null != iPlayerCallBack) {
                iPlayerCallBack.onFeedBack("本地url为空");
            }
        } else
            switch (playType) {
                case 0:
                    if (absPlayerAgent.getType() == VideoViewBuilder.VideoType.Ali.getValue()) {
                        absPlayerAgent.setDataSource(currentPlayInfoEntity.getVideoId(), definition, currentPlayInfoEntity.getPlayAuth());
                        absPlayerAgent.prepareAsync();
                        if (null != iPlayerCallBack) iPlayerCallBack.onFeedBack("播放器类型：" + absPlayerAgent.getType() + ",playType:" + playType + ",auth:" + currentPlayInfoEntity.getPlayAuth() + " ,vid:" + currentPlayInfoEntity.getVideoId());
                    } else {
                        absPlayerAgent.setDataSource(mContext, currentUrl, currentPlayInfoEntity.getHeaderHost());
                        Log.i("initDataSource", "currentUrl" + currentUrl);
                        Log.i("initDataSource", "host" + currentPlayInfoEntity.getHeaderHost());
                        Log.i("initDataSource", "mContext" + (mContext != null));
                        if (null != iPlayerCallBack) iPlayerCallBack.onFeedBack("播放器类型：" + absPlayerAgent.getType() + ",playType:" + playType + ",播放地址:" + currentUrl);
                        absPlayerAgent.prepareAsync();
                        // Stream type and screen-on are set only for URL sources, right after
                        // prepareAsync.
                        absPlayerAgent.setDefaultAudioStreamType();
                        absPlayerAgent.setScreenOnWhilePlaying(true);
                    }
                    break;
                case 1:
                case 2:
                    if (absPlayerAgent.getType() == VideoViewBuilder.VideoType.Ali.getValue()) {
                        absPlayerAgent.setDataSource(mContext, currentUrl);
                    } else {
                        absPlayerAgent.setDataSource(mContext, currentUrl, currentPlayInfoEntity.getHeaderHost());
                    }
                    if (null != iPlayerCallBack) iPlayerCallBack.onFeedBack("播放器类型：" + absPlayerAgent.getType() + ",playType:" + playType + ",播放地址:" + currentUrl);
                    Log.i("initDataSource", "currentUrl:" + currentUrl);
                    Log.i("initDataSource", "host:" + currentPlayInfoEntity.getHeaderHost());
                    Log.i("initDataSource", "mContext:" + (mContext != null));
                    absPlayerAgent.prepareAsync();
                    absPlayerAgent.setDefaultAudioStreamType();
                    absPlayerAgent.setScreenOnWhilePlaying(true);
                    break;
            }

    }

    /**
     * Turns the network error codes listed here into user-facing texts. Any other code gets the
     * generic default text. Service failures do not use this and pass the server's message
     * instead.
     */
    public String getAlertText(int errorCode) {
        String info;
        switch (errorCode) {
            case HttpErrorCode.AUTH_CONNECT_TIMEOUT:
                info = "连接超时，请检查网络连接";
                break;
            case HttpErrorCode.AUTH_SOCKET_TIMEOUT:
                info = "响应超时，请检查网络连接";
                break;
            case HttpErrorCode.AUTH_UNKNOWN_HOST:
                info = "解析地址异常，请检查网络连接或防火墙设置";
                break;
            case HttpErrorCode.AUTH_JSON:
                info = "数据解析异常，请检查防火墙设置";
                break;
            case HttpErrorCode.AUTH_UNKNOWN:
                info = "未知网络异常，请检查网络连接";
                break;
            case HttpErrorCode.NET_ERROR:
                info = "无网络连接，请检查网络配置";
                break;
            default:
                info = "未知异常，请检查网络连接";
                break;
        }
        return info;
    }
}
