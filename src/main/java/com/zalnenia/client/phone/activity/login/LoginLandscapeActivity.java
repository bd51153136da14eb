/*
 * Login screen for landscape layouts with three routes: WeChat login (the hw button behaves the
 * same on most channels), phone login on a separate page, or skipping straight to home. onCreate
 * binds views and injects Intent extras, then scales every view from design pixel values, creates
 * the presenter and registers sync callbacks. On the WeChat route, startWxLogin opens the
 * isCanReceive gate and sends an auth request. The WxInfoEvent reply goes to the presenter, and
 * wxappLoginCallBack then either stores the token and requests VIP or opens the phone-binding
 * page. After VIP, the onChildSelected callback picks the next screen. Child pages that return
 * RESULT_OK close this page with RESULT_OK too.
 */
package com.zalnenia.client.phone.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.event.LoginSuccessEvent;
import com.zalnenia.client.phone.utils.AdLogUtils;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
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
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import app.login.LoginView;

/**
 * 登陆页面
 */
@Route(path = "/activity/login_landscape")
public class LoginLandscapeActivity extends BaseLoginActivity
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, LoginView {

    @BindView(R.id.hw_login_btn)
    TextView hwLoginBtn;
    @BindView(R.id.jump_text)
    TextView jumpText;
    @BindView(R.id.other_login_view)
    LinearLayout otherLoginView;
    @BindView(R.id.phone_login_text)
    TextView phoneLoginText;
    @BindView(R.id.phone_login_btn)
    TextView phoneLoginBtn;
    @BindView(R.id.privacy_checkbox)
    CheckBox privacyCheckbox;
    @BindView(R.id.privacy_title)
    ClickSpanTextView privacyTitle;
    @BindView(R.id.privacy_linea_container)
    LinearLayout privacyLineaContainer;
    @BindView(R.id.xiaomi_login_btn)
    TextView xiaomiLoginBtn;

    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.wx_login_btn)
    TextView wxLoginBtn;

    @BindView(R.id.bg_layout)
    RelativeLayout bgLayout;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    /**
     * Filled from the "isFromSplash" extra by ARouter injection in onCreate. When true, the skip
     * text replaces the back button, and several outcomes go to home instead of just finishing.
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
    /**
     * Set from the "isCheck" extra. When true, the privacy row is hidden and the checkbox starts
     * ticked, so isPrivacyChecked passes without user input.
     */
    @Autowired(name = "isCheck")
    boolean checkFlag = false;
    @Autowired(name = "fromPage")
    String fromPage;

    private WXUtils wxUtils;

    private LoginPresenter loginPresenter;

    /**
     * Set in receiveVipCallBack. It stays null until then, and onChildSelected and navigateToHome
     * both handle that null case.
     */
    private ReceivePromoEntity promoEntity;

    /**
     * Set only in wxappLoginCallBack. It is forwarded to the home and lucency pages and posted on
     * EventBus after VIP is received.
     */
    private LoginUserInfo loginUserInfo;

    private ResolutionUtil resolutionUtil;

    @BindView(R.id.vip_title_view)
    TextView vip_title_view;

    @BindView(R.id.picture)
    ImageView picture;

    private boolean isNewUser = false;

    /**
     * Must run after initView, because the text size it sets for phoneLoginText (51.84) replaces
     * the 65 that initView set.
     */
    private void initData() {
        phoneLoginBtn.setEnabled(false);
        phoneLoginBtn.setEnabled(false);
        phoneLoginBtn.setText(getString(R.string.login_next_btn_text));
        phoneLoginText.setTextSize(resolutionUtil.px2sp2px(51.84f));
        // The click listener gets a position. Position 7 opens the help page with
        // privacyPolicyUrl, and any other position opens it with chdPrivacyUrl.
        privacyTitle.showUndelline(false)
                .setContent(getResources().getString(R.string.login_privacy_title_text),
                        ContextCompat.getColor(ZalneNiaApplication.getContext(), R.color.color_f56e0c),
                        7, 13, 14, 26, new ClickSpanTextView.ClickListener() {
                            @Override
                            public void onClick(int position) {
                                ARouter.getInstance().build("/activity/help")
                                        .withString("title", position == 7 ? "用户协议与隐私政策" : "儿童个人信息保护规则")
                                        .withString("url", position == 7 ? AppUrls.privacyPolicyUrl : AppUrls.chdPrivacyUrl)
                                        .navigation();
                            }
                        });
        wxUtils = new WXUtils(application);
        // The presenter only exists after this point, which is why onDestroy checks it for null
        // and why WeChat callbacks rely on initData having run.
        loginPresenter = new LoginPresenter(this, lifecycleOwner);
    }

    private void initView() {
        // From splash, only the skip text is shown. Otherwise only the back button is shown.
        if (isFromSplash) {
            backBtn.setVisibility(View.GONE);
            jumpText.setVisibility(View.VISIBLE);
        } else {
            jumpText.setVisibility(View.GONE);
            backBtn.setVisibility(View.VISIBLE);
        }
        // Every size below is a design pixel value converted by ResolutionUtil. The layout params
        // are changed in place during onCreate, so the first layout pass uses them.
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = backParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        backParams.leftMargin = resolutionUtil.px2dp2pxWidth(90f);
        backParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        RelativeLayout.LayoutParams jumpParams = (RelativeLayout.LayoutParams) jumpText.getLayoutParams();
        jumpParams.width = resolutionUtil.px2dp2pxWidthNew(76f);
        jumpParams.height = resolutionUtil.px2dp2pxWidthNew(28f);
        jumpParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        jumpParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30f);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        RelativeLayout.LayoutParams titleparams2 = (RelativeLayout.LayoutParams) vip_title_view.getLayoutParams();
        // The special entrance (see isEntranceSpecial) gets a larger title margin here and also
        // hides the picture and the background block below.
        titleParams.topMargin = isEntranceSpecial() ? resolutionUtil.px2dp2pxHeight(115.200005f):resolutionUtil.px2dp2pxHeight(80.64f);
        titleparams2.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        RelativeLayout.LayoutParams pictureParams = (RelativeLayout.LayoutParams) picture.getLayoutParams();
        pictureParams.width = resolutionUtil.px2dp2pxWidth(1520.64f);
        pictureParams.height = resolutionUtil.px2dp2pxWidth(48.960003f);
        pictureParams.topMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        picture.setVisibility(isEntranceSpecial() ? View.GONE : View.VISIBLE);
        RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) bgLayout.getLayoutParams();
        bgLayoutParams.height = resolutionUtil.px2dp2pxWidth(259.20f);
        bgLayout.setVisibility(isEntranceSpecial() ? View.GONE : View.VISIBLE);
        RelativeLayout.LayoutParams phoneTextParams = (RelativeLayout.LayoutParams) phoneLoginText.getLayoutParams();
        phoneTextParams.width = resolutionUtil.px2dp2pxWidth(720f);
        phoneTextParams.height = resolutionUtil.px2dp2pxHeight(144f);
        phoneTextParams.topMargin = isEntranceSpecial() ? resolutionUtil.px2dp2pxHeight(129.6f):resolutionUtil.px2dp2pxHeight(210.24f);
        RelativeLayout.LayoutParams phoneBtnParams = (RelativeLayout.LayoutParams) phoneLoginBtn.getLayoutParams();
        phoneBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        phoneBtnParams.width = resolutionUtil.px2dp2pxWidth(720f);
        phoneBtnParams.height = resolutionUtil.px2dp2pxHeight(126.72f);

        ((RelativeLayout.LayoutParams) otherLoginView.getLayoutParams()).topMargin = isEntranceSpecial() ?resolutionUtil.px2dp2pxHeight(86.4f):resolutionUtil.px2dp2pxHeight(57.600002f);

        Drawable hwLoginDrawable = getResources().getDrawable(R.drawable.login_hw_logo);
        hwLoginDrawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(51.84f), resolutionUtil.px2dp2pxHeight(46.08f));
        hwLoginBtn.setCompoundDrawables(hwLoginDrawable, null, null, null);
        hwLoginBtn.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidth(14.4f));


        Drawable wxLoginDrawable = getResources().getDrawable(R.drawable.login_wx_logo);
        wxLoginDrawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(51.84f), resolutionUtil.px2dp2pxHeight(46.08f));
        wxLoginBtn.setCompoundDrawables(wxLoginDrawable, null, null, null);
        wxLoginBtn.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidth(14.4f));


        Drawable xiaomiLoginDrawable = getResources().getDrawable(R.drawable.login_xiaomi_logo);
        xiaomiLoginDrawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(51.84f), resolutionUtil.px2dp2pxHeight(46.08f));
        xiaomiLoginBtn.setCompoundDrawables(xiaomiLoginDrawable, null, null, null);
        xiaomiLoginBtn.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidth(14.4f));
        ((LinearLayout.LayoutParams) hwLoginBtn.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(116.64f);
        ((LinearLayout.LayoutParams) xiaomiLoginBtn.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(116.64f);


        RelativeLayout.LayoutParams privacyContainerParams = (RelativeLayout.LayoutParams) privacyLineaContainer.getLayoutParams();
        privacyContainerParams.bottomMargin =  isEntranceSpecial()?resolutionUtil.px2dp2pxHeight(86.4f):resolutionUtil.px2dp2pxHeight(86.4f);

        ((LinearLayout.LayoutParams) privacyCheckbox.getLayoutParams()).rightMargin = resolutionUtil.px2dp2pxWidth(8.64f);
        privacyCheckbox.setPadding(0, 0, 0, 0);

        Drawable checkDrawable = getResources().getDrawable(R.drawable.selector_login_privacy_checkbox);
        checkDrawable.setBounds(0, 0, resolutionUtil.px2dp2pxWidth(43.2f), resolutionUtil.px2dp2pxWidth(43.2f));
        privacyCheckbox.setCompoundDrawables(checkDrawable, null, null, null);


        // INVISIBLE keeps the row's space in the layout, so the views around it do not shift when
        // privacy was already accepted.
        if (checkFlag) {
            privacyLineaContainer.setVisibility(View.INVISIBLE);
        } else {
            privacyLineaContainer.setVisibility(View.VISIBLE);
        }
        privacyCheckbox.setChecked(checkFlag);
        titleView.setTextSize(resolutionUtil.px2sp2px(57.600002f));
        vip_title_view.setTextSize(resolutionUtil.px2sp2px(46.08f));
        phoneLoginText.setTextSize(resolutionUtil.px2sp2px(65));
        wxLoginBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        hwLoginBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        xiaomiLoginBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        jumpText.setTextSize(resolutionUtil.px2sp2pxNew(13f));
        privacyTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
        phoneLoginBtn.setTextSize(resolutionUtil.px2sp2px(43.20f));
        // The title field is also forwarded to the phone login page, so filling it here when
        // launched from splash with no title changes what that page receives.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            if (isFromSplash) {
                title = "恭喜！你已免费获得会员体验！";
                titleView.setText("新用户首次登录可免费获得");
            }
        }
        // The visible title text, size and colour depend only on isEntranceSpecial. For example,
        // entrance "88" gives dark text at size 57.6, and any other entrance gives brown text at
        // size 40.32.
        titleView.setText(isEntranceSpecial() ? ("请登录") : ("新用户登录可获得"));
        titleView.setTextSize(isEntranceSpecial() ? resolutionUtil.px2sp2px(57.600002f):resolutionUtil.px2sp2px(40.32f));
        titleView.setTextColor(Color.parseColor(isEntranceSpecial() ? "#222222" : "#9d6c42"));
        // Hides WeChat login when the system config disables it. The hw button stays visible and
        // still runs the WeChat flow.
        if (!SysConfigPrefs.getInstance(this).isWxLogin()) {
            wxLoginBtn.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.back_btn, R.id.hw_login_btn, R.id.jump_text, R.id.phone_login_btn, R.id.phone_login_text, R.id.wx_login_btn, R.id.other_phone_login_btn})
    public void onClicked(View view) {
        // The hw case has no break for most channels, so it falls through into the WeChat case.
        switch (view.getId()) {
            case R.id.back_btn:
                onBackClick();
                break;
            case R.id.hw_login_btn:
                // anp3 渠道不响应，其余渠道与微信登录按钮相同处理
                if (ZalneNiaApplication.channelId.equals("anp3")) {
                    break;
                }
            case R.id.wx_login_btn:
                // A fast repeat tap is ignored. With privacy unticked, the privacy row shakes and
                // no auth request is sent.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                saveLocalLog("---LoginLandscapeActivity---isPrivacyCheck: " + isPrivacyChecked());
                if (!isPrivacyChecked()) {
                    ViewAnimHelper.shakeViewLeftRight(this, privacyLineaContainer);
                    return;
                }
                startWxLogin();
                break;
            // Skip logs a click event and opens home without logging in.
            case R.id.jump_text:
                EventLogReporter.getInstance().sendClickEvent("install_app", "login", "button", "skip");
                saveLocalLog("进入内容模式");
                navigateToHome();
                break;
            case R.id.phone_login_btn:
            case R.id.phone_login_text:
            case R.id.other_phone_login_btn:
                // All three phone entries need a network connection. They open the phone page with
                // request code 10020 and pass on the privacy state, entrance, source page and
                // title.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                saveLocalLog("---LoginLandscapeActivity---phone_login_text---");
                ARouter.getInstance().build("/activity/login/phone_landscape")
                        .withInt("type", 0)
                        .withBoolean("isFromSplash", isFromSplash)
                        .withBoolean("isCheck", isPrivacyChecked())
                        .withString("entrance", entrance)
                        .withString("fromPage", fromPage)
                        .withString("title", title)
                        .navigation(LoginLandscapeActivity.this, 10020);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_login);
        ButterKnife.bind(this);
        // Registration here pairs with the unregister call in onDestroy. Without it, onWxInfoEvent
        // never receives the WeChat reply.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        showAudioFloat = false;
        saveLocalLog("----LoginLandscapeActivity---onCreate()---isCheck: " + checkFlag);
        initView();
        saveLocalLog("---LoginLandscapeActivity---enter---");
        initData();
        refreshLoginInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        if ("wechat_sdk_login_test".equals(event.state)) {
            loginPresenter.wxLogin(event.code, entrance);
        }
    }

    @Override
    public void wxappLoginCallBack(LoginUserInfo loginUserInfo) {
        if (loginUserInfo != null) {
            BindUserInfo bindUserInfo = loginUserInfo.getBindUserInfo();
            LocalDataRepository.getInstance().saveUserInfo(bindUserInfo);
            this.loginUserInfo = loginUserInfo;
            if (bindUserInfo != null && !TextUtils.isEmpty(bindUserInfo.getMobile())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "登录成功");
                // Stores the token before receiveVip is called on the next lines.
                saveLoginToken(loginUserInfo);
                TokenPrefs.getInstance(ZalneNiaApplication.getContext()).setPhone(bindUserInfo.getMobile());
                EventBus.getDefault().post(new LoginSuccessEvent());
                loginPresenter.receiveVip();
            } else {
                saveLocalLog("bindPhone");
                isCanReceive = true;
                ARouter.getInstance().build("/activity/login/phone_landscape")
                        .withInt("type", 3)
                        .withBoolean("isCheck", isPrivacyChecked())
                        .withString("entrance", entrance)
                        .withBoolean("isFromSplash", isFromSplash)
                        .withString("unboundToken", loginUserInfo.getToken().getToken())
                        .withString("fromPage", fromPage)
                        .navigation(LoginLandscapeActivity.this, REQ_BOUND_CODE);
            }
        }
    }

    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {
        if (loginUserInfo != null) {
            // Read later by receiveVipCallBack and onChildSelected, so it has to arrive before them
            // to take effect.
            isNewUser = loginUserInfo.isHasNew();
        }
    }

    @Override
    public void wxBindPhone() {
        saveLocalLog("bindPhone");
        isCanReceive = true;
        ARouter.getInstance().build("/activity/login/phone_landscape")
                .withInt("type", 3)
                .withBoolean("isCheck", isPrivacyChecked())
                .withString("entrance", entrance)
                .withBoolean("isFromSplash", isFromSplash)
                .withString("fromPage", fromPage)
                .navigation(LoginLandscapeActivity.this, REQ_BOUND_CODE);
    }

    /**
     * Request code for the phone-binding page. The plain phone page uses 10020 instead.
     */
    private static final int REQ_BOUND_CODE = 10013;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("------onActivityResult---->requestCode = " + requestCode);
        // Both child pages end this one with RESULT_OK only when they returned RESULT_OK.
        if (requestCode == 10020 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (requestCode == REQ_BOUND_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onUserInfoRefreshed(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void onRationaleAccepted(int requestCode) {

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
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void settingCallBack(SettingEntity settingEntity) {
        saveSettingInfoDb(settingEntity);
    }

    @Override
    public void receiveVipCallBack(ReceivePromoEntity promoEntity) {
        this.promoEntity = promoEntity;
        vipEntity = promoEntity;
        saveLocalLog("---receiveVipCallBack--isNewUser: " + isNewUser);
        if (isNewUser) {
            saveDefaultSettingInfoDb();
        }
        if (loginUserInfo != null) {
            EventBus.getDefault().post(loginUserInfo);
        }
        syncInfoUtils.refreshAccount();
    }

    @Override
    public void bindMobileCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        saveLocalLog("======================== 用户允许分配权限 =====================");
        wxUtils.sendAuthRequest("wechat_sdk_login_test");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        saveLocalLog("======================== 用户拒绝分配权限 =====================");
        wxUtils.sendAuthRequest("wechat_sdk_login_test");
    }


    private void refreshLoginInfo() {
        // With no syncInfoUtils, no callbacks are registered, and the page never moves on
        // automatically after login.
        if (syncInfoUtils == null) {
            return;
        }
        syncInfoUtils.setSysConfigCallback(new LoginSyncHelper.SysConfigSyncCallback() {
            @Override
            public void onSyncSysConfig(GlobalUserInfo globalUserInfo, SysConfigEntity sysConfigEntity, int sysConfigType) {
                saveLocalLog("---refreshSysConfig---type: " + sysConfigType);
                // A missing config counts as "no confirmation needed" (needCfmPd false).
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
            public void loginSuccess(LoginUserInfo loginUserInfo) {
            }

            @Override
            public void onChildSelected(ChildInfo childInfo) {
                saveLocalLog("---initLogin---refreshChildInfo---");
                if (promoEntity != null) {
                    if (promoEntity.isSuccess()) {
                        // For the special entrance, isNeedConfirmPdNoNextPage is called with
                        // false, and this page then finishes with RESULT_OK.
                        if (isEntranceSpecial()){
                            if (isNeedConfirmPdNoNextPage(false, loginUserInfo)){
                                onFinish();
                            }else{
                                onFinish();
                            }
                        }else{
                            if (isNewUser) {
                                if (isFromSplash) {
                                    navigateToHome();
                                } else {
                                    saveLocalLog("---receiveVipCallBack--LUCENCY_ACTIVITY---");
                                    ARouter.getInstance().build("/activity/lucency_activity")
                                            .withBoolean("isFromSplash", isFromSplash)
                                            .withString("time",promoEntity.getVipEndTime() != null ?promoEntity.getVipEndTime() :"")
                                            .withObject("loginUserInfo", loginUserInfo)
                                            .withBoolean("isNeedSyncInfo", true)
                                            .navigation();
                                    onFinish();
                                }
                            } else {
                                if (isNeedConfirmPd(isFromSplash, loginUserInfo)) {
                                    onFinish();
                                } else {
                                    if (isFromSplash) {
                                        navigateToHome();
                                    } else {
                                        onFinish();
                                    }
                                }
                            }
                        }
                    } else {
                        if (isNeedConfirmPd(isFromSplash, loginUserInfo)) {
                            onFinish();
                        } else {
                            if (isFromSplash) {
                                navigateToHome();
                            } else {
                                onFinish();
                            }
                        }
                    }
                } else {
                    if (isNeedConfirmPd(isFromSplash, loginUserInfo)) {
                        onFinish();
                    } else {
                        if (isFromSplash) {
                            navigateToHome();
                        } else {
                            onFinish();
                        }
                    }
                }
            }

            @Override
            public void onChildrenReady() {
            }
        });
    }

    /**
     * Returns false when the checkbox is not bound as well as when it is unticked.
     */
    private boolean isPrivacyChecked() {
        if (privacyCheckbox != null && privacyCheckbox.isChecked()) {
            return true;
        }
        return false;
    }

    private void onBackClick(){
        // Finishes only after the bounce animation stops. No result is set, so the caller gets
        // RESULT_CANCELED.
        ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    /**
     * Comparing the literal first makes a null entrance simply give false.
     */
    private boolean isEntranceSpecial(){
        return "88".equals(entrance);
    }

    /**
     * Signals RESULT_OK so the caller knows login finished, unlike a plain back press.
     */
    private void onFinish() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * The token is saved both to preferences and to the HTTP client. loginUserInfo.getToken() must
     * not be null.
     */
    private void saveLoginToken(LoginUserInfo loginUserInfo) {
        TokenPrefs.getInstance(ZalneNiaApplication.getContext()).saveToken(loginUserInfo.getToken());
        RetrofitManager.getInstance().setToken(loginUserInfo.getToken().getToken(), loginUserInfo.getToken().getRefreshToken());
    }

    private void reportEvent(String name, String exposePage, String pageName) {
        AdLogUtils.getInstance().sendAdLog2(name, exposePage, pageName);
    }

    /**
     * 打开首页
     */
    private void navigateToHome() {
        // Opens home with the user info and the VIP end time, or "" when there is no promo or end
        // time. This page then finishes without setting a result.
        ARouter.getInstance().build("/activity/new_home")
                .withObject("loginUserInfo", loginUserInfo)
                .withBoolean("isFromSplash", isFromSplash)
                .withString("time",promoEntity != null && promoEntity.getVipEndTime() != null ? promoEntity.getVipEndTime() : "")
                .navigation();
        finish();
    }

    private void startWxLogin() {
        // Without a network connection, nothing is sent and the gate stays closed. Opening
        // isCanReceive first lets onWxInfoEvent accept the reply, whose state must match the
        // string sent here.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        isCanReceive = true;
        wxUtils.sendAuthRequest("wechat_sdk_login_test");
    }
}
