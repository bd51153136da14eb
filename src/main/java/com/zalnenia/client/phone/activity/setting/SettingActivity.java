/*
 * Builds and drives the parent settings screen: a header and VIP area, a baby selector, groups of
 * playback and eye-care settings, an app menu grid, and an ad popup plus a banner. initView
 * creates the presenters and listeners, and initData then uses them, so initView must run first.
 * User data flows from refreshUserState through the user presenter to onSaveUserInfo, which stores
 * the uid and children, applies the user, parses the settings JSON into SettingInfo for the
 * setting views and saves it locally. Ad config flows from loadSplashInfo to onAdConfig, which
 * decides the one-time popup and fills the banner. EventBus events re-read the locally saved
 * settings to refresh parts of the screen.
 */
package com.zalnenia.client.phone.activity.setting;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.activity.splash.presenter.SplashPresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.PasswordMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.parent.adapter.AdBannerAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentSetMenuAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.dialog.UpgradeDialog;
import com.zalnenia.client.phone.parent.event.BackEvent;
import com.zalnenia.client.phone.parent.event.NextEvent;
import com.zalnenia.client.phone.parent.event.PauseEvent;
import com.zalnenia.client.phone.parent.hardware.pen.model.PenBindModel;
import com.zalnenia.client.phone.utils.AdLogUtils;
import com.zalnenia.client.phone.utils.AdvertShowUtils;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.LinkHandler;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.OssLogUploader;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentMineConfig;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.HomeHotItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ActivePortraitScreenDialog;
import com.zalnenia.client.phone.widget.popup.ParentCheckPopupWindow;
import com.zalnenia.client.phone.widget.popup.ParentSubtitlePopupWindow;
import com.zalnenia.client.phone.widget.popup.SelectTimePickerPopupWindow;
import com.zalnenia.client.phone.widget.set.MineBelveVo;
import com.zalnenia.client.phone.widget.set.MineEyesSetView;
import com.zalnenia.client.phone.widget.set.MineLanguageSetView;
import com.zalnenia.client.phone.widget.set.MineMoreSetView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.log.AdLogEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;

import adverts.AdvertCallback;
import app.api.SettingDetailView;
import sollania.SollaNiaPresenter;
import belvevo.SollaNiaView;
import app.binding.ParentMineBinding;
import view.ConfigView;
import holder.ChildInfoChangeEvent;
import holder.ChildSwitchEvent;
import userinfo.UserInfoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by the route path. The class is the callback target for several
 * presenter interfaces, and callbacks with empty bodies leave the screen unchanged.
 */
@Route(path = "/activity/settingV2")
public class SettingActivity extends BaseParentClientActivity<ParentMineBinding> implements ConfigView, SettingDetailView, AdvertCallback, SollaNiaView {
    private static final String LOG_TAG = "SettingActivity";
    /**
     * Source tag passed to the login, pay and event-log calls, so actions started here are
     * attributed to this screen.
     */
    private final String fromPage = "set";
    /**
     * Kept in a field so the confirm callback, which runs after construction, can dismiss the same
     * dialog instance.
     */
    private ActivePortraitScreenDialog portraitDialog;
    private SettingPresenter settingPresenter;
    private SplashPresenter splashPresenter;
    private UserInfoPresenter userPresenter;
    private SollaNiaPresenter babyPresenter;

    // 定义状态变量
    private boolean needShowAdDialog = false; // 默认不需要显示
    /**
     * Only the first parent-center popup entry from the ad config is kept, and showAdDialog
     * returns at once while this is null.
     */
    private AdListConfigEntity popAdEntity;   // 默认无广告数据
    /**
     * Overlay added to the content root in initView; showLoading and hideLoading only start and
     * stop it.
     */
    private LoadingView loadingView;
    private BindUserInfo bindUserInfo;
    /**
     * Last parsed settings, replaced by applySettingEntity and by the limit-time event handler.
     */
    private SettingInfo settingInfo;
    /**
     * Built at field initialisation with this activity; its link callbacks are attached later in
     * initView.
     */
    private LinkHandler linkEventHelper = new LinkHandler(this);

    public SettingActivity() {
    }

    @Override
    protected ParentMineBinding bindParentView() {
        // The binding returned here is the one every other method reaches as binding.
        return ParentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Refreshes user and settings state first, then requests the ad config, then the baby
        // list. Each request answers through its own callback.
        saveLocalLog("ParentMineFragment--------->getData");
        // 用户信息与设置信息同步 -> onSaveUserInfo() -> applyUserInfo+applySettingEntity
        refreshUserState();
        //再刷新顶部广告位
        loadSplashInfo();
        //宝贝信息
        loadBabyInfo();
        // The hardware card shows different content depending on whether a user is logged in.
        binding.mineHardwareView.setLogin(isLogin());

        binding.minePlayListView.initData();
        binding.mineListenListView.initData();

        // 核心刷新：状态变了，必须刷新 Set 和 Eyes 的 UI
        binding.mineLanguageSetView.setVipLabel();
        binding.mineEyesSetView.setVipLabel();
        binding.minePlaySetView.setVipLabel();

        // Pen binding status is queried only for a logged-in user.
        if (isLogin())
            PenBindModel.getInstance(lifecycleOwner).queryBindStatus();
    }

    @Override
    protected void initView() {
        // Each presenter reports back to this activity through the implemented view interfaces.
        // They must exist before initData, because refreshUserState and loadBabyInfo call
        // userPresenter and babyPresenter directly.
        settingPresenter = new SettingPresenter(this);
        userPresenter = new UserInfoPresenter(this);
        splashPresenter = new SplashPresenter(this);
        babyPresenter = new SollaNiaPresenter(this);

        // Only the login-required case acts, by opening login with source "0". The other link
        // callbacks are empty, so those link outcomes change nothing on this screen.
        linkEventHelper.setOnLinkEventInActivityListener(new LinkHandler.OnLinkEventListener() {
            @Override
            public void onLoginRequired() {
                loginAction("0");
            }

            @Override
            public void onMiniProgram(String text) {
            }

            @Override
            public void onPopExpired() {
            }

            @Override
            public void onTreeTest(String result) {
            }

            @Override
            public void onGrowthTree() {
            }
        });
        binding.svContent.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onAlphaChange(float alpha) {
                // CustomScrollView computes the alpha from the scroll position, so the top title
                // fades in as the content scrolls.
                binding.topTitle.setAlpha(alpha);
            }
        });
        // init loadingView
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        // Banner indicator: the selected dot is 16 wide and the others 8, all 8 high.
        binding.adBanner
                .setIndicator(new RectangleIndicator(this))
                .setIndicatorSelectedWidth(16)
                .setIndicatorHeight(8)
                .setIndicatorNormalWidth(8)
                .setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.color_black))
                .setIndicatorNormalColor(ContextCompat.getColor(this, R.color.transparent_20));

        // 应用管理-数据源
        binding.moreMenuList.setNestedScrollingEnabled(false);
        // Four-column grid. The item decoration receives the same span count of 4 so its spacing
        // lines up with the columns.
        binding.moreMenuList.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        binding.moreMenuList.addItemDecoration(new HomeHotItemDecoration(getResources().getDimensionPixelOffset(R.dimen.sw_9dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_20dp), 4));
        //++宝贝数据源
        binding.mineBelveVo.setOnBtnClickListener(babyBtnClickListener);
        // ++设置设置默认的推送开关状
        if (SysUtil.isNotificationEnabled(ZalneNiaApplication.getAppContext())) {
            // The push preference and the switch are overwritten from the system notification
            // permission every time the view is built, so an earlier in-app choice never outlasts
            // a permission change.
            PushSwitchPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSwitch(true);
            binding.mineMoreSetView.setPushSwitch(true);
        } else {
            PushSwitchPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSwitch(false);
            binding.mineMoreSetView.setPushSwitch(false);
        }

        // The content becomes visible before any data arrives; the setting views show their
        // defaults until applySettingEntity fills them.
        binding.contentLayout.setVisibility(View.VISIBLE);
        //二次验证
        binding.mineMoreSetView.setOnChangeCheckTypeListener(new MineMoreSetView.onChangeCheckTypeListener() {
            @Override
            public void change(int checkType) {
                // Opens a chooser for the secondary check type. The chosen type is written back to
                // the more-settings view, and the background is dimmed while the chooser is open
                // and restored on dismiss.
                ParentCheckPopupWindow parentCheckPopupWindow = new ParentCheckPopupWindow(ZalneNiaApplication.getAppContext(), checkType);
                parentCheckPopupWindow.show(binding.contentLayout);
                setPublicBackgroundAlpha();
                parentCheckPopupWindow.setListener(new ParentCheckPopupWindow.onSelectListener() {
                    @Override
                    public void dismiss() {
                        setPublicBackgroundNormal();
                    }

                    @Override
                    public void onSelect(int type) {
                        binding.mineMoreSetView.setCheckType(type);
                    }
                });

            }
        });
        //眼部时间
        binding.mineEyesSetView.setOnTimePickerListener(new MineEyesSetView.onTimePickerListener() {
            @Override
            public void pick(int type, boolean timeVisible, String shour, String sminute) {
                // The picker receives the current hour and minute strings along with the type. The
                // picked time comes back as one string with the same type, so the eye-care view
                // knows which slot to update.
                SelectTimePickerPopupWindow window = new SelectTimePickerPopupWindow(
                        SettingActivity.this,
                        type,
                        timeVisible,
                        shour,
                        sminute,
                        new SelectTimePickerPopupWindow.OnDialogListener() {
                            @Override
                            public void dismiss() {
                                setPublicBackgroundNormal();
                            }

                            @Override
                            public void onTimePicked(int type, String time) {
                                binding.mineEyesSetView.setTimePiker(type, time);
                            }
                        });
                window.show(binding.contentLayout);
                // The background is dimmed after show; the popup's dismiss callback restores it.
                setPublicBackgroundAlpha();
            }
        });
        //英语字幕
        binding.mineLanguageSetView.setOnSubtitlePickerListener(new MineLanguageSetView.onSubtitlePickerListener() {
            @Override
            public void pick() {
                // The chosen subtitle type goes straight back to the language view, which decides
                // what to store.
                ParentSubtitlePopupWindow window = new ParentSubtitlePopupWindow(ZalneNiaApplication.getAppContext());
                window.setListener(new ParentSubtitlePopupWindow.onSelectListener() {
                    @Override
                    public void dismiss() {
                        setPublicBackgroundNormal();
                    }

                    @Override
                    public void onSelect(int type) {
                        binding.mineLanguageSetView.setSubtitle(type);
                    }
                });
                window.show(binding.contentLayout);
                setPublicBackgroundAlpha();

            }
        });

        // 应用-数据源
        ParentSetMenuAdapter adapter = new ParentSetMenuAdapter(ZalneNiaApplication.getAppContext());
        binding.moreMenuList.setAdapter(adapter);
        adapter.setMenuClickListener(menuClickListener);
        // The growth view is hidden, although applyUserInfo still refreshes its VIP label.
        binding.mineGrowthSetView.setVisibility(View.GONE);

        // Registers the login sync listener. This is the last step of view setup, so the listener
        // can rely on every binding view already being configured.
        syncSettingInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage event) {
        // 通知子控件处理事件
        binding.mineLanguageSetView.onEvent(event);
        binding.mineEyesSetView.onEvent(event);
        binding.minePlaySetView.onEvent(event);
        binding.mineMoreSetView.onEvent(event);
    }

    private void applySettingEntity(SettingEntity entity) {
        // A null entity or an empty settings string falls back to the default entity, so the
        // setting views are always filled. A logged-out user therefore sees the defaults.
        if (null == entity || TextUtils.isEmpty(entity.getSettingInfo())) {
            entity = getDefaultSettingEntity();
        }
        saveLocalLog("---->setInfo :" + entity.getSettingInfo());
        try {
            // The parsed parent password and its enable flag are copied to preferences first, then
            // all five setting views receive the same SettingInfo and the presenter they use to
            // save changes.
            settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
            ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPassword(settingInfo.getParentPwd());
            PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getAppContext()).setOpen(settingInfo.isParentPwdEnable());

            // --- 核心赋值逻辑 ---
            binding.mineLanguageSetView.setData(settingInfo, settingPresenter);
            binding.mineEyesSetView.setData(settingInfo, settingPresenter);
            binding.minePlaySetView.setData(settingInfo, settingPresenter);
            binding.mineStrategySetView.setData(settingInfo, settingPresenter);
            binding.mineMoreSetView.setData(settingInfo, settingPresenter);

            binding.minePlayListView.initData();

        } catch (Exception e) {
            // Any exception, for example from malformed JSON, is only printed. Steps after the
            // failing line are skipped and the views keep whatever they showed before.
            e.printStackTrace();
        }
    }

    private void applyUserInfo(BindUserInfo info) {
        // info is null when logged out (see refreshUserState) and is passed to the header and VIP
        // views unchanged.
        this.bindUserInfo = info;
        // 更新顶部状态
        binding.mineTopView.setParentInfo(info);
        binding.mineVipView.setVipInfo(info);
        // 更新各子组件 VIP 标签
        binding.minePlayListView.setVipLabel();
        binding.mineListenListView.setVipLabel();
        binding.mineLanguageSetView.setVipLabel();
        binding.mineEyesSetView.setVipLabel();
        binding.minePlaySetView.setVipLabel();
        binding.mineGrowthSetView.setVipLabel();
    }

    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {
    }

    /**
     * Called after a setting view saves through the presenter; it only logs.
     */
    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {
        Log.i(LOG_TAG, "saveSettingCallBack: 设置成功");
    }

    public void openOrderPage() {
        // A logged-in user gets the order web page. Otherwise a toast appears and login opens with
        // source "2" and this screen's tag.
        if (isLogin()) {
            ARouter.getInstance()
                    .build("/activity/active2.0")
                    .withString("url", AppUrls.shopOrderUrl)
                    .withString("title", getString(R.string.set_order_item_title))
                    .navigation();
        } else {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.login_tip_text));
            loginAction("2", fromPage);
        }
    }

    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> childInfoList) {
        // Stops the loading started by a baby selection click, then shows the list as logged in.
        hideLoading();
        binding.mineBelveVo.setBabyInfo(true, childInfoList.getData());
    }

    @Override
    public void onSaveUserInfo(GlobalUserInfo userInfo) {
        // Reply to refreshUserInfo; a null reply changes nothing.
        if (null != userInfo) {
            // 更新用户 uid
            TokenPrefs.getInstance(this).setUid(userInfo.getUser().getUid());
            // 更新本地宝贝数据
            ChildInfoDbManager.getInstance().deleteAll();
            if (null != userInfo.getChildren() && !userInfo.getChildren().isEmpty()) {
                ChildInfoDbManager.getInstance().insertChildList(userInfo.getChildren());
            }
            // 更新用户信息
            applyUserInfo(userInfo.getUser());
            // 更新setting 配置信息
            applySettingEntity(userInfo.getSetting());
            // Saving the setting here lets later event handlers rebuild the views from
            // querySettingInfoDb without a network call.
            saveSettingInfoDb(userInfo.getSetting());
        }
    }

    @Override
    public void onBindUserInfo(BindUserInfo info) {
    }

    public void onLoginUserInfo(LoginUserInfo info) {
    }

    @Override
    public void onRestTime(RestTimeEntity entity) {

    }

    @Override
    public void onAvatarsLoaded(List<BabyAvatarListEntity> list) {

    }

    private void syncSettingInfo() {
        // syncInfoUtils belongs to the base class. Loaded settings are applied and then the ad
        // config is reloaded. Login info updates only the user views, and a successful login
        // reruns the whole initData.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginView() {
            @Override
            public void onSettingLoaded(SettingEntity entity) {
                applySettingEntity(entity);
                loadSplashInfo();
            }

            @Override
            public void onLoginInfo(LoginUserInfo info) {
                applyUserInfo(info.getBindUserInfo());
            }

            @Override
            public void onChildChanged(ChildInfo child) {
            }

            @Override
            public void loginSuccess(LoginUserInfo info) {
                initData();
            }

            @Override
            public void vipSuccess() {

            }
        }).setIgnoreDialog(true);
    }

    public void showAdDialog(String id) {
        // The popup needs all of these: an entity exists, the id differs from the one last shown
        // app-wide, the flag set by onAdConfig is still true, images exist, and a link exists
        // unless the type is MEMBER_CENTER or MINI_PROG.
        saveLocalLog("---showSVipAdDialog--isNeedShowAdDialog： " + needShowAdDialog);
        if (popAdEntity == null) {
            return;
        }
        // 此处已经判断防止重复显示，如果当前广告 ID 与最后一次显示的广告 ID 相同，则不显示弹窗
        if (ZalneNiaApplication.getAppContext().lastShownAdId.equals(id)) {
            return;
        }

        if (needShowAdDialog) {
            // The flag is cleared before the content checks. For example, an entry with type
            // "H5_PAGE", images and an empty link returns at the link check, and it is not retried
            // until onAdConfig sets the flag again.
            needShowAdDialog = false;

            if (TextUtil.isEmpty(popAdEntity.getImgs())) {
                return;
            }
            if (!"MEMBER_CENTER".equals(popAdEntity.getLinkType()) && !"MINI_PROG".equals(popAdEntity.getLinkType()) && TextUtil.isEmpty(popAdEntity.getLink())) {
                return;
            }
            // The exposure event is logged and the show count incremented before the dialog is
            // built.
            HashMap<String, Object> map = new HashMap<>();
            map.put("content_id", popAdEntity.getId());
            map.put("content_name", popAdEntity.getName());
            map.put("content_type", "家长中心弹窗");
            map.put("image_address", popAdEntity.getImgs());
            map.put("skip", popAdEntity.getLinkType());
            map.put("content_adress", popAdEntity.getLink());
            EventLogReporter.getInstance().sendExposeWithMap("set", "ad", map);

            ParentMineConfig.getInstance(ZalneNiaApplication.getAppContext()).incrementShowNum();
            boolean isVipDialog = false;
            // A close field equal to "IS_SHOW" makes the dialog's last argument true.
            if (popAdEntity != null && "IS_SHOW".equals(TextUtil.renderString(popAdEntity.getClose()))) {
                isVipDialog = true;
            }

            // Confirm dismisses the dialog, logs a click, marks the ad clicked and routes the link
            // through LinkHandler with the "AD2" source. Closing logs a close click and records
            // the close time.
            portraitDialog = ActivePortraitScreenDialog.getInstance(this, TextUtil.renderString(popAdEntity.getImgs()), new ActivePortraitScreenDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    portraitDialog.dismiss();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("content_id", popAdEntity.getId());
                    map.put("content_name", popAdEntity.getName());
                    map.put("content_type", "家长中心弹窗");
                    map.put("image_address", popAdEntity.getImgs());
                    map.put("skip", popAdEntity.getLinkType());
                    map.put("button", "点击");
                    map.put("content_adress", popAdEntity.getLink());
                    EventLogReporter.getInstance().sendClickWithMap("set", "ad", map);
                    ParentMineConfig.getInstance(ZalneNiaApplication.getAppContext()).setClicked();
                    linkEventHelper.handleLinkType(popAdEntity.getLinkType(), popAdEntity.getId(), popAdEntity.getLink(), "AD2", "set");
                }

                @Override
                public void onDismiss() {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("content_id", popAdEntity.getId());
                    map.put("content_name", popAdEntity.getName());
                    map.put("content_type", "家长中心弹窗");
                    map.put("image_address", popAdEntity.getImgs());
                    map.put("skip", popAdEntity.getLinkType());
                    map.put("button", "关闭");
                    map.put("content_adress", popAdEntity.getLink());
                    EventLogReporter.getInstance().sendClickWithMap("set", "ad", map);
                    ParentMineConfig.getInstance(ZalneNiaApplication.getAppContext()).setClosedTime();
                }
            }, isVipDialog);
            // The id is recorded before show, so a second call with the same id returns early even
            // while this dialog is still open.
            ZalneNiaApplication.getAppContext().lastShownAdId = id;
            portraitDialog.show(getFragmentManager(), "mAdHintDialog");
        }
    }

    @Override
    public void onAdvertConfig(AdvertConfigEntity configEntity) {

    }

    @Override
    public void onAdConfig(AdConfigEntity entity) {
        //弹窗广告拦截
        if (entity != null && entity.getParentCenterPop() != null && !entity.getParentCenterPop().isEmpty()) {
            // Only the first popup entry is used. canShowParentFloatAd decides whether it may
            // appear, and showAdDialog applies the remaining checks.
            popAdEntity = entity.getParentCenterPop().get(0);
            if (popAdEntity != null) {
                // 判断是否应该显示广告
                needShowAdDialog = AdvertShowUtils.canShowParentFloatAd(popAdEntity);
                saveLocalLog("---isNeedShowAdDialog: " + needShowAdDialog);
                showAdDialog(popAdEntity.getId());
            }
        }

        // A non-empty banner list shows the banner with a new adapter and an empty list hides it.
        // A null entity leaves the banner's visibility unchanged.
        if (entity != null) {
            List<AdListConfigEntity> banner = entity.getParentCenterBanner();
            if (banner != null && !banner.isEmpty()) {
                binding.adBanner.setVisibility(View.VISIBLE);
                BannerAdapter adapter = new AdBannerAdapter(SettingActivity.this, banner);
                binding.adBanner.setAdapter(adapter);
                adapter.setOnBannerListener(new OnBannerListener<AdListConfigEntity>() {
                    @Override
                    public void OnBannerClick(AdListConfigEntity data, int position) {
                        // Each click is logged to two reporters before navigating; the switch
                        // below picks the destination by link type.
                        if (null == data) {
                            return;
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("content_id", data.getId());
                        map.put("content_name", data.getName());
                        map.put("content_type", "家长中心banner");
                        map.put("button", "点击");
                        map.put("image_address", data.getImgs());
                        map.put("skip", data.getLinkType());
                        map.put("content_adress", data.getLink());
                        EventLogReporter.getInstance().sendClickWithMap("set", "ad", map);
                        reportAdClick("3", data.getCode(), "1");
                        String linkType = data.getLinkType();
                        if (TextUtil.isEmpty(linkType)) return;
                        switch (linkType) {
                            case "H5_PAGE": {
                                ARouter.getInstance().build("/activity/active2.0")
                                        .withString("entrance", "11")
                                        .withString("fromPage", "home_parent")
                                        .withString("url", data.getLink())
                                        .navigation();
                                break;
                            }
                            case "APP_PAGE": {
                                String link = data.getLink();
                                if (TextUtil.isEmpty(link)) return;
                                // Only the id query parameter is read. For example, a link ending
                                // in "?id=12" gives 12, which is passed as an int to the map page,
                                // and a missing id returns without navigating.
                                if (link.startsWith("ukidsapp://page/okido/home")) {
                                    Uri uri = Uri.parse(link);
                                    String id = uri.getQueryParameter("id");
                                    if (TextUtil.isEmpty(id)) return;
                                    int intId = Integer.parseInt(id);
                                    ARouter.getInstance().build("/activity/okido/okido_map")
                                            .withInt("id", intId)
                                            .navigation();
                                } else if (link.startsWith("ukidsapp://page/tree/test")) {
                                    ParentRouter.openTestGameCustomer("home_parent", true);
                                } else if (link.startsWith("ukidsapp://page/app_guide")) {
                                    if (TextUtil.isEmpty(link)) return;
                                    ARouter.getInstance()
                                            .build("/activity/splash_bgv")
                                            .navigation();
                                }
                                break;
                            }
                            case "GAME_HB_PAGE": {
                                String link = data.getLink();
                                if (TextUtil.isEmpty(link)) return;
                                ARouter.getInstance()
                                        .build("/activity/land_game")
                                        .withString("gameUrl", link)
                                        .withString("fromPage", "set")
                                        .navigation();
                                break;
                            }
                            case "H5_HB_PAGE": {
                                String link = data.getLink();
                                if (TextUtil.isEmpty(link)) return;
                                ParentRouter.openHorActive("set", link, "", "");
                                break;
                            }
                            case "MINI_PROG": {
                                linkEventHelper.handleLinkType(data.getLinkType(), data.getId(), data.getLink(), "AD2", "set");
                                break;
                            }
                            case "MEMBER_CENTER": {
                                // Opens the pay flow with "0" and this screen's source tag.
                                toPay(SettingActivity.this, "0", "set");
                                break;
                            }
                            // Unknown link types are logged as clicks but do not navigate.
                            default:
                                break;
                        }
                    }
                });
            } else {
                binding.adBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSysConfig(SysConfigEntity sysConfigEntity) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity udInfo) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void onTextLoaded(String data) {

    }

    @Override
    public void onFailed(Throwable e) {
        // 请求失败时不显示弹窗广告
        needShowAdDialog = false;

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {
        // The offered version must be a non-empty string of digits and strictly greater than the
        // installed version code. For example, "120" against an installed 118 shows the dialog,
        // while "118", or "1.2.0" (not digits only), shows the up-to-date toast.
        if (null != updateEntity && !TextUtils.isEmpty(updateEntity.getExVersion()) && TextUtils.isDigitsOnly(updateEntity.getExVersion()) && Integer.parseInt(updateEntity.getExVersion()) > SysUtil.getVersionCode(this)) {
            showUpgradeDialog(updateEntity.getDescp(), updateEntity.getIsForced(), updateEntity.getFileUrl(), updateEntity.getFileCode());
        } else {
            ToastUtil.showShortToast(this, getString(R.string.app_upgrade_tip_not_newly));
        }
    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logOssEntity) {

    }

    @Override
    public void onChildLoaded(HttpResult<ChildInfo> result) {

    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo serviceInfo) {
    }

    @Override
    public void getCouponCallBack(CouponsEntity coupon) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String udCode) {

    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity customAttrsEntity) {

    }

    private void reportAdClick(String action, String resCode, String deliveryType) {
        // Forwards the action, resource code and delivery type to the ad log without changing
        // them.
        AdLogUtils.getInstance().sendAdLog2(action, resCode, deliveryType);
    }

    private void reportAdLogs(List<AdLogEntity> list) {
        AdLogUtils.getInstance().sendAdLogList(list);
    }

    /**
     * 更新版本
     *
     * @param versionTip
     * @param updateType
     * @param upLoadurl
     */
    private void showUpgradeDialog(String versionTip, int updateType, String upLoadurl, String version) {

        saveLocalLog("----upDateApp---ZalneNiaApplication.isDownloading===" + ZalneNiaApplication.isDownloading);
        // While a download is already in progress, only a toast is shown and no second dialog
        // opens.
        if (ZalneNiaApplication.isDownloading) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "正在后台下载中...");
            return;
        }

        // A finished download calls allFinish. Cancel stores an upgrade-cancelled flag in
        // preferences, and a permission request is passed to toRequestApkPermission.
        UpgradeDialog updateDialog = UpgradeDialog.newInstance(this, updateType, versionTip, upLoadurl, version, new UpgradeDialog.UpgradeListener() {

            @Override
            public void onDownloadFinished() {
                allFinish();
            }

            @Override
            public void onCancel() {
                //取消更新以免重复弹窗
                SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAppUpgradeCancel(true);
            }

            @Override
            public void onPermissionRequired() {
                toRequestApkPermission();
            }

            @Override
            public void onConfirm() {
            }

            @Override
            public void onDismiss() {
            }
        });
        updateDialog.show(getSupportFragmentManager(), "appUpgradeFrameDialog");
    }

    /**
     * 账号登出事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage event) {
        // Only events whose view is "logout" act here: initData rebuilds the logged-out state,
        // then MessageEvent(1) is posted for other subscribers.
        if (event.getView().equals("logout")) {
            saveLocalLog("--ActivityClassName.LOGOUT----");
            initData();
            EventBus.getDefault().post(new MessageEvent(1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onParentInfoChangeEvent(PauseEvent event) {
        saveLocalLog("---ParentInfoChangeEvent---");
        // Re-requests user state, which also refreshes the settings.
        refreshUserState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLimitTimeEvent(BackEvent event) {
        saveLocalLog("---onChangeLimitTimeEvent---");
        // 读取设置 -> 更新眼部设置的UI
        settingInfo = GsonUtils.fromJson(querySettingInfoDb().getSettingInfo(), SettingInfo.class);
        binding.mineEyesSetView.setData(settingInfo, settingPresenter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSubtitleLangEvent(NextEvent event) {
        saveLocalLog("---onChangeSubtitleLangEvent---");
        // 读取设置 -> 更新英语字幕设置的UI
        applySettingEntity(querySettingInfoDb());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChildEvent(ChildSwitchEvent event) {
        saveLocalLog("---onChangeChildEvent---");
        // The baby list is reloaded and the saved settings are re-applied to every setting view
        // before the toast confirms the switch.
        loadBabyInfo();
        applySettingEntity(querySettingInfoDb());
        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "宝贝切换成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChildInfoEvent(ChildInfoChangeEvent event) {
        saveLocalLog("---onChangeChildInfoEvent---");
        // Avatars and both content lists are reloaded, and the settings are left as they are.
        babyPresenter.loadAvatars(lifecycleOwner);
        binding.minePlayListView.initData();
        binding.mineListenListView.initData();
    }

    /**
     * 收到打开二次验证消息后，把勾打上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassWordEvent(PasswordMessage event) {
        Log.i("收到打开消息消息", "onPassWordEvent: ");
        // Only a successful result shows the saved password state and selects check type 2.
        if (event.isSuccessful()) {
            binding.mineMoreSetView.showPassword(querySettingInfoDb());
            binding.mineMoreSetView.setCheckType(2);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; every @Subscribe method here receives events only
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The avatar is checked against locally stored user info on each resume, with no network
        // call.
        GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
        if (userInfo != null)
            binding.mineTopView.checkAvatar(userInfo.getAvatarUrl());
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @OnClick({R.id.backBtn,R.id.parentHeaderImg, R.id.parentName, R.id.familyLayout, R.id.userCenterBtn})
    public void setOnBtnClick(View view) {
        // The back button finishes the screen. The header, name and family areas open user info,
        // or login with source "2" when logged out.
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.parentHeaderImg:
            case R.id.parentName:
            case R.id.familyLayout:
                if (!isLogin()) {
                    loginAction("2", fromPage);
                } else {
                    ParentRouter.openUserInfoMain();
                }
                break;
            case R.id.userCenterBtn:
                // The user center needs a network connection. A logged-in user gets a logged click
                // and the pay flow with "PR", while a logged-out user gets the pro login flow with
                // "13".
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // 用户中心
                if (this.isLogin()) {
                    EventLogReporter.getInstance().sendClickFields1("", fromPage, "button", "vip");
                    toPay(SettingActivity.this, "PR", fromPage);
                } else {
                    loginProAction("13", fromPage);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo org) {
        // The sync helper calls the listener set in syncSettingInfo, whose loginSuccess reruns
        // initData.
        syncInfoUtils.handleLoginSuccess(org);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*************************** 宝贝管理 Start *********************************/
    MineBelveVo.onBtnClickListener babyBtnClickListener = new MineBelveVo.onBtnClickListener() {
        @Override
        public void onBtnClick(int type, int index) {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (!isLogin()) {
                loginAction("2", fromPage);
                return;
            }
            // Only type 1 acts, by selecting the baby at index. Loading is stopped later by
            // onChildListLoaded or toChildDetail, and the content lists reload only when
            // setCurrentBaby returns true.
            if (type == 1) {
                showLoading();
                if (binding.mineBelveVo.setCurrentBaby(index)) {
                    binding.minePlayListView.initData();
                    binding.mineListenListView.initData();
                }
            }
        }

        @Override
        public void toChildManager() {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (!isLogin()) {
                loginAction("2", fromPage);
                return;
            }
            // An empty child id opens the baby info page with no child preselected.
            ParentRouter.openBabyInfoMain("");
        }

        @Override
        public void toChildDetail(ChildInfo data) {
            hideLoading();
            ParentRouter.openBabyInfoMain(data.getChdId());
        }
    };
    /********************************* 宝贝管理 End ****************************************/
    /*************************** 应用菜单 Start ***********************************/
    ParentSetMenuAdapter.MenuClickListener menuClickListener = new ParentSetMenuAdapter.MenuClickListener() {
        @Override
        public void onDeviceClick() {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (!isLogin()) {
                loginAction("2", fromPage);
                return;
            }
            ARouter.getInstance().build("/activity/device/manager")
                    .navigation();
        }

        @Override
        public void onAccountClick() {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (!isLogin()) {
                loginAction("2", fromPage);
                return;
            }
            ARouter.getInstance().build("/activity/user/manager")
                    .navigation();
        }

        @Override
        public void onAboutClick() {
            ARouter.getInstance().build("/activity/setting/about_us")
                    .navigation();
        }

        @Override
        public void onGuideClick() {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            ARouter.getInstance().build("/activity/help")
                    .withString("url", AppUrls.bigScreenCourseUrl)
                    .withString("title", "大屏指南")
                    .navigation();
        }

        @Override
        public void onServiceClick() {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            // 用户投诉,上传日志
            FeedbackLogUploader.getInstance().uploadFeedbackLog();
            OssLogUploader.getInstance().sendFeedback();
            String csurl = SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCsUrl();
            if (!TextUtils.isEmpty(csurl)) {
                Information info = new Information();
                info.setApp_key(ZalneNiaApplication.appKey);
                // The partner id comes from getUTag.
                info.setPartnerid(getUTag());
                ZCSobotApi.openZCChat(ZalneNiaApplication.getAppContext(), info);
            } else {
                ARouter.getInstance().build("/activity/setting/customer")
                        .navigation();
            }
        }

        @Override
        public void onOrderClick() {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            openOrderPage();
        }

        @Override
        public void onShare() {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            ShareDialog shareDialog = ShareDialog.newInstance("https://www.share-app.example/", "为你推荐：星光动画App！", "动画，让孩子爱上英语", "");
            shareDialog.show(getSupportFragmentManager(), "APP分享");
        }

        @Override
        public void update() {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            // 应用升级
            settingPresenter.loadAppUpdate();
        }
    };
    /*************************** 应用菜单 End ***********************************/

    private void loadSplashInfo() {
        // splashPresenter is null until initView runs, so calls made before then do nothing.
        if (splashPresenter != null) {
            // 传入当前的 lifecycleOwner
            splashPresenter.loadActiveConfig(lifecycleOwner);
        }
    }

    private void loadBabyInfo() {
        // A logged-in user without network keeps the baby list already shown. A logged-out user
        // gets an empty, logged-out list.
        if (isLogin()) {
            if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                babyPresenter.loadAvatars(lifecycleOwner);
            }
        } else {
            binding.mineBelveVo.setBabyInfo(false, null);
        }
    }

    /**
     * 独立的刷新方法：专门负责更新“用户状态 + 设置配置”
     */
    private void refreshUserState() {
        // Three cases. Online and logged in, the server reply arrives later through
        // onSaveUserInfo. Offline, the cached VIP user and saved settings are used. Logged out, a
        // null user and the default settings are applied.
        if (isLogin()) {
            if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                userPresenter.refreshUserInfo(getToken());
            } else {
                applyUserInfo(VipManager.getInstance().getUserInfo());
                applySettingEntity(querySettingInfoDb());
            }
        } else {
            applyUserInfo(null);
            applySettingEntity(getDefaultSettingEntity());
        }

        binding.mineHardwareView.setLogin(isLogin());

        binding.minePlayListView.initData();
        binding.mineListenListView.initData();

        // 刷新各子模块 UI
        binding.mineLanguageSetView.setVipLabel();
        binding.mineEyesSetView.setVipLabel();
        binding.minePlaySetView.setVipLabel();
    }

}
