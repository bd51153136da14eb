/*
 * Sends the player's play-authorization, token-refresh and log-upload requests through the shared
 * OkHttpConnectionManager singleton, then turns each reply into calls on the caller's callback.
 * getAuth picks an endpoint and query map from the audio flag, the type code and whether the
 * resource is local, and fires an asynchronous GET. It hands a successful reply to authSuccess,
 * which parses it with Gson as an HttpResult wrapper and checks its error block and payload before
 * reporting. refreshToken and sendLogList follow the same parse-then-check pattern over POST
 * requests. checkException maps exceptions to numeric codes for the auth and token paths.
 */
package com.zalnenia.playerkit.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;
import com.zalnenia.playerkit.bean.BaseEntity;
import com.zalnenia.playerkit.bean.HttpResult;
import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;
import com.zalnenia.playerkit.controller.IAuthCallBack;
import com.zalnenia.playerkit.controller.VideoViewBuilder;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

/**
 * 类功能：负责请求的发起以及回调的处理
 */
public class ZalneniaConnection {

    /**
     * One Gson is reused for every conversion this instance makes: parsing auth, token and log
     * replies and serializing POST bodies.
     */
    private Gson gson = new Gson();

    /**
     * volatile is needed so the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile ZalneniaConnection zalneniaConnection;

    /**
     * The unlocked first check skips synchronization once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static ZalneniaConnection getInstance() {
        if (zalneniaConnection == null) {
            synchronized (ZalneniaConnection.class) {
                if (zalneniaConnection == null) {
                    zalneniaConnection = new ZalneniaConnection();
                }
            }
        }
        return zalneniaConnection;
    }

    /**
     * Cancels requests the manager tracks under this tag, the same tag given to getAuth, and
     * returns the manager's boolean unchanged.
     */
    public boolean cancelAuth(String tag) {
        return OkHttpConnectionManager.getInstance().cancelTag(tag);
    }

    /**
     * 获取鉴权
     *
     * @param host                鉴权服务器地址
     * @param resourceType        资源类型
     * @param token               token的字符串
     * @param id                  视频id
     * @param type                类型
     * @param sType               sType 参数
     * @param definition          视频清晰度
     * @param lang                语言
     * @param connectTimeout      连接超时时间
     * @param readTimeout         读取超时时间
     * @param isAudio             是否是音频   1 音频
     * @param pure                是否请求纯版
     * @param tag                 用来关联请求和取消请求
     * @param iAuthCallBack 返回的回调
     */
    public void getAuth(String host, final VideoViewBuilder.ResourceType resourceType, String token, String xchain, String id, int type, int sType, String definition, int lang, int connectTimeout, int readTimeout, int writeTimeout, int isAudio, int pure, String tag, final IAuthCallBack iAuthCallBack) {
        Map<String, String> headers = buildAuthHeader(token, xchain);
        Map<String, String> params;
        String url;
        // When isAudio equals 1, the audio endpoints are used with the full parameter set, and the
        // cache variant is chosen for local resources.
        if (isAudio == 1) {
            //如果是音频
            if (resourceType == VideoViewBuilder.ResourceType.local) {
                url = URLConstant.CACHE_AUDIO_PLAY_AUTH;
            } else {
                url = URLConstant.AUDIO_PLAY_AUTH;
            }
            params = buildAuthParams(id, type, sType, definition, lang, pure);
        } else {
            //如果是视频的情况
            if (type == 10005 || type == 10006
                    || type == 10007 || type == 10008) {
                // For video, type codes 10005 to 10008 go here with only id and scn, whatever the
                // resourceType. For example, isAudio 0 with type 10006 ends here, while type 10004
                // picks the cache or online video endpoint.
                url = URLConstant.OTHER_PLAY_AUTH;
                params = buildDubAuthParams(id, type);
            } else {
                //在线或者本地情况
                if (resourceType == VideoViewBuilder.ResourceType.local) {
                    url = URLConstant.CACHE_VIDEO_PLAY_AUTH;
                } else {
                    url = URLConstant.VIDEO_PLAY_AUTH;
                }
                params = buildAuthParams(id, type, sType, definition, lang, pure);
            }
        }

        // The GET runs asynchronously, so getAuth returns before any callback fires. The tag lets
        // cancelAuth stop it later.
        OkHttpConnectionManager.getInstance().onAsyncGET(host, tag, url, headers, params, connectTimeout, readTimeout, writeTimeout,
                new INetCallBack() {
                    @Override
                    public void onStart(String url) {
                        if (iAuthCallBack != null) {
                            iAuthCallBack.onAuthStart(url);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        // Cancellation is checked before the exception type, so a cancelled call
                        // reports REQUEST_CANCEL even if it surfaced as a socket error.
                        int code = checkException(call, e);

                        Log.d(TAG, "authFailure " + call.request().url().url().toString());
                        // The HTTP status is 0 here because no response was received.
                        iAuthCallBack.onAuthFailed(call, code, e.toString(), 0);

                        Log.d("getLog", e.toString());
                    }

                    @Override
                    public void onSuccess(Call call, Response r) {
                        // Passing true for local resources makes authSuccess skip its
                        // playable-address check.
                        authSuccess(call, r, iAuthCallBack, resourceType == VideoViewBuilder.ResourceType.local);

                    }

                    @Override
                    public void onFeedBack(String feedBack) {
                        if (iAuthCallBack != null) {
                            iAuthCallBack.onFeedBack(feedBack);
                        }
                    }
                });

    }

    /**
     * token and xchain travel as headers, not query parameters. HashMap accepts null values, so a
     * null token is stored as null and left to the manager.
     */
    private Map<String, String> buildAuthHeader(String token, String xchain) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("xchain", xchain);
        return params;
    }

    /**
     * String.valueOf on a null id yields the text "null", whereas buildDubAuthParams stores id as
     * given. definition is stored unconverted.
     */
    private Map<String, String> buildAuthParams(String id, int type, int sType, String definition, int lang, int pure) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("type", String.valueOf(type));
        params.put("sType", String.valueOf(sType));
        params.put("definition", definition);
        params.put("lang", String.valueOf(lang));
        params.put("pure", String.valueOf(pure));
        return params;
    }

    /**
     * Each of the four type codes maps to one fixed scn value. Any other type would leave scn out,
     * though getAuth calls this only for those four.
     */
    private Map<String, String> buildDubAuthParams(String id, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        if (type == 10005) {
            params.put("scn", "bc_drama");
        } else if (type == 10006) {
            params.put("scn", "bc_wk");
        } else if (type == 10007) {
            params.put("scn", "bbc_fragment");
        } else if (type == 10008) {
            params.put("scn", "lucas_part");
        }
        return params;
    }

    /**
     * Checks the reply layer by layer: a missing body, a null wrapper, a server error block, a
     * null payload or, for online resources, an unplayable payload each end in onAuthFailed.
     * Otherwise onAuthSuccess receives the HTTP status.
     */
    private void authSuccess(Call call, Response r, IAuthCallBack iAuthCallBack, boolean islocal) {
        try {
            ResponseBody body = r.body();
            if (body != null) {
                // body.string() reads the whole stream and can be consumed only once, so the text
                // is kept in jsonStr for feedback, logging and parsing.
                String jsonStr = body.string();
                iAuthCallBack.onFeedBack("conn 请求到的数据为--> " + jsonStr);
                Log.d("ZYNTAG", "json data = " + jsonStr);
                Log.d(TAG, "authSuccess " + call.request().url().url().toString());
                // The anonymous TypeToken subclass keeps the generic type
                // HttpResult<PlayInfoEntity>, which a plain class literal would lose to erasure.
                Type type = new TypeToken<HttpResult<PlayInfoEntity>>() {
                }.getType();
                // Empty body text makes Gson return null, which lands in the outer-entity branch.
                // Malformed JSON throws and is handled by the catch.
                HttpResult<PlayInfoEntity> httpResult = gson.fromJson(jsonStr, type);

                if (httpResult != null) {
                    Log.d("ZYNTAG", "httpResult-->" + httpResult.toString());
                    Log.d("ZYNTAG", "httpCode" + r.code());
                    BaseEntity.ResponseError error = httpResult.getError();
                    // A present error block wins over any data. Its server code and message are
                    // passed on together with the HTTP status.
                    if (error != null) {
                        iAuthCallBack.onFeedBack("conn auth业务失败 --> 失败原因：" + "code =" + error.getCode() + " msg =" + error.getMsg() + " httpCode =" + r.code());
                        iAuthCallBack.onAuthFailed(call, error.getCode(), error.getMsg(), r.code());
                    } else {
                        PlayInfoEntity playInfo = httpResult.getData();

                        if (playInfo != null) {

                            // The server time from the wrapper is copied onto the payload before
                            // either success path.
                            playInfo.setCurrentTime(httpResult.getCurtime());
                            // Local resources are accepted as soon as the payload exists. Online
                            // ones must also carry something playable.
                            if (islocal) {
                                iAuthCallBack.onFeedBack("conn auth数据正常 本地类型--> success");
                                iAuthCallBack.onAuthSuccess(r.code(), playInfo);
                            } else {
                                //区分在线和本地不同的参数判定异常
                                if (TextUtils.isEmpty(playInfo.getPlayUrl())
                                        && (TextUtils.isEmpty(playInfo.getVideoId())
                                        || TextUtils.isEmpty(playInfo.getPlayAuth()))
                                        && (!playInfo.isPure() || TextUtils.isEmpty(playInfo.getSubtitleUrl()))) {
                                    // Online data is rejected only when three things are all
                                    // missing: a playUrl, a complete videoId plus playAuth pair,
                                    // and a usable subtitle (pure with a non-empty subtitleUrl).
                                    // For example, a non-pure item with an empty playUrl, a
                                    // videoId set and an empty playAuth fails with 6704. The same
                                    // item with a playUrl passes.
                                    iAuthCallBack.onFeedBack("conn auth地址或参数异常");
                                    iAuthCallBack.onAuthFailed(call, 6704, "地址或参数异常", r.code());
                                } else {
                                    iAuthCallBack.onFeedBack("conn auth数据正常--> success");
                                    iAuthCallBack.onAuthSuccess(r.code(), playInfo);
                                }
                            }


                        } else {
                            iAuthCallBack.onFeedBack("conn auth内部实体为空");

                            iAuthCallBack.onAuthFailed(call, 6704, "实体为空", r.code());
                        }
                    }
                } else {
                    iAuthCallBack.onFeedBack("conn auth外层实体为空");

                    iAuthCallBack.onAuthFailed(call, 6704, "外层实体为空", r.code());
                }
            } else {
                // In this branch no feedback message is sent; only the failure is reported.
                iAuthCallBack.onAuthFailed(call, 6704, "Body为空", r.code());
            }
        } catch (Exception e) {
            // Exceptions from reading, parsing or a callback land here and are classified by
            // checkException. The HTTP status is still available from r.
            iAuthCallBack.onFeedBack("conn auth数据异常，异常信息为--> " + e.toString());
            iAuthCallBack.onAuthFailed(call, checkException(call, e), e.toString(), r.code());
            Log.d("ZYNTAG", "Exception-->" + e.toString());
        }
    }

    /**
     * A static constant can be referenced by the methods above its declaration. It matches the
     * literal ZYNTAG tags used elsewhere here.
     */
    private static final String TAG = "ZYNTAG";

    /**
     * 请求出现失败
     */
    private void requestFailure(Call call, Exception e, IDataCallBack dataListener) {
        // This mirrors getAuth's onFailure but reports to an IDataCallBack, with zero for both
        // trailing arguments.
        int code = checkException(call, e);

        Log.d(TAG, "authFailure " + call.request().url().url().toString());
        dataListener.onFailure(call, code, 0, 0);

        Log.d("getLog", e.toString());
    }

    /**
     * 判断异常类型
     */
    private int checkException(Call call, Exception e) {
        if (call.isCanceled()) {
            return HttpErrorCode.REQUEST_CANCEL;
        }

        // Matching is by exception class, first match wins. Anything unmatched, such as another
        // IOException subtype or a NullPointerException, falls through to AUTH_UNKNOWN.
        if (e instanceof ConnectException) {
            return HttpErrorCode.AUTH_CONNECT_TIMEOUT;

        } else if (e instanceof SocketTimeoutException) {
            return HttpErrorCode.AUTH_SOCKET_TIMEOUT;

        } else if (e instanceof UnknownHostException) {
            return HttpErrorCode.AUTH_UNKNOWN_HOST;

        } else if (e instanceof MalformedJsonException || e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            // Parse failures from Gson, org.json and java.text all collapse into one code.
            return HttpErrorCode.AUTH_JSON;
        }
        return HttpErrorCode.AUTH_UNKNOWN;
    }

    /**
     * 更新token
     */
    public void refreshToken(String token, String refreshToken, final IAuthCallBack iAuthCallBack) {
        Log.d("ZYNTAG", "开始刷新token");
        // The current token goes in a header and the refresh token in a JSON body.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        Map<String, String> params = new HashMap<>();
        params.put("refreshToken", refreshToken);
        // The request goes to a relative path under the fixed tag AUTH_TAG. No host or timeouts
        // are passed here, unlike getAuth.
        OkHttpConnectionManager.getInstance().onAsyncPOST("ucapp/refreshToken", gson.toJson(params), headers, "AUTH_TAG", new INetCallBack() {
            @Override
            public void onStart(String url) {

            }

            @Override
            public void onFailure(Call call, Exception e) {
                Log.d("ZYNTAG", "token 失败结果" + e.toString());
                int code = checkException(call, e);
                // e.getMessage() is passed here, which can be null, rather than the e.toString()
                // that getAuth uses.
                iAuthCallBack.onTokenRefreshFailed(call, code, e.getMessage(), 0);

            }

            @Override
            public void onSuccess(Call call, Response r) {
                try {
                    // A null body raises a NullPointerException inside the try, which the catch
                    // reports, normally as AUTH_UNKNOWN.
                    String jsonStr = r.body().string();
                    Log.d("ZYNTAG", "token 结果=" + r.code());
                    Type type = new TypeToken<HttpResult<TokenEntity>>() {
                    }.getType();
                    HttpResult<TokenEntity> entity = gson.fromJson(jsonStr, type);
                    // The layering matches authSuccess: the error block is checked first, then the
                    // payload, and each missing layer gives 6704.
                    if (entity != null) {
                        BaseEntity.ResponseError error = entity.getError();
                        if (error != null) {
                            iAuthCallBack.onTokenRefreshFailed(call, error.getCode(), error.getMsg(), r.code());
                        } else {
                            TokenEntity tokenEntity = entity.getData();
                            if (tokenEntity != null) {
                                iAuthCallBack.onTokenRefreshSuccess(r.code(), tokenEntity);
                            } else {
                                iAuthCallBack.onTokenRefreshFailed(call, 6704, "token实体为空", r.code());
                            }
                        }
                    } else {
                        iAuthCallBack.onTokenRefreshFailed(call, 6704, "token外部实体为空", r.code());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    int code = checkException(call, e);
                    iAuthCallBack.onTokenRefreshFailed(call, code, e.getMessage(), r.code());
                }
            }

            @Override
            public void onFeedBack(String feedBack) {
                if (iAuthCallBack != null) {
                    iAuthCallBack.onFeedBack(feedBack);
                }
            }
        });
    }

    /**
     * Posts data serialized by Gson and returns that same object through onFailed on any failure
     * path. Success needs a reply with no error block and a non-null data string.
     */
    public <T> void sendLogList(String url, String tag, final T data, final ISendLodCallBack<T> netCallBack) {
        OkHttpConnectionManager.getInstance().onAsyncPOST_Log(url, tag, gson.toJson(data),null, new INetCallBack() {
            @Override
            public void onStart(String url) {

            }

            // Transport failures are not classified; the callback only gets the data back.
            @Override
            public void onFailure(Call call, Exception e) {
                if (netCallBack != null) {
                    netCallBack.onFailed(data);
                }
            }

            @Override
            public void onSuccess(Call call, Response r) {
                try {
                    // Any read or parse exception, including a missing body, ends in onFailed
                    // through the catch.
                    String jsonStr = r.body().string();
                    Type type = new TypeToken<HttpResult<String>>() {
                    }.getType();
                    Log.d("ZYNTAG", "sendLog结果=" + jsonStr);
                    HttpResult<String> entity = gson.fromJson(jsonStr, type);
                    if (entity != null) {
                        BaseEntity.ResponseError error = entity.getError();
                        if (error != null) {
                            if (netCallBack != null) {
                                netCallBack.onFailed(data);
                            }
                        } else {
                            // The payload string's content is ignored; only its presence counts as
                            // success.
                            String tokenEntity = entity.getData();
                            if (tokenEntity != null) {
                                if (netCallBack != null) {
                                    netCallBack.onSuccess();
                                }

                            } else {
                                netCallBack.onFailed(data);
                            }
                        }
                    } else {
                        if (netCallBack != null) {
                            netCallBack.onFailed(data);
                        }
                    }

                } catch (Exception e) {
                    if (netCallBack != null) {
                        netCallBack.onFailed(data);
                    }
                    e.printStackTrace();
                }

            }

            // Feedback messages from the manager are dropped for log uploads.
            @Override
            public void onFeedBack(String feedBack) {

            }
        });
    }


}
