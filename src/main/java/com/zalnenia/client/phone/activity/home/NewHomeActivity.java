/*
 * Runs the home screen: a horizontally scrolling list of content rows, a separate club row with a
 * static or animated image, a side menu, and a chain of startup dialogs. Rows come either from the
 * list ARouter injects or from a request answered in onHomeDataLoaded. They then pass through
 * filterClubEntity, which splits off the club row, and updateRecommend, which merges play history
 * into the first row's recommendations. Startup runs as a sequence of callbacks: privacy consent,
 * offline notice and update check, login, baby info, then the advert config in onAdvertConfig,
 * which may lead to an open-screen tip, a received-VIP dialog or an activity popup before
 * finishStartup. Fields such as needLogin, showActiveDialog, clubItemIndex and recommendList carry
 * state between these steps, and a shared Handler serializes delayed UI work. Clicks on rows,
 * buttons and menu items reset HomeStateManager and navigate by ARouter path, sending analytics
 * events on the way.
 */
package com.zalnenia.client.phone.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.zalnenia.client.phone.R;
import active.presenter.ActivePresenter;
import view.ActiveScreen;
import com.zalnenia.client.phone.activity.book.presenter.BookPresenter;
import com.zalnenia.client.phone.activity.book.view.BookView;
import com.zalnenia.client.phone.activity.home.presenter.HomePresenter;
import app.home2.HomeView;
import com.zalnenia.client.phone.activity.launchlog.presenter.LaunchLogPresenter;
import com.zalnenia.client.phone.activity.launchlog.view.PlayRecordView;
import com.zalnenia.client.phone.activity.splash.presenter.SplashPresenter;
import adverts.AdvertCallback;
import com.zalnenia.client.phone.activity.vip.presenter.VipPresenter;
import com.zalnenia.client.phone.activity.vip.view.VipView;
import com.zalnenia.client.phone.adapter.HomeListAdapter;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.entity.GreenLaunchLogEntity;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.PushParamsEntity;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ActivityNavigator;
import com.zalnenia.client.phone.utils.CacheDirUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.HomeStateManager;
import com.zalnenia.client.phone.utils.JsonUtils;
import com.zalnenia.client.phone.utils.LoginManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PushManager;
import com.zalnenia.client.phone.utils.audio.AudioCacheManager;
import com.zalnenia.client.phone.utils.config.ActivePopupCache;
import com.zalnenia.client.phone.utils.config.AppSettings;
import com.zalnenia.client.phone.utils.config.FloatAdCache;
import com.zalnenia.client.phone.utils.config.OpenScreenAdCache;
import com.zalnenia.client.phone.utils.config.PlayChargeConfig;
import com.zalnenia.client.phone.utils.config.TokenManager;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.MyHorizontalScrollView;
import com.zalnenia.client.phone.widget.dialog.ActiveFrameDialog;
import com.zalnenia.client.phone.widget.dialog.AppUpgradeFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ChoiceLoginTypeFrameDialog;
import com.zalnenia.client.phone.widget.dialog.EditBabyInfoFrameDialog;
import com.zalnenia.client.phone.widget.dialog.FreeVipFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ReceiveVipTipFrameDialog;
import com.zalnenia.client.phone.widget.dialog.UserPrivacyFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.DownLoadHomeIpGifTask;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.client.phone.widget.popup.HomeMinePopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ReceiveVipEntity;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.config.LaunchConfigEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.log.LogConfigEntity;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.http.LogRetrofitManager;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.commonsdk.utils.UMUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

@Route(path = "/activity/new_home")
public class NewHomeActivity extends BaseActivity implements ActiveScreen,
        BookView, PlayRecordView, VipView, HomeView, AdvertCallback,
        LogRetrofitManager.HttpErrorCallBack {

    /**
     * Posted 15000 ms after each online home request. If onHomeDataLoaded has not removed it by
     * then, the handler hides the loading view and shows either the existing rows or the error
     * view.
     */
    private static final int MSG_LOAD_TIMEOUT = 5;
    /**
     * Queued by unlockListener once the arithmetic check passes. Handling it dismisses that dialog
     * and opens the settings screen.
     */
    public static final int MSG_PARENT_CENTER = 1;
    /**
     * Public, together with MSG_LEFT_MENU_HIDDEN, because the scroll view is given this activity's
     * handler in initData. They slide the side menu in or out through ViewAnimHelper.
     */
    public static final int MSG_LEFT_MENU_SHOW = 2;
    public static final int MSG_LEFT_MENU_HIDDEN = 3;
    /**
     * Queued from onResume to merge play history into the shown rows again. onCustomEvent drops a
     * pending one before it reloads, so it never runs against rows that are about to be replaced.
     */
    public static final int MSG_REFRESH_LIST = 4;
    /**
     * These two codes toggle the fast-back button between VISIBLE and INVISIBLE. Because it
     * becomes INVISIBLE rather than GONE, the button keeps its layout space while hidden.
     */
    public static final int MSG_HIDE_FAST_BACK = 6;
    public static final int MSG_SHOW_FAST_BACK = 7;
    /**
     * Delay in milliseconds between a successful unlock and opening settings.
     */
    public static final int DELAY_SHORT_MS = 500;
    private static final String TAG = NewHomeActivity.class.getSimpleName();
    /**
     * Filled from the launching Intent by ARouter.getInstance().inject(this) in onCreate. When it
     * holds rows, loadHomeData reuses them instead of sending a request. Each onHomeDataLoaded
     * result replaces it. The field keeps the club row in place; only the filtered copy reaches
     * the adapter.
     */
    @Autowired List<HomeDataEntity> homeDataList;
    /**
     * Push payload from the launch Intent. When present, checkStartup hands it to PushManager and
     * reportLaunch reads its msg_id.
     */
    @Autowired PushParamsEntity pushParams;
    @BindView(R.id.club_root_layout) LinearLayout clubRootLayout;
    @BindView(R.id.home_left_layout) RelativeLayout homeLeftLayout;
    @BindView(R.id.home_top_setting_img) ImageView homeTopSettingImg;
    @BindView(R.id.home_top_logo) ImageView homeTopLogo;
    @BindView(R.id.home_top_user_layout) FrameLayout homeTopUserLayout;
    @BindView(R.id.home_top_user_img) ImageView homeTopUserImg;
    @BindView(R.id.new_home_list) RecyclerView newHomeList;
    @BindView(R.id.home_scroll_view) MyHorizontalScrollView homeScrollView;
    @BindView(R.id.plate_logo) ImageLoadView plateLogo;
    @BindView(R.id.plate_title_layout_id) RelativeLayout plateTitleLayoutId;
    @BindView(R.id.plate_title) TextView plateTitle;
    @BindView(R.id.plate_arrow) ImageView plateArrow;
    @BindView(R.id.label_text) TextView labelText;
    @BindView(R.id.plate_layout_id) LinearLayout plateLayoutId;
    @BindView(R.id.club_image_layout) FrameLayout clubImageLayout;
    @BindView(R.id.club_image_back) GifImageView clubImageBack;
    @BindView(R.id.club_image_front) GifImageView clubImageFront;
    @BindView(R.id.club_image_static) ImageLoadView clubImageStatic;
    @BindView(R.id.home_left_content) RelativeLayout homeLeftContent;
    @BindView(R.id.search) ImageView searchBtn;
    @BindView(R.id.personal_center) ImageView personalCenterBtn;
    @BindView(R.id.listen) ImageView listenBtn;
    @BindView(R.id.all) ImageView allBtn;
    @BindView(R.id.mine) ImageView mineBtn;
    @BindView(R.id.home_content_view) LinearLayout homeContentView;
    @BindView(R.id.active_float_view) RelativeLayout activeFloatView;
    @BindView(R.id.active_float_exit_btn) ImageView activeFloatExitBtn;
    @BindView(R.id.active_float_img) ImageLoadView activeFloatImg;
    @BindView(R.id.home_bottom_fast_back_btn) ImageView homeBottomFastBackBtn;
    /**
     * Created and added over the content view in initLayoutParams, which onCreate runs before
     * initData. showLoading, hideLoading and refreshIfNeeded all use it, so it must exist before
     * the first request.
     */
    private LoadingView loadingView;

    private HomePresenter homePresenter;
    private SplashPresenter splashPresenter;
    private VipPresenter vipPresenter;
    private BookPresenter bookPresenter;
    private LaunchLogPresenter launchLogPresenter;
    private ActivePresenter activePresenter;

    /**
     * Cached child profile. It is reloaded in onResume and replaced by the baby-info dialog or the
     * login callbacks, and it decides which avatar refreshBabyAvatar shows.
     */
    private ChildInfo childInfo;
    /**
     * Kept so onLoginSuccess can dismiss the login choice dialog after LoginManager reports
     * success.
     */
    private ChoiceLoginTypeFrameDialog loginTypeDialog;
    /**
     * Holds the most recent check dialog, so the MSG_PARENT_CENTER case can dismiss it before
     * opening settings.
     */
    private ArithmeticCheckFrameDialog arithmeticCheckDialog;
    /**
     * Built during construction, so it is bound to the main thread's looper and every case may
     * touch views directly. The callback returns false, which lets the Handler's own handleMessage
     * run afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_FAST_BACK:
                    homeBottomFastBackBtn.setVisibility(View.VISIBLE);
                    break;
                case MSG_HIDE_FAST_BACK:
                    homeBottomFastBackBtn.setVisibility(View.INVISIBLE);
                    break;
                case MSG_PARENT_CENTER:
                    // Drops any other queued copies, so several unlocks in quick succession open
                    // settings only once.
                    handler.removeMessages(MSG_PARENT_CENTER);
                    if (arithmeticCheckDialog != null) {
                        arithmeticCheckDialog.dismiss();
                    }
                    UmengEventUtil.onEvent(context, "U2_parent_center");
                    ARouter.getInstance().build("/activity/setting").navigation();
                    break;
                case MSG_LEFT_MENU_SHOW:
                    Log.i("newState", "MSG_WHAT_LEFT_MENU_SHOW====");
                    // Show and hide run in the order they were queued. Only the most recent
                    // request from the scroll view decides the menu's final state.
                    ViewAnimHelper.slideIn(homeLeftLayout);
                    break;
                case MSG_LEFT_MENU_HIDDEN:
                    Log.i("newState", "MSG_WHAT_LEFT_MENU_HIDDEN====");
                    ViewAnimHelper.slideOut(homeLeftLayout);
                    break;
                case MSG_REFRESH_LIST:
                    // Rebuilt from the field every time, so the adapter receives the rows without
                    // the club row while homeDataList keeps it.
                    List<HomeDataEntity> dataNoClub = getHomeListWithoutClub();
                    updateRecommend(dataNoClub);
                    break;
                case MSG_LOAD_TIMEOUT:
                    // Any other queued timeout is dropped. refreshHomeView then shows the error
                    // view only if no rows have arrived.
                    handler.removeMessages(MSG_LOAD_TIMEOUT);
                    hideLoading();
                    refreshHomeView();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Created in initData. It receives the rows without the club row through setData and
     * refreshData, and it also drives the plate views above the club image.
     */
    private HomeListAdapter listAdapter;
    /**
     * Set by handleActivePopup when today's rules allow the activity popup. requestSplashInfo
     * clears it before each splash request, and showActiveDialog clears it as soon as the popup
     * shows, so one evaluation shows the popup at most once.
     */
    private boolean showActiveDialog;
    /**
     * False only while the privacy dialog waits for consent. During that time refreshIfNeeded
     * skips checkUpdate, because confirming the dialog starts the startup checks itself.
     */
    private boolean privacyAccepted = true;
    private HomeMinePopupWindow minePopupWindow;
    /**
     * Daily recommendation of the club row, reset in filterClubEntity. A click on the club image
     * plays it only when both its season id and drama id are non-zero.
     */
    private HomeDataEntity.DailyEntity dailyEntity;
    /**
     * Id of the club row. It forms the first part of the viewSource sent when the club image is
     * clicked.
     */
    private int clubEntityId;
    /**
     * Cover of the activity popup. handleActivePopup sets and preloads it, and showActiveDialog
     * displays it.
     */
    private String activeCoverUrl;
    private int clubImageWidth;
    private int clubImageHeight;
    /**
     * Read from AppSettings in onCreate before initLayoutParams and initData, since both pad views
     * with it.
     */
    private int sideMargin;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long lastBackPressTime;

    private final HomeListAdapter.OnHomeItemClickListener homeListListener = new HomeListAdapter.OnHomeItemClickListener() {
        @Override
        public void onContentClick(HomeDataEntity homeData,
                HomeDataEntity.subject data, int parentPosition) {
            clearState();
            // A row of content type 4 opens the audio list. Types 3 and 5 first send an analytics
            // event (per module for 3, per category for 5) and then dispatch on the item's own
            // content type. Rows of any other type do nothing after the state reset.
            int homeContentType = homeData.getContentType();
            if (homeContentType == 4) {
                onAudioListClick(data, parentPosition);
            } else if (homeContentType == 3 || homeContentType == 5) {
                if (homeData.getContentType() == 3) {
                    reportModuleExposure(homeData, data, parentPosition);
                } else if (homeData.getContentType() == 5) {
                    reportCategoryExposure(homeData.getInitiationType(), data, parentPosition);
                }
                // Item types map as follows: 1 opens a player or package, 2, 3 and 5 open a season
                // or IP, 4 loads book detail, 6 opens audio, 7 opens an audio list by resource,
                // and 8 opens a subject package. Other values open nothing.
                int contentType = data.getContentType();
                if (contentType == 1) {
                    openPlayerBySubject(homeData, data);
                } else if (contentType == 2 || contentType == 5 || contentType == 3) {
                    openSeasonOrIp(homeData, data);
                } else if (contentType == 4) {
                    loadBookDetail(data.getIpId(), data.getPicId());
                } else if (contentType == 6) {
                    openAudioContent(homeData, data);
                } else if (contentType == 7) {
                    openAudioListBySubject(data);
                } else if (contentType == 8) {
                    openSubjectPackage(data);
                }
            }
        }

        @Override
        public void onIpClick(int ipId) {
            clearState();
            // The parameter joins the age param, the IP id and a fixed suffix with underscores.
            HashMap<String, String> params = new HashMap<>();
            params.put("age_ip_type", getAgeParam() + "_" + ipId + "_推荐");
            UmengEventUtil.onEventWithParams(context, "U2_ip", params);
            ARouter.getInstance().build("/activity/subject/detail")
                    .withInt("ipId", ipId).withString("viewSource", "c" + "|" + "a")
                    .navigation();
        }

        @Override
        public void onHistoryClick(int ipId, int seasonId) {
            clearState();
            // Looks up the local play record. Without one, the click does nothing, and no
            // analytics event is sent either.
            GreenPlayRecord record = getPlayRecord(ipId, seasonId);
            if (record == null) {
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            // Type 0: when offline with the video cached, it plays from the cache with
            // viewSourceType 3. In every other case, including offline without a cache, it opens
            // normal playback with viewSourceType 4.
            if (record.getType() == 0) {
                params.put("age_ip_type", getAgeParam() + "_" + ipId + "_视频历史");
                if (!NetworkUtil.isNetworkAvailable(context) && isVideoCached(record.getVid())) {
                    ARouter.getInstance().build("/activity/player")
                            .withInt("seasonId", record.getSeasonId())
                            .withInt("cacheId", record.getEpisodeId()).withString("pageId", "U2")
                            .withInt("viewSourceType", 3).withString("viewSource", "i")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/activity/player")
                            .withInt("seasonId", record.getSeasonId())
                            .withString("seasonName", record.getSeasonName())
                            .withString("coverUrl", record.getCoverUrl())
                            .withString("pageId", "U2").withInt("viewSourceType", 4)
                            .withString("viewSource", "i")
                            .navigation();
                }
            } else if (record.getType() == 3) {
                // Type 3 offline: plays the cached episode or shows the network toast, and returns
                // before the analytics event is sent. Online, it always opens the music player
                // with viewSource 2.
                params.put("age_ip_type", getAgeParam() + "_" + ipId + "_音频历史");
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    AudioCacheManager manager = AudioCacheManager.getInstance();
                    if (manager.isCached(record.getEpisodeId())) {
                        ARouter.getInstance().build("/activity/music/music_player")
                                .withInt("audioId", record.getIpId()).withInt("id", record.getEpisodeId())
                                .withInt("viewSource", 4).navigation();
                    } else {
                        ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
                    }
                    return;
                }
                ARouter.getInstance().build("/activity/music/music_player")
                        .withInt("audioId", record.getIpId()).withInt("id", record.getEpisodeId())
                        .withInt("viewSource", 2).navigation();
            }
            // A record of any other type still sends this event, but with an empty parameter map.
            UmengEventUtil.onEventWithParams(context, "U2_ip", params);
        }

        // Opens the audio list filtered by the item's initiation type. onContentClick also calls
        // it for type 4 rows, so the state is reset twice on that path.
        @Override
        public void onAudioListClick(HomeDataEntity.subject data, int parentPosition) {
            clearState();
            ARouter.getInstance().build("/activity/audio/list")
                    .withInt("classId", data.getInitiationType())
                    .withString("title", data.getName()).navigation();
        }

        @Override
        public void onSubjectItemClick(HomeDataEntity.subject data, int parentPosition) {
            clearState();
        }

        // Type 1 opens the subject list and type 2 the audio list, each with its own event. Any
        // other type only resets state.
        @Override
        public void onMoreClick(int type) {
            clearState();
            if (type == 1) {
                openSubjectList();
                UmengEventUtil.onEvent(context, "U2_U_category_more");
            } else if (type == 2) {
                openAudioList();
                UmengEventUtil.onEvent(context, "U2_U_audio_more");
            }
        }
    };
    /**
     * initData sets this to whether the network was up at start. When it was, the first network
     * callback is ignored, because initData has already started loading. When it was not, the
     * first callback reloads.
     */
    private boolean skipFirstResume = true;
    /**
     * Decides how the login dialog ends. When true (set only by checkLoginFlow), exiting continues
     * to checkBabyInfo. When false, exiting goes to showActiveDialog, and a failed Wx login calls
     * finishStartup.
     */
    private boolean needLogin;
    /**
     * Launch-log device id, read from TokenManager in reportLaunch or replaced in onUtdidReceived.
     * When it is empty, an id is registered before any logs are uploaded.
     */
    private String utdid;
    /**
     * Recommendations of the first non-club row as captured in the last filterClubEntity.
     * updateRecommend merges history into a copy of this list, so repeated refreshes do not stack
     * history entries.
     */
    private List<HomeDataEntity.recommend> recommendList;
    /**
     * Actions of the mine popup. onMiniProgram is the only one that does not reset
     * HomeStateManager first.
     */
    HomeMinePopupWindow.OnMenuSelectListener menuSelectListener = new HomeMinePopupWindow.OnMenuSelectListener() {
        @Override
        public void onHistory() {
            clearState();
            UmengEventUtil.onEvent(context, "U2_history_new");
            ARouter.getInstance().build("/activity/history").navigation();
        }

        @Override
        public void onCache() {
            clearState();
            UmengEventUtil.onEvent(context, "U2_download_new");
            ARouter.getInstance().build("/activity/cache/season").navigation();
        }

        @Override
        public void onCollect() {
            clearState();
            UmengEventUtil.onEvent(context, "U2_collect");
            ARouter.getInstance().build("/activity/collect/season").navigation();
        }

        @Override
        public void onMiniProgram() {
            UmengEventUtil.onEvent(context, "U2_mini_programms");
            ARouter.getInstance().build("/activity/miniProgram").navigation();
        }
    };
    /**
     * Obtained in initData and released in onDestroy. clearState resets it before each navigation.
     */
    private HomeStateManager stateManager;
    private String pageSource;
    /**
     * Index of the club row within homeDataList, or -1 when there is none. filterClubEntity sets
     * it, and getHomeListWithoutClub and loadClubGif read it, so it must match the list currently
     * in the field.
     */
    private int clubItemIndex = -1;

    /**
     * Called once the gifs requested in filterClubEntity are downloaded. It ignores the int
     * argument and plays the club gif.
     */
    private final DownLoadHomeIpGifTask.loadAllGifSuccessListener loadAllGifListener = new DownLoadHomeIpGifTask.loadAllGifSuccessListener() {
        @Override
        public void success(int i) {
            loadClubGif();
        }
    };
    /**
     * Passed to the arithmetic check dialog. A successful unlock queues MSG_PARENT_CENTER after
     * DELAY_SHORT_MS.
     */
    PlayUnLockListener unlockListener = new PlayUnLockListener() {
        @Override
        public void unlockSuccess() {
            handler.sendEmptyMessageDelayed(MSG_PARENT_CENTER, DELAY_SHORT_MS);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_new_home);
        ButterKnife.bind(this);
        // Registration here is paired with unregistration in onDestroy. It enables onCustomEvent
        // and onWxInfoEvent.
        EventBus.getDefault().register(this);
        // Injection must come before initData, because loadHomeData reads homeDataList and
        // checkStartup reads pushParams.
        ARouter.getInstance().inject(this);
        // Routes log-service errors to logErrorCallback. onDestroy sets the listener back to null.
        LogRetrofitManager.getInstance().setListener(this);
        sideMargin = AppSettings.getInstance(context).getSideMargin();
        // initLayoutParams creates loadingView, which requestHomeData uses through showLoading, so
        // it must run before initData.
        initLayoutParams();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the base-class token on every resume.
        userToken = getUserToken();
        // When rows exist, play history is merged in again after 500 ms through MSG_REFRESH_LIST.
        if (homeDataList != null && homeDataList.size() > 0) {
            handler.sendEmptyMessageDelayed(MSG_REFRESH_LIST, 500);
        }
        // Reloads the saved child and updates the top avatar to match.
        childInfo = getChildInfo();
        refreshBabyAvatar();
    }

    private void initData() {
        // The row list scrolls horizontally inside homeScrollView, with focus and nested scrolling
        // turned off. The 72 design-pixel item gap is scaled by screenAdapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newHomeList.setLayoutManager(linearLayoutManager);
        newHomeList.setFocusable(false);
        newHomeList.setHasFixedSize(true);
        newHomeList.setNestedScrollingEnabled(false);
        newHomeList.addItemDecoration(new LinearSpacingItemDecoration(screenAdapter.px2dp2pxWidth(72f)));
        listAdapter = new HomeListAdapter(this);
        newHomeList.setAdapter(listAdapter);
        listAdapter.setOnHomeItemClickListener(homeListListener);
        // The adapter fills these plate views for the header, and bindPlateInfo later writes the
        // club row into the same views.
        listAdapter.setPlateViews(plateLayoutId, plateTitleLayoutId,
                plateLogo, plateTitle, labelText, plateArrow);

        LinearLayout.LayoutParams plateLp = (LinearLayout.LayoutParams) plateLayoutId.getLayoutParams();
        LinearLayout.LayoutParams clubImgLp = (LinearLayout.LayoutParams) clubImageLayout.getLayoutParams();
        // The club image size is scaled from design widths. filterClubEntity passes the same size
        // when it loads a static club image.
        clubImageWidth = screenAdapter.px2dp2pxWidth(930.24f);
        clubImageHeight = screenAdapter.px2dp2pxWidth(835.2f);
        clubImgLp.width = clubImageWidth;
        clubImgLp.height = clubImageHeight;
        clubRootLayout.setPadding(0, 0, screenAdapter.px2dp2pxWidth(57.6f), 0);

        // Content starts to the right of the side menu, offset by the side margin plus the scaled
        // 300 design width.
        homeContentView.setPadding(sideMargin + screenAdapter.px2dp2pxWidth(300f), 0, 0, 0);
        // Gives the scroll view the shared handler, which handles the public MSG_ codes.
        homeScrollView.setHandler(handler);
        // Presenters are created here, before loadHomeData and checkPrivacy, which call into them.
        homePresenter = new HomePresenter(this);
        splashPresenter = new SplashPresenter(this);
        vipPresenter = new VipPresenter(this);
        bookPresenter = new BookPresenter(this);
        launchLogPresenter = new LaunchLogPresenter(this);
        activePresenter = new ActivePresenter(this);
        // When there is neither a token nor cached global user info, it requests the global info.
        if (TextUtils.isEmpty(userToken) && getGlobalUserInfo() == null) {
            requestGlobalUserInfo();
        }
        initVodPlayer();
        stateManager = HomeStateManager.getInstance(this);
        LogUtil.LogI(TAG, "initData");
        // The first online load starts before the privacy check, so rows can appear while the
        // consent dialog is still open.
        skipFirstResume = NetworkUtil.isNetworkAvailable(context);
        loadHomeData();
        checkPrivacy();
    }

    private void checkPrivacy() {
        // While consent is pending, the startup chain waits here. Only confirming the dialog
        // clears the pending flag and runs checkStartup.
        if (AppSettings.getInstance(context).isPrivacyPending()) {
            privacyAccepted = false;
            UserPrivacyFrameDialog.getInstance(this, new UserPrivacyFrameDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    privacyAccepted = true;
                    AppSettings.getInstance(context).setPrivacyPending(false);
                    checkStartup();
                }
            }).show(getFragmentManager(), "privacyFrameDialog");
        } else {
            checkStartup();
        }
    }

    private void checkStartup() {
        // Offline at start: shows the offline dialog, telling it whether any downloaded seasons
        // exist.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            List<GreenDownLoadSeason> downloadSeasons = getDownloadSeasons();
            showOfflineDialog(downloadSeasons != null && downloadSeasons.size() > 0);
        }
        // checkUpdate continues the chain toward login, baby info and the splash request.
        checkUpdate();
        // Push launches are handled by PushManager and then reported through the launch-log path.
        if (pushParams != null) {
            PushManager.handlePushParams(pushParams);
            reportLaunch();
        }
        // The HMSAgent connection and update check run only for this exact channel name.
        if (AppContextHolder.channel.equals("anp3")) {
            initHms();
        }
    }

    private void checkUpdate() {
        if (NetworkUtil.isNetworkAvailable(context)) {
            // Online and not yet checked: asks for the version, and onUpdateInfo continues with
            // the upgrade dialog or checkLoginFlow. Online and already checked: goes straight to
            // checkLoginFlow. Offline: skips both. afterStartupCheck runs in every case.
            if (!AppContextHolder.versionChecked) {
                homePresenter.checkVersion();
                UmengEventUtil.onEvent(context, "U2_version");
            } else {
                checkLoginFlow();
            }
        }
        afterStartupCheck();
    }

    private void loadHomeData() {
        // A list that already holds rows is only split again. A null or empty list triggers a
        // request.
        if (homeDataList != null && homeDataList.size() > 0) {
            filterClubEntity(homeDataList);
        } else {
            requestHomeData();
        }
    }

    private void requestHomeData() {
        // Online: hides the error view, shows loading, arms the 15-second timeout and asks
        // SplashPresenter for data with the current token and app version. Offline: shows whatever
        // rows exist, or the error view.
        if (NetworkUtil.isNetworkAvailable(context)) {
            hideErrorView();
            showLoading();
            // Removing first leaves exactly one timeout pending per request, even when requests
            // overlap.
            handler.removeMessages(MSG_LOAD_TIMEOUT);
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, 15000);
            splashPresenter.requestSplash(getUserToken(), SysUtil.getVersion(context));
        } else {
            refreshHomeView();
        }
    }

    private void refreshHomeView() {
        // A null or empty list hides the whole scroll view behind the error view.
        if (homeDataList == null || homeDataList.isEmpty()) {
            showErrorView();
            homeScrollView.setVisibility(View.GONE);
        } else {
            hideErrorView();
            homeScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWifiConnected() {
        super.onWifiConnected();
        // Skips only the first callback, and only when the network was up at creation. See the
        // field for the reason.
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        dismissNetworkTip();
        refreshIfNeeded();
    }

    @Override
    public void onNetworkChanged() {
        super.onNetworkChanged();
        LogUtil.LogI(TAG, "on4GToWifi");
        // Shares the same one-time skip with onWifiConnected, so whichever of the two fires first
        // consumes it.
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        dismissNetworkTip();
        refreshIfNeeded();
    }

    private void refreshIfNeeded() {
        // A showing loading view means a request is already in flight, so nothing is repeated.
        if (!loadingView.isShowing()) {
            loadHomeData();
            // While privacy consent is pending, only the data reload runs.
            if (!privacyAccepted) return;
            checkUpdate();
        }
    }

    @Override
    public void onNetworkError() {
        super.onNetworkError();
        // Falls back to the existing rows, or the error view when there are none.
        refreshHomeView();
    }

    @Override
    protected void onRefresh() {
        // The manual refresh reloads rows and runs checkUpdate again, which can lead through the
        // login flow once more.
        UmengEventUtil.onEvent(context, "U2_refresh");
        loadHomeData();
        checkUpdate();
    }

    private void reportLaunch() {
        // Parses the push message id with JsonUtils and hands the resulting MsgInfo to onMsgInfo.
        onMsgInfo(JsonUtils.getInstance(context)
                .parseMsgInfo(pushParams.msg_id));
        utdid = TokenManager
                .getInstance(context).getUtdid();
        if (NetworkUtil.isNetworkAvailable(context)) {
            // Without a stored id, registers one from UMUtils.getUTDID and uploads nothing on this
            // call. With an id, uploads the stored launch logs. Offline, it does neither.
            if (TextUtils.isEmpty(utdid)) {
                launchLogPresenter.registerUtdid(UMUtils.getUTDID(context));
            } else {
                uploadLaunchLogs();
            }
        }
    }

    private void uploadLaunchLogs() {
        List<GreenLaunchLogEntity> launchLogs = getLaunchLogs();
        // Null or empty log lists send nothing.
        if (launchLogs == null || launchLogs.isEmpty()) {
            return;
        }
        // All stored launch logs go out in one call, serialized together by JsonUtils along with
        // the device id.
        launchLogPresenter.uploadLaunchLog(utdid,
                JsonUtils.getInstance(context).toJson(launchLogs));
    }

    private void initLayoutParams() {
        // The loading view is added on top of the activity's content root, so it overlays the
        // whole layout.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams homeLeftContentLp = (RelativeLayout.LayoutParams) homeLeftContent.getLayoutParams();
        // Each size comes from screenAdapter.px2dp2pxWidth applied to a design value, so views
        // scale with screen width. Only the float view's height uses px2dp2pxHeight.
        homeLeftContentLp.width = screenAdapter.px2dp2pxWidth(201.6f);
        homeLeftContentLp.leftMargin = sideMargin;
        FrameLayout.LayoutParams topLogoLp = (FrameLayout.LayoutParams) homeTopLogo.getLayoutParams();
        topLogoLp.width = screenAdapter.px2dp2pxWidth(115.2f);
        topLogoLp.height = screenAdapter.px2dp2pxWidth(115.2f);
        RelativeLayout.LayoutParams topUserLp = (RelativeLayout.LayoutParams) homeTopUserLayout.getLayoutParams();
        topUserLp.width = screenAdapter.px2dp2pxWidth(115.2f);
        topUserLp.height = screenAdapter.px2dp2pxWidth(115.2f);
        topUserLp.topMargin = screenAdapter.px2dp2pxWidth(57.6f);
        FrameLayout.LayoutParams topUserImgLp = (FrameLayout.LayoutParams) homeTopUserImg.getLayoutParams();
        topUserImgLp.width = screenAdapter.px2dp2pxWidth(115.2f);
        topUserImgLp.height = screenAdapter.px2dp2pxWidth(115.2f);
        FrameLayout.LayoutParams topSettingLp = (FrameLayout.LayoutParams) homeTopSettingImg.getLayoutParams();
        topSettingLp.width = topSettingLp.height = screenAdapter.px2dp2pxWidth(40.32f);
        LinearLayout.LayoutParams mineLp = (LinearLayout.LayoutParams) mineBtn.getLayoutParams();
        // The five side buttons share one scaled size; only their top and bottom margins differ.
        int width = screenAdapter.px2dp2pxWidth(103.68f);
        int height = screenAdapter.px2dp2pxWidth(144f);
        mineLp.width = width;
        mineLp.height = height;
        mineLp.topMargin = screenAdapter.px2dp2pxWidth(28.8f);
        mineLp.bottomMargin = screenAdapter.px2dp2pxWidth(60.48f);
        LinearLayout.LayoutParams searchLp = (LinearLayout.LayoutParams) searchBtn.getLayoutParams();
        searchLp.width = width;
        searchLp.height = height;
        LinearLayout.LayoutParams allLp = (LinearLayout.LayoutParams) allBtn.getLayoutParams();
        allLp.width = width;
        allLp.height = height;
        allLp.topMargin = screenAdapter.px2dp2pxWidth(28.8f);
        LinearLayout.LayoutParams listenLp = (LinearLayout.LayoutParams) listenBtn.getLayoutParams();
        listenLp.width = width;
        listenLp.height = height;
        listenLp.topMargin = screenAdapter.px2dp2pxWidth(28.8f);
        LinearLayout.LayoutParams personalCenterLp = (LinearLayout.LayoutParams) personalCenterBtn.getLayoutParams();
        personalCenterLp.width = width;
        personalCenterLp.height = height;
        personalCenterLp.topMargin = screenAdapter.px2dp2pxWidth(28.8f);
        personalCenterLp.bottomMargin = screenAdapter.px2dp2pxWidth(60.48f);

        FrameLayout.LayoutParams fastBackBtnLp = (FrameLayout.LayoutParams) homeBottomFastBackBtn.getLayoutParams();
        fastBackBtnLp.width = screenAdapter.px2dp2pxWidth(92.16f);
        fastBackBtnLp.height = screenAdapter.px2dp2pxWidth(83.52f);
        fastBackBtnLp.rightMargin = screenAdapter.px2dp2pxWidth(115.2f);
        FrameLayout.LayoutParams floatViewLp = (FrameLayout.LayoutParams) activeFloatView.getLayoutParams();
        floatViewLp.rightMargin = screenAdapter.px2dp2pxWidth(300f);
        floatViewLp.width = screenAdapter.px2dp2pxWidth(259.2f);
        floatViewLp.height = screenAdapter.px2dp2pxHeight(187.2f);
    }

    private void bindPlateInfo(HomeDataEntity content) {
        // An empty logo URL hides the logo. An empty name leaves the title text unchanged.
        if (!TextUtils.isEmpty(content.getLogoImg())) {
            plateLogo.setFitCenterImg(this, content.getLogoImg(),
                    listAdapter.plateLogoWidth, listAdapter.plateLogoHeight);
            plateLogo.setVisibility(View.VISIBLE);
        } else {
            plateLogo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content.getName())) {
            plateTitle.setText(content.getName());
        }
        // Tags are shown only when present. With no tags, the label's visibility and text are left
        // as they were.
        if (!TextUtils.isEmpty(content.getModelTags())) {
            labelText.setVisibility(View.VISIBLE);
            labelText.setText(TextUtil.getStrBySplit(content.getModelTags(), ","));
        }
    }

    // Plays the club gif from the local download folder once all gifs are downloaded.
    private void loadClubGif() {
        try {
            HomeDataEntity clubEntity = homeDataList.get(clubItemIndex);
            String imgUrl;
            // Chooses the image the same way filterClubEntity does, so the file name matches the
            // gif downloaded there.
            if (clubEntity.getDailyRcmd() != null) {
                imgUrl = clubEntity.getDailyRcmd().getPgImg();
            } else {
                imgUrl = clubEntity.getZalneniaImg();
            }
            if (!TextUtils.isEmpty(imgUrl) && imgUrl.endsWith(".gif")) {
                // The local file name is the last path segment of the URL: "a/b/club.gif" becomes
                // "club.gif" in zalnenia/zalnenia_gif. An index of -1 or a missing file ends in the
                // catch block.
                String name = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
                GifDrawable gif = new GifDrawable(FileUtil
                        .getDownLoadFileDir(this, "zalnenia/zalnenia_gif") + name);
                if (gif != null) {
                    gif.start();
                    gif.setLoopCount(65535);
                    clubImageBack.setImageDrawable(gif);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Puts the IPs from the play history in front of the recommended IPs of the first row.
    private void updateRecommend(List<HomeDataEntity> homeDataList) {
        // Works on a copy, so recommendList keeps the first row's list as captured before any
        // merge.
        List<HomeDataEntity.recommend> recommends = new ArrayList<>();
        if (recommendList != null) {
            recommends.clear();
            recommends.addAll(recommendList);
        }
        // History belongs to the current record user, as returned by getRecordUserId.
        List<GreenPlayRecord> playRecords = getPlayRecords(getRecordUserId());
        // Nothing is merged when there is no history or no recommendation. The adapter still
        // refreshes whenever history exists.
        if (playRecords != null && playRecords.size() > 0 && recommends.size() > 0) {
            for (int i = 0; i < playRecords.size(); i++) {
                if (playRecords.get(i) != null) {
                    // Walks backwards so that removing an entry does not skip the one after it.
                    // Every entry carrying the record's IP id is removed.
                    for (int j = recommends.size() - 1; j >= 0; j--) {
                        if (playRecords.get(i).getIpId() == recommends.get(j).getId()) {
                            recommends.remove(recommends.get(j));
                        }
                    }
                    HomeDataEntity.recommend recommend = new HomeDataEntity.recommend();
                    recommend.setId(playRecords.get(i).getIpId());
                    recommend.setHeadImg(playRecords.get(i).getHeadImg());
                    recommend.setName(playRecords.get(i).getIpName());
                    recommend.setLang(playRecords.get(i).getLang());
                    // History-built entries are marked with type 1 and carry the record's IP id,
                    // head image, name and language.
                    recommend.setType(1);
                    // Each record goes in at its own index, or at the end when the list is
                    // shorter, and any copy of it is removed from the list. Example: records
                    // [A, B] and recommendations [C, A, D] give [A, B, C, D].
                    recommends.add(Math.min(i, recommends.size()), recommend);
                }
            }
            // Replaces the recommendations of the first row of the passed list, which is the first
            // non-club row when called with the filtered list. Row objects are shared with
            // homeDataList, so the field's row changes too.
            homeDataList.get(0).setRcmds(recommends);
        }
        if (playRecords != null && playRecords.size() > 0) {
            listAdapter.refreshData(homeDataList);
        }
    }

    private void initVodPlayer() {
        // Configures the shared download manager: cache and save directories from CacheDirUtil,
        // and at most one download at a time.
        com.aliyun.vodplayer.downloader.AliyunDownloadConfig configGer = new com.aliyun.vodplayer.downloader.AliyunDownloadConfig();
        configGer.setSecretImagePath(CacheDirUtil.getCacheDir(this).toString());
        configGer.setDownloadDir(CacheDirUtil.getSaveDir(this).toString());
        configGer.setMaxNums(1);
        com.aliyun.vodplayer.downloader.AliyunDownloadManager.getInstance(this).setDownloadConfig(configGer);
    }

    @OnClick({R.id.search, R.id.personal_center,
            R.id.home_top_logo, R.id.all, R.id.mine, R.id.listen,
            R.id.home_top_user_layout, R.id.club_image_layout,
            R.id.home_bottom_fast_back_btn, R.id.active_float_img, R.id.active_float_exit_btn})
    void buttonClick(View view) {
        // The reset runs for every bound view, including the close button of the float ad.
        clearState();
        switch (view.getId()) {
            case R.id.search:
                UmengEventUtil.onEvent(context, "U2_search");
                ARouter.getInstance().build("/activity/search").navigation();
                break;
            case R.id.personal_center:
                // The personal center button, the logo and the avatar all open the arithmetic
                // check. Settings open only after unlockListener reports success.
                showArithmeticCheck();
                break;
            case R.id.listen:
                UmengEventUtil.onEvent(context, "U2_audio_list");
                openAudioList();
                break;
            case R.id.all:
                UmengEventUtil.onEvent(context, "U2_ip_list");
                openSubjectList();
                break;
            case R.id.mine:
                UmengEventUtil.onEvent(context, "U2_my");
                showMineMenu(view);
                break;
            case R.id.club_image_layout:
                HashMap<String, String> params = new HashMap<>();
                int age = getAge();
                // An age of -1 is sent as an empty string.
                params.put("age", age == -1 ? "" : String.valueOf(age));
                UmengEventUtil.onEventWithParams(context, "U2_club_new", params);
                // Without a daily recommendation that has both ids, the click only sends the
                // analytics event.
                if (dailyEntity != null && dailyEntity.getSeasonId() != 0 && dailyEntity.getDramaId() != 0) {
                    ARouter.getInstance().build("/activity/player")
                            .withInt("seasonId", dailyEntity.getSeasonId())
                            .withInt("dramaId", dailyEntity.getDramaId())
                            .withString("pageId", "U2").withInt("viewSourceType", 5)
                            .withString("viewSource", clubEntityId + "|" + "a").navigation();
                }
                break;
            case R.id.home_top_user_layout:
            case R.id.home_top_logo:
                showArithmeticCheck();
                break;
            case R.id.home_bottom_fast_back_btn:
                UmengEventUtil.onEvent(context, "U2_top");
                scrollToTop();
                break;
            case R.id.active_float_img:
                UmengEventUtil.onEvent(context, "U2_activity");
                // Opens the link stored in FloatAdCache rather than one held by the view.
                openActiveUrl(FloatAdCache.getInstance(context).getLinkUrl());
                break;
            case R.id.active_float_exit_btn:
                // Hides the float ad and stores the hidden state in FloatAdCache.
                activeFloatView.setVisibility(View.GONE);
                FloatAdCache.getInstance(context).setVisible(false);
                break;
            default:
                break;
        }
    }

    private void scrollToTop() {
        // Scrolls the horizontal scroll view back to its left edge.
        homeScrollView.fullScroll(View.FOCUS_LEFT);
    }

    private void openAudioList() {
        ARouter.getInstance().build("/activity/audio/list").navigation();
    }

    private void openSubjectList() {
        ARouter.getInstance().build("/activity/subject/list").navigation();
    }

    private void showMineMenu(View v) {
        // The popup is created and wired once, then reused for later clicks.
        if (minePopupWindow == null) {
            minePopupWindow = new HomeMinePopupWindow(this);
            minePopupWindow.init();
            minePopupWindow.setOnMenuSelectListener(menuSelectListener);
        }
        minePopupWindow.showMoreWindow(v);
    }

    private void showArithmeticCheck() {
        // Keeps the dialog in the field, so the MSG_PARENT_CENTER case can dismiss it.
        arithmeticCheckDialog = ArithmeticCheckFrameDialog.getInstance(this, unlockListener);
        arithmeticCheckDialog.show(getFragmentManager(), "ArithmeticCheckFrameDialog");
    }

    private void showBabyInfoDialog(boolean firstLogin) {
        EditBabyInfoFrameDialog.getInstance(this, childInfo, firstLogin, new EditBabyInfoFrameDialog.OnDialogListener() {
            @Override
            public void onSave(ChildInfo childInfo, boolean needReload) {
                UmengEventUtil.onEvent(context, "U1_save");
                // Saves to storage only when the dialog returns a child, but updates the avatar in
                // both cases.
                NewHomeActivity.this.childInfo = childInfo;
                refreshBabyAvatar();
                if (NewHomeActivity.this.childInfo != null) {
                    saveChildInfo(childInfo);
                }
                // Reloads rows when the dialog reports that the changed info affects them.
                if (needReload) {
                    requestHomeData();
                }
                // On first login this continues the startup chain with the splash request, as
                // checkBabyInfo would have.
                if (firstLogin) {
                    requestSplashInfo();
                }
            }

            @Override
            public void onLogin() {
            }

            @Override
            public void exit() {
                UmengEventUtil.onEvent(context, "U1_back");
            }
        }).show(getFragmentManager(), "EditBabyInfoFrameDialog");
    }

    private void showLoginDialog(int animStyle) {
        // Registers the LoginManager callbacks and calls login(false) before the choice dialog is
        // built. The callbacks read loginTypeDialog, which is assigned just below.
        LoginManager.getInstance(this)
                .addCallback(new LoginManager.UserInfoCallback() {
                    @Override
                    public void onLoginSuccess(LoginUserInfo userInfo) {
                        // Dismisses only a dialog that exists and is still showing.
                        if (loginTypeDialog != null && loginTypeDialog.getDialog() != null) {
                            if (loginTypeDialog.getDialog().isShowing()) {
                                loginTypeDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onLoginRefresh() {
                        // A refreshed login can change the play history user, so history is merged
                        // again when rows exist.
                        if (homeDataList != null && homeDataList.size() > 0) {
                            List<HomeDataEntity> dataNoClub = getHomeListWithoutClub();
                            updateRecommend(dataNoClub);
                        }
                    }

                    @Override
                    public void onChildInfoChanged(ChildInfo child) {
                        // Stores the new child, then runs checkBabyInfo, which may show the baby
                        // dialog or continue to the splash request.
                        updateChildInfo(child);
                        checkBabyInfo();
                    }
                }).login(false);
        loginTypeDialog = new ChoiceLoginTypeFrameDialog(this, needLogin, animStyle,
                "U2", new ChoiceLoginTypeFrameDialog.OnHomeListener() {
            @Override
            public void onWxLogin() {
                // Marks that the next Wx info event answers this dialog. onWxInfoEvent checks this
                // flag and clears it.
                wxLoginPending = true;
            }

            @Override
            public void onPhoneLoginSuccess(LoginUserInfo loginUserInfo) {

            }

            @Override
            public void onPhoneNotLogin() {
                // When login is optional, giving up on phone login moves on to the activity popup.
                if (!needLogin) {
                    showActiveDialog();
                }
            }

            @Override
            public void onExit() {
                // Exiting continues the chain: baby info when login was required, the activity
                // popup otherwise.
                if (needLogin) {
                    checkBabyInfo();
                } else {
                    showActiveDialog();
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        loginTypeDialog.show(getFragmentManager(), "ChoiceLoginTypeFrameDialog");
    }

    private void refreshBabyAvatar() {
        if (childInfo != null) {
            // With a child, the logo is hidden and a gender avatar shows: gender 1 gets the boy
            // image, any other value the girl image.
            homeTopLogo.setVisibility(View.INVISIBLE);
            homeTopUserImg.setVisibility(View.VISIBLE);
            LogUtil.LogI(TAG, "getGender: " + childInfo.getGender());
            if (childInfo.getGender() == 1) {
                homeTopUserImg.setImageResource(R.drawable.boyphoto_00039);
            } else {
                homeTopUserImg.setImageResource(R.drawable.girlphoto_00039);
            }
        } else {
            homeTopLogo.setVisibility(View.VISIBLE);
            homeTopUserImg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Starts the overlay added in initLayoutParams.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(MessageEvent event) {
        // For type 1, drops a pending history refresh, requests fresh rows and scrolls back to the
        // start. Other types are ignored.
        if (event.type == 1) {
            handler.removeMessages(MSG_REFRESH_LIST);
            requestHomeData();
            scrollToTop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        // Events that arrive without a pending Wx login are ignored. The flag is cleared first, so
        // only one event is handled per attempt.
        if (!wxLoginPending) return;
        wxLoginPending = false;
        if (event.type == 1) {
            // A failed login finishes startup only when login was optional. Any other state of a
            // type 1 event goes to LoginManager.
            if ("wechat_sdk_failed".equals(event.state)) {
                if (!needLogin) {
                    finishStartup();
                }
            } else {
                LoginManager.getInstance(this).handleWxInfo(event);
            }
        }
    }

    @Override
    public void openBookPage(BookListEntity bookList) {
        // Opens the book screen with the list's ids, file URL and size. A null list opens nothing.
        if (bookList != null) {
            ARouter.getInstance().build("/activity/book")
                    .withInt("ipId", bookList.getIpId())
                    .withInt("id", bookList.getId())
                    .withString("bookId", String.valueOf(bookList.getPNo()))
                    .withString("fileUrl", bookList.getFileUrl())
                    .withString("fileSize", bookList.getFileSize())
                    .withString("pageId", "U2").navigation();
        }
    }

    @Override
    public void onRestTime(RestTimeEntity restTimeEntity) {
        // A rest time below 86400 shows the expiry toast, logs out and reopens the login dialog.
        // Otherwise the normal login flow runs.
        if (restTimeEntity != null && restTimeEntity.restTime < 86400L) {
            ToastUtil.showLongToast(context,
                    getString(R.string.user_info_is_expired));
            // needLogin false makes leaving the login dialog go to showActiveDialog instead of the
            // baby-info step.
            logout();
            needLogin = false;
            showLoginDialog(R.style.dialogAlphaTransAnimStyle);
        } else {
            checkLoginFlow();
        }
    }

    private void updateChildInfo(ChildInfo child) {
        // A null child clears the avatar back to the logo without saving anything.
        childInfo = child;
        if (childInfo != null) {
            saveChildInfo(childInfo);
        }
        refreshBabyAvatar();
    }

    @Override
    public void onHomeDataLoaded(List<HomeDataEntity> homeDataList) {
        // Cancels the timeout, stores the full list and shows rows or the error view. A null or
        // empty result stops here, so the adapter keeps the rows it had.
        hideLoading();
        handler.removeMessages(MSG_LOAD_TIMEOUT);
        this.homeDataList = homeDataList;
        refreshHomeView();
        if (homeDataList == null || homeDataList.size() == 0) return;
        List<HomeDataEntity> filterClubList = filterClubEntity(homeDataList);
        updateRecommend(filterClubList);
    }

    // Shows the club row (content type 6) separately and hands the other rows to the list.
    private List<HomeDataEntity> filterClubEntity(List<HomeDataEntity> homeDataList) {
        // Both are reset first, so a list without a club row leaves no stale index or daily
        // entity.
        clubItemIndex = -1;
        dailyEntity = null;
        // Only the first row with content type 6 is treated as the club. Later ones stay in the
        // list.
        for (int i = 0; i < homeDataList.size(); i++) {
            if (homeDataList.get(i).getContentType() == 6) {
                clubItemIndex = i;
                break;
            }
        }
        if (clubItemIndex != -1) {
            clubRootLayout.setVisibility(View.VISIBLE);
            HomeDataEntity clubEntity = homeDataList.get(clubItemIndex);
            bindPlateInfo(clubEntity);
            clubEntityId = clubEntity.getId();
            dailyEntity = clubEntity.getDailyRcmd();
            String imgUrl;
            List<String> gifUrls = new ArrayList<>();
            if (dailyEntity != null) {
                imgUrl = dailyEntity.getPgImg();
            } else {
                imgUrl = clubEntity.getZalneniaImg();
            }
            // An empty image URL changes neither image view's visibility.
            if (!TextUtils.isEmpty(imgUrl)) {
                if (imgUrl.endsWith(".gif")) {
                    gifUrls.add(imgUrl);
                    clubImageBack.setVisibility(View.VISIBLE);
                    clubImageStatic.setVisibility(View.INVISIBLE);
                } else {
                    clubImageStatic.setCommonImg(context, imgUrl,
                            clubImageWidth, clubImageHeight);
                    clubImageBack.setVisibility(View.INVISIBLE);
                    clubImageStatic.setVisibility(View.VISIBLE);
                }
            }
            if (!gifUrls.isEmpty()) {
                // loadAllGifListener plays the gif through loadClubGif once the download finishes.
                downloadGifs(gifUrls, loadAllGifListener);
            }
            // getHomeListWithoutClub reads the field, not the parameter. Both callers pass the
            // list already stored in homeDataList. Example: rows [A, Club, B] with index 1 become
            // [A, B].
            homeDataList = getHomeListWithoutClub();
        } else {
            clubRootLayout.setVisibility(View.GONE);
        }
        // When only the club row existed, the filtered list is empty and recommendList keeps its
        // previous value.
        if (!homeDataList.isEmpty()) {
            recommendList = homeDataList.get(0).getRcmds();
        }
        listAdapter.setData(homeDataList);
        return homeDataList;
    }

    private List<HomeDataEntity> getHomeListWithoutClub() {
        List<HomeDataEntity> dataNoClub;
        if (clubItemIndex != -1) {
            // Copies before removing, so the field keeps the club row at clubItemIndex for
            // loadClubGif and later refreshes.
            dataNoClub = new ArrayList<>(homeDataList);
            dataNoClub.remove(clubItemIndex);
        } else {
            dataNoClub = homeDataList;
        }
        return dataNoClub;
    }

    @Override
    public void onBindUserInfo(BindUserInfo userInfo) {

    }

    @Override
    public void onAdvertConfig(AdvertConfigEntity entity) {
        // The float ad is handled before the popups, and handleActivePopup runs before
        // handlePopupAd. The reason is that showOpenScreenAd may call showActiveDialog at once,
        // and that method reads the flag handleActivePopup has just set.
        if (entity != null && entity.getPopupAdMap() != null) {
            AdvertConfigEntity.PopupAdBean adMap = entity.getPopupAdMap();
            showFloatAd(adMap.getAdPopUpBottomBuoy());
            handleActivePopup(adMap.getAdPopUpHome());
            handlePopupAd(adMap);
        } else {
            // With no popup config, all three caches are cleared, the float ad is hidden and
            // startup ends at once.
            ActivePopupCache.getInstance(context).clear();
            OpenScreenAdCache.getInstance(context).clear();
            FloatAdCache.getInstance(context).clear();
            activeFloatView.setVisibility(View.GONE);
            finishStartup();
        }
        // Runs in both branches, so the play-charge config is saved or cleared on every advert
        // answer.
        handleSubscriptAd(entity);
    }

    // Open type 2: up to everyMaxCount times a day; open type 1: every (todayFirstStep + 1) days,
    // at most todayFirstCount times.
    private void handleActivePopup(AdvertConfigEntity.ConfigInfo configInfo) {
        // The flag starts false each time. A missing config, or one outside its begin and end
        // dates measured against DateUtils.getServerVerifyTimeMillis, clears the cache and shows
        // no popup.
        showActiveDialog = false;
        if (configInfo == null ||
                !DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(),
                        new Date(DateUtils.getServerVerifyTimeMillis()))) {
            ActivePopupCache.getInstance(context).clear();
            return;
        }
        ActivePopupCache.getInstance(context).save(configInfo);
        activeCoverUrl = configInfo.getCoverUrl();
        int everyMaxCount = configInfo.getEveryMaxCount();
        int firstMaxCount = configInfo.getTodayFirstCount();
        int firstDay = configInfo.getTodayFirstStep();
        // Example with everyMaxCount 3: when isTodayShown is false, the count resets to 0 and the
        // popup is allowed. After that, it is allowed while the stored count is 0, 1 or 2.
        if (configInfo.getOpenType() == 2) {
            if (!ActivePopupCache.getInstance(context).isTodayShown()) {
                ActivePopupCache.getInstance(context).setShowCount(0);
                showActiveDialog = true;
            } else {
                if (ActivePopupCache.getInstance(context).getShowCount()
                        < everyMaxCount) {
                    showActiveDialog = true;
                }
            }
        } else if (configInfo.getOpenType() == 1) {
            Date today;
            try {
                today = DateUtils.stringToDate(DateUtils.getToday(), "yyyy-MM-dd");
                Date last = DateUtils.stringToDate(
                        ActivePopupCache.getInstance(context).getLastShowDate(), "yyyy-MM-dd");
                // Example with todayFirstStep 2 and todayFirstCount 2, giving a period of 3.
                // Intervals 0 and 3 pass, since 0/3+1 = 1 and 3/3+1 = 2 are both at most 2.
                // Interval 4 fails the remainder test. Interval 6 gives 3, which is above 2, so it
                // fails. A ParseException leaves the flag false.
                long interval = DateUtils.getDayInterval(today, last);
                LogUtil.LogI(TAG, "dayInterval: " + interval);
                if (interval >= 0 && interval % (firstDay + 1) == 0 &&
                        (int) (interval / (firstDay + 1)) + 1 <= firstMaxCount &&
                        !ActivePopupCache.getInstance(context).isTodayShown()) {
                    showActiveDialog = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        LogUtil.LogI(TAG, "是否显示活动弹窗: " + showActiveDialog);
        // Preloads the cover at 900 by 600, so showActiveDialog can show it without waiting.
        if (showActiveDialog) {
            ImageLoadView.preloadImg(this, activeCoverUrl, 900, 600);
        }
    }

    private void handleSubscriptAd(AdvertConfigEntity entity) {
        if (entity != null) {
            AdvertConfigEntity.SubscriptAdBean bean = entity.getSubscriptAdMap();
            // The bean is saved as returned, even when the entity has no subscript map.
            PlayChargeConfig.getInstance(context).saveSubscriptAd(bean);
        } else {
            PlayChargeConfig.getInstance(context).clear();
        }
    }

    private void handlePopupAd(AdvertConfigEntity.PopupAdBean adMap) {
        // The open-screen config is saved before anything is shown, including when it is null.
        AdvertConfigEntity.ConfigInfo info = adMap.getAdPopUpOpenScreen();
        OpenScreenAdCache.getInstance(context).save(info);
        showOpenScreenAd(info);
    }

    private void showFloatAd(AdvertConfigEntity.ConfigInfo configInfo) {
        // The same date-window check as the activity popup. A failure clears the cache and hides
        // the float view.
        if (configInfo == null ||
                !DateUtils.isEffectiveDate(configInfo.getBegin(), configInfo.getEnd(),
                        new Date(DateUtils.getServerVerifyTimeMillis()))) {
            FloatAdCache.getInstance(context).clear();
            activeFloatView.setVisibility(View.GONE);
            return;
        }
        FloatAdCache.getInstance(context).save(configInfo);
        // Whether the float shows is left to FloatAdCache.isShowable, so a close stored through
        // the exit button is taken into account there.
        if (FloatAdCache.getInstance(context).isShowable()) {
            String imgUrl = configInfo.getCoverUrl();
            activeFloatImg.setCommonImg(context, imgUrl, 180, 130);
            activeFloatView.setVisibility(View.VISIBLE);
        } else {
            activeFloatView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable error) {
        // An error reported here ends the startup chain directly.
        finishStartup();
    }

    @Override
    public void onUpdateInfo(UpdateEntity entity) {
        // Only a non-empty, all-digit exVersion greater than the installed version code shows the
        // upgrade dialog. Example: "120" against 115 upgrades, while "11a" or an empty value goes
        // on to checkLoginFlow.
        if (entity != null && !TextUtils.isEmpty(entity.getExVersion())
                && TextUtils.isDigitsOnly(entity.getExVersion())
                && Integer.parseInt(entity.getExVersion()) > SysUtil.getVersionCode(this)) {
            showAppUpgrade(entity.getDescp(), entity.getIsForced(),
                    entity.getFileUrl(), entity.getFileCode());
        } else {
            checkLoginFlow();
        }
    }

    private void checkLoginFlow() {
        // The login-pending flag is consumed once, so a user who is not logged in sees the
        // required-login dialog only once. A logged-in user clears the flag and goes on to baby
        // info.
        if (!isLoggedIn()) {
            if (AppSettings.getInstance(context).isLoginPending()) {
                AppSettings.getInstance(context).setLoginPending(false);
                needLogin = true;
                showLoginDialog(R.style.dialogAlphaTransAnimStyle);
            } else {
                checkBabyInfo();
            }
        } else {
            AppSettings.getInstance(context).setLoginPending(false);
            checkBabyInfo();
        }
    }

    private void checkBabyInfo() {
        LogUtil.LogI(TAG, "checkBabyDialog.....");
        // The baby dialog shows only when no child is saved and the pending flag is still set.
        // Otherwise the flag is cleared and the splash request follows.
        if (getChildInfo() == null &&
                AppSettings.getInstance(context).isBabyInfoPending()) {
            showBabyInfoDialog(true);
        } else {
            AppSettings.getInstance(context).setBabyInfoPending(false);
            requestSplashInfo();
        }
    }

    private void requestSplashInfo() {
        // Clears the popup flag before the request, so only a fresh evaluation in
        // handleActivePopup can show the popup.
        showActiveDialog = false;
        splashPresenter.requestSplash(getUserToken(), SysUtil.getVersion(context));
    }

    @Override
    public void onBookList(List<BookListEntity> bookLists) {

    }

    @Override
    public void onPlayRecords(List<PlayRecordEntity> records) {

    }

    @Override
    public void onReceiveVip(ReceiveVipEntity result) {
        // Type 2 shows the VIP dialog and refreshes the user. Every other result, including null,
        // goes on to the activity popup.
        if (result != null && result.getType() == 2) {
            showHasVipDialog(result);
            LoginManager.getInstance(this).refreshUser();
        } else {
            showActiveDialog();
        }
    }

    @Override
    public void onIpContent(IpContentEntity entity) {

    }

    private void showOpenScreenAd(AdvertConfigEntity.ConfigInfo info) {
        // A logged-in user asks ActivePresenter for the present. A user who is not logged in gets
        // the tip dialog when the cached ad is ready. Otherwise it moves on to the activity popup.
        if (isLoggedIn()) {
            requestActivePresent();
        } else if (OpenScreenAdCache.getInstance(context).hasCache()
                && OpenScreenAdCache.getInstance(context).isReady()) {
            showReceiveVipTip(info);
        } else {
            showActiveDialog();
        }
        // Clears the cache whenever hasCache reports none.
        if (!OpenScreenAdCache.getInstance(context).hasCache()) {
            OpenScreenAdCache.getInstance(context).clear();
        }
    }

    private void requestActivePresent() {
        activePresenter.requestPresent(getUserToken(), SysUtil.getVersion(context));
    }

    private void showReceiveVipTip(AdvertConfigEntity.ConfigInfo info) {
        ReceiveVipTipFrameDialog.getInstance(this, info,
                new ReceiveVipTipFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Either button hides the ad through setVisible(false) before acting.
                        OpenScreenAdCache.getInstance(context).setVisible(false);
                        // Link type 1 opens login with needLogin false, so leaving it goes to the
                        // activity popup. Type 2 opens payment and type 3 the link, each followed
                        // by the activity popup. Other link types do nothing more.
                        if (info.getLinkType() == 1) {
                            needLogin = false;
                            showLoginDialog(R.style.dialogAlphaAnimStyle);
                        } else if (info.getLinkType() == 2) {
                            openPayPage();
                            showActiveDialog();
                        } else if (info.getLinkType() == 3) {
                            openActiveUrl(info.getLink());
                            showActiveDialog();
                        }
                    }

                    @Override
                    public void onCancel() {
                        OpenScreenAdCache.getInstance(context).setVisible(false);
                        showActiveDialog();
                    }
                }).show(getFragmentManager(), "ReceiveVipTipFrameDialog");
    }

    private void showActiveDialog() {
        // The flag is cleared before the dialog shows, so a second call in the same pass goes
        // straight to finishStartup. The show is recorded in ActivePopupCache, which
        // handleActivePopup reads on later evaluations.
        if (showActiveDialog) {
            showActiveDialog = false;
            ActivePopupCache.getInstance(context).recordShow();
            ActivePopupCache.getInstance(context).recordOpenTime();
            UmengEventUtil.onEvent(context, "U2_activity_show");
            ActiveFrameDialog.getInstance(this, activeCoverUrl,
                    new ActiveFrameDialog.OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            openActiveUrl(ActivePopupCache.getInstance(context).getUrl());
                            finishStartup();
                            UmengEventUtil.onEvent(context, "U2_activity_click");
                        }

                        @Override
                        public void onDismiss() {
                            finishStartup();
                        }
                    }).show(getFragmentManager(), "activeFrameDialog");
        } else {
            finishStartup();
        }
    }

    private void doNothing() {
    }

    private void openActiveUrl(String linkUrl) {
        ARouter.getInstance().build("/activity/active")
                .withString("url", linkUrl).navigation();
    }

    private void finishStartup() {
        // Hands control to ActivityNavigator with code 7, ending the startup chain.
        ActivityNavigator.navigate(this, 7);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in onCreate and releases the state manager.
        super.onDestroy();
        LogRetrofitManager.getInstance().setListener(null);
        EventBus.getDefault().unregister(this);
        stateManager.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time 10000 shows the toast and stores 10000. A second press at
            // 11500 is within 2000 ms, so it exits. A second press at 12500 shows the toast again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtil.showLongToast(this, getString(R.string.exit_app_title));
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                UmengEventUtil.onEvent(context, "U2_exit");
                exitApp();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onUtdidReceived(String utdid) {
        // An empty id is ignored. A non-empty id is kept in memory and saved through TokenManager.
        if (!TextUtils.isEmpty(utdid)) {
            this.utdid = utdid;
            TokenManager.getInstance(context).saveUtdid(utdid);
        }
    }

    @Override
    public void onRefreshRequired() {
        // Removes all stored launch logs.
        clearLaunchLogs();
    }

    @Override
    public void logErrorCallback(int statusCode, String errorMsg) {
        // Either of these two status codes clears the stored id and registers a new one from
        // UMUtils.getUTDID.
        if (401001 == statusCode || 401002 == statusCode) {
            TokenManager.getInstance(context).clearUtdid();
            launchLogPresenter.registerUtdid(UMUtils.getUTDID(context));
        }
    }

    private void showAppUpgrade(String message, int force,
            String downUrl, String filecode) {
        // The force flag goes straight to the dialog. Cancel continues the login flow, exit
        // force-quits, and a permission request asks for install permission. onActivityResult
        // calls onPermissionSettingResult for request 10011 with RESULT_OK.
        AppUpgradeFrameDialog.getInstance(this, force,
                message, downUrl, filecode,
                new AppUpgradeFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        UmengEventUtil.onEvent(context, "U2_upgrade");
                    }

                    @Override
                    public void onCancel() {
                        UmengEventUtil.onEvent(context, "U2_upgrade_cancel");
                        checkLoginFlow();
                    }

                    @Override
                    public void exit() {
                        forceExit();
                    }

                    @Override
                    public void needPermission() {
                        requestInstallPermission();
                    }
                }).show(getFragmentManager(), "appUpgradeFrameDialog");
    }

    @Override
    public void onEmpty() {

    }

    private void openSubjectPackage(HomeDataEntity.subject data) {
        // Opens the subject list with the item's initiation type as its pkgId.
        ARouter.getInstance().build("/activity/subject/list")
                .withInt("pkgId", data.getInitiationType())
                .navigation();
    }

    public void openPlayerBySubject(HomeDataEntity entity, HomeDataEntity.subject data) {
        // Resource type 3 plays the package in the player. Type 1 opens the package screen. Other
        // resource types open nothing.
        if (data.getResourceType() == 3) {
            ARouter.getInstance().build("/activity/player")
                    .withInt("pkgId", data.getResourceId()).withString("pageId", "U2")
                    .withInt("viewSourceType", 1)
                    .withString("viewSource", entity.getId() + "|" + "f")
                    .navigation();
        } else if (data.getResourceType() == 1) {
            ARouter.getInstance().build("/activity/content/package")
                    .withInt("pkgId", data.getResourceId())
                    .withString("pkgName", data.getName())
                    .withString("viewSource", "category" + "|" + data.getResourceId())
                    .navigation();
        }
    }

    public void openSeasonOrIp(HomeDataEntity entity, HomeDataEntity.subject data) {
        // Offline, with the drama cached (when dramaId is non-zero) or the season cached (when it
        // is zero), playback runs from the cache with viewSourceType 3. In every other case,
        // including offline without a cache, normal playback opens. With season id 0 it opens the
        // IP detail if ipId is set; when both are 0, nothing opens.
        if (data.getSeasonId() != 0) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                if ((data.getDramaId() != 0 && isDramaCached(data.getDramaId()))
                        || (data.getDramaId() == 0 &&
                        isSeasonCached(data.getSeasonId()))) {
                    ARouter.getInstance().build("/activity/player")
                            .withInt("seasonId", data.getSeasonId())
                            .withInt("cacheId", data.getDramaId()).withString("pageId", "U2")
                            .withInt("viewSourceType", 3)
                            .withString("viewSource", entity.getId() + "|" + "f")
                            .navigation();
                    return;
                }
            }
            ARouter.getInstance().build("/activity/player")
                    .withInt("seasonId", data.getSeasonId())
                    .withString("seasonName", data.getName())
                    .withInt("dramaId", data.getDramaId()).withString("pageId", "U2")
                    .withInt("viewSourceType", 1)
                    .withString("viewSource", entity.getId() + "|" + "f")
                    .navigation();
        } else if (data.getIpId() != 0) {
            ARouter.getInstance().build("/activity/subject/detail")
                    .withInt("ipId", data.getIpId())
                    .withString("viewSource", entity.getId() + "|" + "a")
                    .navigation();
        }
    }

    public void loadBookDetail(int ipId, int bookId) {
        // Either id being 0 skips the request.
        if (ipId == 0 || bookId == 0) {
            return;
        }
        bookPresenter.loadDetail(ipId, bookId);
    }

    public void openAudioContent(HomeDataEntity entity, HomeDataEntity.subject data) {
        // Offline shows the network toast. Otherwise a non-zero audio id opens the player; failing
        // that, a non-zero parent id opens the audio detail. When both are 0, nothing opens.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (data.getAudioId() != 0) {
            ARouter.getInstance().build("/activity/music/music_player")
                    .withInt("audioId", data.getAudioPid())
                    .withInt("id", data.getAudioId()).withInt("viewSource", 6)
                    .navigation();
        } else {
            if (data.getAudioPid() != 0) {
                ARouter.getInstance().build("/activity/audio/detail")
                        .withInt("audioId", data.getAudioPid())
                        .withInt("newType", data.getNewType()).navigation();
            }
        }
    }

    public void openAudioListBySubject(HomeDataEntity.subject item) {
        // Unlike onAudioListClick, this filters by resource id rather than by initiation type.
        ARouter.getInstance().build("/activity/audio/list")
                .withInt("resourceId", item.getResourceId())
                .withString("title", item.getName()).navigation();
    }

    /**
     * The parameter is age_rowId_itemId_dataType_position. Example: with age param P, row id 9 and
     * an item of content type 2 with season id 0, IP id 42 and position 3, the value is
     * P_9_42_2_3. Content type 3 keeps dataType 0.
     */
    public void reportModuleExposure(HomeDataEntity entity, HomeDataEntity.subject item, int position) {
        int dataType = 0;
        int itemId = 0;
        int contentType = item.getContentType();
        if (contentType == 1) {
            itemId = item.getResourceId();
            dataType = 3;
        } else if (contentType == 2 ||
                contentType == 5) {
            if (item.getSeasonId() != 0) {
                itemId = item.getSeasonId();
                dataType = 1;
            } else if (item.getIpId() != 0) {
                itemId = item.getIpId();
                dataType = 2;
            }
        } else if (contentType == 3) {
            itemId = item.getIpId();
        }
        HashMap<String, String> params = new HashMap<>();
        String param = getAgeParam() + "_"
                + entity.getId() + "_" + itemId + "_"
                + dataType + "_" + position;
        LogUtil.LogI("umeng", "U2_module: " + param);
        params.put("age_module_poster_position", param);
        UmengEventUtil.onEventWithParams(context, "U2_module", params);
    }

    /**
     * Same item rules as reportModuleExposure, but the order is age_tagId_dataType_itemId and
     * there is no position. Example: tag 12 with that same item gives P_12_2_42.
     */
    public void reportCategoryExposure(int tagId, HomeDataEntity.subject item, int position) {
        int dataType = 0;
        int itemId = 0;
        int contentType = item.getContentType();
        if (contentType == 1) {
            itemId = item.getResourceId();
            dataType = 3;
        } else if (contentType == 2 ||
                contentType == 5) {
            if (item.getSeasonId() != 0) {
                itemId = item.getSeasonId();
                dataType = 1;
            } else if (item.getIpId() != 0) {
                itemId = item.getIpId();
                dataType = 2;
            }
        } else if (contentType == 3) {
            itemId = item.getIpId();
        }
        HashMap<String, String> params = new HashMap<>();
        String param = getAgeParam() + "_"
                + tagId + "_" + dataType + "_" + itemId;
        params.put("age_category_poster", param);
        LogUtil.LogI("umeng", "U2_U_recommend: " + param);
        UmengEventUtil.onEventWithParams(context, "U2_U_recommend", params);
    }

    private void clearState() {
        // Resets the shared HomeStateManager before a navigation or menu action.
        stateManager.reset();
    }

    private void showHasVipDialog(ReceiveVipEntity result) {
        // Shows the result text and the VIP end date after a fixed prefix. Both buttons continue
        // to showActiveDialog; confirm opens payment first.
        FreeVipFrameDialog.getInstance(this,
                result.getResult(),
                "会员有效期截止至：" + result.getVipEnd(),
                false, new FreeVipFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        openPayPage();
                        showActiveDialog();
                    }

                    @Override
                    public void onCancel() {
                        showActiveDialog();
                    }
                }).show(getFragmentManager(), "hasVipDialog");
    }

    private void openPayPage() {
        ARouter.getInstance().build("/activity/pay").navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10011 returning RESULT_OK reaches onPermissionSettingResult.
        if (resultCode == Activity.RESULT_OK && requestCode == 10011) {
            onPermissionSettingResult();
        }
    }

    private void initHms() {
        // Connects HMSAgent and runs its update check. Both result handlers ignore the result
        // code.
        HMSAgent.connect(this, new ConnectHandler() {
            @Override
            public void onConnect(int rst) {

            }
        });

        HMSAgent.checkUpdate(this, new CheckUpdateHandler() {
            @Override
            public void onResult(int rst) {
            }
        });
    }

    @Override
    protected void onPageRestart() {
        // Runs the onResume work again directly: token, delayed history refresh and avatar.
        onResume();
    }

    @Override
    protected void onUserNotAuthorized() {
        // A rejected user gets the optional login dialog. Leaving it moves on to the activity
        // popup.
        needLogin = false;
        showLoginDialog(R.style.dialogAlphaAnimStyle);
    }

    @Override
    public void onMsgInfo(MsgInfo msgInfo) {

    }

    @Override
    public void onLaunchConfig(LaunchConfigEntity launchConfig) {

    }

    @Override
    public void onLogConfig(LogConfigEntity launchConfig) {

    }

    @Override
    public void onGlobalUserInfo(GlobalUserInfo globalUserInfo) {

    }

    @Override
    public void onMsgInfoFailed(MsgInfo msgInfo) {
    }
}
