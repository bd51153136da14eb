package com.zalnenia.library.http;
import android.text.TextUtils;
import androidx.lifecycle.LifecycleOwner;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.InviteInfoEntity;
import com.zalnenia.library.bean.InviteInfoShowEntity;
import com.zalnenia.library.bean.MessageEntity;
import com.zalnenia.library.bean.Mp4Entity;
import com.zalnenia.library.bean.NotifyMessageEntity;
import com.zalnenia.library.bean.OnlineFamilyNumEntity;
import com.zalnenia.library.bean.PDFUrlEntity;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.bean.Token;
import com.zalnenia.library.bean.TwistedEggRequestEntity;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.bean.classroom.course.MonthClassEntity;
import com.zalnenia.library.bean.dub.DubLucasEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.dub.MyGrowthRecordEntity;
import com.zalnenia.library.bean.evaluation.OpenReadingEntity;
import com.zalnenia.library.bean.braterio.NewTwistedEggEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;
import com.zalnenia.library.bean.braterio.TwistedEggEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.ChildLevelMapEntity;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;
import com.zalnenia.library.bean.home.AppListenTipInfoVO;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.AppCourseVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ConditionsEntity;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.ParentMovieEntity;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;
import com.zalnenia.library.bean.parent.topics.AppIpDetailVO;
import com.zalnenia.library.bean.parent.topics.pdf.AppIpPdfDownloadReq;
import com.zalnenia.library.bean.parent.topics.pdf.AppIpPdfDownloadVO;
import com.zalnenia.library.bean.parent.topics.pdf.AppPdfIpVO;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdIpAreaV5VO;
import com.zalnenia.library.bean.pay.UserCouponGiftInfo;
import com.zalnenia.library.bean.phase.PhaseModifyAnimEntity;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.bean.question.InviteQuestionEntity;
import com.zalnenia.library.bean.question.InviteShareEntity;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.sing.SingPlayUrlEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.bean.user.MessageCountEntity;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.bean.video.MovieEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardNewConEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;
import com.zalnenia.library.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Wraps each ApiService endpoint in an Observable, maps the raw response through one of the
 * HttpResultFunc mappers, then either hands it to internetAffairs with a LifecycleOwner or
 * subscribes directly with IO work and main-thread delivery. The Observables are raw, so the
 * compiler does not check the mapper's output against the subscriber's generic type. Each method
 * must pair a mapper with a matching subscriber: HttpResultFunc with a List subscriber,
 * HttpResultFunc1 with a single entity, HttpResultFunc2 with an HttpListResult.
 */
public class RetrofitManager {

    /**
     * Static, so every RetrofitManager instance issues requests through the same ApiService.
     */
    private static ApiService apiService;
    /**
     * Only the emptiness of token is checked here; getNewToken gives up at once when it is empty.
     */
    private String token;
    /**
     * Sent as the "refreshToken" form value when getNewToken renews the session.
     */
    private String refreshToken;
    /**
     * May be null; getNewToken checks it before each notification.
     */
    private HttpErrorCallBack callBack;

    /**
     * Static host values fed into RetrofitUrlManager by getIpDramaList. They must be assigned
     * before that method runs, because whatever they hold at call time becomes the "IP_LIST"
     * domain.
     */
    public static String _http_server;
    public static String _fast_http_server;

    /**
     * Lifecycle-bound variant: internetAffairs receives the owner together with the subscriber.
     */
    public void getIPDubMore(String ipId, ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getIPDubMore(ipId)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Has no LifecycleOwner, so nothing here ties the subscription to a lifecycle. The subscriber
     * receives the result or error whenever the request finishes.
     */
    public void getIPListForCustom(String searchName, String pageNum, String pageSize
            , ZalneniaObserver<List<IPCustomEntity>> subscriber) {
        Observable observable = apiService.getIPListForCustom(searchName, pageNum, pageSize)
                .map(new HttpResultFunc<IPCustomEntity>());  //预处理使用
        // Network work runs on the IO scheduler; the result is delivered on the Android main
        // thread so the subscriber can touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getIPPDF(String ipId, ZalneniaObserver<AppPdfIpVO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getIPPDF(ipId)
                .map(new HttpResultFunc1<AppPdfIpVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * level is forwarded unchanged alongside ipId.
     */
    public void getIPRcmd(String ipId, int level
            , ZalneniaObserver<AppRcmdIpAreaV5VO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getIPRcmd(ipId, level)
                .map(new HttpResultFunc1<AppRcmdIpAreaV5VO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * SID and Id go to the API call in that order.
     */
    public void getIPTopices(int SID, String Id
            , ZalneniaObserver<AppIpDetailVO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getIPTopices(SID, Id)
                .map(new HttpResultFunc1<AppIpDetailVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Same direct IO-to-main pattern with no lifecycle binding. Each pageIndex fetches one page.
     */
    public void getInteractiveList(int pageIndex, ZalneniaObserver<HttpListResult<InteractiveEntity>> subscriber) {
        Observable observable = apiService.getInteractiveList(pageIndex)
                .map(new HttpResultFunc2<InteractiveEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getIntroduction(int id, ZalneniaObserver<IntroductionEntity> subscriber) {
        Observable observable = apiService.getIntroduction(id)
                .map(new HttpResultFunc1<IntroductionEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getInviteInfo(ZalneniaObserver<InviteInfoEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getInviteInfo()
                .map(new HttpResultFunc1<InviteInfoEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getInviteQuestion(ZalneniaObserver<List<InviteQuestionEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getInviteQuestion()
                .map(new HttpResultFunc<InviteQuestionEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getInviteShare(ZalneniaObserver<InviteShareEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getInviteShare()
                .map(new HttpResultFunc1<InviteShareEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getInviteShow(ZalneniaObserver<InviteInfoShowEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getInviteShow()
                .map(new HttpResultFunc1<InviteInfoShowEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getIpContentData(int tagId, int ipIds, int pageIndex
            , ZalneniaObserver<IpContentEntity> subscriber) {
        Observable observable = apiService.getIpContentData(tagId, ipIds, pageIndex)
                .map(new HttpResultFunc1<IpContentEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getIpDetail(int id, int sort, int movPicOnly, int pageIndex
            , ZalneniaObserver<IpDetailEntity> subscriber) {
        Observable observable = apiService.getIpDetail(id, sort, movPicOnly, pageIndex)
                .map(new HttpResultFunc1<IpDetailEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * isFast chooses the host for every request that names the "IP_LIST" domain. The
     * RetrofitUrlManager mapping is global and stays in place after this call, so later "IP_LIST"
     * requests from elsewhere use whichever host was set last.
     */
    public void getIpDramaList(boolean isFast, int IP_ID, int Sort, int Flag, int Page_Index, String Param
            , ZalneniaObserver<HttpListResult<IpDramaEntity>> subscriber) {
        if (isFast) {
            // The domain is put before the request is built so that this call already resolves to
            // the chosen host.
            RetrofitUrlManager.getInstance().putDomain("IP_LIST", _fast_http_server);
        } else {
            RetrofitUrlManager.getInstance().putDomain("IP_LIST", _http_server);
        }
        // An IP_ID of 0 is sent as an empty string rather than "0"; any other value is sent as its
        // decimal text.
        Observable observable = apiService.getIpDramaList(IP_ID == 0 ? "" : String.valueOf(IP_ID), Sort, Flag, Page_Index, Param)
                .map(new HttpResultFunc2<IpDramaEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getLabelData( ZalneniaObserver<HttpListResult<BigMovieLabelEntity>> subscriber) {
        Observable observable = apiService.getLabelData()
                .map(new HttpResultFunc2<BigMovieLabelEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The conditions string and the paging values are forwarded as given; no validation happens
     * here.
     */
    public void getLatelyListData(String tagId, String lableId, String conditions, int pageIndex
            , int pageNum, String name, ZalneniaObserver<HttpListResult<AppListenVO>> subscriber, LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getValnedorLatelyData(tagId, lableId, conditions, pageIndex
                , pageNum, name)
                .map(new HttpResultFunc2<AppListenVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Not lifecycle-bound; the result is one LearnDay for the scene code and student id.
     */
    public void getLearnDay(String scenesCode, String studentID, ZalneniaObserver<LearnDay> subscribe) {
        Observable observable = apiService.getLearnDay(scenesCode, studentID)
                .map(new HttpResultFunc1<LearnDay>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscribe);
    }

    public void getLevelConditionList(ZalneniaObserver<HttpListResult<Conditions>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getLevelConditionList()
                .map(new HttpResultFunc2<Conditions>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Needs two requests: the user attributes and the level map list.
     */
    public void getLevelMapList(ZalneniaObserver<ChildLevelMapEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable1 = apiService.getUserAttr().map(new HttpResultFunc1<UserAttrEntity>());
        Observable observable2 = apiService.getLevelMapList().map(new HttpResultFunc2<LevelMapEntity>());
        // zip emits only once both sources have produced a value, pairing the first of each. If
        // either request fails, the combined stream errors and the subscriber gets no
        // ChildLevelMapEntity.
        Observable observable = Observable.zip(observable1, observable2, new BiFunction<UserAttrEntity, HttpListResult<LevelMapEntity>, ChildLevelMapEntity>() {
            @Override
            public ChildLevelMapEntity apply(UserAttrEntity userAttrEntity, HttpListResult<LevelMapEntity> levelMapEntityHttpListResult) throws Exception {
                // Only the list inside the HttpListResult is kept; other fields of the list result
                // are dropped here.
                return new ChildLevelMapEntity(userAttrEntity, levelMapEntityHttpListResult.getData());
            }
        });
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getListenListByAlbumId(String albumContentId, int pageNum, int pageSize, int type
            , ZalneniaObserver<HttpListResult<AppListenVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getListenListByAlbumId(albumContentId, pageNum, pageSize, type)
                .map(new HttpResultFunc2<AppListenVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getListenListByIpId(String ipId, int pageNum, int pageSize, int type
            , ZalneniaObserver<HttpListResult<AppListenVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getListenListByIpId(ipId, pageNum, pageSize, type)
                .map(new HttpResultFunc2<AppListenVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getListenTips(ZalneniaObserver<AppListenTipInfoVO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getListenTips()
                .map(new HttpResultFunc1<AppListenTipInfoVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getLucasDubList(String ipId
            , ZalneniaObserver<HttpListResult<DubLucasEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getLucasDubList(ipId)
                .map(new HttpResultFunc2<DubLucasEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMessageCount(ZalneniaObserver<MessageCountEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMessageCount()
                .map(new HttpResultFunc1<MessageCountEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMessageList(int pageIndex, int pageNum
            , ZalneniaObserver<HttpListResult<MessageEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMessageList( pageIndex, pageNum)
                .map(new HttpResultFunc2<MessageEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMineQuestionList(String ipId
            , ZalneniaObserver<HttpListResult<QaQuestionEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMineQuestionList(ipId)
                .map(new HttpResultFunc2<QaQuestionEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMineWkList(String ipId, int pageNum, int pageSize
            , ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMineWkList(ipId, pageNum, pageSize)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getModifyAnim(int phase, ZalneniaObserver<PhaseModifyAnimEntity> subscriber
            , LifecycleOwner lifecycleOwner){
        Observable observable = apiService.getModifyAnim( phase )
                .map(new HttpResultFunc1<PhaseModifyAnimEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * year and month are passed as plain ints with no range check.
     */
    public void getMonthList(String studentId, int year, int month
            , ZalneniaObserver<List<MonthClassEntity>> subscriber) {
        Observable observable = apiService.getMonthList(studentId, year, month)
                .map(new HttpResultFunc<MonthClassEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Not lifecycle-bound; the episodes arrive as an HttpListResult.
     */
    public void getMovieEpisodeListData(int albumContentId, ZalneniaObserver<HttpListResult<MovieEntity>> subscriber) {
        Observable observable = apiService.getMovieEpisodeListData(albumContentId)
                .map(new HttpResultFunc2<MovieEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getMovieListByPkgId(int pkgId, int titleId, int typeId, int sortType
            , ZalneniaObserver<HttpListResult<BigFilmEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMovieListByPkgId(pkgId, titleId, typeId, sortType)
                .map(new HttpResultFunc2<BigFilmEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMovieListByType(int pkgId, int titleId, int typeId, int sortType
            , ZalneniaObserver<HttpListResult<BigFilmEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMovieListByType(pkgId, titleId, typeId, sortType)
                .map(new HttpResultFunc2<BigFilmEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMovieScreenData(int pkgID, int sortID, int typeID, int pageNumber, int pageSize
            , ZalneniaObserver<HttpListResult<ParentMovieEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMovieScreenData(pkgID, sortID, typeID, pageNumber, pageSize)
                .map(new HttpResultFunc2<ParentMovieEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The map is handed to the API call as is; its entries become the request parameters, and it
     * is not copied here.
     */
    public void getMovieScreenDataV2(Map<String, Integer> map
            , ZalneniaObserver<HttpListResult<ParentMovieEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMovieScreenDataV2(map)
                .map(new HttpResultFunc2<ParentMovieEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The result is one Mp4Entity for the ipId and vid pair.
     */
    public void getMp4Url(String ipId, String vid, ZalneniaObserver<Mp4Entity> subscribe
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMp4Url(ipId, vid)
                .map(new HttpResultFunc1<Mp4Entity>());
        internetAffairs(observable, lifecycleOwner, subscribe);
    }

    public void getMyCoupons(ZalneniaObserver<UserCouponGiftInfo> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getMyCoupons().map(new HttpResultFunc1<UserCouponGiftInfo>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The ApiService method called here is myCourse.
     */
    public void getMyCourse(ZalneniaObserver<HttpListResult<AppCourseVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.myCourse()
                .map(new HttpResultFunc2<AppCourseVO>()); //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getMyGrowthRecordEntity(String studentId, String month, String day
            , ZalneniaObserver<HttpListResult<MyGrowthRecordEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        // This is the only endpoint here mapped with HttpResultFunc5, yet its subscriber still
        // expects an HttpListResult. Changing the mapper means keeping that output type.
        Observable observable = apiService.getMyGrowthRecordEntity(studentId, month, day)
                .map(new HttpResultFunc5<MyGrowthRecordEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * pageIndex and pageSize are forwarded unchanged; the subscriber receives only the list,
     * without paging data.
     */
    public void getMyMedals(String studentId, int pageIndex, int pageSize
            , ZalneniaObserver<List<MedalEntity>> subscriber) {
        Observable observable = apiService.getMyMedals(studentId, pageIndex, pageSize)
                .map(new HttpResultFunc<MedalEntity>());  //预处理使用
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void getMySingList(ZalneniaObserver<List<SingRecordEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        // subscribeOn is fixed here, before internetAffairs. In RxJava the subscribeOn nearest the
        // source wins, so any later subscribeOn cannot move this request off the IO scheduler.
        Observable observable = apiService.getMySingList()
                .map(new HttpResultFunc<SingRecordEntity>())
                .subscribeOn(Schedulers.io());// 打开时子线程执行
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Not lifecycle-bound; the play URL is delivered on the main thread.
     */
    public void getMySingPlayUrl(String vid, String singId, ZalneniaObserver<SingPlayUrlEntity> subscribe) {
        Observable observable = apiService.getMySingPlayUrl(vid, singId)
                .map(new HttpResultFunc1<SingPlayUrlEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    /**
     * Runs the refresh request synchronously on the calling thread and throws IOException on
     * network failure, so it must not be called from the main thread. It returns the new access
     * token on success. It returns "" when no token is held, when the response has no body, when
     * the server reports failure, or when a successful body carries no data. Callers must treat ""
     * as "no new token".
     */
    public String getNewToken() throws IOException {
        // With no current session there is nothing to refresh, so no request is made.
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        Map<String, String> postMap = new HashMap<>();
        postMap.put("refreshToken", refreshToken);
        Call<HttpResult<Token>> call = apiService.refreshToken(postMap);
        Response<HttpResult<Token>> execute = call.execute();
        // Retrofit leaves body() null for non-2xx responses. Those fall through to return "" with
        // no callback.
        HttpResult<Token> body = execute.body();
        if (body != null) {
            if (body.isSuccess()) {
                if (body.getData() != null) {
                    Token data = body.getData();
                    // The callback sees the new Token before setToken stores it, so during the
                    // callback the fields still hold the old pair.
                    if (callBack != null) {
                        callBack.newTokenCallback(data);
                    }
                    setToken(data.getToken(), data.getRefreshToken());
                    return data.getToken();
                }
            } else {
                // A failed body without an error object returns "" silently; refreshTokenExpired
                // is only reported when the server supplies code and message.
                if (body.getError() != null) {
                    String error = body.getError().getMsg();
                    LogUtil.LogD("OkHttp", "getNewToken: " + error);
                    if (callBack != null) {
                        callBack.refreshTokenExpired(body.getError().getCode(), error);
                    }
                }
            }
        }
        return "";
    }

    /**
     * The argument names differ from the request keys: topic is sent as "groupId", pageIndex as
     * "phaseNo" and lastReadingIds as "mid". For example, ("a", 2, "7,9") becomes {groupId=a,
     * phaseNo=2, mid=7,9}. HashMap gives no key order, so nothing may depend on parameter order.
     */
    public void getNewTwistedEggData(String topic, int pageIndex, String lastReadingIds
            , ZalneniaObserver<NewTwistedEggEntity> subscribe) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", topic);
        params.put("phaseNo", pageIndex);
        params.put("mid", lastReadingIds);
        Observable observable = apiService.getNewTwistedEggData(params)
                .map(new HttpResultFunc1<NewTwistedEggEntity>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscribe);
    }

    /**
     * The ApiService method called here is getNewWordAllCon.
     */
    public void getNewWordCon(ZalneniaObserver<WordCardNewConEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getNewWordAllCon().map(new HttpResultFunc1<WordCardNewConEntity>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getNewWordDramas(String conId, String wordId, int pageIndex, String wordName
            , ZalneniaObserver<HttpListResult<WordCardWordsEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getNewWordDramas(conId, wordId, pageIndex, wordName)
                .map(new HttpResultFunc2<WordCardWordsEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getNewWordWords(String conId, String wordId, int pageIndex, String wordName
            , ZalneniaObserver<HttpListResult<WordCardAllListEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getNewWordWords(conId, wordId, pageIndex, wordName)
                .map(new HttpResultFunc2<WordCardAllListEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getNotifyMessage(ZalneniaObserver<NotifyMessageEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getNotifyMessage()
                .map(new HttpResultFunc1<NotifyMessageEntity>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Not lifecycle-bound; the result is a single StationVOListDTO.
     */
    public void getOldHistoryHp(int id, ZalneniaObserver<TodayRecommendEntity.StationVOListDTO> subscribe) {
        Observable observable = apiService.getOldHistoryHp(id)
                .map(new HttpResultFunc1<TodayRecommendEntity.StationVOListDTO>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    /**
     * The request body object is passed straight to the API call; the result is mapped to a single
     * TwistedEggEntity.
     */
    public void getOldTwistedEggData(TwistedEggRequestEntity body, ZalneniaObserver<TwistedEggEntity> subscribe) {
        Observable twistedEggDataObservable = apiService.getOldTwistedEggData(body);
        twistedEggDataObservable.map(new HttpResultFunc1<TwistedEggEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    /**
     * A studentId of 0 selects the endpoint variant that takes no student id; any other value,
     * negatives included, is passed through.
     */
    public void getOldUserAttr(int studentId, ZalneniaObserver<UserAttrEntity> subscriber
            , LifecycleOwner lifecycleOwner){
        Observable observable ;
        if (studentId == 0){
            observable = apiService.getOldUserAttr()
                    .map(new HttpResultFunc1<UserAttrEntity>());  //预处理使用
        } else {
            observable = apiService.getOldUserAttr( studentId )
                    .map(new HttpResultFunc1<UserAttrEntity>());  //预处理使用
        }
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * Not lifecycle-bound; the result is a single OnlineFamilyNumEntity for the given id.
     */
    public void getOnlineFamilyNum(int id, ZalneniaObserver<OnlineFamilyNumEntity> subscribe) {
        Observable onlineFamilyObservable = apiService.getOnlineFamilyNum(id)
                .map(new HttpResultFunc1<OnlineFamilyNumEntity>());
        onlineFamilyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe);
    }

    public void getOpenReadingDataList(int skip, String freePicType, String questionId
            , String openPicType, String yearAge, String name
            , ZalneniaObserver<HttpListResult<OpenReadingEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getOpenReadingDataList(skip, freePicType, questionId, openPicType, yearAge, name)
                .map(new HttpResultFunc2<OpenReadingEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getOwnDubMore(String id
            , ZalneniaObserver<HttpListResult<PlayerBcWkRecVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getOwnDubMore(id)
                .map(new HttpResultFunc2<PlayerBcWkRecVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The ApiService method called here is getPlaylistPlayerDramaList, not a method with this
     * method's name.
     */
    public void getOwnPlaylistPlayerDramaListByContentType(String audioPlaylistId, int dramaId, int orderType, int typeId
            , ZalneniaObserver<HttpListResult<PlaylistDramaVO>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getPlaylistPlayerDramaList(audioPlaylistId, dramaId, orderType, typeId)
                .map(new HttpResultFunc2<PlaylistDramaVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * The request object carries every parameter; the result is mapped to a single
     * AppIpPdfDownloadVO.
     */
    public void getPDFDownloadInfo(AppIpPdfDownloadReq body
            , ZalneniaObserver<AppIpPdfDownloadVO> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getPDFDownloadInfo(body)
                .map(new HttpResultFunc1<AppIpPdfDownloadVO>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    /**
     * All four strings are forwarded unchanged, with no null or empty checks here.
     */
    public void getPDFUrl(String ipId, String mid, String url, String from
            , ZalneniaObserver<PDFUrlEntity> subscriber, LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getPDFUrl(ipId, mid, url, from)
                .map(new HttpResultFunc1<PDFUrlEntity>());
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getParentAnimationScreenConditionData(ZalneniaObserver<HttpListResult<ConditionsEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getParentAnimationScreenConditionData()
                .map(new HttpResultFunc2<ConditionsEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getParentChildSongScreenConditionData(int ipId
            , ZalneniaObserver<HttpListResult<ConditionsEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getParentChildSongScreenConditionData(ipId)
                .map(new HttpResultFunc2<ConditionsEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getParentClassroomData(ZalneniaObserver<ParentClassroomEntity> subscriber
            , LifecycleOwner lifecycleOwner) {
        Observable observable = apiService.getParentClassroomData()
                .map(new HttpResultFunc1<ParentClassroomEntity>());  //预处理使用
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

    public void getParentDubIpList(ZalneniaObserver<List<DubRecordIpEntity>> subscriber
            , LifecycleOwner lifecycleOwner) {
        // As in getMySingList, the IO scheduler is fixed before internetAffairs, and a later
        // subscribeOn will not override it.
        Observable observable = apiService.getParentDubIpList()
                .map(new HttpResultFunc<DubRecordIpEntity>())  //预处理使用
                .subscribeOn(Schedulers.io());// 打开时子线程执行
        internetAffairs(observable, lifecycleOwner, subscriber);
    }

}
