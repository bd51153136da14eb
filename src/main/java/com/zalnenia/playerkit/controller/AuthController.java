/*
 * Runs a play-authorization request through ZalneniaConnection and turns the events it reports to
 * an IAuthCallBack into calls on the caller's IDataCallBack, logging each attempt's start and
 * outcome through StartPlayApiLogUtils. When an auth failure carries HttpErrorCode.TOKEN_ERROR, it
 * asks ZalneniaConnection to refresh the token, passing the same callback object. A successful
 * refresh calls startAuth again with the new token, refresh token and utag, so one request can run
 * auth, then refresh, then auth again. A single instance is shared process-wide, and its log
 * helper comes from the Context given on the first getInstance call.
 */
package com.zalnenia.playerkit.controller;

import android.content.Context;
import android.util.Log;

import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.http.HttpErrorCode;
import com.zalnenia.playerkit.http.IDataCallBack;
import com.zalnenia.playerkit.http.ZalneniaConnection;
import com.zalnenia.playerkit.http.log.StartPlayApiLogUtils;

import okhttp3.Call;

class AuthController {

    /**
     * Lazily created singleton; volatile so that the double-checked locking in getInstance hands
     * other threads a fully constructed object.
     */
    private static volatile AuthController authController;
    /**
     * Receives startLog when an auth request begins and endLog with one of the A5 status strings
     * below when an auth or refresh ends.
     */
    private StartPlayApiLogUtils startPlayApiLogUtils;
    /**
     * Status strings passed as the first argument of endLog; the default service-failure branches
     * also log A5_SUCCESS, the same status as a successful auth.
     */
    private static final String A5_FAILURE = "2";
    private static final String A5_SUCCESS = "1";
    private static final String A5_REFRESH_TOKEN = "5";
    private static final String A5_TIMEOUT = "3";
    private static final String A5_CANCEL = "4";

    private AuthController(Context context) {
        startPlayApiLogUtils = StartPlayApiLogUtils.getInstance(context);
    }

    /**
     * Later calls ignore their context argument; only the first caller's context reaches
     * StartPlayApiLogUtils.getInstance.
     */
    static AuthController getInstance(Context context) {
        if (authController == null) {
            synchronized (AuthController.class) {
                if (authController == null) {
                    authController = new AuthController(context);
                }
            }
        }
        return authController;
    }

    /**
     * 启动鉴权接口
     *
     * @param baseUrl       服务器地址
     * @param resourceType  资源类型 在线地址或者本地地址
     * @param refreshToken  刷新token
     * @param token         鉴权token
     * @param uTag          用户唯一标识
     * @param callTag       接口调用标识
     * @param dataCallBack  回调
     */
    void startAuth(final String baseUrl,
                   final VideoViewBuilder.ResourceType resourceType,
                   final String refreshToken,
                   final String token,
                   final String xChain,
                   final String uTag,
                   final String contentSid,
                   final int clientType,
                   final int callType,
                   final int just4Preview,
                   final String defn,
                   final int videoType,
                   final int reemergingNum,
                   final int preloadBlockCount,
                   final int preloadWaitInfoMaxCount,
                   final int urlType,
                   final String callTag,
                   final IDataCallBack<PlayInfoEntity> dataCallBack) {
        // This call comes before any null check on dataCallBack, so startAuth requires a non-null
        // dataCallBack even though the callbacks below test for null.
        dataCallBack.onFeedBack("authController xchain--->" + xChain);
        // Every argument except refreshToken and uTag goes to getAuth; those two are captured by
        // the anonymous callback, one for the token refresh and one for logging. callTag is the
        // key cancelAuth later uses for this call.
        ZalneniaConnection.getInstance().getAuth(baseUrl, resourceType, token, xChain, contentSid,
                clientType, callType, defn, videoType, reemergingNum, preloadBlockCount,
                preloadWaitInfoMaxCount, urlType, just4Preview, callTag, new IAuthCallBack() {
                    @Override
                    public void onAuthStart(String url) {
                        if (dataCallBack != null) {
                            dataCallBack.onStart(url);
                        }
                        // The start log pairs the URL reported by the connection with the caller's
                        // uTag.
                        startPlayApiLogUtils.startLog(url, uTag);
                    }

                    @Override
                    public void onAuthFailed(Call errorBody, int errorCode, String msg,
                                             int endOrStartPlay) {
                        // The token-expiry case is tested on endOrStartPlay, not on errorCode, and
                        // takes priority over every errorCode branch below.
                        if (endOrStartPlay == HttpErrorCode.TOKEN_ERROR) {
                            //token失效了。需要调用刷新token接口
                            startPlayApiLogUtils.endLog(A5_REFRESH_TOKEN,
                                    String.valueOf(endOrStartPlay), msg, "");
                            if (dataCallBack != null) {
                                dataCallBack.onFeedBack("authController 开始刷新token");
                                dataCallBack.onTokenRefreshStart();
                            }
                            // Passes this same anonymous callback, so the refresh result comes
                            // back through onTokenRefreshSuccess or onTokenRefreshFailed below.
                            refreshToken(token, refreshToken, this);
                        } else {
                            // The last argument of onFailure is 0 for timeouts and for host or
                            // unknown errors, and 1 for AUTH_JSON.
                            switch (errorCode) {
                                case HttpErrorCode.AUTH_CONNECT_TIMEOUT:
                                case HttpErrorCode.AUTH_SOCKET_TIMEOUT:
                                    //请求超时的情况
                                    startPlayApiLogUtils.endLog(A5_TIMEOUT,
                                            String.valueOf(endOrStartPlay), msg, "");
                                    if (dataCallBack != null) {
                                        dataCallBack.onFailure(errorBody, errorCode, endOrStartPlay, 0);
                                    }
                                    break;
                                case HttpErrorCode.AUTH_UNKNOWN_HOST:
                                case HttpErrorCode.AUTH_UNKNOWN:
                                    startPlayApiLogUtils.endLog(A5_FAILURE,
                                            String.valueOf(endOrStartPlay), msg, "");
                                    if (dataCallBack != null) {
                                        dataCallBack.onFailure(errorBody, errorCode, endOrStartPlay, 0);
                                    }
                                    break;
                                case HttpErrorCode.AUTH_JSON:
                                    startPlayApiLogUtils.endLog(A5_FAILURE,
                                            String.valueOf(endOrStartPlay), msg, "");
                                    if (dataCallBack != null) {
                                        dataCallBack.onFailure(errorBody, errorCode, endOrStartPlay, 1);
                                    }
                                    break;
                                // An errorCode of -1 is treated as a user cancel: it is logged
                                // with A5_CANCEL and dataCallBack receives nothing.
                                case -1:
                                    //用户取消
                                    startPlayApiLogUtils.endLog(A5_CANCEL,
                                            String.valueOf(endOrStartPlay), msg, "");
                                    break;
                                // Any errorCode not listed above goes to onServiceFailure together
                                // with the message, and is logged with A5_SUCCESS.
                                default:
                                    //其他错误，走统一out
                                    startPlayApiLogUtils.endLog(A5_SUCCESS,
                                            String.valueOf(endOrStartPlay), msg, "");
                                    if (dataCallBack != null) {
                                        dataCallBack.onServiceFailure(errorCode, msg,
                                                endOrStartPlay);
                                    }
                            }
                        }

                    }

                    @Override
                    public void onAuthSuccess(int endOrStartPlay, PlayInfoEntity playInfoEntity) {
                        if (dataCallBack != null) {
                            dataCallBack.onSuccess(endOrStartPlay, playInfoEntity);
                        }
                        // The end log is written only after dataCallBack.onSuccess has returned.
                        startPlayApiLogUtils.endLog(A5_SUCCESS, String.valueOf(endOrStartPlay),
                                "", "");
                        Log.d("ZYNTAG", "onSuccess");
                    }

                    @Override
                    public void onFeedBack(String msg) {
                        // Relays progress messages from the connection unchanged.
                        if (dataCallBack != null) {
                            dataCallBack.onFeedBack(msg);
                        }
                    }

                    @Override
                    public void onTokenRefreshFailed(Call errorBody, int errorCode, String msg,
                                                     int endOrStartPlay) {
                        // Both the end log and the failure report sit inside this null check, so
                        // with a null dataCallBack a failed refresh writes no end log.
                        if (dataCallBack != null) {
                            dataCallBack.onFeedBack("authController token失败，失败原因 code=" + errorCode +
                                    " msg=" + msg + " httpCode=" + endOrStartPlay);
                            // Only the listed codes are handled; any other errorCode gets the
                            // feedback message but neither an end log nor a failure callback. As
                            // in onAuthFailed, the last argument is 0 for timeouts and for host or
                            // unknown errors, and 1 for AUTH_JSON.
                            switch (errorCode) {
                                case HttpErrorCode.AUTH_CONNECT_TIMEOUT:
                                case HttpErrorCode.AUTH_SOCKET_TIMEOUT:
                                    //请求超时的情况
                                    startPlayApiLogUtils.endLog(A5_TIMEOUT, String.valueOf(endOrStartPlay),
                                            msg, "");
                                    dataCallBack.onTokenRefreshFailure(errorCode, endOrStartPlay,
                                            0);
                                    break;
                                case HttpErrorCode.AUTH_UNKNOWN_HOST:
                                case HttpErrorCode.AUTH_UNKNOWN:
                                    startPlayApiLogUtils.endLog(A5_FAILURE,
                                            String.valueOf(endOrStartPlay), msg, "");
                                    dataCallBack.onTokenRefreshFailure(errorCode, endOrStartPlay,
                                            0);
                                    break;
                                case HttpErrorCode.AUTH_JSON:
                                    startPlayApiLogUtils.endLog(A5_FAILURE,
                                            String.valueOf(endOrStartPlay), msg, "");
                                    dataCallBack.onTokenRefreshFailure(errorCode, endOrStartPlay,
                                            1);
                                    break;
                                // These three login-related codes go to
                                // onTokenRefreshServiceFailure together with the message, and are
                                // logged with A5_SUCCESS.
                                case HttpErrorCode.REFRESH_TOKEN_ERROR:
                                case HttpErrorCode.LOGIN_EXPIRED:
                                case HttpErrorCode.LOGIN_OUT:
                                    //其他错误，走统一out
                                    startPlayApiLogUtils.endLog(A5_SUCCESS,
                                            String.valueOf(endOrStartPlay), msg, "");
                                    dataCallBack.onTokenRefreshServiceFailure(errorCode, msg,
                                            endOrStartPlay);
                                    break;
                                case -1:
                                    //用户取消
                                    startPlayApiLogUtils.endLog(A5_CANCEL,
                                            String.valueOf(endOrStartPlay), msg, "");
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onTokenRefreshSuccess(int endOrStartPlay, TokenEntity tokenEntity) {
                        // The refresh is logged as a finished A5_SUCCESS call before the retry
                        // starts.
                        startPlayApiLogUtils.endLog(A5_SUCCESS,
                                String.valueOf(endOrStartPlay), "", "");
                        // Retries recursively with the refreshed token, refresh token and utag,
                        // while every other argument keeps its original value. The caller's
                        // onTokenRefreshSuccess is reported only after this startAuth call
                        // returns. If the retry again reports TOKEN_ERROR, the same refresh path
                        // runs again.
                        startAuth(baseUrl, resourceType, tokenEntity.getRefreshToken(),
                                tokenEntity.getToken(), xChain, tokenEntity.getUtag(), contentSid,
                                clientType, callType, just4Preview, defn, videoType, reemergingNum,
                                preloadBlockCount, preloadWaitInfoMaxCount, urlType, callTag,
                                dataCallBack);
                        if (dataCallBack != null) {
                            dataCallBack.onFeedBack("authController token刷新成功，重新请求");
                            dataCallBack.onTokenRefreshSuccess(tokenEntity);
                        }
                    }
                });
    }

    /**
     * token过期调用刷新token接口
     *
     * @param token        oldToken
     * @param refreshToken refreshToken
     */
    private void refreshToken(String token, String refreshToken, IAuthCallBack iAuthCallBack) {
        // Hands both tokens and the callback to ZalneniaConnection; in startAuth the callback is
        // the auth callback itself, which also handles the refresh outcome.
        ZalneniaConnection.getInstance()
                .refreshToken(token, refreshToken, iAuthCallBack);
    }

    /**
     * callTag is the value startAuth passed to getAuth. The result is whatever
     * ZalneniaConnection.cancelAuth returns.
     */
    boolean cancelAuth(String callTag) {
        return ZalneniaConnection.getInstance()
                .cancelAuth(callTag);
    }
}
