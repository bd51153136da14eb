/*
 * Connects the family moment screens to the RetrofitManager network layer. A screen calls a load
 * or submit method, the response arrives in a ZalneniaObserver callback, and that callback writes
 * one LiveData field, which the screen reads through a matching getter. Lists are published as new
 * ArrayList copies, usually inside a Pair whose Boolean separates success from failure. Like,
 * collect, follow and delete actions publish true or false, and create or edit calls publish the
 * response object or null. Methods taking a LoadingView2 usually wrap the call in its show and
 * hide calls, and the setters near the middle publish caller values with no network call.
 */
package com.zalnenia.client.phone.parent.family.model;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.family.FamilyMomentRcmdVO;
import com.zalnenia.library.bean.family.MomentBannerVO;
import com.zalnenia.library.bean.family.UgcFamDetailVO;
import com.zalnenia.library.bean.family.UgcGuideLikeCollListVO;
import com.zalnenia.library.bean.family.UgcGuideListVO;
import com.zalnenia.library.bean.family.UgcMomentRcmdVO;
import com.zalnenia.library.bean.family.UgcQaAnswerLikeCollListVO;
import com.zalnenia.library.bean.family.UgcQaAnswerListVO;
import com.zalnenia.library.bean.family.UgcQaQuestionListVO;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.moment.MomentActMsgVO;
import com.zalnenia.library.bean.moment.MomentSuccessVO;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.user.MessageCountEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import livedata.SingleLiveEvent;

/**
 * Holds the state for the family moment screens as LiveData. Every loader has the same shape. It
 * shows the loading view when one is passed, issues one RetrofitManager call with an
 * ZalneniaObserver, hides the loading view in both callbacks and publishes the outcome.
 * LiveData.setValue must run on the main thread, so those callbacks have to be delivered there.
 * Each result replaces the previous value and is never merged with it, so a second call overwrites
 * the first call's value.
 */
public class FamilyMomentViewModel extends ViewModel {

    /**
     * Set only by navigateBack, always to true, and exposed through getLoading. No network loader
     * in this class writes it.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Written only by navigateTo with whatever pair the caller passes. Read through getKeyValue.
     */
    private final MutableLiveData<Pair<String, Object>> keyValue = new MutableLiveData<>();

    /**
     * Holds the act passed to setSelectedMomentAct and is read back through getMomentActLiveData.
     * No network result writes to it.
     */
    private final MutableLiveData<MomentActGetVO> actDetail = new MutableLiveData<>();

    /**
     * Filled by recordChildName and exposed under the getter name getChildName.
     */
    private final MutableLiveData<String> text = new MutableLiveData<>();

    /**
     * Recommended families from loadFamilyRcmdList. On error it becomes an empty list with no
     * flag, so observers cannot tell a failure from an empty reply.
     */
    private final MediatorLiveData<List<FamilyMomentRcmdVO>> familyRcmdList = new MediatorLiveData<>();

    /**
     * Ad configuration from loadAdConfig. It is null after a failed request.
     */
    private final MediatorLiveData<AdConfigEntity> adConfig = new MediatorLiveData<>();

    /**
     * Banners from loadMomentBanner. It is an empty list on error.
     */
    private final MediatorLiveData<List<MomentBannerVO>> bannerList = new MediatorLiveData<>();

    /**
     * Recommended moments from loadMomentRcmdList. A successful reply reaches observers as two
     * values in a row, as that method shows.
     */
    private final MediatorLiveData<List<UgcMomentRcmdVO>> momentRcmdList = new MediatorLiveData<>();

    /**
     * Holds (success, detail) from loadFamilyDetail. The detail is null whenever the flag is
     * false.
     */
    private final MediatorLiveData<Pair<Boolean, UgcFamDetailVO>> familyDetail = new MediatorLiveData<>();

    /**
     * Children from loadChildren. On error it becomes an empty list with no success flag.
     */
    private final MediatorLiveData<List<ChildInfo>> childList = new MediatorLiveData<>();

    /**
     * Paged content from getGrowthMomentList: (true, copy of data) on success and (false, empty
     * list) on error. A server reply with zero items gives (true, []), so observers must use the
     * flag, not the list size, to detect a failure.
     */
    private final MediatorLiveData<Pair<Boolean, List<FamilyMomentContentVO>>> contentList = new MediatorLiveData<>();

    /**
     * Holds (success, content) from loadContentDetail. The content is null when the flag is false.
     */
    private final MediatorLiveData<Pair<Boolean, FamilyMomentContentVO>> contentDetail = new MediatorLiveData<>();

    /**
     * Fed by loadMomentActs and exposed as plain LiveData through getMomentActList. It is the only
     * field declared as SingleLiveEvent.
     */
    private final SingleLiveEvent<List<MomentActGetVO>> actList = new SingleLiveEvent<>();

    /**
     * Result of addMomentAct, read through getMomentActStatusResult. A null value means the
     * request went to onError.
     */
    private final MutableLiveData<MomentActMsgVO> addActResult = new MutableLiveData<>();

    /**
     * Result of updateMomentAct, read through getMomentActUpdateResult. It is null on failure.
     */
    private final MutableLiveData<MomentActMsgVO> modifyActResult = new MutableLiveData<>();

    /**
     * Result of submitMomentRecord, read through getSuccessLiveData. It is null on failure.
     */
    private final MutableLiveData<MomentSuccessVO> addContentResult = new MutableLiveData<>();

    /**
     * Set to true after deleteMomentContent's onNext and to false after its onError. Read through
     * getDeleteContentResult.
     */
    private final MutableLiveData<Boolean> deleteContentResult = new MutableLiveData<>();

    /**
     * Result of submitContent, read through getSavedLiveData. It is null on failure.
     */
    private final MutableLiveData<MomentSuccessVO> modifyContentResult = new MutableLiveData<>();

    /**
     * (flag, list) pairs from getUserFamilyGuidePublishList, read through getGuidePublishListData.
     */
    private final MediatorLiveData<Pair<Boolean, List<UgcGuideListVO>>> guideList = new MediatorLiveData<>();

    /**
     * (flag, list) pairs from loadGuideCollectList, read through getGuideCollectList.
     */
    private final MediatorLiveData<Pair<Boolean, List<UgcGuideLikeCollListVO>>> guideCollList = new MediatorLiveData<>();

    /**
     * (flag, list) pairs from loadGuideLikeList, read through getGuideLikeListData.
     */
    private final MediatorLiveData<Pair<Boolean, List<UgcGuideLikeCollListVO>>> guideLikeList = new MediatorLiveData<>();

    /**
     * (flag, list) pairs from getUserFamilyQaQuestionList, read through
     * getUserFamilyQaQuestionListData.
     */
    private final MediatorLiveData<Pair<Boolean, List<UgcQaQuestionListVO>>> myQuestionList = new MediatorLiveData<>();

    /**
     * (flag, list) pairs from loadUserFamilyQaAnswerList, read through
     * getUserFamilyQaAnswerListLiveData.
     */
    private final MediatorLiveData<Pair<Boolean, List<UgcQaAnswerListVO>>> myAnswerList = new MediatorLiveData<>();

    /**
     * (flag, list) pairs from loadQaAnswerCollectList, read through getQaAnswerCollectListResult.
     */
    private final MediatorLiveData<Pair<Boolean, List<UgcQaAnswerLikeCollListVO>>> answerCollList = new MediatorLiveData<>();

    /**
     * (flag, list) pairs from loadAnswerLikeList, read through getAnswerLikeListData.
     */
    private final MediatorLiveData<Pair<Boolean, List<UgcQaAnswerLikeCollListVO>>> answerLikeList = new MediatorLiveData<>();

    /**
     * Each of the six action outcomes below has its own LiveData, so the result of addLike is
     * never overwritten by a later cancelLike. True means onNext ran. The MsgInfo in the reply is
     * not inspected.
     */
    private final MediatorLiveData<Boolean> likeAdded = new MediatorLiveData<>();

    private final MediatorLiveData<Boolean> likeCancelled = new MediatorLiveData<>();

    private final MediatorLiveData<Boolean> collectAdded = new MediatorLiveData<>();

    private final MediatorLiveData<Boolean> collectCancelled = new MediatorLiveData<>();

    private final MediatorLiveData<Boolean> followAdded = new MediatorLiveData<>();

    private final MediatorLiveData<Boolean> followCancelled = new MediatorLiveData<>();

    /**
     * Unread-count entity from loadMessageCount. It is null when the request fails.
     */
    private final MediatorLiveData<MessageCountEntity> messageCount = new MediatorLiveData<>();

    /**
     * Loads published guides for searchValue, tab and id, all passed unchanged to getUgcGuideList.
     * The outcome goes to guideList.
     */
    public void getUserFamilyGuidePublishList(String searchValue, String tab, String id, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance()
                .getUgcGuideList(searchValue, tab, id, new ZalneniaObserver<HttpListResult<UgcGuideListVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideViewLoading();
                        // On error it publishes (false, empty list) rather than null. Observers
                        // can then read the list without a null check and decide on the flag
                        // alone.
                        guideList.setValue(new Pair<>(false, new ArrayList<>()));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcGuideListVO> httpResult) {
                        super.onNext(httpResult);
                        // The loading view is hidden before setValue. Because setValue notifies
                        // active observers synchronously, the view is already gone when they react
                        // to the new list.
                        view.hideViewLoading();
                        // The data is copied into a new ArrayList, so the published list is a
                        // different object from the one held by httpResult.
                        guideList.setValue(new Pair<>(true, new ArrayList<>(httpResult.getData())));
                    }
                }, view);
    }

    /**
     * Loads the user's answers for searchValue and tab. It publishes to myAnswerList in the same
     * (flag, list) shape as the guide loader.
     */
    public void loadUserFamilyQaAnswerList(String searchValue, String tab, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance()
                .getUgcMyQaAnswerList(searchValue, tab, new ZalneniaObserver<HttpListResult<UgcQaAnswerListVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideViewLoading();
                        myAnswerList.setValue(new Pair<>(false, new ArrayList<>()));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcQaAnswerListVO> httpResult) {
                        super.onNext(httpResult);
                        view.hideViewLoading();
                        myAnswerList.setValue(new Pair<>(true, new ArrayList<>(httpResult.getData())));
                    }
                }, view);
    }

    /**
     * Posts a collect action. collectAdded receives true from onNext and false from onError, and
     * nothing else from the reply is kept.
     */
    public void addCollection(UgcCollectBody body, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance().addUgcColl(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                // False here only means the request failed. The body is not retried or stored, so
                // a retry needs the caller to call again with it.
                collectAdded.setValue(false);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> httpResult) {
                super.onNext(httpResult);
                view.hideViewLoading();
                collectAdded.setValue(true);
            }
        }, view);
    }

    /**
     * Loads the user's questions for fId and actSec, passed unchanged to getUgcMyQaQuestionList.
     * The outcome goes to myQuestionList.
     */
    public void getUserFamilyQaQuestionList(String fId, String actSec, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance()
                .getUgcMyQaQuestionList(fId, actSec, new ZalneniaObserver<HttpListResult<UgcQaQuestionListVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideViewLoading();
                        myQuestionList.setValue(new Pair<>(false, new ArrayList<>()));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcQaQuestionListVO> httpResult) {
                        super.onNext(httpResult);
                        view.hideViewLoading();
                        myQuestionList.setValue(new Pair<>(true, new ArrayList<>(httpResult.getData())));
                    }
                }, view);
    }

    /**
     * Posts a like. It follows the same true-on-onNext, false-on-onError rule as addCollection but
     * writes likeAdded.
     */
    public void addLike(UgcLikeBody body, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance().addUgcLike(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                likeAdded.setValue(false);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> httpResult) {
                super.onNext(httpResult);
                view.hideViewLoading();
                likeAdded.setValue(true);
            }
        }, view);
    }

    /**
     * Loads collected answers for time. A second call replaces the first call's list instead of
     * appending, so paging by time requires the caller to merge the lists itself.
     */
    public void loadQaAnswerCollectList(String time, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance()
                .getUgcQaAnswerCollList(time, new ZalneniaObserver<HttpListResult<UgcQaAnswerLikeCollListVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideViewLoading();
                        answerCollList.setValue(new Pair<>(false, new ArrayList<>()));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcQaAnswerLikeCollListVO> httpResult) {
                        super.onNext(httpResult);
                        view.hideViewLoading();
                        answerCollList.setValue(new Pair<>(true, new ArrayList<>(httpResult.getData())));
                    }
                }, view);
    }

    /**
     * Cancels a collect. It writes collectCancelled, leaving collectAdded untouched, so both
     * fields can hold true at once after an add followed by a cancel.
     */
    public void cancelCollection(UgcCollectBody body, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance().cancelUgcColl(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                collectCancelled.setValue(false);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> httpResult) {
                super.onNext(httpResult);
                view.hideViewLoading();
                collectCancelled.setValue(true);
            }
        }, view);
    }

    /**
     * Loads liked answers for time into answerLikeList. Like the other list loaders, each call
     * overwrites the last result.
     */
    public void loadAnswerLikeList(String time, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance()
                .getUgcQaAnswerLikeList(time, new ZalneniaObserver<HttpListResult<UgcQaAnswerLikeCollListVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideViewLoading();
                        answerLikeList.setValue(new Pair<>(false, new ArrayList<>()));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcQaAnswerLikeCollListVO> httpResult) {
                        super.onNext(httpResult);
                        view.hideViewLoading();
                        answerLikeList.setValue(new Pair<>(true, new ArrayList<>(httpResult.getData())));
                    }
                }, view);
    }

    /**
     * Cancels a like and writes likeCancelled, following the same flag rule as cancelCollection.
     */
    public void cancelLike(UgcLikeBody body, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance().cancelUgcLike(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                likeCancelled.setValue(false);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> httpResult) {
                super.onNext(httpResult);
                view.hideViewLoading();
                likeCancelled.setValue(true);
            }
        }, view);
    }

    /**
     * Sends an edit of existing moment content through postGrowthMomentContentModify. The request
     * is built from the arguments as a HashMap, and the reply is published to modifyContentResult,
     * which is read via getSavedLiveData.
     */
    public void submitContent(String id, String axtIcon, String actDesc, String content, List<Map<String, Object>> contents, String topicTitle, LoadingView2 view) {
        view.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        // What postGrowthMomentContentModify receives is the map keys, not the parameter names.
        // axtIcon goes under actIcon, actDesc under actDescp, contents under momentUploadReqs and
        // topicTitle under topicId.
        params.put("id", id);
        params.put("actIcon", axtIcon);
        params.put("actDescp", actDesc);
        params.put("content", content);
        params.put("momentUploadReqs", contents);
        params.put("topicId", topicTitle);
        RetrofitManager.getInstance().postGrowthMomentContentModify(params, new ZalneniaObserver<MomentSuccessVO>() {
            @Override
            public void onNext(MomentSuccessVO momentSuccessVO) {
                super.onNext(momentSuccessVO);
                view.hideViewLoading();
                modifyContentResult.setValue(momentSuccessVO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                // Null signals failure, so observers of getSavedLiveData must check for null
                // before reading the result.
                modifyContentResult.setValue(null);
            }
        }, view);
    }

    /**
     * Returns the same object that recordChildName writes into. It is returned as MutableLiveData,
     * so callers can also set it directly.
     */
    public MutableLiveData<String> getChildName() {
        return text;
    }

    /**
     * Creates a moment act. The arguments are stored under pubChdId, actDescp and actIcon, and the
     * reply or null goes to addActResult.
     */
    public void addMomentAct(String chdId, String description, String time, LoadingView2 view) {
        view.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("pubChdId", chdId);
        params.put("actDescp", description);
        params.put("actIcon", time);
        RetrofitManager.getInstance().postGrowthMomentActAdd(params, new ZalneniaObserver<MomentActMsgVO>() {
            @Override
            public void onNext(MomentActMsgVO msgVO) {
                super.onNext(msgVO);
                view.hideViewLoading();
                // The reply is published as received, so any status it carries is for the observer
                // of getMomentActStatusResult to inspect.
                addActResult.setValue(msgVO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                addActResult.setValue(null);
            }
        }, view);
    }

    /**
     * Returned as MutableLiveData, so callers can write it directly as well as through navigateTo.
     */
    public MutableLiveData<Pair<String, Object>> getKeyValue() {
        return keyValue;
    }

    /**
     * Posts a new moment. Unlike submitContent it takes a plain LifecycleOwner and shows no
     * loading view, and the view is only forwarded to RetrofitManager.
     */
    public void submitMomentRecord(String content, String actDescription, String actIcon, List<Map<String, Object>> images, String childId, int days, String topicTitle, String teacherId, String scn, LifecycleOwner view) {
        // The request carries nine keys. days is put in as an int and images as the list of maps
        // under momentUploadReqs, and every other value is a String as passed.
        Map<String, Object> params = new HashMap<>();
        params.put("actIcon", content);
        params.put("actDescp", actDescription);
        params.put("content", actIcon);
        params.put("momentUploadReqs", images);
        params.put("pubChdId", childId);
        params.put("pubChdAgeDays", days);
        params.put("topicId", topicTitle);
        params.put("scn", teacherId);
        params.put("sid", scn);
        RetrofitManager.getInstance().postGrowthMomentContentAdd(params, new ZalneniaObserver<MomentSuccessVO>() {
            @Override
            public void onNext(MomentSuccessVO momentSuccessVO) {
                super.onNext(momentSuccessVO);
                // The reply goes to addContentResult, read via getSuccessLiveData. The edit path,
                // submitContent, publishes to a separate field, so adding and editing do not
                // overwrite each other.
                addContentResult.setValue(momentSuccessVO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                addContentResult.setValue(null);
            }
        }, view);
    }

    public LiveData<Boolean> getCollectAdded() {
        return collectAdded;
    }

    /**
     * Deletes the moment content with the given id by posting a one-entry map. deleteContentResult
     * receives true from onNext and false from onError.
     */
    public void deleteMomentContent(String id, LoadingView2 view) {
        view.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitManager.getInstance().postGrowthMomentContentDel(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                deleteContentResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.hideViewLoading();
                deleteContentResult.setValue(true);
            }
        }, view);
    }

    public LiveData<Boolean> getCollectCancelled() {
        return collectCancelled;
    }

    /**
     * Modifies an act. oldLevelActId is sent under id, and overseeStatus is sent as an int under
     * type. The reply or null goes to modifyActResult.
     */
    public void updateMomentAct(String pubChdId, String description, String actIcon, String oldLevelActId, int overseeStatus, LoadingView2 view) {
        view.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("pubChdId", pubChdId);
        params.put("actDescp", description);
        params.put("actIcon", actIcon);
        params.put("id", oldLevelActId);
        params.put("type", overseeStatus);
        RetrofitManager.getInstance().postGrowthMomentActModify(params, new ZalneniaObserver<MomentActMsgVO>() {
            @Override
            public void onNext(MomentActMsgVO msgVO) {
                super.onNext(msgVO);
                view.hideViewLoading();
                modifyActResult.setValue(msgVO);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                modifyActResult.setValue(null);
            }
        }, view);
    }

    public LiveData<Boolean> getFollowAdded() {
        return followAdded;
    }

    /**
     * Signals back navigation by setting loading to true. LiveData notifies observers on every
     * setValue, even when the value is already true, so repeated calls each reach active
     * observers.
     */
    public void navigateBack() {
        loading.setValue(true);
    }

    public LiveData<Boolean> getFollowCancelled() {
        return followCancelled;
    }

    /**
     * Publishes the given name on the main thread, because setValue is used rather than postValue.
     */
    public void recordChildName(String text) {
        this.text.setValue(text);
    }

    public LiveData<Boolean> getLikeAdded() {
        return likeAdded;
    }

    /**
     * Publishes the caller's key and value pair unchanged to keyValue, and each call replaces the
     * previous pair.
     */
    public void navigateTo(Pair<String, Object> keyValue) {
        this.keyValue.setValue(keyValue);
    }

    public LiveData<Boolean> getLikeCancelled() {
        return likeCancelled;
    }

    /**
     * Stores the chosen act for getMomentActLiveData. The value may be null, since nothing here
     * checks it.
     */
    public void setSelectedMomentAct(MomentActGetVO actDetail) {
        this.actDetail.setValue(actDetail);
    }

    public LiveData<MessageCountEntity> getMessageCount() {
        return messageCount;
    }

    public LiveData<List<MomentActGetVO>> getMomentActList() {
        return actList;
    }

    /**
     * Exposes addActResult, the outcome of addMomentAct, despite the getter's name.
     */
    public MutableLiveData<MomentActMsgVO> getMomentActStatusResult() {
        return addActResult;
    }

    public LiveData<List<MomentBannerVO>> getBannerList() {
        return bannerList;
    }

    /**
     * Exposes addContentResult, set by submitMomentRecord.
     */
    public MutableLiveData<MomentSuccessVO> getSuccessLiveData() {
        return addContentResult;
    }

    public MutableLiveData<Boolean> getDeleteContentResult() {
        return deleteContentResult;
    }

    /**
     * Exposes modifyContentResult, set by submitContent.
     */
    public MutableLiveData<MomentSuccessVO> getSavedLiveData() {
        return modifyContentResult;
    }

    public LiveData<Pair<Boolean, FamilyMomentContentVO>> getContentDetail() {
        return contentDetail;
    }

    public LiveData<Pair<Boolean, List<FamilyMomentContentVO>>> getContentList() {
        return contentList;
    }

    /**
     * Exposes modifyActResult, set by updateMomentAct.
     */
    public MutableLiveData<MomentActMsgVO> getMomentActUpdateResult() {
        return modifyActResult;
    }

    /**
     * Takes a LoadingView2 but never calls showViewLoading or hideViewLoading. The view is only
     * forwarded to RetrofitManager.
     */
    public void loadMessageCount(LoadingView2 view) {
        RetrofitManager
                .getInstance()
                .getMessageCount(new ZalneniaObserver<MessageCountEntity>() {
                    @Override
                    public void onNext(MessageCountEntity messageCountEntity) {
                        super.onNext(messageCountEntity);
                        messageCount.setValue(messageCountEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        messageCount.setValue(null);
                    }
                }, view);
    }

    /**
     * Exposes actDetail, written by setSelectedMomentAct. It is returned as MutableLiveData, so
     * callers can also set it.
     */
    public MutableLiveData<MomentActGetVO> getMomentActLiveData() {
        return actDetail;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<List<FamilyMomentRcmdVO>> getFamilyRcmdList() {
        return familyRcmdList;
    }

    public LiveData<AdConfigEntity> getAdConfig() {
        return adConfig;
    }

    public LiveData<List<UgcMomentRcmdVO>> getMomentRcmdList() {
        return momentRcmdList;
    }

    public LiveData<List<ChildInfo>> getChildList() {
        return childList;
    }

    public LiveData<Pair<Boolean, UgcFamDetailVO>> getFamilyDetail() {
        return familyDetail;
    }

    public LiveData<Pair<Boolean, List<UgcGuideLikeCollListVO>>> getGuideCollectList() {
        return guideCollList;
    }

    public LiveData<Pair<Boolean, List<UgcGuideLikeCollListVO>>> getGuideLikeListData() {
        return guideLikeList;
    }

    public LiveData<Pair<Boolean, List<UgcGuideListVO>>> getGuidePublishListData() {
        return guideList;
    }

    public LiveData<Pair<Boolean, List<UgcQaAnswerLikeCollListVO>>> getQaAnswerCollectListResult() {
        return answerCollList;
    }

    public LiveData<Pair<Boolean, List<UgcQaAnswerLikeCollListVO>>> getAnswerLikeListData() {
        return answerLikeList;
    }

    public LiveData<Pair<Boolean, List<UgcQaAnswerListVO>>> getUserFamilyQaAnswerListLiveData() {
        return myAnswerList;
    }

    public LiveData<Pair<Boolean, List<UgcQaQuestionListVO>>> getUserFamilyQaQuestionListData() {
        return myQuestionList;
    }

    /**
     * Follows the family identified by famUid through a one-entry map. followAdded receives true
     * from onNext and false from onError.
     */
    public void followFamily(String famUid, LoadingView2 view) {
        view.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("famUid", famUid);
        RetrofitManager.getInstance().postFunctionFollowAdd(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                followAdded.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.hideViewLoading();
                followAdded.setValue(true);
            }
        }, view);
    }

    /**
     * Reverses followFamily with the same map shape and flag rule, writing followCancelled
     * instead.
     */
    public void unfollowFamily(String famUid, LoadingView2 view) {
        view.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("famUid", famUid);
        RetrofitManager.getInstance().postFunctionFollowCancel(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                followCancelled.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.hideViewLoading();
                followCancelled.setValue(true);
            }
        }, view);
    }

    /**
     * Loads the children of familyId. On success the published list is a copy of the data, and on
     * error it is an empty list.
     */
    public void loadChildren(String familyId, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance().getChildrenList(familyId, new ZalneniaObserver<HttpListResult<ChildInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                childList.setValue(new ArrayList<>());
            }

            @Override
            public void onNext(HttpListResult<ChildInfo> childInfoHttpResult) {
                super.onNext(childInfoHttpResult);
                view.hideViewLoading();
                childList.setValue(new ArrayList<>(childInfoHttpResult.getData()));
            }
        }, view);
    }

    /**
     * Loads family detail for familyId. Observers receive (true, detail) or (false, null), so they
     * should read the flag before touching the detail.
     */
    public void loadFamilyDetail(String familyId, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance().getUgcFamDetail(familyId, new ZalneniaObserver<UgcFamDetailVO>() {
            @Override
            public void onNext(UgcFamDetailVO detailVO) {
                super.onNext(detailVO);
                view.hideViewLoading();
                familyDetail.setValue(new Pair<>(true, detailVO));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                familyDetail.setValue(new Pair<>(false, null));
            }
        }, view);
    }

    /**
     * Loads banners with no loading view. Unlike the other list loaders, it publishes the list
     * returned by getData itself, not a copy.
     */
    public void loadMomentBanner(LifecycleOwner view) {
        RetrofitManager.getInstance().getGrowthMomentBanner(new ZalneniaObserver<HttpListResult<MomentBannerVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bannerList.setValue(new ArrayList<>());
            }

            @Override
            public void onNext(HttpListResult<MomentBannerVO> momentBannerVOHttpListResult) {
                super.onNext(momentBannerVOHttpListResult);
                bannerList.setValue(momentBannerVOHttpListResult.getData());
            }
        }, view);
    }

    /**
     * Loads one content item by id and fatherId. Success publishes (true, httpResult.getData())
     * without copying, and failure publishes (false, null).
     */
    public void loadContentDetail(String id, String fatherId, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance()
                .getFamilyGrowthMomentContentDetail(id, fatherId, new ZalneniaObserver<HttpResult<FamilyMomentContentVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideViewLoading();
                        contentDetail.setValue(new Pair<>(false, null));
                    }

                    @Override
                    public void onNext(HttpResult<FamilyMomentContentVO> httpResult) {
                        super.onNext(httpResult);
                        view.hideViewLoading();
                        contentDetail.setValue(new Pair<>(true, httpResult.getData()));
                    }
                }, view);
    }

    /**
     * Loads acts for type, days and teacherId into actList. An error publishes an empty list,
     * which looks the same as a successful empty reply.
     */
    public void loadMomentActs(int type, int days, String teacherId, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance().getGrowthMomentActList(type, days, teacherId, new ZalneniaObserver<HttpListResult<MomentActGetVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
                actList.setValue(new ArrayList<>());
            }

            @Override
            public void onNext(HttpListResult<MomentActGetVO> httpResult) {
                super.onNext(httpResult);
                view.hideViewLoading();
                actList.setValue(new ArrayList<>(httpResult.getData()));
            }
        }, view);
    }

    /**
     * Loads one page of content. page is a String passed through unchanged, and each page replaces
     * the previous value in contentList, so accumulating pages is up to the observer.
     */
    public void getGrowthMomentList(String childId, String date, String teacherId, String page, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance()
                .getFamilyGrowthMomentContentList(childId, date, teacherId, page, new ZalneniaObserver<HttpListResult<FamilyMomentContentVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideViewLoading();
                        contentList.setValue(new Pair<>(false, new ArrayList<>()));
                    }

                    @Override
                    public void onNext(HttpListResult<FamilyMomentContentVO> httpResult) {
                        super.onNext(httpResult);
                        view.hideViewLoading();
                        contentList.setValue(new Pair<>(true, new ArrayList<>(httpResult.getData())));
                    }
                }, view);
    }

    /**
     * Loads recommended families with no loading view. The view is only forwarded to
     * RetrofitManager.
     */
    public void loadFamilyRcmdList(LifecycleOwner view) {
        RetrofitManager.getInstance().getRcmdFamilyList(new ZalneniaObserver<HttpListResult<FamilyMomentRcmdVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                familyRcmdList.setValue(new ArrayList<>());
            }

            @Override
            public void onNext(HttpListResult<FamilyMomentRcmdVO> familyMomentRcmdVOHttpListResult) {
                super.onNext(familyMomentRcmdVOHttpListResult);
                familyRcmdList.setValue(new ArrayList<>(familyMomentRcmdVOHttpListResult.getData()));
            }
        }, view);
    }

    /**
     * Loads the ad configuration. The fixed string "release" and the app version, read from the
     * application context on every call, are passed to getActiveConfigV2.
     */
    public void loadAdConfig(LifecycleOwner view) {
        RetrofitManager.getInstance().getActiveConfigV2("release", SysUtil.getVersion(ZalneNiaApplication.getAppContext()), new ZalneniaObserver<AdConfigEntity>() {
            @Override
            public void onNext(AdConfigEntity adConfigEntity) {
                super.onNext(adConfigEntity);
                adConfig.setValue(adConfigEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                adConfig.setValue(null);
            }
        }, view);
    }

    /**
     * Loads recommended moments with no loading view. An error publishes a single empty list.
     */
    public void loadMomentRcmdList(LifecycleOwner view) {
        RetrofitManager.getInstance().getRcmdGrowthMomentList(new ZalneniaObserver<HttpListResult<UgcMomentRcmdVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                momentRcmdList.setValue(new ArrayList<>());
            }

            @Override
            public void onNext(HttpListResult<UgcMomentRcmdVO> ugcMomentRcmdVOHttpListResult) {
                super.onNext(ugcMomentRcmdVOHttpListResult);
                // setValue notifies active observers synchronously. On success they therefore
                // receive two values: first an empty list, then the copied data.
                momentRcmdList.setValue(new ArrayList<>());
                momentRcmdList.setValue(new ArrayList<>(ugcMomentRcmdVOHttpListResult.getData()));
            }
        }, view);
    }

    /**
     * Loads collected guides for searchValue into guideCollList, using the same (flag, list) shape
     * as the other guide loaders.
     */
    public void loadGuideCollectList(String searchValue, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance()
                .getUgcGuideCollList(searchValue, new ZalneniaObserver<HttpListResult<UgcGuideLikeCollListVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideViewLoading();
                        guideCollList.setValue(new Pair<>(false, new ArrayList<>()));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcGuideLikeCollListVO> httpResult) {
                        super.onNext(httpResult);
                        view.hideViewLoading();
                        guideCollList.setValue(new Pair<>(true, new ArrayList<>(httpResult.getData())));
                    }
                }, view);
    }

    /**
     * Loads liked guides for searchValue into guideLikeList. Each call overwrites the previous
     * result.
     */
    public void loadGuideLikeList(String searchValue, LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance()
                .getUgcGuideLikeList(searchValue, new ZalneniaObserver<HttpListResult<UgcGuideLikeCollListVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideViewLoading();
                        guideLikeList.setValue(new Pair<>(false, new ArrayList<>()));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcGuideLikeCollListVO> httpResult) {
                        super.onNext(httpResult);
                        view.hideViewLoading();
                        guideLikeList.setValue(new Pair<>(true, new ArrayList<>(httpResult.getData())));
                    }
                }, view);
    }

    /**
     * Extends LifecycleOwner so that one object can both show and hide loading and serve as the
     * LifecycleOwner passed as the last argument to RetrofitManager calls.
     */
    public interface LoadingView2 extends LifecycleOwner {

        void showViewLoading();

        void hideViewLoading();

    }

}
