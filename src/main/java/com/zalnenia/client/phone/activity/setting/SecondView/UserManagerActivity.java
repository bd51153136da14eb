/*
 * Account screen that shows the phone number, avatar and two parent binding slots, with a logout
 * button and an optional right-title link. Each onResume, refreshData, login callback and id-10014
 * result calls loadUserInfo. That method asks syncInfoUtils for account data, and updateUserInfo
 * turns the reply into views plus the wxBound and otherWxBound flags that gate clicks. Binding the
 * first slot goes out as an auth request and returns as a WxInfoEvent on EventBus, which is
 * forwarded to syncInfoUtils. Several paths set needResult so that finish reports RESULT_OK to the
 * caller.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.WordCardPrefs;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.set.MineItemView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.api.SettingDetailView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 用户管理页面
 **/
@Route(path = "/activity/user/manager")
public class UserManagerActivity extends BaseActivity implements SettingDetailView {

    private static final String TAG = UserManagerActivity.class.getSimpleName();
    /**
     * wxBound is true only when the reply has a "mine" entry, and otherWxBound only when the first
     * binds entry is non-null. Both start false, so taps before the first load start the bind
     * flows.
     */
    private boolean wxBound, otherWxBound;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.bindWx)
    MineItemView bindWx;
    @BindView(R.id.bindOtherWx)
    MineItemView bindOtherWx;
    @BindView(R.id.myAccount)
    MineItemView myAccount;
    @BindView(R.id.headerImgLayout)
    FrameLayout headerImgLayout;
    @BindView(R.id.headerImg)
    ImageLoadView headerImg;
    @BindView(R.id.quitBtn)
    TextView quitBtn;
    @BindView(R.id.commonTopView)
    CommonTopView commonTopView;
    private WXUtils wxUtils;
    /**
     * Once set, this is never cleared, and finish attaches RESULT_OK on every later exit.
     */
    private boolean needResult;
    /**
     * Set only by a bindWx tap and cleared by the next WxInfoEvent, so events this screen did not
     * ask for are ignored.
     */
    private boolean waitingWxBind;
    private LoadingView loadingView;
    /**
     * This is overwritten only when a reply is non-null; a null reply keeps the previous value.
     */
    private BindUserInfo.UserInfo mineInfo = null;
    private String mobile;
    private SettingPresenter presenter;


    /**
     * Reached only through the right title, which initView labels only when logOffUrl is
     * non-empty.
     */
    private void openActivePage() {
        ARouter.getInstance()
                .build("/activity/active2.0")
                .withString("url", AppUrls.logOffUrl)
                .navigation();
    }

    /**
     * Content, avatar and quit button stay hidden until updateUserInfo first runs. onLoginInfo
     * marks the result and reloads, while loginSuccess only reloads.
     */
    private void initData() {
        presenter = new SettingPresenter(this);
        wxUtils = new WXUtils(ZalneNiaApplication.getAppContext());
        contentLayout.setVisibility(View.INVISIBLE);
        headerImgLayout.setVisibility(View.INVISIBLE);
        quitBtn.setVisibility(View.INVISIBLE);

        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginView() {

            @Override
            public void vipSuccess() {

            }

            @Override
            public void onLoginInfo(LoginUserInfo loginInfo) {
                needResult = true;
                loadUserInfo();
            }

            @Override
            public void onChildChanged(ChildInfo childInfo) {

            }

            @Override
            public void loginSuccess(LoginUserInfo loginInfo) {
                loadUserInfo();
            }

            @Override
            public void onSettingLoaded(SettingEntity settingEntity) {

            }

        });
    }

    /**
     * The overlay must exist before any loadUserInfo call. onCreate runs initView before initData,
     * and onResume only comes after onCreate.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        if (!TextUtil.isEmpty(AppUrls.logOffUrl)) {
            commonTopView.setRightTitle("注销", 0);
        }
    }

    /**
     * The right button clears the word-card prefs, sends udLogout with the token and device id,
     * and then calls clearUser right away instead of waiting for udLogoutCallBack, which only
     * logs.
     */
    private void showLogoutDialog() {
        ParentCommonAlertFrameDialog.
                getInstance(this,
                        17,
                        false,
                        null,
                        new ParentCommonAlertFrameDialog.OnDialogListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                WordCardPrefs.getInstance(getBaseContext()).clear();
                                presenter.udLogout(getToken(),
                                        DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId());
                                needResult = true;
                                clearUser();
                            }

                            @Override
                            public void onFinish() {

                            }
                        }).show(getSupportFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * Views become visible even for a null reply, which shows an empty mobile and both slots
     * unbound. Nicknames longer than 8 characters are cut: "ABCDEFGHIJ" becomes "ABCDEFGH…", while
     * 8 characters or fewer stay as they are.
     */
    private void updateUserInfo(BindUserInfo info) {
        contentLayout.setVisibility(View.VISIBLE);
        headerImgLayout.setVisibility(View.VISIBLE);
        quitBtn.setVisibility(View.VISIBLE);

        mobile = "";
        List<BindUserInfo.UserInfo> binds = null;

        if (info != null) {
            binds = info.getBinds();
            mineInfo = info.getMine();
            mobile = info.getMobile();
            // Posting defers the avatar load until after layout, so getWidth returns the measured
            // width instead of 0 before layout.
            headerImg.post(new Runnable() {
                @Override
                public void run() {
                    headerImg.setHeadImg(UserManagerActivity.this, info.getAvatar(),
                            headerImg.getWidth(),
                            new CircleCropTransformation());
                }
            });

        }

        myAccount.setViewInfo("我的账号", mobile);
        bindWx.setViewInfo("绑定家长微信");
        if (mineInfo != null) {
            wxBound = true;
            String nickName = mineInfo.getNickName();
            if (!TextUtils.isEmpty(nickName) && nickName.length() > 8) {
                nickName = nickName.substring(0, 8) + "…";
            }
            bindWx.setViewInfo("家长1", nickName);
            bindWx.setWxImg(mineInfo.getAvatarUrl());
            // The second slot is shown only once the first is bound.
            bindOtherWx.setVisibility(View.VISIBLE);
        } else {
            wxBound = false;
            bindWx.setRightText("立即绑定");
            bindWx.setWxDefaultImg();
            bindOtherWx.setVisibility(View.GONE);
        }
        bindOtherWx.setViewInfo("家长2");

        // Only the first entry of binds fills the second slot; any further entries are ignored.
        if (binds == null || binds.isEmpty() || binds.get(0) == null) {
            otherWxBound = false;
            bindOtherWx.setRightText("立即绑定");
        } else {
            otherWxBound = true;
            BindUserInfo.UserInfo otherInfo = binds.get(0);
            bindOtherWx.setRightText(otherInfo.getNickName());
            bindOtherWx.setWxImg(otherInfo.getAvatarUrl());
        }
    }

    private void openAccountPage() {
        ARouter.getInstance().build("/activity/user/account")
                .withString("mobile", mobile)
                .navigation(this);
    }

    /**
     * Finishing here routes through finish, so the needResult set by the logout dialog is
     * reported.
     */
    @Override
    protected void clearUser() {
        super.clearUser();
        finish();
    }

    @Override
    public void finish() {
        // The result intent carries no extras, so the caller only sees RESULT_OK. Without
        // needResult, setResult is not called and Android's default result applies.
        if (needResult) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * The loading overlay starts on each call. On success, the overlay and views are touched only
     * while the activity is alive. On error, the spinner stops and the network error view is
     * shown.
     */
    public void loadUserInfo() {
        loadingView.start();
        syncInfoUtils.loadAccountInfo().setBindCallback(new LoginSyncHelper.BindCallback() {
            @Override
            public void onBindSuccess(BindUserInfo info) {
                if (!isFinishing() && !isDestroyed()) {
                    removeNetErrorView();
                    loadingView.stop();
                    updateUserInfo(info);
                }
            }

            @Override
            public void error() {
                loadingView.stop();
                showNetErrorView();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any resultCode is accepted as long as requestCode is 10014 and data is non-null; the
        // reply then marks the result and reloads the account.
        if (requestCode == 10014 && data != null) {
            needResult = true;
            LogUtil.LogI(TAG, "PhoneModifySuccess");
            loadUserInfo();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_user_manager);
        // Views are bound before initView, which writes to commonTopView.
        ButterKnife.bind(UserManagerActivity.this);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.reset();
        }
        // loadingView exists from initView, so stopping it here needs no null check.
        loadingView.stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routing back through finish makes the back key report needResult as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginInfo) {
        // Only one login event is handled while isCanReceive is true, and later ones are dropped
        // while it stays false.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.handleLoginSuccess(loginInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo();
    }

    @OnClick({R.id.iv_back,
            R.id.bindWx, R.id.bindOtherWx,
            R.id.quitBtn, R.id.myAccount, R.id.rightTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bindWx:
                // Only an unbound first slot starts the flow, and its state string matches one
                // that onWxInfoEvent accepts.
                if (!wxBound) {
                    waitingWxBind = true;
                    wxUtils.sendAuthRequest("wechat_sdk_bind_test");
                }
                break;
            case R.id.bindOtherWx:
                // The second slot shares the stored token; nothing here waits for a reply, so the
                // reload on the next onResume is what refreshes the slot.
                if (!otherWxBound) {
                    String token = TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken();
                    wxUtils.shareMiniProgram(token);
                }
                break;

            case R.id.quitBtn:
                // When offline, a toast is shown and the dialog never opens, so logout is never
                // started without a connection.
                if (!NetworkUtil.isConnected(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                showLogoutDialog();
                break;
            case R.id.myAccount:
                // An empty mobile, including the "" set before any reply, makes this tap do
                // nothing.
                if (!TextUtil.isEmpty(mobile)) {
                    openAccountPage();
                }
                break;
            case R.id.rightTitle:
                // 打开注销或活动页面
                openActivePage();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent wxInfo) {
        if (!waitingWxBind) {
            return;
        }
        waitingWxBind = false;
        // Both the login and bind state strings are forwarded with "13"; any other state only
        // clears waitingWxBind.
        if ("wechat_sdk_login_test".equals(wxInfo.state)
                || "wechat_sdk_bind_test".equals(wxInfo.state)) {
            syncInfoUtils.onWxEvent(wxInfo, "13");
        }
    }

    @Override
    protected void refreshData() {
        // Logs and reloads the same way onResume does.
        saveLocalLog("刷新页面");
        loadUserInfo();
    }

    @Override
    protected void toHandleExpired() {
        // An expired session only marks the result; the screen stays open.
        needResult = true;
    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String udid) {
        LogUtil.LogI(TAG, "已退出当前账号...");
    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {

    }

    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {

    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logOssEntity) {

    }

    @Override
    public void getCouponCallBack(CouponsEntity logOssEntity) {

    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo childInfo) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo errorMsg) {

    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity entity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void saveSettingCallBack(MsgInfo errorMsg) {

    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity entity) {

    }
}
