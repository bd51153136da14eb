/*
 * Integer codes shared across the HTTP layer: -1 for a cancelled request, 401 for a token error,
 * six-digit server codes for login, VIP, offline-content and limit states, and locally defined
 * 6xxx and 7xxx codes for auth-request and player failures. All members are constants with no
 * logic.
 */
package com.zalnenia.playerkit.http;

public class HttpErrorCode {
    //请求取消
    public static final int REQUEST_CANCEL = -1 ;
    //token错误
    public static final int TOKEN_ERROR = 401 ;
    //中国专享
    public static final int CHINA_ONLY = 100004;
    //登录过期
    public static final int LOGIN_EXPIRED = 102004;
    //强制登出
    public static final int LOGIN_OUT = 102005;
    //刷新token错误
    public static final int REFRESH_TOKEN_ERROR = 102003;
    //非vip状态
    public static final int NOT_VIP=201001;
    //vip到期
    public static final int VIP_EXPIRED=201002;
    //专辑下线
    public static final int ALBUM_SOLD_OUT=103004;
    //音频下线
    public static final int AUDIO_SOLD_OUT=103005;
    //卡通下线
    public static final int CARTOON_SOLD_OUT=103003;
    public static final int NEW_TV_QUERY_FAIL=103011;
    //设备数量限制错误
    public static final int DEVICE_LIMIT=201007;
    //视频播放限制
    public static final int VIDEO_LIMIT=103012;
    //鉴权返回解析为空的错误码
    public static final int EMPTY_ENTITY = 7000 ;
    //卡顿超时错误码
    public static final int STUTTER_TIME_OUT = 7001 ;

    //鉴权请求时错误码
    public static final int AUTH_CONNECT_CANCEL = 6608 ;
    /**
     * The 66xx values mark cancellation of the auth request and the 67xx values mark its other
     * failures, with 6707 used for an illegal player state.
     */
    public static final int AUTH_SDK_CANCEL = 6609 ;
    public static final int AUTH_CONNECT_TIMEOUT = 6701 ;
    public static final int AUTH_SOCKET_TIMEOUT = 6702 ;
    public static final int AUTH_UNKNOWN_HOST = 6703 ;
    public static final int AUTH_JSON = 6704 ;
    public static final int AUTH_UNKNOWN = 6705 ;
    public static final int NET_ERROR = 6706 ;
    //播放器状态错误
    public static final int PLAYER_ILLEGAL_STATE_ERROR = 6707 ;



}
