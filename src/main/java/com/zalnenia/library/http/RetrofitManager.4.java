package com.zalnenia.library.http;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.HarvestWeeksTimeEntity;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.family.MomentBannerVO;
import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.BrateRioGameStatsEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.BrateRioHistoryEntity;
import com.zalnenia.library.bean.braterio.BrateRioParentGuideListEntity;
import com.zalnenia.library.bean.braterio.GrowthHistoryEntity;
import com.zalnenia.library.bean.braterio.GrowthSearchEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;
import com.zalnenia.library.bean.growth_plan.GrowthSetEntity;
import com.zalnenia.library.bean.growth_plan.PlanDetailEntity;
import com.zalnenia.library.bean.growth_plan.PlanPreEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.home.HomeRcmdDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.moment.MomentUploadAuthVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.FeedMovieEntity;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.parent.valnedor.ValnedorLatelyConditionEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.parent.topics.AppFilmDetailV2VO;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdFilmAreaV5VO;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchBeforeEntity;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchDetailEntity;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchIpEntity;
import com.zalnenia.library.bean.phase.PhaseListEntity;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.user.FansEntity;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.BrateRioDramaInfoEntity;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.word_card.GrowthWordOpenData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Thin wrappers around the static ApiService. The mapper chosen in each method decides what the
 * observer receives, and the observer's type parameter has to match it: HttpResultFunc yields
 * List<T>, HttpResultFunc1 yields the bare T, HttpResultFunc2 yields HttpListResult<T>, and
 * HttpResultFunc3 keeps the HttpResult<T> wrapper.
 */
public class RetrofitManager {

    /**
     * Shared by every instance and read by every request method without a null check. It must be
     * assigned before the first call, or that call throws NullPointerException.
     */
    private static ApiService apiService;
    /**
     * Base URL registered for the HOME_DATA domain when getHomeDataV4 runs with isFast false. It
     * is read again on every call, so a new value takes effect from the next home data request.
     */
    public static String _http_server;
    /**
     * Base URL registered for the HOME_DATA domain when getHomeDataV4 runs with isFast true.
     */
    public static String _fast_http_server;
    /**
     * Loads home list data. It registers the HOME_DATA domain before building the request, so the
     * request goes to the server chosen by isFast. The domain mapping is process-wide: it also
     * applies to any other request on HOME_DATA until the next call changes it.
     */
    public void getHomeDataV4(String setting, int scheduleId, final boolean isFast, int pageNum, int pageSize, int version, ZalneniaObserver<List<HomeDataEntity>> observer){
        // The three values are logged before setting is used, so a null setting still shows up in
        // the log as "null" just before the call fails.
        Log.i("getHomeDataV4","isFast = " + isFast);
        Log.i("getHomeDataV4","setting = " + setting);
        Log.i("getHomeDataV4","scheduleId = " + scheduleId);
        // the home data domain switches between the fast and the regular server
        if (isFast) {
            RetrofitUrlManager.getInstance().putDomain("HOME_DATA", _fast_http_server);
        }else{
            RetrofitUrlManager.getInstance().putDomain("HOME_DATA", _http_server);
        }
        // setting must be non-null, because equals is called on it. Only the exact, case-sensitive
        // value "check" selects the V3 endpoint, and only that endpoint is sent scheduleId. Any
        // other value uses V4, and scheduleId is then only logged.
        if(setting.equals("check")){
            apiService.getHomeListDataV3(pageNum,pageSize,version,scheduleId)
                    .map(new HttpResultFunc<HomeDataEntity>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }else{
            apiService.getHomeListDataV4(pageNum,pageSize,version)
                    .map(new HttpResultFunc<HomeDataEntity>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /**
     * Result arrives as a single HomeHpDataEntity on the main thread. The request itself runs on
     * the io scheduler.
     */
    public void getHpData(final int functionType,int id ,int hobby ,final int page ,int size,ZalneniaObserver<HomeHpDataEntity> observer){
        apiService.getHpData(functionType,id,hobby,page,size)
                .map(new HttpResultFunc1<HomeHpDataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The HttpResult wrapper is kept, so the observer sees the envelope together with the entity.
     */
    public void getHomeCustom(String userId,String type, String version,ZalneniaObserver<HttpResult<HomeCustomEntity>> observer){
        apiService.getHomeCustom(userId,type,version)
                .map(new HttpResultFunc3<HomeCustomEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * The signature takes endTime before startTime, but the service receives them as startTime,
     * endTime. Callers must pass the end time first.
     */
    public void getBrateRioAllListenData(final int userId, final String childId, final String endTime, final String startTime, ZalneniaObserver<BrateRioAllVideoListenEntity> observer){
        apiService.getBrateRioAllListenData(userId,childId,startTime,endTime)
                .map(new HttpResultFunc1<BrateRioAllVideoListenEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHistoryHp(String childId,ZalneniaObserver<GrowthHistoryEntity> observer){
        apiService.getHistoryHp(childId)
                .map(new HttpResultFunc1<GrowthHistoryEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHobbyTypeList(int userId, ZalneniaObserver<List<HobbyTypeEntity>> observer){
        apiService.getHobbyTypeList(userId)
                .map(new HttpResultFunc<HobbyTypeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHobbyIpList(int userId, int size, ZalneniaObserver<List<HobbyEntity>> observer){
        apiService.getHobbyIpList(userId,size)
                .map(new HttpResultFunc<HobbyEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHobbyIpListById(int userId, int ipId, ZalneniaObserver<HobbyEntity> observer){
        apiService.getHobbyIpListById(userId,ipId)
                .map(new HttpResultFunc1<HobbyEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getGashaponStatus(String type, String userId, int page, ZalneniaObserver<GashaponStatusEntity> observer){
        apiService.getGashaponStatus(type,userId,page)
                .map(new HttpResultFunc1<GashaponStatusEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioGoldCoins(String childId, String type, String userId, ZalneniaObserver<BrateRioGoldCoinEntity> observer){
        apiService.getBrateRioGoldCoins(childId,type,userId)
                .map(new HttpResultFunc1<BrateRioGoldCoinEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * clentType is forwarded unchanged as the fifth query value. The observer gets the HttpResult
     * envelope rather than the bare entity.
     */
    public void getForbidLookQuery(int pageNum, int pageSize,int userType,int userid,int clentType,final ZalneniaObserver<HttpResult<ForbidLookQueryEntity>> subscriber){
        apiService.getForbidLookQuery(pageNum,pageSize,userType,userid,clentType)
                .map(new HttpResultFunc3<ForbidLookQueryEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * HttpResultFunc2 keeps the list envelope, so the observer receives
     * HttpListResult<AuditEntity> rather than a plain List.
     */
    public void getHomeAuditList(int userId, ZalneniaObserver<HttpListResult<AuditEntity>> observer){
        apiService.getHomeAuditList(userId)
                .map(new HttpResultFunc2<AuditEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioHistory(int userId ,int type, ZalneniaObserver<HttpListResult<BrateRioHistoryEntity>> observer){
        apiService.getBrateRioHistory(userId,type)
                .map(new HttpResultFunc2<BrateRioHistoryEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHomeRcmdData(int userId, ZalneniaObserver<HomeRcmdDataEntity> observer){
        apiService.getHomeRcmdData(userId)
                .map(new HttpResultFunc1<HomeRcmdDataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHarvestWeeksData(String userId,String weeks, ZalneniaObserver<HarvestWeeksDataEntity> observer){
        apiService.getHarvestWeeksData(userId,weeks)
                .map(new HttpResultFunc1<HarvestWeeksDataEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHarvestWeeksTime(String userId, ZalneniaObserver<HttpListResult<HarvestWeeksTimeEntity>> observer){
        apiService.getHarvestWeeksTime(userId)
                .map(new HttpResultFunc2<HarvestWeeksTimeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHarvestLevelList(int userId, ZalneniaObserver<HarvestLevelListEntity> observer){
        apiService.getHarvestLevelList(userId)
                .map(new HttpResultFunc1<HarvestLevelListEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioParentGuideListData(ZalneniaObserver<HttpListResult<BrateRioParentGuideListEntity>> observer){
        apiService.getBrateRioParentGuideListData()
                .map(new HttpResultFunc2<BrateRioParentGuideListEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioGameStats(String childId, ZalneniaObserver<BrateRioGameStatsEntity> observer){
        apiService.getBrateRioGameStats(childId)
                .map(new HttpResultFunc1<BrateRioGameStatsEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getBrateRioVideoDramaInfo(int filmId, ZalneniaObserver<BrateRioDramaInfoEntity> observer){
        apiService.getBrateRioVideoDramaInfo(filmId)
                .map(new HttpResultFunc1<BrateRioDramaInfoEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The element type is the nested SubVOSBean, and HttpResultFunc unwraps the response to a
     * plain List of it.
     */
    public void getFamilyPlayList(String childId, int userId, ZalneniaObserver<List<FamilyStageEntity.StageVOSBean.SubVOSBean>> observer){
        apiService.getFamilyPlayList(childId,userId)
                .map(new HttpResultFunc<FamilyStageEntity.StageVOSBean.SubVOSBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * From here on, most methods hand the mapped stream to internetAffairs together with a
     * LifecycleOwner instead of subscribing directly. No schedulers are applied in these methods.
     * pageNum and pageSize are Strings here and are passed through unparsed.
     */
    public void getFamilyGrowthMomentContentList(String childId, String type, String pageNum, String pageSize, ZalneniaObserver<HttpListResult<FamilyMomentContentVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getFamilyGrowthMomentContentList(childId, type, pageNum, pageSize).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * The owner parameter is named activity, but any LifecycleOwner is accepted.
     */
    public void getFansList(final String userId, ZalneniaObserver<HttpListResult<FansEntity>> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFansList(userId).map(new HttpResultFunc2<>()), activity, observer);
    }
    /*关注用户列表*/
    public void getFollowList(final String userId, ZalneniaObserver<HttpListResult<FansEntity>> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFollowList(userId).map(new HttpResultFunc2<>()), activity, observer);
    }
    public void getHomePop(ZalneniaObserver<ParentHomeCardEntity> observer, LifecycleOwner activity){
        internetAffairs(apiService.getHomePop().map(new HttpResultFunc1<>()), activity, observer);
    }
    /*获取家长首页推荐内容*/
    public void getHomeRecommendData(ZalneniaObserver<HomeRecommendEntity> observer, LifecycleOwner activity){
        internetAffairs(apiService.getParentHomeRecommend().map(new HttpResultFunc1<>()), activity, observer);
    }
    /*获取家长首页晚安报告*/
    public void getHomeReportData( ZalneniaObserver<HomeReportEntity> observer, LifecycleOwner activity){
        internetAffairs(apiService.getParentHomeReport().map(new HttpResultFunc1<>()), activity, observer);
    }
    /*获取家长首促销信息*/
    public void getGiftPackData(String userId, ZalneniaObserver<ParentCardGiftEntity> observer, LifecycleOwner activity){
        // This is the only method that uses HttpResultFuncGift, so the gift response is unwrapped
        // differently from the HttpResultFunc1 entities around it.
        internetAffairs(apiService.getParentPromoGift(userId).map(new HttpResultFuncGift<>()), activity, observer);
    }
    /*获取渠道通识*/
    public void getFileChanMoreFeedDataList(final String appChannel, final int userId, final int size, final int page, ZalneniaObserver<HttpListResult<FeedMovieEntity>> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFileChanMoreFeedDataList(appChannel, userId, size, page).map(new HttpResultFunc2<>()), activity, observer);
    }
    /*获取所有电影接口多个*/
    public void getFilmRcmd(int pageNum,int pageSize,ZalneniaObserver<AppRcmdFilmAreaV5VO> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFilmRcmd(pageNum, pageSize).map(new HttpResultFunc1<>()), activity, observer);
    }
    /*获取所有电影接口 单个 生命周期订阅*/
    public void getFilmTopices(int filmId,String userId,ZalneniaObserver<AppFilmDetailV2VO> observer, LifecycleOwner activity){
        internetAffairs(apiService.getFilmTopices(filmId,userId).map(new HttpResultFunc1<>()), activity, observer);
    }
    public void getFilmInfoData(int filmId, ZalneniaObserver<BigFilmEntity> observer){
        apiService.getFilmInfoData(filmId)
                .map(new HttpResultFunc1<BigFilmEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * This is the only lifecycle-bound call that sets subscribeOn(io) itself, before
     * internetAffairs. In RxJava the subscribeOn nearest the source wins, so a later subscribeOn
     * cannot move this request off io.
     */
    public void getFilmCollectList(int pageNum, int pageSize, int next, ZalneniaObserver<HttpListResult<FilmCollectEntity>> observer, LifecycleOwner activity) {
        internetAffairs(apiService.getFilmCollectList(pageNum, pageSize, next).map(new HttpResultFunc2<>()).subscribeOn(Schedulers.io()),activity, observer);
    }
    /**IP评论 生命周期订阅*/
    public void getIPCommentList(int pageNum, String childId, String filmId, String filmType, int pageSize, ZalneniaObserver<HttpListResult<AppCommentListVO>> observer, LifecycleOwner owner){
        // The first argument to the service is always the literal 1. The caller's pageNum becomes
        // the second argument.
        internetAffairs(apiService.getIPCommentList(1,pageNum, childId, filmId, filmType, pageSize).map(new HttpResultFunc2<>()), owner, observer);
    }


    /**成长计划列表*/
    public void getGrowthPlanSet(int userId, String date, String dateSize, ZalneniaObserver<GrowthSetEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlanSet(userId,date,dateSize).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划详情*/
    public void getGrowthPlanDetail(int userId, ZalneniaObserver<PlanDetailEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlanDetail(userId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**预览成长计划内容*/
    public void getGrowthPlanPre(int planId, ZalneniaObserver<PlanPreEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlanPre(planId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划左侧脑图列表(方案脑图)*/
    public void getGrowthPlanPhaseMap(int planId, ZalneniaObserver<GrowthPlanMapEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlanPhaseMap(planId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划左侧脑图列表(定制脑图)*/
    public void getGrowthPlanCustomMap(int planId, ZalneniaObserver<GrowthPlanMapEntity> observer, LifecycleOwner owner, Function<GrowthPlanMapEntity, GrowthPlanMapEntity> func){
        // func runs after unwrapping, on the thread where the response is emitted, and its result
        // is what the observer receives. Under RxJava 2, map must not return null; a null result
        // ends the stream with NullPointerException.
        internetAffairs(apiService.getGrowthPlanCustomMap(planId).map(new HttpResultFunc1<>()).map(func), owner, observer);
    }

    /**成长计划视频配音列表（方案）*/
    public void getGrowthDubMoreOfPlan(int pageNum, int pageSize, String rcmdDismodeCode, String childId, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthDubMoreOfPlan(pageNum, pageSize, rcmdDismodeCode, childId).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划视频配音列表（定制）*/
    public void getGrowthDubMoreOfCustom(int pageNum, int pageSize, String childId, int scheduleId, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthDubMoreOfCustom(pageNum, pageSize, childId, scheduleId).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划阅读闯关 开篇词记录*/
    public void getGrowthPhaseSearchIp(String childId, int scheduleId, ZalneniaObserver<HttpListResult<PhaseGrowthSearchIpEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPhaseSearchIp(childId, scheduleId).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划阅读闯关 开篇词阅读次数修改*/
    public void getGrowthPhaseSearchDetailModify(int userId, ZalneniaObserver<Object> observer, LifecycleOwner owner){
        // The observer is typed Object, so whatever HttpResultFunc1 unwraps reaches it without a
        // concrete type.
        internetAffairs(apiService.getGrowthPhaseSearchDetailModify(userId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**进度记录*/
    public void getGrowthWordOpenRecord(int planId, String childId, int scheduleId, ZalneniaObserver<GrowthWordOpenData> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthWordOpenRecord(planId, childId, scheduleId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划闯关状态*/
    public void getGrowthRcmdPhaseStatus(int planId, String childId, ZalneniaObserver<GrowthRcmdPhaseStatusEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthRcmdPhaseStatus(planId, childId).map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划累计时长*/
    public void getGrowthGoldCoins(ZalneniaObserver<BrateRioGoldCoinEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthGoldCoins().map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划出题模块*/
    public void getGrowthPhaseList(ZalneniaObserver<PhaseListEntity> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPhaseList().map(new HttpResultFunc1<>()), owner, observer);
    }

    /**成长计划出题模块*/
    public void getGrowthPhaseSearchDetail(String childId, ZalneniaObserver<HttpListResult<PhaseGrowthSearchDetailEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPhaseSearchDetail(childId).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划出题模块*/
    public void getGrowthPhaseSearchBefore(ZalneniaObserver<HttpListResult<PhaseGrowthSearchBeforeEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPhaseSearchBefore().map(new HttpResultFunc2<>()), owner, observer);
    }

    /**成长计划 点读词汇*/
    public void getGrowthPlayReadingWords(String childId, String planId, String scheduleId, String rcmdUnitCode, ZalneniaObserver<HttpListResult<ReadingEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthPlayReadingWords(childId, planId, scheduleId, rcmdUnitCode).map(new HttpResultFunc2<>()), owner, observer);
    }

    /**
     * recordId is a long, unlike the int ids used elsewhere, and is passed through without
     * narrowing.
     */
    public void getGrowthRecordUrl(long recordId, ZalneniaObserver<HttpListResult<DubRecordUrlEntity>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthRecordUrl(recordId).map(new HttpResultFunc2<>()), owner, observer);
    }

    public void getGrowthSearchRcmd(ZalneniaObserver<List<GrowthSearchEntity>> observer, LifecycleOwner owner){
        // HttpResultFunc unwraps to a plain List, so there is no paging envelope. The same holds
        // for getGrowthSearchResult.
        internetAffairs(apiService.getGrowthSearchRcmd().map(new HttpResultFunc<>()), owner, observer);
    }

    public void getGrowthSearchResult(String keyword, String childId, ZalneniaObserver<List<GrowthSearchEntity>> observer, LifecycleOwner owner){
        // keyword is forwarded as given, with no trimming or empty check. An empty keyword is
        // still sent as a request.
        internetAffairs(apiService.getGrowthSearchResult(keyword, childId).map(new HttpResultFunc<>()), owner, observer);
    }

    public void getGrowthMomentActList(int pageNum, int pageSize, String childId, ZalneniaObserver<HttpListResult<MomentActGetVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthMomentActList(pageNum, pageSize, childId).map(new HttpResultFunc2<>()), owner, observer);
    }

    public void getGrowthMomentBanner(ZalneniaObserver<HttpListResult<MomentBannerVO>> observer, LifecycleOwner owner){
        internetAffairs(apiService.getGrowthMomentBanner().map(new HttpResultFunc2<>()), owner, observer);
    }

    public void getGrowthMomentUploadAuth(int type, int count, String fileName, ZalneniaObserver<HttpListResult<MomentUploadAuthVO>> observer, LifecycleOwner owner){
        // type, count and fileName are passed straight to the upload-auth request. The response is
        // a list envelope of MomentUploadAuthVO.
        internetAffairs(apiService.getGrowthMomentUploadAuth(type, count, fileName).map(new HttpResultFunc2<>()), owner, observer);
    }

    public void getValnedorLatelyConditionData(ZalneniaObserver<HttpResult<ValnedorLatelyConditionEntity>> observer, LifecycleOwner owner) {
        // The HttpResult envelope is kept. getValnedorConditionListenListData returns the same
        // entity type, but it calls a different service method.
        internetAffairs(apiService.getValnedorLatelyConditionData().map(new HttpResultFunc3<>()), owner, observer);
    }
    public void getValnedorListenListData(int pageNum, int pageSize, String wkId, ZalneniaObserver<HttpListResult<AppListenVO>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getValnedorListenListData(pageNum, pageSize, wkId).map(new HttpResultFunc2<>()), owner, observer);

    }
    /**
     * The method name says ListenList, but it calls getValnedorListenerConditionData and yields
     * the same HttpResult<ValnedorLatelyConditionEntity> as getValnedorLatelyConditionData.
     */
    public void getValnedorConditionListenListData(ZalneniaObserver<HttpResult<ValnedorLatelyConditionEntity>> observer, LifecycleOwner owner) {
        internetAffairs(apiService.getValnedorListenerConditionData().map(new HttpResultFunc3<>()), owner, observer);
    }

}
