/*
 * Landscape one-key login screen. onCreate injects the routing extras, creates a LoginPresenter,
 * builds the one-key helper and starts it behind a loading view. The helper's callbacks lead to
 * four places: a fallback landscape login page, WeChat authorization, phone login, or home.
 * Confirming with a token lets the presenter log in. A successful login, from onLoginSuccess or a
 * WeChat account with a bound phone, saves tokens and requests the VIP promo. Its callback
 * refreshes the account, and onChildSelected then decides between going home, opening the VIP page
 * or finishing with RESULT_OK. EventBus delivers WeChat auth codes and quit requests.
 */
package com.zalnenia.client.phone.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.parent.event.QuitAliLoginEvent;
import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.NewUserPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import app.login.LoginView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/loginAli/landscape")
public class LoginAliLandscapeActivity extends BaseLoginActivity implements LoginView {

    /**
     * Chooses between going home and finishing with a result. It also picks the page name sent
     * with analytics events: "install_app" when true, fromPage otherwise.
     */
    @Autowired(name = "isFromSplash")
    boolean isFromSplash = false;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "entrance")
    String entrance;
    @Autowired(name = "beginConfig")
    String beginConfig;
    @Autowired(name = "activeId")
    String activeId;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Created and attached in initData. showLoading and hideLoading call it without a null check,
     * so they rely on initData having run in onCreate.
     */
    private LoadingView loadingView;
    /**
     * One-key helper, created once in initData. It is released in goHome, restartLandscapeLogin,
     * onFinish and the quit event, and again in onDestroy, so release can run twice on one
     * instance.
     */
    private OneKeyLoginHelper loginPresenter;
    /**
     * Set by onLoginSuccess or the bound-phone WeChat path. It is passed to the home page and
     * posted on EventBus in receiveVipCallBack.
     */
    private LoginUserInfo loginUserInfo;
    private boolean confirmed = false;
    /**
     * Stays null until receiveVipCallBack runs. onChildSelected treats null like a failed claim.
     */
    private ReceivePromoEntity receivePromoEntity;
    /**
     * True when the server marks the account as new. It decides whether default settings are saved
     * and whether onChildSelected takes the new-user route.
     */
    private boolean hasNew = false;
    /**
     * Created in onCreate before initData, because onConfirm and onWxInfoEvent call it. Its
     * results come back through the LoginView callbacks below.
     */
    private LoginPresenter loginHelper;
    /**
     * Makes the fallback in onLoginError run at most once, even if the helper reports failure
     * repeatedly.
     */
    private boolean loginFailed = false;

    /**
     * Releases the helper before leaving. The VIP end time is sent as "" when there is no promo or
     * no end time.
     */
    private void goHome() {
        if (loginPresenter != null) {
            loginPresenter.release();
        }
        ARouter.getInstance().build("/activity/new_home")
                .withObject("loginUserInfo", loginUserInfo)
                .withBoolean("isFromSplash", isFromSplash)
                .withString("time", (receivePromoEntity != null && receivePromoEntity.getVipEndTime() != null) ? receivePromoEntity.getVipEndTime() : "")
                .navigation();
        finish();
    }

    /**
     * 一键登录页拉起失败时改为打开横屏登录页
     */
    private void restartLandscapeLogin(boolean isPortraitLogin) {
        loginPresenter.release();
        ARouter.getInstance().build("/activity/login_landscape")
                .withBoolean("isFromSplash", isFromSplash)
                .withString("title", title)
                .withString("entrance", entrance)
                .withString("fromPage", fromPage)
                .withString("beginConfig", beginConfig)
                .withString("activeId", activeId)
                .navigation();
        finish();
    }

    /**
     * The helper is only built when null, so its listener is registered once per instance.
     * startLogin always runs, leaving the loading view up until onVerifyRequired or onLoginError
     * hides it.
     */
    private void initData() {
        loadingView = new LoadingView(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        viewGroup.addView(loadingView);
        saveLocalLog("一键登录---------->LoginAliLandscape_initData--isFromSplash: " + isFromSplash);
        GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setShowLoginDialog(false);
        if (loginPresenter == null) {
            loginPresenter = OneKeyLoginHelper.create2(LoginAliLandscapeActivity.this, isFromSplash, entrance);
            loginPresenter.initOneKeyLogin(new OneKeyLoginHelper.OneKeyLoginListener() {
                @Override
                public void onVerifyRequired() {
                    saveLocalLog("一键登录---------->onShowSuccess");
                    // Hides the loading view only while it is showing, so repeated callbacks do
                    // not stop it twice.
                    if (loadingView.isShowing()) {
                        hideLoading();
                    }
                }

                @Override
                public void onLoginError(String login_code) {
                    if (!loginFailed) {
                        saveLocalLog("一键登录---------->onShowFailed------->login_code : " + login_code);
                        if (loadingView.isShowing()) {
                            hideLoading();
                        }
                        // Navigation runs before the flag is set. The flag still blocks any later
                        // error from opening another fallback page.
                        restartLandscapeLogin(false);
                        loginFailed = true;
                    }
                }

                @Override
                public void onWechatLogin() {
                    saveLocalLog("一键登录---------->wx_login");
                    // Without a network it shows a toast and returns before isCanReceive is set,
                    // so no auth request is pending.
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    EventLogReporter.getInstance().sendClickFields1(fromPage, "login", "button", "wechat");
                    //wx登录
                    isCanReceive = true;
                    WXUtils wxUtils = new WXUtils(ZalneNiaApplication.getInstance());
                    wxUtils.sendAuthRequest("wechat_sdk_login_test");
                }

                @Override
                public void onSkip() {
                    saveLocalLog("一键登录---------->youke_login----->进入内容模式");
                    // Unlike the other click events, this one always reports "install_app" as its
                    // source page, whatever isFromSplash is.
                    EventLogReporter.getInstance().sendClickFields1("install_app", "login", "button", "skip");
                    //处理进内容模式逻辑
                    goHome();
                }

                @Override
                public void onOtherPhoneLogin(boolean tick) {
                    saveLocalLog("一键登录---------->startPhoneLogin");
                    // Opens phone login for a result under request code 10012. The checkbox state
                    // goes along as isCheck, and type is 0.
                    ARouter.getInstance().build("/activity/login/phone_landscape").withBoolean("isFromSplash", isFromSplash).withBoolean("isCheck", tick).withString("entrance", entrance).withString("fromPage", fromPage).withInt("type", 0).navigation(LoginAliLandscapeActivity.this, 10012);
                }

                @Override
                public void onConfirm(String token) {
                    saveLocalLog("一键登录---------->" + getString(R.string.login_root_btn_text));
                    confirmed = true;
                    loginHelper.aliLogin(token, entrance);
                    EventLogReporter.getInstance().sendClickFields1(fromPage,"login", "button", "login");
                }
            });
        }
        startLogin();
    }

    /**
     * Returns RESULT_OK with an empty Intent, so the caller only learns that login finished.
     */
    private void onFinish() {
        setResult(Activity.RESULT_OK, new Intent());
        if (loginPresenter != null) {
            loginPresenter.release();
        }
        finish();
    }

    @Override
    protected void refreshData() {
        saveLocalLog("一键登录---------->refreshData");
        ARouter.getInstance().build("/activity/login_landscape")
                .withBoolean("isFromSplash", isFromSplash)
                .withString("title", title)
                .withString("entrance", entrance)
                .withString("fromPage", fromPage)
                .navigation();
        finish();
    }

    /**
     * Registers callbacks on the inherited sync helper and does nothing when it is null. The sync
     * that fires them starts from refreshAccount in receiveVipCallBack.
     */
    private void refreshUserInfo() {
        if (syncInfoUtils == null) {
            return;
        }
        syncInfoUtils.setSysConfigCallback(new LoginSyncHelper.SysConfigSyncCallback() {
            @Override
            public void onSyncSysConfig(GlobalUserInfo globalUserInfo, SysConfigEntity configEntity, int from) {
                saveLocalLog("---refreshSysConfig---type: " + from);
                // A missing config turns the password-confirm requirement off.
                if (configEntity == null) {
                    needCfmPd = false;
                } else {
                    needCfmPd = configEntity.isNeedCfmPd();
                }
                saveLocalLog("---refreshSysConfig---needCfmPd: " + needCfmPd);
            }
        });
        syncInfoUtils.setLoginListener(new LoginSyncHelper.ChildView() {
            @Override
            public void onChildrenReady() {
            }

            @Override
            public void onChildSelected(ChildInfo childInfo) {
                saveLocalLog("---initLogin---refreshChildInfo---needCfmPd: " + needCfmPd);
                // 是否需要跳转首页
                if (receivePromoEntity != null) {
                    if (receivePromoEntity.isSuccess()) {
                        // 特殊渠道
                        if (isSpecialEntrance() ) {
                            if (isNeedConfirmPdNoNextPage(false, loginUserInfo)) {
                                onFinish();
                            } else {
                                onFinish();
                            }
                            return;
                        }
                        // hasNew is updated by onLoginSuccess and by saveLoginInfo, which is the
                        // WeChat path with a bound phone.
                        if (hasNew) {
                            // 跳首页 领取vip页
                            if (isFromSplash) {
                                EventLogReporter.getInstance().sendExposePage("login", "home");
                                goHome();
                            } else {
                                ARouter.getInstance().build("/activity/lucency_activity").withBoolean("isFromSplash", isFromSplash).withString("time", receivePromoEntity.getVipEndTime() != null ? receivePromoEntity.getVipEndTime() : "").navigation();
                                finish();
                            }
                        } else {
                            //是否要弹出隐私协议
                            if (isNeedConfirmPd(isFromSplash, loginUserInfo)) {
                                onFinish();
                                return;
                            }
                            if (isFromSplash) {
                                //跳转首页
                                EventLogReporter.getInstance().sendExposePage("login", "home");
                                goHome();
                            } else {
                                onFinish();
                            }
                        }
                    } else {
                        //异常 跳首页
                        //是否要弹出隐私协议
                        if (isNeedConfirmPd(isFromSplash, loginUserInfo)) {
                            onFinish();
                            return;
                        }
                        if (isFromSplash) {
                            //跳转首页
                            EventLogReporter.getInstance().sendExposePage("login", "home");
                            goHome();
                        } else {
                            onFinish();
                        }
                    }
                } else {
                    // 领取vip异常 跳首页
                    //是否要弹出隐私协议
                    if (isNeedConfirmPd(isFromSplash, loginUserInfo)) {
                        onFinish();
                        return;
                    }
                    if (isFromSplash) {
                        //跳转首页
                        EventLogReporter.getInstance().sendExposePage("login", "home");
                        goHome();
                    } else {
                        onFinish();
                    }
                }
            }

            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
            }
        });
    }

    /**
     * Exact string match, so a null entrance gives false.
     */
    private boolean isSpecialEntrance() {
        return "88".equals(entrance);
    }

    /**
     * Needs loginUserInfo and its token to be non-null. Unlike onLoginSuccess, it does not write
     * NewUserPrefs.
     */
    private void saveLoginInfo(LoginUserInfo loginUserInfo) {
        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).saveToken(loginUserInfo.getToken());
        RetrofitManager.getInstance().setToken(loginUserInfo.getToken().getToken(), loginUserInfo.getToken().getRefreshToken());
        hasNew = loginUserInfo.isHasNew();
    }

    private void startLogin() {
        showLoading();
        saveLocalLog("一键登录-----横屏----->startLogin");
        // The loading view shown just above stays up until the helper reports either shown or
        // failed.
        loginPresenter.startLogin("请登录");
    }

    /**
     * This and the next five LoginView callbacks are empty, so those events change nothing on this
     * screen.
     */
    @Override
    public void onUserInfoRefreshed(LoginUserInfo userInfo) {

    }

    @Override
    public void loginErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void wxLoginErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void settingCallBack(SettingEntity settingEntity) {

    }

    @Override
    public void bindMobileCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void bindErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {
        if (loginUserInfo != null) {
            this.loginUserInfo = loginUserInfo;
            TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).saveToken(loginUserInfo.getToken());
            // 获取当前用户是否为新用户
            boolean isNewUser = loginUserInfo.isHasNew();
            hasNew = isNewUser;
            NewUserPrefs.getInstance(ZalneNiaApplication.getInstance()).setNewUser(isNewUser);
            RetrofitManager.getInstance().setToken(loginUserInfo.getToken().getToken(), loginUserInfo.getToken().getRefreshToken());
            loginHelper.receiveVip();
            saveLocalLog("一键登录---------->LoginAliActivity---Login---success----");
        }
    }

    @Override
    public void receiveVipCallBack(ReceivePromoEntity receivePromoEntity) {
        saveLocalLog("--receiveVipCallBack--isFromSplash: " + isFromSplash);
        this.receivePromoEntity = receivePromoEntity;
        vipEntity = receivePromoEntity;
        if (hasNew) {
            saveDefaultSettingInfoDb();
        }
        if (loginUserInfo != null) {
            EventBus.getDefault().post(loginUserInfo);
        }
        if (isFromSplash) {
            EventLogReporter.getInstance().sendClickFields2("install_app", "login", "button", "login", "status", "Y");
        } else {
            EventLogReporter.getInstance().sendClickFields2(fromPage,"login", "button", "login", "status", "Y");
        }
        syncInfoUtils.refreshAccount();
    }

    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        // Shows the same long toast every time and ignores msgInfo.
        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "账号异常，请联系客服");
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_ali_login);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        showAudioFloat = false;
        loginHelper = new LoginPresenter(this, lifecycleOwner);
        initData();
        refreshUserInfo();
        if (isFromSplash) {
            EventLogReporter.getInstance().sendExposePage("install_app", "login");
        } else {
            EventLogReporter.getInstance().sendExposePage(fromPage, "login");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginHelper != null) {
            loginHelper.detachView();
        }
        if (loginPresenter != null) {
            loginPresenter.release();
        }
        hideLoading();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitAliLoginEvent(QuitAliLoginEvent event) {
        saveLocalLog("------------------------>onQuitAliLoginEvent");
        if (loginPresenter != null) {
            loginPresenter.release();
        }
        finish();
    }

    //wx code 回调/获取登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        // The gate is used up before the state is checked, so an event with a different state
        // still blocks later events until isCanReceive is set again.
        if (!this.isCanReceive) {
            return;
        }
        this.isCanReceive = false;
        if ("wechat_sdk_login_test".equals(event.state)) {
            // The presenter exchanges the auth code, and its answer arrives in wxappLoginCallBack.
            loginHelper.wxLogin(event.code, entrance);
        }
    }

    @Override
    public void wxappLoginCallBack(LoginUserInfo loginUserInfo) {
        saveLocalLog("---wxappLoginCallBack---");
        if (loginUserInfo != null) {
            BindUserInfo bindUserInfo = loginUserInfo.getBindUserInfo();
            LocalDataRepository.getInstance().saveUserInfo(bindUserInfo);
            if (bindUserInfo != null && !TextUtils.isEmpty(bindUserInfo.getMobile())) {
                saveLocalLog("---wxappLoginCallBack---bindUse--mobile---");
                //保存token
                saveLoginInfo(loginUserInfo);
                TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setPhone(bindUserInfo.getMobile());
                this.loginUserInfo = loginUserInfo;
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "登录成功");
                loginHelper.receiveVip();
            } else {
                saveLocalLog("wxBindPhone");
                // Re-opens the gate so another WeChat auth result can be accepted after binding.
                isCanReceive = true;
                ARouter.getInstance().build("/activity/login/phone_landscape")
                        .withInt("type", 3)
                        .withBoolean("isFromSplash", isFromSplash)
                        .withString("entrance", entrance)
                        .withString("fromPage", fromPage)
                        .withBoolean("isCheck", true)
                        .withString("unboundToken", loginUserInfo.getToken().getToken())
                        .navigation(this);
            }
        }
    }

}
