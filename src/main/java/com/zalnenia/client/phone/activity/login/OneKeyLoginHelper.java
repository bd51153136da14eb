/*
 * Drives a landscape one-tap phone-number login page through PhoneNumberAuthHelper and reports the
 * outcomes to a OneKeyLoginListener. A caller builds an instance with create2 and calls
 * initOneKeyLogin to create the SDK helper with a token listener. startLogin then styles the page,
 * attaches two custom XML overlays and requests a login token, and release tears the page down.
 * SDK results arrive in the token listener and are moved onto the UI thread, where they become
 * listener calls or finish the activity. Checkbox state from SDK click events is kept in
 * privacyChecked and gates the WeChat button, and channel code "88" switches several texts, sizes
 * and offsets.
 */
package com.zalnenia.client.phone.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * create2 is the only shown code that sets activity, skippable and channelCode; a plain new
 * instance leaves them null or false, while the click handlers and callbacks dereference activity.
 */
public class OneKeyLoginHelper {
    /**
     * Null until initOneKeyLogin runs. startLogin and the view delegates use it without a null
     * check, so initOneKeyLogin must be called first.
     */
    public PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenListener;
    private Activity activity;
    /**
     * Static, so it is shared by every instance and reassigned by each create2 call; the delegates
     * read it when their overlay views are created.
     */
    private static ResolutionUtil resolutionUtil;
    private String vipTipText;
    /**
     * Set from create2's justResult; when true the title overlay shows the jump text and hides the
     * back arrow.
     */
    private boolean skippable;
    private String channelCode;
    /**
     * May be null; each call through it below is guarded by a null check.
     */
    private OneKeyLoginListener callback;
    /**
     * Starts false to match setPrivacyState(false) in configAuthUi, and is changed only by click
     * code 700003.
     */
    private boolean privacyChecked;

    /**
     * Every method is invoked on the UI thread: token outcomes are posted through runOnUiThread
     * and the rest come from view click listeners.
     */
    public interface OneKeyLoginListener {
        void onVerifyRequired();

        /**
         * Receives the SDK result code of a token failure whose code is anything other than
         * 700000.
         */
        void onLoginError(String str);

        void onWechatLogin();

        void onSkip();

        /**
         * checked is the current privacyChecked value; unlike the WeChat button, this path does
         * not block an unchecked box, so the receiver decides what to do.
         */
        void onOtherPhoneLogin(boolean checked);

        /**
         * token is TokenRet.getToken() from a success result whose code is 600000.
         */
        void onConfirm(String token);
    }

    /**
     * Clears earlier XML and view registrations before adding two overlays, so a repeated
     * startLogin replaces them instead of stacking them. The first overlay sets the title,
     * divider, background image and the back or skip control. The second sets the WeChat and
     * other-phone buttons. Sizes are fixed base values passed through resolutionUtil's scaling
     * methods.
     */
    private void addAuthRegisterViews() {
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(
                R.layout.custom_title_landscape, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        TextView title = (TextView) findViewById(R.id.title_view);
                        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                        // Example: for channel "88" the top margin is scaled from 115.2, otherwise
                        // from 80.64; the same check picks the title text, size and colour below.
                        titleLayoutParams.topMargin = isSpecialChannel() ? resolutionUtil.px2dp2pxHeight(115.200005f) : resolutionUtil.px2dp2pxHeight(80.64f);
                        RelativeLayout.LayoutParams vipTitleLayoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.vip_title_view).getLayoutParams();
                        vipTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
                        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.line).getLayoutParams();
                        lineLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(152.64f);
                        lineLayoutParams.width = resolutionUtil.px2dp2pxWidth(720f);

                        title.setText(isSpecialChannel() ? "请登录" : "新用户登录可获得");
                        title.setTextSize(isSpecialChannel() ? resolutionUtil.px2sp2px(57.600002f) : resolutionUtil.px2sp2px(40.32f));
                        title.setTextColor(Color.parseColor(isSpecialChannel() ? "#333333" : "#9d6c42"));

                        ImageView ivPicture = (ImageView) findViewById(R.id.picture);
                        RelativeLayout bgLayout = (RelativeLayout) findViewById(R.id.bg_layout);
                        // The background block is shown only for channels other than "88".
                        bgLayout.setVisibility(isSpecialChannel() ? View.GONE : View.VISIBLE);
                        RelativeLayout.LayoutParams ivPictureParams = (RelativeLayout.LayoutParams) ivPicture.getLayoutParams();
                        RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) bgLayout.getLayoutParams();


                        ivPictureParams.width = resolutionUtil.px2dp2pxWidth(1526.4f);
                        ivPictureParams.height = resolutionUtil.px2dp2pxWidth(40.32f);

                        bgLayoutParams.height = resolutionUtil.px2dp2pxWidth(259.2f);

                        ImageView backBtn = (ImageView) findViewById(R.id.back_btn);
                        TextView jumpTxt = (TextView) findViewById(R.id.jump_text);
                        // Exactly one of the two controls is visible, chosen by skippable.
                        if (skippable) {
                            backBtn.setVisibility(View.GONE);
                            jumpTxt.setVisibility(View.VISIBLE);
                        } else {
                            jumpTxt.setVisibility(View.GONE);
                            backBtn.setVisibility(View.VISIBLE);
                        }
                        backBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closes the SDK page as well as the host activity, since
                                // finishing the activity alone does not call quitLoginPage.
                                authHelper.quitLoginPage();
                                activity.finish();
                            }
                        });
                        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
                        backBtnParams.width = backBtnParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
                        backBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(90f);

                        jumpTxt.setTextSize(resolutionUtil.px2sp2pxNew(13f));
                        RelativeLayout.LayoutParams jumpTxtParams = (RelativeLayout.LayoutParams) jumpTxt.getLayoutParams();
                        jumpTxtParams.width = resolutionUtil.px2dp2pxWidthNew(76f);
                        jumpTxtParams.height = resolutionUtil.px2dp2pxWidthNew(28f);
                        jumpTxtParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
                        jumpTxtParams.topMargin = resolutionUtil.px2dp2pxHeightNew(30f);
                        jumpTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only notifies the listener; the auth page stays open unless the
                                // receiver closes it, for example through release.
                                if (callback != null) {
                                    callback.onSkip();
                                }
                            }
                        });

                    }
                }).build());

        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(
                R.layout.login_ali_landscape, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        View otherLoginViewLayout = findViewById(R.id.other_login_view);
                        RelativeLayout.LayoutParams otherLoginLayoutParams = (RelativeLayout.LayoutParams) otherLoginViewLayout.getLayoutParams();
                        otherLoginLayoutParams.topMargin = isSpecialChannel() ? resolutionUtil.px2dp2pxHeight(714.24005f) : resolutionUtil.px2dp2pxHeight(737.28f);

                        TextView wxLoginBtn = (TextView) findViewById(R.id.wx_login_btn);
                        // The button is hidden unless SysConfigPrefs enables WeChat login, but its
                        // click listener is attached either way.
                        if (!SysConfigPrefs.getInstance(activity).isWxLogin()) {
                            wxLoginBtn.setVisibility(View.GONE);
                        }
                        wxLoginBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The checkbox must be ticked first; otherwise a toast asks for it
                                // and no callback fires.
                                if (privacyChecked) {
                                    if (callback != null) {
                                        callback.onWechatLogin();
                                    }
                                } else {
                                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请勾选同意隐私政策");
                                }
                            }
                        });

                        View btnOtherPhoneLogin = findViewById(R.id.other_phone_login_btn);
                        btnOtherPhoneLogin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callback != null) {
                                    callback.onOtherPhoneLogin(privacyChecked);
                                }
                            }
                        });
                    }
                }).build());
    }

    /**
     * Reads the isChecked flag from the JSON payload of a checkbox event. Example:
     * {"isChecked":true} gives true, while blank input, a missing key or malformed JSON all give
     * false.
     */
    private boolean parseCheckedState(String str) {
        if (!TextUtil.isEmpty(str)) {
            try {
                return new JSONObject(str).optBoolean("isChecked", false);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Because equals is called on the literal, a null channelCode gives false rather than
     * throwing.
     */
    private boolean isSpecialChannel() {
        return "88".equals(channelCode);
    }

    /**
     * Also refreshes the shared static resolutionUtil from the application context.
     */
    public static OneKeyLoginHelper create2(Activity activity, boolean justResult, String channelCode) {
        OneKeyLoginHelper oneKeyLoginHelper = new OneKeyLoginHelper();
        oneKeyLoginHelper.activity = activity;
        oneKeyLoginHelper.skippable = justResult;
        oneKeyLoginHelper.channelCode = channelCode;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        return oneKeyLoginHelper;
    }

    private void configAuthUi() {
        // On API level 26 the host activity itself is set to sensor landscape and the auth page
        // uses SCREEN_ORIENTATION_BEHIND, following the activity beneath it. On every other level
        // the page requests sensor landscape directly.
        int authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        if (Build.VERSION.SDK_INT == 26) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        saveLog("一键登录---------->setAuthUIConfig--authPageOrientation: " + authPageOrientation);

        // The SDK's logo and navigation bar are hidden and its slogan is drawn in fully
        // transparent colour, so the XML overlays supply the visible title. For channel "88" the
        // number field and login button sit higher, at offsets 40 and 100 instead of 80 and 130.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setStatusBarColor(Color.WHITE)
                .setStatusBarHidden(true)
                .setLogoHidden(true)
                .setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setProtocolGravity(Gravity.CENTER)
                .setSloganOffsetY(1)
                .setSloganText("请登录")
                .setSloganTextColor(Color.parseColor("#00000000"))
                .setSloganTextSizeDp(20)
                .setNavHidden(true)
                .setNavReturnHidden(true)
                .setNumFieldOffsetY(isSpecialChannel() ? 40 : 80)
                .setLogBtnOffsetY(isSpecialChannel() ? 100: 130)
                .setLogBtnWidth(225)
                .setLogBtnText(activity.getString(R.string.login_root_btn_text))
                .setLogBtnBackgroundPath("selector_login_next_long_btn")
                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyOne("《用户隐私政策协议》", AppUrls.privacyPolicyUrl)
                .setAppPrivacyTwo("《儿童个人信息保护规则》", AppUrls.chdPrivacyUrl)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyOperatorIndex(2)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#231815"))
                .setPrivacyOffsetY(260)
                .setCheckboxHidden(false)
                .setCheckedImgPath("privacy_check_true")
                .setUncheckedImgPath("privacy_check_false")

                .setSwitchAccHidden(true)
                .setLightColor(true)
                .setPrivacyState(false)
                .setScreenOrientation(authPageOrientation)
                .create());

        // Codes 700000, 700010 and 700011 each quit the page and finish the activity. Code 700003
        // refreshes privacyChecked from the event JSON, and any other code is only logged.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                saveLog("----AuthUIControlClickListener--code: " + code + "----str: " + jsonObj);
                saveLog("----AuthUIControlClickListener--code: " + code + "----str: " + jsonObj);
                switch (code) {
                    case "700000":
                    case "700010":
                        saveLog("-------->点击了授权页默认返回按钮");
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                    case "700003":
                        privacyChecked = parseCheckedState(jsonObj);
                        saveLog("checkbox状态变为----->isChecked = " + privacyChecked);
                        break;
                    case "700011": //物理返回键
                        saveLog("-------->点击了物理返回键");
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                }
            }
        });
    }

    /**
     * Stores the listener and builds the token listener before the helper is created, because
     * getInstance takes that listener. It then sets the auth secret and runs the environment
     * check. Must be called before startLogin.
     */
    public void initOneKeyLogin(OneKeyLoginListener listener) {
        this.callback = listener;
        saveLog("一键登录---------->初始化AliOne");
        tokenListener = new TokenResultListener() {

            @Override
            public void onTokenFailed(final String result) {
                saveLog("一键登录---------->onTokenFailed-->" + result);
                // Both token callbacks post their work to the activity's UI thread, so view,
                // activity and listener calls happen there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TokenRet ret = null;
                        try {
                            // If parsing throws, ret stays null and the activity is finished
                            // below. If only the event report throws, the parsed ret is still
                            // used.
                            ret = GsonUtils.fromJson(result, TokenRet.class);
                            EventLogReporter.getInstance().sendExceptionEvent("operate","login_one",ret.getCode(),ret.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (authHelper != null) {
                            authHelper.hideLoginLoading();
                        }
                        // On every failure the listener is detached and the page closed before
                        // choosing between finishing and reporting.
                        authHelper.setAuthListener(null);
                        authHelper.quitLoginPage();
                        if (ret != null) {
                            // 700000 finishes the activity without a callback; any other code goes
                            // to onLoginError and leaves the activity open.
                            if ("700000".equals(ret.getCode())) {
                                activity.finish();
                            } else {
                                if (callback != null) {
                                    callback.onLoginError(ret.getCode());
                                }
                            }
                        } else {
                            activity.finish();
                        }
                    }
                });
            }

            @Override
            public void onTokenSuccess(final String result) {
                saveLog("一键登录---------->onTokenSuccess");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveLog("一键登录成功回调-onTokenSuccess-ret：" + result);
                        TokenRet ret = null;
                        try {
                            ret = GsonUtils.fromJson(result, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != authHelper) {
                            authHelper.hideLoginLoading();
                        }
                        // An unparsable success payload is dropped once the loading indicator is
                        // hidden, and no callback fires.
                        if (ret == null) {
                            return;
                        }
                        // 600001 only calls onVerifyRequired and keeps the page and listener for a
                        // later result. 600000 hands the token on first, then closes the page and
                        // detaches the listener. Any other code is ignored.
                        if ("600001".equals(ret.getCode())) {
                            if (callback != null) {
                                callback.onVerifyRequired();
                            }
                        } else if ("600000".equals(ret.getCode())) {
                            if (callback != null) {
                                callback.onConfirm(ret.getToken());
                            }
                            authHelper.quitLoginPage();
                            authHelper.setAuthListener(null);
                        }
                    }
                });
            }
        };

        // Uses the application context rather than the activity, while page calls such as
        // getLoginToken still receive the activity.
        authHelper = PhoneNumberAuthHelper.getInstance(ZalneNiaApplication.getAppContext(), tokenListener);
        authHelper.setAuthSDKInfo(ZalneNiaApplication.aliAuthSecret);
        authHelper.checkEnvAvailable(2);
    }

    /**
     * Closes the page and detaches the token listener; it does nothing if initOneKeyLogin never
     * ran.
     */
    public void release() {
        if (authHelper != null) {
            authHelper.quitLoginPage();
            authHelper.setAuthListener(null);
        }
    }

    /**
     * Log lines are stored through FeedBackUtil, not written to logcat.
     */
    protected void saveLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(str);
    }

    /**
     * A null or empty tip falls back to a default message. The page is then set to app-controlled
     * cancel, daylight mode and full-screen landscape. UI config and overlays follow, all before
     * getLoginToken with a 5000 ms timeout, so the page opens already styled.
     */
    public void startLogin(String vipTipText) {
        if (TextUtils.isEmpty(vipTipText)) {
            this.vipTipText = "恭喜！你已免费获得会员体验！";
        } else {
            this.vipTipText = vipTipText;
        }
        authHelper.userControlAuthPageCancel();
        authHelper.setAuthPageUseDayLight(true);
        authHelper.keepAuthPageLandscapeFullSreen(true);
        configAuthUi();
        addAuthRegisterViews();
        authHelper.getLoginToken(activity, 5000);
    }
}
