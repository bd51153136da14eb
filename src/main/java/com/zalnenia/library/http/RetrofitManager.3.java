package com.zalnenia.library.http;
import android.util.Log;
import androidx.lifecycle.LifecycleOwner;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.JalleVelReceiveEntity;
import com.zalnenia.library.bean.category.DocuTypeEntity;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.course.CnCourseEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.dub.DubFeedEntity;
import com.zalnenia.library.bean.dub.DubRecordDramaEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseProgramsEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelHomeEntity;
import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.bean.english.EnglishCustom;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.ClassWordsRequest;
import com.zalnenia.library.bean.okido.CourseListEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.CourseMapRequest;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.NewCourseStepRequest;
import com.zalnenia.library.bean.parent.BcWkLikeVO;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.ExpandGrowthPlanEntity;
import com.zalnenia.library.bean.parent.ExpandOTidoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.ExcellentClubEntity;
import com.zalnenia.library.bean.video.FilmCommentEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.bean.video.MovieInfoEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.TextUtil;
import io.reactivex.Observable;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

/**
 * Thin wrapper over ApiService. Calls without a LifecycleOwner run the request on the io scheduler
 * and deliver to the observer on the Android main thread, so observers may update views. The
 * result function matches the observer's type: HttpResultFunc yields a List, HttpResultFunc1 a
 * single entity, HttpResultFunc2 an HttpListResult and HttpResultFunc3 an HttpResult.
 */
public class RetrofitManager {
    /**
     * Read when getDlnaPath or the episode methods run, so a new value applies from the next such
     * call, not to mappings already stored.
     */
    public static String _http_server;
    public static String _fast_http_server;
    /**
     * Used only for the "LocalIP" case in getDlnaPath.
     */
    private static String _config_http_server;

    /**
     * Shared by every instance, and every method here calls it directly.
     */
    private static ApiService apiService = null;

    public void getClassWords(ClassWordsRequest req,ZalneniaObserver<List<ClassWordsEntity>> observer){
        apiService.getClassWords(req).map(new HttpResultFunc<ClassWordsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCloudMovieSubject(int typeId, int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<MovieInfoEntity>> observer) {
        apiService.getCloudMovieSubject(typeId,pageIndex,pageSize).map(new HttpResultFunc2<MovieInfoEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnClassData(int ageId, int gradeId, int classType, int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<CnClassEntity>> observer) {
        // The service's parameter order differs from this method's. A fixed 0 goes fourth, then
        // pageSize comes before pageIndex. All are ints, so a swapped order would still compile
        // and request the wrong page or size.
        apiService.getCnClassData(ageId,gradeId,classType,0,pageSize,pageIndex).map(new HttpResultFunc2<CnClassEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnClassScreenConditionData(ZalneniaObserver<HttpListResult<ClassScreenEntity>> observer) {
        apiService.getCnClassScreenConditionData().map(new HttpResultFunc2<ClassScreenEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnCourseSubjectDetails(int subjectId, ZalneniaObserver<QuestionEntity> observer) {
        apiService.getCnCourseSubjectDetails(subjectId).map(new HttpResultFunc1<QuestionEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnCourseSubjectListByApplyAge(int ageId, ZalneniaObserver<HttpListResult<CnCourseEntity>> observer) {
        apiService.getCnCourseSubjectListByApplyAge(ageId).map(new HttpResultFunc2<CnCourseEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCnCourseSubjectMap(int typeId, int courseId, int stageId, int ageId, int pageSize, ZalneniaObserver<HttpListResult<DayClassEntity>> observer) {
        apiService.getCnCourseSubjectMapList(typeId,courseId,stageId,ageId,pageSize).map(new HttpResultFunc2<DayClassEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * No page index is sent, only pageSize, so this method always asks for the same page.
     */
    public void getCommentList(int dramaId, int classification, int pageSize, ZalneniaObserver<HttpListResult<FilmCommentEntity>> observer) {
        apiService.getCommentList(dramaId,classification,pageSize).map(new HttpResultFunc2<FilmCommentEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getConPkgList(int typeId, int pageIndex, int pageSize, ZalneniaObserver<List<IpDramaEntity>> observer) {
        apiService.getConPkgList(typeId,pageIndex,pageSize).map(new HttpResultFunc<IpDramaEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCoreWordData(int courseId, ZalneniaObserver<CoreWordEntity> observer) {
        apiService.getCoreWordData(courseId).map(new HttpResultFunc1<CoreWordEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCoupons(ZalneniaObserver<CouponsEntity> observer) {
        apiService.getCoupons().map(new HttpResultFunc1<CouponsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseDetail(String parentVO, int pageIndex, ZalneniaObserver<CourseDetailEntity> observer) {
        apiService.getCourseDetail(parentVO,pageIndex).map(new HttpResultFunc1<CourseDetailEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseListData(ZalneniaObserver<List<CourseListEntity>> observer,LifecycleOwner malifecicle) {
        // Raw Observable means the compiler does not check that the mapped List<CourseListEntity>
        // matches the observer, so a changed result function still compiles. Scheduling and
        // subscription are left to internetAffairs together with the lifecycle owner.
        Observable observable =  apiService.getCourseListData().map(new HttpResultFunc<CourseListEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getCourseMap(CourseMapRequest req, ZalneniaObserver<CourseMapEntity> observer) {
        apiService.getCourseMap(req).map(new HttpResultFunc1<CourseMapEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseStage(String courseId, String stageId, ZalneniaObserver<CourseStageEntity> observer) {
        apiService.getCourseStage(courseId,stageId).map(new HttpResultFunc1<CourseStageEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseStep(NewCourseStepRequest req, ZalneniaObserver<NewCourseStepEntity> observer) {
        apiService.getCourseStep(req)
                .map(new HttpResultFunc1<NewCourseStepEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCourseStepSmallProgramInfoData(int courseID, ZalneniaObserver<CourseProgramsEntity> observer) {
        apiService.getCourseStepSmallProgramInfoData(courseID).map(new HttpResultFunc1<CourseProgramsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getCustomAttrs(String tags, ZalneniaObserver<CustomAttrsEntity> observer) {
        apiService.getCustomAttrsExtend(tags).map(new HttpResultFunc1<CustomAttrsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * Stores the host for "playScrV8" according to IP, then requests the play data with the
     * remaining arguments.
     */
    public void getDlnaPath(String Url, int dramaId, int pageIndex, String packageName, int pageSize, String IP, int type, int coreType, ZalneniaObserver<HttpResult<PlayAuthEntity>> observer){
        // A null or empty IP leaves the "playScrV8" mapping as an earlier call set it. So does a
        // value containing none of the tags. The mapping lives in the RetrofitUrlManager
        // singleton, so it also redirects any later request that uses that domain name.
        if(!TextUtil.isEmpty(IP)){
            // The checks must stay in this order. "DNSIP" and "LocalIP" both contain "IP", so the
            // last branch matches them too. Moving it up would send every tagged value to
            // _fast_http_server; for example, "LocalIP" reaches _config_http_server only because
            // its branch is tested first.
            if(IP.contains("DNSIP")){
                RetrofitUrlManager.getInstance().putDomain("playScrV8", _http_server);
            }else if(IP.contains("LocalIP")){
                RetrofitUrlManager.getInstance().putDomain("playScrV8", _config_http_server);
            }else if(IP.contains("fast") || IP.contains("IP")){
                RetrofitUrlManager.getInstance().putDomain("playScrV8", _fast_http_server);
            }
        }
        // No result function is applied here, so the observer receives the whole HttpResult
        // envelope. IP is not forwarded; it only chooses the host.
        apiService.getDlnaPath(Url,dramaId,pageIndex,packageName,pageSize,type,coreType)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getDocuType(ZalneniaObserver<List<DocuTypeEntity>> observer) {
        apiService.getDocuType().map(new HttpResultFunc<DocuTypeEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getDocuVideoInfo(int pkgId, int dramaId, ZalneniaObserver<IpContentEntity.VideoTypes> dramaEntityObserver) {
        apiService.getDocuVideoInfo(pkgId,dramaId).map(new HttpResultFunc1<IpContentEntity.VideoTypes>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(dramaEntityObserver);
    }

    public void getDramaInfo(int dramaId, ZalneniaObserver<DramaInfoEntity> observer) {
        apiService.getDramaInfo(dramaId).map(new HttpResultFunc1<DramaInfoEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getDramaVODTO(int dramaId, ZalneniaObserver<TodayRecommendEntity.StationVOListDTO.DramaVODTO> observer) {
        apiService.getDramaVODTO(dramaId).map(new HttpResultFunc1<TodayRecommendEntity.StationVOListDTO.DramaVODTO>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getDubDramaList(String appKey, int pageIndex, int pageSize, ZalneniaObserver<HttpListResult<DubRecordDramaEntity>> observer, LifecycleOwner owner) {
        // Same raw-type pattern as getCourseListData, so the type given to HttpResultFunc2 has to
        // match the observer by hand.
        Observable observable = apiService.getDubDramaList(appKey,pageIndex,pageSize).map(new HttpResultFunc2<DubRecordDramaEntity>());
        internetAffairs(observable,owner,observer);
    }

    /**
     * pageTotal is forwarded to the service along with the page index and size.
     */
    public void getDubHomeListData(int pageIndex, int pageSize, int pageTotal, ZalneniaObserver<HttpListResult<ParentHomeEntity>> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getDubHomeListData(pageIndex,pageSize,pageTotal).map(new HttpResultFunc2<ParentHomeEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getDubLike(String dubId, ZalneniaObserver<BcWkLikeVO> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getDubLike(dubId).map(new HttpResultFunc1<BcWkLikeVO>());
        internetAffairs(observable,malifecicle,observer);
    }


    public void getDubMoreFeedData(int typeId, int pageIndex,int pageSize, ZalneniaObserver<HttpListResult<DubFeedEntity>> observer, LifecycleOwner owner) {
        Observable observable = apiService.getDubMoreFeedData(typeId,pageIndex,pageSize).map(new HttpResultFunc2<DubFeedEntity>());
        internetAffairs(observable,owner,observer);
    }

    /**
     * Only a page index and a start offset are sent, with no page size.
     */
    public void getDubRcmd( int pageIndex, int start, ZalneniaObserver<HttpListResult<PlayerBcIpRcmdVO>> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getDubRcmd(pageIndex,start).map(new HttpResultFunc2<PlayerBcIpRcmdVO>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getDubRecordUrl(String dubId, ZalneniaObserver<DubRecordUrlEntity> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getDubRecordUrl(dubId).map(new HttpResultFunc1<DubRecordUrlEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getJalleVelClassPlanData(ZalneniaObserver<JalleVelClassPlanEntity> observer) {
        apiService.getJalleVelClassPlanData().map(new HttpResultFunc1<JalleVelClassPlanEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getJalleVelCourseAllStage(String courseId, String stageId, ZalneniaObserver<HttpListResult<CourseStageEntity>> observer) {
        apiService.getJalleVelCourseAllStage(courseId,stageId).map(new HttpResultFunc2<CourseStageEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getJalleVelHomeCourseData(ZalneniaObserver<JalleVelHomeEntity> observer) {
        apiService.getJalleVelHomeCourseData().map(new HttpResultFunc1<>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getJalleVelReceiveData(ZalneniaObserver<JalleVelReceiveEntity> observer) {
        apiService.getJalleVelReceiveData().map(new HttpResultFunc1<>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getJalleVelSettingData(String courseId, String stageId, ZalneniaObserver<JalleVelSettingEntity> observer) {
        apiService.getJalleVelSettingData(courseId,stageId).map(new HttpResultFunc1<JalleVelSettingEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnClassListData(int pageSort, int pageIndex, int pageSize, int ageId, int gradeId, int classType, ZalneniaObserver<HttpListResult<EnClassEntity>> observer) {
        // Here the service takes pageIndex second, a fixed 0 third and pageSize last, unlike this
        // method's own order. Keep this mapping when editing, since a misplaced int still
        // compiles.
        apiService.getEnClassListData(pageSort,pageIndex,0,ageId,gradeId,classType,pageSize).map(new HttpResultFunc2<EnClassEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnClassScreenConditionData(ZalneniaObserver<HttpListResult<ClassScreenEntity>> observer) {
        apiService.getEnClassScreenConditionData().map(new HttpResultFunc2<ClassScreenEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseDetailsById(int id, ZalneniaObserver<EnCourseIdDetailsEntity> observer) {
        apiService.getEnCourseDetailsById(id).map(new HttpResultFunc1<EnCourseIdDetailsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseDetailsData(int courseId, ZalneniaObserver<EnCourseDetailsEntity> observer) {
        apiService.getEnCourseDetails(courseId).map(new HttpResultFunc1<EnCourseDetailsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * courseStage and dayId are Strings here while courseId and stageId are ints, and all four go
     * to the service in this order.
     */
    public void getEnCourseMapData(int courseId, int stageId, String courseStage, String dayId, ZalneniaObserver<HttpListResult<EnCourseWeekEntity>> observer) {
        apiService.getEnCourseMapData(courseId,stageId,courseStage,dayId).map(new HttpResultFunc2<EnCourseWeekEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseMapFirstData(String courseId, String stageId, ZalneniaObserver<HttpListResult<EnCourseWeekEntity>> observer) {
        apiService.getEnCourseMapFirstData(courseId,stageId).map(new HttpResultFunc2<EnCourseWeekEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseTypeIdDetailsList(int typeId, int pageIndex, int pageSize, ZalneniaObserver<EnCourseTypeIdDetailsEntity> observer) {
        apiService.getEnCourseTypeIdDetailsList(typeId,pageIndex,pageSize).map(new HttpResultFunc1<EnCourseTypeIdDetailsEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnCourseTypeList(int courseId, ZalneniaObserver<HttpListResult<EnCourseTypeEntity>> observer) {
        apiService.getEnCourseTypeList(courseId).map(new HttpResultFunc2<EnCourseTypeEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnStar(String appKey, String channelIpId, GetStarBody body, ZalneniaObserver<StarEntity> observer) {
        apiService.getEnStar(appKey,channelIpId,body).map(new HttpResultFunc1<StarEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnglishClass(ZalneniaObserver<List<EnglishClass>> observer) {
        apiService.getEnglishClass().map(new HttpResultFunc<EnglishClass>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getEnglishCustom(int minAge, ZalneniaObserver<List<EnglishCustom>> observer) {
        apiService.getEnglishCustom(minAge).map(new HttpResultFunc<EnglishCustom>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * appkey and parentType are forwarded unchanged alongside the paging values.
     */
    public void getEnlightenmentChanDetailListData(String appkey, int pageIndex, int pageSize, int parentType, ZalneniaObserver<HttpListResult<ParentHomeEntity>> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getEnlightenmentChanDetailListData(appkey,pageIndex,pageSize,parentType).map(new HttpResultFunc2<ParentHomeEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getEnlightenmentChanListData( ZalneniaObserver<HttpListResult<EnlightenmentChanEntity>> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getEnlightenmentChanListData().map(new HttpResultFunc2<EnlightenmentChanEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    /**
     * changeIp chooses the host for "EPISODE_LIST" before the request.
     */
    public void getEpisodeData(boolean changeIp, int dramaId, int pageIndex, int start, int direction, int size, int type, ZalneniaObserver<List<EpisodeEntity>> observer) {
        Observable observable = null;
        // The host is stored before subscribing because the request is only built and sent after
        // subscribe. True selects _fast_http_server and false selects _http_server. The choice
        // stays in the singleton until the next call replaces it.
        if (changeIp){
            Log.i("getEpisodeData", "_fast_http_server = " + _fast_http_server);

            RetrofitUrlManager.getInstance().putDomain("EPISODE_LIST", _fast_http_server);
        }else{
            Log.i("getEpisodeData", "_http_server = " + _http_server);
            RetrofitUrlManager.getInstance().putDomain("EPISODE_LIST", _http_server);
        }
        // The trailing 0 is a fixed value for the last service parameter, and callers cannot
        // change it through this method.
        observable = apiService.getEpisodeData(dramaId,pageIndex,start,direction,size,type,0).map(new HttpResultFunc<EpisodeEntity>());
        observable.subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    /**
     * Same host choice as getEpisodeData but under the "episodeList" key, and with two service
     * methods split by page index.
     */
    public void getEpisodeDataSss(boolean changeIp, int dramaId, int pageIndex,int start,int direction,int size, ZalneniaObserver<List<EpisodeEntity>> observer) {
        Observable observable = null;
        // "episodeList" is a different key from "EPISODE_LIST" in getEpisodeData. Domain keys are
        // compared as exact strings, so setting one leaves the other's host unchanged.
        if (changeIp){
            Log.i("getEpisodeDataSss", "_fast_http_server = " + _fast_http_server);

            RetrofitUrlManager.getInstance().putDomain("episodeList", _fast_http_server);
        }else{
            Log.i("getEpisodeDataSss", "_http_server = " + _http_server);

            RetrofitUrlManager.getInstance().putDomain("episodeList", _http_server);
        }
        // Page 0 and page 1 both go through getEpisodeDataSss2, and every other page index uses
        // getEpisodeDataSss. Both are mapped by HttpResultFunc, so the observer gets a List either
        // way.
        if (pageIndex == 1||pageIndex == 0){
            observable = apiService.getEpisodeDataSss2(dramaId,pageIndex,start,direction,size).map(new HttpResultFunc<EpisodeEntity>());
        }else {
            observable = apiService.getEpisodeDataSss(dramaId,pageIndex,start,direction,size).map(new HttpResultFunc<EpisodeEntity>());
        }

        observable.subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getExcellentClub(ZalneniaObserver<ExcellentClubEntity> observer) {
        apiService.getExcellentClub().map(new HttpResultFunc1<ExcellentClubEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getExpandGrowthPlanData(ZalneniaObserver<ExpandGrowthPlanEntity> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getExpandGrowthPlanData().map(new HttpResultFunc1<ExpandGrowthPlanEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getExpandOTidoData(ZalneniaObserver<ExpandOTidoEntity> observer, LifecycleOwner malifecicle) {
        Observable observable = apiService.getExpandOTidoData().map(new HttpResultFunc1<ExpandOTidoEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    /**
     * Uses the same result type, ExpandOTidoEntity, as getExpandOTidoData, so both observers take
     * the same entity.
     */
    public void getExpandSuperSimpleData(ZalneniaObserver<ExpandOTidoEntity> observer,LifecycleOwner malifecicle) {
        Observable observable = apiService.getExpandSuperSimpleData().map(new HttpResultFunc1<ExpandOTidoEntity>());
        internetAffairs(observable,malifecicle,observer);
    }

    public void getFamilyCourseTypeList(int courseId, ZalneniaObserver<HttpListResult<FamilyTypeEntity>> observer) {
        apiService.getFamilyCourseTypeList(courseId).map(new HttpResultFunc2<FamilyTypeEntity>())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(observer);
    }

    public void getFamilyGrowthMomentContentDetail(String packageName, String growthId, ZalneniaObserver<HttpResult<FamilyMomentContentVO>> observer, LifecycleOwner malifecicle) {
        // HttpResultFunc3 keeps the HttpResult envelope, which is what the observer's
        // HttpResult<FamilyMomentContentVO> expects. It is the only method here that uses it.
        Observable observable = apiService.getFamilyGrowthMomentContentDetail(packageName,growthId).map(new HttpResultFunc3<FamilyMomentContentVO>());
        internetAffairs(observable,malifecicle,observer);
    }

}
