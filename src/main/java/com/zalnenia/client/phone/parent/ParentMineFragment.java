/*
 * Builds and keeps current the parent's profile page, from its view wiring to the network-backed
 * data it shows. initViews wires the child setting views, popups, menu grid and login-sync
 * listener and creates the presenters; initData then starts the coupon, active-config, user and
 * baby-list requests. Answers flow back through the interface callbacks and LoginSyncHelper into
 * applyUserInfo and applySettingEntity, which push the data into the child views. EventBus events
 * and the needRefresh flag re-run parts of this path, and pendingScroll, skipAdDialog and
 * needShowAdDialog carry one-shot requests between calls. onAttach must succeed first, because
 * homeCallback is read by the ad popup and link handling.
 */
package com.zalnenia.client.phone.parent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.activity.splash.presenter.SplashPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.entity.PasswordMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.adapter.AdBannerAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentSetMenuAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.dialog.UpgradeDialog;
import com.zalnenia.client.phone.parent.event.BackEvent;
import com.zalnenia.client.phone.parent.event.NextEvent;
import com.zalnenia.client.phone.parent.event.PauseEvent;
import com.zalnenia.client.phone.parent.event.PingEvent;
import com.zalnenia.client.phone.parent.hardware.pen.model.PenBindModel;
import com.zalnenia.client.phone.parent.home_tab.ParentHomeTabCallback;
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
import com.zalnenia.client.phone.utils.homedialog.record.PopupExposureRecord;
import com.zalnenia.client.phone.utils.homedialog.sp.parent.ParentMineConfig;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.user.MyPagePopupPrefs;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.HomeHotItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ActivePortraitScreenDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCouponsAlertFrameDialog;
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
import com.zalnenia.library.bean.braterio.UserAttrEntity;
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
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import adverts.AdvertCallback;
import belvevo.SollaNiaView;
import sollania.SollaNiaPresenter;
import app.binding.ParentMineBinding;
import view.ConfigView;
import holder.ChildInfoChangeEvent;
import holder.ChildSwitchEvent;
import app.api.SettingDetailView;
import userinfo.UserInfoPresenter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Parent "mine" tab. It shows the parent's profile and VIP state, the baby list, the settings
 * panels, the ad popup and banner, and the menu grid. The presenters created in initViews are
 * given this fragment as their view, so their results come back through the ConfigView,
 * SettingDetailView, AdvertCallback and SollaNiaView callbacks below. The fragment stays
 * registered on EventBus from initViews until onDestroy.
 */
public class ParentMineFragment extends ParentBaseFragment<ParentMineBinding> implements ConfigView, SettingDetailView, AdvertCallback, SollaNiaView {

    /**
     * Log tag, used by saveSettingCallBack.
     */
    private static final String TAG = ParentMineFragment.class.getSimpleName();
    /**
     * Full-screen overlay attached to the activity's content root rather than to this fragment's
     * layout, so onDestroy has to detach it; null until initViews runs.
     */
    private LoadingView loadingView;
    /**
     * Passed to every settings view in applySettingEntity and used by the menu's update check;
     * null until initViews.
     */
    private SettingPresenter presenter;
    private UserInfoPresenter mainPresenter;
    private SplashPresenter splashPresenter;
    private SollaNiaPresenter childPresenter;
    /**
     * Last settings parsed from JSON; overwritten by applySettingEntity and
     * onChangeLimitTimeEvent.
     */
    private SettingInfo settingInfo;
    /**
     * Popup built by showVipAdDialog; initData and markAdSkipped dismiss it if it is still
     * referenced.
     */
    private ActivePortraitScreenDialog adHintDialog;
    /**
     * One-shot gate for the ad popup: set in onAdConfig, cleared as soon as showVipAdDialog gets
     * past its id check, and also cleared by onFailed.
     */
    private boolean needShowAdDialog = false;
    /**
     * Popup entry chosen by PopupExposureRecord; the popup's listeners read this field when
     * tapped, so a later onAdConfig that replaces it changes what they log and open.
     */
    private AdListConfigEntity adConfig;
    /**
     * Page key "set", passed as the page name to every click and exposure log and to link
     * handling.
     */
    private final String parentLang = "set";
    /**
     * Routes the link types of banner and popup ads; its listener is installed in initViews.
     */
    private LinkHandler linkEventHandler = new LinkHandler(activity);
    /**
     * Host activity captured in onAttach; read by the popup tab check and mini-program links.
     */
    private ParentHomeTabCallback homeCallback;

    /**
     * Set by PingEvent and markNeedRefresh and cleared at the start of initData; onResume re-runs
     * initData while it is true.
     */
    private boolean needRefresh = false;

    /**
     * One-shot suppression consumed by the next onAdConfig that carries popup entries.
     */
    public boolean skipAdDialog = false;

    public ParentMineFragment() {
    }

    /**
     * Inflated with this fragment's own layout inflater.
     */
    @Override
    @Nullable
    public ParentMineBinding getViewBindingInflater() {
        return ParentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Binds the @OnClick handler setOnBtnClick to the header, name, family and user-center
        // views.
        ButterKnife.bind(this, mRootView);
        // EventBus throws when an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new SettingPresenter(this);
        mainPresenter = new UserInfoPresenter(this);
        splashPresenter = new SplashPresenter(this);
        childPresenter = new SollaNiaPresenter(this);

        // Only login-required and mini-program links do anything here; growth-tree, expired-popup
        // and tree-test links are ignored.
        linkEventHandler.setOnLinkEventInActivityListener(new LinkHandler.OnLinkEventListener() {
            @Override
            public void onGrowthTree() {
            }

            @Override
            public void onLoginRequired() {
                // Requires the host activity to be a BaseParentClientActivity.
                if (getActivity() != null) {
                    ((BaseParentClientActivity) getActivity()).loginProAction("");
                }
            }

            @Override
            public void onMiniProgram(String id) {
                // The mini-program id is handed to the host tab activity.
                if (homeCallback != null) {
                    homeCallback.showMessage(id);
                }
            }

            @Override
            public void onPopExpired() {
            }

            @Override
            public void onTreeTest(String linkUrl) {
            }
        });
        // fade the title bar in while the content scrolls
        binding.svContent.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onAlphaChange(float alpha) {
                // At zero alpha the title is removed from layout with GONE; at any positive alpha
                // it is visible, and the alpha is applied in both cases.
                if(alpha <= 0.0f){
                    binding.topTitle.setVisibility(View.GONE);
                }else{
                    binding.topTitle.setVisibility(View.VISIBLE);
                }
                binding.topTitle.setAlpha(alpha);
            }
        });

        // Removes an overlay left from an earlier call before adding a new one, so only one stays
        // attached.
        removeLoadingView();
        loadingView = new LoadingView(getContext());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(loadingView);

        // The selected indicator is 16 wide against 8 for the others, all 8 high.
        binding.adBanner.setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorSelectedWidth(16)
                .setIndicatorHeight(8)
                .setIndicatorNormalWidth(8)
                .setIndicatorSelectedColor(ContextCompat.getColor(getContext(), R.color.color_black))
                .setIndicatorNormalColor(ContextCompat.getColor(getContext(), R.color.transparent_20));
        // Turned off so the grid scrolls with the outer svContent instead of on its own.
        binding.moreMenuList.setNestedScrollingEnabled(false);
        binding.moreMenuList.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        // Item spacing is scaled from 8.5 and 20 through resolutionUtil for a 4-column grid.
        binding.moreMenuList.addItemDecoration(new HomeHotItemDecoration(resolutionUtil.px2dp2pxWidthNew(8.5f), resolutionUtil.px2dp2pxHeightNew(20), 4));
        binding.mineBelveVo.setOnBtnClickListener(btnClickListener);
        // sync the push switch with the system notification setting
        if (SysUtil.isNotificationEnabled(ZalneNiaApplication.getInstance())) {
            PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).save(true);
            binding.mineMoreSetView.setPushSwitch(true);
        } else {
            PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).save(false);
            binding.mineMoreSetView.setPushSwitch(false);
        }
        // Each popup opened from a settings view hides the music float and dims the background,
        // and its dismiss callback restores both; the casts require the host activity to be both a
        // BaseParentMusicActivity and a BaseParentClientActivity.
        binding.mineMoreSetView.setOnChangeCheckTypeListener(new MineMoreSetView.onChangeCheckTypeListener() {
            @Override
            public void change(int checkType) {
                ParentCheckPopupWindow parentCheckPopupWindow = new ParentCheckPopupWindow(ZalneNiaApplication.getInstance(), checkType);
                parentCheckPopupWindow.show(binding.contentLayout);
                ((BaseParentMusicActivity) getActivity()).hideMusicFloat();
                ((BaseParentClientActivity) getActivity()).setPublicBackgroundAlpha();
                parentCheckPopupWindow.setListener(new ParentCheckPopupWindow.onSelectListener() {
                    @Override
                    public void onSelect(int type) {
                        // The chosen check type is written straight back into the view.
                        binding.mineMoreSetView.setCheckType(type);
                    }

                    @Override
                    public void dismiss() {
                        ((BaseParentClientActivity) getActivity()).setPublicBackgroundNormal();
                        ((BaseParentMusicActivity) getActivity()).reVisibilityMusicFloat();
                    }
                });
            }
        });
        // Here the music float is hidden before the picker is built, and the background is dimmed
        // only after show.
        binding.mineEyesSetView.setOnTimePickerListener(new MineEyesSetView.onTimePickerListener() {
            @Override
            public void pick(int type, boolean isTime, String startTime, String endTime) {
                ((BaseParentMusicActivity) getActivity()).hideMusicFloat();
                SelectTimePickerPopupWindow selectTimePickerPopupWindow = new SelectTimePickerPopupWindow(getContext(), type, isTime, startTime, endTime,
                        new SelectTimePickerPopupWindow.OnDialogListener() {
                            @Override
                            public void onTimePicked(int flag, String result) {
                                // The flag and formatted result from the picker are passed
                                // unchanged to the eyes view.
                                binding.mineEyesSetView.setTimePiker(flag, result);
                            }

                            @Override
                            public void dismiss() {
                                ((BaseParentClientActivity) getActivity()).setPublicBackgroundNormal();
                                ((BaseParentMusicActivity) getActivity()).reVisibilityMusicFloat();
                            }
                        });
                selectTimePickerPopupWindow.show(binding.contentLayout);
                ((BaseParentClientActivity) getActivity()).setPublicBackgroundAlpha();
            }
        });
        binding.mineLanguageSetView.setOnSubtitlePickerListener(new MineLanguageSetView.onSubtitlePickerListener() {
            @Override
            public void pick() {
                ((BaseParentMusicActivity) getActivity()).hideMusicFloat();
                ParentSubtitlePopupWindow parentSubtitlePopupWindow = new ParentSubtitlePopupWindow(getContext());
                parentSubtitlePopupWindow.setListener(new ParentSubtitlePopupWindow.onSelectListener() {
                    @Override
                    public void dismiss() {
                        ((BaseParentClientActivity) getActivity()).setPublicBackgroundNormal();
                        ((BaseParentMusicActivity) getActivity()).reVisibilityMusicFloat();
                    }

                    @Override
                    public void onSelect(int position) {
                        // The selected position is handed to the language view as an index.
                        binding.mineLanguageSetView.setSubtitle(position);
                    }
                });
                parentSubtitlePopupWindow.show(binding.contentLayout);
                ((BaseParentClientActivity) getActivity()).setPublicBackgroundAlpha();
            }
        });
        // Menu taps reach menuListener below.
        ParentSetMenuAdapter parentSetMenuAdapter = new ParentSetMenuAdapter(ZalneNiaApplication.getInstance());
        binding.moreMenuList.setAdapter(parentSetMenuAdapter);
        parentSetMenuAdapter.setMenuClickListener(menuListener);

        registerSyncCallback();
    }

    /**
     * Sends LoginSyncHelper results into the same apply methods used by the network callbacks;
     * child-change and VIP-success notices are ignored, and setIgnoreDialog(true) is set on the
     * helper.
     */
    private void registerSyncCallback() {
        activity.syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginView() {
                    @Override
                    public void onSettingLoaded(SettingEntity entity) {
                        applySettingEntity(entity);
                    }

                    @Override
                    public void onLoginInfo(LoginUserInfo loginUserInfo) {
                        // Only the bound user part of the login answer is shown; the settings
                        // arrive separately through onSettingLoaded.
                        applyUserInfo(loginUserInfo.getBindUserInfo());
                    }

                    @Override
                    public void loginSuccess(LoginUserInfo loginUserInfo) {
                        applyUserInfo(loginUserInfo.getBindUserInfo());
                    }

                    @Override
                    public void onChildChanged(ChildInfo childInfo) {
                    }

                    @Override
                    public void vipSuccess() {
                    }
                })
                .setIgnoreDialog(true);
    }

    /**
     * needRefresh is cleared first, so a PingEvent that arrives while these requests run sets it
     * again and triggers another reload on the next onResume.
     */
    @Override
    protected void initData() {
        needRefresh = false;

        saveLocalLog("ParentMineFragment--------->initData");
        refreshLoginData();

        refreshViewsByLogin();

        refreshBabyInfo();

        // The steps below touch the bound views directly.
        if(binding == null){return;}

        if(binding.mineHardwareView != null){
            binding.mineHardwareView.setLogin(isLogin());
        }
        if(binding.minePlayListView !=null){
            binding.minePlayListView.initData();
        }
        if(binding.mineListenListView !=null){
            binding.mineListenListView.initData();
        }

        if(binding.mineLanguageSetView !=null){
            binding.mineLanguageSetView.setVipLabel();
        }

        if(binding.mineEyesSetView !=null){
            binding.mineEyesSetView.setVipLabel();
        }

        if(binding.minePlaySetView !=null){
            binding.minePlaySetView.setVipLabel();
        }

        // The pen binding status is queried only for a logged-in user.
        if (isLogin()) {
            PenBindModel.getInstance(lifecycleOwner).queryBindStatus();
        }

        // Any ad popup still referenced is dismissed; a new onAdConfig answer may show it again.
        if(adHintDialog != null){
            saveLocalLog("---initData---mAdHintDialog\u5c55\u793a\u4e2d");
            adHintDialog.dismiss();
        }
    }

    /**
     * Coupons are loaded only when logged in, while the active config is loaded in every case.
     * Both answers arrive later through onComplete and onAdConfig.
     */
    private void refreshLoginData() {
        if(isLogin()){
            splashPresenter.loadCoupons(lifecycleOwner);
        }

        // Requested whether or not the user is logged in; the answer is handled in onAdConfig.
        if(splashPresenter != null)splashPresenter.loadActiveConfig(lifecycleOwner);

    }

    /**
     * Three cases: logged in and online asks the server again, and the answer comes later; logged
     * in but offline uses the cached user from VipManager and the settings stored in the database;
     * logged out passes null user data and the default settings. The growth view is hidden in both
     * local cases and is shown only by loadUserAttr.
     */
    private void refreshViewsByLogin() {
        if (activity != null) {
            if (isLogin()) {
                if (NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                    // Needs the activity's stored token.
                    mainPresenter.refreshUserInfo(activity.getToken());
                } else {
                    // offline: fall back to the cached user and settings
                    applyUserInfo(VipManager.getInstance().getBindUserInfo());
                    applySettingEntity(activity.querySettingInfoDb());
                    binding.mineGrowthSetView.setVisibility(View.GONE);
                }
            } else {
                // Null is passed to each profile and VIP view.
                applyUserInfo(null);
                applySettingEntity(activity.getDefaultSettingEntity());
                binding.mineGrowthSetView.setVisibility(View.GONE);
            }
            if (binding.mineHardwareView != null) {
                binding.mineHardwareView.setLogin(isLogin());
            }
            if (binding.minePlayListView != null) {
                binding.minePlayListView.initData();
            }
            if (binding.mineListenListView != null) {
                binding.mineListenListView.initData();
            }
            if (binding.mineLanguageSetView != null) {
                binding.mineLanguageSetView.setVipLabel();
            }
            if (binding.mineEyesSetView != null) {
                binding.mineEyesSetView.setVipLabel();
            }
            if (binding.minePlaySetView != null) {
                binding.minePlaySetView.setVipLabel();
            }
        }
    }

    /**
     * Online and logged in: the baby list is requested and arrives through the SollaNiaView
     * callbacks. Offline and logged in: the current list stays as it is. Logged out: the list view
     * is reset with false and null.
     */
    private void refreshBabyInfo() {
        if(activity != null){
            if(isLogin()){
                if(NetworkUtil.isConnected(ZalneNiaApplication.getInstance())){
                    childPresenter.loadAvatars(lifecycleOwner);
                }
            }else{
                binding.mineBelveVo.setBabyInfo(false,null);
            }
        }
    }

    /**
     * Called only from onSaveUserInfo. The attribute entity is stored in TreeConfigPrefs, and the
     * growth view is shown only when the learn mode equals "customer"; any other mode or a null
     * entity hides it.
     */
    private void loadUserAttr() {
        RetrofitManager.getInstance().getUserAttr(0, new ZalneniaObserver<UserAttrEntity>() {
            @Override
            public void onNext(UserAttrEntity entity) {
                if (entity != null) {
                    TreeConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).saveUserAttr(entity);
                    if (TextUtils.equals("customer", TextUtil.renderString(entity.getLearnMode()))) {
                        binding.mineGrowthSetView.setVisibility(View.VISIBLE);
                    } else {
                        binding.mineGrowthSetView.setVisibility(View.GONE);
                    }
                } else {
                    binding.mineGrowthSetView.setVisibility(View.GONE);
                }
            }
        }, lifecycleOwner);
    }

    /**
     * Remembers a scroll request made before the first load; applySettingEntity runs it once the
     * settings views have data, and scrollToSettings clears it.
     */
    private boolean pendingScroll = false;

    /**
     * isFirstLoad comes from the base fragment; while it is true the scroll is deferred instead of
     * run now.
     */
    public void scrollToSettingsWhenReady(){
        if (isFirstLoad) {
            // scroll once the settings have been loaded
            pendingScroll = true;
        } else {
            scrollToSettings();
        }
    }

    /**
     * Highlights the language panel, then after 600 ms scrolls so the panel's top sits just under
     * the title bar. Example: a top of 1200 and a title height of 150 scroll to 1050; a top of 100
     * with the same title gives -50, which is clamped to 0.
     */
    public void scrollToSettings(){
        CustomScrollView scrollView = binding.svContent;
        View target=binding.mineLanguageSetView;
        View title=binding.topTitle;
        pendingScroll = false;

        binding.mineLanguageSetView.setGradientBorderDrawable(true);
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The positions are read when the delayed runnable runs, not when scrollToSettings
                // is called.
                int scrollHeight=target.getTop()-title.getHeight();
                if(scrollHeight<0){
                    scrollHeight=0;
                }
                scrollView.smoothScrollTo(0, scrollHeight);
            }
        }, 600);
    }

    /**
     * Detaches the overlay only if it currently has a ViewGroup parent, so repeated calls do
     * nothing.
     */
    private void removeLoadingView() {
        if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
    }

    /**
     * Valid only after initViews has created loadingView.
     */
    @Override
    public void showLoading(){
        loadingView.start();
    }
    @Override
    public void hideLoading(){
        loadingView.stop();
    }

    /**
     * Handles the baby panel. Every action except opening a baby's detail first requires a network
     * connection and a login, and otherwise shows a toast or the login prompt.
     */
    MineBelveVo.onBtnClickListener btnClickListener = new MineBelveVo.onBtnClickListener() {
        @Override
        public void onBtnClick(int type,int index) {
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (!isLogin()) {
                activity.loginProAction("2",parentLang);
                postAppClickLog("login");
                return;
            }
            // Only type 1, a baby switch, does anything past the guards.
            if(type == 1){
                // This overlay is hidden later by onChildListLoaded or toChildDetail, not in this
                // method.
                showLoading();
                // The play and listen lists reload only when setCurrentBaby reports true.
                if(binding.mineBelveVo.setCurrentBaby(index)){
                    binding.minePlayListView.initData();
                    binding.mineListenListView.initData();
                }
                postAppClickLog("switch");
            }
        }

        @Override
        public void toChildManager() {
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (!isLogin()) {
                activity.loginProAction("2",parentLang);
                postAppClickLog("login");
                return;
            }
            // An empty id opens the baby info page without choosing a baby.
            ParentRouter.openBabyInfoMain("");
            postAppClickLog("child_edit");
        }

        @Override
        public void toChildDetail(ChildInfo babyInfo) {
            // Skips the network and login checks and hides any overlay left by a switch.
            hideLoading();
            ParentRouter.openBabyInfoMain(babyInfo.getChdId());
        }

    };

    /**
     * Null info is ignored. Order: store the uid, clear the child database and then save the
     * children only if the list is non-empty, so a null or empty list leaves the database empty;
     * then show the user and settings, save the settings to the database, and finally fetch the
     * user attributes that decide the growth view.
     */
    @Override
    public void onSaveUserInfo(GlobalUserInfo info) {
        if (info != null) {
            TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUid(info.getUser().getUid());
            ChildInfoDbManager.getInstance().clear();
            if (info.getChildren() != null && !info.getChildren().isEmpty()) {
                ChildInfoDbManager.getInstance().saveChildren(info.getChildren());
            }
            applyUserInfo(info.getUser());
            applySettingEntity(info.getSetting());
            activity.saveSettingInfoDb(info.getSetting());
            loadUserAttr();
        }
    }

    @Override
    public void onChildLoaded(HttpResult<ChildInfo> result) { }

    /**
     * Hides the overlay shown by a baby switch and hands the list to the panel in the logged-in
     * state.
     */
    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> data) {
        hideLoading();
        binding.mineBelveVo.setBabyInfo(true,data.getData());
    }

    @Override
    public void onAdvertConfig(AdvertConfigEntity entity) {
    }

    /**
     * Handles two parts of one answer: the popup from getParentCenterPop and the banner from
     * getParentCenterBanner. When skipAdDialog is consumed, the early return also skips the banner
     * update for that answer.
     */
    @Override
    public void onAdConfig(AdConfigEntity entity) {
        if (entity == null) {
            return;
        }
        if(entity.getParentCenterPop() != null && !entity.getParentCenterPop().isEmpty()){
            if (skipAdDialog) {
                skipAdDialog = false;
                return;
            }
            PopupExposureRecord record = PopupExposureRecord.getInstance(ZalneNiaApplication.getInstance());
            // selectPopup picks at most one entry for this scene; null means nothing is shown.
            adConfig = record.selectPopup(PopupExposureRecord.Scene.PARENT_CENTER, entity.getParentCenterPop());
            if(adConfig != null){
                // the coupon popup takes precedence over the ad popup
                if(!MyPagePopupPrefs.shouldShowPopup(getContext())){
                    // The ad popup is tried only when the coupon popup is not due, and
                    // needShowAdDialog is set from AdvertShowUtils just before showVipAdDialog
                    // reads it.
                    needShowAdDialog = AdvertShowUtils.canShowParentFloatAd(adConfig);
                    saveLocalLog("---isNeedShowAdDialog: " + needShowAdDialog);
                    showVipAdDialog(adConfig.getId());
                }
            }
        }

        // Always true here, since a null entity returned at the top.
        if(entity != null){
            List<AdListConfigEntity> bannerInfo = entity.getParentCenterBanner();
            if (bannerInfo != null && !bannerInfo.isEmpty()) {
                binding.adBanner.setVisibility(View.VISIBLE);

                // A new adapter is built on each answer and replaces the previous one.
                BannerAdapter bannerAdapter = new AdBannerAdapter(getContext(), bannerInfo);

                binding.adBanner.setAdapter(bannerAdapter);

                bannerAdapter.setOnBannerListener(new OnBannerListener<AdListConfigEntity>() {
                    @Override
                    public void OnBannerClick(AdListConfigEntity data, int position) {
                        if (data == null) {
                            return;
                        }
                        HashMap<String, Object> args = new HashMap<>();
                        args.put("content_id", data.getId());
                        args.put("content_name", data.getName());
                        args.put("content_type", "\u5bb6\u957f\u4e2d\u5fc3banner");
                        args.put("button", "\u70b9\u51fb");
                        args.put("image_address",data.getImgs());
                        args.put("skip",data.getLinkType());
                        args.put("content_adress",data.getLink());
                        EventLogReporter.getInstance().logClick(parentLang, "ad", args);
                        logBannerClick("3",data.getCode(),"1");
                        // With no link type the click is logged but nothing opens.
                        if(TextUtil.isEmpty(data.getLinkType())){return;}

                        linkEventHandler.handleLinkType(data.getLinkType(),data.getId(),data.getLink(),"AD2",parentLang);
                    }
                });

            } else {
                binding.adBanner.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Gates in order: the tab check, a non-null config, an id different from the one already shown
     * this session, and the one-shot flag. The flag is cleared before the image and link checks,
     * so a config that fails those is not tried again until onAdConfig sets the flag anew.
     */
    public void showVipAdDialog(String advId) {
        saveLocalLog("---showSVipAdDialog--isNeedShowAdDialog\uff1a " + needShowAdDialog);
        saveLocalLog("---showSVipAdDialog--isMineTab()\uff1a " + isMineTab());
        saveLocalLog("---showSVipAdDialog--configInfo\uff1a " + adConfig.toString());

        if (!isMineTab()) {
            return;
        }

        if (adConfig == null) {
            return;
        }
        // the same ad is shown only once per app session
        String curId = ZalneNiaApplication.getInstance().shownAdId;
        if (curId.equals(advId)) {
            return;
        }

        if (!needShowAdDialog) {
            return;
        }
        needShowAdDialog = false;
        if(TextUtil.isEmpty(adConfig.getImgs())){return;}
        // MEMBER_CENTER and MINI_PROG popups may have an empty link; any other link type needs
        // one. Example: link type "URL" with an empty link returns without showing.
        if(!"MEMBER_CENTER".equals(adConfig.getLinkType()) && !"MINI_PROG".equals(adConfig.getLinkType())&& TextUtil.isEmpty(adConfig.getLink())){
            return;
        }
        HashMap<String, Object> baseAttrs = new HashMap<>();
        baseAttrs.put("content_id", adConfig.getId());
        baseAttrs.put("content_name", adConfig.getName());
        baseAttrs.put("content_type", "\u5bb6\u957f\u4e2d\u5fc3\u5f39\u7a97");
        baseAttrs.put("image_address", adConfig.getImgs());
        baseAttrs.put("skip", adConfig.getLinkType());
        baseAttrs.put("content_adress", adConfig.getLink());

        // The exposure log and the show count are recorded before the dialog is built, so they
        // count every call that gets this far.
        EventLogReporter.getInstance().logExposure(parentLang, "ad", baseAttrs);
        ParentMineConfig.getInstance(ZalneNiaApplication.getInstance()).incrementShowNum();
        // Closable only when getClose renders to "IS_SHOW"; this also decides whether a close is
        // recorded in onDismiss.
        boolean closable = adConfig != null && "IS_SHOW".equals(TextUtil.renderString(adConfig.getClose()));
        adHintDialog = ActivePortraitScreenDialog.getInstance(getContext(), TextUtil.renderString(adConfig.getImgs()), new ActivePortraitScreenDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                adHintDialog.dismiss();
                HashMap<String, Object> adDefines = new HashMap<>();
                adDefines.put("content_id", adConfig.getId());
                adDefines.put("content_name", adConfig.getName());
                adDefines.put("content_type", "\u5bb6\u957f\u4e2d\u5fc3\u5f39\u7a97");
                adDefines.put("image_address", adConfig.getImgs());
                adDefines.put("skip", adConfig.getLinkType());
                adDefines.put("button", "\u70b9\u51fb");
                adDefines.put("content_adress", adConfig.getLink());
                EventLogReporter.getInstance().logClick(parentLang, "ad", adDefines);
                // Records the click in ParentMineConfig before following the link.
                ParentMineConfig.getInstance(ZalneNiaApplication.getInstance()).setClicked();
                linkEventHandler.handleLinkType(adConfig.getLinkType(),adConfig.getId(),adConfig.getLink(),"AD2",parentLang);
            }

            @Override
            public void onDismiss() {
                HashMap<String, Object> adDefines = new HashMap<>();
                adDefines.put("content_id", adConfig.getId());
                adDefines.put("content_name", adConfig.getName());
                adDefines.put("content_type", "\u5bb6\u957f\u4e2d\u5fc3\u5f39\u7a97");
                adDefines.put("image_address", adConfig.getImgs());
                adDefines.put("skip", adConfig.getLinkType());
                adDefines.put("button", "\u5173\u95ed");
                adDefines.put("content_adress", adConfig.getLink());
                EventLogReporter.getInstance().logClick(parentLang, "ad", adDefines);
                // The close time is always stored; the per-ad close record in PopupExposureRecord
                // is written only for closable popups.
                ParentMineConfig.getInstance(ZalneNiaApplication.getInstance()).setClosedTime();
                if (closable) {
                    PopupExposureRecord.getInstance(ZalneNiaApplication.getInstance()).recordClose(PopupExposureRecord.Scene.PARENT_CENTER, adConfig.getId());
                }
            }
        }, closable);

        // The shown id is stored on the application before show, so a second call with the same id
        // stops at the equality check.
        curId = advId;
        ZalneNiaApplication.getInstance().shownAdId = curId;
        // Shown through the activity's platform FragmentManager under the tag "mAdHintDialog".
        adHintDialog.show(activity.getFragmentManager(), "mAdHintDialog");
    }

    /**
     * False when no host callback is set; otherwise the answer comes from the host's
     * isFirstLaunch.
     */
    private boolean isMineTab() {
        return homeCallback != null && homeCallback.isFirstLaunch();
    }

    @Override
    public void onAvatarsLoaded(List<BabyAvatarListEntity> list) {
    }

    /**
     * Thin wrapper over AdLogUtils.sendAdLog2, used by banner clicks.
     */
    private void logBannerClick(String type,String code ,String position){
        AdLogUtils.getInstance().sendAdLog2(type, code, position);
    }

    private void logAdList(List<AdLogEntity> data){
        AdLogUtils.getInstance().sendAdLogList(data);
    }

    @Override
    public void onNoData() {

    }

    /**
     * A failure reported to this fragment clears the one-shot flag, so no ad popup follows it.
     */
    @Override
    public void onFailed(Throwable throwable) {
        needShowAdDialog = false;
    }

    @Override
    public void onRestTime(RestTimeEntity entity) {

    }

    @Override
    public void onSysConfig(SysConfigEntity entity) {
    }

    @Override
    public void onTextLoaded(String msg) {
    }

    @Override
    public void onBindUserInfo(BindUserInfo info) {
    }

    public void onLoginUserInfo(LoginUserInfo info) {
    }

    /**
     * Shows the coupon popup when MyPagePopupPrefs says it is due and the host reports a network;
     * the cast requires a BaseParentClientActivity. While this popup is due, onAdConfig skips the
     * ad popup.
     */
    @Override
    public void onComplete() {
        if (MyPagePopupPrefs.shouldShowPopup(getContext()) && ((BaseParentClientActivity) activity).isHasNet()) {
            EventLogReporter.getInstance().logPopupExposure("", parentLang, "position", "pop");
            new ParentCouponsAlertFrameDialog().show(getParentFragmentManager(), "ParentCouponsAlertFrameDialog");
        }
    }

    /**
     * A null entity or empty settings JSON falls back to the activity's defaults. Any exception
     * thrown during parsing or the updates below is caught and printed; the steps already done
     * stay, and the rest, including a pending scroll, are skipped.
     */
    private void applySettingEntity(SettingEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getSettingInfo())) {
            entity = activity.getDefaultSettingEntity();
        }

        saveLocalLog("---->setInfo loaded");
        try {
            settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
            // The parent password and its enabled flag are copied into prefs each time settings
            // are applied.
            ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getInstance()).save(settingInfo.getParentPwd());
            PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).setOpen(settingInfo.isParentPwdEnable());
            // Each settings view gets the parsed settings and the SettingPresenter it uses for
            // saving.
            binding.mineLanguageSetView.setData(settingInfo, presenter);
            binding.mineEyesSetView.setData(settingInfo, presenter);
            binding.minePlaySetView.setData(settingInfo, presenter);
            binding.mineStrategySetView.setData(settingInfo, presenter);
            binding.mineMoreSetView.setData(settingInfo, presenter);
            binding.minePlayListView.initData();
            // Runs a scroll deferred by scrollToSettingsWhenReady only after the views hold data.
            if (pendingScroll) {
                scrollToSettings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bindUserInfo is null for a logged-out user, and each view receives it as is; each view is
     * null-checked before use.
     */
    private void applyUserInfo(BindUserInfo bindUserInfo) {
        if (binding.mineTopView != null){
            binding.mineTopView.setParentInfo(bindUserInfo);
        }
        if (binding.mineVipView != null){
            binding.mineVipView.setVipInfo(bindUserInfo);
        }
        if (binding.minePlayListView != null){
            binding.minePlayListView.setVipLabel();
        }
        if (binding.mineListenListView != null){
            binding.mineListenListView.setVipLabel();
        }

        if(binding.mineLanguageSetView !=null){
            binding.mineLanguageSetView.setVipLabel();
        }

        if(binding.mineEyesSetView !=null){
            binding.mineEyesSetView.setVipLabel();
        }

        if(binding.minePlaySetView !=null){
            binding.minePlaySetView.setVipLabel();
        }

        if(binding.mineGrowthSetView !=null){
            binding.mineGrowthSetView.setVipLabel();
        }
    }

    /**
     * A successful save is only logged.
     */
    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {
        Log.i(TAG, "saveSettingCallBack: \u8bbe\u7f6e\u6210\u529f");
    }

    @Override
    public void getSettingCallBack(SettingEntity entity) {
    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo entity) {
    }

    @Override
    public void getCouponCallBack(CouponsEntity entity) {
    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity entity) {
    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity entity) {
    }

    /**
     * Shows the upgrade dialog only when exVersion is non-empty, all digits and greater than the
     * installed version code; otherwise a not-newer toast appears. Example: "305" against code 300
     * opens the dialog, while "3.0.5" fails the digit check and shows the toast.
     */
    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getExVersion()) && TextUtils.isDigitsOnly(entity.getExVersion())
                && Integer.parseInt(entity.getExVersion()) > SysUtil.getVersionCode(getContext())) {
            showUpgradeDialog(entity.getDescp(),entity.getIsForced(),entity.getFileUrl(),entity.getFileCode());
        } else {
            ToastUtil.showShortToast(getContext(), getString(R.string.app_upgrade_tip_not_newly));
        }
    }

    /**
     * While a download is already running, only a toast is shown. status carries the entity's
     * forced flag into the dialog.
     */
    private void showUpgradeDialog(String desc, int status, String url, String fileCode) {
        saveLocalLog("----upDateApp---ZalneNiaApplication.isDownloading===" + ZalneNiaApplication.isDownloading);
        if (ZalneNiaApplication.isDownloading) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "\u6b63\u5728\u540e\u53f0\u4e0b\u8f7d\u4e2d...");
            return;
        }

        UpgradeDialog upgradeDialog = UpgradeDialog.newInstance(getContext(), status, desc, url, fileCode, new UpgradeDialog.UpgradeListener() {
            @Override
            public void onPermissionRequired() {
                ((BaseActivity) getContext()).toRequestApkPermission();
            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                // Records the cancel in SysConfigPrefs.
                SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).setAppUpgradeCancel(true);
            }

            @Override
            public void onDownloadFinished() {
                ((BaseActivity) getContext()).allFinish();
            }

            @Override
            public void onDismiss() {

            }
        });
        upgradeDialog.show(getParentFragmentManager(),"appUpgradeFrameDialog");
    }

    /**
     * Menu actions: every item except About needs a network connection, and Account and Device
     * also need a login.
     */
    ParentSetMenuAdapter.MenuClickListener menuListener = new ParentSetMenuAdapter.MenuClickListener() {
        @Override
        public void onOrderClick() {
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            openOrderPage();
        }

        @Override
        public void onServiceClick() {
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            // The feedback logs are uploaded before the chat or the customer page opens.
            FeedbackLogUploader.getInstance().uploadFeedbackLog();
            OssLogUploader.getInstance().sendFeedback();
            // use the online customer service chat when it is configured
            if (!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getServiceKey())) {
                Information info = new Information();
                info.setApp_key(ZalneNiaApplication.sobotAppKey);
                // getUTag supplies the partner id passed to the chat SDK.
                info.setPartnerid(getUTag());
                ZCSobotApi.openZCChat(ZalneNiaApplication.getInstance(), info);
            } else {
                // Without a service key, the in-app customer page opens through ARouter.
                ARouter.getInstance().build("/activity/setting/customer").navigation();
            }
            postAppClickLog("feedback");
        }

        @Override
        public void onAccountClick() {
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (!isLogin()) {
                activity.loginProAction("13",parentLang);
                postAppClickLog("login");
                return;
            }
            ARouter.getInstance().build("/activity/user/manager").navigation();
            postAppClickLog("acount");
        }

        @Override
        public void onAboutClick() {
            ARouter.getInstance().build("/activity/setting/about_us").navigation();
            postAppClickLog("about");
        }

        @Override
        public void onDeviceClick() {
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (!isLogin()) {
                // Unlike the account item, no login click log is posted here.
                activity.loginProAction("13",parentLang);
                return;
            }
            ARouter.getInstance().build("/activity/device/manager").navigation();
            postAppClickLog("device");
        }


        @Override
        public void onGuideClick() {
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            // Opens the help page with the guide URL from AppUrls and a fixed title.
            ARouter.getInstance().build("/activity/help").withString("url", AppUrls.bigScreenCourseUrl).withString("title","\u5927\u5c4f\u6307\u5357").navigation();
            postAppClickLog("tv");
        }

        @Override
        public void onShare() {
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            String description = "\u4e3a\u4f60\u63a8\u8350\uff1a\u5361\u901a\u4e50\u56edApp\uff01";
            String shareTitle = "\u52a8\u753b\uff0c\u8ba9\u5b69\u5b50\u7231\u4e0a\u82f1\u8bed";
            String webpageUrl = "https://www.cartoonland.example/";
            // Fixed share text, title and page URL, shown in a ShareDialog under this fragment's
            // child FragmentManager.
            ShareDialog shareDialog = ShareDialog.newInstance(webpageUrl,description,shareTitle,"");
            shareDialog.show(getChildFragmentManager(), "APP\u5206\u4eab");

            postAppClickLog("share");
        }

        @Override
        public void update() {
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            // Starts the update check; getAppUpdateInfoCallBack above is where this fragment
            // handles an update entity.
            presenter.loadAppUpdate();
            postAppClickLog("update");
        }
    };

    /**
     * Click log with an empty first argument, the page key, and the button key stored under
     * "button".
     */
    private void postAppClickLog(String key) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("button", key);
        EventLogReporter.getInstance().logClick("", parentLang, args);
    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity entity) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String did) {
    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfo) {
    }

    /**
     * A logged-out user gets a long toast and the login prompt instead of the order page.
     */
    public void openOrderPage() {
        if (isLogin()) {
            ARouter.getInstance().build("/activity/active2.0").withString("url", AppUrls.shopOrderUrl).withString("title",getString(R.string.set_order_item_title)).navigation();
        } else {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.login_tip_text));
            activity.loginProAction("13",parentLang);
        }
    }

    /**
     * Coupons reload at once; the rest waits for the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCouponsSuccessEvent(PingEvent event) {
        saveLocalLog("---ReceiveCouponsSuccessEvent---");
        splashPresenter.loadCoupons(lifecycleOwner);

        // reload everything on the next onResume
        needRefresh = true;
    }

    /**
     * Re-applies the settings stored in the database, using the same path and fallback as a fresh
     * load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSubtitleLangEvent(NextEvent event) {
        saveLocalLog("---onChangeSubtitleLangEvent---");
        applySettingEntity(activity.querySettingInfoDb());
    }

    /**
     * Reloads the baby list and both content lists after a baby's details change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChildInfoEvent(ChildInfoChangeEvent event) {
        saveLocalLog("---onChangeChildInfoEvent---");

        childPresenter.loadAvatars(lifecycleOwner);
        binding.minePlayListView.initData();
        binding.mineListenListView.initData();
    }

    /**
     * Only shows a toast; the list reload for a switch happens in the baby panel's click handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChildEvent(ChildSwitchEvent event) {
        saveLocalLog("---onChangeChildEvent---");
        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "\u5b9d\u8d1d\u5207\u6362\u6210\u529f");
    }

    /**
     * Redraws the profile part through the same three-case path as initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onParentInfoChangeEvent(PauseEvent event) {
        saveLocalLog("---ParentInfoChangeEvent---");
        refreshViewsByLogin();
    }

    /**
     * The device-limit listener is installed before handleLoginSuccess so that limit results
     * produced during it reach the host. Both callbacks forward with code 3, and only when the
     * host is a ParentClientHomeActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginInfo) {
        saveLocalLog("--parentHome--mineFragment-onLoginEvent---");
        activity.syncInfoUtils.setDeviceLimitListener(new LoginSyncHelper.DeviceLimitListener(){
            @Override
            public void onDeviceLimit() {
                saveLocalLog("--parentHome--mineFragment-onLoginEvent---deviceLimit--");
                if (getActivity() != null && getActivity() instanceof ParentClientHomeActivity) {
                    ((ParentClientHomeActivity) getActivity()).onDeviceLimitHasShow(3);
                }
            }

            @Override
            public void onDeviceLimitError(int statusCode, LoginUserInfo statusLoginInfo, String msg) {
                saveLocalLog("--parentHome--mineFragment-onLoginEvent---deviceLimitShowError--errorCode: " + statusCode);
                if (getActivity() != null && getActivity() instanceof ParentClientHomeActivity) {
                    ((ParentClientHomeActivity) getActivity()).onDeviceLimitError(3, statusCode, statusLoginInfo, msg);
                }
            }
        });

        activity.syncInfoUtils.handleLoginSuccess(loginInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassWordEvent(PasswordMessage message) {
        Log.i("\u6536\u5230\u6253\u5f00\u6d88\u606f\u6d88\u606f", "onPassWordEvent: ");
        // On success the password panel is refilled from the database settings and the check type
        // is set to 2; a failed message changes nothing.
        if (message.isSuccessful()) {
            binding.mineMoreSetView.showPassword(activity.querySettingInfoDb());
            binding.mineMoreSetView.setCheckType(2);
        }
    }

    /**
     * Re-reads the settings from the database into settingInfo but refreshes only the eyes view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLimitTimeEvent(BackEvent event) {
        saveLocalLog("---onChangeLimitTimeEvent---");
        if (binding.mineEyesSetView == null) {
            return;
        }
        settingInfo = GsonUtils.fromJson(activity.querySettingInfoDb().getSettingInfo(), SettingInfo.class);
        binding.mineEyesSetView.setData(settingInfo, presenter);
    }

    /**
     * Forwards the play message to the four settings views that exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage event) {
        if (binding.mineLanguageSetView != null) {
            binding.mineLanguageSetView.onEvent(event);
        }
        if (binding.mineEyesSetView != null) {
            binding.mineEyesSetView.onEvent(event);
        }
        if (binding.minePlaySetView != null) {
            binding.minePlaySetView.onEvent(event);
        }
        if (binding.mineMoreSetView != null) {
            binding.mineMoreSetView.onEvent(event);
        }
    }

    public void setPushSwitch(boolean statusOpen) {
        binding.mineMoreSetView.setPushSwitch(statusOpen);
    }

    /**
     * For request code 1000, the push switch is set on only if every result is granted. Example:
     * [GRANTED, DENIED] gives false, and an empty result array leaves it true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            // the push switch is on only if every permission was granted
            boolean granted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (binding == null) {
                return;
            }
            if (binding.mineMoreSetView != null) {
                binding.mineMoreSetView.setPushSwitch(granted);
            }
        }
    }

    /**
     * Rechecks the avatar against the stored user on every resume, and reloads everything only
     * when needRefresh was set.
     */
    @Override
    public void onResume() {
        super.onResume();
        GreenUserInfo info = UserConfigHelper.getUserInfo();
        if (info != null) {
            binding.mineTopView.checkAvatar(info.getAvatarUrl());
        }

        if (needRefresh) {
            initData();
        }
    }

    /**
     * Unregisters from EventBus and detaches the overlay from the activity's content root.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        removeLoadingView();
    }

    /**
     * The host must implement ParentHomeTabCallback; otherwise attaching throws a
     * RuntimeException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ParentHomeTabCallback) {
            homeCallback = (ParentHomeTabCallback) context;
        } else {
            throw new RuntimeException(context + " must implement ParentHomeChildFragmentCallBack");
        }
    }

    /**
     * True unless the stored guide value equals 1; the computed value is logged before it is
     * returned.
     */
    protected boolean isFirstCloseJustEnglishModel() {
        saveLocalLog("---isFirstCloseJustEnglishModel: " + (GuidePrefs.getInstance(getContext()).getFirstCloseJustEnglishModel() != 1));
        return GuidePrefs.getInstance(getContext()).getFirstCloseJustEnglishModel() != 1;
    }

    /**
     * Arms the one-shot skip for the next popup answer and dismisses a popup that is showing now.
     */
    public void markAdSkipped() {
        skipAdDialog = true;
        if(adHintDialog != null && adHintDialog.isShowing()){
            adHintDialog.dismiss();
        }
    }

    public void markNeedRefresh() {
        needRefresh = true;
    }

    /**
     * All four views need a network connection. The user-center button opens payment with "PR" and
     * "set" for a logged-in user and the login prompt otherwise; the name and avatar share one
     * branch that opens the user info page, and the family view opens the family tab 0.
     */
    @OnClick(value = {R.id.parentHeaderImg, R.id.parentName, R.id.familyLayout, R.id.userCenterBtn})
    public void setOnBtnClick(View view) {
        switch (view.getId()) {
            case R.id.userCenterBtn:
                if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if(isLogin()){
                    postAppClickLog("vip");
                    activity.toPay(activity,"PR","set");
                }else{
                    activity.loginProAction("13",parentLang);
                    postAppClickLog("login");
                }
                break;
            case R.id.parentName:
            case R.id.parentHeaderImg:
                if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (!isLogin()) {
                    activity.loginProAction("13",parentLang);
                    postAppClickLog("login");
                    return;
                }

                ParentRouter.openUserInfoMain();
                postAppClickLog("parent_edit");
                break;
            case R.id.familyLayout:
                if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (!isLogin()) {
                    activity.loginProAction("13",parentLang);
                    postAppClickLog("login");
                    return;
                }
                ParentRouter.openUserFamilyHomeTab(0);
                postAppClickLog("home_page");
                break;
            default:
                break;
        }
    }
}
