/*
 * Holds string keys and numeric or text codes as named literals, so callers look up or compare by
 * a shared name instead of repeating the text. No member has behavior; every value is a literal,
 * and because string matching is case-sensitive, any lookup must use the exact text. Most members
 * are static final, so their values are copied into callers at compile time. The non-final ones
 * are read at run time and can be reassigned.
 */
package com.fenbetia.wifipenlib.net.constants;

/**
 * 所有常量类
 */
public class Constant {
	/**
	 * 取决与后台响应结构
	 */
	//当前音量
	public static final String volume = "volume";
	public static final String HOUR = "hour";
	public static final String MIN = "min";
	public static final String ONOFF = "onoff";// 开关
	/**
	 * The text is "ModuleName" with capitals, so a lookup using "modulename" would not match this
	 * key.
	 */
	public static final String MODULENAME = "ModuleName";// 模块姓名
	public static final String SORTID = "sortid";// 模块id
	public static final String zcfile_resource = "file_resource";// 文件资源
	public static final String zcPlay_type = "play_type";// 播放类型
	public static final String file_status = "file_status";// 播放状态
	public static final String file_link = "file_link";// 文件链接
	public static final String file_image = "file_image";// 文件图片
	public static final String file_title = "file_title";// 文件标题
	public static final String file_id = "file_id";// 文件id
	public static final String superior_id = "superior_id";// 交互文件
	/**
	 * download_status holds different text from file_status, so a download state and a play state
	 * are kept under separate keys.
	 */
	public static final String download_status = "download_status";// 下载状态
	public static final String file_id_list = "file_id_list";// 交互文件项
	public static final String download_file_resource = "download_file_resource";// 文件资源
	public static final String download_file_name = "download_file_name";// 文件标题/名称
	public static final String download_file_id = "download_file_id";// 文件id

	/**
	 * Status codes here come in two types. Strings such as "0" and "10003" must be compared with
	 * equals, while 3012 and 3002 below are ints compared with ==; a string "3012" would not equal
	 * the int constant.
	 */
	public static final String CODE_REQUEST = "0"; // 请求状态代码
	public static final int CODE_3012 = 3012; // 已经被绑定
	public static final int HAS_BEEN_BOUND = 3002;
	public static final String CODE_NO_SEARCH = "10090";//未搜索到故事机
	public static final String CODE_ACCOUNT_EXIT = "10002";
	/**
	 * Holds "10006", the same five-digit form as the codes around it.
	 */
	public static final String CODE_1006 = "10006"; // 已经被绑定，但是还可以再次绑定
	/**
	 * Shares the text "success" with CODE_REQUEST_SUCC, so an equals check against either constant
	 * matches the same response.
	 */
	public static final String CODE_ACCOUNT_UNEXIT = "success"; // 账户不存在
	public static final String CODE_REQUEST_FAILURE = "10003"; // 请求失败的CODE
	public static final String CODE_REQUEST_SUCC = "success"; // 请求成功的CODE
	/**
	 * Lowercase "ok" is distinct from "success", so a check against one does not accept the other.
	 */
	public static final String CODE_OK = "ok";
	/**
	 * Kept as the string "0305", because parsing it to an int would give 305 and drop the leading
	 * zero the comparison needs.
	 */
	public static final String CODE_RESET_PASSWORD_CODE_ERROR = "0305";
	public static final String BLUE_OFF="blue_off";
	/**
	 * Holds display text rather than a key, so a match depends on the exact characters, with no
	 * trimming or translation done here.
	 */
	public static final String MOREMORE="更多";
	/**
	 * bean
	 */

	public static final String NAME="name";
	public static final String TITLE="title";
	/**
	 * The key text is "adurl", not "url", and that text is what any lookup uses.
	 */
	public static final String URL="adurl";
	public static final String ID="id";
	public static final String YOUXUAN="youxuan";
	public static final String ISNOTIFICATION="isnotification";
	public static final String REGIST="regist";
	/**
	 * Not final, so assigning a new value at run time changes the key every later read sees; final
	 * constants, by contrast, are inlined into callers.
	 */
	public static String ISPLAYSOUND="isplaysound";
	public static final String MIBUTIRTOY="MIBUTIRTOY";

	/**声音大小**/
	public static String ZOOM="zoom";
	public static final String SSID_AND_PASSWORD = "ssid_and_password"; // 网络名称和密码
	public static final String PASSWORD = "password";// 网络密码
	public static final String UPDE_TIME = "upde_time"; //上次更新app的时间
	public static final String LINE_MUSIC_START = "line_music_start"; //播放线上音乐
	public static final String LINE_MUSIC_FINISH = "line_music_finish"; //线上音频播放结束
	public static final String LINE_MUSIC_ERROE = "line_music_error"; //线上音频播放失败
	/** broadcast */
	public static final String NETWORK_CONNECTED = "network_connected";
	public static final String SIMPLECONFIG_SUCCESS = "simpleconfig_success";
	public static final String FINISH_APP = "finish_karrobot_app";
	public static final String BLE = "ble";
	public static final String SHARED_PHONE_NUM = "phone_num";
	public static final String TYPE = "type"; // 分享的时候6G提供的分享的方式
	public static final String BAIDU_INFO = "baidu_info"; // 百度的key
	public static final String BANNER_INFO = "banner_info"; // 是否是Banner显示内容
	/** 语音匹配内容 */
	public static final String CBIRTHDAY = "cbirthday";
	public static final String CNICKNAME = "cnickname"; // 昵称
	public static final String UNICKNAME = "unickname";
	public static final String QRHINT = "qrhint"; // 自动提醒
	public static final String MOREN = "默认"; // 默认
	public static final String ZCK = "";
	public static final String ZCV = "";
	/** 语音匹配内容结束 */
	public static final String ACCOUNT = "account";
	/** 语音显示 */
	public static final String USEX = "usex";
	public static final String USERIMG = "userimg";
	public static final String DDB_IMG = "ddbimg";
	public static final String DDB_NICK = "ddbnick";
	/** 需要跳转的 */
	public static final String EXTRA_USER_ID = "userId"; // 点击列表选中用户的id
	public static final String EXTRA_PINCODE_ID = "pincode";

	/** 朋友圈 */
	public static final String ALBUM = "album"; // 相册

	public static final String SHARED_KARROBOT = "karrobot_shared";
	/**
	 * Mixed-case "udId"; a lookup under "udid" would miss.
	 */
	public static final String SHARED_UDID = "udId";
	// Access To Token
	public static final String ACCESS_TOKEN = "access_token";
	public static final String SHARED_USER_GENDER = "gender"; // 用户性别
	public static final String SHARED_USER_BIRTHDAY = "birthday"; // 用户生日
	public static final String SHARED_USER_PASSPORT = "passport"; // 用户手机号
	/**
	 * Short key "tk", separate from ACCESS_TOKEN and BINDTOKEN, so the three values are kept under
	 * three different names.
	 */
	public static final String SHARED_USER_TOKEN = "tk"; // 用户token
	public static final String SHARED_USER_NICKNAME = "nickName"; // 用户昵称
	public static final String USER_APP_MEID = "deviceid";
	public static final String USER_APP_VERSION = "App_version";

	/** cloud ************************* 云智声 ****************** */
	//music
	public static final String SSID_LIST = "ssid_list";
	public static final String CURRENT_SSID = "current_ssid";
	public static final String STORY_KEY = "story";
	public static final String CLIENTID = "client_id";
	public static final String IS_YUNZHISHENG = "IS_YUNZHISHENG";
	public static final String KEY_FLUSH_TOKEN = "flushToken";
	/**
	 * Same text as KEY_FLUSH_TOKEN plus a "_timestamp" suffix, so the token and its time are kept
	 * under two separate keys.
	 */
	public static final String KEY_FLUSH_TOKEN_TIME_STAMP = "flushToken_timestamp";

	public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";

	/** 运行命令 */
	public static final String DOWNDIR = "down_dir";
	public static final String DOWNID = "down_id";
	public static final String DOWNNAME = "down_name";
	public static final String DOWNURL = "down_url";


	//添加闹钟预警
	public static final String CLOCK_ADD = "clock_add";
	public static final String CLOCK_EDIT = "clock_edit";
	public static final String CLOCK_STATE = "clock_state";

	// 聊天类型
	public static final String EXTRA_CHAT_TYPE = "chatType";
	/**
	 * Chat types are the ints 1, 2 and 3, each distinct, so a switch over them can tell all three
	 * apart.
	 */
	public static final int CHATTYPE_SINGLE = 1;
	public static final int CHATTYPE_GROUP = 2;
	public static final int CHATTYPE_CHATROOM = 3; //聊天室类型
	public static final String SHARED_USERINFO = "userinfo";

	public static final String BINDTOKEN = "bindToken";

	//当前APP的VersionNumber
	public static final String EXTRA_GSJ_VersionNumber = "versionNumber";

	/*************************************************SQlite vale start*****************************************************************/

	public static final String USERAREA="userarea";
	public static final String IS_CHILD="is_child";
	public static final String LOCATION_UDID="location_udid";
	public static final String IS_LOCATION="is_location";
	public static final String WIFINAME="wifiname";   //
	/**
	 * WIFINAME and WIFIPASSWD hold different text from SSID_AND_PASSWORD and PASSWORD, so a
	 * network name and password stored under one set of keys are not found under the other.
	 */
	public static final String WIFIPASSWD="wifipasswd";

	public static final String WEEK="week";

	public static final String  GOOD_HABIT_CLOCK_TITLE="good_habit_clock_title";

	public static final String  CHILDSEX="childsex";
	public static final String  CHILDIMG="childimg";
	public static final String  HB_BABYYEAR="hb_babyYear";
	public static final String  HB_BABYMONTH="hb_babyMonth";

	/**
	 * Each HXG_ key holds text identical to its constant name, so the raw key text matches the
	 * name used in code.
	 */
	public static final String  HXG_BUNDLE="HXG_BUNDLE";  //动态闹钟传递信息 bundle
	public static final String  HXG_WEEKDAY="HXG_WEEKDAY";//传递已点击的那天
	public static final String  HXG_NWEEKDAY="HXG_NWEEKDAY";//传递已点击的那天  开启常设的彩色区分
	public static final String  HXG_CHOUR="HXG_CHOUR";//传递当前时间 小时
	public static final String  HXG_CMIN="HXG_CMIN";//传递当前时间 分钟
	public static final String  HXG_TIMEID="HXG_TIMEID";//传递当前数据ID
	public static final String  HXG_VOICEID="HXG_VOICEID";//传递当前数据的播放地址

	public static final String  HXG_BEAN="HXG_BEAN";
	public static final String  HXG_NAME="HXG_NAME";

	public static final String  HXG_USERVOICE="HXG_USERVOICE";//传递 是否播放录音
	public static final String  HXG_PLAYTIME="HXG_PLAYTIME";//传递 播放时长
	public static final String  HXG_ID="HXG_ID";//传递 自身命令

	//首页闹钟去凑整
	public static final String  IS_NO_FAST_GOOD_HABIT="is_no_fast_good_habit";

	
	/*****************************************************SQlite vale End*****************************************************************/


	/****************************** 设备Key ************************************/
	public static String device_volume = "device_volume"; // 设备音量
	/**
	 * This device key block, like device_volume, is not final and can be reassigned at run time;
	 * only play_style at the end is final.
	 */
	public static String device_is_online = "device_is_online";
	public static String device_is_bind = "device_is_bind";
	public static String device_battery = "device_battery";
	public static String device_memory_total = "device_memory_total";
	public static String device_memory_free = "device_memory_free";
	public static String device_tf_total = "device_tf_total";
	public static String device_tf_free = "device_tf_free";
	public static String device_Module_Classification = "device_module_classification";  //各模块分类
	public static String play_status = "play_status";// 播放状态
	/**
	 * Final, unlike the device keys just above, so its value is fixed and inlined where used.
	 */
	public static final String play_style = "play_style";// 播放方式（专辑播放、单曲循环）
	//更新APP时版本号
	public static String APPIDUPDATE = "appidupdate";
}
