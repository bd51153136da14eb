package com.zalnenia.library.http;
import androidx.lifecycle.LifecycleOwner;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.PopcornGetEntity;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.bean.TextRecordEntity;
import com.zalnenia.library.bean.ToMakeAnAppointmentEntity;
import com.zalnenia.library.bean.TwistedEggRequestEntity;
import com.zalnenia.library.bean.WarrantEntity;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.bean.ar.ShortUrlEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.dub.RtcRecordUrlEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.jallevel.QuickAudioEntity;
import com.zalnenia.library.bean.jallevel.QuickVideoEntity;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;
import com.zalnenia.library.bean.family.FamilyMomentRcmdVO;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcFamDetailVO;
import com.zalnenia.library.bean.family.UgcMomentRcmdVO;
import com.zalnenia.library.bean.family.UgcQaAnswerDetailVO;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TwistedEggDressEntity;
import com.zalnenia.library.bean.braterio.TwistedEggEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.moment.MomentUploadAuthVO;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.parent.PlayerFilmRcmdAreaVO;
import com.zalnenia.library.bean.parent.PlayerIpRcmdAreaVO;
import com.zalnenia.library.bean.parent.PlayerPackRcmdAreaVO;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.valnedor.SssBannerEntity;
import com.zalnenia.library.bean.parent.guide.StrategyGuideDetailEntity;
import com.zalnenia.library.bean.parent.home.UgcStateEntity;
import com.zalnenia.library.bean.parent.topics.ProductVO;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.search.SearchCountEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.sing.SingPlayUrlEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.ScreeningEntity;
import com.zalnenia.library.bean.video.WeekTopInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// com.zalnenia.library.http.RetrofitManager

/**
 * Request methods that call the API service and deliver the results to observers.
 */
public class RetrofitManager {

    // ========== Static API Service Instances ==========

    /**
     * Shared Retrofit API service.
     */
    private static ApiService apiService;

    // ========== Private Fields ==========

    private String token;

    // ========== Getter Methods ==========

    public void getPopcornState(int id, ZalneniaObserver<PopcornGetEntity> subscriber) {
        // The request runs on the io scheduler and the subscriber is called on the main thread.
        // Because map sits upstream of observeOn, unwrapping the response also happens off the
        // main thread; moving observeOn above map would do that work on the main thread instead.
        // HttpResultFunc1 unwraps the response to the bare entity, so the subscriber receives a
        // PopcornGetEntity rather than an envelope. This form takes no LifecycleOwner and
        // subscribes directly.
        apiService.getPopcornState(id)
                .map(new HttpResultFunc1<PopcornGetEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getProducts(String operatingPage, ZalneniaObserver<HttpListResult<ProductVO>> subscriber, LifecycleOwner receiver) {
        // HttpResultFunc2 yields HttpListResult<T>, so list endpoints deliver the list wrapper to
        // the subscriber rather than a plain List.
        Observable<HttpListResult<ProductVO>> observable = apiService.getProducts(operatingPage)
                .map(new HttpResultFunc2<ProductVO>());
        // No scheduler is set on this chain. The mapped observable, the receiver and the
        // subscriber are all handed to internetAffairs, which does the subscribing.
        internetAffairs(observable, receiver, subscriber);
    }

    /**
     * The token parameter shadows the field of the same name. The value supplied by the caller is
     * the one sent, not the field.
     */
    public void getPublishMomentConfigInfo(String token, String caller, String familyMainPageUrl, ZalneniaObserver<PublishMomentConfigInfoVO> subscriber, LifecycleOwner receiver) {
        Observable<PublishMomentConfigInfoVO> observable = apiService.getPublishMomentConfigInfo(token, caller, familyMainPageUrl)
                .map(new HttpResultFunc1<PublishMomentConfigInfoVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQAUploadAuth(int pageNum, int type, String momentType, ZalneniaObserver<HttpListResult<MomentUploadAuthVO>> subscriber, LifecycleOwner receiver) {
        // The first argument is always UgcBizBody.ANSWER's type. Callers choose only the page,
        // type and moment type, never the business type.
        Observable<HttpListResult<MomentUploadAuthVO>> observable = apiService.getQAUploadAuth(UgcBizBody.ANSWER.getType(), pageNum, type, momentType)
                .map(new HttpResultFunc2<MomentUploadAuthVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQaAnswerDetail(String id, String pageList, ZalneniaObserver<HttpResult<UgcQaAnswerDetailVO>> subscriber, LifecycleOwner receiver) {
        // HttpResultFunc3 keeps the HttpResult envelope, so the subscriber receives
        // HttpResult<UgcQaAnswerDetailVO> rather than the bare VO. The observer's type parameter
        // must match that.
        Observable<HttpResult<UgcQaAnswerDetailVO>> observable = apiService.getQaAnswerDetail(id, pageList)
                .map(new HttpResultFunc3<UgcQaAnswerDetailVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQaThemeList(ZalneniaObserver<HttpListResult<QaThemeEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<QaThemeEntity>> observable = apiService.getQaThemeList()
                .map(new HttpResultFunc2<QaThemeEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQueryAllData(ZalneniaObserver<QueryAllDataEntity> subscriber) {
        apiService.getQueryAllData()
                .map(new HttpResultFunc1<QueryAllDataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getQuestion(String mobile, int type, ZalneniaObserver<QuestionEntity> subscriber) {
        apiService.getQuestion(mobile, type)
                .map(new HttpResultFunc1<QuestionEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getQuestionList(int type, String isDefault, String code, ZalneniaObserver<HttpListResult<QaQuestionEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<QaQuestionEntity>> observable = apiService.getQuestionList(type, isDefault, code)
                .map(new HttpResultFunc2<QaQuestionEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getQuickSongs(ZalneniaObserver<HttpListResult<QuickAudioEntity>> subscriber) {
        // This is a list endpoint delivered without a LifecycleOwner. It uses the same
        // io-to-main-thread order as the other direct-subscribe methods.
        apiService.getQuickSongs()
                .map(new HttpResultFunc2<QuickAudioEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getQuickVideos(ZalneniaObserver<HttpListResult<QuickVideoEntity>> subscriber) {
        apiService.getQuickVideos()
                .map(new HttpResultFunc2<QuickVideoEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getRcmdFamilyList(ZalneniaObserver<HttpListResult<FamilyMomentRcmdVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<FamilyMomentRcmdVO>> observable = apiService.getRcmdFamilyList()
                .map(new HttpResultFunc2<FamilyMomentRcmdVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRcmdGrowthMomentList(ZalneniaObserver<HttpListResult<UgcMomentRcmdVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<UgcMomentRcmdVO>> observable = apiService.getRcmdGrowthMomentList()
                .map(new HttpResultFunc2<UgcMomentRcmdVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendChanMoreFeedDataList(String mobileNo, int type, int productType, int deviceType, ZalneniaObserver<HttpListResult<FeedVideoEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<FeedVideoEntity>> observable = apiService.getRecommendChanMoreFeedDataList(type, productType, deviceType)
                .map(new HttpResultFunc2<FeedVideoEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendIpListByAge(int age, int sortType, ZalneniaObserver<HttpListResult<ParentAnimationEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getRecommendIpListByAge(age, sortType)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendIpListByLevel(String pageList, int pageSize, ZalneniaObserver<HttpListResult<ParentAnimationEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getRecommendIpListByLevel(pageList, pageSize)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendListData(int inLib, int ts, ZalneniaObserver<PlayerIpRcmdAreaVO> subscriber, LifecycleOwner receiver) {
        // HttpResultFunc1 unwraps to a single PlayerIpRcmdAreaVO even though the call is a
        // recommendation list, so the subscriber works with one area object.
        Observable<PlayerIpRcmdAreaVO> observable = apiService.getRecommendListData(inLib, ts)
                .map(new HttpResultFunc1<PlayerIpRcmdAreaVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendListenData(int level, int productType, String ts, String inLib, String age, ZalneniaObserver<TodayRecommendListenEntity> subscriber) {
        apiService.getRecommendListenData(level, productType, ts, inLib, age)
                .map(new HttpResultFunc1<TodayRecommendListenEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getRecommendMovieData(int level, int type, ZalneniaObserver<PlayerFilmRcmdAreaVO> subscriber, LifecycleOwner receiver) {
        Observable<PlayerFilmRcmdAreaVO> observable = apiService.getRecommendMovieData(level, type)
                .map(new HttpResultFunc1<PlayerFilmRcmdAreaVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendPackageData(int level, ZalneniaObserver<PlayerPackRcmdAreaVO> subscriber, LifecycleOwner receiver) {
        Observable<PlayerPackRcmdAreaVO> observable = apiService.getRecommendPackageData(level)
                .map(new HttpResultFunc1<PlayerPackRcmdAreaVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRecommendReviewData(int level, String ageGroup, ZalneniaObserver<TodayRecommendV2Entity> subscriber, LifecycleOwner receiver) {
        Observable<TodayRecommendV2Entity> observable = apiService.getRecommendReviewData(level, ageGroup)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getRedPrizeList(ZalneniaObserver<ArRedActiveEntity> subscriber) {
        apiService.getRedPrizeList()
                .map(new HttpResultFunc1<ArRedActiveEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getRtcRecordUrl(String id, ZalneniaObserver<RtcRecordUrlEntity> subscriber, LifecycleOwner receiver) {
        Observable<RtcRecordUrlEntity> observable = apiService.getRtcRecordUrl(id)
                .map(new HttpResultFunc1<RtcRecordUrlEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getScreeningList(ZalneniaObserver<ScreeningEntity> subscriber) {
        apiService.getScreeningList()
                .map(new HttpResultFunc1<ScreeningEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSearchCount(String pageList, String type, int pageSize, ZalneniaObserver<SearchCountEntity> subscriber, LifecycleOwner receiver) {
        Observable<SearchCountEntity> observable = apiService.getSearchCount(pageList, type, pageSize)
                .map(new HttpResultFunc1<SearchCountEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSendLogOss(ZalneniaObserver<LogOssEntity> subscriber) {
        apiService.getSendLogOss()
                .map(new HttpResultFunc1<LogOssEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getServiceInfo(ZalneniaObserver<SettingServiceInfo> subscriber) {
        apiService.getServiceInfo()
                .map(new HttpResultFunc1<SettingServiceInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSetting(ZalneniaObserver<SettingEntity> subscriber) {
        apiService.getSetting()
                .map(new HttpResultFunc1<SettingEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getShortUrl(String mobile, ZalneniaObserver<ShortUrlEntity> subscriber) {
        // A new map is built on every call. The mobile argument is sent under the key "longUrl",
        // so whatever the caller passes here is the URL to shorten.
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("longUrl", mobile);
        apiService.getShortUrl(mapParams)
                .map(new HttpResultFunc1<ShortUrlEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getShortcutSongs(String page, ZalneniaObserver<List<FamilyStageEntity.StageVOSBean.SubVOSBean>> subscriber) {
        // HttpResultFunc with no suffix yields List<T>, here a plain List of SubVOSBean, with no
        // HttpListResult wrapper around it.
        apiService.getShortcutSongs(page)
                .map(new HttpResultFunc<FamilyStageEntity.StageVOSBean.SubVOSBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getShortcutVideos(String page, ZalneniaObserver<List<FamilyStageEntity.StageVOSBean.SubVOSBean>> subscriber) {
        apiService.getShortcutVideos(page)
                .map(new HttpResultFunc<FamilyStageEntity.StageVOSBean.SubVOSBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSingEpisode(int type, ZalneniaObserver<SingEpisodeEntity> subscriber, LifecycleOwner receiver) {
        // subscribeOn is applied before the hand-off. In RxJava the subscribeOn nearest the source
        // decides where subscription happens, so any scheduler added later by internetAffairs
        // cannot move this request off the io scheduler.
        Observable<SingEpisodeEntity> observable = apiService.getSingEpisode(type)
                .map(new HttpResultFunc1<SingEpisodeEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSingEpisodeList(int caller, int pageParam, ZalneniaObserver<List<SingEpisodeEntity>> subscriber, LifecycleOwner receiver) {
        // This sends the instance field token, not a value supplied by the caller. Whatever the
        // field holds when the call is made goes out with the request.
        Observable<List<SingEpisodeEntity>> observable = apiService.getSingEpisodeList(token, caller, pageParam)
                .map(new HttpResultFunc<SingEpisodeEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSingPkgList(int id, ZalneniaObserver<List<SingPkgEntity>> subscriber, LifecycleOwner receiver) {
        Observable<List<SingPkgEntity>> observable = apiService.getSingPkgList(id)
                .map(new HttpResultFunc<SingPkgEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSingPlayUrl(int pageList, ZalneniaObserver<SingPlayUrlEntity> subscriber, LifecycleOwner receiver) {
        // As in getSingEpisodeList, the request carries the token field rather than a parameter.
        Observable<SingPlayUrlEntity> observable = apiService.getSingPlayUrl(token, pageList)
                .map(new HttpResultFunc1<SingPlayUrlEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getGalneRexAuth(ZalneniaObserver<HttpResult<WarrantEntity>> subscriber) {
        // This is the only method with no map step. The subscriber gets the HttpResult envelope
        // exactly as ApiService emits it and must read the payload out of it itself.
        apiService.getGalneRexAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSmsCode(String mobile, int type, ZalneniaObserver<MsgInfo> subscriber) {
        // The map holds only Strings, so type goes through String.valueOf; for example, 2 is sent
        // as "2". A new map is built on every call.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("mobile", mobile);
        mapParams.put("type", String.valueOf(type));
        apiService.getSmsCode(mapParams)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSongHomeData(int dubbingType, ZalneniaObserver<List<HomeDataEntity>> subscriber, LifecycleOwner receiver) {
        // The first argument is always 4. Only dubbingType comes from the caller.
        Observable<List<HomeDataEntity>> observable = apiService.getSongHomeData(4, dubbingType)
                .map(new HttpResultFunc<HomeDataEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSongList(String pkgId, int user, ZalneniaObserver<List<AudioSongEntity>> subscriber, LifecycleOwner receiver) {
        Observable<List<AudioSongEntity>> observable = apiService.getSongList(pkgId, user)
                .map(new HttpResultFunc<AudioSongEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSongsByMyLike(int type, int ts, String pageSize, ZalneniaObserver<HttpListResult<AudioSongEntity>> subscriber, LifecycleOwner receiver) {
        // This sends the token field, and the page size goes out as the String the caller passes.
        Observable<HttpListResult<AudioSongEntity>> observable = apiService.getSongsByMyLike(token, type, ts, pageSize)
                .map(new HttpResultFunc2<AudioSongEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSongsByTopicV2(int topicId, int pageNum, int distinct, int type, ZalneniaObserver<HttpListResult<AudioSongEntity>> subscriber, LifecycleOwner receiver) {
        // Despite the V2 name, this is backed by getSongsByTopic. The arguments keep the order
        // topicId, pageNum, distinct, type.
        Observable<HttpListResult<AudioSongEntity>> observable = apiService.getSongsByTopic(topicId, pageNum, distinct, type)
                .map(new HttpResultFunc2<AudioSongEntity>())
                .subscribeOn(Schedulers.io());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSpanIpIntroduce(int languageType, ZalneniaObserver<ConPackageByIdEntity> subscriber) {
        apiService.getSpanIpIntroduce(languageType)
                .map(new HttpResultFunc1<ConPackageByIdEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSpanIpList(int languageType, ZalneniaObserver<List<EpisodeEntity>> subscriber) {
        apiService.getSpanIpList(languageType)
                .map(new HttpResultFunc<EpisodeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSssBannerListData(ZalneniaObserver<HttpListResult<SssBannerEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<SssBannerEntity>> observable = apiService.getSssBannerListData()
                .map(new HttpResultFunc2<SssBannerEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSssIpDetail(int languageType, ZalneniaObserver<IpDetailEntity> subscriber) {
        apiService.getSssIpDetail(languageType)
                .map(new HttpResultFunc1<IpDetailEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getStar(String id, String systemTime, GetStarBody body, ZalneniaObserver<StarEntity> subscriber) {
        apiService.getStar(id, systemTime, body)
                .map(new HttpResultFunc1<StarEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getStarCount(ZalneniaObserver<EnCourseStarEntity> subscriber) {
        apiService.getStarCount()
                .map(new HttpResultFunc1<EnCourseStarEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getStrategyGuideDetail(String tagIds, ZalneniaObserver<StrategyGuideDetailEntity> subscriber, LifecycleOwner receiver) {
        Observable<StrategyGuideDetailEntity> observable = apiService.getStrategyGuideDetail(tagIds)
                .map(new HttpResultFunc1<StrategyGuideDetailEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getStrategyPublishUploadAuth(int to, int pageSize, String pageNum, ZalneniaObserver<HttpListResult<MomentUploadAuthVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<MomentUploadAuthVO>> observable = apiService.getStrategyPublishUploadAuth(to, pageSize, pageNum)
                .map(new HttpResultFunc2<MomentUploadAuthVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSubtitleIpListByLevel(String pageList, int pageSize, ZalneniaObserver<HttpListResult<ParentAnimationEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<ParentAnimationEntity>> observable = apiService.getSubtitleIpListByLevel(pageList, pageSize)
                .map(new HttpResultFunc2<ParentAnimationEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getSunDayStar(String id, String goodsId, GetStarBody body, ZalneniaObserver<StarEntity> subscriber) {
        apiService.getSunDayStar(id, goodsId, body)
                .map(new HttpResultFunc1<StarEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getSweepCode(int type, String caller, String type1, ZalneniaObserver<HttpResult<ScanResultEntity>> subscriber) {
        // The ApiService call takes caller, type1, type in that order, which differs from this
        // method's own parameter order. When either signature changes, keep the two aligned so the
        // int type and the two Strings do not swap positions.
        apiService.getSweepCode(caller, type1, type)
                .map(new HttpResultFunc3<ScanResultEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTextRecord(int pageNum, int pageSize, ZalneniaObserver<HttpListResult<TextRecordEntity>> subscriber) {
        apiService.getTextRecord(pageNum, pageSize)
                .map(new HttpResultFunc2<TextRecordEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getThemeScreenConditionData(ZalneniaObserver<HttpListResult<ClassScreenEntity>> subscriber) {
        // This is backed by the En variant of the service call, getEnThemeScreenConditionData,
        // even though this method's name has no En prefix.
        apiService.getEnThemeScreenConditionData()
                .map(new HttpResultFunc2<ClassScreenEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getToMakeAnAppointment(ToMakeAnAppointmentEntity entity, ZalneniaObserver<TwistedEggDressEntity> subscriber) {
        // The appointment result is unwrapped as a TwistedEggDressEntity, so the subscriber's type
        // must stay TwistedEggDressEntity to match what HttpResultFunc1 produces.
        apiService.getToMakeAnAppointment(entity)
                .map(new HttpResultFunc1<TwistedEggDressEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTodayRecommendData(int type, String caller, String type1, String inLib, String pageParam, ZalneniaObserver<TodayRecommendV2Entity> subscriber) {
        apiService.getTodayRecommendData(type, caller, type1, inLib, pageParam)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTodayRecommendDataNew(int fileType, String fileName, String filePath, ZalneniaObserver<TodayRecommendV2Entity> subscriber, LifecycleOwner receiver) {
        Observable<TodayRecommendV2Entity> observable = apiService.getTodayRecommendDataNew(fileType, fileName, filePath)
                .map(new HttpResultFunc1<TodayRecommendV2Entity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getTopList(int pageNum, int pageSize, ZalneniaObserver<WeekTopInfo> subscriber) {
        apiService.getTopList(pageNum, pageSize)
                .map(new HttpResultFunc1<WeekTopInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getTwistedEggData(TwistedEggRequestEntity entity, ZalneniaObserver<TwistedEggEntity> subscriber) {
        apiService.getTwistedEggData(entity)
                .map(new HttpResultFunc1<TwistedEggEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getUGCDubMore(String mobile, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<PlayerBcWkRecVO>> observable = apiService.getUGCDubMore(mobile)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getUGCWkList(String mobile, int caller, int pageParam, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<PlayerBcWkRecVO>> observable = apiService.getUGCWkList(mobile, caller, pageParam)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getUgcCollState(String targetId, String sourceId, ZalneniaObserver<UgcStateEntity> subscriber, LifecycleOwner receiver) {
        Observable<UgcStateEntity> observable = apiService.getUgcCollState(targetId, sourceId)
                .map(new HttpResultFunc1<UgcStateEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    public void getUgcCommentList(String caller, String userId, String productType, ZalneniaObserver<HttpListResult<UgcCommentEntity>> subscriber, LifecycleOwner receiver) {
        Observable<HttpListResult<UgcCommentEntity>> observable = apiService.getUgcCommentList(caller, userId, productType)
                .map(new HttpResultFunc2<UgcCommentEntity>());
        internetAffairs(observable, receiver, subscriber);
    }

    /**
     * The token parameter shadows the field, and the caller's value is sent.
     */
    public void getUgcFamDetail(String token, ZalneniaObserver<UgcFamDetailVO> subscriber, LifecycleOwner receiver) {
        Observable<UgcFamDetailVO> observable = apiService.getUgcFamDetail(token)
                .map(new HttpResultFunc1<UgcFamDetailVO>());
        internetAffairs(observable, receiver, subscriber);
    }

}
