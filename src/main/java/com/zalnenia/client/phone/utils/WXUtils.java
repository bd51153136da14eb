/*
 * Wraps the WeChat Open SDK for one Context: the constructor creates and registers the IWXAPI with
 * the app id held by ZalneNiaApplication, and each public action checks that WeChat is installed,
 * builds a request and sends it, returning this for chaining. Results come back as a broadcast on
 * ACTION_WX_SHARE_RESPONSE carrying a parcelled Response under KEY_RESULT; registerReceiver must
 * be called first so WXResponseReceiver can map the result code to the listener's success, cancel
 * or fail callbacks, and unregister ends both the receiver and the app registration.
 */
package com.zalnenia.client.phone.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.listener.OnWXResponseListener;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

public class WXUtils {

    /** 微信分享请求回执action */
    public static final String ACTION_WX_SHARE_RESPONSE = "action_wx_share_response";
    /** 微信sdk请求回执数据 */
    public static final String KEY_RESULT = "result";

    /** WXAPI */
    private final IWXAPI api;
    /** 微信请求回执监听 */
    private OnWXResponseListener listener;
    /** SDK请求失败 */
    public static final String SDK_FAILED_STATE = "wechat_sdk_failed";
    /** 支付失败 */
    public static final String PAY_FAILED_STATE = "wechat_pay_failed";
    /** 支付取消 */
    public static final String PAY_CANCEL_STATE = "wechat_pay_cancel";
    /** 支付成功 */
    public static final String PAY_SUCCESS_STATE = "wechat_pay_success";

    /**
     * Default auth state that sendAuthRequest sends when the caller passes a null or empty state.
     */
    public static final String SDK_LOGIN_TEST_STATE = "wechat_sdk_login_test";
    public static final String SDK_BIND_TEST_STATE = "wechat_sdk_bind_test";
    /** 上下文 */
    private final Context context;

    private static final int THUMB_SIZE = 150;

    public WXUtils(Context context) {
        this.context = context;
        // Registration happens at construction, so each new instance registers the app id again
        // before any request is sent.
        api = WXAPIFactory.createWXAPI(context, ZalneNiaApplication.wxAppId, false);
        //将应用注册到微信
        api.registerApp(ZalneNiaApplication.wxAppId);
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * 打开小程序
     */
    public WXUtils openMiniProgram(String token){
        // Passes ZalneNiaApplication.miniProgramPath as the path; the token is appended unless that value is empty.
        return openMiniProgramWithPath(token, ZalneNiaApplication.miniProgramPath);
    }

    /**
     * 根据路径打开小程序
     */
    public WXUtils openMiniProgramWithPath(String token, String path){
        // When WeChat is missing a toast is shown and no request is sent; the method still returns
        // this so chained calls go on.
        if (showToastIfNotInstalled()) {
            return this;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ZalneNiaApplication.miniProgramId; // 填小程序原始id
        // By precedence, the token is appended only to a non-empty path; an empty path falls back
        // to ZalneNiaApplication.miniProgramPath alone. E.g. "pages/home" and "abc" give "pages/home?token=abc".
        String pages = TextUtils.isEmpty(path)?ZalneNiaApplication.miniProgramPath:path + "?token=" + token;
        req.path = pages; // 拉起小程序页面的可带参路径
        req.miniprogramType = 0;// 正式版
        // The send result is only logged; callers cannot see it.
        boolean result = api.sendReq(req);
        LogUtil.LogI("openMiniProgram", "result: " + result);
        return this;
    }

    /**
     * 根据路径和参数打开小程序
     */
    public WXUtils openMiniProgramWithParams(String token, String path, int classId, int week){
        if (showToastIfNotInstalled()) {
            return this;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ZalneNiaApplication.miniProgramId; // 填小程序原始id
        // Same precedence as openMiniProgramWithPath: an empty path gets no parameters; otherwise
        // e.g. "pages/a", "t", 3 and 7 give "pages/a?token=t&classid=3&weekid=7".
        String pages = TextUtils.isEmpty(path)?ZalneNiaApplication.miniProgramPath:path + "?token=" + token + "&classid=" + classId + "&weekid=" + week;
        req.path = pages; // 拉起小程序页面的可带参路径
        req.miniprogramType = 0;// 正式版
        boolean result = api.sendReq(req);
        LogUtil.LogI("openMiniProgram", "result: " + result);
        return this;
    }

    /**
     * 注册广播，用于微信回调接口
     */
    public WXUtils registerReceiver(){
        // 初始化微信回调广播，监听微信回调
        responseReceiver = new WXResponseReceiver();
        // Only broadcasts with ACTION_WX_SHARE_RESPONSE reach the receiver, and
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so the result must be sent
        // from within this app.
        IntentFilter filter = new IntentFilter(ACTION_WX_SHARE_RESPONSE);
        ContextCompat.registerReceiver(context, responseReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return this;
    }

    /**
     * 分享小程序
     */
    public WXUtils shareMiniProgram(String token) {
        if (showToastIfNotInstalled()) {
            return this;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = ZalneNiaApplication.miniProgramId;     // 小程序原始id
        // Unlike openMiniProgram, the token is appended even when miniProgramPath is empty.
        String pages = ZalneNiaApplication.miniProgramPath + "?token=" + token;
        miniProgramObj.path = pages; //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = context.getResources().getString(R.string.wx_share_miniprogram_title); // 小程序消息title

        Bitmap bmp =  BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        msg.thumbData = FileUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图
        // The decoded icon is recycled only after thumbData has been built from the 200 by 200
        // scaled copy.
        bmp.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        // Sent to a chat session; only shareWebpage can target the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        api.sendReq(req);
        return this;
    }

    /**
     * 分享文字
     */
    public WXUtils shareText(String text) {
        if (showToastIfNotInstalled()) {
            return this;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The text doubles as the message description.
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("text");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        boolean res = api.sendReq(req);
        Log.e("text shared: " + res, "");
        return this;
    }

    /**
     * 分享网页
     */
    public WXUtils shareWebpage(int shareScene, Context res, String webpageUrl, String title, String description) {
        if (showToastIfNotInstalled()) {
            return this;
        }
        WXWebpageObject webPageObject = new WXWebpageObject();
        webPageObject.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webPageObject);
        msg.title = title;
        msg.description = description;

        // The full-size icon is decoded from the res Context's resources and handed to
        // setThumbImage, whereas shareMiniProgram scales and encodes its thumbnail itself.
        Bitmap thumbBmp = BitmapFactory.decodeResource(res.getResources(), R.mipmap.ic_launcher);
        // 设置缩略图
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike the other share calls, this transaction id is bare current milliseconds with no
        // type prefix.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 0 selects a chat session; any other value, such as 1, posts to the timeline.
        req.scene = shareScene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        return this;
    }

    /**
     * 构建请求、交易id
     */
    private String buildTransactionId(String type) {
        // A null type gives bare milliseconds; otherwise the type is prefixed, e.g. "text" at
        // 12345 ms gives "text12345"; two calls in the same millisecond produce the same id.
        return ((type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis());
    }

    /**
     * 发送授权请求
     */
    public WXUtils sendAuthRequest(String state) {
        if (showToastIfNotInstalled()) {
            return this;
        }
        //授权
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is echoed in the auth response so callers can tell which flow started the
        // request.
        req.state = TextUtils.isEmpty(state)?SDK_LOGIN_TEST_STATE:state;//授权请求携带识别码
        api.sendReq(req);
        return this;
    }

    public void unregister() {
        // 关闭广播监听
        try {
            // If unregisterApp or unregisterReceiver throws, e.g. IllegalArgumentException for a
            // receiver that was never registered, the trace is printed and the call returns
            // normally; a failure in unregisterApp skips the receiver step.
            api.unregisterApp();
            context.unregisterReceiver(responseReceiver);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测微信是否安装，没有则弹出提醒
     */
    private boolean showToastIfNotInstalled() {
        // Returns true when the caller should stop because WeChat is not installed; the toast uses
        // the application context.
        if (!isWXInstalled()) {
            ToastUtil.showShortToast(context.getApplicationContext(),context.getResources().getString(R.string.wx_client_not_install));
            return true;
        }
        return false;
    }

    /**
     * 微信是否存在
     */
    public boolean isWXInstalled() {
        return api.isWXAppInstalled();
    }

    public void setListener(OnWXResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Created by registerReceiver and removed in unregister; it stays null until registerReceiver
     * runs.
     */
    private WXResponseReceiver responseReceiver;

    /**
     * Runs on the main thread and reads the listener field at delivery time, so setListener can
     * change the target after registration.
     */
    private class WXResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            WXUtils.Response response = intent.getParcelableExtra(KEY_RESULT);
            Log.e("type: " + response.getType(), "type: " + response.getType());
            Log.e("errCode: " + response.resultCode, "errCode: " + response.resultCode);
            if (listener!=null) {
                // ERR_OK maps to onSuccess, user cancel to onCancel, and every other code to
                // onFail with a message; with no listener the result is only logged.
                switch (response.resultCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        listener.onSuccess();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        listener.onCancel();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        listener.onFail("发送被拒绝");
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        listener.onFail("不支持错误");
                        break;
                    default:
                        listener.onFail("发送返回");
                        break;
                }
            }
        }
    }

    /**
     * 微信sdk请求回执数据
     */
    public static class Response extends BaseResp implements Parcelable {

        /**
         * Rebuilds the Response from the broadcast Intent through the Parcel constructor.
         */
        public static final Creator<WXUtils.Response> CREATOR = new Creator<WXUtils.Response>() {
            @Override
            public WXUtils.Response createFromParcel(Parcel in) {
                return new WXUtils.Response(in);
            }
            @Override
            public WXUtils.Response[] newArray(int size) {
                return new WXUtils.Response[size];
            }
        };
        /** 错误码 */
        public int resultCode;
        /** errCode对应的错误信息 */
        public String resultMessage;
        /** 请求id */
        public String transactionId;
        /** 用户的openid */
        public String userOpenId;
        /** 返回值类型 */
        private int responseType;
        /** 检查参数是否有效 */
        private boolean argsValid;

        /**
         * Copies the SDK response's code, message, transaction, openid, type and checkArgs result
         * into plain fields; the inherited BaseResp fields of this object stay at their defaults,
         * so readers must use the copied ones.
         */
        public Response(BaseResp src){
            resultCode = src.errCode;
            resultMessage = src.errStr;
            transactionId = src.transaction;
            userOpenId = src.openId;
            responseType = src.getType();
            argsValid = src.checkArgs();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean checkArgs() {
            return argsValid;
        }

        @Override
        public int getType() {
            return responseType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(resultCode);
            dest.writeString(resultMessage);
            dest.writeString(transactionId);
            dest.writeString(userOpenId);
            dest.writeInt(responseType);
            // The boolean is written as one byte, 1 or 0, and any nonzero byte reads back as true.
            dest.writeByte((byte) (argsValid?1:0));
        }

        /**
         * Reads in exactly the order writeToParcel writes: int, three strings, int, byte; changing
         * one side without the other misreads every later field.
         */
        protected Response(Parcel in) {
            resultCode = in.readInt();
            resultMessage = in.readString();
            transactionId = in.readString();
            userOpenId = in.readString();
            responseType = in.readInt();
            argsValid = in.readByte() != 0;
        }
    }

}
