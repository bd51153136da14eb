package com.zalnenia.library.http;
import android.util.Log;
import androidx.lifecycle.LifecycleOwner;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ActiveInfoEntity;
import com.zalnenia.library.bean.active.DiscountInfo;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.bean.classroom.CourseStepBody;
import com.zalnenia.library.bean.jallevel.CoursePlayReportEntity;
import com.zalnenia.library.bean.jallevel.StepUnlockReqEntity;
import com.zalnenia.library.bean.jallevel.YouZanAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadAuthEntity;
import com.zalnenia.library.bean.evaluation.OpenReadAuthResultEntity;
import com.zalnenia.library.bean.evaluation.OpenReadReportEntity;
import com.zalnenia.library.bean.family.PubAnswerVO;
import com.zalnenia.library.bean.family.PubQuestionVO;
import com.zalnenia.library.bean.braterio.BrateRioVideoPlayReportEntity;
import com.zalnenia.library.bean.braterio.GrowthPlayReportEntity;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.braterio.ParentMenuStateUpdateEntity;
import com.zalnenia.library.bean.braterio.SharePostBean;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.moment.MomentActMsgVO;
import com.zalnenia.library.bean.moment.MomentSuccessVO;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcDubVO;
import com.zalnenia.library.bean.parent.AppBcIpSeasonVO;
import com.zalnenia.library.bean.parent.AppConVO;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.strategy_publish.PublishBody;
import com.zalnenia.library.bean.parent.strategy_publish.PublishModifyBody;
import com.zalnenia.library.bean.parent.strategy_publish.PublishResultEntity;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentPublishReq;
import com.zalnenia.library.bean.obteno.ReportEntity;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.playlist.PlaylistOptVo;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.bean.playlist.PlaylistOwnTipVO;
import com.zalnenia.library.bean.video.PlayParentEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.bean.video.WatchedEntity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 网络请求
 */
public class RetrofitManager {
    /**
     * Static, so every RetrofitManager instance shares this service and _http_server. Every
     * request method dereferences it directly, so it must be assigned before the first call. A
     * call made while it is still null throws NullPointerException on the caller's thread before
     * any request exists.
     */
    private static ApiService apiService;
    /**
     * Within this class only postPlayRecord reads it, passing it to RetrofitUrlManager on each
     * call. Because it is public and static, any code can change it, and the change applies from
     * the next postPlayRecord call onward.
     */
    public static String _http_server;

    public void postVideoCompleteEvent(String videoId, String courseId, String userId, String openId, ZalneniaObserver<MsgInfo> subscriber) {
        // Pattern used by the methods without a LifecycleOwner. The request runs on the RxJava io
        // scheduler, and results and errors reach the subscriber on the Android main thread, so
        // the subscriber may touch views. HttpResultFunc1 unwraps the reply to the bare MsgInfo.
        // This method keeps no Disposable and binds to no lifecycle, so it does nothing to cancel
        // the request if the screen that started it goes away.
        apiService.postVideoCompleteEvent(videoId, courseId, userId, openId)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * 上报播放记录
     *
     * @param courseId
     * @param courseList
     * @param subscriber
     */
    public void postPlayRecord(final String courseId, List<PlayRecordEntity> courseList, ZalneniaObserver<MsgInfo> subscriber) {
        PlayParentEntity parentEntity = new PlayParentEntity();
        // The list is stored by reference, not copied. It is serialized only when the request is
        // built after subscription on the io thread, so the caller should not add to or clear
        // courseList once this method returns.
        parentEntity.list = courseList;
        // Runs on every report. String concatenation turns an unset field into the text "null"
        // rather than failing, so this line logs even when no server has been set.
        Log.i("postPlayRecord", "_http_server = " + _http_server);
        // Registers the current _http_server under the domain name "POST_PLAY_RECORD" with
        // RetrofitUrlManager, which resolves requests tagged with that name against this address.
        // The field is read again on every call, so a new value takes effect on the next report
        // and never on one already sent. Keep this step ahead of the subscribe below: the request
        // is built on the io thread after subscription, and registering afterwards would race it.
        RetrofitUrlManager.getInstance().putDomain("POST_PLAY_RECORD", _http_server);
        apiService.postPlayRecord(courseId, parentEntity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上报播放完成记录
     *
     * @param courseId
     * @param subscriber
     */
    public void postPlayComplete(String courseId, List<PlayRecordEntity> list, ZalneniaObserver<MsgInfo> subscriber) {

        // Wraps the list by reference in the same way as postPlayRecord. This method never calls
        // putDomain, so _http_server has no effect on where this report is sent.
        PlayParentEntity parentEntity = new PlayParentEntity();
        parentEntity.list = list;
        apiService.postPlayComplete(courseId, parentEntity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上报播放记录
     *
     * @param subscriber
     */
    public void postClassRoomRecordV3(int courseId, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // The int courseId becomes the entity's id, and it is the only field this method sets on
        // the request body.
        WatchedEntity entity = new WatchedEntity();
        entity.setId(courseId);
        // Pattern used by the methods that take a LifecycleOwner. The chain is built here without
        // any scheduler and handed, together with the owner and the subscriber, to
        // internetAffairs. The Retrofit observable is cold, so building it sends nothing by
        // itself.
        Observable<MsgInfo> observable = apiService.postClassRoomRecordV3(entity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);

    }

    public void postBrateRioParentMenuStateUpdate(ParentMenuStateUpdateEntity entity, ZalneniaObserver<MsgInfo> subscriber) {
        // Direct-subscribe pattern: io scheduler for the request, main thread for the callback,
        // and no lifecycle binding.
        apiService.postBrateRioParentMenuStateUpdate(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * 成长树视频播放完成，通知后端播放完成
     *
     * @param subscriber
     */
    public void postBrateRioVideoPlayCompleteState(BrateRioVideoPlayReportEntity entity, ZalneniaObserver<MsgInfo> subscriber) {
        // Same direct-subscribe pattern. The entity is sent as given.
        apiService.postBrateRioVideoPlayCompleteState(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 上报单词卡片
     *
     * @param subscriber
     */
    public void postWordCard(Map<String, String> option, ZalneniaObserver<MsgInfo> subscriber) {
        // The option map is handed on, not copied, and the callback runs on the main thread.
        apiService.postWordCard(option)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 旧版上报单词卡片
     *
     * @param subscriber
     */
    public void postOldWordCard(Map<String, String> option, ZalneniaObserver<MsgInfo> subscriber) {
        // Same shape as postWordCard, with only the service endpoint differing.
        apiService.postOldWordCard(option)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 邀请提示
     *
     * @param subscriber
     */
    public void postInvitePrompt(ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // The request carries no parameters. Everything the server needs must come from outside
        // the arguments shown here.
        Observable<MsgInfo> observable = apiService.postInvitePrompt()
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 海报分享状态上传
     *
     * @param subscriber
     */
    public void postShareState(SharePostBean bean, String appID, String action, String type, ZalneniaObserver<ShareStateEntity> subscriber) {
        // bean, appID, action and type are forwarded in this order. The three trailing Strings can
        // be swapped without any compile error.
        apiService.postShareState(bean, appID, action, type)
                .map(new HttpResultFunc1<ShareStateEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 有赞授权上传
     *
     * @param subscriber
     */
    public void postYouZanAuthToken(String kdt_id, String client_id, String client_secret, String app, String id, String version, ZalneniaObserver<YouZanAuthEntity> subscriber) {
        // The six strings go to postYouZanAuthData in exactly this order. All of them are String,
        // so swapping two arguments still compiles and silently sends the wrong values.
        apiService.postYouZanAuthData(kdt_id, client_id, client_secret, app, id, version)
                .map(new HttpResultFunc1<YouZanAuthEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 领取活动红包
     *
     * @param subscriber
     */
    public void prizeRedExpand(ZalneniaObserver<ArRedActiveEntity.Prize> subscriber) {
        // Takes no arguments and unwraps the reply to ArRedActiveEntity.Prize.
        apiService.prizeRedExpand()
                .map(new HttpResultFunc1<ArRedActiveEntity.Prize>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 学习步骤解锁
     */
    public void postStepUnlock(String unLockType, StepUnlockReqEntity rEntity, ZalneniaObserver<BaseEntity> subscriber) {
        // unLockType and rEntity are forwarded unchanged. The observer receives the unwrapped
        // BaseEntity.
        apiService.postStepUnlock(unLockType, rEntity)
                .map(new HttpResultFunc1<BaseEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void postObtenoReportRecord(ReportEntity reportEntity, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // The service method is named reportObtenoRecord, while this method is
        // postObtenoReportRecord.
        Observable<MsgInfo> observable = apiService.reportObtenoRecord(reportEntity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 课步开始和完成
     */
    public void postLearnStepOrGetStarAction(CourseStepBody rEntity, ZalneniaObserver<MsgInfo> subscriber) {
        // Carries both step-start and get-star actions. Which one applies is decided entirely by
        // the contents of rEntity.
        apiService.postLearnStepOrGetStarAction(rEntity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void postJalleVelCoursePlayReport(String courseId, String stepId, CoursePlayReportEntity coursePlayReportEntity, ZalneniaObserver<BaseEntity> subscriber) {
        // courseId and stepId are both Strings and are forwarded in this order. Mixing them up
        // compiles without complaint.
        apiService.postJalleVelCoursePlayReport(courseId, stepId, coursePlayReportEntity)
                .map(new HttpResultFunc1<BaseEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 收藏单词
     *
     * @param wordLibId
     */
    public void postWordCollOne(String wordLibId, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // A fresh map is built on each call, so two calls never share parameters. It holds only
        // the "wordLibId" entry.
        HashMap<String, String> map = new HashMap<>();
        map.put("wordLibId", wordLibId);
        Observable<MsgInfo> observable = apiService.setWordCollOne(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 删除收藏
     *
     * @param wordLibId 收藏单词ID
     * @param subscriber
     */
    public void postWordCollDel(String wordLibId, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // Same single-entry map as postWordCollOne. Only the endpoint differs, so both methods
        // must keep using the same key.
        HashMap<String, String> map = new HashMap<>();
        map.put("wordLibId", wordLibId);
        Observable<MsgInfo> observable = apiService.setWordCollDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 批量查询收藏
     *
     */
    public void queryCollByVds(int type, int curPage, int maxCount, ZalneniaObserver<BatchQueryCollectionVO> subscriber, LifecycleOwner lifecycleOwner) {
        // type, curPage and maxCount are forwarded unchanged. No range check happens here, so zero
        // or negative values reach the server as given.
        Observable<BatchQueryCollectionVO> observable = apiService.queryCollByVds(type, curPage, maxCount)
                .map(new HttpResultFunc1<BatchQueryCollectionVO>());
        internetAffairs(observable, lifecycleOwner, subscriber);

    }

    /**
     * 查询活动
     *
     * @param subscriber
     */
    public void queryActive(ZalneniaObserver<ActiveInfoEntity> subscriber) {
        // No arguments are sent. The observer receives the unwrapped ActiveInfoEntity on the main
        // thread.
        apiService.queryActive()
                .map(new HttpResultFunc1<ActiveInfoEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查询优惠活动
     */
    public void queryDiscountActive(String type, String discountName, ZalneniaObserver<DiscountInfo> subscriber) {
        // type and discountName are both Strings, forwarded in this order.
        apiService.queryDiscountActive(type, discountName)
                .map(new HttpResultFunc1<DiscountInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 播单操作
     *
     * @param courseList
     */
    public void postPlaylistOpt(Map<String, Object> courseList, ZalneniaObserver<PlaylistOptVo> subscriber, LifecycleOwner lifecycleOwner) {
        // The caller's map itself is handed on, not a copy. Any change made to it before the
        // request is built on the io thread becomes part of what is sent.
        Observable<PlaylistOptVo> observable = apiService.postPlaylistOpt(courseList)
                .map(new HttpResultFunc1<PlaylistOptVo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单-课程反馈上报
     *
     * @param map
     * @param subscriber
     */
    public void postPlaylistReportCourseFeedback(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        // The map is passed through as given, with the same by-reference behaviour as
        // postPlaylistOpt.
        Observable<MsgInfo> observable = apiService.postPlaylistReportCourseFeedback(map)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 点读笔下载上报
     *
     * @param subscriber
     */
    public void postPenDownloadReport(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPenDownloadReport(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 点读笔绑定上报
     *
     * @param subscriber
     */
    public void postPenBindRecord(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPenBindReport(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 批量收藏播单
     *
     * @param subscriber
     */
    public void postPlaylistCollBatch(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistCollBatch(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单删除
     *
     * @param map
     */
    public void postPlaylistDel(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 删除收藏
     *
     * @param map
     * @param lifecycleOwner
     * @param subscriber
     */
    public void postPlaylistCollDel(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistCollDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 游戏结果上报
     */
    public void postGrowthGameReport(Map<String,String> option, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner){
        Observable<MsgInfo> observable = apiService.postGrowthGameReport(option).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 收藏播单
     *
     * @param map
     * @param subscriber
     */
    public void postPlaylistCollOne(Map<String, Object> map, ZalneniaObserver<PlaylistMsgInfoVo> subscriber, LifecycleOwner lifecycleOwner) {
        // Unlike postPlaylistCollBatch, this call's reply is unwrapped to PlaylistMsgInfoVo rather
        // than MsgInfo.
        Observable<PlaylistMsgInfoVo> observable = apiService.postPlaylistCollOne(map).map(new HttpResultFunc1<PlaylistMsgInfoVo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 删除播单中的动画片集
     *
     * @param map
     */
    public void postPlaylistOwnDelDrama(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistOwnDelDrama(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单添加动画片
     *
     * @param map
     */
    public void postPlaylistOwnAddDrama(Map<String, Object> map, ZalneniaObserver<PlaylistMsgInfoVo> subscriber, LifecycleOwner lifecycleOwner) {
        // Adding a drama returns PlaylistMsgInfoVo, while deleting one in postPlaylistOwnDelDrama
        // returns only MsgInfo.
        Observable<PlaylistMsgInfoVo> observable = apiService.postPlaylistOwnAddDrama(map).map(new HttpResultFunc1<PlaylistMsgInfoVo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单添加动画季
     *
     * @param map
     */
    public void postPlaylistOwnAddAnimationSeason(Map<String, Object> map, ZalneniaObserver<PlaylistMsgInfoVo> subscriber, LifecycleOwner lifecycleOwner) {
        // The method name says AnimationSeason, but it calls postPlaylistOwnAddSeason on the
        // service. Search for both names when tracing this request.
        Observable<PlaylistMsgInfoVo> observable = apiService.postPlaylistOwnAddSeason(map).map(new HttpResultFunc1<PlaylistMsgInfoVo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 播单排序
     *
     * @param map
     */
    public void postPlaylistOwnSort(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postPlaylistOwnSort(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 自建播单列表
     *
     * @param map
     */
    public void postPlaylistOwnList(Map<String, Object> map, ZalneniaObserver<HttpListResult<PlaylistOwnListVO>> subscriber, LifecycleOwner lifecycleOwner) {
        // HttpResultFunc2 yields an HttpListResult wrapper around PlaylistOwnListVO items, not a
        // single unwrapped value. That is why the observer is typed
        // HttpListResult<PlaylistOwnListVO>.
        Observable<HttpListResult<PlaylistOwnListVO>> observable = apiService.postPlaylistOwnList(map).map(new HttpResultFunc2<PlaylistOwnListVO>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }


    /**
     * 播单是否提示-tip
     *
     * @param subscriber
     */
    public void postPlaylistOwnTip(ZalneniaObserver<PlaylistOwnTipVO> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<PlaylistOwnTipVO> observable = apiService.postPlaylistOwnTip().map(new HttpResultFunc1<PlaylistOwnTipVO>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 橙意阅读上报
     *
     * @param map
     * @param subscriber
     */
    public void postGrowthMomentReadReport(Map<String, Object> map, ZalneniaObserver<MsgInfo> subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postGrowthMomentReadReport(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * 关注
     *
     * @param map
     * @param Subscriber
     */
    public void postFunctionFollowAdd(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postFunctionFollowAdd(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 取消关注
     *
     * @param map
     * @param Subscriber
     */
    public void postFunctionFollowCancel(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postFunctionFollowCancel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-发布话题/活动
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentActAdd(Map<String, Object> map, ZalneniaObserver<MomentActMsgVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MomentActMsgVO> observable = apiService.postGrowthMomentActAdd(map).map(new HttpResultFunc1<MomentActMsgVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-修改话题/活动
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentActModify(Map<String, Object> map, ZalneniaObserver<MomentActMsgVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MomentActMsgVO> observable = apiService.postGrowthMomentActModify(map).map(new HttpResultFunc1<MomentActMsgVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-删除内容
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentContentDel(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postGrowthMomentContentDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-修改内容
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentContentModify(Map<String, Object> map, ZalneniaObserver<MomentSuccessVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MomentSuccessVO> observable = apiService.postGrowthMomentContentModify(map).map(new HttpResultFunc1<MomentSuccessVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 橙意-发表内容
     *
     * @param map
     * @param Subscriber
     */
    public void postGrowthMomentContentAdd(Map<String, Object> map, ZalneniaObserver<MomentSuccessVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MomentSuccessVO> observable = apiService.postGrowthMomentContentAdd(map).map(new HttpResultFunc1<MomentSuccessVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容问答发布问题
     *
     * @param map
     * @param Subscriber
     */
    public void postQaQuestionPub(Map<String, Object> map, ZalneniaObserver<PubQuestionVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<PubQuestionVO> observable = apiService.postQaQuestionPub(map).map(new HttpResultFunc1<PubQuestionVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(QA)答案修改
     *
     * @param map
     * @param Subscriber
     */
    public void postQaAnswerModify(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postQaAnswerModify(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(QA)答案删除
     *
     * @param map
     * @param Subscriber
     */
    public void postQaAnswerDel(Map<String, Object> map, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<MsgInfo> observable = apiService.postQaAnswerDel(map).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(QA)答案发布
     *
     * @param map
     * @param Subscriber
     */
    public void postQaAnswerPub(Map<String, Object> map, ZalneniaObserver<PubAnswerVO> Subscriber, LifecycleOwner lifecycleOwner) {
        Observable<PubAnswerVO> observable = apiService.postQaAnswerPub(map).map(new HttpResultFunc1<PubAnswerVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 删除UGC攻略内容
     *
     * @param map
     * @param Subscriber
     */
    public void postUgcGuideDel(Map<String, Object> map, ZalneniaObserver<HttpResult<MsgInfo>> Subscriber, LifecycleOwner lifecycleOwner) {
        // HttpResultFunc3 keeps the HttpResult envelope, so the subscriber receives
        // HttpResult<MsgInfo> rather than the bare MsgInfo that the HttpResultFunc1 methods
        // deliver. The mapper and the observer's type parameter must change together.
        Observable<HttpResult<MsgInfo>> observable = apiService.postUgcGuideContentDel(map).map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(XT)列表页
     *
     * @param Subscriber
     */
    public void queryGrowthXT(int ageType, String sportId, ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // ageType and sportId are forwarded unchanged. The list wrapper is kept through
        // HttpResultFunc2.
        Observable<HttpListResult<AppGrowthPhaseDramaVO>> observable = apiService.queryGrowthXT(ageType, sportId).map(new HttpResultFunc2<AppGrowthPhaseDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 内容(XT)上报
     *
     * @param Subscriber
     */
    public void postGrowthXTReport(GrowthXTReportEntity growthXTReportEntity, ZalneniaObserver<MsgInfo> Subscriber) {
        // Direct-subscribe variant with no lifecycle binding, unlike postGrowthPlayReport below,
        // which goes through internetAffairs.
        apiService.postGrowthXTReport(growthXTReportEntity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Subscriber);
    }

    /**
     * 上报播放记录
     *
     * @param growthPlayReportEntity
     * @param Subscriber
     */
    public void postGrowthPlayReport(GrowthPlayReportEntity growthPlayReportEntity, ZalneniaObserver<MsgInfo> Subscriber, LifecycleOwner lifecycleOwner) {
        // Same lifecycle-bound pattern as the other internetAffairs methods, with the reply
        // unwrapped to MsgInfo.
        Observable<MsgInfo> observable = apiService.postGrowthPlayReport(growthPlayReportEntity).map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 查询科目下的筛选项
     *
     * @param Subscriber
     */
    public void queryGrowthXTFilter(int ageType, String sportId, ZalneniaObserver<AppConVO> Subscriber, LifecycleOwner lifecycleOwner) {
        // Takes the same ageType and sportId as queryGrowthXT, but unwraps a single AppConVO
        // through HttpResultFunc1.
        Observable<AppConVO> observable = apiService.queryGrowthXTFilter(ageType, sportId).map(new HttpResultFunc1<AppConVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 课程与报告
     */
    public void queryGrowthLines(int ageType, String planId, int showType, ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // ageType, planId and showType are forwarded in this order. Here showType is an int.
        Observable<HttpListResult<AppGrowthPhaseDramaVO>> observable = apiService.queryGrowthLines(ageType, planId, showType).map(new HttpResultFunc2<AppGrowthPhaseDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);

    }


    /**
     * 课模塔下的拓展整合
     */
    public void queryExpandCustom(int ageType, ZalneniaObserver<HttpListResult<AppGrowthExpandVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // Only ageType is sent. The reply is a list wrapper of AppGrowthExpandVO items.
        Observable<HttpListResult<AppGrowthExpandVO>> observable = apiService.queryExpandCustom(ageType).map(new HttpResultFunc2<AppGrowthExpandVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 课模塔下如果显示动画片，显示集
     *
     * @param ageType
     * @param planId
     * @param showType
     * @param subTypeNo
     * @param Subscriber
     */
    public void queryGrowthDramaOfPlan(int ageType, String planId, String showType, int subTypeNo, ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // Four arguments are forwarded in order. Here showType is a String and subTypeNo an int,
        // so the values cannot be reused from queryGrowthLines without conversion.
        Observable<HttpListResult<AppGrowthPhaseDramaVO>> observable = apiService.queryGrowthDramaOfPlan(ageType, planId, showType, subTypeNo).map(new HttpResultFunc2<AppGrowthPhaseDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }


    /**
     * 机构端点击课模塔拓展中的动画按钮，查询剧集
     *
     * @param Subscriber
     */
    public void queryGrowthDubOfCustom(int ageType, String planId, int subTypeNo, ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // ageType, planId and subTypeNo are forwarded in this order.
        Observable<HttpListResult<AppGrowthPhaseBcDramaVO>> observable = apiService.queryGrowthDubOfCustom(ageType, planId, subTypeNo).map(new HttpResultFunc2<AppGrowthPhaseBcDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 课模塔下的拓展动画
     *
     * @param Subscriber
     */
    public void queryDubDrama(String program, ZalneniaObserver<HttpListResult<AppBcDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // program is sent unchanged, and the reply is kept as a list wrapper.
        Observable<HttpListResult<AppBcDramaVO>> observable = apiService.queryDubDrama(program).map(new HttpResultFunc2<AppBcDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 课模塔剧集查询
     *
     * @param ageType
     * @param planId
     * @param season
     * @param Subscriber
     */
    public void queryGrowthDubOfPlan(int ageType, String planId, String season, ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // ageType, planId and season are forwarded in order. season is a String.
        Observable<HttpListResult<AppGrowthPhaseBcDramaVO>> observable = apiService.queryGrowthDubOfPlan(ageType, planId, season).map(new HttpResultFunc2<AppGrowthPhaseBcDramaVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 机构端点击拓展动画查询剧集摘录
     *
     * @param Subscriber
     */
    public void queryDubExcerpt(String planId, String season, ZalneniaObserver<HttpListResult<AppBcDubVO>> Subscriber, LifecycleOwner lifecycleOwner) {
        // planId and season are forwarded unchanged. The list wrapper is kept.
        Observable<HttpListResult<AppBcDubVO>> observable = apiService.queryDubExcerpt(planId, season).map(new HttpResultFunc2<AppBcDubVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 查询配音季信息
     *
     * @param Subscriber
     */
    public void queryDubSeason(String episodeId, ZalneniaObserver<AppBcIpSeasonVO> Subscriber, LifecycleOwner lifecycleOwner) {
        // Returns a single AppBcIpSeasonVO, so HttpResultFunc1 is used here instead of the list
        // mapper.
        Observable<AppBcIpSeasonVO> observable = apiService.queryDubSeason(episodeId).map(new HttpResultFunc1<AppBcIpSeasonVO>());
        internetAffairs(observable, lifecycleOwner, Subscriber);
    }

    /**
     * 开放阅读上报
     *
     * @param openReadReportEntity
     * @param Subscriber
     */
    public void postReportOpenRead(OpenReadReportEntity openReadReportEntity, ZalneniaObserver<HttpResult<MsgInfo>> Subscriber, LifecycleOwner lifecycleOwner) {
        // Keeps the HttpResult envelope, as postUgcGuideDel does, rather than unwrapping to
        // MsgInfo.
        Observable<HttpResult<MsgInfo>> observable = apiService.postReportOpenReadUpload(openReadReportEntity).map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, lifecycleOwner, Subscriber);

    }

    /**
     * 获取开放阅读上传授权
     */
    public void postOpenReadUploadAuth(OpenReadAuthEntity authEntity, ZalneniaObserver<HttpResult<OpenReadAuthResultEntity>> Subscriber, LifecycleOwner lifecycleOwner) {
        // The envelope is kept, so the observer gets HttpResult<OpenReadAuthResultEntity> and not
        // the bare result entity.
        Observable<HttpResult<OpenReadAuthResultEntity>> observable = apiService.postOpenReadUploadAuth(authEntity).map(new HttpResultFunc3<OpenReadAuthResultEntity>());
        internetAffairs(observable, lifecycleOwner, Subscriber);

    }

    /**
     * 攻略发布
     * */
    public void postStrategyPublish(PublishBody body, ZalneniaObserver<HttpResult<PublishResultEntity>> observer, LifecycleOwner lifecycleOwner) {
        // The diamond infers HttpResultFunc3<PublishResultEntity> from the declared observable
        // type. Changing that declaration changes the mapper's type argument with it.
        Observable<HttpResult<PublishResultEntity>> observable = apiService.postStrategyPublish(body).map(new HttpResultFunc3<>());
        internetAffairs(observable, lifecycleOwner, observer);
    }

    /**
     * 攻略修改
     * */
    public void postStrategyPublishModify(PublishModifyBody body, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner lifecycleOwner) {
        // The diamond infers MsgInfo from the declared type. The envelope is kept, so the observer
        // is typed HttpResult<MsgInfo>.
        Observable<HttpResult<MsgInfo>> observable = apiService.postStrategyPublishModify(body).map(new HttpResultFunc3<>());
        internetAffairs(observable, lifecycleOwner, observer);
    }

    /**
     * 发表评论
     */
    public void publishComment(AppCommentPublishReq req, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // The diamond infers HttpResultFunc1<MsgInfo> from the declared type, so the observer
        // receives the unwrapped MsgInfo.
        Observable<MsgInfo> observable = apiService.publishComment(req).map(new HttpResultFunc1<>());
        internetAffairs(observable, lifecycleOwner, observer);
    }
}
