/*
 * Builds JSON request bodies for the app's cloud API and for device commands, then hands each one
 * to the OkHttpManager singleton. The request methods return nothing, so results arrive only
 * through the OkCallBack passed in. Most bodies carry the app id from WifiPenLibManager, many read
 * the logged-in user id that PreferenceUtil stores under "userId", and each URL is AppConfig's
 * baseUrl or deviceStartUrl plus a fixed path. Overloads that read the stored user id sit beside
 * ones that take it as a parameter, so the stored value must be set before the former are used.
 * Device commands are wrapped by postAsynSocketCmd into a type/id/message envelope keyed by the
 * stored "pincode", and sendDownloadFile writes a command straight to HttpSocket instead.
 */
package com.fenbetia.wifipenlib.net.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fenbetia.wifipenlib.WifiPenLibManager;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.AppConfig;
import app.media.LogUtil2;
import app.media.SignUtil;

/**
 * Has only static methods and no fields. Whatever the methods share lives in the
 * WifiPenLibManager, AppConfig and OkHttpManager instances and in PreferenceUtil, so those must be
 * ready before any request is built.
 */
public class HttpUtils {
	public static void login(Context context,String sTag,String mobile, String pass,OkCallBack callBack) {
		// The body carries the result of SignUtil.encode, not the password as typed; registAccount
		// and userResetPWD encode the same way.
		String pwd_Base64 = SignUtil.encode(pass);
		JSONObject obj = new JSONObject();
		try {
			obj.put("mobile", mobile);
			obj.put("password", pwd_Base64);


			// The app id and version are read from the manager at call time, so a change there
			// shows up in the next request without any refresh here.
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("platform", "示例平台");
			obj.put("version", WifiPenLibManager.getInstance().APPVERSION);
			// 手机型号与系统版本
			obj.put("model", android.os.Build.MODEL);
			obj.put("sys", "Android");
			obj.put("sysversion", "Android "+android.os.Build.VERSION.RELEASE);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The endpoint path is appended directly to baseUrl, so that value must supply the scheme,
		// the host and the trailing separator.
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/User/userLogin", obj, callBack);
	}
	/**
	 * 短信验证 登录
	 * */
	public static void loginSMS(Context context,String sTag,String mobile, String smscode,OkCallBack callBack){
		// Unlike login, the SMS code goes out as given, and no platform, device or version fields
		// are added. The body holds only mobile, smscode and appid.
		JSONObject obj = new JSONObject();
		try {
			obj.put("mobile", mobile);
			obj.put("smscode",smscode);
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/User/smsLogin", obj, callBack);
	}

	/**
	 * 注册
	 * */
	public static void userReg( String mobile,Context context,String sTag,  OkCallBack callBack){
		JSONObject obj = new JSONObject();
		try {
			// A null or empty mobile is left out, so the request may go out with only the app id.
			if(!TextUtils.isEmpty(mobile)){
				obj.put("mobile", mobile);
			}

			obj.put("appid", WifiPenLibManager.getInstance().APPID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/User/userReg", obj, callBack);
	}
	/**
	 * 注册
	 * */
	public static void registAccount( String mobile,String email,String smsCode ,String pwd,Context context,String sTag,  OkCallBack callBack){
		String pwd_Base64 = SignUtil.encode(pwd);
		JSONObject obj = new JSONObject();
		try {
			// Mobile and email are each optional and skipped when empty. smscode and password are
			// always put, but JSONObject.put with a null value removes the key rather than storing
			// null, so a null smsCode simply drops that field.
			if(!TextUtils.isEmpty(mobile)){
				obj.put("mobile", mobile);
			}
			obj.put("smscode", smsCode);
			obj.put("password", pwd_Base64);
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			if(!TextUtils.isEmpty(email)){
				obj.put("email", email);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/User/userRegister", obj, callBack);
	}



	/**
	 * 获取短信验证码
	 * */
	public static void checkAccount(String mobile,Context context,String sTag,  OkCallBack callBack){
		JSONObject obj = new JSONObject();
		try {
			// Unlike userReg, the mobile is put without an emptiness check. The request goes to
			// the getSmsCode endpoint.
			obj.put("mobile", mobile);
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/User/getSmsCode", obj, callBack);
	}
	/**
	 * 获取邮箱验证码
	 * */
	public static void getEmailCode(String email,Context context,String sTag,  OkCallBack callBack){
		JSONObject obj = new JSONObject();
		try {
			obj.put("email", email);
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/User/getEmailCode", obj, callBack);
	}

	/**
	 * 设备绑定
	 * */
	public static void BindDeviceByProjectID(String pcode, Context context,String sTag,  OkCallBack callBack){
		// Pure alias: every argument is forwarded to inviteBindDevice unchanged.
		inviteBindDevice(pcode,context,sTag,callBack);
	}


	/**
	 * 邀请绑定
	 * */
	public static void inviteBindDevice(String pcode, Context context, String sTag,  OkCallBack callBack ){
		// The binding is made for whichever user id is stored under "userId", not for one the
		// caller picks. If nothing is stored, the outcome depends on what PreferenceUtil returns
		// for a missing key.
		String userId = PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("pcode", pcode);
			// initialize is always the string "0" on this path; callers have no way to change it.
			obj.put("initialize", "0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil2.D("json="+obj);
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/bind", obj, callBack);
	}


	/**
	 * 重置密码
	 * */
	public static void userResetPWD( String mobile, String email,String smsCode, String pwd, Context context, String sTag,  OkCallBack callBack){
		// Same field rules as registAccount: mobile and email are optional, while the encoded
		// password and smscode are always put.
		String pwd_Base64 = SignUtil.encode(pwd);
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			if(!TextUtils.isEmpty(mobile)){
				obj.put("mobile", mobile);
			}
			obj.put("smscode", smsCode);
			obj.put("password", pwd_Base64);
			if(!TextUtils.isEmpty(email)){
				obj.put("email", email);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/User/userResetPWD", obj, callBack);

	}

	/**
	 * ExpandHttp接口 单独调用
	 * */
	public static void ExpandHttpADiByURL(String url, JSONObject obj, Context context, String sTag,  OkCallBack callBack){
		// When obj is given, appid is written into the caller's own JSONObject, so the caller sees
		// that key afterwards. A null obj is passed to postAsyn as null, with no app id.
		if(obj!=null){
			try {
				obj.put("appid", WifiPenLibManager.getInstance().APPID);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// url must be a path relative to baseUrl, for example "API/Foo/bar". A full URL would end
		// up appended after the base.
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + url, obj, callBack);
	}

	/**
	 * 获取设备信息
	 * */
	public static void GetDeviceInfoByDeviceID(String deviceId, Context context,String sTag,OkCallBack callBack){
		JSONObject obj = new JSONObject();
		try {
			// Only the device id is sent here; unlike most calls, there is no app id.
			obj.put("deviceid", deviceId);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Device/getDeviceInfo", obj, callBack);
	}


	/**
	 *获取用户绑定设备的列表
	 */
	public static void GetUserBindDeviceListByProjectID(Context context, String sTag,  OkCallBack callBack){
		 // Pure alias for getProductList.
		 getProductList(context,sTag,callBack);
	}


	/* 获取用户绑定设备列表
			 */
	public static void getProductList(Context context, String sTag,  OkCallBack callBack){
		// The list is for the stored user id, so it changes when another user logs in and the
		// preference is rewritten.
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("userid", userId);
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/getProductList", obj, callBack);
	}



	/**
	 * Fetches with the stored user id plus the device code, sending the device code under "pcode".
	 */
	public static void GetDeviceLocalContentByProjectID(Context context, String sTag, String pCode, OkCallBack callBack){
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("pcode", pCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/ResourceLocal/getLocaFilelAlbum", obj, callBack);

	}



	/*
	 * 获取当前项目、 用户的本地文件列表
	 * */
	public static void GetDeviceLocalContentListByProjectID( String pCode, Context context, String id,String sTag, OkCallBack callBack){
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			// The id parameter becomes "sortid", and usertype is fixed at "1". The body is logged
			// before sending.
			obj.put("sortid",id);
			obj.put("pcode", pCode);
			obj.put("userid", userId);
			obj.put("usertype", "1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil2.D(obj.toString());
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/ResourceLocal/getLocalFileList", obj, callBack);
	}



	/**
	 *获取用户消息记录
	 * */
	public static void GetUserBindMessageByprojectID(Context context, String sTag,  OkCallBack callBack){
		// Sends only app id and stored user id; no device code goes out, despite the method name.
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "api/user/getUserMessage", obj, callBack);
	}



	/**
	 * 删除本地文件
	 * */
	public static void deleteLocalFile(String pCode,String id, String sortId,String ctag, String sTag, Context context, OkCallBack callBack){
		// The parameters are mapped to differently named keys: id goes to "fileid" and ctag to
		// "sortname". Swapping them at a call site would silently send the wrong values.
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pCode);
			obj.put("fileid", id);
			obj.put("sortid", sortId);
			obj.put("sortname", ctag);
			obj.put("userid", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil2.D(obj.toString());
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/ResourceLocal/localDelete", obj, callBack);
	}




	/**
	 * 获取设备阅读记录
	 * */
	public static void getDeviceReadRecordByProjectID(String pCode, Context context, String sTag,  OkCallBack callBack){
		// No user id is sent, so the records are asked for by device code and app id alone.
		JSONObject obj = new JSONObject();
		try {

			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Outward/getddbrecordAll", obj, callBack);
	}

	/**
	 * 根据时间获取设备阅读记录
	 * */
	public static void getDeviceReadRecordByTime(String pCode, String startTime, String  endTime, Context context, String sTag,  OkCallBack callBack){
		JSONObject obj = new JSONObject();
		try {
			// startTime and endTime go through as strings with no parsing or range check; their
			// format is whatever the caller supplies.
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pCode);
			obj.put("starttime", startTime);
			obj.put("endtime", endTime);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Outward/getddbrecordTime", obj, callBack);
	}


	/**
	 * 开启关闭激活
	 * */
	public static void selectToy(String pCode, Context context, String sTag,  OkCallBack callBack){
		// Posts to the same switchIsActivation endpoint as switchIsActivation, but adds type "1";
		// that extra field is the only difference between the two bodies.
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("pcode", pCode);
			obj.put("type", "1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/switchIsActivation", obj, callBack);
	}



	/** 切换设备的激活
	 *
	 * @param pCode 设备码
	 */
	public static void SwitchIsActivation(String pCode,Context context, String sTag,  OkCallBack callBack) {
			// Pure alias for switchIsActivation.
			switchIsActivation(pCode,context,sTag,callBack);
	}


	/**
	 * The body has app id, stored user id and device code, logged before sending, and no type
	 * field.
	 */
	public static void switchIsActivation(String pCode, Context context, String sTag,  OkCallBack callBack){
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("pcode", pCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil2.D("json="+obj);
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/switchIsActivation", obj, callBack);
	}


	/**
	 * 注销设备
	 * */
	public static void unbindDevice(String pCode, Context context, String sTag,  OkCallBack callBack){
		// Same unBind endpoint as unbindDeviceAdmin, but never sends unbinduserid; this matches
		// unbindDeviceAdmin called with an empty unbindUserid.
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("pcode", pCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/unBind", obj, callBack);
	}





	/**
	 *删除绑定设备
	 * */
	public static void RemoveBindDeviceByProjectID(String unbindUserid, String pCode, Context context, String sTag,   OkCallBack callBack){
			// Pure alias for the stored-user unbindDeviceAdmin.
			unbindDeviceAdmin(unbindUserid,pCode,context,sTag,callBack);
	}


	/**注销设备管理员模式
	 */
	public static void unbindDeviceAdmin(String unbindUserid, String pCode, Context context, String sTag, OkCallBack callBack) {
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("pcode", pCode);
			// unbinduserid is sent only when non-empty. Without it, the body is the same as
			// unbindDevice's.
			if (!TextUtils.isEmpty(unbindUserid)) {
				obj.put("unbinduserid", unbindUserid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Bind/unBind", obj, callBack);

	}


	/**注销设备管理员模式
	 */
	public static void unbindDeviceAdmin(String userId, String unbindUserid, String pCode, Context context, String sTag, OkCallBack callBack) {
		// Same as the overload above, except the acting user id comes from the caller instead of
		// preferences.
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("pcode", pCode);
			if (!TextUtils.isEmpty(unbindUserid)) {
				obj.put("unbinduserid", unbindUserid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Bind/unBind", obj, callBack);

	}


	/** 删除绑定设备（管理模式）
	 * @param pCode 设备码
	 *
	 */
	public static void RemoveBindDeviceByProjectID( String userId, String unbindUserId,String pCode, Context cxt, String sTag,  OkCallBack callBack) {
			// Forwards to the explicit-user unbindDeviceAdmin; the argument order userId,
			// unbindUserId, pCode is kept as is.
			unbindDeviceAdmin(userId,unbindUserId,pCode,cxt,sTag,callBack);
	}





	/**
	 * 转让管理员
	 * */
	public static void TranAdminUserByProjectID( Context context, String sTag, String pCode, String acceptudserid,  OkCallBack callBack){
		// Transfers from the stored user to acceptudserid, which is sent under the key
		// "acceptuserid". type is fixed at "1".
		JSONObject obj = new JSONObject();
		String userId =PreferenceUtil.getString("userId");
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("acceptuserid", acceptudserid);
			obj.put("pcode", pCode);
			obj.put("type", "1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/transferMainUser", obj, callBack);
	}


	/**
	 * 转让管理员
	 * */
	public static void TranAdminUserByProjectID( Context context, String sTag, String pCode, String userId, String acceptudserid,  OkCallBack callBack){
		// Same body as the overload above, but the current user id is given by the caller.
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("acceptuserid", acceptudserid);
			obj.put("pcode", pCode);
			obj.put("type", "1");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/transferMainUser", obj, callBack);
	}

	/** 获取当前设备的最新版本信息
	 */
	public static void GetDeviceVersionInfoByProjectID(String pCode,
													   Context context, String sTag, OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			// The pCode argument is sent under the key "version", not "pcode", and is omitted when
			// empty. In that case only appid goes out.
			if(!TextUtils.isEmpty(pCode)){
				obj.put("version", pCode);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance()
				.postAsyn(
						context,
						sTag,
						AppConfig.getInstance().baseUrl
								+ "API/Bind/descOTA",
						obj, callBack);
	}




	/*
	 * 是否能够升级摇头机器
	 */
	public static void CheckDeviceCanOTAByProjectID(Context context,
													String sTag, OkCallBack callBack) {
		// Only app id and stored user id are sent; no device code. Which device the check covers
		// is decided from the user alone.
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance()
				.postAsyn(
						context,
						sTag,
						AppConfig.getInstance().baseUrl
								+ "API/Bind/checkOTA",
						obj, callBack);

	}


	/**
	 * 升级摇头机器
	 */
	public static void DeviceOTAByProjectID(
			Context context,String sTag,  OkCallBack callBack) {
		// Body identical to CheckDeviceCanOTAByProjectID; only the endpoint differs (updateOTA
		// instead of checkOTA).
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/updateOTA", obj, callBack);
	}


	/**
	 * 恢复设备出厂设置
	 * @param projectId 设备码
	 */
	public static void DeviceRestoreSettingsByProjectID(String projectId,
														Context context, String sTag,  OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			// projectId is sent under "pcode", the key the other device calls use for the device
			// code.
			obj.put("pcode", projectId);
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Other/rfs", obj, callBack);
	}






	/**
	 * 获取已绑定设备成员列表
	 * */
	public static void GetBindDeviceMemberList(Context context,String pCode, String userId, String sTag,  OkCallBack callBack){
		// Passes the caller's userId to the five-argument getFamilyInfo overload, so the stored
		// user id is not used on this path.
		getFamilyInfo(context,pCode,userId,sTag,callBack);
	}

	/*
	* 获取绑定设备成员的信息
	* */

	public static void getFamilyInfo(Context context,String pCode, String sTag,  OkCallBack callBack){
		// Reads the user id from preferences; the overload below takes it as a parameter and
		// builds an identical body.
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("userid", userId);
			obj.put("pcode", pCode);
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/getFamilyInfo", obj, callBack);
	}

	/*
	* 获取绑定设备成员的信息
	* */

	public static void getFamilyInfo(Context context,String pCode, String userId, String sTag,  OkCallBack callBack){
		JSONObject obj = new JSONObject();
		try {
			obj.put("userid", userId);
			obj.put("pcode", pCode);
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/Bind/getFamilyInfo", obj, callBack);
	}


	/**
	 * 完善设备成员信息
	 * */
	public static void UploadingUserInformation(String childBirthday,String childImg,String childNick,int childSex,String userArea, String userImg, String userNick, int userSex,  Context context, String sTag,  OkCallBack callBack){
		// The two sex values are put as JSON numbers while every other field is a string. Null
		// strings drop their keys, because put with null removes the mapping.
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("userid", userId);
			obj.put("childbirthday", childBirthday);
			obj.put("childimg", childImg);
			obj.put("childnick", childNick);
			obj.put("childsex",childSex);
			obj.put("userarea", userArea);
			obj.put("userimg", userImg);
			obj.put("usernick", userNick);
			obj.put("usersex", userSex);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context,sTag,AppConfig.getInstance().baseUrl + "API/User/editChild", obj, callBack);
	}



	/********************************************************************************
	 ***************开发Socket 云端相关接口*********************************************
	 ********************************************************************************/
	public static void postAsynSocketCmd(Context context,String cmd, JSONObject cmdJSONObject,String sTag,  OkCallBack callBack) {
		// Wraps a device command in an envelope. For example, cmd "device/play/play" with data d
		// becomes {"type":"device","id":<stored
		// pincode>,"message":{"cmd":"device/play/play","data":d}}. The result is posted via
		// postAsyntransmitMessage to deviceStartUrl, not baseUrl.
		JSONObject obj = new JSONObject();
		JSONObject message =new JSONObject();
		String pincode = PreferenceUtil.getString("pincode");
		try {
			obj.put("type","device");
			obj.put("id", pincode);
			message.put("cmd", cmd);
			// A null cmdJSONObject is dropped by put, leaving message holding only cmd.
			message.put("data", cmdJSONObject);
			obj.put("message", message);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyntransmitMessage(context, sTag, AppConfig.getInstance().deviceStartUrl + "socket/transmit/message", obj, callBack);
	}

	/**
	 * Unlike the overload above, type is "app" and cmdJSONObject becomes the whole message with no
	 * cmd/data wrapper, so the caller must build that structure itself.
	 */
	public static void postAsynSocketCmd(Context context, JSONObject cmdJSONObject,String sTag,  OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		String pincode = PreferenceUtil.getString("pincode");
		try {
			obj.put("type","app");
			obj.put("id", pincode);
			obj.put("message", cmdJSONObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyntransmitMessage(context, sTag, AppConfig.getInstance().deviceStartUrl + "socket/transmit/message", obj, callBack);
	}


	/**
	 * Uploads a voice file as multipart through postAsynMsg; the envelope's id is the stored user
	 * id rather than the pincode. The id parameter is sent as "cmd_type".
	 */
	private static void sendVoiceMessage(String file,String time, String id,  String typeName, Context context,String sTag,  OkCallBack callBack) {
		String userId =PreferenceUtil.getString("userId");
		File imgfile=new File(file);
		JSONObject obj = new JSONObject();
		try {
			obj.put("type", "app");
			obj.put("id", userId);
			obj.put("file_type", typeName);
			obj.put("file_time", time);
			obj.put("cmd_type", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil2.D(obj.toString());
		OkHttpManager.getInstance().postAsynMsg(context, sTag, AppConfig.getInstance().baseUrl + "API/Chat/upload_voice", imgfile, obj, callBack);
	}

	/**
	 * Unlike the private file upload above, the voice content is sent inline as msg_content. It
	 * goes to deviceStartUrl's socket/message/push, not to a baseUrl endpoint.
	 */
	public static void sendVoiceMessage(Context context,  String voiceData, String duration,String sTag,  OkCallBack callBack) {
		String userId =PreferenceUtil.getString("userId");

		JSONObject obj = new JSONObject();
		try {
			obj.put("type", "app");
			obj.put("id", userId);
			obj.put("msg_type", "voice");
			obj.put("msg_content", voiceData);
			obj.put("msg_duration", duration);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyntransmitMessage(context, sTag, AppConfig.getInstance().deviceStartUrl + "socket/message/push", obj, callBack);
	}
	/**
	 * 发送文本消息
	 */
	private static void sendText(String pCode, Context context, String message, String time, String id, String sTag, OkCallBack callBack) {
		// The id parameter is sent under "isresend", and the user id under "user_id" rather than
		// "userid".
		String userId =PreferenceUtil.getString("userId");

		JSONObject obj = new JSONObject();
		try {
			obj.put("pcode", pCode);
			obj.put("user_id", userId);
			obj.put("text", message);
			obj.put("time", time);
			obj.put("isresend", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Chat/send_text", obj, callBack);
	}

	/**
	 * 保存语音消息
	 */
	public static void saveVoiceMessage( File file, String filename, Context context, String tag,
										OkCallBack callBack) {
		// Builds no URL or body; the file and filename go straight to the file variant of
		// OkHttpManager.getAsyn.
		OkHttpManager.getInstance().getAsyn(context, tag, file, filename, callBack);
	}


	/**
	 * 获取设备是否在线
	 * */
	public static void deviceONline(String deviceId,Context context, String sTag,  OkCallBack callBack) {
		// A null or empty deviceId sends nothing, and callBack is never invoked, so a caller
		// waiting on it gets no answer.
		if (!TextUtils.isEmpty(deviceId)) {
			OkHttpManager.getInstance().getAsyn(context, sTag, AppConfig.getInstance().deviceStartUrl
					+ "socket/online/device?device_id=" + deviceId, callBack);
		}
	}


	/**
	 * Forwards to OkHttpManager.cancelTag; pass the same sTag string that was given to the request
	 * methods.
	 */
	public static void cancelTag(String sTag) {
		OkHttpManager.getInstance().cancelTag(sTag);
	}


	/******TCP******/
	/* 打包发送给设备下载文件的命令	 */
	private static JSONObject DownloadJSON(String cmd,int superior_id ,String  file_resource, String file_id_list ,String  file_image ){
		// The object is created before any put that could throw, so the return value is never
		// null. Negative superior_id and empty strings are left out of data. For example, (cmd,
		// -1, "", "3,4", "") gives {"cmd":cmd,"data":{"file_id_list":"3,4"}}.
		JSONObject cmdJSONObject=null;
		try {
			cmdJSONObject = new JSONObject();
			cmdJSONObject.put("cmd",cmd);
			JSONObject  data=new JSONObject();
			if(superior_id>=0)
				data.put("superior_id", superior_id);
			if( !TextUtils.isEmpty(file_resource)){
				data.put("file_resource", file_resource);
			}
			if( !TextUtils.isEmpty(file_id_list)){
				data.put("file_id_list", file_id_list);
			}
			if( !TextUtils.isEmpty(file_image)){
				data.put("file_image", file_image);
			}
			cmdJSONObject.put("data",data);

			Log.d("HttpTag", "cmdJSONObject:" + cmdJSONObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return cmdJSONObject;
	}

	/* 打包发送给设备播放请求的命令
	 	
	  */
	private static JSONObject notifyJSON(String cmd,int superior_id ,String  file_resource,int file_id,String play_type,String file_name,String file_url , int file_type,String download_dir, String download_type,String  file_image){
		// Optional fields follow the same rule as DownloadJSON: negative ints and empty strings
		// are omitted. cmd must be non-null because cmd.equals is called on it.
		JSONObject cmdJSONObject=null;
		try {
			cmdJSONObject = new JSONObject();
			cmdJSONObject.put("cmd",cmd);
			JSONObject  data=new JSONObject();
			if(superior_id>=0)
				data.put("superior_id", superior_id);
			if( !TextUtils.isEmpty(file_resource)){
				data.put("file_resource", file_resource);
			}
			if(file_id>=0)
				data.put("file_id", file_id);
			if( !TextUtils.isEmpty(file_image)){
				data.put("file_image", file_image);
			}
			// For "app/play/play", play_type defaults to "ordinary". A non-empty play_type below
			// overwrites it, since put replaces an existing key.
			if(cmd.equals("app/play/play"))
			{
				data.put("play_type", "ordinary");
			}
			if(!TextUtils.isEmpty(play_type)){
				data.put("play_type", play_type);
			}

			if(!TextUtils.isEmpty(file_name)){
				data.put("file_name", file_name);
			}
			if(!TextUtils.isEmpty(file_url)){
				data.put("file_url", file_url);
			}
			if(file_type>=0){
				data.put("file_type", file_type);
			}
			if(!TextUtils.isEmpty(download_dir)){
				data.put("download_dir", download_dir);
			}
			if(!TextUtils.isEmpty(download_type)){
				data.put("download_type", download_type);
			}

			cmdJSONObject.put("data",data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return cmdJSONObject;
	}



	/** 发送TCP数据（下载文件）
	 * @param cmd 指令
	 *	@param file_id_list 需要下载的文件id列表
	 * @param file_image   封面图片
	 */
	public static void sendDownloadFile(String cmd,int superior_id ,String file_resource ,  String file_id_list , String file_image ) throws IOException {
		// Sends over HttpSocket rather than HTTP, with cmd also passed alongside the payload. An
		// IOException from the write reaches the caller, and no callback is involved.
		JSONObject cmdJSONObject=DownloadJSON(cmd, superior_id, file_resource, file_id_list, file_image);
		HttpSocket.socketWrite(cmdJSONObject.toString(),cmd);
	}



	/** 取路径中最后一个"/"之后的文件名，没有"/"时返回null */
	public static String getFileName(String path) {
		// Returns the text after the last "/": "/a/b.mp3" gives "b.mp3", "/a/" gives "", and
		// "b.mp3" with no slash gives null. A null path throws NullPointerException.
		int start = path.lastIndexOf("/");
		int end = path.length();
		if (start != -1 && end != -1) {
			return path.substring(start + 1, end);
		}
		return null;
	}

	private static String splitVideoName(String videoURL) {
		// Unlike getFileName, a null URL or one with no "/" gives "" rather than null; "/x/v.mp4"
		// gives "v.mp4".
		if (videoURL == null) {
			return "";
		}
		int start = videoURL.lastIndexOf("/");
		if (start != -1) {
			return videoURL.substring(start + 1, videoURL.length());
		} else {
			return "";
		}
	}

	public static void getSearchData(String  key,Context context,String sTag,OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			// user_id is always an empty string here; the stored user id is not read.
			obj.put("user_id", "");
			obj.put("keyword",key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag,AppConfig.getInstance().baseUrl + "API/Resource/search" , obj, callBack);
	}

	/**
	 * Uses the stored user id, while the overload below takes userid from the caller; the bodies
	 * are otherwise the same.
	 */
	public static void getListenClockList(String pcode,Context context, String sTag, OkCallBack callBack) {
			String userId =PreferenceUtil.getString("userId");
			JSONObject obj = new JSONObject();
			try {
				obj.put("appid", WifiPenLibManager.getInstance().APPID);
				obj.put("pcode", pcode);
				obj.put("userid",userId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Clock/getListenClockList", obj, callBack);
	}

	public static void getListenClockList(String pcode,String userid,Context context, String sTag, OkCallBack callBack) {
			JSONObject obj = new JSONObject();
			try {
				obj.put("appid", WifiPenLibManager.getInstance().APPID);
				obj.put("pcode", pcode);
				obj.put("userid",userid);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Clock/getListenClockList", obj, callBack);
	}

	/**
	 * The clock is identified by pcode plus c_id, and no user id is sent.
	 */
	public static void  deleteListenClock(String pcode,String c_id,Context context, String sTag, OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pcode);
			obj.put("c_id",c_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Clock/deleteListenClock", obj, callBack);
	}
	public static void getListenClock(String pcode,String c_id,Context context, String sTag, OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pcode);
			obj.put("c_id",c_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Clock/getListenClock", obj, callBack);
	}
	/**
	 * c_hour and c_hour_end must contain ":". For "07:30", lastIndexOf gives 2, so clock_hour is
	 * "07" and clock_min is "30". Without a colon, substring(0,-1) throws
	 * StringIndexOutOfBoundsException, which the JSONException catch does not handle.
	 */
	public static void addListenClock(String pcode,String uid,String m_id,String name,String c_hour,String c_hour_end
                                                  ,String times,String data,Context context, String sTag, OkCallBack callBack) {
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pcode);
			obj.put("user_id", userId);
			// The parameter names and body keys do not match one to one: m_id goes to "music_id",
			// name to "clock_name", data to "weekday_int", and the stored user id to "user_id".
			// The uid parameter is sent separately as "uid".
			obj.put("music_id",m_id);
			obj.put("clock_name",name);
			obj.put("clock_hour",c_hour.substring(0,c_hour.lastIndexOf(":")));
			obj.put("clock_min",c_hour.substring(c_hour.lastIndexOf(":")+1));
			obj.put("clock_hour_end",c_hour_end.substring(0,c_hour_end.lastIndexOf(":")));
			obj.put("clock_min_end",c_hour_end.substring(c_hour_end.lastIndexOf(":")+1));
			obj.put("times",times);
			obj.put("weekday_int",data);
			obj.put("uid",uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.d("addListenClock",obj.toString());
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Clock/addListenClock", obj, callBack);
	}

	/**
	 * Same as the overload above, but the "user_id" value comes from the caller instead of
	 * preferences.
	 */
	public static void addListenClock(String pcode,String user_id,String uid,String m_id,String name,String c_hour,String c_hour_end
                                                  ,String times,String data,Context context, String sTag, OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pcode);
			obj.put("user_id", user_id);
			obj.put("music_id",m_id);
			obj.put("clock_name",name);
			obj.put("clock_hour",c_hour.substring(0,c_hour.lastIndexOf(":")));
			obj.put("clock_min",c_hour.substring(c_hour.lastIndexOf(":")+1));
			obj.put("clock_hour_end",c_hour_end.substring(0,c_hour_end.lastIndexOf(":")));
			obj.put("clock_min_end",c_hour_end.substring(c_hour_end.lastIndexOf(":")+1));
			obj.put("times",times);
			obj.put("weekday_int",data);
			obj.put("uid",uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.d("addListenClock",obj.toString());
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Clock/addListenClock", obj, callBack);
	}

	/**
	 * Same body and time-splitting rule as addListenClock, plus c_id to pick the clock being
	 * edited.
	 */
	public static void editListenClock(String pcode,String uid,String m_id,String name,String c_hour,String c_hour_end
			,String times,String data,String c_id,Context context, String sTag, OkCallBack callBack) {
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pcode);
			obj.put("user_id", userId);
			obj.put("music_id",m_id);
			obj.put("clock_name",name);
			obj.put("clock_hour",c_hour.substring(0,c_hour.lastIndexOf(":")));
			obj.put("clock_min",c_hour.substring(c_hour.lastIndexOf(":")+1));
			obj.put("clock_hour_end",c_hour_end.substring(0,c_hour_end.lastIndexOf(":")));
			obj.put("clock_min_end",c_hour_end.substring(c_hour_end.lastIndexOf(":")+1));
			obj.put("times",times);
			obj.put("weekday_int",data);
			obj.put("c_id",c_id);
			obj.put("uid",uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Clock/editListenClock", obj, callBack);
	}

	/**
	 * Explicit-user form of editListenClock; c_hour and c_hour_end need a ":" here too.
	 */
	public static void editListenClock(String pcode,String user_id,String uid,String m_id,String name,String c_hour,String c_hour_end
			,String times,String data,String c_id,Context context, String sTag, OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pcode);
			obj.put("user_id", user_id);
			obj.put("music_id",m_id);
			obj.put("clock_name",name);
			obj.put("clock_hour",c_hour.substring(0,c_hour.lastIndexOf(":")));
			obj.put("clock_min",c_hour.substring(c_hour.lastIndexOf(":")+1));
			obj.put("clock_hour_end",c_hour_end.substring(0,c_hour_end.lastIndexOf(":")));
			obj.put("clock_min_end",c_hour_end.substring(c_hour_end.lastIndexOf(":")+1));
			obj.put("times",times);
			obj.put("weekday_int",data);
			obj.put("c_id",c_id);
			obj.put("uid",uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Clock/editListenClock", obj, callBack);
	}

	public static void getListenResourceList(String pcode,String clockid,Context context, String sTag, OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			// The app id goes under "app_id" here, and the clock id under "clock_id", unlike the
			// Clock endpoints, which use "appid" and "c_id".
			obj.put("app_id", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pcode);
			obj.put("clock_id",clockid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Outward/getListenResourceList", obj, callBack);
	}

	public static void getListenResource(String pcode,String clockid,String id,Context context, String sTag, OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			// Same key names as getListenResourceList, plus "id" to pick one resource within the
			// clock.
			obj.put("app_id", WifiPenLibManager.getInstance().APPID);
			obj.put("pcode", pcode);
			obj.put("clock_id",clockid);
			obj.put("id",id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl + "API/Outward/getListenResource", obj, callBack);
	}

	public static void searchHot(  Context context,String sTag,OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			// As in getSearchData, user_id is sent empty and the stored id is not read.
			obj.put("user_id", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag,AppConfig.getInstance().baseUrl + "API/Resource/hot_words" , obj, callBack);
	}

	/**
	 * 刷选
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 */
	public static void zcgetRecords(String productcode,Context context, String sTag, String startTime, String endTime,
									String sort_id, OkCallBack callBack) {
		JSONObject obj = new JSONObject();
		try {
			// These keys use underscores (product_code, start_date, end_date, sort_id), unlike the
			// pcode and starttime style used for read records above.
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("product_code", productcode);
			obj.put("start_date",startTime);
			obj.put("end_date",endTime);
			obj.put("sort_id",sort_id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkHttpManager.getInstance().postAsyn(context, sTag, AppConfig.getInstance().baseUrl
				+ "API/Resource/getRecords", obj, callBack);
	}

	public static void hxgUploadvoice(String filePath, Context context, String sTag, OkCallBack callBack) {
		// The multipart file name is the part after the last "/", so "/sdcard/rec/a.mp3" uploads
		// as "a.mp3". A path with no "/" gives an empty name.
		final String filename = splitVideoName(filePath);
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("appid", WifiPenLibManager.getInstance().APPID);
			obj.put("user_id", userId);
			// file_type is always "mp3", whatever the real file's extension.
			obj.put("file_type", "mp3");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil2.D(obj.toString());
		File file = new File(filePath);
		// The file goes under the form field "voice", with the JSON fields alongside it. No
		// existence check is made before the upload.
		OkHttpManager.getInstance().postAsynPicFile(context, sTag,
				"voice", file, filename,
				AppConfig.getInstance().baseUrl
						+ "API/HXG/upload_ring", obj,
				callBack);

	}
	/**
	 * The string arguments map to device keys: snumber to superior_id, unumber to file_resource,
	 * number to file_id, geshi to file_link, and type to download_type. header is used as the
	 * request tag for cancelTag.
	 */
	public static void downloadFile(String  snumber,String unumber,String number,String title,String geshi,String  type,String header,Context context, OkCallBack callBack){
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {

			obj.put("superior_id", snumber);
			obj.put("file_resource", unumber);
			obj.put("file_id", number);
			obj.put("file_title", title);
			obj.put("file_link", geshi);
			obj.put("download_type",type);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Goes through the "device" envelope of postAsynSocketCmd, addressed by the stored
		// pincode, with cmd "device/download/files".
		HttpUtils.postAsynSocketCmd(context, "device/download/files", obj, header, callBack);
	}

	/**
	 * Same field mapping as downloadFile, except type becomes "play_type" and the command is
	 * "device/play/play".
	 */
	public static void songDemand(String snumber,String unumber,String number,String title,String geshi,String type,String header,Context context, OkCallBack callBack){
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {

			obj.put("superior_id", snumber);
			obj.put("file_resource", unumber);
			obj.put("file_id", number);
			obj.put("file_title", title);
			obj.put("file_link", geshi);
			obj.put("play_type",type);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		HttpUtils.postAsynSocketCmd(context, "device/play/play", obj, header, callBack);
	}

	public static void getCMDRecord(String vid,String gid, String sTag, OkCallBack callBack) {
		// Unlike the rest, the URL is built from videoIpAddress over plain http on port 9601, and
		// vid and gid are posted as form data with no Context.
		OkHttpManager.getInstance().postformData(sTag, "http://"+AppConfig.getInstance().videoIpAddress+":9601/info/command/record", vid,gid, callBack);
	}

	/**
	 * Same upload pattern as hxgUploadvoice, but no app id is sent and the target is
	 * DIY/upload_voice.
	 */
	public static void shareCirCleUploadvoice(String filePath, Context context, String sTag, OkCallBack callBack) {
		final String filename = splitVideoName(filePath);
		String userId =PreferenceUtil.getString("userId");
		JSONObject obj = new JSONObject();
		try {
			obj.put("user_id", userId);
			obj.put("file_type", "mp3");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil2.D(obj.toString());
		File file = new File(filePath);
		// Logs only whether the file exists; the upload below is attempted either way.
		Log.d("HttpTag",file.exists()?"true":"false");
		OkHttpManager.getInstance().postAsynPicFile(context, sTag,
				"voice", file, filename,
				AppConfig.getInstance().baseUrl
						+ "API/DIY/upload_voice", obj,
				callBack);
	}
}
