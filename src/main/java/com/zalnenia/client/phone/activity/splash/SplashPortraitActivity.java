/*
 * Shows the portrait splash screen: a Lottie animation plays alongside a bundled audio track, and
 * the end of that audio, a playback error or a failure to load it moves the user on through
 * jumpToHome. onCreate first reads push data, then leaves at once for the VIP home when the task
 * was only brought to front or the push type is 1. Otherwise it runs version-upgrade cleanups,
 * resets per-launch prefs, calls clearAllInfoByToken when the stored server time is over 30 days
 * old, and starts presenters that fetch system config, coupons, user attributes and the user
 * profile. Their callbacks set needCfmPd and userAttrEntity, which toHome3 reads only at the
 * moment it runs, and store profile and settings data in prefs and databases. jumpToHome routes
 * accepted deep links by type to a content page, and otherwise opens login or toHome3, which picks
 * the device-setting, child-info or parent home page.
 */
package com.zalnenia.client.phone.activity.splash;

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

import app.listener.blacklist.BlackListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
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
import com.zalnenia.client.phone.services.UpgradeDeleteOldJalleVelCacheDataService;
import com.zalnenia.client.phone.services.UpgradeDeleteService;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.LaunchLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.utils.alidownload.DownloadUtils;
import com.zalnenia.client.phone.utils.prefs.GrowTreePrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.UserConfigPrefs;
import com.zalnenia.client.phone.utils.user.UserLoginHelper;
import com.zalnenia.eventlog.ZalneniaEventManager;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import view.ConfigView;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.setting.view.QueryAllDataCallback;

import adverts.AdvertCallback;

import userinfo.UserInfoPresenter;

/**
 * Implements the advert, config and query-all-data callback interfaces so the presenters created
 * in onCreate can report back here; most advert and user callbacks have empty bodies, and the ones
 * with code store config, blacklist and user data.
 */
public class SplashPortraitActivity extends BaseActivity implements AdvertCallback, ConfigView, QueryAllDataCallback {

    /**
     * Bound by ButterKnife in onCreate; playSplashMedia loads splash_pro.json into it and initView
     * sizes its height from the screen width.
     */
    @BindView(R.id.lottie)
    LottieAnimationView lottie;
    /**
     * Hidden until the audio is prepared, when onPrepared makes it visible; its image shows the
     * muted or unmuted state stored in GuidePrefs.
     */
    @BindView(R.id.ivVolume)
    ImageView ivVolume;
    /**
     * Created after the early-exit check in onCreate, so it stays null when onCreate finishes at
     * once; it loads the system config and coupons and gets onFinish in onDestroy.
     */
    private SplashPresenter presenter;
    /**
     * Its requestAllData is called from onSaveUserInfo once the user profile has been applied.
     */
    private BlackListPresenter configPresenter;
    /**
     * Refreshes user info in onCreate and saves corrected settings in resetInvalidVipFilter; null
     * when onCreate exits early.
     */
    private UserInfoPresenter settingPresenter;
    /**
     * Recreated on every playSplashMedia call, which happens on each onStart, with any previous
     * instance released first; released again in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True only between onPrepared and the next release; setMediaVolume and applyVolumeSetting
     * leave the player alone while it is false.
     */
    private boolean prepared;
    /**
     * Set from the system config in onSysConfig and read by toHome3; when true, toHome3 opens the
     * device-setting page for a result instead of home. Only a value delivered before toHome3 runs
     * affects that navigation.
     */
    private boolean needCfmPd;
    /**
     * Version code stored by the previous launch, read in checkVersionUpgrade before it is
     * overwritten, and used again by initData to decide on the legacy download cleanup.
     */
    private int oldVersion;
    /**
     * Deep-link URI from the launch intent; jumpToHome reassigns it for accepted links and clears
     * it after navigating, and getSchemeData forwards it to the home page.
     */
    private Uri uri;
    /**
     * Guards the legacy download cleanup in initData so repeated onStart calls do not submit it
     * again; it is only set inside the branch for a previous version of 35 or lower.
     */
    private boolean dataInitialized;
    /**
     * Parsed push payload, null unless handlePushOpen finds and parses one; forwarded to the home
     * page by toHome3.
     */
    private PushManagerEntity pushManagerEntity = null;
    /**
     * Parsed from the notification extras in handlePushOpen and forwarded to the home page by
     * toHome3.
     */
    private PushManagerEntity.NExtrasBean nExtrasBean = null;
    /**
     * Raw push content: the intent data string, or the JMessageExtra extra when there is no data.
     */
    private String pushData;
    private static final String TAG = "SplashPortraitActivity";
    private static final String MSG_ID_KEY = "msg_id";
    private static final String ROM_TYPE_KEY = "rom_type";
    private static final String N_EXTRAS_KEY = "n_extras";
    /**
     * Read from the "push" intent extra in handlePushOpen; value 1 sends onCreate straight to the
     * VIP home. Reset to 0 in onDestroy.
     */
    private int pushType = 0;
    /**
     * Filled by the fetchUserAttr response if it arrives before navigation; otherwise the home
     * page receives null.
     */
    private UserAttrEntity userAttrEntity = null;

    /**
     * 恢复未完成的下载
     */
    private void resumeDownloads() {
        // All three checks must pass: logged in, not a free user, and the inherited hasNet flag
        // true. Only then is the first completed download queried and the default video deleted
        // and downloaded again, in that order.
        if (isLogin()) {
            if (!VipManager.getInstance().isFreeUser()) {
                if (hasNet) {
                    DownloadRepository.getInstance().getFirstCompleted();
                    DownloadUtils.getInstance(SplashPortraitActivity.this).deleteDefaultVideo();
                    DownloadUtils.getInstance(SplashPortraitActivity.this).downloadDefaultVideo();
                }
            }
        }
    }

    /**
     * 版本升级删除缓存
     */
    private void cleanJalleVelCache(int oldVersionCode) {
        saveLocalLog("执行删除缓存数值==oldVersion==" + oldVersionCode + "==currentSystemCode==" + SysUtil.getVersionCode(SplashPortraitActivity.this));

        // Triggered for any stored version below 66, for example 60; a stored version of 66 or
        // higher starts nothing. checkVersionUpgrade stores the current code right after this, so
        // later launches compare against that value.
        if (oldVersionCode < 66) {
            saveLocalLog("执行删除缓存动作");
            Intent upgradeServiceIntent = new Intent(this, UpgradeDeleteOldJalleVelCacheDataService.class);
            startService(upgradeServiceIntent);
        }

    }

    /**
     * Runs from onStart, so downloads resume and the splash media restarts every time the activity
     * becomes visible again, while the legacy cleanup below is submitted at most once per activity
     * instance.
     */
    private void initData() {
        //恢复下载
        resumeDownloads();
        //播放视频
        playSplashMedia();

        //升级删除Mod目录下非mp4的文件
        if (!dataInitialized) {
            // Applies only when the previous version is 35 or lower, for example 30; for 36 and up
            // nothing is submitted.
            if (oldVersion <= 35) {
                dataInitialized = true;
                // The work goes to the single-thread download executor, so file deletion and
                // database updates run off the main thread and in order with other tasks queued
                // there.
                SysUtil.getSingleThreadExecutorDownload().submit(new Runnable() {
                    @Override
                    public void run() {
                        //删除老版本中modDir下非mp4的内容
                        SysUtil.deleteDirectoryNotSuffix(StoragePaths.getVodDir(application), ".mp4");
                        //数据库查询未下载完的文件，再处理状态
                        List<GreenDownLoad> periodList = queryDownloadUnFinishEpisode();
                        if (periodList != null && !periodList.isEmpty()) {
                            for (GreenDownLoad downLoad : periodList) {
                                // 0未开始 100已下载是正常数据 其余都改为未下载状态
                                if (downLoad.getMProgress() != 0 && downLoad.getMProgress() != 100) {
                                    downLoad.setMProgress(0);
                                    updateDownload(downLoad);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * handlePushOpen has to run before the early-exit check, because that check reads the pushType
     * it sets. After the check, the order matters: checkVersionUpgrade needs the old stored
     * version, the token cleanup runs before the presenters use the token, and only then are
     * config and user data requested.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_splash);
        ButterKnife.bind(this);

        //获取推送消息onCreate
        handlePushOpen();

        // uri keeps any deep-link data for getSchemeData; jumpToHome reads the intent data again
        // on its own.
        if (getIntent() != null && getIntent().getData() != null) {
            uri = getIntent().getData();
            Log.i("---Shared_Reflux---", "--mUri: " + (uri == null ? "" : uri.toString()));
        } else {
            uri = null;
            Log.i("---Shared_Reflux---", "---mUri==null---");
        }

        // When the task was only brought to front, or the launch came from a push with type 1,
        // this opens the parent VIP home, finishes and returns. None of the setup below runs, so the
        // presenters stay null; onDestroy checks each one for null for that reason.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 || pushType == 1) {
            ParentRouter.openParentHomeVip("");
            // Calling finish inside onCreate skips onStart, so initData and the splash media never
            // run on this path.
            finish();
            return;
        }
        saveLocalLog("进入启动页面");
        // Runs first so it can read the stored version into oldVersion before replacing it with
        // the current one.
        checkVersionUpgrade();
        initParentModel();
        // Resets per-launch state: marks the parent entrance, clears listen-limit and growth-tree
        // prefs, and turns off the ad-dialog and upgrade-cancel flags.
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setEntranceParent(true);
        ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
        GrowTreePrefs.getInstance(ZalneNiaApplication.getInstance()).clearAll();
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAdDialogShowChild(false);
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAdDialogShowParent(false);
        SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAppUpgradeCancel(false);

        String systemTime = SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getServerTime();
        PlanMapConfig.getInstance(ZalneNiaApplication.getInstance()).setFirstOpenGrowthPlan(true);
        // 获取到SystemTime不为空
        if (!TextUtils.isEmpty(systemTime)) {
            // The stored value must be numeric milliseconds; Long.parseLong throws on anything
            // else.
            long oldServerTime = Long.parseLong(systemTime);
            long newServerTime = DateUtils.getSystemTimeMillis();
            // Milliseconds to whole seconds. Example: a gap of 2,700,000,000 ms gives 2,700,000 s,
            // above the 2,592,000 s of 30 days, so clearAllInfoByToken runs.
            long time = (newServerTime - oldServerTime) / 1000L;
            saveLocalLog("oldServerTime = " + oldServerTime + " SystemTimeMillis = " + DateUtils.getSystemTimeMillis() + " time = " + time);
            // 上次存储时间与现在相差大于30天
            if (time > 30 * 24 * 60 * 60) {
                saveLocalLog("登录超过30天");
                // 登录超过30天
                clearAllInfoByToken();
            }
        }
        // Cleared after the expiry check, on every launch that gets past the early exit.
        UserConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).clear();
        initView();
        checkDownloadGreenDao();
        // The empty branch keeps the token when a refresh token exists or no access token is
        // stored; only an access token without a refresh token is discarded, both in TokenPrefs
        // and in the inherited token field.
        if (!TextUtils.isEmpty(TokenPrefs.getInstance(application).getRefreshToken())
                || TextUtils.isEmpty(getToken())) {
        } else {
            TokenPrefs.getInstance(application).clear();
            token = "";
        }
        // Presenters are created only here, after the early exit. Values their callbacks set reach
        // navigation only if they arrive before jumpToHome runs.
        configPresenter = new BlackListPresenter(this);
        presenter = new SplashPresenter(this);
        settingPresenter = new UserInfoPresenter(this);
        presenter.loadSysConfig();//获取系统配置

        // User attributes and coupons are requested only for logged-in users; isLogin and
        // lifecycleOwner are inherited.
        if (isLogin()) {
            fetchUserAttr();
            presenter.loadCoupons(lifecycleOwner);
        }
        LaunchLogReporter.getInstance().initLogUpload();

        // Default settings are written only when there is no token and no stored settings record,
        // so an existing record is not overwritten here.
        if (TextUtils.isEmpty(getToken()) && null == querySettingInfoDb()) {//未登录和没有设置数据 设置默认值
            saveDefaultSettingInfoDb();
        }
        // Uses the token field, which the block above may have emptied, so a discarded token
        // triggers no refresh.
        if (NetworkUtil.isNetworkAvailable(application) && !TextUtils.isEmpty(token)) {
            settingPresenter.refreshUserInfo(token);//更新
        }
        // Counted on every launch that passes the early exit.
        LaunchCounterUtil.incrementCount(this);
    }

    /**
     * Each presenter is null-checked because the early-exit path in onCreate never creates them;
     * the player is released because playSplashMedia may have created one.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onFinish();
        }
        if (settingPresenter != null) {
            settingPresenter.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        pushType = 0;
        super.onDestroy();
    }

    @OnClick(R.id.ivVolume)
    public void onViewClicked() {
        // In GuidePrefs, isShowVolume true means muted. A tap while muted shows the open icon,
        // stores false and sets volume 1; a tap while unmuted does the reverse. Before preparation
        // setMediaVolume does nothing, but onPrepared later applies the stored value through
        // applyVolumeSetting.
        saveLocalLog("-----setVolume---Clicked--isNoVolume: " + GuidePrefs.getInstance(application).isShowVolume());
        if (GuidePrefs.getInstance(application).isShowVolume()) {
            ivVolume.setImageResource(R.drawable.splash_video_voice_open);
            GuidePrefs.getInstance(application).setShowVolume(false);

            setMediaVolume(true);
        } else {
            ivVolume.setImageResource(R.drawable.splash_video_voice_close);
            GuidePrefs.getInstance(application).setShowVolume(true);

            setMediaVolume(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the splash, then the event still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        saveLocalLog("onStart ");
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initView() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lottie.getLayoutParams();
        // Integer math multiplies before dividing to keep a 1080:1920 portrait ratio: a
        // 1080-pixel-wide screen gives 1920, and 720 gives 1280.
        params.height=ScreenUtils.getScreenWidth(this)*1920/1080;
        // The muted state shows the close icon, matching onViewClicked.
        ivVolume.setImageResource(GuidePrefs.getInstance(application).isShowVolume() ? R.drawable.splash_video_voice_close : R.drawable.splash_video_voice_open);
    }

    private void playSplashMedia() {
        lottie.setAnimation("splash_pro.json");
        lottie.playAnimation();
        // A repeated onStart gets a fresh player; prepared is cleared so volume changes wait for
        // the new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            prepared = false;
        }
        mediaPlayer = new MediaPlayer();
        try {
            // The audio is read from the app assets; the descriptor is closed right after
            // setDataSource, which has already received its offset and length.
            AssetFileDescriptor fd = getAssets().openFd("splash.mp3");
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, and jumpToHome moves on once.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    jumpToHome();
                    return true;
                }
            });
            // Playback starts only after asynchronous preparation; the stored mute state is
            // applied first, then the volume button is shown.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    prepared = true;
                    applyVolumeSetting();
                    saveLocalLog("OnPrepared");
                    mediaPlayer.start();
                    ivVolume.setVisibility(View.VISIBLE);
                }
            });
            // Normal end of the audio is what moves the user on, so the splash lasts as long as
            // splash.mp3.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    jumpToHome();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while opening or configuring the audio navigates away at once; the
            // return skips prepareAsync on the unconfigured player.
            jumpToHome();
            Toast.makeText(ZalneNiaApplication.getInstance(), "资源文件有误", Toast.LENGTH_SHORT).show();
            return;
        }
        mediaPlayer.prepareAsync();
    }

    /**
     * Called from the player's completion and error listeners and from the failure path of
     * playSplashMedia. When the launch intent carries data that SplashSchemeDispatcher accepts,
     * its type chooses a target page, and most branches navigate, finish and return. Branches that
     * do not return, rejected data and intents without data continue to the common step at the
     * end, which counts the launch and opens login or toHome3.
     */
    private void jumpToHome() {
        saveLocalLog("-----SplashPortraitActivity--jumpToHome--------");

        Uri data = getIntent().getData();
        if (data != null) {
            saveLocalLog("---jumpToHome------hasIntentData--");
            // uri is set only when the dispatcher accepts the data, so getSchemeData forwards
            // accepted links to home.
            if (SplashSchemeDispatcher.getInstance().dispatchMessage(data)) {
                uri = data;
                String type = SplashSchemeDispatcher.getInstance().getType();
                saveLocalLog("---jumpToHome----type: " + type);
                // Payment opens for a result with request code 10027 and does not finish;
                // onActivityResult handles the return.
                if ("2".equals(type)) {//支付
                    ARouter.getInstance()
                            .build("/activity/pay2.0")
                            .withString("url", SplashSchemeDispatcher.getInstance().getTarget())
                            .withBoolean("isNeedResult", true)
                            .navigation(this, 10027);
                    return;
                } else if ("3".equals(type)) {
                    ParentRouter.openDubPlayerIpByBcIp("", SplashSchemeDispatcher.getInstance().getTarget());
                    finish();
                    return;
                } else if ("4".equals(type)) {
                    // On a learning machine nothing opens here and control continues to the common
                    // login or home step.
                    if (ZalneNiaApplication.isLearningMachine()) {
                        saveLocalLog("---learningMachine--skip---");
                    } else {
                        Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                        // Null params end the method without opening any page or finishing.
                        if (params == null) {
                            return;
                        }

                        String bcDramaId = params.getOrDefault("bcDramaId", "");
                        // Missing numeric keys become 0; present ones go through TextUtil.toInt.
                        int shared_videoId = params.containsKey("videoId") ? TextUtil.toInt(params.get("videoId")) : 0;
                        String shared_bcSeasonId = params.getOrDefault("bcSeasonId", "");
                        ParentRouter.openDubPlayerIpSeason("", SplashSchemeDispatcher.getInstance().getTarget(),
                                bcDramaId, shared_videoId,
                                shared_bcSeasonId);
                        finish();
                        return;
                    }
                } else if (TextUtils.equals("topic_ip", type)) {//IP主题
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String bcDramaId = params.getOrDefault("bcDramaId", "");
                    // Example: bcDramaId "12" opens IP topics for 12; an empty value or one giving
                    // 0 or less continues to the common login or home step.
                    int ipId = TextUtil.isEmpty(bcDramaId) ? 0 : TextUtil.toInt(bcDramaId);
                    Log.i("---Shared_Reflux---", "--ipId: " + ipId);
                    if (ipId > 0) {
                        ParentRouter.openIpTopics("", ipId, 0);
                        finish();
                        return;
                    }
                } else if (TextUtils.equals("topic_movie", type)) {//影视专题
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String bcDramaId = params.getOrDefault("bcDramaId", "");
                    // Same rule as topic_ip: only a positive id opens the film topics.
                    int filmId = TextUtil.isEmpty(bcDramaId) ? 0 : TextUtil.toInt(bcDramaId);
                    Log.i("---Shared_Reflux---", "--filmId: " + filmId);
                    if (filmId > 0) {
                        ParentRouter.openFilmTopicsByName("", filmId, 0, "");
                        finish();
                        return;
                    }
                } else if (TextUtils.equals("playlist_detail", type)) {//播单详情
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    // Both playlist types only log the id and then continue to the common login or
                    // home step.
                    String path = params.getOrDefault("bcDramaId", "");
                    Log.i("---Shared_Reflux---", "--playListId: " + TextUtil.renderString(path));
                } else if (TextUtils.equals("playlist_mask_detail", type)) {//开放版播单详情
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String path = params.getOrDefault("bcDramaId", "");
                    Log.i("---Shared_Reflux---", "--playListId: " + TextUtil.renderString(path));
                } else if (TextUtils.equals("growthmoments", type)) {//家庭圈入口
                    ParentRouter.openUserFamilyHomeTab(0);
                    finish();
                    return;
                } else if (TextUtils.equals("growthmoments_detail", type)) {//动态入口
                    // fromPage is inherited and passed on as the source page.
                    ParentRouter.openMomentPublishFrom(SplashPortraitActivity.this, fromPage);
                    finish();
                    return;
                }else if (TextUtils.equals("growthmoments_public_dubbing", type)) {//公开动态-打开配音
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String scn = params.getOrDefault("scn", "");
                    String sid = params.getOrDefault("sid", "");
                    // Without both scn and sid no fetch starts. Either way this branch does not
                    // return, so the common login or home step below still runs, and
                    // openPublishMoment opens the publish page when the fetcher calls it with a
                    // successful result.
                    if (!TextUtil.isEmpty(scn) && !TextUtil.isEmpty(sid)) {
                        MomentPublishConfigFetcher.fetch(scn, sid, this::openPublishMoment);
                    }
                } else if (TextUtils.equals("growthmoments_public_open_dubbing", type)) {
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                        // Without network only the toast is shown; the home or login navigation
                        // below still runs.
                    } else {
                        Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                        Bundle extras = new Bundle();
                        extras.putString("scn", params.getOrDefault("scn", ""));
                        extras.putString("sid", params.getOrDefault("sid", ""));
                        extras.putString("wordLibId", params.getOrDefault("wordLibId", ""));
                        // With network, the dispatch helper gets the type and the three
                        // parameters; finish is called without a return, so the common login or
                        // home step below also runs.
                        UserLoginHelper.prepareDispatch(this, type, extras, true);
                        finish();
                    }
                } else if (TextUtils.equals("reading_growth_work", type)) {//阅读成长作品详情
                    // Unlike the branch above, no network here ends the method after the toast,
                    // with no navigation and no finish.
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                        return;
                    }

                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String scn = params.getOrDefault("scn", "");
                    String sid = params.getOrDefault("sid", "");
                    String pubUid = params.getOrDefault("pubUid", "");
                    String pubChdId = params.getOrDefault("pubChdId", "");
                    ParentRouter.openEvaluationCardOpen(fromPage, scn, sid, pubUid, pubChdId, null);
                    finish();
                    return;
                } else if (TextUtils.equals("growthmoments_detail_v2", type)) {//动态入口 外部分享
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String uid = params.getOrDefault("uid", "");
                    Log.i("---Shared_Reflux---", "--uid: " + uid);
                    String detailId = params.getOrDefault("detailid", "");
                    Log.i("---Shared_Reflux---", "--detailid: " + detailId);
                    ParentRouter.openMomentDetails(fromPage, uid, detailId, "", false);
                    finish();
                    return;
                } else if (TextUtils.equals("share_episode", type)) {//影视剧频道 视频
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    // Each of dramaid, ipId and sid defaults to 0 when absent.
                    int dramaid = params.containsKey("dramaid") ? TextUtil.toInt(params.get("dramaid")) : 0;
                    int ipId = params.containsKey("ipId") ? TextUtil.toInt(params.get("ipId")) : 0;
                    int sid = params.containsKey("sid") ? TextUtil.toInt(params.get("sid")) : 0;
                    Log.i("---Shared_Reflux---", "--IP_VIDEO----dramaid: " + dramaid + "---ipId: " + ipId + "---sid: " + sid);

                    ParentRouter.openAnimationPlayerSeason("", ipId, sid, dramaid);
                    finish();
                    return;
                } else if (TextUtils.equals("share_film", type)) {//影视剧-电影频道
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    int movieId = params.containsKey("movieid") ? TextUtil.toInt(params.get("movieid")) : 0; //非必传，没有时为0
                    Log.i("---Shared_Reflux---", "--FILM_VD----movieId: " + movieId);

                    ParentRouter.openAnimationPlayer("", movieId);
                    finish();
                    return;
                } else if (TextUtils.equals("share_album", type)) {//讯听专辑订阅
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    int albumId = params.containsKey("albumId") ? TextUtil.toInt(params.get("albumId")) : 0;
                    int songType = params.containsKey("songType") ? TextUtil.toInt(params.get("songType")) : 0;
                    Log.i("---Shared_Reflux---", "--ALBUM----albumId: " + albumId + "---songType: " + songType);

                    ParentRouter.openXunTingDetail(albumId, songType);
                    finish();
                    return;
                } else if (TextUtils.equals("share_audio", type)) {//讯听音频播放
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    int songId = params.containsKey("songid") ? TextUtil.toInt(params.get("songid")) : 0;
                    int audioInfoId = params.containsKey("audioInfoId") ? TextUtil.toInt(params.get("audioInfoId")) : 0;
                    // rssType defaults to LISTEN_VD; the numeric ids and lang default to 0.
                    String rssType = params.getOrDefault("rssType", "LISTEN_VD");
                    int lang = params.containsKey("lang") ? TextUtil.toInt(params.get("lang")) : 0;
                    Log.i("---Shared_Reflux---", "--AUDIO----songId: " + songId + "---audioInfoId: " + audioInfoId + "---rssType: " + rssType + "---lang: " + lang);

                    ParentRouter.openMixAudioPlayer(rssType, songId, audioInfoId, lang);
                    finish();
                    return;
                } else if (TextUtils.equals("qa_detail", type)) {//Q&A问答详情
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String questionId = params.getOrDefault("questionId", "");
                    String answerId = params.getOrDefault("answerId", "");
                    Log.i("---Shared_Reflux---", "--QA_DETAIL----questionId: " + questionId + "---answerId: " + answerId);

                    ParentRouter.openQaDetailsInfo("", questionId, answerId, 0, null, false);
                    finish();
                    return;
                } else if (TextUtils.equals("qa_list", type)) {//Q&A问答列表
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String questionId = params.getOrDefault("questionId", "");
                    Log.i("---Shared_Reflux---", "--QA_LIST----questionId: " + questionId);

                    ParentRouter.openUserFamilyQaHome("",  questionId,0);
                    finish();
                    return;
                } else if (TextUtils.equals("ugc_FamilyHome", type)) {//UGC家庭主页
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String uid = params.getOrDefault("uid", "");
                    Log.i("---Shared_Reflux---", "--UGC_FAMILY_HOME----uid: " + uid);

                    ParentRouter.openUserFamilyHome( uid);
                    finish();
                    return;
                } else if (TextUtils.equals("article_detail", type)) {//文章详情
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String articleId = params.getOrDefault("articleId", "");
                    Log.i("---Shared_Reflux---", "--ARTICLE_DETAIL----articleId: " + articleId);

                    ParentRouter.openStrategyDetail("", articleId,"");
                    finish();
                    return;
                } else if (TextUtils.equals("guide_detail", type)) {//攻略详情
                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    String strategyId = params.getOrDefault("strategyId", "");
                    Log.i("---Shared_Reflux---", "--GUIDE_DETAIL----strategyId: " + strategyId);

                    ParentRouter.openStrategyGuideDetail(this, "", strategyId, false,"");
                    finish();
                    return;
                } else if (TextUtils.equals("theme_qa_list", type)) {//问答列表
                    Log.i("---Shared_Reflux---", "to--THEME_QA_LIST: ");

                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    // themeKey is the only key here with a non-empty default.
                    String themeKey = params.getOrDefault("themeKey", "0");
                    String descp = params.getOrDefault("descp", "");
                    String themeName = params.getOrDefault("themeName", "");
                    String img1 = params.getOrDefault("img1", "");
                    String img2 = params.getOrDefault("img2", "");
                    String img3 = params.getOrDefault("img3", "");
                    String shareUrl = params.getOrDefault("shareUrl", "");

                    QaThemeEntity qaTheme = new QaThemeEntity();
                    // themeKey defaults to "0" when absent. A present value that is not numeric
                    // falls back to 0.
                    int parsedThemeKey = 0;
                    try {
                        parsedThemeKey = !TextUtils.isEmpty(themeKey) ? Integer.parseInt(themeKey) : 0;
                    } catch (NumberFormatException e) {
                        Log.w(TAG, "themeKey parse error: " + e.toString());
                    }
                    qaTheme.setThemeKey(parsedThemeKey);
                    qaTheme.setDescp(descp);
                    qaTheme.setThemeName(themeName);
                    qaTheme.setImg1(img1);
                    qaTheme.setImg2(img2);
                    qaTheme.setImg3(img3);
                    qaTheme.setShareUrl(shareUrl);

                    ParentRouter.openUserFamilyQaTheme("", qaTheme);
                    finish();
                    return;
                } else if (TextUtils.equals("play_list", type)) {//播单
                    Log.i("---Shared_Reflux---", "to--PLAY_LIST: ");

                    ParentRouter.openPlaylistMainTab("tab", "1");
                    finish();
                    return;
                } else if (TextUtils.equals("community", type)) {//社区
                    Log.i("---Shared_Reflux---", "to--COMMUNITY: ");

                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    // The default of 1 opens strategy_home and any other number opens
                    // strategy_moment; an empty value opens nothing, and a non-numeric one shows
                    // the parse toast. finish runs in every case after the try.
                    String tabType = params.getOrDefault("tabType", "1");// ,1本周精选 ，2成长瞬间

                    try {
                        if (!TextUtils.isEmpty(tabType)) {
                            if (Integer.parseInt(tabType) == 1) {//本周精选
                                saveLocalLog("社区----本周精选");
                                ParentRouter.openParentHomeTypeClearTop("strategy_home");
                            } else {//成长瞬间
                                saveLocalLog("社区----成长瞬间");
                                ParentRouter.openParentHomeTypeClearTop("strategy_moment");
                            }
                        }
                    } catch (NumberFormatException e) {//解析异常
                        ToastUtil.showToast("播单type解析异常");
                    }
                    finish();
                    return;
                } else if (TextUtils.equals("singing_growth_work", type)) {//尖叫成长录音播放
                    Log.i("---Shared_Reflux---", "to--SINGING_GROWTH_WORK: ");

                    Map<String, String> params = SplashSchemeDispatcher.getInstance().getParams();
                    // Each of sid, pubUid and pubChdId defaults to "1" when absent; currentPage is
                    // inherited.
                    String sid = params.getOrDefault("sid", "1");
                    String pubUid = params.getOrDefault("pubUid", "1");
                    String pubChdId = params.getOrDefault("pubChdId", "1");

                    ParentRouter.openGrowingPlayerRecord(currentPage, sid, pubUid, pubChdId);
                    finish();
                    return;
                }
            }
        } else {
            saveLocalLog("---jumpToHome------noIntentData--");
            uri = null;
        }

        // Reached by every branch that does not return, including rejected links and launches
        // without data.
        GuidePrefs.getInstance(application).incrementLaunchNum();

        // The GuidePrefs flag chooses between the login page and toHome3.
        if (GuidePrefs.getInstance(application).isShowLoginDialog()) {
            toAliLogin();
        } else {
            toHome3();
        }

        // Cleared after navigation; toHome3 has already read it through getSchemeData. If toHome3
        // deferred to the device-setting page, its later call from onActivityResult sees an empty
        // scheme string.
        uri = null;
    }

    /**
     * 打开动态发布
     */
    private void openPublishMoment(Pair<Boolean, PublishMomentConfigInfoVO> pair) {
        // Only a true flag with a non-null config opens the publish page and finishes.
        if (pair.first && pair.second != null) {
            ParentRouter.openMomentPublishWithConfig(this, pair.second);
            finish();
        }
    }

    /**
     * 设置音量
     */
    private void setMediaVolume(boolean opened) {
        // Called only from onViewClicked; before preparation the change is skipped here and
        // onPrepared applies the stored preference instead. Exceptions from setVolume are
        // swallowed.
        if (mediaPlayer != null && prepared) {
            try {
                if (opened) {
                    mediaPlayer.setVolume(1f, 1f);
                } else {
                    mediaPlayer.setVolume(0f, 0f);
                }
            } catch (Exception e) {
            }
        }
    }

    private void checkVersionUpgrade() {
        // GuidePrefs holds the version code stored by the last launch that ran this method.
        oldVersion = GuidePrefs.getInstance(application).getVersionCode();
        saveLocalLog("老版本oldVersion: " + oldVersion);
        cleanJalleVelCache(oldVersion);
        // Both cleanups must see the previous version, so they run before it is overwritten below.
        cleanUpgradeCache(oldVersion);
        /*
         * 更新版本
         * */
        if (oldVersion != SysUtil.getVersionCode(SplashPortraitActivity.this)) {
            GuidePrefs.getInstance(application).setVersionCode(SysUtil.getVersionCode(SplashPortraitActivity.this));
        }
    }

    /**
     * 根据静音配置设置媒体音量
     */
    private void applyVolumeSetting() {
        saveLocalLog("---setVolume--isNoVolume: " + GuidePrefs.getInstance(application).isShowVolume());
        // Also skips a finishing or destroyed activity, so a preparation that completes after
        // finish leaves the volume alone.
        if (mediaPlayer != null && prepared && !isFinishing() && !isDestroyed()) {
            try {
                if (GuidePrefs.getInstance(application).isShowVolume()) {
                    mediaPlayer.setVolume(0, 0);
                } else {
                    mediaPlayer.setVolume(1, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyPriorityLanguage(SettingEntity entity) {
        // Nothing is saved unless the setting JSON parses; a parse failure is only printed.
        // isPriorityEnglish maps to language type 2, otherwise 1.
        if (null != entity && !TextUtils.isEmpty(entity.getSettingInfo())) {
            SettingInfo settingInfo = null;
            try {
                settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (settingInfo != null) {
                saveSettingInfoDb(entity);
                LanguagePrefs.getInstance(application).setLanguageType(settingInfo.isPriorityEnglish ? 2 : 1);
            }
        }
    }

    /**
     * Chooses the first screen after the splash. A pending device-setting confirmation comes
     * first: it opens that page for request 10035 and returns without finishing, and
     * onActivityResult calls back in here after clearing the flag. Otherwise logged-in users who
     * still need to complete child info go there, and everyone else gets the parent home with the
     * push payloads, user attributes and scheme data.
     */
    private void toHome3() {
        saveLocalLog("---toHome()---needCfmPd: " + needCfmPd);
        if (needCfmPd) {
            ParentRouter.openMainDeviceSet(SplashPortraitActivity.this, true, false, 10035);
            // Cleared so a second call does not open the device-setting page again.
            needCfmPd = false;
            return;
        }
        if (isLogin()) {
            if (GuidePrefs.getInstance(application).isFirstCompleteChildInfo()) {
                saveLocalLog("--toHome---COMPLETE_CHILD_INFO---");
                ARouter.getInstance()
                        .build("/activity/parent/complete_child_info")
                        .withBoolean("isFromSplash", true)
                        .navigation();
                finish();
            } else {
                saveLocalLog("--toHome---11---");
                EventLogReporter.getInstance().sendExposePage("", "home_parent");
                ARouter.getInstance()
                        .build("/activity/parent/home")
                        .withObject("pushManagerEntity", pushManagerEntity)
                        .withObject("nExtrasBean", nExtrasBean)
                        .withObject("mUserAttrEntity", userAttrEntity)
                        .withString("schemeData", getSchemeData())
                        .navigation();
                finish();
            }
        } else {
            saveLocalLog("--toHome---22---");
            EventLogReporter.getInstance().sendExposePage("", "home_parent");
            ARouter.getInstance()
                    .build("/activity/parent/home")
                    .withObject("pushManagerEntity", pushManagerEntity)
                    .withObject("nExtrasBean", nExtrasBean)
                    .withObject("mUserAttrEntity", userAttrEntity)
                    .withString("schemeData", getSchemeData())
                    .navigation();
            finish();
        }
    }

    private String getSchemeData() {
      return  uri == null ? "" : uri.toString();
    }

    private void fetchUserAttr() {
        // Requests attributes with argument 0, tied to the inherited lifecycleOwner; a non-null
        // response is saved to TreeConfigPrefs and kept for the home navigation.
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity userAttrEntity) {
                if (userAttrEntity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).saveUserAttr(userAttrEntity);
                    SplashPortraitActivity.this.userAttrEntity = userAttrEntity;
                }
            }
        }, lifecycleOwner);
    }

    /**
     * 跳转到阿里登录
     */
    private void toAliLogin() {
        saveLocalLog("进入阿里一键登录");
        // Opens the login route with entrance "8" and the splash flag; the splash finishes right
        // after.
        ARouter.getInstance()
                .build("/activity/loginAli/portrait")
                .withBoolean("isFromSplash", true)
                .withString("entrance","8")
                .navigation();
        finish();
    }

    /**
     * A null config clears needCfmPd; otherwise the server flag is copied. Only toHome3 reads it.
     */
    @Override
    public void onSysConfig(SysConfigEntity entity) {
        if (entity == null) {
            needCfmPd = false;
        } else {
            needCfmPd = entity.isNeedCfmPd();
        }

        saveLocalLog("---renderSysConfigMap--needCfmPd: " + needCfmPd);
    }

    /**
     * Stores the whole queried entity in the BlackListFilter2 singleton.
     */
    @Override
    public void onAllDataQueried(QueryAllDataEntity entity) {
        saveLocalLog("---renderBlackListAllData---");
        //保存黑名单数据
        BlackListFilter2.getInstance().saveBlackListData(entity);
    }

    /**
     * Applies the refreshed user profile: session id and uid from attrs, bind and trial state, uid
     * in TokenPrefs, the child list, the blacklist request, language, play-record sync and the
     * parent password settings. A null profile changes nothing.
     */
    @Override
    public void onSaveUserInfo(GlobalUserInfo globalUserInfo) {
        if (globalUserInfo != null) {
            //获取后台给的用户的状态
            Map<String, String> attrs = globalUserInfo.getAttrs();
            if (attrs != null) {
                saveLocalLog("---syncUserInfoCallBack-----");
                String homepage = attrs.get("homepage");
                saveLocalLog("---syncUserInfoCallBack-----homepage: " + TextUtil.renderString(homepage));
                // An empty homepage leaves the stored session id and uid unchanged; a non-empty
                // one is used for both.
                if (!TextUtils.isEmpty(homepage)) {
                    UserPrefsManager.getInstance().setSessionId(homepage);
                    UserPrefsManager.getInstance().setUid(homepage);
                }
                //解析用户绑定状态
                UserPrefsManager.getInstance().setUserType(HomeDataUtil.resolveBindBoxState(attrs));
                //解析试用状态
                UserPrefsManager.getInstance().setLevel(HomeDataUtil.getBindBoxTrialState(attrs));
            }

            // Requires globalUserInfo.getUser() to be non-null.
            TokenPrefs.getInstance(this).setUid(globalUserInfo.getUser().getUid());
            //保存孩子基本信息
            ChildInfoDbManager.getInstance().deleteAll();
            if (globalUserInfo.getChildren() != null && !globalUserInfo.getChildren().isEmpty()) {
                ChildInfoDbManager.getInstance().insertChildList(globalUserInfo.getChildren());
            }
            configPresenter.requestAllData();
            applyPriorityLanguage(globalUserInfo.getSetting());
            PlayRecordUtils.getInstance().syncAll(null);
            PlayRecordUtils.getInstance().releaseRecords();

            // Any exception in this block is logged. A settings parse failure also skips the
            // "start" click event.
            try {
                SettingEntity settingEntity = globalUserInfo.getSetting();
                if (settingEntity != null) {
                    SettingInfo info = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
                    if (info != null) {
                        boolean parentPwdEnable = info.isParentPwdEnable();
                        String parentPwd = info.getParentPwd();
                        Log.i(TAG, "parentPwdEnable: " + parentPwdEnable);
                        Log.i(TAG, "parentPwd set: " + !TextUtils.isEmpty(parentPwd));
                        //本地存储的密码保持同步
                        ParentsPasswordPrefs.getInstance(this).setPassword(parentPwd);
                        PasswordConfirmPrefs.getInstance(this).setOpen(parentPwdEnable);
                        resetInvalidVipFilter(settingEntity, info);
                    }
                }
                EventLogReporter.getInstance().sendClickEventType("start");
            } catch (Exception e) {
                Log.w(TAG, "syncUserInfo settings error", e);
                saveLocalLog("---syncUserInfoCallBack---settings--error--e:" + e.toString());
            }
        }
    }

    public void refreshTokenExpired(int code, String message) {
    }

    /**
     * 服务端若存储了已失效的影片分类筛选，这里做数据纠正
     */
    private void resetInvalidVipFilter(SettingEntity settingEntity, SettingInfo info) {
        // Example: with VIP inactive and filterLang "2", it becomes "0", the JSON is rebuilt into
        // settingEntity, stored locally, and sent to the server when online. Any other value, or
        // an active VIP, leaves the settings untouched.
        if (info == null) {
            return;
        }
        Log.i(TAG, "---checkIsVipValidChangeContentModel---settingInfo:: filterLang=" + info.getFilterLang());
        //权益是否失效
        if (!VipManager.getInstance().isVipActive()) {
            Log.i(TAG, "---checkIsVipValidChangeContentModel---vip--isNotValid---");
            String userFilterLang = info.getFilterLang();
            Log.i(TAG, "---checkIsVipValidChangeContentModel---vip--isNotValid---userFilterLang: " + userFilterLang);

            // userFilterLang must be non-null here.
            if (userFilterLang.equals(String.valueOf(2))) {
                info.setFilterLang(String.valueOf(0));
                settingEntity.setSettingInfo(GsonUtils.toJson(info));
                saveSettingInfoDb(settingEntity);
                if (NetworkUtil.isNetworkAvailable(application)) {
                    // Logged-in users save by key with their token; others use the plain save
                    // call.
                    if (isLogin()) {
                        settingPresenter.saveSettingByKey(getToken(), settingEntity);
                    } else {
                        settingPresenter.saveSetting(settingEntity);
                    }
                }
            }
        }
    }

    /**
     * These interface callbacks have no body; the splash ignores them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFailed(Throwable error) {

    }

    @Override
    public void onComplete() {
    }

    /**
     * Request 10027 comes from the payment route in jumpToHome and 10035 from the device-setting
     * page opened by toHome3; each acts only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 购买会员成功后 回家长首页会员中心
        if (resultCode == RESULT_OK && requestCode == 10027) {
            Log.i("---Shared_Reflux---", "----SplashPortraitActivity--onActivityResult---toParentHome---");
            ParentRouter.openParentHomeVip("");
            finish();
            return;
        }

        if (resultCode == RESULT_OK && requestCode == 10035) {
            saveLocalLog("---onActivityResult---MAIN_DEVICE_SET---");
            // The flag is cleared before toHome3 runs again so it goes on to the home or
            // child-info page.
            needCfmPd = false;
            toHome3();
        }
    }

    @Override
    public void onAdvertConfig(AdvertConfigEntity entity) {

    }

    @Override
    public void onAdConfig(AdConfigEntity entity) {

    }

    @Override
    public void onBindUserInfo(BindUserInfo bindUserInfo) {

    }

    public void renderLoginUserInfo(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void onTextLoaded(String url) {

    }

    @Override
    public void onRestTime(RestTimeEntity restTimeEntity) {

    }

    @Override
    public void onNoData() {

    }

    public void retryGetData(String result, Exception e) {

    }

    /**
     * Reads push data from the launch intent before anything else in onCreate. It resets the app
     * badge, takes the notification extras bean and pushType from the extras, then takes pushData
     * from the intent data or, failing that, the JMessageExtra extra. Only a non-empty pushData
     * marks the session source as push and is parsed and reported as opened.
     */
    private void handlePushOpen() {

        Log.d(TAG, "用户点击打开了通知");
        Log.i("PushState", "state1");
        saveLocalLog("---handleOpenClick()---state1--");
        // The badge is cleared on every launch, push or not.
        cn.jpush.android.api.JPushInterface.setBadgeNumber(getApplicationContext(), 0);

        //获取推送消息
        if (getIntent().getExtras() != null) {
            Log.i("PushState", "state2");
            saveLocalLog("---handleOpenClick()---PushState--state2--");
            String exs = getIntent().getExtras().getString("cn.jpush.android.EXTRA");
            pushType = getIntent().getIntExtra("push", 0);
            Log.i("PushState", "push-->" + pushType);
            nExtrasBean = GsonUtils.fromJson(exs, PushManagerEntity.NExtrasBean.class);
            Log.i("PushState", "nExtrasBean-->" + nExtrasBean);
        }

        // The same intent data is the deep link that jumpToHome handles, so in that case pushData
        // holds the link string.
        if (getIntent().getData() != null) {
            Log.i("PushState", "state3");
            saveLocalLog("---handleOpenClick()---PushState--state3--");
            pushData = getIntent().getData().toString();
            Log.i("PushState", "pushReceivedMessagesData1111-->" + pushData);
        }

        if (TextUtils.isEmpty(pushData) && getIntent().getExtras() != null) {
            Log.i("PushState", "state4");
            saveLocalLog("---handleOpenClick()---PushState--state4--");
            pushData = getIntent().getExtras().getString("JMessageExtra");
            Log.i("PushState", "pushReceivedMessagesData2222-->" + pushData);
        }

        Log.w(TAG, "msg content is " + pushData);
        if (TextUtils.isEmpty(pushData)) {
            return;
        }

        // The sstp header is set before parsing, so it stays set even when the payload is not JSON
        // and the catch runs.
        try {
            ZalneniaEventManager.upDateHeader("sstp", "push");
            RetrofitManager.getInstance().setSstp("push");
            Log.i("PushState", "state5");
            saveLocalLog("---handleOpenClick()---PushState--state5--");
            pushManagerEntity = GsonUtils.fromJson(pushData, PushManagerEntity.class);
            JSONObject json = new JSONObject(pushData);
            // msg_id and rom_type come from the payload; optString and optInt give an empty string
            // and 0 when absent, and the int is narrowed to a byte.
            cn.jpush.android.api.JPushInterface.reportNotificationOpened(this, json.optString(MSG_ID_KEY), (byte) json.optInt(ROM_TYPE_KEY));
            Log.i("PushState", "state6");
            saveLocalLog("---handleOpenClick()---PushState--state6--");
        } catch (Exception e) {
            Log.i("PushState", "state7");
            Log.w(TAG, "parse notification error--e:" + e.toString());
            saveLocalLog("---handleOpenClick()---PushState--state7--error--e:" + e.toString());
            e.printStackTrace();
        }
        Log.i("PushState", "state8");
        saveLocalLog("---handleOpenClick()---PushState--state8--");
    }

    /**
     * 版本升级删除缓存
     */
    private void cleanUpgradeCache(int oldVersionCode) {
        int currentSystemCode = SysUtil.getVersionCode(SplashPortraitActivity.this);
        saveLocalLog("执行删除缓存数值==oldVersion==" + oldVersionCode + "==currentSystemCode==" + currentSystemCode);
        // Both conditions must hold: a current version of exactly 50 and a stored version below
        // 50. Example: 40 to 50 starts UpgradeDeleteService, while 40 to 51 or 50 to 50 does not.
        if (currentSystemCode == 50 && oldVersionCode < 50) {
            saveLocalLog("执行删除缓存动作");
            Intent upgradeServiceIntent = new Intent(this, UpgradeDeleteService.class);
            startService(upgradeServiceIntent);
        }
    }

}
