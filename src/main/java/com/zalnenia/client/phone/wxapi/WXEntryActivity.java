/*
 * Receives the callbacks that the WeChat OpenSDK delivers to the app and turns them into app
 * navigation and EventBus events. onCreate and onNewIntent pass each incoming intent to the API
 * from WXUtils. That API calls back onReq for requests sent from WeChat and onResp for results of
 * requests the app sent earlier. A show-message request opens EntranceActivity, using the shared
 * extInfo as its data URI, or brings the app forward. A mini-program result also brings the app
 * forward. Any other result is treated as an auth response and posted as a WxInfoEvent of type 1.
 */
package com.zalnenia.client.phone.wxapi;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.entrance.EntranceActivity;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    /**
     * Created in onCreate before the intent is handled; onNewIntent dispatches nothing while it is
     * still null.
     */
    private WXUtils wxUtils;

    /**
     * State string of the latest SendAuth response. It keeps its previous value (null at first)
     * when a response cannot be cast, and handleAuthFailure reads it to choose the toast.
     */
    private String authState;
    /**
     * Last auth code posted by this instance. It starts empty, so the first non-empty code always
     * passes the duplicate check in onResp.
     */
    private String lastAuthCode = "";

    /**
     * Set by goToShowMessageFromWX on its first call, so a second show-message request for the
     * same intent is ignored. onNewIntent clears it so that each new intent gets one.
     */
    private boolean messageHandled = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        wxUtils = new WXUtils(WXEntryActivity.this);
        try {
            // When handleIntent reports that it did not handle the intent, the activity closes. An
            // exception thrown here is only printed and leaves the activity open.
            if (!wxUtils.getApi().handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent. Clearing messageHandled lets
        // this intent's show-message request run even if the previous one was handled.
        setIntent(intent);
        LogUtil.LogI(TAG, "---onNewIntent--");
        messageHandled = false;
        if (wxUtils != null) {
            wxUtils.getApi().handleIntent(intent, this);
        }
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.LogI(TAG, "BaseReq.getType = " + baseReq.getType());
        // Only show-message requests are acted on; every other request type is logged and the
        // activity is not finished here.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMessageFromWX(baseReq);
                break;
            default:
                break;
        }
    }

    //跳微信发出的消息
    private void goToShowMessageFromWX(BaseReq baseReq) {
        LogUtil.LogI(TAG, "---goToShowMessageFromWX--isAPPRunning = " + SysUtil.isAppRunning(this));
        LogUtil.LogI(TAG, "---goToShowMessageFromWX--hasHandled = " + messageHandled);
        // The flag is set before the null and type checks, so a request that falls back to
        // showDefaultMessage also counts as handled.
        if (messageHandled) {
            LogUtil.LogI(TAG, "--goToShowMessageFromWX--onReq already handled, ignore.");
            return;
        }
        messageHandled = true;
        if (baseReq == null) {
            LogUtil.LogI(TAG, "---goToShowMessageFromWX--req == null---");
            // finish() only schedules the close, so showDefaultMessage can still start an activity
            // from this context afterwards; every fallback path uses this order.
            finish();
            showDefaultMessage();
            return;
        }
        if (baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req messageReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = messageReq.message;
            if (wxMsg == null) {
                LogUtil.LogI(TAG, "---goToShowMessageFromWX--messageReq.message== null---");
                finish();
                showDefaultMessage();
                return;
            }
            if (wxMsg.mediaObject == null) {
                LogUtil.LogI(TAG, "---goToShowMessageFromWX--messageReq.message.mediaObject== null---");
                finish();
                showDefaultMessage();
                return;
            }
            // Only app-extend payloads drive navigation. A non-empty extInfo is parsed into the
            // data URI of the EntranceActivity intent, while an empty one opens EntranceActivity
            // with no data.
            if (wxMsg.mediaObject instanceof WXAppExtendObject) {
                WXAppExtendObject ob = (WXAppExtendObject) wxMsg.mediaObject;
                // The assembled text is only written to the log; it is not shown to the user.
                StringBuilder msg = new StringBuilder();
                msg.append("description: ");
                msg.append(wxMsg.description);
                msg.append("\n");
                msg.append("extInfo: ");
                msg.append(ob.extInfo);
                msg.append("\n");
                msg.append("filePath: ");
                msg.append(ob.filePath);
                LogUtil.LogI(TAG, "---goToShowMessageFromWX--wxMsg.title: " + wxMsg.title);
                LogUtil.LogI(TAG, "---goToShowMessageFromWX--msg.toString(): " + msg.toString());
                finish();
                Intent intent = new Intent(this, EntranceActivity.class);
                if (!TextUtils.isEmpty(ob.extInfo)) {
                    intent.setData(Uri.parse(ob.extInfo));
                }
                startActivity(intent);
                return;
            }
            LogUtil.LogI(TAG, "---goToShowMessageFromWX--not--instanceof WXAppExtendObject---");
            finish();
            showDefaultMessage();
            return;
        }
        LogUtil.LogI(TAG, "---goToShowMessageFromWX--not--instanceof ShowMessageFromWX.Req---");
        finish();
        showDefaultMessage();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
        LogUtil.LogI(TAG, "baseresp.getType = " + baseResp.getType());
        // On a mini-program result, the app is launched by package name when it is not running.
        // Otherwise its current top activity is brought forward with SINGLE_TOP so an existing
        // instance is reused.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {   //微信小程序回调
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            finish();
            LogUtil.LogI(TAG, "isAPPRunning = " + SysUtil.isAppRunning(this));
            if (!SysUtil.isAppRunning(this)) {
                SysUtil.startAppByPkg(this, getPackageName());
            } else {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                String topActivity = SysUtil.getTopActivity(this);
                // The component is set only when a top activity name is known, and it always names
                // this app's own package.
                if (!TextUtils.isEmpty(topActivity)) {
                    intent.setComponent(new ComponentName(getPackageName(), topActivity));
                }
                startActivity(intent);
            }
        } else {

            // Holds a string resource id, and every switch branch assigns one. A repeated code
            // finishes and returns early, before the result log and the errCode log.
            int result = 0;
            // The cast throws for responses that are not SendAuth.Resp. The exception is printed
            // and authState keeps its earlier value.
            try {
                authState = ((SendAuth.Resp) baseResp).state;
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.LogI(TAG, "baseresp.state = " + authState);
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = R.string.errcode_success;
                    String code = null;
                    // Same cast as above: for a non-auth response the code stays null.
                    try {
                        code = ((SendAuth.Resp) baseResp).code;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // the auth code itself is a credential, only its presence is logged
                    LogUtil.LogI(TAG, "baseresp.code received = " + !TextUtils.isEmpty(code));
                    if (!TextUtils.isEmpty(code)) {
                        // Example: the first response carrying code X posts a WxInfoEvent and
                        // stores X. A second delivery of X to the same instance, for instance
                        // through onNewIntent, posts nothing.
                        if (lastAuthCode.equals(code)) {
                            finish();
                            return;
                        }
                        lastAuthCode = code;
                        // Listeners receive type 1 with the state and the code. The two state
                        // values checked below also send an analytics event through
                        // UmengEventUtil.
                        EventBus.getDefault().post(new WxInfoEvent(1, authState, code));
                        if (TextUtils.equals(authState, "wechat_sdk_login_test")) {
                            UmengEventUtil.onEvent(WXEntryActivity.this, "U10_WeChat_confirm");
                        } else if (TextUtils.equals(authState, "wechat_sdk_bind_test")) {
                            UmengEventUtil.onEvent(WXEntryActivity.this, "U11_bind_WeChat_success");
                        }
                    } else if (baseResp instanceof SendAuth.Resp) {
                        handleAuthFailure();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = R.string.errcode_cancel;
                    handleAuthFailure();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = R.string.errcode_deny;
                    handleAuthFailure();
                    break;
                // This numeric code gets the errcode_unsupported text; any code not listed falls
                // through to errcode_unknown.
                case -5:
                    result = R.string.errcode_unsupported;
                    handleAuthFailure();
                    break;
                default:
                    result = R.string.errcode_unknown;
                    handleAuthFailure();
                    break;
            }
            LogUtil.LogI(TAG, "resp.errCode.result: " + getString(result));
            finish();
        }

        // Reached by the mini-program branch and by every auth path except the duplicate-code
        // return.
        LogUtil.LogI(TAG, "resp.errCode: " + baseResp.errCode);
    }

    /**
     * Posts a failure WxInfoEvent of type 1 with a null code whatever the state is. The toast and
     * the bind-failure analytics event depend on authState, so any other state shows no toast.
     */
    private void handleAuthFailure() {
        EventBus.getDefault().post(new WxInfoEvent(1, "wechat_sdk_failed", null));
        if (TextUtils.equals(authState, "wechat_sdk_login_test")) {
            ToastUtil.showLongToast(this, getString(R.string.wx_login_result_failed));
        } else if (TextUtils.equals(authState, "wechat_sdk_bind_test")) {
            ToastUtil.showLongToast(this, getString(R.string.wx_bind_result_failed));
            UmengEventUtil.onEvent(WXEntryActivity.this, "U11_bind_WeChat_fail");
        }
    }

    /**
     * Casts mediaObject to WXAppExtendObject without a check, so req.message and its mediaObject
     * must be non-null and of that type. Unlike goToShowMessageFromWX, it ignores extInfo for
     * navigation and only brings the app forward.
     */
    private void handleShowMessageReq(ShowMessageFromWX.Req req) {
        WXMediaMessage wxMsg = req.message;
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
        StringBuilder msg = new StringBuilder(); // 组织一个待显示的消息内容
        msg.append("description: ");
        msg.append(wxMsg.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(obj.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(obj.filePath);
        LogUtil.LogI(TAG, wxMsg.title);
        LogUtil.LogI(TAG, msg.toString());
        finish();
        LogUtil.LogI(TAG, "isAPPRunning = " + SysUtil.isAppRunning(this));
        if (!SysUtil.isAppRunning(this)) {
            SysUtil.startAppByPkg(this, getPackageName());
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            String topActivity = SysUtil.getTopActivity(this);
            if (!TextUtils.isEmpty(topActivity)) {
                intent.setComponent(new ComponentName(getPackageName(), topActivity));
            }
            startActivity(intent);
        }
    }

    /**
     * Shared fallback. When the app is not running, SysUtil launches it by package name; otherwise
     * this package's current top activity is brought forward with SINGLE_TOP.
     */
    private void showDefaultMessage() {
        if (!SysUtil.isAppRunning(this)) {
            LogUtil.LogI(TAG, "--showMessageFromWxDefault--startAppByPkg---");
            SysUtil.startAppByPkg(this, getPackageName());
        } else {
            LogUtil.LogI(TAG, "--showMessageFromWxDefault--startTopActivity---");
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            String topActivity = SysUtil.getTopActivity(this);
            if (!TextUtils.isEmpty(topActivity)) {
                intent.setComponent(new ComponentName(getPackageName(), topActivity));
            }
            startActivity(intent);
        }
    }
}
