package com.zalnenia.library.http;
import android.util.Log;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.eventlog.ZalneniaEventManager;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.DressEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.bindBusCodeEntity;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.config.SysConfigGroupEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.JalleVelBindCodeEntity;
import com.zalnenia.library.bean.jallevel.StageUnlockRepEntity;
import com.zalnenia.library.bean.braterio.SettingTheCurrentLevelEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TwistedEggDressEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.media.ParentUploadEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.UploadRecordingRequest;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.pay.PlayStatsInfo;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.bean.video.CacheRecordEntity;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitManager {
    /**
     * Static, so setSstp on any instance changes the value seen by all of them.
     */
    public static String _sstp;

    /**
     * Static and shared by every instance. It must be assigned before any request method runs, or
     * the first call throws a NullPointerException.
     */
    private static ApiService apiService;
    // 网络异常回调
    private HttpErrorCallBack callBack;
    private String token, refreshToken;

    private String _childId;
    public static String _sysConfHttpServer;
    private static String _config_http_server;

    /**
     * Inner class, so each logger holds a reference to its RetrofitManager. Every line is written
     * at debug level under the tag "HttpLogInfo".
     */
    public class HttpLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            Log.d("HttpLogInfo", message);
        }
    }

    private class HttpResultFuncCommon<T> implements Function<HttpResult<T>, T> {
        @Override
        public T apply(HttpResult<T> data) throws Exception {
            // A server error does not end the stream. The callback is told, and the payload is
            // still passed on. With no listener set, the error is reported only through the
            // returned value.
            if (data.getError() != null && callBack != null){
                callBack.errorCallback(data.getError().getCode(), data.getError().getMsg());
            }
            // RxJava 2 does not let map return null, so an empty payload is replaced with a new
            // HttpResult before returning. The raw cast lets that object be stored where a T is
            // expected, so callers of this mapper must not assume the value is really a T.
            if (data.getData() == null) ((HttpResult) data).setData(new HttpResult<>());
            return data.getData();
        }
    }

    /**
     * 用来统一处理Http的data返回结果
     */
    private class HttpResultFunc1<T> implements Function<HttpResult<T>, T> {
        /**
         * Passes the server time to DateUtils before looking at errors. This happens even when the
         * response carries an error.
         */
        @Override
        public T apply(HttpResult<T> httpResult) {
            // 校验服务器时间
            DateUtils.verifyServerTime(httpResult.getCurtime());
            if (httpResult.getError() != null && callBack != null){
                callBack.errorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
            }
            // This may be null when the response has no data. RxJava 2 treats a null from map as
            // an error, so the observer then gets onError instead of onNext, after the error
            // callback above has already fired.
            return httpResult.getData();
        }
    }

    /**
     * The type parameter T is not used. The result type is always ParentCardGiftEntity, and an
     * empty entity replaces a missing payload, so observers never receive null from this mapper.
     */
    private class HttpResultFuncGift<T> implements Function<HttpResult<ParentCardGiftEntity>, ParentCardGiftEntity> {
        @Override
        public ParentCardGiftEntity apply(HttpResult<ParentCardGiftEntity> data) {
            if (data.getError() != null && callBack != null){
                callBack.errorCallback(data.getError().getCode(), data.getError().getMsg());
            }
            if (data.getData() == null) {
                data.setData(new ParentCardGiftEntity());
            }
            return data.getData();
        }
    }

    /**
     * Keeps the whole envelope so the observer can read the error and the data itself. Unlike
     * HttpResultFunc1, it does not pass the server time to DateUtils.
     */
    private class HttpResultFunc3<T> implements Function<HttpResult<T>, HttpResult<T>> {
        @Override
        public HttpResult<T> apply(HttpResult<T> httpResult) {
            if (httpResult.getError() != null && callBack != null){
                callBack.errorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
            }
            return httpResult;
        }
    }

    /**
     * Pass-through mapper. It does not check server time and does not report errors.
     */
    private class HttpResultFunc4<T> implements Function<HttpResult<T>, HttpResult<T>> {
        @Override
        public HttpResult<T> apply(HttpResult<T> httpResult) {
            return httpResult;
        }
    }

    /**
     * 用来统一处理Http的data返回结果
     */
    private class HttpResultFunc<T> implements Function<HttpListResult<T>, List<T>> {
        /**
         * The returned list may be null when the server sends no data, which RxJava 2 turns into
         * an onError.
         */
        @Override
        public List<T> apply(HttpListResult<T> httpResult) {
            // 校验服务器时间
            DateUtils.verifyServerTime(httpResult.getCurtime());
            if (httpResult.getError() != null && callBack != null){
                callBack.errorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
            }
            return httpResult.getData();
        }
    }

    /**
     * 用来统一处理Http的data返回结果
     */
    private class HttpResultFunc2<T> implements Function<HttpListResult<T>, HttpListResult<T>> {
        /**
         * Same checks as HttpResultFunc, but hands on the whole list envelope instead of only its
         * data list, so paging or error fields stay visible.
         */
        @Override
        public HttpListResult<T> apply(HttpListResult<T> httpResult) {
            // 校验服务器时间
            DateUtils.verifyServerTime(httpResult.getCurtime());
            if (httpResult.getError() != null && callBack != null){
                callBack.errorCallback(httpResult.getError().getCode(), httpResult.getError().getMsg());
            }
            return httpResult;
        }   
    }

    /**
     * 用来统一处理Http的data返回结果  无error判断
     */
    private class HttpResultFunc5<T> implements Function<HttpListResult<T>, HttpListResult<T>> {
        /**
         * Checks server time but never calls the error callback. Observers must inspect the
         * envelope's error themselves.
         */
        @Override
        public HttpListResult<T> apply(HttpListResult<T> httpResult) {
            // 校验服务器时间
            DateUtils.verifyServerTime(httpResult.getCurtime());
            return httpResult;
        }
    }

    /**
     * 设置sstp
     * @param sstp
     */
    public void setSstp(String sstp){
        _sstp = sstp;
    }

    /**
     * 设置refresh_token  保证refresh_token和token的同步
     */
    public void setToken(String token, String refreshToken) {
        // The event log header is updated before the fields. The token and refresh token are
        // always replaced together, so they stay a matching pair.
        ZalneniaEventManager.upDateHeader("token", token);

        this.token = token;
        this.refreshToken = refreshToken;
    }

    /**
     * 设置儿童id
     * @param childId
     */
    public void setChildId(String childId) {
        // The child id is sent to the event log under the header key "chdId".
        ZalneniaEventManager.upDateHeader("chdId", childId);
        _childId = childId;
    }

    /**
     * retrofit发生错误回调
     */
    public interface HttpErrorCallBack {
        void apiLogCallback(String url, String method, String params, String code, String msg, String response, String startTime, String endTime);
        void newTokenCallback(Token newToken);
        void refreshTokenExpired(int error, String errorMsg);
        void errorCallback(int error, String errorMsg);
        void httpLog(String log);

        /**
         * 重试获取数据
         */
        void retryGetData(String oldBaseUrl, Exception e);

    }

    /**
     * Replaces any earlier listener. Passing null turns off error reporting in the mappers.
     */
    public void setListener(HttpErrorCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Unlike the overload that takes a LifecycleOwner, this one subscribes directly. Work runs on
     * the io scheduler and results arrive on the main thread, with nothing here tying the
     * subscription to a lifecycle.
     */
    public void getRecommendReviewData(int phaseNo, String unitId, String parentId, String courseId, String childId, ZalneniaObserver<TodayRecommendV2Entity> observer) {
        apiService.getRecommendReviewData(phaseNo, unitId, parentId, courseId, childId)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Goes through internetAffairs so the request is bound to the owner.
     */
    public void getRecommendReviewData(int phaseNo, String unitId, String parentId, String courseId, String childId, ZalneniaObserver<TodayRecommendV2Entity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getRecommendReviewData(phaseNo, unitId, parentId, courseId, childId)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>()), owner, observer);
    }

    public void getTodayRecommendData(int phaseNo, String unitId, ZalneniaObserver<TodayRecommendV2Entity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getTodayRecommendData(phaseNo, unitId)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>()), owner, observer);
    }

    public void getTodayRecommendData(int phaseNo, String unitId, String parentId, String courseId, String childId, ZalneniaObserver<TodayRecommendV2Entity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getTodayRecommendData(phaseNo, unitId, parentId, courseId, childId)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>()), owner, observer);
    }

    /**
     * 应用升级
     */
    public void appUpdate(String pkgName, ZalneniaObserver<UpdateEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.appUpdate(pkgName)
                .map(new HttpResultFunc1<UpdateEntity>()), owner, observer);
    }

    /**
     * 获取验证码
     */
    public void getSmsCode(String mobile, int type, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        // The type value is sent as its decimal string, for example 2 becomes "2".
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", String.valueOf(type));
        internetAffairs(apiService.getSmsCode(params)
                .map(new HttpResultFunc3<MsgInfo>()), owner, observer);
    }

    /**
     *删除收藏记录
     */
    public void delCollByVds(List<BatchSaveCollVdReq> req, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.delCollByVds(req)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 获取剧集
     */
    public void getEpisodeData(int id, int page, int pageSize, int episodeId, ZalneniaObserver<List<EpisodeEntity>> observer, LifecycleOwner owner) {
        // An episodeId of 0 means no episode is targeted, so the list is paged by id. Any other
        // value switches to getEpisodeDataSss. That call is passed page but not pageSize, and id
        // moves to a different argument position.
        if (episodeId == 0) {
            internetAffairs(apiService.getEpisodeData(id, 0, 0, 0, page, pageSize, episodeId)
                    .map(new HttpResultFunc<EpisodeEntity>()), owner, observer);
        } else {
            internetAffairs(apiService.getEpisodeDataSss(0, episodeId, id, 0, page)
                    .map(new HttpResultFunc<EpisodeEntity>()), owner, observer);
        }
    }

    /**
     * 获取剧目信息
     */
    public void getDramaInfo(int dramaId, ZalneniaObserver<DramaInfoEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getDramaInfo(dramaId)
                .map(new HttpResultFunc1<DramaInfoEntity>()), owner, observer);
    }

    /**
     * 消息列表
     */
    public void getMessageList(String accountId, String type, ZalneniaObserver<HttpListResult<ParentMessageEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getMessageList(accountId, type)
                .map(new HttpResultFunc2<ParentMessageEntity>()), owner, observer);
    }


    /**
     * 连载片单 介绍页
     */
    public void getSpanIpIntroduce(int pkgId, ZalneniaObserver<ConPackageByIdEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getSpanIpIntroduce(pkgId)
                .map(new HttpResultFunc1<ConPackageByIdEntity>()), owner, observer);
    }

    /**
     * 连载片单 剧集
     */
    public void getSpanIpList(int pkgId, ZalneniaObserver<List<EpisodeEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getSpanIpList(pkgId)
                .map(new HttpResultFunc<EpisodeEntity>()), owner, observer);
    }


    /**
     * 评论列表
     */
    public void getUgcCommentList(String bizId, String bizType, String orderBy, String userId, String pageSize, ZalneniaObserver<HttpListResult<UgcCommentEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getUgcCommentList(bizId, bizType, orderBy, userId, pageSize)
                .map(new HttpResultFunc2<UgcCommentEntity>()), owner, observer);
    }

    /**
     * 回复列表
     */
    public void getUgcReplyList(String replyId, String bizType, String orderBy, String userId, String pageSize, ZalneniaObserver<HttpListResult<UgcReplyEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getUgcReplyList(replyId, bizType, orderBy, userId, pageSize)
                .map(new HttpResultFunc2<UgcReplyEntity>()), owner, observer);
    }


    /**
     * 已废弃，不做任何处理
     */
    @Deprecated
    public void postCacheRecord(String accountId, CacheRecordEntity entity, ZalneniaObserver<MsgInfo> observer) {

    }


    /**
     * 播放统计
     */
    public void getPlayStats(ZalneniaObserver<PlayStatsInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getPlayStats()
                .map(new HttpResultFunc1<PlayStatsInfo>()), owner, observer);
    }


    /**
     * 获取自定义片单的IP列表
     */
    public void getIPListForCustom(String accountId, String authorId, ZalneniaObserver<List<IPCustomEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getIPListForCustom(accountId, authorId)
                .map(new HttpResultFunc<IPCustomEntity>()), owner, observer);
    }

    /**
     * 获取设置
     */
    public void getSetting(ZalneniaObserver<SettingEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getSetting()
                .map(new HttpResultFunc1<SettingEntity>()), owner, observer);
    }

    /**
     * 上传记录开始
     */
    public void uploadRecording(UploadRecordingRequest entity, ZalneniaObserver<UploadRecordingEntity> observer) {
        // Subscribes directly without a LifecycleOwner. The observer alone decides when to
        // dispose.
        apiService.uploadRecording(entity)
                .map(new HttpResultFunc1<UploadRecordingEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取AR图片上传授权
     */
    public void uploadARImgAuth(String name, String format, ZalneniaObserver<UploadRecordingEntity> observer) {
        Map<String, String> params = new HashMap<String, String>();
        // The name argument is sent under the key "code", not "name".
        params.put("code", name);
        params.put("format", format);
        apiService.uploadArImgAuth(params)
                .map(new HttpResultFunc1<UploadRecordingEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     *  绿网检测
     */
    public void uploadArImgGreen(String url, ZalneniaObserver<HttpResult<String>> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        apiService.uploadArImgGreen(params)
                .map(new HttpResultFunc3<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 上传记录开始
     */
    public void uploadAuth(String bcDramaId, String bcIpId, String bcMaterialId, String bcSeasonId, String beginPoint, String endPoint, ZalneniaObserver<ParentUploadEntity> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("bcDramaId", bcDramaId);
        params.put("bcIpId", bcIpId);
        params.put("bcMaterialId", bcMaterialId);
        params.put("bcSeasonId", bcSeasonId);
        params.put("beginPoint", beginPoint);
        params.put("endPoint", endPoint);

        internetAffairs(apiService.uploadAuth(params)
                .map(new HttpResultFunc1<ParentUploadEntity>()), owner, observer);
    }

    /**
     * 上传记录完成
     *
     * @param id
     * @param score
     * @param scoreNrm
     * @param vol
     */
    public void uploadFinish(String id, int score, int scoreNrm, double vol, boolean hasLogo, String mode, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        params.put("score", String.valueOf(score));
        params.put("scoreNrm", String.valueOf(scoreNrm));
        params.put("hasLogo", String.valueOf(hasLogo));
        params.put("mode", mode);
        // Numbers and flags are sent as their Java string forms. For example, vol 0.5 becomes
        // "0.5", vol 1 becomes "1.0", and hasLogo becomes "true" or "false".
        params.put("vol", String.valueOf(vol));

        internetAffairs(apiService.uploadFinish(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 上传BBC完成
     */
    public void uploadBBCFinish(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        internetAffairs(apiService.uploadBBCFinish(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    public void saveSetting(String accountId, SettingEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.saveSetting(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Lifecycle-bound version of saveSetting. The body sent is the same entity.
     */
    public void saveSetting(SettingEntity entity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        internetAffairs(apiService.saveSetting(entity)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 用户自定义设置当前等级
     */
    public void settingTheCurrentLevel(SettingTheCurrentLevelEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.settingTheCurrentLevel(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 兑换奖品
     */
    public void takingPrize(int thirdId, String prizeId, ZalneniaObserver<HttpResult<MsgInfo>> observer) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("thirdId", String.valueOf(thirdId));
        params.put("prizeId", prizeId);
        apiService.takingPrize(params)
                .map(new HttpResultFunc3<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 绑定码
     */
    public void toBindCode(String accountId, String authorization, JalleVelBindCodeEntity req, ZalneniaObserver<HttpResult<bindBusCodeEntity>> observer) {
        apiService.toBindCode(accountId, authorization, req)
                .map(new HttpResultFunc3<bindBusCodeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 解锁用户课程
     */
    public void toUserUnlockCourse(String accountId, String authorization, StageUnlockRepEntity req, ZalneniaObserver<HttpResult<String>> observer) {
        // No mapper is applied. The server time is not checked, the error callback is not called,
        // and the observer receives the raw HttpResult.
        apiService.toUnLockCourse(accountId, authorization, req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取课程详情
     */
    public void getCourseDetail(String accountId, ZalneniaObserver<CourseDetailEntity> observer) {
        apiService.getCourseDetail(accountId)
                .map(new HttpResultFunc1<CourseDetailEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 领取SVip
     *
     */
    public void receiveSVip(String userId, ZalneniaObserver<ReceiveSvipEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.receiveSVip(userId)
                .map(new HttpResultFunc1<ReceiveSvipEntity>()), owner, observer);
    }

    /**
     * 登出用户信息
     */
    public void udLogout(String id, String udid, ZalneniaObserver<MsgInfo> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("udid", udid);
        // The id goes in the request path or argument. Only udid travels in the parameter map.
        apiService.udLogout(id, params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 校验验证码
     *
     * @param mobile
     * @param verifyCode
     * @param type
     * @param observer
     */
    public void validation(String mobile, String verifyCode, int type, ZalneniaObserver<MsgInfo> observer) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("type", String.valueOf(type));
        // String.valueOf turns a null verifyCode into the four-character string "null" rather than
        // leaving it absent. verifyOldMobile below puts the value in unchanged.
        params.put("verifyCode", String.valueOf(verifyCode));
        apiService.validation(params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 验证旧手机号
     *
     * @param id
     * @param mobile
     * @param verifyCode
     * @param observer
     */
    public void verifyOldMobile(String id, String mobile, String verifyCode, ZalneniaObserver<MsgInfo> observer) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("verifyCode", verifyCode);
        apiService.verifyOldMobile(id, params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void wxappLogin(String token, String market, ZalneniaObserver<LoginUserInfo> observer) {
        Map<String, String> params = new HashMap<>();
        // The token parameter shadows the token field. It is sent under the key "code" and does
        // not change the stored session token.
        params.put("code", token);
        apiService.wxappLogin(params, market)
                .map(new HttpResultFunc1<LoginUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 修改动画形象
     *
     */
    public void setDress(DressEntity req, ZalneniaObserver<TwistedEggDressEntity> observer) {
        apiService.setDress(req)
                .map(new HttpResultFunc1<TwistedEggDressEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取月视图列表
     */
    public void getMonthList(String accountId, String date, ZalneniaObserver<List<MonthClassEntity>> observer) {
        apiService.getMonthList(accountId, date)
                .map(new HttpResultFunc<MonthClassEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 身份切换 (同步服务器)
     *
     * @param role
     */
    public void setChildHomeType(String role, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        // The role is sent under the key "code".
        HashMap<String, String> params = new HashMap<>();
        params.put("code", role);
        internetAffairs(apiService.setChildHomeType(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 切换阶段
     */
    public void setPhaseChange(int phaseNo, String growthSeasonId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("phaseNo", String.valueOf(phaseNo));
        params.put("growthSeasonId", growthSeasonId);
        internetAffairs(apiService.setPhaseChange(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 切换当前所属书本
     */
    public void setPhaseNo(int phaseNo, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("phaseNo", String.valueOf(phaseNo));
        internetAffairs(apiService.setPhaseNo(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 切换当前所属书本;设置场景计划
     */
    public void setPlanSavePhaseNo(int phaseNo, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("phaseNo", String.valueOf(phaseNo));
        // Uses the same endpoint as setPhaseNo. The extra scn value "plan_save" is the only
        // difference between the two calls.
        params.put("scn", "plan_save");
        internetAffairs(apiService.setPhaseNo(params)
                .map(new HttpResultFunc1<MsgInfo>()), owner, observer);
    }

    /**
     * 同步拼音用户信息
     */
    public void syncObtenoUserInfo(ZalneniaObserver<ObtenoUserInfoEntity> observer, LifecycleOwner owner) {
        internetAffairs(apiService.syncObtenoUserInfo()
                .map(new HttpResultFunc1<ObtenoUserInfoEntity>()), owner, observer);
    }

    /**
     * 获取儿童/家长信息
     */
    public void syncUserInfo(String accountId, ZalneniaObserver<GlobalUserInfo> observer) {

        apiService.syncUserInfo(accountId)
                .map(new HttpResultFunc1<GlobalUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取系统配置
     */
    public void sysConf(boolean enableDebug, String accountId, String appKey, String appVersion, String channel, String clientOS, String firmwareType, ZalneniaObserver<SysConfigEntity> observer) {
        // RetrofitUrlManager redirects requests tagged with the SYS_CONF domain to the host
        // registered here. The mapping must be in place before subscribe below, or the request
        // goes to whatever host was registered last. A null host from the chosen field is passed
        // through unchanged.
        if (!enableDebug)
            RetrofitUrlManager.getInstance().putDomain("SYS_CONF", _sysConfHttpServer);
        else {
            RetrofitUrlManager.getInstance().putDomain("SYS_CONF", _config_http_server);
        }
        apiService.sysConf(accountId, appKey, appVersion, channel, clientOS, firmwareType)
                .map(new HttpResultFunc1<SysConfigEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 同时获取系统配置和用户信息
     */
    public void syncUserInfoAndSysConfigGroup(String accountId, boolean enableDebug, String appKey, String appVersion, String channel, String clientOS, String firmwareType, final ZalneniaObserver<SysConfigGroupEntity> observer, LifecycleOwner owner) {
        // The SYS_CONF domain is registered globally before the request is built. It stays in
        // place afterwards, so it also applies to any later request routed to that domain until it
        // is set again.
        if (!enableDebug)
            RetrofitUrlManager.getInstance().putDomain("SYS_CONF", _sysConfHttpServer);
        else {
            RetrofitUrlManager.getInstance().putDomain("SYS_CONF", _config_http_server);
        }
        // Runs the config request and the user-info request together. zip emits one
        // SysConfigGroupEntity only after both have produced a value. An error from either one
        // ends the combined stream, so a failed user-info call also discards the config result.
        Observable<SysConfigGroupEntity> observable = Observable.zip(apiService.sysConf(accountId, appKey, appVersion, channel, clientOS, firmwareType)
                        .map(new HttpResultFunc1<SysConfigEntity>()),
                apiService.syncUserInfo(accountId)
                        .map(new HttpResultFunc1<GlobalUserInfo>()),
                new BiFunction<SysConfigEntity, GlobalUserInfo, SysConfigGroupEntity>() {

                    @Override
                    public SysConfigGroupEntity apply(SysConfigEntity sysConfigEntity, GlobalUserInfo userInfoEntity) throws Exception {
                        return new SysConfigGroupEntity(sysConfigEntity, userInfoEntity);
                    }
                });
        internetAffairs(observable, owner, observer);
    }

}
