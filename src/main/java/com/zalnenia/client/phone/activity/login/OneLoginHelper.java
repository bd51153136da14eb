/*
 * Wraps the gatewayauth one-tap phone-number SDK for a login screen: it shows the SDK's
 * authorization page with custom overlays and turns the SDK's callbacks into calls on a
 * host-supplied OneLoginListener. The calls must come in order: create3 binds the Activity and
 * jump mode, initAli stores the listener, builds the SDK instance and checks the environment, and
 * startLogin configures the page and requests the token. Token results arrive on the SDK's
 * TokenResultListener and are re-posted to the UI thread before the listener is called. The SDK's
 * UI click listener keeps privacyChecked current, and the custom WeChat and other-login buttons
 * read it.
 */
package com.zalnenia.client.phone.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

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
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {

    /**
     * Host callbacks; null until initAli, so every call through it is null-checked.
     */
    private OneLoginListener listener;
    private Activity activity;
    /**
     * Chosen in create3; the top overlay shows either the jump text or the back button based on
     * it, never both.
     */
    private boolean jumpMode;
    /**
     * Starts false, matching setPrivacyState(false) in the UI config, and changes only when the
     * SDK reports a checkbox click (code 700003).
     */
    private boolean privacyChecked;
    /**
     * Null until initAli assigns it, so startLogin before initAli fails on the first call through
     * it.
     */
    public PhoneNumberAuthHelper authHelper;
    public String authToken;


    /**
     * Both removals run first so each startLogin replaces the overlays instead of stacking another
     * copy of each on the page. The first overlay holds the back or jump controls and a background
     * image, and the second holds the WeChat and other-login buttons.
     */
    private void setupLayouts() {
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.one_login_top_view, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        ImageView back, bottomBg;
                        TextView jump;
                        back = (ImageView) findViewById(R.id.backBtn);
                        jump = (TextView) findViewById(R.id.jumpText);
                        bottomBg = (ImageView) findViewById(R.id.bottomBg);
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bottomBg.getLayoutParams();
                        int statusBarHe = StatusBarUtil.getStatusBarHeight(getContext());
                        // Pushes the background below the status bar: at density 3 with a 72 px
                        // status bar the top margin is 72 + (402 × 3 + 0.5 → 1206) = 1278 px.
                        params.setMargins(0, statusBarHe + dpToPx(activity, 402), 0, 0);
                        if (jumpMode) {
                            back.setVisibility(View.INVISIBLE);
                            jump.setVisibility(View.VISIBLE);
                        } else {
                            jump.setVisibility(View.INVISIBLE);
                            back.setVisibility(View.VISIBLE);
                        }
                        back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the SDK page before finishing the Activity, the same pair
                                // of steps the SDK back codes trigger in setupUiConfig.
                                authHelper.quitLoginPage();
                                activity.finish();
                            }
                        });
                        jump.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null)
                                    listener.onJumpClicked();
                            }
                        });
                    }
                }).build());
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.login_ali_zdy_view, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        View layout=findViewById(R.id.btnLayout);
                        ConstraintLayout.LayoutParams params=(ConstraintLayout.LayoutParams) layout.getLayoutParams();
                        // Places the button row 640 dp from the top, for example 640 × 2.75 + 0.5
                        // → 1760 px at density 2.75.
                        params.setMargins(0,dpToPx(activity,640),0,0);
                        ImageView wx, other;
                        wx = (ImageView) findViewById(R.id.wxLogin);
                        other = (ImageView) findViewById(R.id.otherLogin);
                        // Only visibility changes here, and the click listener below is still
                        // attached.
                        if (!SysConfigPrefs.getInstance(activity).isWxLogin())
                            wx.setVisibility(View.GONE);
                        wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both custom buttons check the SDK checkbox state themselves,
                                // because these views are outside the SDK's own login button.
                                // While it is unchecked they show a toast and do not call the
                                // listener.
                                if (!privacyChecked) {
                                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "请勾选同意隐私政策");
                                    return;
                                }
                                if (listener != null)
                                    listener.onWechatLoginClicked();
                            }
                        });
                        other.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!privacyChecked) {
                                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "请勾选同意隐私政策");
                                    return;
                                }
                                if (listener != null)
                                    listener.onOtherLoginClicked(privacyChecked);
                            }
                        });

                    }
                }).build());
    }

    /**
     * Reads the density from the system Resources rather than from the given context, and
     * truncates after adding 0.5 to round. Example: 402 dp at density 2.75 gives 1105.5 + 0.5 =
     * 1106 px. If the lookup throws, for instance when context is null, the dp value is returned
     * unchanged.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale;
        try {
            scale = context.getResources().getSystem().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The inverse of dpToPx, but it reads the density from the context's own Resources. Example:
     * 1106 px at density 2.75 gives 402.18 + 0.5 → 402 dp. If the lookup throws, the px value is
     * returned unchanged.
     */
    public static int pxToDp(Context context, float pxValue) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * Returns the isChecked flag from the JSON the SDK passes with a checkbox click. Empty text,
     * malformed JSON or a missing key all yield false.
     */
    private boolean parseChecked(String s) {
        if (!TextUtil.isEmpty(s)) {
            try {
                JSONObject object = new JSONObject(s);
                return object.optBoolean("isChecked", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Only binds the Activity and mode; initAli must be called next before startLogin.
     */
    public static OneLoginHelper create3(Activity activity, boolean isJumpMode) {
        OneLoginHelper helper = new OneLoginHelper();
        helper.activity = activity;
        helper.jumpMode = isJumpMode;
        return helper;
    }


    private void setupUiConfig() {
        int orientation;
        int sdkInt = Build.VERSION.SDK_INT;
        // The orientation is SCREEN_ORIENTATION_BEHIND on API level 26 only, and sensor portrait
        // on every other level.
        orientation = sdkInt == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setStatusBarColor(ContextCompat.getColor(activity, R.color.color_f9f9f9))
                .setLogoHidden(true)
                .setSloganTextColor(ContextCompat.getColor(activity, R.color.transparent))
                .setProtocolLayoutGravity(Gravity.CENTER_VERTICAL)
                .setProtocolGravity(Gravity.BOTTOM)
                .setNumFieldOffsetY(430)
                .setNavHidden(true)
                .setNavReturnHidden(true)
                .setNavText("")
                .setLogBtnText(activity.getString(R.string.login_root_btn_text))
                .setLogBtnBackgroundPath("selector_one_login_next_long_btn")
                .setLogBtnOffsetY(480)
                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyOne("《隐私政策》", AppUrls.privacyPolicyUrl)
                .setAppPrivacyTwo("《儿童个人信息保护规则》", AppUrls.chdPrivacyUrl)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyOperatorIndex(2)
                .setPrivacyOffsetY(550)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#231815"))
                .setCheckboxHidden(false)
                .setCheckedImgPath("login_privacy_check_true")
                .setUncheckedImgPath("login_privacy_check_false")
                .setSwitchAccHidden(true)
                .setLightColor(true)
                .setPrivacyState(false)
                .setScreenOrientation(orientation)
                .create());
        // The SDK reports page clicks here by code. The three codes that quit the page and finish
        // the Activity take over back handling, which startLogin hands to the host by calling
        // userControlAuthPageCancel.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                log("----AuthUIControlClickListener--code: " + code + "----str: " + jsonObj);
                switch (code) {
                    case "700000":
                    case "700010":
                        log("-------->点击了授权页默认返回按钮");
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                    case "700003":
                        // Keeps privacyChecked in step with the SDK checkbox, so the custom
                        // buttons in setupLayouts see the same state.
                        privacyChecked = parseChecked(jsonObj);
                        log("checkbox状态变为----->isChecked = " + privacyChecked);
                        break;
                    case "700011":
                        log("-------->点击了物理返回键");
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Implemented by the host screen; every method is called on the UI thread, from either a
     * runOnUiThread block or a view or SDK click handler.
     */
    public interface OneLoginListener {
        void onVerifyRequired();

        void onLoginFailed(String code);

        void onWechatLoginClicked();

        void onOtherLoginClicked(boolean privacyChecked);

        void onJumpClicked();

        void onConfirm(String token);
    }

    /**
     * Must run before startLogin, because it creates authHelper. checkEnvAvailable(2) starts the
     * environment check, and its result also comes back through mTokenListener.
     */
    public void initAli(OneLoginListener listener) {
        this.listener=listener;
        TokenResultListener mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                log("一键登录---------->onTokenSuccess");
                // Posts to the UI thread so the listener and hideLoginLoading run there, whatever
                // thread the SDK calls back on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        log("一键登录成功回调-onTokenSuccess");
                        TokenRet tokenRet = null;
                        try {
                            // If parsing fails, tokenRet stays null and neither code branch below
                            // fires, though the loading indicator is still hidden.
                            tokenRet = GsonUtils.fromJson(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (authHelper != null) {
                            authHelper.hideLoginLoading();
                        }
                        // A success callback with code 600001 asks the host to continue through
                        // onVerifyRequired and leaves the SDK listener attached.
                        if (tokenRet != null && "600001".equals(tokenRet.getCode())) {
                            if (listener != null) {
                                listener.onVerifyRequired();
                            }
                        }

                        if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                            if (listener != null) {
                                listener.onConfirm(tokenRet.getToken());
                            }
                            // After code 600000 hands over the token, the SDK listener is cleared
                            // so later SDK callbacks no longer reach this helper.
                            authHelper.setAuthListener(null);
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String ret) {
                log("一键登录---------->onTokenFailed-->" + ret);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TokenRet tokenRet = null;
                        try {
                            tokenRet = GsonUtils.fromJson(ret, TokenRet.class);
                            // If fromJson throws or returns null, the catch skips the report and
                            // tokenRet is null below; in that case the Activity is finished.
                            EventLogReporter.getInstance().
                                    sendExceptionEvent("operate",
                                            "login_one",
                                            tokenRet.getCode(),
                                            tokenRet.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Every failure hides loading, detaches the listener and closes the SDK
                        // page before the code is examined.
                        if (authHelper != null) {
                            authHelper.hideLoginLoading();
                            authHelper.setAuthListener(null);
                            authHelper.quitLoginPage();
                        }
                        if (tokenRet != null) {
                            // Code 700000 finishes the Activity directly instead of reaching
                            // onLoginFailed; every other code is passed to the host.
                            if ("700000".equals(tokenRet.getCode())) {
                                activity.finish();
                            } else {
                                if (listener != null) {
                                    listener.onLoginFailed(tokenRet.getCode());
                                }
                            }
                        } else {
                            activity.finish();
                        }
                    }
                });
            }
        };
        // Built with the application context and the listener above, and configured with the SDK
        // info held by the application.
        authHelper = PhoneNumberAuthHelper.getInstance(ZalneNiaApplication.getInstance(), mTokenListener);
        authHelper.setAuthSDKInfo(ZalneNiaApplication.authSdkInfo);
        authHelper.checkEnvAvailable(2);

    }

    /**
     * Does nothing if initAli has not run yet.
     */
    public void quit() {
        if (null != authHelper) {
            authHelper.quitLoginPage();
        }
    }

    /**
     * Writes to the FeedBackUtil store rather than to logcat.
     */
    protected void log(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(s);
    }


    /**
     * The UI config and both overlays are applied before getLoginToken so the page opens with
     * them, and 5000 is the token request timeout in milliseconds. Each call re-runs setupLayouts,
     * which first removes the previous overlays.
     */
    public void startLogin(String authToken) {
        authHelper.userControlAuthPageCancel();
        authHelper.setAuthPageUseDayLight(false);
        authHelper.keepAuthPageLandscapeFullSreen(true);
        //设置授权页面所用主题
        setupUiConfig();
        setupLayouts();
        authHelper.getLoginToken(activity, 5000);
    }

}
