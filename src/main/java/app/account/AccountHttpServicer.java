/*
 * Sends account, verification-code, registration, password-reset and OTA version and update
 * requests through HttpUtils. Every request uses one shared OkCallBack, which routes each reply by
 * its request tag to a handle method. Each handle method parses the JSON into a bean and checks
 * its code (or its level, for updates). It may save user data through PreferenceUtil, then calls
 * postResult. postResult wraps the tag and result in a JSON string and sends it to the Handler,
 * with a ResultCode as Message.what, so callers learn outcomes only through that Handler. The
 * account and password fields are shared state: the request methods set them and
 * handleLoginResponse saves them, so they must hold the credentials of the request in flight.
 */
package app.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import subject.LessonInfo;

import com.fenbetia.wifipenlib.net.http.HttpUtils;
import com.fenbetia.wifipenlib.net.http.JsonParseUtil;
import com.fenbetia.wifipenlib.net.http.OkCallBack;
import com.fenbetia.wifipenlib.net.http.PreferenceUtil;
import com.fenbetia.wifipenlib.net.model.OTABean;
import com.fenbetia.wifipenlib.net.model.PictureBookResponseBean;
import com.fenbetia.wifipenlib.net.model.PictureBoolBaseResponseBean;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.ErrorToast;
import app.media.LogUtil2;

public class AccountHttpServicer {
    /**
     * Each tag is passed to HttpUtils with its request and comes back as the id in the callback,
     * which is how onResponse picks a handler; a tag is sent to the first branch that tests it.
     */
    public static final String productListTag = "getProductList";//获取列表
    public static String versionTag = "get_VersionNumber";   //版本号接口
    public static String updateTag = "Update_VERSION";   //版本升级接口

    public static String loginTag="login_request";
    public static String login2Tag="login_request2";
    public static String checkTag="";   //验证码
    public static  String registTag="regist_account";//注册请求
    /**
     * Receives every result from postResult, which sends to it without a null check, so it must be
     * set before any request is made.
     */
    public  Handler handler;
    /**
     * Holds the credentials of the latest login, registration or reset request;
     * handleLoginResponse saves both after a successful login.
     */
    public String account;
    public String password;
    public Context context;


    public static String localFileCheckTag="localfilecheck";

    /**
     * These values become Message.what. BEFORE and AFTER bracket each request, ERROR means the
     * request itself failed, and SUCCESS and FAILURE report the server's answer.
     */
    public interface ResultCode {
        int STATE_BEFORE = 0;
        int STATE_AFTER = 1;
        int STATE_ERROR = 2;
        int STATE_SUCCESS = 3;
        int STATE_FAILURE=4;
    }




    public AccountHttpServicer(Context context, Handler handler){
        this.handler=handler;
        this.context=context;
    }




    /**
     * Shared by every request; the obj or id handed to each method is the request tag, turned into
     * a string and forwarded with the state.
     */
    public OkCallBack callback=new OkCallBack(){
        @Override
        public void onBefore(Request request, Object obj) {
            postResult(ResultCode.STATE_BEFORE, obj.toString(), null);
        }
        @Override
        public void onAfter(Object obj) {
            postResult(ResultCode.STATE_AFTER, obj.toString(), null);
        }

        @Override
        public void onError(Call call, Response response, Exception e, Object obj) {
            e.printStackTrace();
            postResult(ResultCode.STATE_ERROR, obj.toString(),null);
        }
        @Override
        public void onResponse(Object response,Object id) {
            String tag=id.toString();
            LogUtil2.D("ZcHttpServicer="+tag+":"+response.toString());
            // Both login tags share one handler. A tag that matches none of the known tags is only
            // logged and posts nothing.
            if (tag.equals(loginTag)||tag.equals(login2Tag)) {
                /*
                 * 登录
                 */
                handleLoginResponse(tag, response);
            }else if(checkTag.equals(tag)){
                /*
                 * 验证码
                 */
                handleCheckAccount(tag, response);
            }else{
                if(registTag.equals(tag)){
                    /*
                     *注册账号
                     */
                    handleRegistResponse(tag, response);
                }
                /**
                 * 获取OTA版本号
                 */
                if (versionTag.equals(tag)) {
                    handleVersionResponse(tag, response);
                }else if (updateTag.equals(tag)) {
                    /**
                     * 升级OTA
                     */
                    handleUpdateResponse(tag, response);
                }
            }
        }

        @Override
        public void onResponse(Call call, Response response,Object obj) {
        }
    };

    /**
     * 将操作结果发送给Handler
     */
    public final void postResult(int state,final String tag,final Object result){
        // With org.json, putting a null value removes the key, so a null result yields a JSON
        // holding only the tag, e.g. {"tag":"login_request"}.
        JSONObject json=new JSONObject();
        try {
            json.put("tag",tag);
            json.put("obj", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The Message carries JSON text rather than a bean, so a receiver reads the fields back
        // with extractTag and parseObjField.
        Message msg=new Message();
        msg.what=state;
        msg.obj=json.toString();
        handler.sendMessage(msg);
    }

    /**
     * 发送操作请求
     * @param phone 手机号
     */
        public void checkAccount(String phone){
        HttpUtils.checkAccount(phone, context,checkTag,callback);
    }

    public void handleCheckAccount(String tag,Object postData) {
        String json = postData.toString();
        PictureBoolBaseResponseBean responseBean = JsonParseUtil.json2Object(json, PictureBookResponseBean.class);
        // Code 0 means success; a null bean from an unparseable reply counts as failure with an
        // empty message.
        if (responseBean != null && responseBean.getCode() == 0) {
            postResult(ResultCode.STATE_SUCCESS,tag, null);
        }else{
            String msg = "";
            if (responseBean != null) {
                msg = responseBean.getMessage();
            }
            postResult(ResultCode.STATE_FAILURE,tag, msg);
        }
    }


    /**
     * If either argument is null, both credentials are read from the values handleLoginResponse
     * saved after the last successful login.
     */
    public void  login(String account, String password){
        if(account!=null&&password!=null){
            this.account=account;
            this.password=password;
        }else{
            this.account= PreferenceUtil.getString("account");
            this.password=PreferenceUtil.getString("password");
        }
        HttpUtils.login(context,loginTag,this.account,this.password,callback);
    }

    /**
     * 发送注册账户
     * @param phone 手机号
     * @param password 密码
     */
    public void registAccount(String phone,String verifyCode, String password){
        // account is replaced only when phone is given. The request is sent only when password is
        // non-null; with a null password nothing is sent and no result is posted.
        if (phone != null) {
            account = phone;
        }
        if (password != null) {
            this.password = password;
            LogUtil2.D("phoneNum=" + account);
            HttpUtils.registAccount(phone,null,verifyCode,this.password,context,registTag, callback);
        }

    }

    /**
     * 发送修改密码
     * @param phone 手机号
     * @param password 密码
     */
    public void resetPassword(String phone,String email_id,String verifyCode, String password){
        if (phone != null&&password != null) {
            account = phone;
            this.password = password;
            LogUtil2.D("phoneNum=" + account);
            // Passes registTag, so the reset reply is parsed by handleRegistResponse and posted
            // under the registration tag.
            HttpUtils.userResetPWD(phone,email_id,verifyCode,this.password,context,registTag, callback);
        }

    }
    /**
     * 请求邮箱验证码
     * @param phone 手机号
     */
    public void requestEmailCode(String phone){
        // Shares checkTag with checkAccount, so this reply is also handled by handleCheckAccount.
        HttpUtils.getEmailCode(phone, context,checkTag,callback);
    }


    public void handleVersionResponse(String tag,Object postData) {
        String json = postData.toString();
        OTABean responseBean = JsonParseUtil.json2Object(json, OTABean.class);

        String msg;
        if (responseBean != null && responseBean.getCode() == 0) {
            msg="";
            // Appending to an empty string makes the posted result text, whatever type
            // getOta_version returns.
            msg += responseBean.getData().getOta_version();
            postResult(ResultCode.STATE_SUCCESS, tag, msg);
        }else{
            msg = "";
            if (responseBean != null) {
                msg = responseBean.getMessage();
            }
            postResult(ResultCode.STATE_FAILURE, tag, msg);
        }
    }

    //解析服务器返回参数
    public String parseObjField(String result){
        String objField=null;
        try {
            JSONObject json=new JSONObject(result);
            String jsonText=json.toString();
            // The substring test looks at the whole JSON text, not just its keys. objField stays
            // null when the text is not valid JSON, when it lacks obj, or when getString throws
            // and the catch swallows it.
            if(!TextUtils.isEmpty(jsonText)&&jsonText.contains("obj")){
                objField=json.getString("obj");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  objField;
    }


    /**
     * 处理登录返回数据
     * @param res 服务器返回内容
     */
    public final void handleLoginResponse(String tag, Object res){
        String json = res.toString();
        PictureBoolBaseResponseBean responseBean = JsonParseUtil.json2Object(json, PictureBookResponseBean.class);
        // On success the user id is stored under both tmdeviceid and userId. The account and
        // password held by this instance are saved, so a later login(null, null) can reuse them.
        if (responseBean != null && responseBean.getCode() == 0) {
            PreferenceUtil.setString("tmdeviceid", responseBean.getData().getUserid());
            PreferenceUtil.setString("userId", responseBean.getData().getUserid());
            String pincode = responseBean.getData().getPcode();
            PreferenceUtil.setString("pincode", pincode);
            PreferenceUtil.setString("account", account);
            PreferenceUtil.setString("account", account);
            PreferenceUtil.setString("pincode", pincode);
            PreferenceUtil.setString("password", password);
            PreferenceUtil.setString("unickname", responseBean.getData().getUsernick());
            PreferenceUtil.setString("userimg", responseBean.getData().getUserimg());
            PreferenceUtil.setString("usex", responseBean.getData().getUsersex());
            PreferenceUtil.setString("userarea", responseBean.getData().getUserarea());
            PreferenceUtil.setString("childimg", responseBean.getData().getChildimg());
            PreferenceUtil.setString("cnickname", responseBean.getData().getChildnick());
            PreferenceUtil.setString("childsex", responseBean.getData().getChildsex());
            PreferenceUtil.setString("cbirthday", responseBean.getData().getChildbirthday());
            postResult(ResultCode.STATE_SUCCESS,tag, null);
        }else{
            // On failure userId is cleared, so no id from an earlier login stays stored.
            PreferenceUtil.setString("userId", "");
            String msg = "";
            if (responseBean != null) {
                msg = responseBean.getMessage();
            }
            postResult(ResultCode.STATE_FAILURE,tag, msg);
        }
    }

    /**
     * 处理返回信息中tag值
     * @param result
     * @return
     */
    public String extractTag(String result){
        String tag=null;
        try {
            JSONObject object=new JSONObject(result);
            // Returns null when the text is not valid JSON or has no tag key.
            tag=object.getString("tag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  tag;
    }


    //处理注册返回数据
    public final void handleRegistResponse(String tag,Object res){
        String json = res.toString();
        PictureBoolBaseResponseBean responseBean = JsonParseUtil.json2Object(json, PictureBookResponseBean.class);
        String msg="";
        // Only a non-null bean with code 0 succeeds. Otherwise the server message, or an empty one
        // when parsing failed, is posted with FAILURE.
        if (responseBean != null) {
            if(responseBean.getCode() == 0){
                postResult(ResultCode.STATE_SUCCESS,tag,null);
                return;
            }else{
                msg = responseBean.getMessage();
            }
        } else if (responseBean == null) {
            msg="";
        }else{
            msg = responseBean.getMessage();
        }
        postResult(ResultCode.STATE_FAILURE,tag,msg);
    }


    public final void handleUpdateResponse(String tag, Object obj) {
        String json = obj.toString();
        LessonInfo responseBean = JsonParseUtil.json2Object(json, LessonInfo.class);

        // Success means level 1; the time of that success is stored in milliseconds under
        // upde_time.
        if (responseBean != null && responseBean.getLevel() == 1) {
            PreferenceUtil.setLong("upde_time", System.currentTimeMillis());
            postResult(ResultCode.STATE_SUCCESS, tag, null);
        } else {
            // On failure a toast shows the bean's title, or empty text when parsing failed, before
            // FAILURE is posted with no result.
            if (responseBean != null)
                ErrorToast.showError(context, responseBean.getTitle());
            else
                ErrorToast.showError(context, "");
            postResult(ResultCode.STATE_FAILURE, tag, null);
        }
    }

    /**
     * These static helpers each delegate straight to the given instance and add no logic.
     */
    public static void forwardLogin(AccountHttpServicer servicer, String tag, Object obj) {
        servicer.handleLoginResponse(tag, obj);
    }

    public static void forwardRegist(AccountHttpServicer servicer, String tag, Object obj) {
        servicer.handleRegistResponse(tag, obj);
    }

    public static void forwardUpdate(AccountHttpServicer servicer, String tag, Object obj) {
        servicer.handleUpdateResponse(tag, obj);
    }

    public static void forwardResult(AccountHttpServicer servicer, int state, final String tag, final Object result) {
        servicer.postResult(state, tag, result);
    }

}
