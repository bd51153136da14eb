package com.zalnenia.client.phone.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.fenbetia.wifipenlib.ConfigureNetManager;
import com.fenbetia.wifipenlib.WifiPenLibManager;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.greendao.manager.DaoManager;
import com.zalnenia.client.phone.parent.family.model.EmojiUpdateManager;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.parent.hardware.pen.PenDataStateShare;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.eventlog.ZalneniaEventManager;
import com.zalnenia.eventlog.config.EventConfig;
import com.zalnenia.library.bean.audio.AudioSongRecord;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.playerkit.PlayerKit;
import com.zalnenia.playerkit.bean.UrlEntity;
import com.zalnenia.playerkit.http.URLConstant;
import com.zalnenia.playerkit.http.param.InitParamParamBuilder;

import java.lang.reflect.Method;
import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：启动时打开数据库、注册路由、设置服务器地址，并保存全局状态
 */
public class ZalneNiaApplication extends Application {

    private static ZalneNiaApplication instance;

    /**
     * 服务器地址的设置项（系统属性），未设置时只访问本机
     */
    public static final String KEY_SERVER = "zalnenia.server";
    public static final String KEY_FAST_SERVER = "zalnenia.fast_server";
    public static final String KEY_LOG_SERVER = "zalnenia.log_server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";
    private static final boolean LEARNING_MACHINE = false;

    /**
     * 路由表（注解处理器生成的类名），启动时按 arouter-register 插件的方式注册
     */
    private static final String[] ROUTE_INDEX = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    // 渠道
    public static String channel = "";
    public static String channelId = "";
    public static String channelCode = "";
    public static String xfrom = "";
    public static String deviceModel = Build.MODEL;

    // 当前模式 parents / children
    public static String appMode = "";
    public static String appType = "";
    public static String currentMode = "";
    public static String currentAppModel = "";
    public static String homeTag = "";
    public static String appRole = "";
    public static String clientType = "";
    public static String userRole = "";

    // 第三方平台 key
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String wxAppId = WX_APP_ID;
    public static String miniProgramId = "YOUR_MINI_PROGRAM_ID";
    public static String miniProgramPath = "";
    public static String sobotAppKey = "YOUR_SOBOT_APP_KEY";
    public static String SOBOT_APP_KEY = sobotAppKey;
    public static String appKey = sobotAppKey;
    public static String APP_KEY = sobotAppKey;
    public static String authSdkInfo = "YOUR_AUTH_SDK_INFO";
    public static String aliAuthSecret = authSdkInfo;
    public static String appId = "YOUR_YOUZAN_CLIENT_ID";
    public static String appSecret = "YOUR_YOUZAN_CLIENT_SECRET";
    public static String kdtId = "";
    public static String productId = "";
    public static String productKey = "";

    // 设备
    public static String imei = "";
    public static String deviceId = "";

    // 播放地址的主机
    public static String playHost = "";
    public static String host = "";
    public static String currentHost = "";
    public static String ZALNENIA_HOST = "";
    public static String pingHost = "";
    public static String serviceHost = "";

    // 播放完成上报的参数
    public static String reportUdid = "";
    public static String reportChannel = "";
    public static String reportVideoId = "";
    public static String reportSeriesId = "";
    public static String appVersion = "";
    public static String currentMediaId = "";
    public static String currentAlbumId = "";
    public static String playSessionId = "";
    public static String playSessionType = "";

    // 刘海/边距
    public static int widthOffset;
    public static int notchWidth;
    public static int horizontalInset;
    public static int widthPadding;
    public static int rightMargin;

    // 状态
    public static boolean isDownloading;
    public static boolean apkDownloading;
    public static boolean isFromCache;
    public static boolean isLaunched;
    public static boolean parentHomeStarted;
    public static boolean playlistPending;
    public static boolean skipUpdateCheck;
    public static boolean versionChecked;
    public static boolean isArSupported;

    // 时长
    public static long playLimitTime;
    public static long stayDuration;
    public static long learnDuration;
    public static long nextCheckTime;
    public static long pageStayDuration;
    public static long eachPlayedTime;
    public static long eachPlayStartTime;

    public long timingLimit;
    public boolean mobileDownloadTipShown;
    public boolean cacheFlag;
    public boolean hasShownMobileDownloadTip;
    public boolean hasShownMobileDownTip;
    public boolean mobileTipShown;
    public boolean hasShownMobileTip;
    public String shownAdId = "";
    public String lastShownAdId = "";
    public int lastFactorA;
    public int lastFactorB;
    public String pageSize = "";

    private AudioSongRecord playConfig = new AudioSongRecord();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initAppMode();
        DaoManager.init(this);
        initRouter();
        initHttp();
        EmojiUpdateManager.getInstance().init(this);
        MomentPublisher.getInstance(this);
        // 点读笔库（MMKV存储、服务器地址）、蓝牙配网和笔页面的共享数据
        WifiPenLibManager.getInstance().init(this);
        ConfigureNetManager.init(this);
        PenDataStateShare.init().initAsStart(this);
    }

    /**
     * 同意隐私协议后的初始化
     */
    public void initAfterPrivacyAgreed() {
        initHttp();
    }

    /**
     * 同意隐私协议后的第三方初始化（此处没有需要启动的SDK）
     */
    public void initSdkAfterPrivacyAgreed() {
    }

    private void initAppMode() {
        String model = SysConfigPrefs.getInstance(this).getAppModel();
        if (TextUtils.isEmpty(model)) {
            model = SysConfigPrefs.getInstance(this).getAppDefaultModel();
        }
        if (TextUtils.isEmpty(model)) {
            model = "children";
        }
        setAppMode(model);
    }

    /**
     * 当前模式的所有名字取同一个值（启动时与每次切换时）
     */
    public static void setAppMode(String model) {
        appMode = appType = currentMode = currentAppModel = homeTag = appRole = clientType = userRole = model;
    }

    /**
     * 没有dex可扫描时，按 arouter-register 插件生成的 register 调用注册路由表
     */
    private void initRouter() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // register 出错时写 ARouter.logger，它在 ARouter.init 之前还是 null
            ARouter.logger = new DefaultLogger();
            for (String className : ROUTE_INDEX) {
                register.invoke(null, className);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }

    private void initHttp() {
        String server = System.getProperty(KEY_SERVER, DEFAULT_SERVER);
        String fastServer = System.getProperty(KEY_FAST_SERVER, server);
        String logServer = System.getProperty(KEY_LOG_SERVER, server);
        String version = "";
        int versionCode = 0;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        appVersion = version;
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null) {
            deviceId = "";
        }
        String cpu = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        String dtp = isPad() ? "pad" : "phone";
        // 推送：初始化后取注册 id，随请求头上报
        JPushInterface.init(this);
        String jgPushId = JPushInterface.getRegistrationID(this);
        RetrofitManager.init(this, server, fastServer, version, versionCode, "android", channel,
                deviceId, imei, deviceId, Build.MODEL, Build.VERSION.RELEASE, cpu, jgPushId, appMode,
                System.currentTimeMillis(), dtp);
        RetrofitManager.setLocalServer(server, server);
        LogRetrofitManager.init(this, logServer, version, versionCode, "android", channel,
                deviceId, imei, deviceId, Build.MODEL, Build.VERSION.RELEASE);
        ZalneniaEventManager.init(new EventConfig.Builder(this).setBaseUrl(logServer)
                .setCommonHeader(new HashMap<>()).build());
        // 恢复已登录用户的 token 与当前儿童
        TokenPrefs tokenPrefs = TokenPrefs.getInstance(this);
        RetrofitManager.getInstance().setToken(tokenPrefs.getToken(), tokenPrefs.getRefreshToken());
        RetrofitManager.getInstance().setChildId(tokenPrefs.getUTagChdId());
        // 播放器鉴权与播放日志的服务器地址和请求头（请求头的值不能为 null）
        PlayerKit.init(new InitParamParamBuilder()
                .setBaseUrlEntity(new UrlEntity(fastServer, "-DNSIP"))
                .setLogBaseUrl(logServer)
                .setVideoPlayAuth(URLConstant.VIDEO_PLAY_AUTH)
                .setCacheVideoPlayAuth(URLConstant.CACHE_VIDEO_PLAY_AUTH)
                .setAudioPlayAuth(URLConstant.AUDIO_PLAY_AUTH)
                .setCacheAudioPlayAuth(URLConstant.CACHE_AUDIO_PLAY_AUTH)
                .setChannel(channel).setXfrom("android").setVersionName(version)
                .setVersionCode(String.valueOf(versionCode)).setUdid(deviceId).setDeviceId(deviceId)
                .setIMEI(imei).setUdName(Build.MODEL).setJgPushId(jgPushId).setChildId(tokenPrefs.getUTagChdId())
                .setChdAgeDays("0").setAppMode(appMode).setSsid(String.valueOf(System.currentTimeMillis()))
                .build(), this);
    }

    public DaoSession getDaoSession() {
        return DaoManager.getDaoSession();
    }

    public DaoSession i() {
        return getDaoSession();
    }

    public AudioSongRecord getPlayConfig() {
        return playConfig;
    }

    public static ZalneNiaApplication getInstance() {
        return instance;
    }

    public static ZalneNiaApplication getAppContext() {
        return instance;
    }

    public static ZalneNiaApplication getContext() {
        return instance;
    }

    public static ZalneNiaApplication getApplication() {
        return instance;
    }

    public static ZalneNiaApplication getApp() {
        return instance;
    }

    public static ZalneNiaApplication app() {
        return instance;
    }

    public static Context get() {
        return instance;
    }

    private static Configuration config() {
        return instance.getResources().getConfiguration();
    }

    private static float aspectRatio() {
        DisplayMetrics dm = instance.getResources().getDisplayMetrics();
        return (float) Math.max(dm.widthPixels, dm.heightPixels) / Math.max(1, Math.min(dm.widthPixels, dm.heightPixels));
    }

    /**
     * 平板：最小宽度不小于600dp
     */
    public static boolean isPad() {
        return config().smallestScreenWidthDp >= 600;
    }

    public static boolean isPadMode() {
        return isPad();
    }

    public static boolean isPadDevice() {
        return isPad();
    }

    public static boolean isTablet() {
        return isPad();
    }

    public static boolean isPhone() {
        return !isPad();
    }

    /**
     * 大屏：屏幕尺寸类别为 large 及以上
     */
    public static boolean isLargeScreen() {
        return (config().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLargeScreenLayout() {
        return isLargeScreen();
    }

    /**
     * 宽屏：长宽比不小于 2:1
     */
    public static boolean isWideScreen() {
        return aspectRatio() >= 2.0f;
    }

    /**
     * 窄比例屏幕（4:3、3:2）
     */
    public static boolean isCompactLayout() {
        return aspectRatio() <= 1.5f;
    }

    public static boolean isCompactScreen() {
        return isCompactLayout();
    }

    public static boolean isLandscape() {
        return config().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLandscapeDevice() {
        return isLandscape();
    }

    /**
     * 学习机：学习机渠道包才为 true，本包为手机/平板版
     */
    public static boolean isLearningMachine() {
        return LEARNING_MACHINE;
    }

    public static boolean isLearnMachine() {
        return isLearningMachine();
    }

    public static boolean isLearningDevice() {
        return isLearningMachine();
    }

    /**
     * 儿童模式
     */
    public static boolean isChildMode() {
        return "children".equals(appMode);
    }

    public static boolean isChildApp() {
        return isChildMode();
    }

    public static boolean isChildClient() {
        return isChildMode();
    }

    public static boolean isChildSide() {
        return isChildMode();
    }

    public static boolean isChildOnlyMode() {
        return isChildMode();
    }

    public static boolean isBabyMode() {
        return isChildMode();
    }

    // 学习机上隐藏的入口
    public static boolean isOrderMenuHidden() {
        return isLearningMachine();
    }

    public static boolean isFamilyHidden() {
        return isLearningMachine();
    }

    public static boolean isHideParentEntry() {
        return isLearningMachine();
    }

    public static boolean isRestrictedMode() {
        return isLearningMachine();
    }

    public static boolean isQrShareMode() {
        return isLearningMachine();
    }

    public static boolean isFullDubbingList() {
        return isLearningMachine();
    }

    public static boolean isLoggedIn() {
        return UserConfigHelper.isLoggedIn();
    }

    public static boolean isVipUser() {
        return UserConfigHelper.isVip();
    }

    public static boolean isCustomizedPlan() {
        return TreeConfigPrefs.getInstance(instance).isHasCustom();
    }

    public static boolean isMainLaunched() {
        return isLaunched;
    }
}
