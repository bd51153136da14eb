package com.zalnenia.library.http;
import androidx.lifecycle.LifecycleOwner;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.ParentGiftPackEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.braterio.CustomIpListEntity;
import com.zalnenia.library.bean.braterio.CustomSeasonListEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.PhaseConditionEntity;
import com.zalnenia.library.bean.braterio.PhaseEntity;
import com.zalnenia.library.bean.hardware.AppPenSongVO;
import com.zalnenia.library.bean.hardware.PenAudioLib;
import com.zalnenia.library.bean.home.HomePlayListReCmdEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.AppParentClassV3VO;
import com.zalnenia.library.bean.parent.ConditionsEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.PlayerFilmDetailVO;
import com.zalnenia.library.bean.parent.PlayerIpAreaVO;
import com.zalnenia.library.bean.parent.SaleDetailInfoEntity;
import com.zalnenia.library.bean.parent.SubtitleHistoryVO;
import com.zalnenia.library.bean.parent.home.HomePopupEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.parent.home.ParentHomeDataEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeDataEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.pay.PlayStatsInfo;
import com.zalnenia.library.bean.pay.RequestOrderBody;
import com.zalnenia.library.bean.pen.PenBindEntity;
import com.zalnenia.library.bean.pen.PenBookListEntity;
import com.zalnenia.library.bean.pen.PenPackListEntity;
import com.zalnenia.library.bean.phase.PhaseExpandConEntity;
import com.zalnenia.library.bean.obteno.AppObtenoStepVO;
import com.zalnenia.library.bean.obteno.LessonDetailEntity;
import com.zalnenia.library.bean.obteno.LessonHomeEntity;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeConVO;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.bean.playlist.PlaylistDetailVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaContentVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistGetCourseFeedbackVO;
import com.zalnenia.library.bean.playlist.PlaylistGradeCourseConVO;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.bean.playlist.PlaylistSearchBeforeVO;
import com.zalnenia.library.bean.playlist.PlaylistSearchResultListVO;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;
import com.zalnenia.library.bean.playlist.PlaylistWordConVO;
import com.zalnenia.library.bean.playlist.PlaylistWordListVO;
import com.zalnenia.library.bean.video.AuthEntity;
import com.zalnenia.library.bean.video.PkgEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.bean.video.PlayResInfo;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

/**
 * Every public method follows the same pattern. It builds a request from the shared apiService and
 * maps the raw response. It then hands the result to the given observer. Methods that take a
 * LifecycleOwner pass through internetAffairs. The rest subscribe directly, with the request on
 * the io scheduler and results on the Android main thread. Nothing is returned, so results and
 * errors reach only the observer.
 */
public class RetrofitManager {

    /**
     * This field is static, so all RetrofitManager instances share one service. Every method
     * dereferences it without a check, so it must be assigned before the first call or that call
     * throws NullPointerException.
     */
    private static ApiService apiService;

    /**
     * 推荐广告(家长版推荐)
     */
    public void getParentRecommendBannerListData(final ZalneniaObserver<HttpListResult<AdListConfigEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AdListConfigEntity>> observableFirst
                = apiService.getParentRecommendBannerListData()
                .map(new HttpResultFunc2<AdListConfigEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 课程详情页视频列表数据
     */
    public void getParentLessonInfo(final ZalneniaObserver<AppParentClassV3VO> observer, LifecycleOwner owner) {
        Observable<AppParentClassV3VO> observableFirst
                = apiService.getParentLessonInfo()
                .map(new HttpResultFunc1<AppParentClassV3VO>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 课程详情页视频列表-用户定价信息
     */
    public void getParentLessonPriceInfo(String courseId, final ZalneniaObserver<SaleDetailInfoEntity> observer, LifecycleOwner owner) {
        Observable<SaleDetailInfoEntity> observableFirst
                = apiService.getParentLessonPriceInfo(courseId)
                .map(new HttpResultFunc1<SaleDetailInfoEntity>());
        internetAffairs(observableFirst, owner, observer);
    }


    /**
     * 获取pad家长版首页数据
     */
    public void getParentHomeData(int start, int limit, int vip_level, final ZalneniaObserver<ParentHomeDataEntity> observer, LifecycleOwner owner) {

        // Only this first request takes the paging arguments and vip_level. The recommend and
        // report requests take no arguments.
        Observable<HttpListResult<ParentHomeEntity>> observableFirst
                = apiService.getParentHome(start, limit, vip_level)
                .map(new HttpResultFunc2<ParentHomeEntity>());

        Observable<HomeRecommendEntity> observableSecond
                = apiService.getParentHomeRecommend()
                .map(new HttpResultFuncCommon<HomeRecommendEntity>());

        Observable<HomeReportEntity> observableThird
                = apiService.getParentHomeReport()
                .map(new HttpResultFuncCommon<HomeReportEntity>());

        // zip emits once, after each of the three requests has emitted. If any one request fails,
        // the combined stream fails and the observer gets only the error, never partial home data.
        Observable<ParentHomeDataEntity> observable = Observable.zip(observableFirst,
                observableSecond, observableThird,
                new Function3<HttpListResult<ParentHomeEntity>, HomeRecommendEntity, HomeReportEntity, ParentHomeDataEntity>() {

                    @Override
                    public ParentHomeDataEntity apply(HttpListResult<ParentHomeEntity> parentInfoEntity, HomeRecommendEntity homeRecommendEntity, HomeReportEntity homeReportEntity) throws Exception {
                        // Only the list payload of the first result is kept, through getData().
                        // The recommend and report entities are passed whole.
                        return new ParentHomeDataEntity(parentInfoEntity.getData(), homeRecommendEntity, homeReportEntity);
                    }
                });

        internetAffairs(observable, owner, observer);
    }

    /**
     * 家长版首页弹窗数据
     */
    public void getParentHomePopupData(final ZalneniaObserver<HomePopupEntity> observer, LifecycleOwner owner) {
        Observable<HomePopupEntity> observableFirst
                = apiService.getParentHomePopupData()
                .map(new HttpResultFunc1<HomePopupEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 家长版-电影详情页-剧集弹出列表
     */
    public void getPlayerDetailByMovieId(int versionId, int quality, final ZalneniaObserver<HttpResult<PlayerFilmDetailVO>> observer, LifecycleOwner owner) {
        // The observer receives the whole HttpResult wrapper, not just its payload.
        // getPlayerDetailByIP and getPlayAuth work the same way.
        Observable<HttpResult<PlayerFilmDetailVO>> observableFirst
                = apiService.getPlayerDetailByMovieId(versionId, quality).map(new HttpResultFunc3<PlayerFilmDetailVO>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 家长版 以IP为条件筛选 弹出列表
     */
    public void getPlayerDetailByIP(int ipId, int area8InfoId, final ZalneniaObserver<HttpResult<PlayerIpAreaVO>> observer, LifecycleOwner owner) {
        Observable<HttpResult<PlayerIpAreaVO>> observableFirst
                = apiService.getPlayerDetailByIP(ipId, area8InfoId).map(new HttpResultFunc3<PlayerIpAreaVO>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 家长版-电影筛选 筛选条件列表
     */
    public void getParentMovieScreenConditionData(final ZalneniaObserver<HttpListResult<ConditionsEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<ConditionsEntity>> observableFirst = apiService.getParentMovieConditionData().map(new HttpResultFunc2<ConditionsEntity>());

        internetAffairs(observableFirst, owner, observer);
    }


    /**
     * 成长树 阶段列表
     */
    public void getPhaseList(int version, String filter, String phase, String module_id, final ZalneniaObserver<PhaseEntity> observer) {
        Observable<PhaseEntity> localObservable = apiService.getPhaseList(version, phase, filter, module_id)
                .map(new HttpResultFunc1<PhaseEntity>());

        // With no owner, this subscribes directly. The request runs on the io scheduler and the
        // observer is called on the main thread. Nothing here disposes the subscription, so it
        // lasts until the request finishes or the observer disposes it.
        localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 成长树 阶段条件
     */
    public void getPhaseCondition(final ZalneniaObserver<HttpListResult<PhaseConditionEntity>> observer) {
        Observable<HttpListResult<PhaseConditionEntity>> localObservable = apiService.getPhaseCondition().map(new HttpResultFunc2<PhaseConditionEntity>());

        localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 成长树 课程 详情页
     */
    public void getPhaseExpandCon(int type, final ZalneniaObserver<PhaseExpandConEntity> observer, LifecycleOwner owner) {
        Observable<PhaseExpandConEntity> observableFirst
                = apiService.getPhaseExpandCon(type)
                .map(new HttpResultFunc1<PhaseExpandConEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 成长树 左1  计划定制
     */
    public void getPhaseIPList(int type, final ZalneniaObserver<CustomIpListEntity> observer, LifecycleOwner owner) {
        Observable<CustomIpListEntity> observableFirst = apiService.getPhaseIPList(type).map(new HttpResultFunc1<CustomIpListEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 成长树 左2  计划定制  季节
     */
    public void getPhaseIPDetail(int phase, String series_id, final ZalneniaObserver<CustomSeasonListEntity> observer, LifecycleOwner owner) {
        Observable<CustomSeasonListEntity> observableFirst = apiService.getPhaseIPDetail(phase, series_id).map(new HttpResultFunc1<CustomSeasonListEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * 成长树菜单状态
     */
    public void getParentsMenuState(final ZalneniaObserver<ParentTreeMenuStateEntity> observer) {
        Observable<ParentTreeMenuStateEntity> localObservable = apiService.getParentsMenuState().map(new HttpResultFunc1<ParentTreeMenuStateEntity>());

        localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 家长  个人中心 宝宝成长树
     */
    public void getParentsList(int user_id, final ZalneniaObserver<ParentsListEntity> observer) {
        Observable<ParentsListEntity> localObservable = apiService.getParentsList(user_id).map(new HttpResultFunc1<ParentsListEntity>());

        localObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * 家长版策略首页-数据合并
     */
    public void getParentStrategyHomeData(final ZalneniaObserver<StrategyHomeDataEntity> observer, LifecycleOwner owner) {

        Observable<HttpListResult<StrategyHomeEntity>> observableFirst
                = apiService.getParentStrategyHome()
                .map(new HttpResultFunc2<StrategyHomeEntity>());

        // This is the same endpoint and mapping as getParentStrategyHomeHotQaList. A change to one
        // should be mirrored in the other.
        Observable<HttpListResult<List<StrategySectionListEntity>>> observableSecond
                = apiService.getParentStrategyHomeHotQaList()
                .map(new HttpResultFunc2<List<StrategySectionListEntity>>());

        // Both requests must emit before the combined entity is built. A failure in either one
        // fails the whole call.
        Observable<StrategyHomeDataEntity> observable = Observable.zip(observableFirst,
                observableSecond,
                new BiFunction<HttpListResult<StrategyHomeEntity>, HttpListResult<List<StrategySectionListEntity>>, StrategyHomeDataEntity>() {

                    @Override
                    public StrategyHomeDataEntity apply(HttpListResult<StrategyHomeEntity> result1, HttpListResult<List<StrategySectionListEntity>> result2) throws Exception {
                        // Only the getData() payloads of both results reach the combined entity,
                        // so any other fields of the two wrappers are dropped here.
                        return new StrategyHomeDataEntity(result1.getData(), result2.getData());
                    }
                });

        internetAffairs(observable, owner, observer);
    }


    /**
     * 家长版策略首页-热点问答列表
     */
    public void getParentStrategyHomeHotQaList(final ZalneniaObserver<HttpListResult<List<StrategySectionListEntity>>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<List<StrategySectionListEntity>>> observableFirst
                = apiService.getParentStrategyHomeHotQaList()
                .map(new HttpResultFunc2<List<StrategySectionListEntity>>());

        internetAffairs(observableFirst, owner, observer);
    }


    /**
     * 家长版会员-广告配置与礼包数据合并
     */
    public void getParentUserAdOrGiftPackData(String type, String firstRechargeGiftId,
                                              String version, final ZalneniaObserver<ParentGiftPackEntity> observer, LifecycleOwner owner) {

        // type must not be null, or equals throws NullPointerException. The comparison with
        // "check" is case-sensitive. For that value the fixed version "1.0.100" is sent in place
        // of the caller's version. For example, type "check" with version "2.3.0" requests
        // "1.0.100", while any other type requests "2.3.0".
        Observable<AdConfigEntity> observableFirst
                = apiService.getActiveConfigV2(type.equals("check") ? "1.0.100" : version)
                .map(new HttpResultFunc1<AdConfigEntity>());

        // This response goes through HttpResultFuncGift, a different mapper from the one used for
        // the ad config above.
        Observable<ParentCardGiftEntity> observableSecond
                = apiService.getParentPromoGift(firstRechargeGiftId)
                .map(new HttpResultFuncGift<ParentCardGiftEntity>());

        // zip needs both results. If the gift request fails, the ad config is lost too and the
        // observer gets only the error.
        Observable<ParentGiftPackEntity> observable = Observable.zip(observableFirst,
                observableSecond,
                new BiFunction<AdConfigEntity, ParentCardGiftEntity, ParentGiftPackEntity>() {

                    @Override
                    public ParentGiftPackEntity apply(AdConfigEntity entity1, ParentCardGiftEntity entity2) throws Exception {
                        return new ParentGiftPackEntity(entity1, entity2);
                    }
                });

        internetAffairs(observable, owner, observer);
    }

    /**
     * 订单创建
     *
     * @param aliCallBackUrl      阿里支付回调URL
     * @param wxCallBackUrl       微信支付回调URL
     * @param vipChargeOrderParam 订单实体类
     */
    public void getPayOrder(String aliCallBackUrl, String wxCallBackUrl, String userId, RequestOrderBody vipChargeOrderParam, final ZalneniaObserver<OrderEntity> observer) {
        // vipChargeOrderParam must not be null. When it carries no api path, the default path
        // "saleapp/vipOrderCreate" is used. Otherwise the body's own path is used. Both branches
        // map, thread and subscribe the same way, so keep them in step when editing either. There
        // is no LifecycleOwner here, so the order request is subscribed directly.
        if (TextUtil.isEmpty(vipChargeOrderParam.getApi())) {
            apiService.getPayOrder("saleapp/vipOrderCreate", aliCallBackUrl, wxCallBackUrl, userId, vipChargeOrderParam)
                    .map(new HttpResultFunc1<OrderEntity>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            apiService.getPayOrder(vipChargeOrderParam.getApi(), aliCallBackUrl, wxCallBackUrl, userId, vipChargeOrderParam)
                    .map(new HttpResultFunc1<OrderEntity>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }

    }

    /**
     * Play authorisation for one video. The third request argument is always the fixed value "FD",
     * not taken from the caller.
     */
    public void getPlayAuth(int userId, String type, int videoId, final ZalneniaObserver<HttpResult<AuthEntity>> observer,LifecycleOwner owner) {
        Observable<HttpResult<AuthEntity>> observableFirst = apiService.getPlayAuth(userId, type,"FD", videoId).map(new HttpResultFunc3<AuthEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    /**
     * start and limit are forwarded unchanged. There is no lifecycle binding, so the result
     * arrives on the main thread even if the caller has gone away.
     */
    public void getPkgListData(int start, int limit, final ZalneniaObserver<HttpListResult<PkgEntity>> observer) {
        Observable<HttpListResult<PkgEntity>> observable = apiService.getPkgList(start, limit).map(new HttpResultFunc2<PkgEntity>());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    public void getPlayListReCmdData(final ZalneniaObserver<HttpListResult<HomePlayListReCmdEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<HomePlayListReCmdEntity>> observableFirst = apiService.getPlayListReCmdData()
                .map(new HttpResultFunc2<HomePlayListReCmdEntity>());
        internetAffairs(observableFirst, owner, observer);
    }


    public void getPicBook(int start, int limit, int pkgId, final ZalneniaObserver<List<BookListEntity>> observer) {
        // Unlike the other list requests, this mapping hands the observer a bare List instead of
        // an HttpListResult wrapper.
        Observable<List<BookListEntity>> observable = apiService.getPicBook(start, limit, pkgId).map(new HttpResultFunc<BookListEntity>());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getObtenoLessonHomeData(final ZalneniaObserver<LessonHomeEntity> observer, LifecycleOwner owner) {
        Observable<LessonHomeEntity> observableFirst = apiService.getObtenoLessonHomeData().map(new HttpResultFunc1<LessonHomeEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getObtenoLessonDetailData(String firstStageId, final ZalneniaObserver<LessonDetailEntity> observer, LifecycleOwner owner) {
        Observable<LessonDetailEntity> observableFirst = apiService.getObtenoLessonDetailData(firstStageId).map(new HttpResultFunc1<LessonDetailEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getObtenoPartStepDetailData(String step_id, final ZalneniaObserver<AppObtenoStepVO> observer, LifecycleOwner owner) {
        Observable<AppObtenoStepVO> observableFirst = apiService.getObtenoPartStepDetailData(step_id).map(new HttpResultFunc1<AppObtenoStepVO>());
        internetAffairs(observableFirst, owner, observer);
    }


    public void getPicBookById(int booklistId, int type, final ZalneniaObserver<BookListEntity> observer) {
        Observable<BookListEntity> observable = apiService.getPicBookById(booklistId, type).map(new HttpResultFunc1<BookListEntity>());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 课程
     * 播放历史
     */
    public void getPlayRecord(String userId, int sceneId, final ZalneniaObserver<HttpListResult<PlayRecordEntity>> observer) {
        // userId and sceneId are forwarded unchanged. There is no lifecycle binding, only
        // io-to-main threading.
        Observable<HttpListResult<PlayRecordEntity>> observableFirst = apiService.getPlayRecord(userId, sceneId).map(new HttpResultFunc2<PlayRecordEntity>());
        observableFirst.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * 获取视频地址基础信息
     */
    public void getPlayResInfo(int criId, int criType, final ZalneniaObserver<PlayResInfo> observer) {
        Observable<PlayResInfo> observableFirst = apiService.getPlayResInfo(criId, criType).map(new HttpResultFunc1<PlayResInfo>());
        observableFirst.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    // 获取播放所需的统计信息
    public void getPlayStats(String scene_id, final ZalneniaObserver<PlayStatsInfo> observer) {
        // scene_id is passed as a String here, while getPlayRecord takes its scene id as an int.
        Observable<PlayStatsInfo> observable = apiService.getPlayStats(scene_id).map(new HttpResultFunc1<PlayStatsInfo>());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void getPenBookList(String mac, final ZalneniaObserver<HttpListResult<PenBookListEntity>> observer, LifecycleOwner owner) {
        // The mac value is the only request argument, and it is forwarded unchanged.
        Observable<HttpListResult<PenBookListEntity>> observableFirst = apiService.postPenBookList(mac).map(new HttpResultFunc2<PenBookListEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getPenAudioLibe(final ZalneniaObserver<HttpListResult<PenAudioLib>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<PenAudioLib>> observableFirst = apiService.getPenAudioLib().map(new HttpResultFunc2<PenAudioLib>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getPenPackList(String mac, final ZalneniaObserver<HttpListResult<PenPackListEntity>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<PenPackListEntity>> observableFirst = apiService.postPenPackList(mac).map(new HttpResultFunc2<PenPackListEntity>());
        internetAffairs(observableFirst, owner, observer);
    }

    public void getPenSongs(String penId, final ZalneniaObserver<HttpListResult<AppPenSongVO>> observer, LifecycleOwner owner) {
        Observable<HttpListResult<AppPenSongVO>> observable = apiService.getPenSongs(penId).map(new HttpResultFunc2<AppPenSongVO>());
        internetAffairs(observable, owner, observer);
    }

    public void getPenBindPenQuery(String penId, final ZalneniaObserver<PenBindEntity> observer, LifecycleOwner owner) {
        // This query is keyed by penId. getPenBindQuery below takes no argument but maps to the
        // same PenBindEntity.
        Observable<PenBindEntity> observableFirst = apiService.getPenBindPenQuery(penId).map(new HttpResultFunc1<PenBindEntity>());

        internetAffairs(observableFirst, owner, observer);
    }

    public void getPenBindQuery(final ZalneniaObserver<PenBindEntity> observer, LifecycleOwner owner) {
        Observable<PenBindEntity> observableFirst = apiService.getPenBindQuery().map(new HttpResultFunc1<PenBindEntity>());

        internetAffairs(observableFirst, owner, observer);
    }


    // 查询自建播放列表详情
    public void getPlaylistOwnDetail(String playlistId, final ZalneniaObserver<PlaylistOwnListVO> observer, LifecycleOwner owner) {

        Observable<PlaylistOwnListVO> observable = apiService.getPlaylistOwnDetail(playlistId).map(new HttpResultFunc1<PlaylistOwnListVO>());

        internetAffairs(observable, owner, observer);
    }

    // 查询自建播放列表内剧集
    public void getPlaylistOwnDramaList(int start, String userId, String playlistId, int pageSize, final ZalneniaObserver<HttpListResult<PlaylistDramaVO>> observer, LifecycleOwner owner) {

        // Paging argument order is not the same across playlist requests. Here start comes first
        // and pageSize last, while getPlaylistInfoDrama and getPlaylistPlayerDramaList take
        // pageSize before start. Match each call's order when passing values.
        Observable<HttpListResult<PlaylistDramaVO>> observable = apiService.getPlaylistOwnDramaList(start, userId, playlistId, pageSize).map(new HttpResultFunc2<PlaylistDramaVO>());

        internetAffairs(observable, owner, observer);
    }

    // 收藏播放列表
    public void getPlaylistCollList(int start, String playlistId, final ZalneniaObserver<HttpListResult<PlaylistCollListVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistCollListVO>> observable = apiService.getPlaylistCollList(start, playlistId).map(new HttpResultFunc2<PlaylistCollListVO>());

        internetAffairs(observable, owner, observer);
    }

    //查询是否已收藏
    public void getPlaylistCollQuery(String playlistId, final ZalneniaObserver<Boolean> observer, LifecycleOwner owner) {

        // The payload is a Boolean, delivered unwrapped to the observer. getPlaylistKolQuery below
        // does the same.
        Observable<Boolean> observable = apiService.getPlaylistCollQuery(playlistId).map(new HttpResultFunc1<Boolean>());

        internetAffairs(observable, owner, observer);
    }

    //查询是否已订阅
    public void getPlaylistKolQuery(String kolId, final ZalneniaObserver<Boolean> observer, LifecycleOwner owner) {

        Observable<Boolean> observable = apiService.getPlaylistKolQuery(kolId).map(new HttpResultFunc1<Boolean>());

        internetAffairs(observable, owner, observer);
    }

    // 查询播放列表基础信息
    public void getPlaylistInfoDetail(String playlistId, final ZalneniaObserver<PlaylistDetailVO> observer, LifecycleOwner owner) {

        Observable<PlaylistDetailVO> observable = apiService.getPlaylistInfoDetail(playlistId).map(new HttpResultFunc1<PlaylistDetailVO>());

        internetAffairs(observable, owner, observer);
    }

    // 查询播放列表内剧集
    public void getPlaylistInfoDrama(String playlistId, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistDramaVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistDramaVO>> observable = apiService.getPlaylistInfoDrama(playlistId, pageSize, start).map(new HttpResultFunc2<PlaylistDramaVO>());

        internetAffairs(observable, owner, observer);
    }

    //获取播放列表组内剧集
    public void getPlaylistDramaGroupList(String playlistId, int index, final ZalneniaObserver<HttpListResult<PlaylistDramaContentVO>> observer, LifecycleOwner owner) {

        // index is forwarded as given to select the group.
        Observable<HttpListResult<PlaylistDramaContentVO>> observable = apiService.getPlaylistDramaContentList(playlistId, index).map(new HttpResultFunc2<PlaylistDramaContentVO>());

        internetAffairs(observable, owner, observer);
    }

    // 播放器内播放列表剧集
    public void getPlaylistPlayerDramaList(String json, int pageSize, int start, int indexKey, final ZalneniaObserver<HttpListResult<PlaylistDramaVO>> observer, LifecycleOwner owner) {

        // json is forwarded as a raw string, with no encoding or validation here.
        Observable<HttpListResult<PlaylistDramaVO>> observable = apiService.getPlaylistPlayerDramaList(json, pageSize, start, indexKey).map(new HttpResultFunc2<PlaylistDramaVO>());

        internetAffairs(observable, owner, observer);
    }

    //编辑播放列表-查询添加前信息
    public void getPlaylistSearchAddBefore(final ZalneniaObserver<HttpListResult<PlaylistSearchBeforeVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistSearchBeforeVO>> observable = apiService.getPlaylistSearchAddBefore().map(new HttpResultFunc2<PlaylistSearchBeforeVO>());

        internetAffairs(observable, owner, observer);
    }

    //编辑播放列表-查询添加节目
    public void getPlaylistSearchAddDrama(String dramaId, String orderBy, int categoryId, String key, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistSearchResultListVO>> observer) {


        // This call takes no LifecycleOwner and subscribes directly, unlike the surrounding
        // playlist requests. getPlaylistSearchAddFilm below is built the same way with a different
        // endpoint.
        Observable<HttpListResult<PlaylistSearchResultListVO>> observable = apiService.getPlaylistSearchAddDrama(dramaId, orderBy, categoryId, key, pageSize, start).map(new HttpResultFunc2<PlaylistSearchResultListVO>());

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //编辑播放列表-查询添加电影
    public void getPlaylistSearchAddFilm(String dramaId, String orderBy, int categoryId, String key, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistSearchResultListVO>> observer) {


        Observable<HttpListResult<PlaylistSearchResultListVO>> observable = apiService.getPlaylistSearchAddFilm(dramaId, orderBy, categoryId, key, pageSize, start).map(new HttpResultFunc2<PlaylistSearchResultListVO>());

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //课程-获取课程反馈
    public void getPlaylistGetCourseFeedback(final ZalneniaObserver<PlaylistGetCourseFeedbackVO> observer, LifecycleOwner owner) {

        Observable<PlaylistGetCourseFeedbackVO> observable = apiService.getPlaylistGetCourseFeedback().map(new HttpResultFunc1<PlaylistGetCourseFeedbackVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-获取课程年龄主题封面和列表
    public void getPlaylistAgeThemeCon(String gradeId, final ZalneniaObserver<HttpListResult<PlaylistAgeThemeConVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistAgeThemeConVO>> observable = apiService.getPlaylistAgeThemeCon(gradeId).map(new HttpResultFunc2<PlaylistAgeThemeConVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-获取课程年龄主题列表
    public void getPlaylistAgeThemeList(int ageId, String themeId, int page, int pageSize, final ZalneniaObserver<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> observer, LifecycleOwner owner) {

        // This request pages with page and pageSize, while the drama lists page with start and
        // pageSize. Pass the value each call expects.
        Observable<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> observable = apiService.getPlaylistAgeThemeList(ageId, themeId, page, pageSize).map(new HttpResultFunc2<PlaylistAgeThemeOrGradeCourseListVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-获取个人中心年级课程封面和列表
    public void getPlaylistGradeCourseCon(String gradeId, final ZalneniaObserver<PlaylistGradeCourseConVO> observer, LifecycleOwner owner) {

        Observable<PlaylistGradeCourseConVO> observable = apiService.getPlaylistGradeCourseCon(gradeId).map(new HttpResultFunc1<PlaylistGradeCourseConVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-获取个人中心年级课程列表
    public void getPlaylistGradeCourseList(int gradeId, int page, int pageSize, final ZalneniaObserver<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> observer, LifecycleOwner owner) {

        // gradeId is an int here, while getPlaylistGradeCourseCon takes it as a String.
        Observable<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>> observable = apiService.getPlaylistGradeCourseList(gradeId, page, pageSize).map(new HttpResultFunc2<PlaylistAgeThemeOrGradeCourseListVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-查询Word课程
    public void getPlaylistWordAllList(String json, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistWordBean>> observer, LifecycleOwner owner) {

        // json is forwarded as a raw string. pageSize comes before start, the same order as
        // getPlaylistWordList below.
        Observable<HttpListResult<PlaylistWordBean>> observable = apiService.getPlaylistWordAllList(json, pageSize, start).map(new HttpResultFunc2<PlaylistWordBean>());

        internetAffairs(observable, owner, observer);
    }

    //课程-Word课程内点读
    public void getPlaylistWordList(String json, int pageSize, int start, final ZalneniaObserver<HttpListResult<PlaylistWordListVO>> observer, LifecycleOwner owner) {

        Observable<HttpListResult<PlaylistWordListVO>> observable = apiService.getPlaylistWordList(json, pageSize, start).map(new HttpResultFunc2<PlaylistWordListVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-Word课程封面
    public void getPlaylistWordCon(String contentId, final ZalneniaObserver<PlaylistWordConVO> observer, LifecycleOwner owner) {

        Observable<PlaylistWordConVO> observable = apiService.getPlaylistWordCon(contentId).map(new HttpResultFunc1<PlaylistWordConVO>());

        internetAffairs(observable, owner, observer);
    }

    //课程-Word课程PDF
    public void getPlaylistWordPdf(String contentId, final ZalneniaObserver<String> observer, LifecycleOwner owner) {

        // The PDF payload reaches the observer as a String.
        Observable<String> observable = apiService.getPlaylistWordPdf(contentId).map(new HttpResultFunc1<String>());

        internetAffairs(observable, owner, observer);
    }

    //家长版-第一次打开播放器后，选择关闭是否记忆/字幕-获取历史设置
    public void getPlayerSubtitleHistoryListData(final ZalneniaObserver<HttpListResult<SubtitleHistoryVO>> observer, LifecycleOwner owner) {
        // The observer receives the full list wrapper, not only its data.
        Observable<HttpListResult<SubtitleHistoryVO>> observableFirst = apiService.getPlayerSubtitleHistoryListData()
                .map(new HttpResultFunc2<SubtitleHistoryVO>());

        internetAffairs(observableFirst, owner, observer);
    }


}
