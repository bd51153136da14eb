/*
 * Shows a description image and a button that opens a WeChat mini program, sending the user
 * through WeChat login or binding first when needed. onCreate scales the views with
 * ResolutionUtil, fetches the server bind info if the user is logged in, and creates the WXUtils
 * helper. A button click sets pendingWxEnter and then takes one of three paths: it shows the
 * dialog at level 0 when logged out, at level 1 when there is no own bind info, or launches at
 * once. The dialog's login or bind choice sends a WeChat auth request. Its result comes back as a
 * WxInfoEvent and, through syncInfoUtils, reaches the login listener, which launches only if
 * pendingWxEnter is still set.
 */
package com.zalnenia.client.phone.activity.setting;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.dialog.OpenMiniProgramFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：小程序入口
 */
@Route(path = "/activity/miniProgram")
public class MiniProgramActivity extends BaseActivity {
    private static final String TAG = "MiniProgramActivity";

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.setting_top_controller_view)
    RelativeLayout settingTopControllerView;
    @BindView(R.id.desc_img)
    ImageLoadView descImg;
    @BindView(R.id.setting_open_small_program_btn)
    TextView settingOpenSmallProgramBtn;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    private ResolutionUtil resolutionUtil;
    /**
     * Created in initWxUtils during onCreate. It is used by the dialog callbacks to send auth
     * requests and by launchMiniProgram to open the mini program.
     */
    private WXUtils wxUtils;
    /*是否需要进入小程序*/
    private boolean pendingWxEnter;
    /*服务器保存的用户信息*/
    private BindUserInfo bindUserInfo;
    /*本人的绑定信息*/
    private BindUserInfo.UserInfo mineInfo;
    /*点击入口时的用户ID*/
    private String currentUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_mini_program);
        // Views must be bound before adjustLayouts and initDescription run, because both read the
        // bound fields.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(this);
        // Registering here lets onWxInfoEvent receive the WeChat auth results that follow the
        // dialog's login or bind requests.
        EventBus.getDefault().register(this);

        adjustLayouts();
        initDescription();
    }

    /*初始化描述文件以及wechat对接工具*/
    private void initDescription() {

        descImg.setDrawableImg(context, getResources().getDrawable(R.drawable.mini_program_descp_bg_img));

        // Logged-out users skip this fetch, so mineInfo stays null until a login callback fills
        // it.
        if (isLogin()) {
            // 同步绑定信息
            syncInfoUtils.loadAccountInfo().setBindCallback(new LoginSyncHelper.BindCallback() {
                @Override
                public void onBindSuccess(BindUserInfo info) {
                    updateBindInfo(info);
                    // The callback is removed after its first success, so a later bind load
                    // elsewhere will not call back into this activity.
                    syncInfoUtils.setBindCallback(null);
                }

                @Override
                public void error() {
                }
            });
        }

        initWxUtils();
    }

    private void initWxUtils() {
        wxUtils = new WXUtils(this);
        wxUtils.registerReceiver();
    }

    /**
     * Turns design-pixel sizes into screen sizes through resolutionUtil. The layout params objects
     * are edited in place during onCreate, before the first layout pass uses them.
     */
    private void adjustLayouts() {
        //top title和back btn
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) settingTopControllerView.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeight(144);
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backLayoutParams.width = backLayoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        titleName.setText(getResources().getString(R.string.miniprogram_top_title_name));
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));

        //desc image
        RelativeLayout.LayoutParams descImgParams = (RelativeLayout.LayoutParams) descImg.getLayoutParams();
        descImgParams.topMargin = resolutionUtil.px2dp2pxHeight(60.48f);
        descImgParams.height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(455);
        // The width keeps a 1134:440 ratio to the height. For example, a height of 600 gives
        // (int)(600 * 1134 / 440) = (int)1546.36 = 1546.
        descImgParams.width = (int) (descImgParams.height * 1134f / 440f);

        //bottom button
        settingOpenSmallProgramBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        RelativeLayout.LayoutParams buttonRlp = (RelativeLayout.LayoutParams) settingOpenSmallProgramBtn.getLayoutParams();
        buttonRlp.width = resolutionUtil.px2dp2pxWidth(403.2f);
        buttonRlp.height = resolutionUtil.px2dp2pxHeight(97.92f);
        buttonRlp.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        buttonRlp.bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        GradientDrawable bgDrawable = (GradientDrawable) settingOpenSmallProgramBtn.getBackground();
        // A corner radius of half the button height rounds the short ends fully; a height of 98
        // gives a radius of 49. The cast needs the button background to be a GradientDrawable.
        bgDrawable.setCornerRadius(buttonRlp.height / 2f);
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        // The click animation plays to its end before the activity finishes.
        ViewAnimHelper.clickAnimation(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                closeActivity();
            }
        });
    }

    //退出
    private void closeActivity() {
        finish();
    }

    @OnClick(R.id.setting_open_small_program_btn)
    public void onSettingOpenSmallProgramBtnClicked() {
        // This event is counted before the network check, so clicks made while offline are counted
        // too.
        UmengEventUtil.onEvent(context, "U22_mini_programms");//点击小程序入口次数

        if (!hasNet) {
            ToastUtil.showShortToast(context, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // The listener covers both WeChat outcomes, binding (onLoginInfo) and login
        // (loginSuccess). Each refreshes the bind info and then calls launchMiniProgram, which
        // opens only if this click is still pending.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginView() {
            @Override
            public void onLoginInfo(LoginUserInfo info) {
                UmengEventUtil.onEvent(context, "U22_bind_WeChat_success");
                updateBindInfo(info.getBindUserInfo());
                if (pendingWxEnter)
                    UmengEventUtil.onEvent(context, "U22_mini_programs_bind_WeChat");
                launchMiniProgram();
            }

            @Override
            public void loginSuccess(LoginUserInfo info) {
                updateBindInfo(info.getBindUserInfo());
                if (pendingWxEnter)
                    UmengEventUtil.onEvent(context, "U22_mini_programs_WeChat_login");
                launchMiniProgram();
            }

            @Override
            public void onChildChanged(ChildInfo childInfo) {

            }

            @Override
            public void onSettingLoaded(SettingEntity settingEntity) {

            }

            @Override
            public void vipSuccess() {

            }
        });

        currentUserId = TokenPrefs.getInstance(this).getUserId();
        // The flag is set before the branches so that the direct launch below and any later login
        // or bind callback can go ahead. Cancel, an unrelated WxInfoEvent or a completed launch
        // clears it.
        pendingWxEnter = true;

        // Level 0 is used when logged out and level 1 when logged in without own bind info
        // (mineInfo null, for example after updateBindInfo received null). Only a user with bind
        // info launches directly.
        if (!isLogin()) {
            UmengEventUtil.onEvent(context, "U22_WeChat");
            showOpenDialog(0);
        } else if (mineInfo == null) {
            UmengEventUtil.onEvent(context, "U22_bind_WeChat");//弹出添加微信框次数
            showOpenDialog(1);
        } else {
            UmengEventUtil.onEvent(context, "U22_mini_programs");//点击小程序入口次数
            launchMiniProgram();
        }
    }

    private void showOpenDialog(int level) {
        OpenMiniProgramFrameDialog.getInstance(this, level, new OpenMiniProgramFrameDialog.OnDialogListener() {
            @Override
            public void toLogin() {
                // The login and bind state strings must match the ones onWxInfoEvent checks, or
                // the result is treated as unrelated and the pending launch is dropped.
                wxUtils.sendAuthRequest("wechat_sdk_login_test");
            }

            @Override
            public void toBind() {
                wxUtils.sendAuthRequest("wechat_sdk_bind_test");
            }

            @Override
            public void toEnter() {
                UmengEventUtil.onEvent(context, "U22_mini_programs");//点击小程序入口次数
                launchMiniProgram();
            }

            @Override
            public void toCancel() {
                // Clearing the flag means a login or bind that finishes later no longer opens the
                // mini program.
                pendingWxEnter = false;
            }
        }).show(getFragmentManager(), "OpenMiniProgramFrameDialog");
    }

    private void launchMiniProgram() {
        if (pendingWxEnter) {
            wxUtils.openMiniProgram(getToken());
            // The flag is cleared after opening, so repeated listener callbacks from the same
            // click do not open it again.
            pendingWxEnter = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        // Only results carrying this page's two auth states go on to syncInfoUtils. Any other
        // state cancels the pending launch.
        if ("wechat_sdk_login_test".equals(event.state) || "wechat_sdk_bind_test".equals(event.state))
            syncInfoUtils.onWxEvent(event, "");
        else
            pendingWxEnter = false;
    }

    private void updateBindInfo(BindUserInfo userInfo) {
        this.bindUserInfo = userInfo;
        // mineInfo is reset first, so a null userInfo leaves the user treated as unbound and the
        // next click shows the level 1 dialog.
        mineInfo = null;
        if (userInfo != null)
            mineInfo = userInfo.getMine();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops WeChat events from reaching the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
