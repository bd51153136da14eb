/*
 * Runs a one-click login screen whose own content is only a loading view, while an OneLoginHelper
 * drives the login itself and hands control to phone-number login when it fails. onCreate lets
 * ARouter inject the launch extras, then initData registers on EventBus, builds the LoginPresenter
 * and the helper, and starts the one-click flow. Results arrive through the LoginView callbacks: a
 * token is saved, receiveVip is requested, and receiveVipCallBack posts the user on EventBus and
 * asks the inherited sync helper to refresh the account. The sync helper's onChildSelected
 * callback picks the next page and closes this screen, and EventBus events posted by other screens
 * can also quit the helper and finish it.
 */
package com.zalnenia.client.phone.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import holder.SchemeLoginEvent;
import holder.WxBindPhoneEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.QuitAliLoginEvent;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.ActiveFloatPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.NewUserPrefs;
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

import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import app.login.LoginView;

@Route(path = "/activity/loginAli/portrait")
public class LoginAliPortraitActivity extends BaseLoginActivity implements LoginView {

    /**
     * Defaults to false and is overwritten by the injected extra; it selects the analytics page
     * name, the cold-start routing in onChildSelected, and whether onWxBindPhoneEvent opens the
     * home page.
     */
    @Autowired(name = "isFromSplash")
    boolean isFromSplash = false;

    private LoginPresenter loginPresenter;
    private LoadingView loadingView;
    private FrameLayout rootLayout;
    private OneLoginHelper aliLoginPresenter;
    /**
     * Set to true only in onConfirm, and onLoginEvent uses it to decide whether this activity
     * finishes or only the helper quits.
     */
    private boolean isAliLogin = false;
    /**
     * Written only in onLoginSuccess, so after a WeChat login it keeps its previous value;
     * receiveVipCallBack saves default settings when it is true.
     */
    private boolean hasNewUser = false;
    /**
     * Stays null until receiveVipCallBack runs, which is why every read in onChildSelected checks
     * it for null first.
     */
    private ReceivePromoEntity receivePromoEntity;
    /**
     * Set by both login callbacks, posted on EventBus in receiveVipCallBack, and passed to the
     * privacy-confirmation checks in onChildSelected.
     */
    private LoginUserInfo loginUserInfo;
    @Autowired(name = "entrance")
    String entrance;
    /**
     * Compared only with 4, which sends both the fallback and "other login" navigation to the
     * bind_modify route instead of a phone login page.
     */
    @Autowired(name = "type")
    int type;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * Makes sure that repeated failure reports from the helper trigger the fallback navigation and
     * finish() only once.
     */
    private boolean aliLoginFailed = false;

    /**
     * The inherited refresh hook does not reload anything here; it leaves for phone login and
     * closes the screen.
     */
    @Override
    protected void refreshData() {
        jumpToPhoneLogin();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        // Injection must come before fromPage is reported at the end of onCreate; initData injects
        // again, which reads the same extras a second time.
        ARouter.getInstance().inject(this);
        saveLocalLog("------------------------>进入一键登录阿里竖屏");
        //登录页显示时的悬浮窗影藏
        showAudioFloat = false;
        // The screen has no layout resource; a full-size FrameLayout holding only the loading view
        // is the whole content, since the helper shows the login UI.
        rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundResource(R.color.color_f9f9f9);
        loadingView = new LoadingView(this);
        rootLayout.addView(loadingView);
        setContentView(rootLayout);
        initData();
        // Runs after initData, so the presenter and helper exist before any sync callback can call
        // onFinish; if the inherited syncInfoUtils is null, no routing callbacks are installed.
        initLoginSync();
        EventLogReporter.getInstance().sendExposePage(fromPage, "login");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        saveLocalLog("AliOneV2_initData");
        // Registered before the helper starts, so login, WeChat and quit events posted during the
        // flow reach this activity.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setShowLoginDialog(false);
        loginPresenter = new LoginPresenter(this, lifecycleOwner);
        // The helper is built only once, even though initData may be entered with it already set.
        if (aliLoginPresenter == null) {
            aliLoginPresenter = OneLoginHelper.create3(this, isFromSplash);
            aliLoginPresenter.initAli(new OneLoginHelper.OneLoginListener() {

                @Override
                public void onVerifyRequired() {
                    // The loading view shown by startAliLogin is hidden here once the helper
                    // reports that user verification is required.
                    if (loadingView.isShowing()) {
                        hideLoading();
                    }
                }

                @Override
                public void onLoginFailed(String message) {
                    //只跳转一次
                    if (!aliLoginFailed) {
                        if (loadingView.isShowing()) {
                            hideLoading();
                        }
                        jumpToPhoneLogin();
                        aliLoginFailed = true;
                    }
                }

                @Override
                public void onWechatLoginClicked() {
                    saveLocalLog("wx_login");
                    // Without a network a toast is shown and the request is skipped, and
                    // isCanReceive is left unchanged.
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    isCanReceive = true;
                    WXUtils wxUtils = new WXUtils(ZalneNiaApplication.getAppContext());
                    // This state string must match the one checked in onWxInfoEvent, or the
                    // returned auth code is ignored.
                    wxUtils.sendAuthRequest("wechat_sdk_login_test");
                }

                @Override
                public void onOtherLoginClicked(boolean isCheck) {
                    saveLocalLog("------------------------>点击其他登录方式");
                    // Unlike jumpToPhoneLogin, this path leaves the helper running and does not
                    // finish this activity; the helper's isCheck value is passed on to the next
                    // page.
                    if (type == 4) {
                        ARouter.getInstance()
                                .build("/activity/login/phone/bind_modify")
                                .withBoolean("isCheck", isCheck)
                                .withString("entrance", entrance)
                                .withString("fromPage", fromPage)
                                .withInt("type", type)
                                .navigation();
                    } else {

                        ARouter.getInstance()
                                .build("/activity/login/phone/portrait")
                                .withBoolean("isFromSplash", isFromSplash)
                                .withBoolean("isCheck", isCheck)
                                .withBoolean("isShowBack", true)
                                .withString("entrance", entrance)
                                .withString("fromPage", fromPage)
                                .navigation();
                    }
                }

                @Override
                public void onJumpClicked() {
                    //跳过登录
                    ParentRouter.openParentHomeVip("");
                    // Skipping login opens the parent home with an empty VIP state, then onFinish
                    // quits the helper and closes with RESULT_OK.
                    onFinish();
                }

                @Override
                public void onConfirm(String token) {
                    //一键登录
                    isAliLogin = true;
                    // isAliLogin is set before the request, so the LoginUserInfo later posted by
                    // receiveVipCallBack only quits the helper in onLoginEvent.
                    loginPresenter.aliLogin(token, entrance);
                }


            });
        }
        startAliLogin();
    }

    private void onFinish() {
        saveLocalLog("------------------------>onFinish");
        if (aliLoginPresenter != null) {
            aliLoginPresenter.quit();
        }
        // Callers receive RESULT_OK with an empty Intent, whichever path called onFinish.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * 一键登录结果
     */
    @Override
    public void onLoginSuccess(LoginUserInfo phoneInfo) {
        // A null result is ignored, so nothing is saved and receiveVip is not requested.
        if (phoneInfo != null) {
            this.loginUserInfo = phoneInfo;
            TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveToken(phoneInfo.getToken());
            hasNewUser = phoneInfo.isHasNew();
            NewUserPrefs.getInstance(ZalneNiaApplication.getAppContext()).setNewUser(hasNewUser);
            // The token is stored in prefs and installed in RetrofitManager before receiveVip is
            // requested below.
            RetrofitManager.getInstance().setToken(phoneInfo.getToken().getToken(), phoneInfo.getToken().getRefreshToken());
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "登录成功");
            // receiveVip is skipped when the activity is already finishing.
            if (!isFinishing()) {
                loginPresenter.receiveVip();
            }
            saveLocalLog("------------------------>一键登录成功");
        }
    }


    @Override
    public void verifyCodeCallBack(MsgInfo verifyCodeInfo) {

    }

    @Override
    public void wxappLoginCallBack(LoginUserInfo phoneInfo) {
        if (phoneInfo != null) {
            BindUserInfo bindUserInfo = phoneInfo.getBindUserInfo();
            LocalDataRepository.getInstance().saveUserInfo(bindUserInfo);
            this.loginUserInfo = phoneInfo;
            // An account with no bind info or an empty mobile number counts as unbound: its token
            // goes to the phone page as unboundToken, which is opened for a result with request
            // code 10013, and no token is saved here.
            if (bindUserInfo == null || TextUtils.isEmpty(bindUserInfo.getMobile())) {
                //未绑定
                saveLocalLog("wxBindPhone");
                isCanReceive = true;
                ARouter.getInstance().build("/activity/login/phone/portrait")
                        .withInt("type", 3)
                        .withString("entrance", entrance)
                        .withBoolean("isFromSplash", isFromSplash)
                        .withBoolean("isCheck", true)
                        .withString("fromPage", fromPage)
                        .withString("unboundToken", phoneInfo.getToken().getToken())
                        .navigation(this, 10013);

            } else {
                //已绑定
                if (aliLoginPresenter != null) {
                    aliLoginPresenter.quit();
                }
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "登录成功");
                saveLoginToken(phoneInfo);
                TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPhone(bindUserInfo.getMobile());
                loginPresenter.receiveVip();
            }
        }
    }

    @Override
    public void onUserInfoRefreshed(LoginUserInfo phoneInfo) {

    }

    @Override
    public void loginErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void wxLoginErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void bindErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "账号异常，请联系客服");
        saveLocalLog("-----------getCodeCallBack------------->msgInfo =" + msgInfo.getMsg());
    }

    @Override
    public void settingCallBack(SettingEntity settingEntity) {
        // Stores the settings through the inherited saveSettingInfoDb.
        saveSettingInfoDb(settingEntity);
    }

    @Override
    public void receiveVipCallBack(ReceivePromoEntity receivePromoEntity) {
        saveLocalLog("------------------------>receiveVipCallBack");
        this.receivePromoEntity = receivePromoEntity;
        // The promo result is kept both here for routing and in the inherited vipEntity field.
        vipEntity = receivePromoEntity;
        if (hasNewUser) {
            //新用户按默认设置保存用户信息及用户设置项
            saveDefaultSettingInfoDb();
        }
        if (loginUserInfo != null) {
            // This activity is itself a subscriber, so the post also reaches its own onLoginEvent:
            // after one-click login only the helper quits, and after a WeChat login this activity
            // finishes too.
            EventBus.getDefault().post(loginUserInfo);
        }
        if (isFromSplash) {
            // A splash launch is reported with "install_app" as the source page; otherwise
            // fromPage is used.
            EventLogReporter.getInstance().sendClickFields2("install_app", "login", "button", "login", "status", "Y");
        } else {
            EventLogReporter.getInstance().sendClickFields2(fromPage, "login", "button", "login", "status", "Y");
        }
        if (syncInfoUtils != null) {
            // The sync helper's callbacks installed in initLoginSync decide where to go next.
            syncInfoUtils.refreshAccount();
        }
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * 开启阿里一键登录
     */
    private void startAliLogin() {
        // The loading view stays visible until onVerifyRequired or onLoginFailed hides it.
        showLoading();
        saveLocalLog("一键登录-------竖屏--------->startLogin");
        aliLoginPresenter.startLogin(ActiveFloatPrefs.getInstance(ZalneNiaApplication.getAppContext()).getLoginV2Title());
    }

    /**
     * 跳转到手机号登录
     */
    private void jumpToPhoneLogin() {
        saveLocalLog("一键登录失败---->跳转到手机号登录");
        // Routes to bind_modify for type 4 and to "/activity/login/portrait" otherwise, then
        // always quits the helper and finishes this screen.
        isCanReceive = true;
        if (type == 4) {
            ARouter.getInstance()
                    .build("/activity/login/phone/bind_modify")
                    .withBoolean("isCheck", false)
                    .withString("entrance", entrance)
                    .withString("fromPage", fromPage)
                    .withInt("type", type)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/activity/login/portrait")
                    .withBoolean("isFromSplash", isFromSplash)
                    .withBoolean("isCheck", false)
                    .withString("entrance", entrance)
                    .withString("fromPage", fromPage)
                    .navigation();
        }
        if (aliLoginPresenter != null) {
            aliLoginPresenter.quit();
        }
        finish();
    }

    private void initLoginSync() {
        if (syncInfoUtils == null) {
            return;
        }
        syncInfoUtils.setSysConfigCallback(new LoginSyncHelper.SysConfigSyncCallback() {
            @Override
            public void onSyncSysConfig(GlobalUserInfo userInfo, SysConfigEntity sysConfigEntity, int cfmPdNeedCode) {
                // cfmPdNeedCode is only logged; needCfmPd is false when no config arrives and
                // follows the config's flag otherwise.
                saveLocalLog("---refreshSysConfig---type: " + cfmPdNeedCode);
                if (sysConfigEntity == null) {
                    needCfmPd = false;
                } else {
                    needCfmPd = sysConfigEntity.isNeedCfmPd();
                }
                saveLocalLog("---refreshSysConfig---needCfmPd: " + needCfmPd);
            }
        });
        syncInfoUtils.setLoginListener(new LoginSyncHelper.ChildView() {
            @Override
            public void loginSuccess(LoginUserInfo userInfo) {

            }

            @Override
            public void onChildrenReady() {

            }

            @Override
            public void onChildSelected(ChildInfo selected) {
                saveLocalLog("---initLogin---refreshChildInfo---");
                // For entrance "88" or "89" both outcomes of the confirmation check call onFinish,
                // so the screen closes without opening another page.
                if (isEntrance88() || isEntrance89()) {
                    if (isNeedConfirmPdNoNextPage(false, loginUserInfo)) {
                        onFinish();
                        return;
                    }
                    onFinish();
                    return;
                }
                // A SchemeLoginEvent posted here also reaches this activity's onSingleTopEvent.
                if (isNeedConfirmPd(isFromSplash, loginUserInfo)) {
                    //需要签署隐私政策
                    EventBus.getDefault().post(new SchemeLoginEvent());
                    onFinish();
                    return;
                }
                //冷启动
                if (isFromSplash) {
                    // On a cold start with the first-time child-info flag set, the child info page
                    // opens with the VIP end time and state; otherwise the parent home opens.
                    if (GuidePrefs.getInstance(application).isFirstCompleteChildInfo()) {
                        //如果本地未存有 宝宝信息 就跳转至 宝宝页面 否则 跳转至 首页
                        ARouter.getInstance()
                                .build("/activity/parent/complete_child_info")
                                .withBoolean("isFromSplash", true)
                                .withString("time", receivePromoEntity != null && receivePromoEntity.getVipEndTime() != null ? receivePromoEntity.getVipEndTime() : "")
                                .withString("vipState", receivePromoEntity != null && receivePromoEntity.isSuccess() ? "vip" : "")
                                .navigation();
                        onFinish();
                    } else {
                        EventLogReporter.getInstance().sendExposePage("login", "home");
                        ParentRouter.openParentHomeVip(receivePromoEntity != null && receivePromoEntity.isSuccess() ? "vip" : "");
                        onFinish();
                    }
                } else {
                    // Outside a cold start, the success page opens only for a successful promo,
                    // and SchemeLoginEvent is posted in every case.
                    if (receivePromoEntity != null && receivePromoEntity.isSuccess()) {
                        //领取成功 跳转领取成功提示页面
                        ARouter.getInstance().build("/activity/lucency_activity")
                                .withString("time", receivePromoEntity != null && receivePromoEntity.getVipEndTime() != null ? receivePromoEntity.getVipEndTime() : "")
                                .navigation();
                    }
                    EventBus.getDefault().post(new SchemeLoginEvent());
                    onFinish();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSingleTopEvent(SchemeLoginEvent event) {
        saveLocalLog("------------------------>onSingleTopEvent---");
        if (aliLoginPresenter != null) {
            aliLoginPresenter.quit();
        }
        finish();
    }


    private boolean isEntrance89() {
        // Calling equals on the constant keeps a null entrance from throwing and simply returns
        // false.
        return "89".equals(entrance);
    }

    private boolean isEntrance88() {
        return "88".equals(entrance);
    }

    /**
     * 保存token
     */
    private void saveLoginToken(LoginUserInfo phoneInfo) {
        TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).saveToken(phoneInfo.getToken());
        RetrofitManager.getInstance().setToken(phoneInfo.getToken().getToken(), phoneInfo.getToken().getRefreshToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxBindPhoneEvent(WxBindPhoneEvent event) {
        saveLocalLog("------------------------>onWxBindPhoneEvent---");
        if (aliLoginPresenter != null) {
            aliLoginPresenter.quit();
        }
        // Only a splash launch opens the parent home before closing.
        if (isFromSplash) {
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitAliLoginEvent(QuitAliLoginEvent event) {
        saveLocalLog("------------------------>onQuitAliLoginEvent");
        if (aliLoginPresenter != null) {
            aliLoginPresenter.quit();
        }
        finish();
    }

    /**
     * 登录事件：一键登录中只关闭一键登录页，否则同时关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // isAliLogin is true only after onConfirm, so a one-click login keeps this screen open for
        // the sync routing, while any other login closes it here.
        saveLocalLog("------------------------>onLoginEvent : isAliLogin = " + isAliLogin);
        if (isAliLogin) {
            //关闭一键登录
            if (aliLoginPresenter != null) {
                aliLoginPresenter.quit();
            }
        } else {
            if (aliLoginPresenter != null) {
                aliLoginPresenter.quit();
            }
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        // Auth codes from other WeChat requests carry a different state and are ignored.
        if ("wechat_sdk_login_test".equals(event.state)) {
            loginPresenter.wxLogin(event.code, entrance);
        }
    }
}
