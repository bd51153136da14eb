package com.zalnenia.library.http;

import android.annotation.SuppressLint;
import androidx.lifecycle.LifecycleOwner;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.BigMovieComingSoonEntity;
import com.zalnenia.library.bean.DeleteMsg;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.VoiceRecognitionEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.classroom.course.WeekClassEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.custom.ChildIpEntity;
import com.zalnenia.library.bean.dub.AppBcVO;
import com.zalnenia.library.bean.dub.DubDeleteEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.duball.DubEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.main_device.ModifyReq;
import com.zalnenia.library.bean.media.AccompanyExt;
import com.zalnenia.library.bean.media.BBCUploadEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.ChildTodayPlanLibraryEntity;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.parent.ParentChildSongEntity;
import com.zalnenia.library.bean.parent.all_article.ArticleTabEntity;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;
import com.zalnenia.library.bean.parent.article.ArticleDetailEntity;
import com.zalnenia.library.bean.parent.comment.UgcDeleteBody;
import com.zalnenia.library.bean.parent.valnedor.CommonDeleteEntity;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentDelReq;
import com.zalnenia.library.bean.setting.ForbidLookDeleteEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.bean.video.PlayDmIdsEntity;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Wraps ApiService requests and maps each response to the type its observer expects. Judging by
 * the declared result types, HttpResultFunc yields List<T>, HttpResultFunc1 yields T,
 * HttpResultFunc2 yields HttpListResult<T>, and HttpResultFunc3 keeps the HttpResult<T> wrapper.
 * Methods that take a LifecycleOwner hand the chain to internetAffairs. The others subscribe
 * directly, requesting on the io scheduler and delivering on the Android main thread, and those
 * subscriptions are not tied to any lifecycle here.
 */
public class RetrofitManager {

    /**
     * Every request method dereferences this field, so it must be assigned before any of them is
     * called.
     */
    private static ApiService apiService;

    /**
     * getAudioFenbeDor chooses one of these three base addresses for the AUDIO_DOWNLOAD_AUTH
     * domain.
     */
    public static String _fast_http_server;
    private static String _config_http_server;
    public static String _http_server;

    /**
     * 删除一组视频
     *
     * @param albumId  专辑ID
     * @param videoId  视频id
     */

    public void delCollByVdsV2(int albumId, int videoId, int what, final ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        // The service takes a list, but this method always sends exactly one entry, built from
        // albumId, videoId and what.
        BatchSaveCollVdReq batchSaveCollVdReq = new BatchSaveCollVdReq(albumId, videoId, what);
        List<BatchSaveCollVdReq> videoReqs = new ArrayList<>();
        videoReqs.add(batchSaveCollVdReq);
        // HttpResultFunc3 keeps the HttpResult wrapper, so the observer sees the whole response
        // and not just MsgInfo.
        Observable<HttpResult<MsgInfo>> observable = apiService.delCollByVds(videoReqs)
                .map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除评论
     */
    public void delComment(AppCommentDelReq body, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.delComment(body)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除配音IP对应的配音列表
     */
    public void delDubListIds(DubDeleteEntity dubDeleteEntity, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.delDubListIds(dubDeleteEntity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }


    /**
     * 删伴奏+配音
     *
     * @param no        伴奏id
     */
    public void deleteDubData(DubDeleteEntity dubDeleteEntity, String no, final ZalneniaObserver<DeleteMsg> observer1, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        // "no" is the request field name the service reads for the accompaniment id.
        params.put("no", no);
        // Both deletions are subscribed together, and the observer gets a single DeleteMsg only
        // after each of them emits. If either one errors, the combined stream errors and the other
        // result is discarded. The other deletion may still have taken effect on the server. These
        // two chains use HttpResultFuncCommon, not HttpResultFunc1.
        Observable<DeleteMsg> observable1 = Observable.zip(apiService.deleteAccompany(params).map(new HttpResultFuncCommon<MsgInfo>()), apiService.delDubListIds(dubDeleteEntity).map(new HttpResultFuncCommon<MsgInfo>()),
                new BiFunction<MsgInfo, MsgInfo, DeleteMsg>() {
                    @Override
                    public DeleteMsg apply(MsgInfo deleteMsg, MsgInfo msgInfo) throws Exception {
                        // The first argument is the accompaniment deletion result and the second
                        // is the dub list deletion result. DeleteMsg receives them in that order.
                        return new DeleteMsg(deleteMsg, msgInfo);
                    }
                });
        internetAffairs(observable1, owner, observer1);
    }

    /**
     * 删伴奏
     */
    public void deleteAccompany(String no, final ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("no", no);
        // This chain sets subscribeOn before it reaches internetAffairs. In RxJava the subscribeOn
        // closest to the source wins, so the io scheduler applies here even if another one is
        // added further down.
        Observable<MsgInfo> observable = apiService.deleteAccompany(params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除评论或者回复
     */
    public void deleteCommentOrReply(UgcDeleteBody entity, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        Observable<HttpResult<MsgInfo>> observable = apiService.deleteCommentOrReply(entity)
                .map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void deletePlayRecord(List<PlayDmIdsEntity> list, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        // As in deleteAccompany, this io subscribeOn takes precedence over any scheduler added
        // later in the chain.
        Observable<MsgInfo> observable = apiService.deletePlayRecord(list)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除问题
     */
    public void deleteQuestion(String id, final ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        Map<String, String> param = new HashMap<>();
        // The id is sent under the key "questionId", not "id".
        param.put("questionId", id);
        Observable<HttpResult<MsgInfo>> observable = apiService.deleteQuestion(param)
                .map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除多条记录
     */
    public void deleteMultiEpisode(MultiEntity entity, final ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.deleteMultiEpisode(entity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void deleteSingleEpisode(CommonEntity entity, final ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.deleteSingleEpisode(entity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void deleteHistorySingleEpisode(CommonDeleteEntity entity, final ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Observable<MsgInfo> observable = apiService.deleteHistorySingleEpisode(entity)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 删除拒绝观看
     */
    public void deleteData(ForbidLookDeleteEntity entity, final ZalneniaObserver<MsgInfo> observer) {
        // No LifecycleOwner is taken, so this subscription is not tied to a screen's lifecycle.
        // The result arrives on the main thread.
        apiService.deleteData(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设备解绑
     */
    public void devicesUnblock(ModifyReq req, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner owner) {
        Observable<HttpResult<MsgInfo>> observable = apiService.postDevicesUnblock(req)
                .map(new HttpResultFunc3<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }


    /**
     * 发布
     */
    public void dubAdd(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        // The dub publish, cancel and submission calls all send the id under the key "id".
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Observable<MsgInfo> observable = apiService.dubAdd(params)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 取消发布
     */
    public void dubCancel(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Observable<MsgInfo> observable = apiService.dubCancel(params)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 提交投稿
     */
    public void dubAddSubmission(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Observable<MsgInfo> observable = apiService.dubAddSubmission(params)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * 取消投稿
     */
    public void dubCancelSubmission(String id, ZalneniaObserver<MsgInfo> observer, LifecycleOwner owner) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Observable<MsgInfo> observable = apiService.dubCancelSubmission(params)
                .map(new HttpResultFunc1<MsgInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void feedback(String token, String feedType, String feedInfo, String contcatInf
            , ZalneniaObserver<MsgInfo> observer) {
        // The map keys are the wire field names and are sent exactly as written, including
        // "contcatInf".
        Map<String, String> params = new HashMap<>();
        params.put("feedType", feedType);
        params.put("feedInfo", feedInfo);
        params.put("contcatInf", contcatInf);
        // src is always sent as "1", whatever the caller passes.
        params.put("src", "1");
        // The token is passed to the service separately from the form fields.
        apiService.feedback(token, params)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 抽奖
     */
    public void drawPrize(ZalneniaObserver<ArRedActiveEntity.Prize> observer) {
        apiService.drawPrize()
                .map(new HttpResultFunc1<ArRedActiveEntity.Prize>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAccompanyExt(int type, String accompanyId, String userId, String deviceId, ZalneniaObserver<AccompanyExt> observer) {
        // The ApiService argument order (userId, accompanyId, deviceId, type) differs from this
        // method's parameter order. The three String arguments would still compile if swapped, so
        // keep this order in step with the service signature.
        apiService.getAccompanyExt(userId, accompanyId, deviceId, type)
                .map(new HttpResultFunc1<AccompanyExt>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取活动配置
     */
    public void getActiveConfigV2(String from, String appversion, ZalneniaObserver<AdConfigEntity> observer, LifecycleOwner owner) {
        // from must not be null, because equals is called on it. When from is "check", a fixed
        // version string is sent and appversion is ignored. Any other value sends appversion.
        if (from.equals("check")) {
            Observable<AdConfigEntity> observable = apiService.getActiveConfigV2("1.0.100")
                    .map(new HttpResultFunc1<AdConfigEntity>());
            internetAffairs(observable, owner, observer);
        } else {
            Observable<AdConfigEntity> observable = apiService.getActiveConfigV2(appversion)
                    .map(new HttpResultFunc1<AdConfigEntity>());
            internetAffairs(observable, owner, observer);
        }

    }

    /**
     * HttpResultFunc2 delivers the list wrapper, HttpListResult, and not a bare List.
     */
    public void getAgeConditionList(ZalneniaObserver<HttpListResult<Conditions>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<Conditions>> observable = apiService.getAgeConditionList()
                .map(new HttpResultFunc2<Conditions>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * HttpResultFunc delivers a bare List, with no paging wrapper.
     */
    public void getAgeEnum(int type, ZalneniaObserver<List<AgeEntity>> observer) {
        apiService.getAgeEnum(type)
                .map(new HttpResultFunc<AgeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAlbumList(int ageType, int categoryId, int isHotShow, int isRecommendShow, int isStartYear, int tagId, int pageIndex, int pageSize,
                             ZalneniaObserver<HttpListResult<AudioSeasonEntity>> observer) {
        apiService.getAlbumList(ageType, categoryId, isHotShow, isRecommendShow, isStartYear, tagId, pageIndex, pageSize)
                .map(new HttpResultFunc2<AudioSeasonEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAlbumListV2(int ageType, int categoryId, int isHotShow, int isRecommendShow, int isStartYear, int tagId, int pageIndex, int pageSize,
                               ZalneniaObserver<HttpListResult<AudioSeasonEntity>> observer, LifecycleOwner owner) {
        // This V2 variant is bound to a LifecycleOwner through internetAffairs and fixes the io
        // scheduler first. getAlbumListV1 above subscribes directly with no owner.
        Observable<HttpListResult<AudioSeasonEntity>> observable = apiService.getAlbumListV2(ageType, categoryId, isHotShow, isRecommendShow, isStartYear, tagId, pageIndex, pageSize)
                .map(new HttpResultFunc2<AudioSeasonEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, owner, observer);
    }

    public void getAllAnimationData(int monthAge, String sourceSystem, String deviceType, String deviceId
            , ZalneniaObserver<TodayRecommendVideoEntity> observer) {
        apiService.getAllAnimationData(monthAge, sourceSystem, deviceType, deviceId)
                .map(new HttpResultFunc1<TodayRecommendVideoEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAnimationList(int limit, ZalneniaObserver<HttpListResult<AnimationEntity>> observer) {
        apiService.getAnimationList(limit)
                .map(new HttpResultFunc2<AnimationEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAnimationScreenData(int ageType, int animationCategoryId, int animationType, int isHotShow,
                                       int isOriginal, int isRecommendShow, int pageIndex, int pageSize,
                                       ZalneniaObserver<HttpListResult<ParentAnimationEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getAnimationScreenData(ageType, animationCategoryId, animationType, isHotShow, isOriginal, isRecommendShow, pageIndex, pageSize)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * The map is passed through unchanged. Its keys must be the request parameter names and its
     * values the integer filter values.
     */
    public void getAnimationScreenDataV2(Map<String, Integer> params,
                                         ZalneniaObserver<HttpListResult<ParentAnimationEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getAnimationScreenDataV2(params)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getAppHpVideoAreaList(int hide, int pageIndex, int pageSize, int isHot, int isRecomm, int tabId,
                                      ZalneniaObserver<HttpListResult<HomeEnGradeEntity>> observer) {
        apiService.getAppHpVideoAreaList(hide, pageIndex, pageSize, isHot, isRecomm, tabId)
                .map(new HttpResultFunc2<HomeEnGradeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getArticleConditionList(ZalneniaObserver<HttpListResult<ArticleTabEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ArticleTabEntity>> observable = apiService.getArticleConditionList()
                .map(new HttpResultFunc2<ArticleTabEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getArticleDetail(String articleId, int sourceSystem, ZalneniaObserver<ArticleDetailEntity> observer, LifecycleOwner owner) {
        Observable<ArticleDetailEntity> observable = apiService.getArticleDetail(articleId, sourceSystem)
                .map(new HttpResultFunc1<ArticleDetailEntity>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * The arguments are forwarded in the same order and under the same names as the service
     * parameters.
     */
    public void getArticleTypeList(int source, int articleTypeIds, int kashbao, int kashbao123, int realTypeIds,
                                   ZalneniaObserver<HttpListResult<ArticleTypeListEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ArticleTypeListEntity>> observable = apiService.getArticleTypeList(source, articleTypeIds, kashbao, kashbao123, realTypeIds)
                .map(new HttpResultFunc2<ArticleTypeListEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getAudioCollectList(int childID, int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<AudioCollectEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AudioCollectEntity>> internetObserver = apiService.getAudioCollectList(childID, pageIndex, pageSize)
                .map(new HttpResultFunc2<AudioCollectEntity>());
        internetAffairs(internetObserver, owner, observer);
    }

    /**
     * Only ipType drives domain selection. videoId, configId and cdnVersion are sent unchanged.
     */
    public void getAudioFenbeDor(String videoId, int configId, int cdnVersion, String ipType,
                                     ZalneniaObserver<HttpResult<PlayAuthEntity>> observer) {
        // When TextUtil.isEmpty reports ipType empty, the method returns without sending a
        // request, so the observer never gets any callback. Callers waiting on it must not depend
        // on a terminal event in that case.
        if (TextUtil.isEmpty(ipType)) return;
        // The order of these checks matters because every tag here contains "IP". For example,
        // "DNSIP" and "LocalIP" would both match the last branch if it were tested first, and
        // would be sent to the fast server. A tag that matches none of the branches, such as
        // "xyz", puts nothing, so whatever address was last registered for AUDIO_DOWNLOAD_AUTH
        // stays in effect.
        if (ipType.contains("DNSIP")) {
            // RetrofitUrlManager keeps one mapping per domain name for the whole process. The last
            // putDomain call wins for every later request under this name, including requests
            // already in progress from other callers.
            RetrofitUrlManager.getInstance().putDomain("AUDIO_DOWNLOAD_AUTH", _http_server);
        } else if (ipType.contains("LocalIP")) {
            RetrofitUrlManager.getInstance().putDomain("AUDIO_DOWNLOAD_AUTH", _config_http_server);
        } else if (ipType.contains("fast") || ipType.contains("IP")) {
            RetrofitUrlManager.getInstance().putDomain("AUDIO_DOWNLOAD_AUTH", _fast_http_server);
        }
        // Unlike most methods here, no HttpResultFunc mapping is applied. The observer receives
        // the HttpResult wrapper exactly as the service returns it.
        apiService.getAudioFenbeDor(configId, cdnVersion, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAudioPkgList(int isStartYear, ZalneniaObserver<HttpListResult<AudioSeasonEntity>> observer) {
        apiService.getAudioPkgList(isStartYear)
                .map(new HttpResultFunc2<AudioSeasonEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAudioType(int isPlanAudio, ZalneniaObserver<List<ClassScreenEntity>> observer) {
        apiService.getAudioType(isPlanAudio)
                .map(new HttpResultFunc<ClassScreenEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getAutomaticSpeechRecognition(ZalneniaObserver<VoiceRecognitionEntity> observer) {
        apiService.getAutomaticSpeechRecognition()
                .map(new HttpResultFunc1<VoiceRecognitionEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 上传音频得到地址
     */
    public void getBBCUploadAuth(String mid, ZalneniaObserver<BBCUploadEntity> observer, LifecycleOwner owner) {
        Map<String, String> map = new HashMap<>();
        // The key "mid" is the field name the upload auth request expects.
        map.put("mid", mid);
        Observable<BBCUploadEntity> observable = apiService.getBBCUploadAuth(map)
                .map(new HttpResultFunc1<BBCUploadEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getBCList(int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<AppBcVO>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AppBcVO>> observable = apiService.getBCList(pageIndex, pageSize)
                .map(new HttpResultFunc2<AppBcVO>());
        internetAffairs(observable, owner, observer);
    }

    public void getBabyAvatarList(String userId, ZalneniaObserver<HttpListResult<BabyAvatarListEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<BabyAvatarListEntity>> observable = apiService.getBabyAvatarList(userId)
                .map(new HttpResultFunc2<BabyAvatarListEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getBigMovieComingSoon( ZalneniaObserver<HttpListResult<BigMovieComingSoonEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<BigMovieComingSoonEntity>> observable = apiService.getBigMovieComingSoon()
                .map(new HttpResultFunc2<BigMovieComingSoonEntity>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * The id is forwarded unchanged, and the detail arrives as a single BigFilmDetailEntity on the
     * main thread.
     */
    public void getBigMovieDetail(int id, ZalneniaObserver<BigFilmDetailEntity> observer) {
        apiService.getBigMovieDetail(id)
                .map(new HttpResultFunc1<BigFilmDetailEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBigMovieListData(int pageIndex, int pageSize, int bigMovieTagId, int bigMovieViewId,
                                    ZalneniaObserver<HttpListResult<BigMovieHomeLIstEntity>> observer) {
        apiService.getBigMovieListData(pageIndex, pageSize, bigMovieTagId, bigMovieViewId)
                .map(new HttpResultFunc2<BigMovieHomeLIstEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getBigMovieListV2(int bigMovieTagId, int bigMovieViewId, int pageIndex, int pageSize, int isHotShow, int isRecommendShow,
                                  ZalneniaObserver<HttpListResult<BigMovieEntity>> observer) {
        apiService.getBigMovieListV2(bigMovieTagId, bigMovieViewId, pageIndex, pageSize, isHotShow, isRecommendShow)
                .map(new HttpResultFunc2<BigMovieEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The observer receives the HttpListResult wrapper of bound user entries.
     */
    public void getBindWxList(ZalneniaObserver<HttpListResult<BindUserInfo.UserInfo>> observer) {
        apiService.getBindWxList()
                .map(new HttpResultFunc2<BindUserInfo.UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 儿童视角获取宝宝配音列表和宝宝创建IP
     */
    public void getChildBabyCenterDubData(final ZalneniaObserver<DubEntity> observer, LifecycleOwner owner) {

        // The sing list and the parent dub IP list are both required. The DubEntity is built only
        // when both requests succeed, and an error from either one fails the whole result. The
        // sing records go first in the DubEntity constructor.
        Observable<DubEntity> observable = Observable.zip(apiService.getMySingList().map(new HttpResultFunc<SingRecordEntity>()),
                apiService.getParentDubIpList().map(new HttpResultFunc<DubRecordIpEntity>()),
                new BiFunction<List<SingRecordEntity>, List<DubRecordIpEntity>, DubEntity>() {
                    @Override
                    public DubEntity apply(List<SingRecordEntity> singRecordEntities, List<DubRecordIpEntity> dubRecordIpEntities) throws Exception {
                        return new DubEntity(singRecordEntities, dubRecordIpEntities);
                    }
                });
        internetAffairs(observable, owner, observer);
    }

    public void getChildValnedorListenListData(String columnType, int pageIndex, int pageSize, String sid
            , ZalneniaObserver<HttpListResult<AppListenVO>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AppListenVO>> observable = apiService.getChildValnedorListenListData(columnType, pageIndex, pageSize, sid)
                .map(new HttpResultFunc2<AppListenVO>());
        internetAffairs(observable, owner, observer);
    }

    public void getChildIpList(int all, ZalneniaObserver<List<ChildIpEntity>> observer) {
        apiService.getChildIpList(all)
                .map(new HttpResultFunc<ChildIpEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getChildSongScreenData(int ageType, int categoryId, int isHotShow, int pageIndex, int pageSize
            , ZalneniaObserver<HttpListResult<ParentChildSongEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ParentChildSongEntity>> observable = apiService.getChildSongScreenData(ageType, categoryId, isHotShow, pageIndex, pageSize)
                .map(new HttpResultFunc2<ParentChildSongEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getChildSongScreenDataV2(Map<String, Integer> params,
            ZalneniaObserver<HttpListResult<ParentChildSongEntity>> observer, LifecycleOwner owner) {
        // The Map argument selects the map overload of getAlbumListV2, not the int overload used
        // in getAlbumListV2 above. The response is mapped to ParentChildSongEntity here.
        Observable<HttpListResult<ParentChildSongEntity>> observable = apiService.getAlbumListV2(params)
                .map(new HttpResultFunc2<ParentChildSongEntity>());
        internetAffairs(observable, owner, observer);
    }

    public void getChildTodayPlanLibrary(int childId, String dateTime, ZalneniaObserver<ChildTodayPlanLibraryEntity> observer, LifecycleOwner owner) {
        Observable<ChildTodayPlanLibraryEntity> observable = apiService.getChildTodayPlanLibrary(childId, dateTime)
                .map(new HttpResultFunc1<ChildTodayPlanLibraryEntity>());
        internetAffairs(observable, owner, observer);
    }

    /**
     * getChildrenList is bound to a LifecycleOwner. getChildrenListByTree below subscribes
     * directly, with no owner.
     */
    public void getChildrenList(String oid, ZalneniaObserver<HttpListResult<ChildInfo>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ChildInfo>> observable = apiService.getChildrenList(oid)
                .map(new HttpResultFunc2<ChildInfo>());
        internetAffairs(observable, owner, observer);
    }

    public void getChildrenListByTree(String oid, ZalneniaObserver<HttpListResult<ChildInfo>> observer) {
        apiService.getChildrenListByTree(oid)
                .map(new HttpResultFunc2<ChildInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 根据条件获取课程表
     */
    public void getClassByCycle(String carryCycle, int childId, String courseClassSchedule, ZalneniaObserver<List<WeekClassEntity>> observer) {
        // This yields a List of WeekClassEntity. getClassListByWeek below yields a single
        // WeekClassEntity.
        apiService.getClassByCycle(carryCycle, childId, courseClassSchedule)
                .map(new HttpResultFunc<WeekClassEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取本周课程
     */
    @SuppressLint("CheckResult")
    public void getClassListByWeek(String carryCycle, int childId, int isStart, String satringDate, String endDate, ZalneniaObserver<WeekClassEntity> observer) {
        // The dates are forwarded as strings in whatever format the caller supplies. No parsing or
        // checking happens here.
        apiService.getClassListByWeek(carryCycle, childId, isStart, satringDate, endDate)
                .map(new HttpResultFunc1<WeekClassEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
