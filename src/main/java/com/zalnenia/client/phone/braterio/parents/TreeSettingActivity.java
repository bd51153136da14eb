/*
 * Shows a parent-center screen made of child, VIP, coupon, banner-ad, shop and common-function
 * views, and keeps a per-device setting record (content-language filter and parent-password
 * switch) in step between local storage and the server. Data comes in through presenter callbacks.
 * refreshData asks for user info and settings when logged in, or applies a default setting entity
 * when not, and applySettingEntity turns the setting JSON into fields and switch states. Taps in
 * the child views arrive as EventPlayMessage bus events on the main thread, and login, WeChat and
 * password results also arrive as bus events, so the activity stays registered from onCreate to
 * onDestroy. Changes to the filter or the password switch go through saveSettingInfo, which writes
 * the local database and, when a network is present, uploads for the logged-in or the anonymous
 * user. The fields pendingPasswordConfirm, pendingType, passwordEventState and miniProgramPending
 * carry state from an action to a later callback.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.activity.splash.presenter.SplashPresenter;
import com.zalnenia.client.phone.adapter.BannerPointsAdapter;
import com.zalnenia.client.phone.adapter.SettingTopMenuAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.PasswordMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.AdDialogUtils;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.DataReportUtils;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.HomeLinkHandler;
import com.zalnenia.client.phone.utils.LoginSyncUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ConnectionManager;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.homedialog.sp.child.AdDialogRecordSp;
import com.zalnenia.client.phone.utils.ping.Pinger;
import com.zalnenia.client.phone.utils.ping.PingEventListener;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.sp.PasswordConfirmSp;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.sp.PingSwitchSp;
import com.zalnenia.client.phone.utils.sp.SpUtils;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.widget.BannerView;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.HomeHotItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ActivePortraitScreenDialog;
import com.zalnenia.client.phone.widget.dialog.ContentModelVipDialog;
import com.zalnenia.client.phone.widget.dialog.OpenMiniProgramFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentModeTipsDialog;
import com.zalnenia.client.phone.widget.dialog.PasswordConfirmFirstDialog;
import com.zalnenia.client.phone.widget.listener.OnWXResponseListener;
import com.zalnenia.client.phone.widget.set.CommonFunctionView;
import com.zalnenia.client.phone.widget.set.SetAdView;
import com.zalnenia.client.phone.widget.set.SetBelveVo;
import com.zalnenia.client.phone.widget.set.SetCommonFunctionsView;
import com.zalnenia.client.phone.widget.set.SetCouponsView;
import com.zalnenia.client.phone.widget.set.SetShopView;
import com.zalnenia.client.phone.widget.set.SetVipView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.log.AdLogEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.AliOneEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.PingLogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新版家长端页面
 */
@Route(path = "/activity/settingV2")
public class TreeSettingActivity extends BaseActivity implements userview.UserView, app.api.SettingDetailView, splashview.SplashView {
    private static final String TAG = "TreeSettingActivity";
    /**
     * Child record held by the screen; replaced by login-sync onChildInfo callbacks, by the 10015
     * activity result and by a type-2 AliOneEntity event, the last two reading it back from the
     * local child database.
     */
    private ChildInfo childInfo;
    /**
     * Scroll container whose reported alpha fades the top title in initScrollListener.
     */
    @BindView(R.id.sv_content)
    CustomScrollView svContent;
    @BindView(R.id.top_bg)
    ImageView topBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.top_title_name)
    TextView topTitleName;
    @BindView(R.id.set_baby_view)
    SetBelveVo setBelveVo;
    @BindView(R.id.set_vip_view)
    SetVipView setVipView;
    @BindView(R.id.setCouponsView)
    SetCouponsView setCouponsView;
    /**
     * Rotating banner of parent-center ads; each page change moves the selected dot in
     * listBannerPoints and logs an exposure.
     */
    @BindView(R.id.banner_ad)
    BannerView bannerAd;
    @BindView(R.id.vip_layout)
    FrameLayout vipLayout;
    @BindView(R.id.back_parent_layout)
    FrameLayout backParentLayout;
    /**
     * Two-slot ad row; getAdConfigCallBack shows it only when the config has exactly two
     * parent-center banners.
     */
    @BindView(R.id.ad_list_layout)
    LinearLayout adListLayout;
    @BindView(R.id.set_common_functions_view)
    SetCommonFunctionsView setCommonFunctionsView;
    @BindView(R.id.set_shop_view)
    SetShopView setShopView;
    @BindView(R.id.current_ad_view)
    SetAdView currentAdView;
    @BindView(R.id.more_ad_view)
    SetAdView moreAdView;
    @BindView(R.id.more_menu_layout)
    LinearLayout moreMenuLayout;
    @BindView(R.id.more_menu_title)
    TextView moreMenuTitle;
    @BindView(R.id.more_menu_list)
    RecyclerView moreMenuList;
    @BindView(R.id.poll_banner_layout)
    RelativeLayout pollBannerLayout;
    /**
     * Position dots for bannerAd; hidden in initParentBanner when there is only one image.
     */
    @BindView(R.id.list_banner_points)
    RecyclerView listBannerPoints;
    /**
     * Dot adapter built over bannerImages, so dot index and banner index match.
     */
    private BannerPointsAdapter pointsAdapter;
    /**
     * Image URLs in the same order as adConfig.getParentCenterBanner(), so a banner position
     * indexes both lists.
     */
    private List<String> bannerImages;
    /**
     * Last parsed setting; applySettingEntity sets it to null before each parse, and
     * saveSettingInfo creates an empty one if it is still null.
     */
    private SettingInfo settingInfo;
    private ResolutionUtil resolution;
    private SettingPresenter settingPresenter;
    private user.UserPresenter userPresenter;
    /**
     * Stored only when getAdConfigCallBack receives a non-null config, so an earlier config stays
     * in use if a later callback delivers null.
     */
    private AdConfigEntity adConfig;
    private LoadingView loadingView;
    /**
     * True from startWeChatBind until the mini-program page opens, the mini-program dialog is
     * cancelled, or a WeChat event with an unknown state arrives; onWxInfoEvent ignores events
     * while it is false.
     */
    private boolean miniProgramPending;
    private WXUtils wxUtils;
    /**
     * The bound WeChat account read in startWeChatBind; null means no account is bound yet and the
     * bind dialog is shown.
     */
    private BindUserInfo.UserInfo userInfo;
    /**
     * First entry of the parent-center pop-up list, read by showPopAdDialog and its dialog
     * callbacks.
     */
    private AdListConfigEntity popAd;
    /**
     * Passed to the phone-validation page; set true when it is opened from common-functions
     * operation 3, and false when the password switch needs a login first.
     */
    private boolean remakes = false;
    private SplashPresenter splashPresenter;
    /**
     * Consumed by showPopAdDialog, which clears it before any other check, so one config can show
     * the pop-up at most once; request errors also clear it.
     */
    private boolean needShowAdDialog = false;
    private ActivePortraitScreenDialog portraitDialog;
    /**
     * Page tag passed to every log report and to the pages opened from here.
     */
    private String fromPage = "parent";
    /**
     * Login-page subtitle from getLoginTitleCallBack; stays null until that callback runs and is
     * then passed to the login page by goAliLogin.
     */
    private String subhead;
    /**
     * Copied into settingInfo by saveSettingInfo, so it must be set before that call to be stored.
     */
    public boolean parentPwdEnable;
    /**
     * Set from the loaded setting or from a successful PasswordMessage event, and written back by
     * saveSettingInfo.
     */
    public String parentPwd;
    /**
     * Set only when the password switch is tapped while logged out and a local password exists;
     * the next applySettingEntity with a password shows the switch on and clears it.
     */
    private boolean pendingPasswordConfirm = false;//是否待处理的密码验证
    /**
     * Set by a type-4 AliOneEntity event; applySettingEntity reads it only when no password is
     * stored and then resets it to 0.
     */
    private int pendingType = 0;//为4时跳转设置密码
    /**
     * Set to 1 by onPassWordEvent; the next enable through operation 7 then leaves the switch view
     * as that event set it, and resets this to 0.
     */
    private int passwordEventState = 0;//1: 已收到密码设置成功事件

    /**
     * Handlers for the four-column menu grid. Device manager, user manager and redeem-code entries
     * send a logged-out user to login with code "13" and return; help, about, guide, customer
     * service and WeChat entries need no login here.
     */
    SettingTopMenuAdapter.OnMenuClickListener topMenuListener = new SettingTopMenuAdapter.OnMenuClickListener() {
        @Override
        public void onDeviceManagerClick() {
            if (!isLogin()) {
                loginProAction("13", fromPage);
                return;
            }
            // 设备管理
            ARouter.getInstance().build("/activity/device/manager").navigation();
        }

        @Override
        public void onUserManagerClick() {
            if (!isLogin()) {
                // Clears any pending confirm so a login started from this entry does not turn the
                // password switch on in applySettingEntity.
                pendingPasswordConfirm = false;
                loginProAction("13", fromPage);
                return;
            }
            //用户管理
            ARouter.getInstance().build("/activity/user/manager").navigation(TreeSettingActivity.this, 10016);
        }

        @Override
        public void onQuestionClick() {
            // 常见问题
            ARouter.getInstance().build("/activity/help").withString("url", SpUtils.getInstance(ZalneNiaApplication.getInstance()).getHelpUrl()).withString("title", "常见问题").navigation();
        }

        @Override
        public void onAboutUsClick() {
            //关于我们
            ARouter.getInstance().build("/activity/setting/about_us").navigation();
        }

        @Override
        public void onBigScreenGuideClick() {
            //大屏指南
            UmengEventUtil.onEvent(application, "U5_big_screen");
            ARouter.getInstance().build("/activity/help").withString("url", com.zalnenia.client.phone.constants.AppUrls.bigScreenCourseUrl).withString("title", "大屏指南").navigation();
        }

        @Override
        public void onCustomerServiceClick() {
            // 联系客服
            FeedbackLogUploader.getInstance().uploadFeedbackLog();
            // Runs a host ping only when the ping switch is on; its result is saved to the ping
            // log by pingListener.
            pingHost();
            // Opens the hosted customer-service page when a service URL is stored, otherwise the
            // built-in customer page.
            if (!TextUtils.isEmpty(SpUtils.getInstance(ZalneNiaApplication.getInstance()).getCustomerServiceUrl())) {
                ARouter.getInstance().build("/activity/you_zan_customer").navigation();
            } else {
                ARouter.getInstance().build("/activity/setting/customer").navigation();
            }
        }

        @Override
        public void onExchangeClick() {
            //兑换码
            UmengEventUtil.onEvent(application, "U5_exchange");
            if (!isLogin()) {
                loginProAction("13", fromPage);
                return;
            }
            // The redeem page is opened as a web page with the redeem URL and the page tag.
            ARouter.getInstance().build("/activity/active2.0").withString("url", com.zalnenia.client.phone.constants.AppUrls.redeemUrl).withString("fromPage", fromPage).navigation();
        }

        @Override
        public void onMiniProgramClick() {
            //微信绑定
            startWeChatBind();
        }
    };


    /**
     * String form of the language filter. The code writes "0" for off and "2" for pure-English
     * content mode, and the content-mode view is on exactly when it parses to 2.
     */
    private String filterLang;

    /**
     * Turns pure-English mode off for a user whose VIP is no longer valid. With a valid VIP
     * nothing changes; with an invalid one and filter "2" the filter becomes "0", the entity is
     * rewritten, stored locally, the content-mode view is turned off, and the change is uploaded
     * when online. Called from getGlobalUserInfoCallBack inside its try block.
     */
    private void checkVipValidChangeContentModel(SettingEntity entity,
            SettingInfo settingInfo) {
        if (null == settingInfo) {
            return;
        }
        // 只有vip过期 且 用户setting是纯英文时，将用户的语言模式默认设置为中文
        String TAG_USER_SETTING = "---checkIsVipValidChangeContentModel---";
        Log.i(TAG, TAG_USER_SETTING + "settingInfo:: " + GsonUtils.toJson(settingInfo));
        boolean isVipValid = VipManager.getInstance().isVipValid();
        if (!isVipValid) {
            Log.i(TAG, TAG_USER_SETTING + "vip--isNotValid---");
            String userFilterLang = settingInfo.getFilterLang();
            Log.i(TAG, TAG_USER_SETTING + "vip--isNotValid---userFilterLang: " + userFilterLang);
            // Only "2" triggers the reset; for example filter "2" with an expired VIP becomes "0",
            // while "0" is left as it is.
            if (userFilterLang.equals(String.valueOf(2))) {
                settingInfo.setFilterLang(String.valueOf(0));
                // Writes the changed JSON back into the same entity object, so the
                // applySettingEntity call that follows in getGlobalUserInfoCallBack sees filter
                // "0" too.
                entity.setSettingInfo(GsonUtils.toJson(settingInfo));
                saveSettingInfoDb(entity);
                setCommonFunctionsView.setContentModel(false);
                // Offline, the change stays only in the local database; no upload is queued here.
                if (NetworkUtil.isConnected(application)) {
                    if (isLogin()) {
                        settingPresenter.saveSetting(getToken(), entity, false);

                    } else {
                        settingPresenter.saveAnonSetting(entity);
                    }
                }
            }
        }
    }

    /**
     * Asks the splash presenter to load config; its results arrive through the view callbacks this
     * activity implements.
     */
    private void reloadPresenterData() {
        splashPresenter.loadConfig(lifecycleOwner);
    }

    @Override
    public void showLoading() {
        // loadingView is created and added over the content in initView, which onCreate runs
        // before any request.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Links the scroll position to the title opacity; the scroll view computes the alpha and the
     * title just takes it.
     */
    private void initScrollListener() {
        svContent.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onAlphaChange(float alpha) {
                // Guards against the callback firing when the bound title view is not there.
                if (topTitleName != null) {
                    topTitleName.setAlpha(alpha);
                }
            }
        });
    }

    /**
     * Installs the default login-sync callback and turns on auto sync. startWeChatBind later
     * replaces this callback with its own, after which the AliOneEntity post and the config reload
     * below no longer run.
     */
    private void initSyncInfo() {

        syncInfoUtils.setCallback(new LoginSyncUtils.LoginSyncCallback() {
            @Override
            public void vipSuccess() {

            }

            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                // Login changes the account, so the settings and the presenter config are both
                // reloaded.
                refreshData();
                reloadPresenterData();
            }

            @Override
            public void onChildInfo(ChildInfo childInfo) {
                TreeSettingActivity.this.childInfo = childInfo;
            }

            @Override
            public void onSettingEntity(SettingEntity vipEntity) {
                // Posts a type-3 AliOneEntity; this class's own handler acts only on types 2 and
                // 4.
                org.greenrobot.eventbus.EventBus.getDefault().post(new AliOneEntity(3));
            }

            @Override
            public void bindSuccess(LoginUserInfo loginUserInfo) {
                refreshData();
                reloadPresenterData();
                UmengEventUtil.onEvent(application, "U11_bind_WeChat_success");
                // The mini-program page opens only if a WeChat flow from startWeChatBind set the
                // pending flag.
                if (miniProgramPending) {
                    UmengEventUtil.onEvent(application, "U5_mini_programs_bind_WeChat");
                    openMiniProgramActivity();
                }
            }
        }).setAutoSync(true);
    }


    /**
     * Builds the banner carousel from the parent-center banner list. With a non-empty list it
     * collects the images, reports one exposure log per banner, wires dots, page-change and click
     * listeners, and hands the images to the banner; otherwise it hides the whole banner block.
     */
    private void initParentBanner() {
        if (null != adConfig && null != adConfig.getParentCenterBanner() && !adConfig.getParentCenterBanner().isEmpty()) {
            pollBannerLayout.setVisibility(View.VISIBLE);
            bannerImages = new ArrayList<>();
            List<AdListConfigEntity> banners = adConfig.getParentCenterBanner();
            List<AdLogEntity> list = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                bannerImages.add(banners.get(i).getImgs());
                // Slot code "3" with flag "0", which per recordAdClick's note marks an exposure
                // rather than a click.
                AdLogEntity adLogEntity = DataReportUtils.getInstance().createAdLog("3", banners.get(i).getCode(), "0");
                list.add(adLogEntity);
            }
            if (!list.isEmpty()) {
                //家长中心banner-曝光日志
                recordAdExposure(list);
            }
            // With exactly one image the rotation is stopped and the dots are hidden; with two or
            // more both stay on.
            if (bannerImages.size() == 1) {
                bannerAd.stopBannerTask();
                listBannerPoints.setVisibility(View.INVISIBLE);
            }
            listBannerPoints.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            pointsAdapter = new BannerPointsAdapter(R.layout.item_redpoint, bannerImages);
            listBannerPoints.setAdapter(pointsAdapter);
            this.bannerAd.setBannerChangeListener(new BannerView.BannerChangeListener() {
                @Override
                public void Change(int position) {
                    // Re-reads adConfig when the callback fires, since a later getAdConfigCallBack
                    // may have replaced it; the bounds check stops a stale position from indexing
                    // a shorter list.
                    if (adConfig == null || adConfig.getParentCenterBanner() == null || adConfig.getParentCenterBanner().isEmpty()) {
                        return;
                    }
                    List<AdListConfigEntity> parentCenterBanner = adConfig.getParentCenterBanner();
                    if (position < 0 || position >= parentCenterBanner.size()) return;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("content_id", parentCenterBanner.get(position).getId());
                    params.put("content_name", parentCenterBanner.get(position).getName());
                    params.put("content_type", "家长中心banner");
                    params.put("image_address", parentCenterBanner.get(position).getImgs());
                    params.put("skip", parentCenterBanner.get(position).getLinkType());
                    params.put("content_adress", parentCenterBanner.get(position).getLink());
                    EventLogReporter.getInstance().reportExposure(fromPage, "ad", params);
                    // Moves the highlighted dot to the shown banner after logging the exposure.
                    pointsAdapter.setSelectedPosition(position);
                }
            });
            this.bannerAd.setData(bannerImages);
            this.bannerAd.setOnClickPosition(new BannerView.OnBannerClickListener() {
                @Override
                public void onClick(int position) {
                    if (adConfig == null || adConfig.getParentCenterBanner() == null || adConfig.getParentCenterBanner().isEmpty()) {
                        return;
                    }
                    List<AdListConfigEntity> parentCenterBanner = adConfig.getParentCenterBanner();
                    // Clicks past the end of the current list are dropped, for the same reason as
                    // in the page-change listener.
                    if (position >= parentCenterBanner.size()) return;
                    AdListConfigEntity ad = parentCenterBanner.get(position);
                    if (ad == null) return;
                    UmengEventUtil.onEvent(application, "U5_banner");
                    // Click log uses the same slot code "3" with flag "1".
                    recordAdClick("3", ad.getCode(), "1");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("content_id", ad.getId());
                    params.put("content_name", ad.getName());
                    params.put("content_type", "家长中心banner");
                    params.put("button", "点击");
                    params.put("image_address", ad.getImgs());
                    params.put("skip", ad.getLinkType());
                    params.put("content_adress", ad.getLink());
                    EventLogReporter.getInstance().reportClick(fromPage, "ad", params);
                    // The link type picks the destination; an empty type stops here after the
                    // click has been logged.
                    String linkType = ad.getLinkType();
                    if (TextUtil.isEmpty(linkType)) return;
                    switch (linkType) {
                        case "H5_PAGE": {
                            //H5 页面
                            ARouter.getInstance().build("/activity/active2.0").withString("entrance", "11").withString("fromPage", fromPage).withString("url", ad.getLink()).navigation();
                            break;
                        }
                        //H5 横屏页面
                        case "H5_HB_PAGE": {
                            String link = ad.getLink();
                            if (TextUtil.isEmpty(link)) return;
                            ARouter.getInstance().build("/activity/hor_active2.0").withString("url", link).withString("fromPage", fromPage).navigation();
                            break;
                        }
                        //H5 横屏游戏
                        case "GAME_HB_PAGE": {
                            String link = ad.getLink();
                            if (TextUtil.isEmpty(link)) return;
                            ARouter.getInstance().build("/activity/land_game").withString("gameUrl", link).withString("fromPage", fromPage).navigation();
                            break;
                        }
                        //APP 内页
                        case "APP_PAGE": {
                            String link = ad.getLink();
                            if (TextUtil.isEmpty(link)) return;
                            // For this link the "id" query parameter must be decimal digits for
                            // Integer.parseInt; for example a link ending in "?id=12" opens map
                            // 12, and a missing id opens nothing.
                            if (link.startsWith("ukidsapp://page/okido/home")) {
                                Uri uri = Uri.parse(link);
                                String id = uri.getQueryParameter("id");
                                if (TextUtil.isEmpty(id)) return;
                                int mapId = Integer.parseInt(id);
                                ARouter.getInstance().build("/activity/okido/okido_map").withInt("id", mapId).navigation();
                            } else if (link.startsWith("ukidsapp://page/tree/test")) {
                                if (TextUtil.isEmpty(link)) return;
                                Uri uri = Uri.parse(link);
                                // The "url" query parameter is passed on as the game URL, with
                                // test type "hp_section" and page tag "parent_center".
                                String hbUrl = uri.getQueryParameter("url");
                                ARouter.getInstance().build("/activity/braterio/game").withString("gameUrl", hbUrl).withInt("type", 6).withString("testType", "hp_section").withString("fromPage", "parent_center").navigation();
                            } else if (link.startsWith("ukidsapp://page/app_guide")) {
                                if (TextUtil.isEmpty(link)) return;
                                ARouter.getInstance().build("/activity/splash_bgv").navigation();
                            }
                            break;
                        }
                        //MP 小程序
                        case "MINI_PROG": {
                            // For mini-program ads the link field carries the id handed to
                            // toMiniProgram.
                            String appid = TextUtil.renderString(ad.getLink());
                            toMiniProgram(appid);
                            break;
                        }
                        //MEMBER_CENTER会员支付页
                        case "MEMBER_CENTER": {
                            // Opens the payment page with source code "0".
                            toPay(TreeSettingActivity.this, "0", fromPage);
                            break;
                        }
                        default:
                            break;
                    }
                }
            });
        } else {
            // No banners in the config, so the carousel block takes no space.
            pollBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the WeChat helper. Its direct listener does nothing; authorization results are taken
     * in onWxInfoEvent, which matches the state strings that showMiniProgramDialog passes to
     * sendAuth.
     */
    private void initWxUtils() {
        wxUtils = new WXUtils(this);
        wxUtils.setListener(new OnWXResponseListener() {
            @Override
            public void onFail(String error) {
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onCancel() {
            }
        });
        // Initialized after the listener is set.
        wxUtils.init();
    }

    /**
     * 登录&注册
     */
    private void goAliLogin() {
        // Logs the action, then opens the login page for the current app orientation.
        // passwordClick is passed as true; when the returned login event reports a password click,
        // onLoginEvent posts a type-4 AliOneEntity, which sets pendingType to 4.
        saveLocalLog("loginAction");
        isCanReceive = true;
        ARouter.getInstance().build(ZalneNiaApplication.isLandscape() ? "/activity/loginAli/landscape" : "/activity/loginAli/portrait").withString("title", subhead).withBoolean("passwordClick", true).navigation();
    }

    private void postRefreshEvent() {
        // MessageEvent 1 asks other subscribers to refresh; sent when the child's age changed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(1));
    }

    /**
     * Copies filterLang, parentPwdEnable and parentPwd into settingInfo, serializes it with the
     * device id, stores it in the local database, and sets the language type (2 when
     * isPriorityEnglish, else 1). It uploads only when connected, through the logged-in or the
     * anonymous save.
     */
    private void saveSettingInfo() {
        if (settingInfo == null) {
            // A save before any setting has been loaded starts from an empty SettingInfo, so only
            // the three copied fields carry real values.
            settingInfo = new SettingInfo();
        }
        SettingEntity settingEntity = new SettingEntity();
        settingInfo.setFilterLang(filterLang);
        settingInfo.parentPwdEnable = parentPwdEnable;
        settingInfo.parentPwd = parentPwd;
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getDeviceId());
        saveSettingInfoDb(settingEntity);
        // The language type follows isPriorityEnglish from the stored setting, not filterLang.
        LanguagePrefs.getInstance(this).setLanguageType(settingInfo.isPriorityEnglish ? 2 : 1);
        if (NetworkUtil.isConnected(application)) {
            if (isLogin()) {
                settingPresenter.saveSetting(getToken(), settingEntity, false);
            } else {
                settingPresenter.saveAnonSetting(settingEntity);
            }
        }
    }

    /**
     * 家长中心广告位点击埋点-点击日志
     *
     * @param flight 广告code
     * @param flag   0：曝光，1：点击
     */
    private void recordAdClick(String vcode, String flight, String flag) {
        DataReportUtils.getInstance().reportAdLog(vcode, flight, flag);
    }

    /**
     * 家长中心广告位刷新埋点-曝光日志
     */
    private void recordAdExposure(List<AdLogEntity> adLogEntityList) {
        DataReportUtils.getInstance().reportAdLogs(adLogEntityList);
    }

    /**
     * Shows the app-download tip only in landscape and only the first time; the flag is set to 1
     * before showing, so it never appears twice even if the dialog fails.
     */
    private void showParentModeTips() {
        if (ZalneNiaApplication.isLandscape() && GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).getFirstShowParentModeTips() == 0) {
            GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstShowParentModeTips(1);
            SafeDialogFragment dialogFragment = ParentModeTipsDialog.getInstance();
            EventLogReporter.getInstance().reportDialogShow(fromPage, "手机App下载弹窗");
            dialogFragment.show(getSupportFragmentManager(), "parentModeTipsDialog");
        }
    }

    /**
     * Type 0 is used for a logged-out user and 1 for a logged-in user with no bound WeChat. Enter
     * opens the mini-program page, bind and login start WeChat authorization with the state
     * strings that onWxInfoEvent accepts, and cancel clears the pending flag so later WeChat
     * events are ignored.
     */
    private void showMiniProgramDialog(int type) {
        OpenMiniProgramFrameDialog.getInstance(this, type, false, new OpenMiniProgramFrameDialog.OnDialogListener() {
            @Override
            public void toEnter() {
                UmengEventUtil.onEvent(application, "U5_mini_programs");
                openMiniProgramActivity();
            }

            @Override
            public void toBind() {
                wxUtils.sendAuth("wechat_sdk_bind_test");
            }

            @Override
            public void toLogin() {
                wxUtils.sendAuth("wechat_sdk_login_test");
            }

            @Override
            public void toCancel() {
                miniProgramPending = false;
            }
        }).show(getFragmentManager(), "OpenMiniProgramFrameDialog");
    }


    /**
     * 打开家长密码-弹窗提醒
     */
    private void showOpenPasswordDialog() {
        // Confirming marks the dialog as shown, so later operation-7 taps enable without it, then
        // turns the switch on in the preferences, the view and the field before saving. Cancelling
        // changes nothing.
        PasswordConfirmFirstDialog passwordConfirmFirstDialog = PasswordConfirmFirstDialog.getInstance(this, "家长密码验证已开启", "后续家长确认将通过密码验证", true, new PasswordConfirmFirstDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                //什么也不干
            }

            @Override
            public void onConfirm() {
                PasswordConfirmSp.getInstance(TreeSettingActivity.this).setDialogShown(true);
                PasswordConfirmPrefs.getInstance(TreeSettingActivity.this).setOpen(true);
                setCommonFunctionsView.setPasswordConfirm(true);
                parentPwdEnable = true;
                saveSettingInfo();
            }
        });
        passwordConfirmFirstDialog.show(getFragmentManager(), "showPasswordConfirmOpenDialog");
    }

    /**
     * 关闭家长密码-弹窗提醒
     */
    private void showClosePasswordDialog() {
        // Confirming turns the switch off in the field, the preferences and the view, then saves;
        // the dialog-shown flag is left as it is.
        PasswordConfirmFirstDialog passwordConfirmFirstDialog = PasswordConfirmFirstDialog.getInstance(this, "关闭家长密码验证", "关闭后，家长确认将通过乘法验证", false, new PasswordConfirmFirstDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                //什么也不干
            }

            @Override
            public void onConfirm() {
                parentPwdEnable = false;
                PasswordConfirmPrefs.getInstance(TreeSettingActivity.this).setOpen(false);
                setCommonFunctionsView.setPasswordConfirm(false);
                saveSettingInfo();
            }
        });
        passwordConfirmFirstDialog.show(getFragmentManager(), "showPasswordConfirmShutDialog");

    }

    /**
     * Applies a setting entity to the screen. A null entity or empty JSON falls back to the
     * default entity. If the JSON parses, the filter updates the language preference and the
     * content-mode view, the password fields are copied, and the password switch is set from the
     * rules below. If parsing fails, nothing else changes.
     */
    private void applySettingEntity(SettingEntity settingEntity) {
        if (null == settingEntity || TextUtils.isEmpty(settingEntity.getSettingInfo())) {
            settingEntity = getDefaultSettingEntity();
        }
        saveLocalLog("---->setInfo :" + settingEntity.getSettingInfo());
        // Cleared first so that a failed parse leaves it null and skips the rest, instead of
        // applying the previous setting.
        settingInfo = null;
        try {
            settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (settingInfo != null) {
            filterLang = settingInfo.getFilterLang();
            // An empty filter leaves the preference and the view as they were; a non-empty one
            // must be numeric for Integer.parseInt.
            if (!TextUtil.isEmpty(filterLang)) {
                LanguagePrefs.getInstance(application).setFilterLang(Integer.parseInt(filterLang));
                setCommonFunctionsView.setContentModel(Integer.parseInt(filterLang) == 2);
            }
            parentPwdEnable = settingInfo.isParentPwdEnable();
            parentPwd = settingInfo.getParentPwd();
            saveLocalLog("---->setInfo :" + settingEntity.getSettingInfo());
            Log.i(TAG, "parentPwd set: " + !TextUtil.isEmpty(parentPwd));
            Log.i(TAG, "parentPwd set: " + !TextUtil.isEmpty(settingInfo.getParentPwd()) + !TextUtil.isEmpty(settingInfo.parentPwd));
            // No stored password: when pendingType is 4 (a login started from the password
            // switch), a logged-in user is sent to set a password, and pendingType is reset so
            // this happens once; otherwise the switch shows off.
            if (TextUtil.isEmpty(parentPwd)) {//没有密码
                if (pendingType == 4) {
                    if (!TextUtil.isEmpty(parentPwd)) {//有密码
                        setCommonFunctionsView.setPasswordConfirm(true);
                    } else if (isLogin()) {//没有密码跳转到设置密码
                        // Type 5 with validation true opens the password-setting flow; remakes is
                        // whatever the last action set.
                        ARouter.getInstance().build("/activity/phone_validation").withBoolean("remakes", remakes).withBoolean("validation", true).withInt("type", 5).navigation();
                    }
                    pendingType = 0;
                } else {
                    setCommonFunctionsView.setPasswordConfirm(false);
                }
            } else {
                // A non-empty password is always copied to ParentsPasswordPrefs. The switch is shown on
                // if a confirm is pending from a login, or if the saved setting has it enabled.
                ParentsPasswordPrefs.getInstance(this).setPassword(parentPwd);
                if (pendingPasswordConfirm) {
                    setCommonFunctionsView.setPasswordConfirm(true);
                    // Cleared so only the first setting applied after that login forces the switch
                    // on.
                    pendingPasswordConfirm = false;
                } else if (parentPwdEnable) {
                    setCommonFunctionsView.setPasswordConfirm(true);
                } else {
                    setCommonFunctionsView.setPasswordConfirm(false);
                }
            }
        }
    }

    /**
     * True until the first-close flag is 1; the caller sets it to 1 right before showing the
     * notice, so the notice shows once.
     */
    protected boolean isFirstCloseEnglishMode() {
        saveLocalLog("---isFirstCloseJustEnglishModel: " + (GuidePrefs.getInstance(application).getFirstCloseJustEnglishModel() != 1));
        if (GuidePrefs.getInstance(application).getFirstCloseJustEnglishModel() != 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the content-mode VIP dialog. Types 3 and 4 lock the content-mode switch until the
     * dialog is dismissed, and cancelling them opens play settings. For any other type, cancel
     * turns content mode back off and confirm opens payment with source "AD2".
     */
    private void showContentModelVipDialog(int type) {
        if (type == 3 || type == 4) {
            setCommonFunctionsView.setContentModeCanSwitch(false);
        }
        ContentModelVipDialog.getInstance(this, type, new ContentModelVipDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                if (type == 3 || type == 4) {
                    ARouter.getInstance().build("/activity/play/setting").navigation();
                } else {
                    setCommonFunctionsView.setContentModel(false);
                }
            }

            @Override
            public void onConfirm(int type) {
                saveLocalLog("showVipHintDialog");
                if (type != 3 && type != 4) {
                    toPay(TreeSettingActivity.this, "AD2", fromPage);
                }
            }

            @Override
            public void onDismiss() {
                setCommonFunctionsView.setContentModeCanSwitch(true);
            }
        }).show(getFragmentManager(), "contentModelVipDialog");
    }

    /**
     * Needs a network; offline it shows the network toast and does nothing else. Online it opens
     * the mini program with the current token.
     */
    private void toMiniProgram(String appid) {
        saveLocalLog("toMimiPAction");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        wxUtils.openMiniProgram(getToken(), appid);
    }


    /**
     * Does nothing unless a WeChat flow is pending, and clears the flag after navigating, so
     * repeated sync callbacks open the page only once.
     */
    private void openMiniProgramActivity() {
        if (miniProgramPending) {
            ARouter.getInstance().build("/activity/active2.0").withString("url", com.zalnenia.client.phone.constants.UrlConstants.parentMiniUrl).withString("title", "家长端").navigation();
            miniProgramPending = false;
        }
    }

    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {
        // Server settings go through the same path as defaults and global user info.
        applySettingEntity(settingEntity);
    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {
        Log.i(TAG, "saveSettingCallBack: 设置成功");
        // A successful save posts MessageEvent 10 after a 200 ms delay; the anonymous save
        // callback does nothing.
        postDelayedRefresh();
    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void onRequestError(Throwable e) {
        // A failed request clears the pop-up flag, so a later showPopAdDialog call shows nothing.
        needShowAdDialog = false;
    }

    /**
     * The pending confirm is cleared on a logged-out refresh and kept until the settings arrive
     * when logged in. Logged in: user info and settings are requested. Logged out: views
     * are reset and the default entity is applied without a request.
     */
    private void loadSettingData() {
        if (isLogin()) {
            userPresenter.getUserInfo(getToken());
            settingPresenter.loadData();
        } else {
            pendingPasswordConfirm = false;
            // isLogin() is false on this branch, so the child view gets its logged-out state.
            setBelveVo.setBabyInfo(isLogin());
            setVipView.setVipInfo(null);
            applySettingEntity(getDefaultSettingEntity());
        }
    }

    /**
     * 设置主页面数据
     */
    @Override
    public void getGlobalUserInfoCallBack(GlobalUserInfo data) {
        if (data != null) {
            ChildInfoDbManager.getInstance().deleteAll();
            // Children are inserted only when the list is non-empty; the delete above runs in
            // every case.
            if (data.getChildren() != null && data.getChildren().size() > 0) {
                ChildInfoDbManager.getInstance().insertChildList(data.getChildren());
            }
            setBelveVo.setBabyInfo(isLogin());
            setVipView.setVipInfo(data.getUser());
            try {
                SettingEntity settingInfo = data.getSetting();
                if (null != settingInfo) {
                    SettingInfo settingInfo1 = GsonUtils.fromJson(settingInfo.getSettingInfo(), SettingInfo.class);
                    if (settingInfo1 != null) {
                        // 密码保护设置
                        boolean parentPwdEnable = settingInfo1.isParentPwdEnable();
                        String parentPwd = settingInfo1.getParentPwd();
                        Log.i(TAG, "parentPwdEnable: " + parentPwdEnable);
                        Log.i(TAG, "parentPwd set: " + !TextUtil.isEmpty(parentPwd));
                        //保存parentPwd
                        ParentsPasswordPrefs.getInstance(this).setPassword(parentPwd);
                        //保存parentPwdEnable
                        PasswordConfirmPrefs.getInstance(this).setOpen(parentPwdEnable);
                        // Must run before applySettingEntity, because it can rewrite the entity
                        // that is applied next.
                        checkVipValidChangeContentModel(settingInfo, settingInfo1);
                    }
                }
                // A null server setting falls back to the default entity inside
                // applySettingEntity.
                applySettingEntity(settingInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getLoginUserInfoCallBack(LoginUserInfo loginUserInfo) {
    }

    @Override
    public void getRestTimeCallBack(RestTimeEntity data) {

    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void getAdvertConfigCallBack(AdvertConfigEntity configs) {

    }

    @Override
    public void getConfigInfoCallBack(AdvertConfigEntity.ConfigInfo configInfo) {

    }

    @Override
    public void getConfigInfoUrlCallBack(AdvertConfigEntity.ConfigInfo configInfo, String url) {

    }

    @Override
    public void getBindUserInfoCallBack(BindUserInfo bindUserInfo) {

    }

    @Override
    public void getAdConfigCallBack(AdConfigEntity adConfig) {
        // The two-slot row needs exactly two banners; for example, three banners hide the row
        // while the carousel below still shows all three.
        if (null != adConfig) {
            adListLayout.setVisibility(View.VISIBLE);
            if (adConfig.getParentCenterBanner() == null || adConfig.getParentCenterBanner().size() != 2) {
                adListLayout.setVisibility(View.GONE);
            } else {
                currentAdView.setViewInfo(adConfig.getParentCenterBanner().get(0).getImgs());
                moreAdView.setViewInfo(adConfig.getParentCenterBanner().get(1).getImgs());
            }
            this.adConfig = adConfig;
        }
        // Runs for a null config too; it then uses the stored adConfig, or hides the carousel if
        // none was ever stored.
        initParentBanner();
        if (null != adConfig && null != adConfig.getParentCenterPop() && adConfig.getParentCenterPop().size() > 0) {
            // Only the first pop-up entry is used; AdDialogUtils decides from it whether the
            // pop-up is due.
            popAd = adConfig.getParentCenterPop().get(0);
            if (null != this.popAd) {
                needShowAdDialog = AdDialogUtils.isNeedShow(popAd);
                saveLocalLog("---isNeedShowAdDialog: " + needShowAdDialog);
                showPopAdDialog();
            }
        } else {
            needShowAdDialog = false;
        }
    }


    @Override
    public void onMessageCallBack(String data) {

    }

    @Override
    public void getLoginTitleCallBack(AdvertConfigEntity.ConfigInfo configInfo) {
        // Stores the login subtitle for goAliLogin; configInfo is dereferenced with no null check.
        subhead = configInfo.getSubhead();
    }


    /**
     * Pings the service host only when the ping switch state is 1 and a host is set. Each call
     * starts a new log buffer with the host line, and pingListener appends the result and saves
     * it.
     */
    public void pingHost() {
        if (1 == PingSwitchSp.getInstance(ZalneNiaApplication.getInstance()).getState()) {
            if (TextUtil.isEmpty(ZalneNiaApplication.serviceHost)) return;
            pingLog = new StringBuffer();
            pingLog.append("HOST:" + ZalneNiaApplication.serviceHost);
            Pinger.ping(ZalneNiaApplication.serviceHost, 10, new PingEventListener(), pingListener);
        }
    }

    /**
     * Completes what pingHost started: appends the result to the shared pingLog buffer, saves the
     * whole log and tells ConnectionManager the ping finished.
     */
    private Pinger.PingCallback pingListener = new Pinger.PingCallback() {
        @Override
        public void complete(Pinger.PingResult pingResult) {
            String result = pingResult.result;
            pingLog.append("\n\n" + result + "\n\n");
            PingLogUtil.getInstance(ZalneNiaApplication.getInstance()).save(pingLog.toString());
            ConnectionManager.getInstance().onPingFinished();
        }
    };

    private StringBuffer pingLog;


    // 微信绑定
    public void startWeChatBind() {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        syncInfoUtils.setCallback(new LoginSyncUtils.LoginSyncCallback() {
            @Override
            public void vipSuccess() {
                refreshData();
            }

            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                refreshData();
                // A WeChat login completed during this flow goes straight on to the mini-program
                // page.
                if (miniProgramPending) {
                    UmengEventUtil.onEvent(application, "U5_mini_programs_WeChat_login");
                    openMiniProgramActivity();
                }
            }

            @Override
            public void onChildInfo(ChildInfo childInfo) {
                TreeSettingActivity.this.childInfo = childInfo;
            }

            @Override
            public void onSettingEntity(SettingEntity vipEntity) {
            }

            @Override
            public void bindSuccess(LoginUserInfo loginUserInfo) {
                refreshData();
                UmengEventUtil.onEvent(application, "U11_bind_WeChat_success");
                if (miniProgramPending) {
                    UmengEventUtil.onEvent(application, "U5_mini_programs_bind_WeChat");
                    openMiniProgramActivity();
                }
            }
        });
        // The token is taken here, before any authorization starts.
        token = getToken();
        // Set before branching, so openMiniProgramActivity can open the page in the already-bound
        // case.
        miniProgramPending = true;
        // The bound WeChat account, as the last user-info sync saved it.
        BindUserInfo bindUserInfo = VipManager.getInstance().getUserInfo();
        userInfo = bindUserInfo != null ? bindUserInfo.getMine() : null;
        if (!isLogin()) {
            UmengEventUtil.onEvent(application, "U10_WeChat");
            showMiniProgramDialog(0);
        } else {
            if (null == userInfo) {
                UmengEventUtil.onEvent(application, "U11_bind_WeChat");
                showMiniProgramDialog(1);
            } else {
                UmengEventUtil.onEvent(application, "U5_mini_programs");
                openMiniProgramActivity();
            }
        }
    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity customAttrsEntity) {

    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo settingServiceInfo) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {

    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logOssEntity) {

    }

    @Override
    public void getCouponCallBack(CouponsEntity couponsEntity) {
        if (null != couponsEntity) {
            // The coupon view is marked new only when the server flag equals 1.
            setCouponsView.setCouponsInfo(couponsEntity.getCouponsHasNew() == 1);
        }
    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity userDeviceEntity) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String udid) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the sharing SDK before this screen's own request codes are
        // checked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 10010 follows a payment and reloads everything; 10011 installs the APK only when the
        // result is OK.
        if (requestCode == 10010) {
            saveLocalLog("RequestCode.PAYMENT");
            refreshData();
        } else if (requestCode == 10011) {// 安装Apk
            if (resultCode == RESULT_OK) {
                installApk();
            }
        } else if (requestCode == 10015) {
            // After child editing with data: reload the child from the database, post a refresh if
            // the age changed, post MessageEvent 12 and open the children manager.
            if (null != data) {
                childInfo = queryBabyInfoDb();
                if (data.getBooleanExtra("isAgeChange", false)) {
                    postRefreshEvent();
                }
                saveLocalLog("---baby--info---has--change---refresh--data--settingV2---");
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(12));
                saveLocalLog("---首次编辑完宝宝信息返回进入宝贝管理列表页---");
                com.zalnenia.client.phone.activity.classChildren.ChildrenRouter.toChildrenManager();
            }
        } else if (requestCode == 10016) {//用户管理
            if (null != data) {
                refreshData();
            }
        } else if (requestCode == 10021) {
            // On return from notification settings only the enabled case is saved to the
            // preference; the disabled case updates only the view.
            if (SysUtil.isNotificationEnabled(ZalneNiaApplication.getInstance())) {
                PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).setSwitch(true);
                setCommonFunctionsView.setPushSwitch(true);
            } else {
                setCommonFunctionsView.setPushSwitch(false);
            }
        }
    }

    /**
     * Posts the follow-up events before handing the login to the sync helper, so a type-4 event
     * has already set pendingType when the sync later leads to applySettingEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo event) {
        if (event.isHasNew()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new AliOneEntity(3, true));
        }
        if (event.isPasswordClick()) {
            //去保存密码
            org.greenrobot.eventbus.EventBus.getDefault().post(new AliOneEntity(4, false));
        }
        syncInfoUtils.handleLogin(event);
    }

    /**
     * Type 2 reloads the child from the database and may post a refresh; type 4 marks that a
     * password should be set after the next settings load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAliOneEvent(AliOneEntity event) {
        if (event.getType() == 2) {
            childInfo = queryBabyInfoDb();
            if (event.isAgeChange()) {
                postRefreshEvent();
            }
        }
        //跳转到设置密码
        if (event.getType() == 4) {
            pendingType = 4;
        }
    }

    /**
     * A successful password result shows the switch on and stores the password, and sets
     * passwordEventState so the next enable step leaves the view alone. It does not change
     * parentPwdEnable or save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassWordEvent(PasswordMessage event) {
        Log.i("收到打开消息消息", "onPassWordEvent: ");
        if (event.isSuccessful()) {
            setCommonFunctionsView.setPasswordConfirm(true);
            parentPwd = event.getParentsPassword();
            passwordEventState = 1;
        }
    }

    // 微信信息更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        if (!miniProgramPending) return;
        if (!"wechat_sdk_login_test".equals(event.state) && !"wechat_sdk_bind_test".equals(event.state)) {
            miniProgramPending = false;
            return;
        }
        syncInfoUtils.onWxEvent(event, "2");
    }

    /**
     * Routes taps from the child views by view class name and operation code. Every action, local
     * ones included, first needs a network; offline only a toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage event) {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Child view: 0 logs in with code "2", 1 opens child info, 2 and 3 both open the children
        // manager.
        if (event.getView().equals(SetBelveVo.CLASS_NAME)) {
            if (event.getOperate() == 0) {
                UmengEventUtil.onEvent(application, "U5_login_new");
                loginProAction("2", fromPage);
            } else if (event.getOperate() == 2) {
                com.zalnenia.client.phone.activity.classChildren.ChildrenRouter.toChildrenManager();
            } else if (event.getOperate() == 3) {
                com.zalnenia.client.phone.activity.classChildren.ChildrenRouter.toChildrenManager();
            } else if (event.getOperate() == 1) {
                com.zalnenia.client.phone.activity.classChildren.ChildrenRouter.toChildInfo(true, 0, false, this);
            }
        } else if (event.getView().equals(SetVipView.CLASS_NAME)) {
            // VIP operations 0 and 1 and coupon operation 0 all open payment with source "PR".
            if (event.getOperate() == 0) {
                UmengEventUtil.onEvent(application, "U5_vip_h5");
                toPay(this, "PR", fromPage);
            } else if (event.getOperate() == 1) {
                UmengEventUtil.onEvent(application, "U5_vip_h5");
                toPay(this, "PR", fromPage);
            }
        } else if (event.getView().equals(SetCouponsView.CLASS_NAME)) {
            if (event.getOperate() == 0) {
                UmengEventUtil.onEvent(application, "U5_vip_h5");
                toPay(this, "PR", fromPage);
            }
        } else if (event.getView().equals(SetCommonFunctionsView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                ARouter.getInstance().build("/activity/play/setting").navigation();
            } else if (event.getOperate() == 2) {
                ARouter.getInstance().build("/activity/eyes/setting").navigation();
            } else if (event.getOperate() == 3) {
                // Operation 3 opens phone validation type 6 for a logged-in user, marking remakes;
                // a logged-out user is sent to login.
                if (isLogin()) {
                    remakes = true;
                    ARouter.getInstance().build("/activity/phone_validation").withInt("type", 6).withBoolean("remakes", remakes).navigation();
                } else {
                    goAliLogin();
                }
            }
        } else if (event.getView().equals(CommonFunctionView.CLASS_NAME)) {
            // Turning content mode on needs a login and VIP state 1; any other state shows the VIP
            // dialog with that state as its type.
            if (event.getOperate() == 1) {
                //开启内容模式
                if (isLogin()) {//登录
                    int vipState = VipManager.getInstance().getVipState();
                    if (vipState != 1) {//判断VIP权限
                        showContentModelVipDialog(VipManager.getInstance().getVipState());
                    } else {
                        UmengEventUtil.onEvent(application, "U5_lang_on");
                        setCommonFunctionsView.setContentModel(true);
                        LanguagePrefs.getInstance(application).setFilterLang(2);
                        filterLang = String.valueOf(2);
                        saveSettingInfo();
                        //弹出纯英开启弹窗
                        if (isFirstCloseEnglishMode()) {
                            GuidePrefs.getInstance(application).setFirstCloseJustEnglishModel(1);
                            showContentModelVipDialog(4);
                        }
                    }
                } else {
                    loginProAction("13", fromPage);
                }
            } else if (event.getOperate() == 2) {
                //关闭内容模式并保存设置
                setCommonFunctionsView.setContentModel(false);
                LanguagePrefs.getInstance(application).setFilterLang(0);
                filterLang = String.valueOf(0);
                saveSettingInfo();
            } else if (event.getOperate() == 10) {
                //推送开关
                if (SysUtil.isNotificationEnabled(ZalneNiaApplication.getInstance())) {
                    PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).setSwitch(true);
                    setCommonFunctionsView.setPushSwitch(true);
                } else {
                    SysUtil.gotoNotificationSetting(this);
                }
            } else if (event.getOperate() == 7) {
                //点击打开家长密码验证
                if (!isLogin()) {
                    remakes = false;
                    if (!TextUtil.isEmpty(ParentsPasswordPrefs.getInstance(this).getPassword())) {
                        pendingPasswordConfirm = true;
                    }
                    goAliLogin();
                } else {
                    //本地没有家长密码则去设置密码
                    if (TextUtil.isEmpty(ParentsPasswordPrefs.getInstance(this).getPassword())) {
                        ARouter.getInstance()
                                .build("/activity/phone_validation")
                                .withBoolean("remakes", false)
                                .withBoolean("validation", false)
                                .withInt("type", 5).navigation();
                    } else {
                        //已有家长密码，开启验证
                        if (PasswordConfirmPrefs.getInstance(this).isOpen()) {
                            setCommonFunctionsView.setPasswordConfirm(true);
                            PasswordConfirmPrefs.getInstance(this).setOpen(true);
                            parentPwdEnable = true;
                            saveSettingInfo();
                        } else {
                            if (!PasswordConfirmSp.getInstance(this).isDialogShown()) {
                                showOpenPasswordDialog();
                            } else {
                                // Example: passwordEventState 1 after a new password means the
                                // view is already on, so only the preference, field and save run,
                                // and the state returns to 0.
                                if (passwordEventState != 1) {
                                    setCommonFunctionsView.setPasswordConfirm(true);
                                }
                                PasswordConfirmPrefs.getInstance(this).setOpen(true);
                                parentPwdEnable = true;
                                saveSettingInfo();
                                passwordEventState = 0;
                            }
                            UmengEventUtil.onEvent(application, "U5_codeopen");
                        }
                    }
                }
            } else if (event.getOperate() == 8) {
                //点击关闭家长密码验证
                if (isLogin()) {
                    UmengEventUtil.onEvent(application, "U5_codeclose");
                    if (PasswordConfirmPrefs.getInstance(this).isOpen()) {
                        showClosePasswordDialog();
                    }
                } else {
                    setCommonFunctionsView.setPasswordConfirm(false);
                }
            }
        } else if (event.getView().equals("set") || event.getView().equals("logout")) {
            //设置/登出后刷新数据
            saveLocalLog("---ctivityClassName.SET---refresh---");
            // Settings changes and logout both reload the screen's data.
            refreshData();
        } else if (event.getView().equals(SetShopView.CLASS_NAME)) {
            // Shop view: 1 opens the shop, 2 the orders, 3 the recruitment page.
            if (event.getOperate() == 1) {
                openShopPage();
            } else if (event.getOperate() == 2) {
                openOrderPage();
            } else if (event.getOperate() == 3) {
                openRecruitPage();
            }
        }
    }

    /**
     * 打开订单页面
     */
    public void openOrderPage() {
        if (isLogin()) {
            UmengEventUtil.onEvent(application, "U5_order");
            ARouter.getInstance().build("/activity/active2.0").withString("url", com.zalnenia.client.phone.constants.AppUrls.shopOrderUrl).withString("title", getString(R.string.set_order_item_title)).navigation();
        } else {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.login_tip_text));
            loginProAction("13", fromPage);
        }
    }

    /**
     * 打开招聘页
     */
    public void openRecruitPage() {
        if (isLogin()) {
            UmengEventUtil.onEvent(application, "U5_order");
            ARouter.getInstance().build("/activity/active2.0")
                    .withString("url", com.zalnenia.client.phone.constants.AppUrls.zalneniaShopUrl)
                    .withBoolean("mIsDisableKeycodeBack",true)
                    .navigation();
        } else {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.login_tip_text));
            loginProAction("13", fromPage);
        }
    }

    /**
     * 打开商城
     */
    public void openShopPage() {
        UmengEventUtil.onEvent(application, "U5_shop");
        ARouter.getInstance().build("/activity/active2.0").withString("url", com.zalnenia.client.phone.constants.AppUrls.shopUrl).navigation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns result 1 to the caller and finishes instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts MessageEvent 10 on the main thread 200 ms later through the root view.
     */
    public void postDelayedRefresh() {
        BaseActivity.getRootView(this).postDelayed(new Runnable() {
            @Override
            public void run() {
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(10));
            }
        }, 200);
    }

    /**
     * Adds the loading overlay on top of the content root, then sizes and spaces each section from
     * design pixel values scaled by ResolutionUtil. Most section widths are resolution.getHeight()
     * minus two side margins of 46.08 design units.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup parent = this.findViewById(android.R.id.content);
        parent.addView(loadingView);

        //获取状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(application);
        LogUtil.LogI(TAG, "statusBarHeight: " + statusBarHeight);
        topTitleName.setTextSize(resolution.px2sp2px(46.08f));
        ((RelativeLayout.LayoutParams) backParentLayout.getLayoutParams()).height = resolution.px2dp2pxHeight(155f);
        ((RelativeLayout.LayoutParams) topBg.getLayoutParams()).height = resolution.px2dp2pxHeight(734.4f);
        FrameLayout.LayoutParams ivbackLayoutParams = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
        ivbackLayoutParams.width = ivbackLayoutParams.height = resolution.px2dp2pxWidth(86.4f);
        ivbackLayoutParams.leftMargin = resolution.px2dp2pxWidth(35f);
        LinearLayout.LayoutParams babyLayoutParams = (LinearLayout.LayoutParams) setBelveVo.getLayoutParams();
        babyLayoutParams.width = resolution.getHeight() - resolution.px2dp2pxWidth(46.08f) * 2;
        babyLayoutParams.height = resolution.px2dp2pxHeight(184.32f);
        babyLayoutParams.topMargin = resolution.px2dp2pxHeight(23.04f);
        ((LinearLayout.LayoutParams) vipLayout.getLayoutParams()).topMargin = resolution.px2dp2pxHeight(48.960003f);
        FrameLayout.LayoutParams vipLayoutParams = (FrameLayout.LayoutParams) setVipView.getLayoutParams();
        FrameLayout.LayoutParams couponsLayoutParams = (FrameLayout.LayoutParams) setCouponsView.getLayoutParams();
        vipLayoutParams.width = couponsLayoutParams.width = resolution.getHeight() - resolution.px2dp2pxWidth(46.08f) * 2;
        vipLayoutParams.height = couponsLayoutParams.height = resolution.px2dp2pxHeight(184.32f);
        babyLayoutParams.leftMargin = babyLayoutParams.rightMargin = resolution.px2dp2pxWidth(46.08f);
        vipLayoutParams.leftMargin = vipLayoutParams.rightMargin = resolution.px2dp2pxWidth(46.08f);
        ((LinearLayout.LayoutParams) adListLayout.getLayoutParams()).topMargin = resolution.px2dp2pxHeight(46.08f);
        LinearLayout.LayoutParams currentAdLayoutParams = (LinearLayout.LayoutParams) currentAdView.getLayoutParams();
        LinearLayout.LayoutParams moreAdLayoutParams = (LinearLayout.LayoutParams) moreAdView.getLayoutParams();
        // Two ad slots share the row: width is (available − gap) / 2 and height is width × 72 /
        // 163 in integer maths; for example 978 available px gives width 489 and height 216.
        currentAdLayoutParams.width = moreAdLayoutParams.width = (resolution.getHeight() - resolution.px2dp2pxWidth(46.08f) * 2 - resolution.px2dp2pxWidth(48.960003f)) / 2;
        currentAdLayoutParams.height = moreAdLayoutParams.height = ((resolution.getHeight() - resolution.px2dp2pxWidth(46.08f) * 2 - resolution.px2dp2pxWidth(48.960003f)) / 2) * 72 / 163;
        moreAdLayoutParams.leftMargin = resolution.px2dp2pxWidth(48.960003f);
        LinearLayout.LayoutParams setCommonLayoutParams = (LinearLayout.LayoutParams) setCommonFunctionsView.getLayoutParams();
        setCommonLayoutParams.width = resolution.getHeight() - resolution.px2dp2pxWidth(46.08f) * 2;
        setCommonLayoutParams.topMargin = resolution.px2dp2pxHeight(46.08f);

        LinearLayout.LayoutParams pollBannerLayoutParams = (LinearLayout.LayoutParams) pollBannerLayout.getLayoutParams();
        // Banner height is (height − 2 × scaled 20) × 80 / 335, multiplied before dividing so
        // integer division loses less.
        pollBannerLayoutParams.height = (resolution.getHeight() - resolution.px2dp2pxWidthNew(20f) * 2) * 80 / 335;
        pollBannerLayoutParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        ((RelativeLayout.LayoutParams) listBannerPoints.getLayoutParams()).bottomMargin = resolution.px2dp2pxHeight(20.16f);

        LinearLayout.LayoutParams shopLayoutParams = (LinearLayout.LayoutParams) setShopView.getLayoutParams();
        shopLayoutParams.width = resolution.getHeight() - resolution.px2dp2pxWidth(46.08f) * 2;
        shopLayoutParams.topMargin = resolution.px2dp2pxHeight(46.08f);

        LinearLayout.LayoutParams moreFunctionsLayoutParams = (LinearLayout.LayoutParams) moreMenuLayout.getLayoutParams();
        moreFunctionsLayoutParams.width = resolution.getHeight() - resolution.px2dp2pxWidth(46.08f) * 2;
        moreFunctionsLayoutParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        moreFunctionsLayoutParams.bottomMargin = resolution.px2dp2pxHeight(97.920006f);

        LinearLayout.LayoutParams moreMenuTitleParams = (LinearLayout.LayoutParams) moreMenuTitle.getLayoutParams();
        moreMenuTitleParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        moreMenuTitleParams.leftMargin = resolution.px2dp2pxWidth(43.2f);
        moreMenuTitle.setTextSize(resolution.px2sp2px(46.08f));
        moreMenuTitle.setText(getString(R.string.set_more_function_title));

        LinearLayout.LayoutParams moreMenuListParams = (LinearLayout.LayoutParams) moreMenuList.getLayoutParams();
        moreMenuListParams.topMargin = resolution.px2dp2pxHeight(46.08f);
        moreMenuListParams.bottomMargin = resolution.px2dp2pxHeight(69.12f);
        moreMenuList.setNestedScrollingEnabled(false);
        // Four-column grid; the item decoration is given the same column count of 4.
        moreMenuList.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        moreMenuList.addItemDecoration(new HomeHotItemDecoration(super.resolution.px2dp2pxWidth(24.480001f), super.resolution.px2dp2pxHeight(69.12f), 4));
        SettingTopMenuAdapter topMenuAdapter = new SettingTopMenuAdapter(this);
        moreMenuList.setAdapter(topMenuAdapter);
        topMenuAdapter.setOnMenuClickListener(topMenuListener);
        // The shop section is hidden only when all three shop URLs are empty.
        if (TextUtil.isEmpty(com.zalnenia.client.phone.constants.AppUrls.shopUrl) && TextUtil.isEmpty(com.zalnenia.client.phone.constants.AppUrls.shopOrderUrl) && TextUtil.isEmpty(com.zalnenia.client.phone.constants.AppUrls.zalneniaShopUrl)) {
            setShopView.setVisibility(View.GONE);
        } else {
            setShopView.setVisibility(View.VISIBLE);
            saveLocalLog("---shopUrl: " + com.zalnenia.client.phone.constants.AppUrls.shopUrl);
            saveLocalLog("---orderUrl: " + com.zalnenia.client.phone.constants.AppUrls.shopOrderUrl);
            saveLocalLog("---recruitment: " + com.zalnenia.client.phone.constants.AppUrls.zalneniaShopUrl);
            setShopView.setData(com.zalnenia.client.phone.constants.AppUrls.shopUrl, com.zalnenia.client.phone.constants.AppUrls.shopOrderUrl, com.zalnenia.client.phone.constants.AppUrls.zalneniaShopUrl);
        }
        //检测开启推送状态
        if (SysUtil.isNotificationEnabled(ZalneNiaApplication.getInstance())) {
            PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).setSwitch(true);
            setCommonFunctionsView.setPushSwitch(true);
        } else {
            PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).setSwitch(false);
            setCommonFunctionsView.setPushSwitch(false);
        }
    }

    /**
     * 家长中心弹窗广告
     */
    public void showPopAdDialog() {
        saveLocalLog("---showSVipAdDialog--isNeedShowAdDialog： " + needShowAdDialog);
        if (!needShowAdDialog) return;
        // Cleared before the remaining checks, so an ad rejected below still uses up the flag.
        needShowAdDialog = false;
        if (null == popAd) return;
        if (TextUtil.isEmpty(popAd.getImgs())) return;
        if (!"MEMBER_CENTER".equals(popAd.getLinkType()) && !"MINI_PROG".equals(popAd.getLinkType()) && TextUtil.isEmpty(popAd.getLink()))
            return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("content_id", popAd.getId());
        params.put("content_name", popAd.getName());
        params.put("content_type", "家长中心弹窗");
        params.put("image_address", popAd.getImgs());
        params.put("skip", popAd.getLinkType());
        params.put("content_adress", popAd.getLink());
        EventLogReporter.getInstance().reportExposure(fromPage, "ad", params);
        AdDialogRecordSp.getInstance(ZalneNiaApplication.getInstance()).recordShow();
        boolean isClose = "IS_SHOW".equals(TextUtil.renderString(popAd.getClose()));
        portraitDialog = ActivePortraitScreenDialog.getInstance(this, TextUtil.renderString(popAd.getImgs()), new ActivePortraitScreenDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("content_id", popAd.getId());
                params.put("content_name", popAd.getName());
                params.put("content_type", "家长中心弹窗");
                params.put("image_address", popAd.getImgs());
                params.put("skip", popAd.getLinkType());
                params.put("button", "点击");
                params.put("content_adress", popAd.getLink());
                EventLogReporter.getInstance().reportClick(fromPage, "ad", params);
                portraitDialog.dismiss();
                HomeLinkHandler homeLinkHandler = new HomeLinkHandler(TreeSettingActivity.this);
                homeLinkHandler.handleLink(popAd.getLinkType(), popAd.getId(), popAd.getLink(), "AD2", fromPage);
                AdDialogRecordSp.getInstance(ZalneNiaApplication.getInstance()).recordClick();
            }

            @Override
            public void onDismiss() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("content_id", popAd.getId());
                params.put("content_name", popAd.getName());
                params.put("content_type", "家长中心弹窗");
                params.put("image_address", popAd.getImgs());
                params.put("skip", popAd.getLinkType());
                params.put("button", "关闭");
                params.put("content_adress", popAd.getLink());
                EventLogReporter.getInstance().reportClick(fromPage, "ad", params);
                AdDialogRecordSp.getInstance(ZalneNiaApplication.getInstance()).recordClose();
            }
        }, isClose);
        portraitDialog.show(getFragmentManager(), "mAdHintDialog");
    }


    @Override
    protected void refreshData() {
        // Also run when the base class reports an expired session, through toHandleExpired.
        loadSettingData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Full-screen mode is chosen before super.onCreate.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_tree_setting);
        // Views are bound before initView reads their layout params.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // Default "0", so a save before any setting arrives stores content mode off.
        filterLang = String.valueOf(0);
        //初始化
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        settingPresenter = new SettingPresenter(this);
        userPresenter = new user.UserPresenter(this);
        splashPresenter = new SplashPresenter(this);

        // initView must run before any loading call, because it creates the loading overlay.
        initView();
        initSyncInfo();
        initScrollListener();
        initWxUtils();
        refreshData();
        reloadPresenterData();
        showParentModeTips();
    }

    @Override
    protected void toHandleExpired() {
        refreshData();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenters so late responses do not reach this destroyed screen, then
        // unregisters from the bus and releases the WeChat helper.
        super.onDestroy();
        if (null != userPresenter) {
            userPresenter.detach();
        }
        if (null != settingPresenter) {
            settingPresenter.detach();
        }
        if (null != splashPresenter) {
            splashPresenter.detach();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        wxUtils.release();
        wxUtils = null;
        // Result 1 is also set here, matching the back paths.
        setResult(1);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops rotation only while the dots are visible; with one banner they were hidden and
        // rotation was already stopped.
        if (listBannerPoints.getVisibility() == View.VISIBLE) {
            bannerAd.stopBannerTask();
        }
    }


    @OnClick({R.id.iv_back, R.id.current_ad_view, R.id.more_ad_view})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped.
        if (WindowUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(1);
                finish();
                break;
            case R.id.current_ad_view:
                if (null == adConfig || null == adConfig.getParentCenterBanner()) {
                    break;
                }
                if (adConfig.getParentCenterBanner().size() <= 0) {
                    break;
                }
                // The first slot opens banner 0's link with the version query parameters appended.
                ARouter.getInstance().
                        build("/activity/active2.0")
                        .withString("entrance", "11")
                        .withString("fromPage", fromPage)
                        .withString("url", adConfig.getParentCenterBanner().get(0).getLink()
                                + com.zalnenia.client.phone.constants.AppUrls.getVersionQueryParams())
                        .navigation();
                break;
            case R.id.more_ad_view:
                // The second slot needs at least two banners and opens banner 1's link the same
                // way.
                if (null == adConfig ||
                        null == adConfig.getParentCenterBanner() || adConfig.getParentCenterBanner().size() <= 1) {
                    break;
                }
                ARouter.getInstance().build("/activity/active2.0")
                        .withString("entrance", "11")
                        .withString("fromPage", fromPage)
                        .withString("url",
                                adConfig.getParentCenterBanner().get(1).getLink() + com.zalnenia.client.phone.constants.AppUrls.getVersionQueryParams())
                        .navigation();
                break;
            default:
                break;
        }
    }

}
