/*
 * Shows the portrait login screen with phone and WX entry points, a privacy-consent checkbox and a
 * skip link, and closes with RESULT_OK once login is done. Route extras decide which controls
 * show. A phone click opens the phone login page for a result. The WX path sends an auth request,
 * takes the returned code from a WxInfoEvent on EventBus and passes it to LoginPresenter.
 * Presenter callbacks save the token, claim the promo through receiveVip and refresh the account,
 * and the child-selection listener set in loadSyncInfo picks the next page before finishing.
 */
package com.zalnenia.client.phone.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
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

import holder.SchemeLoginEvent;
import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import app.login.LoginView;

/**
 * 竖屏登录页面
 */
@Route(path = "/activity/login/portrait")
public class LoginPortraitActivity extends BaseLoginActivity implements LoginView {

    /**
     * With isShowBack it decides which of back button and skip text show; it also picks the event
     * page name and the page opened after login.
     */
    @Autowired(name = "isFromSplash")
    boolean isFromSplash = false;
    @Autowired(name = "isShowBack")
    boolean isShowBack = false;
    /**
     * When true the box starts checked and its row is hidden, so consent given before this page
     * carries over.
     */
    @Autowired(name = "isCheck")
    boolean isCheck = false;
    /**
     * Compared with "88" and "89" in onChildSelected and passed on to the phone login page and
     * presenter.wxLogin.
     */
    @Autowired(name = "entrance")
    String entrance;
    /**
     * Passed to the phone login page and used as the page name of the WX click event when not from
     * splash.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.jumpText)
    TextView jumpText;
    @BindView(R.id.privacyLayout)
    LinearLayout privacyLayout;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.privacyText)
    ClickSpanTextView privacyText;
    @BindView(R.id.wxLayout)
    LinearLayout wxLayout;

    /**
     * Created in initData and detached in onDestroy; the WX code and the receiveVip call go
     * through it.
     */
    private LoginPresenter presenter;
    /**
     * Set only by saveLoginInfo after a WX login with a bound mobile; while null,
     * receiveVipCallBack posts nothing.
     */
    private LoginUserInfo loginUserInfo;
    /**
     * Set from onLoginSuccess and read in receiveVipCallBack to decide whether default settings are
     * saved.
     */
    private boolean hasNew = false;
    private WXUtils wxUtils;

    /**
     * One handler for the four bound views; the binding class also debounces each click before it
     * gets here.
     */
    @OnClick({R.id.backBtn, R.id.jumpText, R.id.wxLayout, R.id.phoneLayout})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.phoneLayout:
                // isFastClick is a second guard against repeated taps before any navigation.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (!NetworkUtil.isNetworkConnected(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                saveLocalLog("----isPrivacyCheck: " + isPrivacyChecked());
                // Request code 10020 matches the check in onActivityResult, so a result with data
                // from the phone page also closes this page; the current checkbox state goes along
                // so that page can reuse it.
                ARouter.getInstance().build("/activity/login/phone/portrait")
                        .withBoolean("isCheck", isPrivacyChecked())
                        .withBoolean("isFromSplash", isFromSplash)
                        .withString("entrance", entrance)
                        .withString("fromPage", fromPage)
                        .navigation(this, 10020);
                break;
            case R.id.wxLayout:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                saveLocalLog("---LoginPortraitActivity---isPrivacyCheck: " + isPrivacyChecked());
                // WX login starts only with the box checked; otherwise a long toast asks for
                // consent.
                if (!isPrivacyChecked()) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "请勾选同意隐私政策");
                } else {
                    startWechatLogin();
                }
                break;
            case R.id.jumpText:
                // Opens the parent home with an empty vip state, finishes with RESULT_OK, then
                // posts SchemeLoginEvent, which onSingleTopEvent here and any other subscriber
                // receive.
                ParentRouter.openParentHomeVip("");
                onFinish();
                EventBus.getDefault().post(new SchemeLoginEvent());
                break;
            case R.id.backBtn:
                // Back closes the page without setting a result.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setDarkMode(this, true);
        setContentView(R.layout.module_activity_phone_login_portrait);
        // Views must be bound and extras injected before initView and initData read them; the
        // EventBus registration pairs with unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        saveLocalLog("----LoginPortraitActivity---onCreate()---isCheck: " + isCheck);
        showAudioFloat = false;
        initView();
        initData();
        loadSyncInfo();
    }

    private void initView() {
        // From splash with isShowBack both controls show; from splash without it back is
        // INVISIBLE, keeping its space; otherwise only back shows.
        if (isFromSplash) {
            if (isShowBack) {
                jumpText.setVisibility(View.VISIBLE);
                backBtn.setVisibility(View.VISIBLE);
            } else {
                backBtn.setVisibility(View.INVISIBLE);
                jumpText.setVisibility(View.VISIBLE);
            }
        } else {
            jumpText.setVisibility(View.INVISIBLE);
            backBtn.setVisibility(View.VISIBLE);
        }

        checkbox.setPadding(0, 0, 0, 0);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_login_privacy_checkbox);
        // setCompoundDrawables draws with the drawable's existing bounds, so a 16dp square is set
        // first; without it the icon would have zero size.
        drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.sw_16dp), getResources().getDimensionPixelOffset(R.dimen.sw_16dp));
        checkbox.setCompoundDrawables(drawable, null, null, null);

        // With isCheck the row is hidden and the box checked, so isPrivacyChecked returns true
        // with no further tap.
        if (isCheck) {
            privacyLayout.setVisibility(View.INVISIBLE);
        } else {
            privacyLayout.setVisibility(View.VISIBLE);
        }
        checkbox.setChecked(isCheck);
        // The WX entry is removed with GONE when the stored system config turns WX login off.
        if (!SysConfigPrefs.getInstance(this).isWxLogin()) {
            wxLayout.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // setContent gets two index pairs, 7 to 13 and 14 to 26; the listener opens
        // privacyPolicyUrl for index 7 and chdPrivacyUrl for any other index.
        privacyText
                .showUndelline(false)
                .setContent(getResources().getString(R.string.login_privacy_title_text), ContextCompat.getColor(ZalneNiaApplication.getInstance(), R.color.color_231815),
                        7, 13,
                        14, 26,
                        new ClickSpanTextView.ClickListener() {
                            @Override
                            public void onClick(int index) {
                                ARouter.getInstance().build("/activity/help")
                                        .withString("title", index == 7 ? "用户协议与隐私政策" : "儿童个人信息保护规则")
                                        .withString("url", index == 7 ? AppUrls.privacyPolicyUrl : AppUrls
                                                .chdPrivacyUrl).navigation();
                            }
                        });
        wxUtils = new WXUtils(application);
        presenter = new LoginPresenter(this, lifecycleOwner);
    }

    /**
     * Exact match, so a null entrance gives false.
     */
    private boolean isEntrance89() {
        return "89".equals(entrance);
    }

    /**
     * Returns false rather than throwing when the view is not bound.
     */
    private boolean isPrivacyChecked() {
        return checkbox != null && checkbox.isChecked();
    }

    private boolean isEntrance88() {
        return "88".equals(entrance);
    }

    /**
     * Without syncInfoUtils no callbacks are set, so needCfmPd and the child-selection routing
     * stay as they were.
     */
    private void loadSyncInfo() {
        if (syncInfoUtils == null) {
            return;
        }
        syncInfoUtils.setSysConfigCallback(new LoginSyncHelper.SysConfigSyncCallback() {
            @Override
            public void onSyncSysConfig(GlobalUserInfo globalUserInfo, SysConfigEntity sysConfigEntity, int code) {
                saveLocalLog("---refreshSysConfig---type: " + code);
                // A missing config means no confirmation is needed.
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
            public void loginSuccess(LoginUserInfo info) {

            }

            @Override
            public void onChildrenReady() {

            }

            @Override
            public void onChildSelected(ChildInfo info) {
                saveLocalLog("---initLogin---refreshChildInfo---needCfmPd: " + needCfmPd);
                // With entrance 88 or 89 both outcomes finish with RESULT_OK and open no next page
                // here.
                if (isEntrance88() || isEntrance89()) {
                    if (isNeedConfirmPdNoNextPage(false, loginUserInfo)) {
                        onFinish();
                    } else {
                        onFinish();
                    }
                } else {
                    // Otherwise the page finishes at once when isNeedConfirmPd holds; if not, the
                    // next page depends on isFromSplash.
                    if (isNeedConfirmPd(isFromSplash, loginUserInfo)) {
                        onFinish();
                    } else {
                        if (isFromSplash) {
                            // First child-info completion from splash opens complete_child_info
                            // with the VIP end time and vipState "vip" on a successful claim; a
                            // null vipEntity sends time "" and vipState "".
                            if (GuidePrefs.getInstance(application).isFirstCompleteChildInfo()) {
                                ARouter.getInstance().build("/activity/parent/complete_child_info")
                                        .withBoolean("isFromSplash", true)
                                        .withString("time", vipEntity != null && vipEntity.getVipEndTime() != null ?
                                                vipEntity.getVipEndTime() : "")
                                        .withString("vipState", vipEntity != null && vipEntity.isSuccess() ? "vip" : "")
                                        .navigation();
                                onFinish();
                            } else {
                                // Later splash logins log a login-to-home exposure and open the
                                // parent home, marked "vip" only after a successful claim.
                                EventLogReporter.getInstance().sendExposePage("login", "home");
                                ParentRouter.openParentHomeVip(vipEntity != null && vipEntity
                                        .isSuccess() ? "vip" : "");
                                onFinish();
                            }
                        } else {
                            // Outside splash the lucency page opens only after a successful claim,
                            // and this page finishes either way.
                            if (vipEntity != null && vipEntity.isSuccess()) {
                                ARouter.getInstance().build("/activity/lucency_activity")
                                        .withString("time", vipEntity.getVipEndTime() != null ? vipEntity.getVipEndTime
                                                () : "")
                                        .navigation();
                            }
                            onFinish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Needs a non-null token on userInfo: it is persisted in TokenPrefs, and its access and
     * refresh values go to RetrofitManager for later requests.
     */
    private void saveLoginInfo(LoginUserInfo userInfo) {
        this.loginUserInfo = userInfo;
        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).saveToken(userInfo.getToken());// 保存登录信息
        RetrofitManager.getInstance().setToken(userInfo.getToken().getToken(), userInfo.getToken()
                .getRefreshToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two requests started here count, 10020 from the phone button and 10013 from the
        // bind-phone step; a result without data keeps this page open.
        if (data != null && (requestCode == 10020 || requestCode == 10013)) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // presenter is null only if onCreate never reached initData.
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any SchemeLoginEvent, including the one the skip button posts, closes this page on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSingleTopEvent(SchemeLoginEvent event) {
        saveLocalLog("------------------------>onSingleTopEvent---");
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {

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
    public void settingCallBack(SettingEntity setting) {

    }

    @Override
    public void wxappLoginCallBack(LoginUserInfo loginUserInfo) {
        if (loginUserInfo != null) {
            BindUserInfo userInfo = loginUserInfo.getBindUserInfo();
            // Called before the mobile check, so it gets the bind info even when that is null or
            // has no mobile.
            LocalDataRepository.getInstance().saveUserInfo(userInfo);
            // A bound mobile finishes login here: toast, token and phone saved, then receiveVip,
            // whose callback carries on the flow.
            if (null != userInfo && !TextUtils.isEmpty(userInfo.getMobile())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "登录成功");
                saveLoginInfo(loginUserInfo);
                TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setPhone(userInfo.getMobile());
                presenter.receiveVip();
            } else {
                saveLocalLog("wxBindPhone");
                // No mobile yet: isCanReceive is reopened for a later WxInfoEvent, and the phone
                // page opens as type 3 with the unbound token under request code 10013.
                isCanReceive = true;
                ARouter.getInstance().build("/activity/login/phone/portrait")
                        .withBoolean("isFromSplash", isFromSplash)
                        .withBoolean("isCheck", isPrivacyChecked())
                        .withInt("type", 3)
                        .withString("unboundToken", loginUserInfo.getToken().getToken())
                        .navigation(this, 10013);
            }
        }
    }

    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {
        if (loginUserInfo != null) {
            // A null argument leaves hasNew as it was, false if never set.
            hasNew = loginUserInfo.isHasNew();
        }
    }

    @Override
    public void onUserInfoRefreshed(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void bindMobileCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void receiveVipCallBack(ReceivePromoEntity receivePromoEntity) {
        // Keeps the claim for the page choice in onChildSelected, saves default settings for a new
        // account, posts the login info when set, then refreshes the account.
        this.vipEntity = receivePromoEntity;
        if (hasNew) {
            saveDefaultSettingInfoDb();
        }
        if (loginUserInfo != null) {
            EventBus.getDefault().post(loginUserInfo);
        }
        syncInfoUtils.refreshAccount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        // Each auth request takes one event: the flag is cleared before the state check, so even a
        // non-matching event uses it up.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        // The state must equal the one sent by sendAuthRequest in startWechatLogin.
        if ("wechat_sdk_login_test".equals(event.state)) {
            presenter.wxLogin(event.code, entrance);
        }
    }

    private void startWechatLogin() {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Set before sending so the returning WxInfoEvent is accepted.
        isCanReceive = true;
        wxUtils.sendAuthRequest("wechat_sdk_login_test");
        // The click event's page name is "install_app" from splash and fromPage otherwise, which
        // may be null.
        if (isFromSplash) {
            EventLogReporter.getInstance().sendClickFields1("install_app", "login", "button", "wechat");
        } else {
            EventLogReporter.getInstance().sendClickFields1(fromPage, "login", "button", "wechat");
        }
    }

    /**
     * The empty Intent is non-null data, so a caller that checks data, as onActivityResult here
     * does, treats login as done.
     */
    private void onFinish() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Forces fontScale to 1 so the system font size setting does not scale this page; initView and
     * initData read dimensions and strings through it.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
