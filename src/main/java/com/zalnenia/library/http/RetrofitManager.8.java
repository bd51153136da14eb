package com.zalnenia.library.http;
import android.util.Log;
import androidx.lifecycle.LifecycleOwner;
import com.zalnenia.library.bean.AppGrowthPhasePopupVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.WordThisEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.family.UgcGuideLikeCollListVO;
import com.zalnenia.library.bean.family.UgcGuideListVO;
import com.zalnenia.library.bean.family.UgcQaAnswerLikeCollListVO;
import com.zalnenia.library.bean.family.UgcQaAnswerListVO;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UgcQaDetailVO;
import com.zalnenia.library.bean.family.UgcQaQuestionListVO;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.PlanPopupEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.main_device.ModifyReq;
import com.zalnenia.library.bean.media.UploadEntity;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.okido.WordsRequest;
import com.zalnenia.library.bean.parent.AppListenRcmdSumVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.BcWkDetailVO;
import com.zalnenia.library.bean.parent.ListenSheetOperateVO;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.parent.home.UgcStateEntity;
import com.zalnenia.library.bean.parent.qa_question.QuestionContentEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.bean.setting.ForbidLookBatchEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.sing.SingBindEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.bean.video.CacheListEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.bean.video.WatchedEntity;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardCollEntity;
import com.zalnenia.library.bean.word_card.WordCardConEntity;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;
import com.zalnenia.library.utils.TextUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Thin wrapper over ApiService. Each method maps the raw response, then either hands the chain to
 * internetAffairs with a LifecycleOwner or subscribes it directly, running on the io scheduler and
 * delivering on the Android main thread. The mapper decides what the observer gets:
 * HttpResultFunc1 gives the bare entity, HttpResultFunc2 gives HttpListResult, HttpResultFunc3
 * gives HttpResult, and HttpResultFunc gives a plain List.
 */
public class RetrofitManager {

    /**
     * Sent as the version argument by judgeAccompany. If it was never set, that request carries
     * null.
     */
    public static String _version;

    /**
     * Domain value for the "DRAMA_LIST" route when isDnsIpServer is false, and for
     * "VIDEO_DOWNLOAD_AUTH" when paramUrl contains "DNSIP".
     */
    public static String _http_server;
    /**
     * Domain value for "DRAMA_LIST" when isDnsIpServer is true, and for "VIDEO_DOWNLOAD_AUTH" when
     * paramUrl contains "fast" or a bare "IP".
     */
    public static String _fast_http_server;
    /**
     * Domain value for "VIDEO_DOWNLOAD_AUTH" only, used when paramUrl contains "LocalIP".
     */
    private static String _config_http_server;

    /**
     * Shared by every instance. It must be non-null before any method here runs, or the call
     * throws before a request is built.
     */
    private static ApiService apiService;

    public void getUgcGuideCollList(String userId, ZalneniaObserver<HttpListResult<UgcGuideLikeCollListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcGuideCollectList(userId)
                .map(new HttpResultFunc2<UgcGuideLikeCollListVO>()), lifecycleOwner, observer);
    }

    public void getUgcGuideLikeList(String userId, ZalneniaObserver<HttpListResult<UgcGuideLikeCollListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcGuideLikeList(userId)
                .map(new HttpResultFunc2<UgcGuideLikeCollListVO>()), lifecycleOwner, observer);
    }

    public void getUgcGuideList(String code, String id, String addr, ZalneniaObserver<HttpListResult<UgcGuideListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcGuideList(code, id, addr)
                .map(new HttpResultFunc2<UgcGuideListVO>()), lifecycleOwner, observer);
    }

    public void getUgcLikeState(String ugcId, String userId, ZalneniaObserver<UgcStateEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcLikeState(ugcId, userId)
                .map(new HttpResultFunc1<UgcStateEntity>()), lifecycleOwner, observer);
    }

    public void getUgcMyQaAnswerList(String userId, String addr, ZalneniaObserver<HttpListResult<UgcQaAnswerListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcMyQaAnswerList(userId, addr)
                .map(new HttpResultFunc2<UgcQaAnswerListVO>()), lifecycleOwner, observer);
    }

    public void getUgcMyQaQuestionList(String userId, String question_status, ZalneniaObserver<HttpListResult<UgcQaQuestionListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcMyQaQuestionList(userId, question_status)
                .map(new HttpResultFunc2<UgcQaQuestionListVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaAggrAnswerList(String questionId, String keyword, String addr, ZalneniaObserver<HttpListResult<UgcQaAnswerVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaAggrAnswerList(questionId, keyword, addr)
                .map(new HttpResultFunc2<UgcQaAnswerVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaAnswerCollList(String userId, ZalneniaObserver<HttpListResult<UgcQaAnswerLikeCollListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaAnswerCollList(userId)
                .map(new HttpResultFunc2<UgcQaAnswerLikeCollListVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaAnswerLikeList(String userId, ZalneniaObserver<HttpListResult<UgcQaAnswerLikeCollListVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaAnswerLikeList(userId)
                .map(new HttpResultFunc2<UgcQaAnswerLikeCollListVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaAnswerList(String questionId, String addr, ZalneniaObserver<HttpListResult<UgcQaAnswerVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaAnswerList(questionId, addr)
                .map(new HttpResultFunc2<UgcQaAnswerVO>()), lifecycleOwner, observer);
    }

    /**
     * HttpResultFunc3 keeps the HttpResult wrapper, so the observer sees the whole envelope rather
     * than just the detail object.
     */
    public void getUgcQaDetail(String id, ZalneniaObserver<HttpResult<UgcQaDetailVO>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaDetail(id)
                .map(new HttpResultFunc3<UgcQaDetailVO>()), lifecycleOwner, observer);
    }

    public void getUgcQaQuestionAll(int pageNumber, int pageSize, ZalneniaObserver<HttpListResult<QuestionContentEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcQaQuestionAll(pageNumber, pageSize)
                .map(new HttpResultFunc2<QuestionContentEntity>()), lifecycleOwner, observer);
    }

    public void getUgcReplyList(String topId, String commentRole, String addr, ZalneniaObserver<HttpListResult<UgcReplyEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUgcReplyList(topId, commentRole, addr)
                .map(new HttpResultFunc2<UgcReplyEntity>()), lifecycleOwner, observer);
    }

    /**
     * No LifecycleOwner is taken, so this subscription is not tied to any screen lifecycle here.
     * The observer gets callbacks as long as it stays subscribed.
     */
    public void getUploadVideoAuth(String videoName, String videoTitle, String tags, String description, int userId, ZalneniaObserver<UploadEntity> observer) {
        apiService.getUploadVideoAuth(videoName, videoTitle, tags, description, userId)
                .map(new HttpResultFunc1<UploadEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getUserAttr(int id, ZalneniaObserver<UserAttrEntity> observer, LifecycleOwner lifecycleOwner) {
        // An id of 0 picks the overload with no id argument. Any other value, negative ones
        // included, is sent as the id.
        if (id == 0) {
            internetAffairs(apiService.getUserAttr()
                    .map(new HttpResultFunc1<UserAttrEntity>()), lifecycleOwner, observer);
        } else {
            internetAffairs(apiService.getUserAttr(id)
                    .map(new HttpResultFunc1<UserAttrEntity>()), lifecycleOwner, observer);
        }
    }

    public void getUserInfo(String userId, ZalneniaObserver<BindUserInfo> observer) {
        apiService.getUserInfo(userId)
                .map(new HttpResultFunc1<BindUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getUserPlanPopup(int id, ZalneniaObserver<PlanPopupEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUserPlanPopup(id)
                .map(new HttpResultFunc1<PlanPopupEntity>()), lifecycleOwner, observer);
    }

    public void getUserSVip(String id, ZalneniaObserver<Integer> observer) {
        apiService.getUserSVip(id)
                .map(new HttpResultFunc1<Integer>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses HttpResultFunc3, so the observer receives HttpResult<UserDeviceEntity> and not the bare
     * entity.
     */
    public void getUserUdInfo(String userId, ZalneniaObserver<HttpResult<UserDeviceEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getUserUdInfo(userId)
                .map(new HttpResultFunc3<UserDeviceEntity>()), lifecycleOwner, observer);
    }

    public void getVideoCollectList(int pageNumber, int pageSize, int albumType, ZalneniaObserver<HttpListResult<CollectEntity>> observer, LifecycleOwner lifecycleOwner) {
        // This chain already has subscribeOn(Schedulers.io()) before it is handed to
        // internetAffairs, unlike its sibling methods.
        internetAffairs(apiService.getVideoCollectList(pageNumber, pageSize, albumType)
                .map(new HttpResultFunc2<CollectEntity>()).subscribeOn(Schedulers.io()), lifecycleOwner, observer);
    }

    /**
     * paramUrl only chooses which server the "VIDEO_DOWNLOAD_AUTH" domain points to. It is not
     * passed to the request.
     */
    public void getVideoFenbeDor(int versionId, int videoId, int definition, String userId, int accountType, String paramUrl, int bitRate, ZalneniaObserver<HttpResult<PlayAuthEntity>> observer) {
        // With an empty paramUrl, no request is made and the observer gets no callback at all.
        if (TextUtil.isEmpty(paramUrl)) {
            return;
        }
        // This order matters because "DNSIP" and "LocalIP" both contain "IP". If the generic "IP"
        // test ran first, it would send both of them to the fast server.
        if (paramUrl.contains("DNSIP")) {
            RetrofitUrlManager.getInstance().putDomain("VIDEO_DOWNLOAD_AUTH", _http_server);
        } else if (paramUrl.contains("LocalIP")) {
            RetrofitUrlManager.getInstance().putDomain("VIDEO_DOWNLOAD_AUTH", _config_http_server);
        } else if (paramUrl.contains("fast") || paramUrl.contains("IP")) {
            RetrofitUrlManager.getInstance().putDomain("VIDEO_DOWNLOAD_AUTH", _fast_http_server);
        }
        // There is no map step, so the observer receives the raw HttpResult<PlayAuthEntity> as the
        // service returns it.
        apiService.getVideoFenbeDor(versionId, videoId, definition, userId, accountType, bitRate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * isDnsIpServer == true selects _fast_http_server, not _http_server. The domain is written to
     * the shared RetrofitUrlManager before each request, so concurrent callers can overwrite each
     * other's choice.
     */
    public void getVideoListByIp(boolean isDnsIpServer, int addr, int pageNumber, int pageSize, int orderType, ZalneniaObserver<List<EpisodeEntity>> observer) {
        if (isDnsIpServer) {
            Log.i("getVideoListByIp", "_fast_http_server = " + _fast_http_server);
            RetrofitUrlManager.getInstance().putDomain("DRAMA_LIST", _fast_http_server);
        } else {
            Log.i("getVideoListByIp", "_http_server = " + _http_server);
            RetrofitUrlManager.getInstance().putDomain("DRAMA_LIST", _http_server);
        }
        apiService.getVideoListByIp(addr, pageNumber, pageSize, orderType)
                .map(new HttpResultFunc<EpisodeEntity>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getVocabulary(int stage, int pageNumber, int pageSize, ZalneniaObserver<HttpListResult<VocalbularyEntity>> observer) {
        apiService.getVocabulary(stage, pageNumber, pageSize)
                .map(new HttpResultFunc2<VocalbularyEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWordAllCon(ZalneniaObserver<WordCardAllConEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordAllCon()
                .map(new HttpResultFunc1<WordCardAllConEntity>()), lifecycleOwner, observer);
    }

    public void getWordAllDramas(String userId, String id, int addr, String keyword, ZalneniaObserver<HttpListResult<WordCardWordsEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordAllDramas(userId, id, addr, keyword)
                .map(new HttpResultFunc2<WordCardWordsEntity>()), lifecycleOwner, observer);
    }

    public void getWordAllWords(String code, String id, int addr, String keyword, ZalneniaObserver<HttpListResult<WordCardAllListEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordAllWords(code, id, addr, keyword)
                .map(new HttpResultFunc2<WordCardAllListEntity>()), lifecycleOwner, observer);
    }

    public void getWordCollCon(ZalneniaObserver<WordCardCollEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordCollCon()
                .map(new HttpResultFunc1<WordCardCollEntity>()), lifecycleOwner, observer);
    }

    public void getWordCollList(String code, String id, String addr, ZalneniaObserver<HttpListResult<WordCardEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordCollList(code, id, addr)
                .map(new HttpResultFunc2<WordCardEntity>()), lifecycleOwner, observer);
    }

    public void getWordCustomCon(ZalneniaObserver<HttpListResult<WordCardConEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordCustomCon()
                .map(new HttpResultFunc2<WordCardConEntity>()), lifecycleOwner, observer);
    }

    public void getWordCustomWords(String code, ZalneniaObserver<HttpListResult<WordCardWordsEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordCustomWords(code)
                .map(new HttpResultFunc2<WordCardWordsEntity>()), lifecycleOwner, observer);
    }

    public void getWordDetail(String code, ZalneniaObserver<WordCardDetailEntity> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordDetail(code)
                .map(new HttpResultFunc1<WordCardDetailEntity>()), lifecycleOwner, observer);
    }

    public void getWordPhaseCon(ZalneniaObserver<HttpListResult<WordCardConEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordPhaseCon()
                .map(new HttpResultFunc2<WordCardConEntity>()), lifecycleOwner, observer);
    }

    public void getWordPhaseWords(String code, ZalneniaObserver<HttpListResult<WordCardWordsEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWordPhaseWords(code)
                .map(new HttpResultFunc2<WordCardWordsEntity>()), lifecycleOwner, observer);
    }

    public void getWordThisData(int wordId, ZalneniaObserver<WordThisEntity> observer) {
        apiService.getWordThisData(wordId)
                .map(new HttpResultFunc1<WordThisEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The request object is passed to the service as given. Nothing here checks it or fills it in.
     */
    public void getWords(WordsRequest request, ZalneniaObserver<HttpListResult<WordsEntity>> observer) {
        apiService.getWords(request)
                .map(new HttpResultFunc2<WordsEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getWorkDetail(String workId, ZalneniaObserver<BcWkDetailVO> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWorkDetail(workId)
                .map(new HttpResultFunc1<BcWkDetailVO>()), lifecycleOwner, observer);
    }

    public void getWxContract(ZalneniaObserver<Boolean> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.getWxContract()
                .map(new HttpResultFunc1<Boolean>()), lifecycleOwner, observer);
    }

    /**
     * These three callers take no LifecycleOwner and always pass null to internetAffairs.
     */
    public void getXunTingRcmd(int addr, int isKeyword, ZalneniaObserver<HttpListResult<AppListenVO>> observer) {
        internetAffairs(apiService.getXunTingRcmd(addr, isKeyword)
                .map(new HttpResultFunc2<AppListenVO>()), null, observer);
    }

    public void getXunTingRcmdV2(ZalneniaObserver<AppListenRcmdSumVO> observer) {
        internetAffairs(apiService.getXunTingRcmdV2()
                .map(new HttpResultFunc1<AppListenRcmdSumVO>()), null, observer);
    }

    public void getXunTingReport(String userId, String keyword, ZalneniaObserver<HttpListResult<AppListenVO>> observer) {
        internetAffairs(apiService.getXunTingReport(userId, keyword)
                .map(new HttpResultFunc2<AppListenVO>()), null, observer);
    }

    public void hasFreeVip(String userId, ZalneniaObserver<MsgInfo> observer) {
        apiService.hasFreeVip(userId)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void hasRecord(int stage, String userId, ZalneniaObserver<AppGrowthPhasePopupVO> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.hasRecord(stage, userId)
                .map(new HttpResultFunc1<AppGrowthPhasePopupVO>()), lifecycleOwner, observer);
    }

    public void isCloudCinema(int pushId, ZalneniaObserver<Boolean> observer) {
        apiService.isCloudCinema(pushId)
                .map(new HttpResultFunc1<Boolean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void judgeAccompany(int appType, int songId, ZalneniaObserver<SingBindEntity> observer) {
        // Besides the caller's arguments, this sends the static _version.
        apiService.judgeAccompany(appType, songId, _version)
                .map(new HttpResultFunc1<SingBindEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void listenSheetAddOne(String userId, int playlistType, int stringId, int appType, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // The ListenSheetOperateVO constructor takes (playlistType, stringId, userId, appType),
        // which is not the order of this method's parameters. Keep it that way when editing either
        // side.
        internetAffairs(apiService.listenSheetAddOne(new ListenSheetOperateVO(playlistType, stringId, userId, appType))
                .map(new HttpResultFunc1<MsgInfo>()), lifecycleOwner, observer);
    }

    public void listenSheetDeleteOne(String userId, int playlistType, int stringId, int appType, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // The value object has the same field order as in listenSheetAddOne. Only the service
        // endpoint differs.
        internetAffairs(apiService.listenSheetdeleteOne(new ListenSheetOperateVO(playlistType, stringId, userId, appType))
                .map(new HttpResultFunc1<MsgInfo>()), lifecycleOwner, observer);
    }

    public void loadMoreParentStrategyHomeData(String userId, int stage, int page, ZalneniaObserver<HttpListResult<StrategySectionListEntity>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.loadMoreParentStrategyHomeData(userId, stage, page)
                .map(new HttpResultFunc2<StrategySectionListEntity>()), lifecycleOwner, observer);
    }

    public void logout(String userId, ZalneniaObserver<MsgInfo> observer) {
        apiService.logout(userId)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void mobileLogin(String mobile, String verifyCode, String userId, ZalneniaObserver<LoginUserInfo> observer) {
        // The keys "mobile" and "verifyCode" are passed to the service as given. A null argument
        // is still put into the HashMap as a null value.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        apiService.mobileLogin(map, userId)
                .map(new HttpResultFunc1<LoginUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void mobileModify(String userId, String mobile, String verifyCode, ZalneniaObserver<MsgInfo> observer) {
        // These are the same two keys as in mobileLogin. Here userId comes first in the service
        // call and the map comes second.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verifyCode", verifyCode);
        apiService.mobileModify(userId, map)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void modifyMainDevice(ModifyReq modifyReq, ZalneniaObserver<HttpResult<MsgInfo>> observer, LifecycleOwner lifecycleOwner) {
        internetAffairs(apiService.modifyMainDevice(modifyReq)
                .map(new HttpResultFunc3<MsgInfo>()), lifecycleOwner, observer);
    }

    public void modifyParentInfo(String nickname, String role, String sign, String avatar, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // All four keys are always put, even when a value is null. Whatever the service does with
        // them, nulls are passed through and are not left out.
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickname);
        map.put("role", role);
        map.put("sign", sign);
        map.put("avatar", avatar);
        internetAffairs(apiService.modifyParentInfo(map)
                .map(new HttpResultFunc1<MsgInfo>()), lifecycleOwner, observer);
    }

    public void obtainRestTime(String userId, ZalneniaObserver<RestTimeEntity> observer) {
        apiService.obtainRestTime(userId)
                .map(new HttpResultFunc1<RestTimeEntity>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void oneLogin(String accessToken, String userId, ZalneniaObserver<LoginUserInfo> observer) {
        // Only the access token is set on this SettingEntity. Every other field stays at its
        // default.
        SettingEntity loginBean = new SettingEntity();
        loginBean.setAccessToken(accessToken);
        apiService.oneLogin(loginBean, userId)
                .map(new HttpResultFunc1<LoginUserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * orderId goes as its own argument even though an OrderIdEntity is also passed. The two are
     * not checked against each other here.
     */
    public void orderCancel(String userId, String orderId, OrderIdEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.orderCancel(userId, orderId, entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * These three keyword searches use HttpResultFunc, so the observer gets a plain
     * List<ParentKeywordEntity>.
     */
    public void parentForbidSearchKeyword(String userId, String source, int addr, String keyword, ZalneniaObserver<List<ParentKeywordEntity>> observer) {
        apiService.parentForbidSearchKeyword(userId, source, addr, keyword)
                .map(new HttpResultFunc<ParentKeywordEntity>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void parentPlaylistSearchKeyword(String userId, String source, int addr, String keyword, ZalneniaObserver<List<ParentKeywordEntity>> observer) {
        apiService.parentPlaylistSearchKeyword(userId, source, addr, keyword)
                .map(new HttpResultFunc<ParentKeywordEntity>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void parentSearchKeyword(String userId, String source, int addr, ZalneniaObserver<List<ParentKeywordEntity>> observer) {
        apiService.parentSearchKeyword(userId, source, addr)
                .map(new HttpResultFunc<ParentKeywordEntity>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postAddBatch(ForbidLookBatchEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.postAddBatch(entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * path is handed to the service unchanged alongside the entity.
     */
    public void postCacheList(String path, CacheListEntity entity, ZalneniaObserver<MsgInfo> observer) {
        apiService.postCacheList(path, entity)
                .map(new HttpResultFunc1<MsgInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void postClassRoomRecord(int detailId, ZalneniaObserver<MsgInfo> observer, LifecycleOwner lifecycleOwner) {
        // Only the id is set on the WatchedEntity. Any other fields keep their default values when
        // the record is posted.
        WatchedEntity watchedEntity = new WatchedEntity();
        watchedEntity.setId(detailId);
        internetAffairs(apiService.postClassRoomRecord(watchedEntity)
                .map(new HttpResultFunc1<MsgInfo>()), lifecycleOwner, observer);
    }

}
