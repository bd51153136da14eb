/*
 * Splash screen activity. On a cold start it resets per-launch preferences, runs upgrade cleanups
 * and parses push-notification extras. It then starts config, user, home and recommendation
 * requests through presenters and RetrofitManager, and plays a Lottie animation with a bundled
 * sound. When the sound completes, errors or cannot be loaded, routeOnLaunch either dispatches a
 * deep link through SplashSchemeDispatcher or goes on to login, app-model selection or toHome2.
 * toHome2 hands the data that callbacks have stored in fields by then to the next screen as
 * ARouter extras. Pay and device-setup screens are opened for a result, and onActivityResult
 * resumes at toHome2.
 */
package com.zalnenia.client.phone.activity.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import adverts.AdvertCallback;
import app.listener.blacklist.BlackListPresenter;
import view.ConfigView;
import app.home2.HomeView;
import app.setting.view.QueryAllDataCallback;
import userinfo.UserInfoPresenter;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.presenter.HomePresenter;
import com.zalnenia.client.phone.activity.splash.presenter.SplashPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.PushManagerEntity;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.model.MomentPublishConfigFetcher;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.parent.util.LaunchCounterUtil;
import com.zalnenia.client.phone.services.OpenScreenDownLoadService;
import com.zalnenia.client.phone.services.UpgradeDeleteOldJalleVelCacheDataService;
import com.zalnenia.client.phone.services.UpgradeDeleteService;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.LaunchLogReporter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.utils.user.UserLoginHelper;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.GrowTreePrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.UserConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.eventlog.ZalneniaEventManager;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.home.HomeRcmdDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述：开屏页面
 */
public class SplashActivity extends BaseActivity implements AdvertCallback, ConfigView, HomeView, QueryAllDataCallback {
    private static final String TAG = "SplashActivity";
    /**
     * JSON keys read from the push payload in handlePushOpen and passed to JPush's
     * notification-open report.
     */
    private static final String MSG_ID_KEY = "msg_id";
    private static final String ROM_TYPE_KEY = "rom_type";
    private static final String N_EXTRAS_KEY = "n_extras";

    /**
     * Animation view whose height initView sets from the screen width; playSplashMedia loads
     * splash.json into it on every start.
     */
    @BindView(R.id.lottie)
    LottieAnimationView lottie;
    /**
     * Sound toggle, made visible only once the splash sound is prepared; its icon mirrors the
     * GuidePrefs show-volume flag.
     */
    @BindView(R.id.ivVolume)
    ImageView ivVolume;
    /**
     * Presenters are created in onCreate after the early-exit check, so they stay null when
     * onCreate routes straight home; onDestroy null-checks them for that case.
     */
    private SplashPresenter splashPresenter;
    private UserInfoPresenter userPresenter;
    private HomePresenter homePresenter;
    /**
     * Requests the full config data in onSaveUserInfo; the result arrives in onAllDataQueried and
     * is stored as blacklist data.
     */
    private BlackListPresenter configPresenter;
    /**
     * Set true in onPrepared and false when playSplashMedia releases the previous player; both
     * volume setters check it before calling setVolume.
     */
    private boolean mediaPrepared;
    /**
     * Raw push payload: the intent data URI string when present, otherwise the JMessageExtra
     * extra; empty means handlePushOpen stops before parsing.
     */
    private String pushMessage;
    /**
     * Intent data captured in onCreate, forwarded as schemeData by toHome2 and cleared there after
     * navigation.
     */
    private Uri schemeUri;
    /**
     * Filled asynchronously by onHomeDataLoaded and the getHomeRcmdData observer; toHome2 forwards
     * whatever has arrived at navigation time, which may still be null.
     */
    private List<HomeDataEntity> homeDataEntities;
    private HomeRcmdDataEntity homeRcmdData;

    /**
     * Keeps the download repair in initData to at most one run per activity instance, since
     * initData runs on every onStart.
     */
    private boolean downloadRepairDone;

    /**
     * Version code stored before this launch; checkVersionUpgrade reads it before saving the
     * current code, then the upgrade cleanups and the initData repair compare against it.
     */
    private int oldVersion;
    /**
     * Created by playSplashMedia, released there before re-creation and again in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Reads the language from LanguagePrefs, which saveSettingInfo sets to 2 or 1; the value is
     * passed to every home data request.
     */
    private int getFilterLang() {
        return LanguagePrefs.getInstance(application).getLanguage();
    }

    private int getVipState() {
        return VipManager.getInstance().getVipState();
    }

    /**
     * Does nothing unless the user is logged in, VipManager does not restrict downloads and hasNet
     * is set; then the default video is deleted and downloaded again.
     */
    private void resumeDownloads() {
        if (isLogin() && !VipManager.getInstance().isDownloadRestricted() && hasNet) {
            DownloadRepository.getInstance().getFirstCompleted();
            DownloadUtils.getInstance(this).deleteDefaultVideo();
            DownloadUtils.getInstance(this).downloadDefaultVideo();
        }
    }

    /**
     * Called from onStart, so the download resume and the splash media restart each time the
     * activity becomes visible.
     */
    private void initData() {
        resumeDownloads();
        playSplashMedia();
        // oldVersion is set by checkVersionUpgrade in onCreate; a stored code of 35 or lower
        // triggers the repair once, off the main thread on the single download executor.
        if (!downloadRepairDone && oldVersion <= 35) {
            downloadRepairDone = true;
            SysUtil.getSingleThreadExecutorDownload().submit(new Runnable() {
                @Override
                public void run() {
                    // Removes files in the VOD directory whose names don't end in .mp4 before the
                    // download records are reset.
                    SysUtil.deleteDirectoryNotSuffix(StoragePaths.getVodDir(application), ".mp4");
                    List<GreenDownLoad> greenDownLoads = queryDownloadUnFinishEpisode();
                    if (greenDownLoads != null && !greenDownLoads.isEmpty()) {
                        for (GreenDownLoad greenDownLoad : greenDownLoads) {
                            // Only partial downloads are reset: progress 42 becomes 0 and is
                            // written back, while 0 and 100 are left as they are.
                            if (greenDownLoad.getMProgress() != 0 && greenDownLoad.getMProgress() != 100) {
                                greenDownLoad.setMProgress(0);
                                updateDownload(greenDownLoad);
                            }
                        }
                    }
                }
            });
        }
    }

    private void initView() {
        // Sets the animation height to 1080/1920 of the screen width; with integer math a
        // 1080-pixel-wide screen gives 1080*1080/1920 = 607.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) lottie.getLayoutParams();
        lp.height = ScreenUtils.getScreenWidth(this) * 1080 / 1920;
        // A true show-volume flag means the sound is muted, so the closed-voice icon is shown.
        ivVolume.setImageResource(GuidePrefs.getInstance(application).isShowVolume() ? R.drawable.splash_video_voice_close : R.drawable.splash_video_voice_open);
    }

    /**
     * 升级后删除缓存内容
     */
    private void clearOldJalleVelCache(int oldVersion) {
        // The current code is only logged; the cache-removal service starts for any stored version
        // below 66, for example 65.
        int systemCode = SysUtil.getVersionCode(this);
        saveLocalLog("执行删除缓存数值==oldVersion==" + oldVersion + "==currentSystemCode==" + systemCode);
        if (oldVersion < 66) {
            saveLocalLog("执行删除缓存动作");
            Intent intent = new Intent(this, UpgradeDeleteOldJalleVelCacheDataService.class);
            startService(intent);
        }
    }

    private void clearOldCacheOnUpgrade(int oldVersion) {
        int systemCode = SysUtil.getVersionCode(this);
        saveLocalLog("执行删除缓存数值==oldVersion==" + oldVersion + "==currentSystemCode==" + systemCode);
        // Fires only when the running build is exactly 50 and the stored one is lower: 48 to 50
        // starts the service, while 48 to 51 does not.
        if (systemCode == 50 && oldVersion < 50) {
            saveLocalLog("执行删除缓存动作");
            Intent intent = new Intent(this, UpgradeDeleteService.class);
            startService(intent);
        }
    }

    /**
     * Returns at once for null settings. For users without a valid VIP, a filterLang of "2" is
     * reset to "0" and written into the entity as JSON. The entity is saved locally and, when
     * online, sent to the server with the token or without it when logged out.
     */
    private void checkVipFilterLang(SettingEntity mSettingEntity, SettingInfo settingInfo) {
        if (settingInfo == null) {
            return;
        }
        Log.i(TAG, "---checkIsVipValidChangeContentModel---settingInfo filterLang:: " + settingInfo.getFilterLang());
        if (!VipManager.getInstance().isVipValid()) {
            Log.i(TAG, "---checkIsVipValidChangeContentModel---vip--isNotValid---");
            String mFilterLang = settingInfo.getFilterLang();
            Log.i(TAG, "---checkIsVipValidChangeContentModel---vip--isNotValid---userFilterLang: " + mFilterLang);
            if (mFilterLang.equals(String.valueOf(2))) {
                settingInfo.setFilterLang(String.valueOf(0));
                mSettingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
                saveSettingInfoDb(mSettingEntity);
                if (NetworkUtil.isConnected(application)) {
                    if (isLogin()) {
                        userPresenter.saveSettingByKey(getToken(), mSettingEntity);
                    } else {
                        userPresenter.saveSetting(mSettingEntity);
                    }
                }
            }
        }
    }

    private void requestHomeData() {
        saveLocalLog("启动页获取首页数据");
        // Both home requests use page 1 and a device value of 23 on phones or 27 otherwise;
        // results come back through onHomeHpDataLoaded and onHomeDataLoaded.
        homePresenter.loadHpData(1, ZalneNiaApplication.isPhone() ? 23 : 27, getFilterLang(), 0, getVipState());
        homePresenter.loadHomeData(ZalneNiaApplication.isPhone() ? 23 : 27, getVipState(), getFilterLang(), true, false);
    }

    // 获取用户特征数据
    private UserAttrEntity userAttr = null;

    /**
     * Called only for logged-in users; a null response leaves both the prefs copy and the field
     * unchanged, and the observer is tied to lifecycleOwner.
     */
    private void fetchUserAttr() {
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity entity) {
                if (entity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).saveUserAttr(entity);
                    userAttr = entity;
                }
            }
        }, lifecycleOwner);
    }

    // 开屏动画数据是否获取成功
    private boolean openScreenReady = false;

    /**
     * Runs first in onCreate, so pushType is known before the early-exit check that sends pushType
     * 1 straight home.
     */
    private void handlePushOpen() {
        // 当前处理点击动作
        Log.d(TAG, "用户点击打开了通知");
        saveLocalLog("---handleOpenClick()---state1--");
        Log.i("PushState", "state1");
        //清空角标
        JPushInterface.setBadgeNumber(getApplicationContext(), 0);
        // The extras give the push type from the "push" int extra (0 when absent) and the extras
        // bean parsed from JPush's EXTRA_EXTRA string.
        if (getIntent().getExtras() != null) {
            saveLocalLog("---handleOpenClick()---PushState--state2--");
            Log.i("PushState", "state2");
            String extras = getIntent().getExtras().getString(JPushInterface.EXTRA_EXTRA);
            pushType = getIntent().getIntExtra("push", 0);
            Log.i("PushState", "push-->" + pushType);
            nExtrasBean = GsonUtils.fromJson(extras, PushManagerEntity.NExtrasBean.class);
            Log.i("PushState", "nExtrasBean-->" + nExtrasBean);

        }
        // A data URI takes precedence; the JMessageExtra extra is read only when no URI string was
        // found.
        if (getIntent().getData() != null) {
            Log.i("PushState", "state3");
            saveLocalLog("---handleOpenClick()---PushState--state3--");
            pushMessage = getIntent().getData().toString();
            Log.i("PushState", "pushReceivedMessagesData1111-->" + pushMessage);
        }
        if (TextUtils.isEmpty(pushMessage) && getIntent().getExtras() != null) {
            Log.i("PushState", "state4");
            saveLocalLog("---handleOpenClick()---PushState--state4--");
            pushMessage = getIntent().getExtras().getString("JMessageExtra");
            Log.i("PushState", "pushReceivedMessagesData2222-->" + pushMessage);
        }
        Log.w(TAG, "msg content is " + pushMessage);

        // Without a payload, the source header and pushManagerEntity are left untouched.
        if (TextUtils.isEmpty(pushMessage))
            return;
        try {
            //event_log统计
            ZalneniaEventManager.upDateHeader("sstp", "push");
            RetrofitManager.getInstance().setSstp("push");
            Log.i("PushState", "state5");
            saveLocalLog("---handleOpenClick()---PushState--state5--");
            pushManagerEntity = GsonUtils.fromJson(pushMessage, PushManagerEntity.class);
            JSONObject jsonObject = new JSONObject(pushMessage);
            // 当前处理点击事件，对推送进行上报，在上传点击报告
            JPushInterface.reportNotificationOpened(this, jsonObject.optString(MSG_ID_KEY), (byte) jsonObject.optInt(ROM_TYPE_KEY));
            Log.i("PushState", "state6");
            saveLocalLog("---handleOpenClick()---PushState--state6--");
        } catch (Exception e) {
            Log.i("PushState", "state7");
            saveLocalLog("---handleOpenClick()---PushState--state7--error--e:" + e.toString());
            Log.w(TAG, "parse notification error--e:" + e.toString());
            e.printStackTrace();
        }
        Log.i("PushState", "state8");
        saveLocalLog("---handleOpenClick()---PushState--state8--");
    }

    // 新推送数据Bean
    private PushManagerEntity pushManagerEntity = null;
    private PushManagerEntity.NExtrasBean nExtrasBean = null;
    private int pushType = 0;

    /**
     * Set by onHomeHpDataLoaded and forwarded by toHome2 as mHomeHpDataEntity.
     */
    private HomeHpDataEntity homeHpData = null;

    /**
     * 播放开屏动画及音效
     */
    private void playSplashMedia() {
        // Each call restarts the animation and builds a fresh player; the end paths (completion,
        // player error, setup failure) all lead to routeOnLaunch.
        lottie.setAnimation("splash.json");
        lottie.playAnimation();
        // Releases the player from an earlier onStart and clears mediaPrepared so the volume calls
        // ignore the old instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPrepared = false;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor descriptor = getAssets().openFd("splash.mp3");
            mediaPlayer.reset();
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // The descriptor can be closed once setDataSource returns, because the player has
            // taken the offset and length it needs.
            descriptor.close();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener for that error.
                    routeOnLaunch();
                    return true;
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // mediaPrepared must be set first because applyVolumeSetting checks it; the
                    // volume is applied before start so a muted preference holds from the first
                    // sound.
                    mediaPrepared = true;
                    applyVolumeSetting();
                    saveLocalLog("OnPrepared");
                    mp.start();
                    ivVolume.setVisibility(View.VISIBLE);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The normal exit: leaving the splash once the sound has finished.
                    routeOnLaunch();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A missing or unreadable splash.mp3 routes at once and returns before prepareAsync,
            // so no listener fires for this player.
            routeOnLaunch();
            Toast.makeText(ZalneNiaApplication.getInstance(), "资源文件有误", Toast.LENGTH_SHORT).show();
            return;
        }
        // Preparation is asynchronous; onPrepared starts playback and shows the volume icon.
        mediaPlayer.prepareAsync();
    }

    /**
     * Filled from sys config; while true, toHome2 opens the main-device setup screen for a result
     * instead of navigating home.
     */
    private boolean needCfmPd = false;

    @Override
    public void onSysConfig(SysConfigEntity sysConfig) {
        // A null config is treated as no confirmation needed.
        if (sysConfig == null) {
            needCfmPd = false;
        } else {
            needCfmPd = sysConfig.isNeedCfmPd();
        }
        saveLocalLog("---renderSysConfigMap--needCfmPd: " + needCfmPd);
    }

    @Override
    public void onAdvertConfig(AdvertConfigEntity advertConfig) {

    }

    /**
     * 本地文件是否真实存在
     */
    private boolean isLocalFileExist(String localPath) {
        // An empty path returns false without touching the file system.
        if (!TextUtil.isEmpty(localPath)) {
            return FileUtil.isFileExist(localPath);
        }
        return false;
    }

    /**
     * 进入首页
     */
    private void routeOnLaunch() {
        Log.i("---Shared_Reflux---", "--SplashActivity---jumpToHome---");
        // A URI accepted by SplashSchemeDispatcher selects a deep-link target by type. Branches
        // that return skip the launch counter and the login or home routing below. Unmatched
        // types, or branches whose ids are missing, fall through to that routing.
        Uri mUri = getIntent().getData();
        if (SplashSchemeDispatcher.getInstance().dispatchMessage(mUri)) {
            String pathKey = SplashSchemeDispatcher.getInstance().getType();
            Log.i("---Shared_Reflux---", "----SplashActivity----jumpToHome----type: " + pathKey);
            // Type "2" opens the pay page for result 10027 and does not finish; on RESULT_OK
            // onActivityResult continues to home.
            if ("2".equals(pathKey)) {
                ARouter.getInstance()
                        .build("/activity/pay2.0")
                        .withString("url", SplashSchemeDispatcher.getInstance().getTarget())
                        .withBoolean("isNeedResult", true)
                        .navigation(this, 10027);
                return;
            } else if ("3".equals(pathKey)) {
                ParentRouter.openDubPlayerIpByBcIp("", SplashSchemeDispatcher.getInstance().getTarget());
                finish();
                return;
            } else if ("4".equals(pathKey)) {
                //学习机模式不跳转
                if (ZalneNiaApplication.isLearningMachine()) {
                    saveLocalLog("---learningMachine--skip---");
                } else {
                    Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                    String ip_id = mParams.getOrDefault("bcDramaId", "");
                    // videoId is converted with TextUtil.toInt when present, otherwise 0.
                    int playId = mParams.containsKey("videoId") ? TextUtil.toInt(mParams.get("videoId")) : 0;
                    String seasonId = mParams.getOrDefault("bcSeasonId", "");
                    ParentRouter.openDubPlayerIpSeason("", SplashSchemeDispatcher.getInstance().getTarget(), ip_id, playId, seasonId);
                    finish();
                    return;
                }
            } else if (TextUtils.equals("topic_ip", pathKey)) {
                //IP主题页
                String bcDramaId = SplashSchemeDispatcher.getInstance().getParams().getOrDefault("bcDramaId", "");
                // Only a positive id opens the IP topic page; an empty or non-positive id falls
                // through to normal routing.
                int ipId = TextUtil.isEmpty(bcDramaId) ? 0 : TextUtil.toInt(bcDramaId);
                Log.i("---Shared_Reflux---", "--ipId: " + ipId);
                if (ipId > 0) {
                    ParentRouter.openIpTopics("", ipId, 0);
                    finish();
                    return;
                }
            } else if (TextUtils.equals("topic_movie", pathKey)) {
                //电影主题页
                String bcDramaId = SplashSchemeDispatcher.getInstance().getParams().getOrDefault("bcDramaId", "");
                // Same rule as the IP topic: a positive film id opens the page, otherwise normal
                // routing follows.
                int ipId = TextUtil.isEmpty(bcDramaId) ? 0 : TextUtil.toInt(bcDramaId);
                Log.i("---Shared_Reflux---", "--filmId: " + ipId);
                if (ipId > 0) {
                    ParentRouter.openFilmTopicsByName("", ipId, 0, "");
                    finish();
                    return;
                }
            } else if (TextUtils.equals("playlist_detail", pathKey)) {
                //歌单详情
                String bcDramaId = SplashSchemeDispatcher.getInstance().getParams().getOrDefault("bcDramaId", "");
                // The playlist id is only logged; routing then continues with the normal launch
                // steps.
                String playListId = TextUtil.renderString(bcDramaId);
                Log.i("---Shared_Reflux---", "--playListId: " + playListId);
            } else if (TextUtils.equals("playlist_mask_detail", pathKey)) {
                //电台详情
                String bcDramaId = SplashSchemeDispatcher.getInstance().getParams().getOrDefault("bcDramaId", "");
                // As with playlist details, the id is only logged before normal routing.
                String playListId = TextUtil.renderString(bcDramaId);
                Log.i("---Shared_Reflux---", "--playListId: " + playListId);
            } else if (TextUtils.equals("growthmoments", pathKey)) {
                ParentRouter.openUserFamilyHomeTab(0);
                finish();
                return;
            } else if (TextUtils.equals("growthmoments_detail", pathKey)) {
                ParentRouter.openMomentPublishFrom(this, fromPage);
                finish();
                return;
            } else if (TextUtils.equals("growthmoments_public_dubbing", pathKey)) {
                Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                String scene = mParams.getOrDefault("scn", "");
                String source_id = mParams.getOrDefault("sid", "");
                // Both scene and source id are required. The config fetch is asynchronous and this
                // branch doesn't return, so normal routing continues while openPublishMoment may
                // still run when the fetch replies.
                if (!TextUtil.isEmpty(scene) && !TextUtil.isEmpty(source_id)) {
                    // 调用接口获取配置数据
                    MomentPublishConfigFetcher.fetch(scene, source_id, pair -> openPublishMoment(pair));
                }
            } else if (TextUtils.equals("growthmoments_public_open_dubbing", pathKey)) {
                // 打开发布页面
                if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                } else {
                    Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                    Bundle bundle = new Bundle();
                    bundle.putString("scn", mParams.getOrDefault("scn", ""));
                    bundle.putString("sid", mParams.getOrDefault("sid", ""));
                    bundle.putString("wordLibId", mParams.getOrDefault("wordLibId", ""));
                    UserLoginHelper.prepareDispatch(this, pathKey, bundle, true);
                    finish();
                }
            } else if (TextUtils.equals("reading_growth_work", pathKey)) {
                // Offline, this returns after the toast without navigating or finishing, which
                // leaves the splash screen open.
                if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                ParentRouter.openEvaluationCardOpen("", mParams.getOrDefault("scn", ""),
                        mParams.getOrDefault("sid", ""),
                        mParams.getOrDefault("pubUid", ""),
                        mParams.getOrDefault("pubChdId", ""), null);
                finish();
                return;
            } else if (TextUtils.equals("growthmoments_detail_v2", pathKey)) {
                Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                String publish_uid = mParams.getOrDefault("uid", "");
                Log.i("---Shared_Reflux---", "--uid: " + publish_uid);
                String publish_id = mParams.getOrDefault("detailid", "");
                Log.i("---Shared_Reflux---", "--detailid: " + publish_id);
                ParentRouter.openMomentDetails("", publish_uid, publish_id, "", false);
                finish();
                return;
            } else if (TextUtils.equals("share_episode", pathKey)) {
                Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                int ipId = 0;
                int dramaId = 0;
                int sId = 0;
                // Any of ipId, sid or dramaid that is missing stays 0; the values are passed in
                // ipId, sid, dramaid order.
                if (mParams.containsKey("ipId")) {
                    ipId = TextUtil.toInt(mParams.get("ipId"));
                }
                if (mParams.containsKey("sid")) {
                    sId = TextUtil.toInt(mParams.get("sid"));
                }
                if (mParams.containsKey("dramaid")) {
                    dramaId = TextUtil.toInt(mParams.get("dramaid"));
                }
                Log.i("---Shared_Reflux---", "--IP_VIDEO----dramaid: " + dramaId + "---ipId: " + ipId + "---sid: " + sId);
                ParentRouter.openAnimationPlayerSeason("", ipId, sId, dramaId);
                finish();
                return;
            } else if (TextUtils.equals("share_film", pathKey)) {
                Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                int movieId = 0;
                if (mParams.containsKey("movieid")) {
                    movieId = TextUtil.toInt(mParams.get("movieid"));
                }
                Log.i("---Shared_Reflux---", "--FILM_VD----movieId: " + movieId);
                ParentRouter.openAnimationPlayer("", movieId);
                finish();
                return;
            } else if (TextUtils.equals("share_album", pathKey)) {
                Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                int albumId = 0;
                int songType = 0;
                if (mParams.containsKey("albumId")) {
                    albumId = TextUtil.toInt(mParams.get("albumId"));
                }
                if (mParams.containsKey("songType")) {
                    songType = TextUtil.toInt(mParams.get("songType"));
                }
                Log.i("---Shared_Reflux---", "--ALBUM----albumId: " + albumId + "---songType: " + songType);
                ParentRouter.openXunTingDetail(albumId, songType);
                finish();
                return;
            } else if (TextUtils.equals("share_audio", pathKey)) {
                Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                int albumId = 0;
                int songType = 0;
                int lang = 0;
                // songid and audioInfoId fill the first two int arguments, rssType defaults to
                // LISTEN_VD, and a missing lang stays 0.
                if (mParams.containsKey("songid")) {
                    albumId = TextUtil.toInt(mParams.get("songid"));
                }
                if (mParams.containsKey("audioInfoId")) {
                    songType = TextUtil.toInt(mParams.get("audioInfoId"));
                }
                String rss_type = mParams.getOrDefault("rssType", "LISTEN_VD");
                if (mParams.containsKey("lang")) {
                    lang = TextUtil.toInt(mParams.get("lang"));
                }
                Log.i("---Shared_Reflux---", "--AUDIO----songId: " + albumId + "---audioInfoId: " + songType + "---rssType: " + rss_type + "---lang: " + lang);
                ParentRouter.openMixAudioPlayer(rss_type, albumId, songType, lang);
                finish();
                return;
            } else if (TextUtils.equals("article_detail", pathKey)) {
                Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                String articleId = mParams.getOrDefault("articleId", "");
                Log.i("---Shared_Reflux---", "--ARTICLE_DETAIL----articleId: " + articleId);
                ParentRouter.openStrategyDetail("", articleId, "");
                finish();
                return;
            } else if (TextUtils.equals("guide_detail", pathKey)) {
                Map<String, String> mParams = SplashSchemeDispatcher.getInstance().getParams();
                String strategyId = mParams.getOrDefault("strategyId", "");
                Log.i("---Shared_Reflux---", "--GUIDE_DETAIL----strategyId: " + strategyId);
                ParentRouter.openStrategyGuideDetail(this, "", strategyId, false, "");
                finish();
                return;
            }

        }

        // Reached when no deep link handled the launch; the launch is counted before choosing
        // between login, app-model selection and home.
        GuidePrefs.getInstance(application).incrementLaunchNum();
        if (ZalneNiaApplication.isLearningMachine()) {//学习机
            // Learning machines go to the one-tap login page when GuidePrefs asks for the login
            // dialog, and straight home otherwise.
            if (GuidePrefs.getInstance(application).isShowLoginDialog()) {
                toAliLogin();
            } else {
                toHome2();
            }
        } else {//App
            // The model-selection page opens only when no model was chosen before, setup is
            // required and no app model is stored; any other combination goes home.
            if (!SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isHadChoiceAppModel() && SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).isNeedSetModel() && TextUtil.isEmpty(SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getAppModel())) {
                //需要设置 模式
                ARouter.getInstance().build("/activity/parent/app_model_land").navigation();
                finish();
            } else {
                toHome2();
            }
        }
    }

    private void openPublishMoment(Pair pair) {
        // 发布页面
        if ((Boolean) pair.first) {
            Object second = pair.second;
            if (second != null) {
                ParentRouter.openMomentPublishWithConfig(this, (PublishMomentConfigInfoVO) second);
                finish();
            }
        }
    }

    @OnClick(R.id.ivVolume)
    public void onViewClicked() {
        // Toggles the stored flag and applies the matching volume at once: a true (muted) flag
        // becomes false with full volume and the open icon, and the reverse.
        saveLocalLog("-----setVolume---Clicked--isNoVolume: " + GuidePrefs.getInstance(application).isShowVolume());
        if (GuidePrefs.getInstance(application).isShowVolume()) {
            ivVolume.setImageResource(R.drawable.splash_video_voice_open);
            GuidePrefs.getInstance(application).setShowVolume(false);
            setPlayerVolume(true);
        } else {
            ivVolume.setImageResource(R.drawable.splash_video_voice_close);
            GuidePrefs.getInstance(application).setShowVolume(true);
            setPlayerVolume(false);
        }
    }

    private void setPlayerVolume(boolean mute) {
        // true sets the volume to 1.0 and false sets it to 0.0; the call is ignored until the
        // player is prepared, and setVolume errors are swallowed.
        if (mediaPlayer == null || !mediaPrepared) return;
        try {
            if (mute) {
                mediaPlayer.setVolume(1.0f, 1.0f);
            } else {
                mediaPlayer.setVolume(0.0f, 0.0f);
            }
        } catch (Exception ignored) {
        }
    }

    private void checkVersionUpgrade() {
        // Must run before initData reads oldVersion. The stored code is overwritten only after
        // both cleanups have seen the old value, so the next launch compares against the current
        // code.
        oldVersion = GuidePrefs.getInstance(application).getVersionCode();
        saveLocalLog("老版本oldVersion: " + oldVersion);
        // 升级后清除缓存文件
        clearOldJalleVelCache(oldVersion);
        //升级产品版本清除缓存
        clearOldCacheOnUpgrade(oldVersion);
        int currentVersionCode = SysUtil.getVersionCode(this);
        if (oldVersion != currentVersionCode) {
            GuidePrefs.getInstance(application).setVersionCode(currentVersionCode);
        }
    }

    private void applyVolumeSetting() {
        saveLocalLog("---setVolume--isNoVolume: " + GuidePrefs.getInstance(application).isShowVolume());
        // Skipped for a finishing or destroyed activity and for an unprepared player; a true
        // show-volume flag means silence, otherwise full volume.
        if (mediaPlayer != null && !isFinishing() && !isDestroyed() && mediaPrepared) {
            try {
                if (GuidePrefs.getInstance(application).isShowVolume()) {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                } else {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startOpenScreenDownload(int type, String url) {
        // Passes the type and URL to OpenScreenDownLoadService as the "type" and "download_url"
        // extras.
        Intent service = new Intent(this, OpenScreenDownLoadService.class);
        service.putExtra("type", type);
        service.putExtra("download_url", url);
        startService(service);
    }

    private void saveSettingInfo(SettingEntity mSettingEntity) {
        // A missing entity or empty JSON stores the defaults. A parse failure is logged and saves
        // nothing. A parsed setting is saved, and the language becomes 2 when isPriorityEnglish is
        // set, otherwise 1.
        if (mSettingEntity == null || TextUtils.isEmpty(mSettingEntity.getSettingInfo())) {
            saveDefaultSettingInfoDb();
        } else {
            SettingInfo settingInfo = null;
            try {
                settingInfo = GsonUtils.fromJson(mSettingEntity.getSettingInfo(), SettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (settingInfo != null) {
                saveSettingInfoDb(mSettingEntity);
                LanguagePrefs.getInstance(application).setLanguage(settingInfo.isPriorityEnglish ? 2 : 1);
            }
        }
    }

    private void toHome2() {
        saveLocalLog("---toHome()---needCfmPd: " + needCfmPd);
        // A pending confirmation opens device setup for result 10035 and returns without
        // finishing; onActivityResult clears the flag and calls back here.
        if (needCfmPd) {
            ParentRouter.openMainDeviceSet(this, true, false, 10035);
            needCfmPd = false;
            return;
        }
        // isChildPlayList is checked before isChildGrowthMap; only the growth map and home routes
        // receive the preloaded data and push beans.
        if (isChildPlayList()) {
            ARouter.getInstance().build("/activity/child/playlist/mine/main").navigation();
        } else if (isChildGrowthMap()) {
            ARouter.getInstance()
                    .build("/activity/parent/growth/child_phase_map")
                    .withObject("homeDataEntities", homeDataEntities)
                    .withObject("homeRcmdData", homeRcmdData)
                    .withObject("pushManagerEntity", pushManagerEntity)
                    .withObject("nExtrasBean", nExtrasBean)
                    .withObject("mUserAttrEntity", userAttr)
                    .withObject("mHomeHpDataEntity", homeHpData)
                    .withString("schemeData", schemeUri != null ? schemeUri.toString() : "")
                    .navigation();
        } else {
            EventLogReporter.getInstance().reportPage("", "home");
            ARouter.getInstance().build("/activity/new_home")
                    .withObject("homeDataEntities", homeDataEntities)
                    .withObject("homeRcmdData", homeRcmdData)
                    .withObject("pushManagerEntity", pushManagerEntity)
                    .withObject("nExtrasBean", nExtrasBean)
                    .withObject("mUserAttrEntity", userAttr)
                    .withObject("mHomeHpDataEntity", homeHpData)
                    .withString("schemeData", schemeUri != null ? schemeUri.toString() : "")
                    .navigation();

        }
        // The scheme URI is forwarded once and then cleared before the splash finishes.
        schemeUri = null;
        finish();
    }

    @Override
    public void onSaveUserInfo(GlobalUserInfo globalUserInfo) {
        // Applies the user snapshot in a fixed order: attributes, uid, children, blacklist
        // request, settings, play records, parent password and VIP language check, then sign-in
        // and home data. Home data comes last so getFilterLang reads the language saveSettingInfo
        // has just stored.
        if (globalUserInfo != null) {
            Map<String, String> attrs = globalUserInfo.getAttrs();
            if (attrs != null) {
                saveLocalLog("---syncUserInfoCallBack-----");
                // 用户属性：homepage、绑定状态与试用状态
                String homepage = attrs.get("homepage");
                saveLocalLog("---syncUserInfoCallBack-----homepage: " + TextUtil.renderString(homepage));
                if (!TextUtils.isEmpty(homepage)) {
                    // homepage 同时存为 sessionId 与 uid
                    UserPrefsManager.getInstance().setSessionId(homepage);
                    UserPrefsManager.getInstance().setUid(homepage);
                }
                UserPrefsManager.getInstance().setUserType(HomeDataUtil.resolveBindBoxState(attrs));
                UserPrefsManager.getInstance().setLevel(HomeDataUtil.getBindBoxTrialState(attrs));
            }
            TokenPrefs.getInstance(this).setUid(globalUserInfo.getUser().getUid());
            // Local child rows are cleared first, so the list mirrors the snapshot even when it
            // holds no children.
            ChildInfoDbManager.getInstance().deleteAll();
            if (globalUserInfo.getChildren() != null && !globalUserInfo.getChildren().isEmpty()) {
                ChildInfoDbManager.getInstance().insertChildList(globalUserInfo.getChildren());
            }
            // 获取全量配置（黑名单），结果在 onAllDataQueried
            configPresenter.requestAllData();

            //从服务器获取setting_data存入settingEntity
            saveSettingInfo(globalUserInfo.getSetting());

            PlayRecordUtils.getInstance().syncAll(null);
            PlayRecordUtils.getInstance().releaseRecords();

            try {
                SettingEntity mSettingEntity = globalUserInfo.getSetting();
                if (mSettingEntity != null) {
                    // The setting JSON is parsed again here for the password and VIP checks; any
                    // exception in this block is swallowed, so sign-in and home data still follow.
                    SettingInfo settingInfo = GsonUtils.fromJson(mSettingEntity.getSettingInfo(), SettingInfo.class);
                    if (settingInfo != null) {
                        boolean parentPwdEnable = settingInfo.isParentPwdEnable();
                        String parentPwd = settingInfo.getParentPwd();
                        Log.i(TAG, "parentPwdEnable: " + parentPwdEnable);
                        Log.i(TAG, "parentPwd set: " + !TextUtils.isEmpty(parentPwd));
                        // Stores the parent password and whether password confirmation is on, as
                        // given by the setting data.
                        ParentsPasswordPrefs.getInstance(this).setPassword(parentPwd);
                        PasswordConfirmPrefs.getInstance(this).setOpen(parentPwdEnable);

                        checkVipFilterLang(mSettingEntity, settingInfo);

                    }
                }
            } catch (Exception e) {

            }
            //自动签到
            EventLogReporter.getInstance().signIn("start");
            requestHomeData();
        }
    }

    private void toAliLogin() {
        // Opens the landscape one-tap login with isFromSplash true and entrance "8", then closes
        // the splash.
        saveLocalLog("进入阿里一键登录");
        ARouter.getInstance().build("/activity/loginAli/landscape")
                .withBoolean("isFromSplash", true)
                .withString("entrance", "8")
                .navigation();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onHomeHpDataLoaded(HomeHpDataEntity homeHpDataEntity) {
        // Stores the result, possibly null, for toHome2 to forward.
        saveLocalLog("--splash-renderHpData");
        saveLocalLog("--splash-homeHpDataEntity==null==" + (homeHpDataEntity == null));
        this.homeHpData = homeHpDataEntity;
    }

    @Override
    public void onHomeDataLoaded(List<HomeDataEntity> homeDataEntities) {
        this.homeDataEntities = homeDataEntities;
    }

    @Override
    public void onFailed(Throwable throwable) {

    }

    @Override
    public void onSubjectsLoaded(List<HomeDataEntity.subject> mSubjects, int specialType) {

    }

    public void onLoginInfo(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void onUserAttrLoaded(UserAttrEntity userAttrEntity, int type) {

    }

    @Override
    public void onRecommendUpdated(TodayRecommendV2Entity mTodayRecommendV2Entity, int type, boolean isLoadMore) {

    }

    @Override
    public void onRecommendLoaded(TodayRecommendV2Entity mTodayRecommendV2Entity, int type) {

    }

    @Override
    public void onGradeLoaded(HttpListResult<HomeEnGradeEntity> mGradeEnHpEntityListResult, int type) {

    }

    @Override
    public void onLoadFailed(Throwable throwable) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {

    }

    public void refreshTokenExpired(int code, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRestTime(RestTimeEntity mRestTimeEntity) {

    }

    @Override
    public void onAdConfig(AdConfigEntity adConfigEntity) {

    }

    @Override
    public void onAuditLoaded(HttpListResult<AuditEntity> mEntityHttpListResult) {

    }

    @Override
    public void onAllDataQueried(QueryAllDataEntity data) {
        // Result of configPresenter.requestAllData from onSaveUserInfo; it is handed to
        // BlackListFilter2.
        saveLocalLog("---renderBlackListAllData---");
        BlackListFilter2.getInstance().saveBlackListData(data);
    }

    @Override
    public void onBindUserInfo(BindUserInfo bindUserInfo) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10027 is the pay page opened by routeOnLaunch and 10035 is the device setup opened by
        // toHome2; other codes and non-OK results leave the splash open.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 10027) {
            Log.i("---Shared_Reflux---", "----SplashActivity--onActivityResult---toHomeV4---");
            // Captured before toHome2 because toHome2 clears needCfmPd; if a confirmation was
            // pending, toHome2 opened setup without finishing, so the splash stays to receive
            // result 10035.
            boolean confirmPending = needCfmPd;
            toHome2();
            if (!confirmPending) {
                finish();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10035) {
            saveLocalLog("---onActivityResult---MAIN_DEVICE_SET---");
            // Clearing the flag first makes toHome2 navigate home instead of reopening setup.
            needCfmPd = false;
            toHome2();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: push parsing decides the early exit, and the version check sets
        // oldVersion for onStart. The preference resets and the token check run before the
        // presenters are built and the requests start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_splash);
        ButterKnife.bind(this);
        handlePushOpen();
        //主要用来处理分享到家长端的跳转动作
        if (getIntent() == null || getIntent().getData() == null) {
            schemeUri = null;
            Log.i("---Shared_Reflux---", "---mUri==null---");
        } else {
            schemeUri = getIntent().getData();
            Log.i("---Shared_Reflux---", "--mUri: " + (schemeUri == null ? "" : schemeUri.toString()));
        }
        Intent intent = getIntent();
        // A relaunch that only brought the existing task to the front, or a push of type 1, skips
        // startup and goes home directly.
        boolean isBroughtToFront = (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (isBroughtToFront || pushType == 1) {
            toHome2();
            return;
        }
        saveLocalLog("进入启动页面");
        checkVersionUpgrade();
        initChildModel();
        ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
        GrowTreePrefs.getInstance(ZalneNiaApplication.getInstance()).clearAll();
        // 每次冷启动重置广告弹窗与升级取消标记
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAdDialogShowChild(false);
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAdDialogShowParent(false);
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAppUpgradeCancel(false);
        //判断登录时间超过30天清除所有数据
        String oldServerTime = SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getServerTime();
        PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).setFirstOpenGrowthPlan(true);
        if (!TextUtils.isEmpty(oldServerTime)) {
            long oldServerTimeLong = Long.parseLong(oldServerTime);
            //计算当前时间是否超过30天
            long time = (DateUtils.getSystemTimeMillis() - oldServerTimeLong) / 1000;
            saveLocalLog("oldServerTime = " + oldServerTimeLong + " SystemTimeMillis = " + DateUtils.getSystemTimeMillis() + " time = " + time);
            if (time > 2592000L) { //两次登录时间差
                saveLocalLog("登录超过30天");
                clearAllInfoByToken();
            }
        }
        UserConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
        initView();
        //开始数据库检查工作
        checkDownloadGreenDao();
        //如果code为空，而token存在，清空本地token数据
        if (TextUtils.isEmpty(TokenPrefs.getInstance(application).getBuscodeBoxCode()) && !TextUtils.isEmpty(getToken())) {
            TokenPrefs.getInstance(application).clear();
            // The field is cleared too, so the token check below sees it as empty and requests
            // home data directly.
            token = "";
        }
        saveLocalLog("firstScreen: " + SettingPrefs.getInstance(application).getFirstScreen());
        // Presenters are built after the early-exit check and before any request that reports back
        // through this activity's callbacks.
        configPresenter = new BlackListPresenter(this);
        splashPresenter = new SplashPresenter(this);
        userPresenter = new UserInfoPresenter(this);
        homePresenter = new HomePresenter(this);
        splashPresenter.loadSysConfig();
        // User attributes and coupons are requested only for logged-in users.
        if (isLogin()) {
            fetchUserAttr();
            splashPresenter.loadCoupons(lifecycleOwner);
        }
        // Recommendation data is fetched only when the push switch is on; the observer stores it
        // for toHome2.
        if (PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).isOpen()) {
            RetrofitManager.getInstance().getHomeRcmdData(LanguagePrefs.getInstance(application).getLanguage(), new ZalneniaObserver<HomeRcmdDataEntity>() {
                @Override
                public void onNext(HomeRcmdDataEntity homeRcmdDataEntity) {
                    super.onNext(homeRcmdDataEntity);
                    homeRcmdData = homeRcmdDataEntity;
                }
            });
        }
        LaunchLogReporter.getInstance().initLogUpload();
        // Without a token, default settings are written when none are stored locally.
        if (TextUtils.isEmpty(getToken())) {
            if (querySettingInfoDb() == null) {
                saveDefaultSettingInfoDb();
            }
        }
        // Offline, neither home data nor the active config is requested, so toHome2 forwards null
        // home data.
        if (NetworkUtil.isConnected(application)) {
            //如果userCode不为空，则调用接口，获取token
            if (!TextUtils.isEmpty(token)) {
                userPresenter.refreshUserInfo(token);
            } else {
                //请求首页数据
                requestHomeData();
            }
            splashPresenter.loadActiveConfig(lifecycleOwner);
        }
        // 启动次数加一
        LaunchCounterUtil.incrementCount(this);
        // App已经启动
        ZalneNiaApplication.isLaunched = true;
    }

    @Override
    protected void onDestroy() {
        // The presenters may be null when onCreate exited early, hence the checks; pushType is set
        // back to 0.
        if (splashPresenter != null) {
            splashPresenter.onFinish();
        }
        if (homePresenter != null) {
            homePresenter.cancelRequests();
        }
        if (userPresenter != null) {
            userPresenter.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        pushType = 0;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the splash and still passes the event to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        // Each start restarts the download resume and the splash media through initData.
        super.onStart();
        saveLocalLog("onStart ");
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void retryGetData(String url, Exception e) {
        // Reloads home data only when the failed URL is the appHpCdn endpoint on the fast server;
        // unlike requestHomeData, the fourth loadHomeData argument is false here.
        if (!TextUtil.isEmpty(url) && !TextUtil.isEmpty(RetrofitManager._fast_http_server) &&
                url.contains("coreapp/v2/appHpCdn") && url.contains(RetrofitManager._fast_http_server)) {
            saveLocalLog("启动页获取首页数据");
            homePresenter.loadHpData(1, ZalneNiaApplication.isPhone() ? 23 : 27, getFilterLang(), 0, getVipState());
            homePresenter.loadHomeData(ZalneNiaApplication.isPhone() ? 23 : 27, getVipState(), getFilterLang(), false, false);
        }
    }

    /**
     * 开屏动画数据获取成功
     */
    @Override
    public void onTextLoaded(String s) {
        // Marks the splash animation data as available and logs its address.
        Log.d("8888", "开屏动画地址===" + s);
        saveLocalLog("开屏动画数据获取成功===开屏动画地址=== " + s);
        openScreenReady = true;
    }

    @Override
    public void onNoData() {
        // An invalid link clears the flag that onTextLoaded set.
        saveLocalLog("开屏动画链接无效");
        openScreenReady = false;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRequestFailed(Throwable throwable, int Type) {

    }
}
