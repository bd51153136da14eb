/*
 * Fetches playlist data from the server and publishes it to screens through LiveData fields. The
 * data covers age and theme filters, grade course lists, collections, the user's own playlists and
 * their episodes, word walls and their PDF, keyword search and the child home-screen type. Most
 * load methods show the caller's LoadingView2, send one request through RetrofitManager with a
 * ZalneniaObserver, then in onNext or onError hide the loader and post a result, a null or a
 * failure Pair into one field that screens read through its getter. Requests are independent and
 * unordered, so the response that arrives last decides what a shared field holds. The
 * build*Condition helpers send no requests; they turn server filter lists into
 * ChildPlayListCondition rows, padded with blank entries and marked with the selected position.
 */
package com.zalnenia.client.phone.parent.playlist.model;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.ChildPlayListCondition;
import com.zalnenia.library.bean.playlist.ChildPlayListConditionEntity;
import com.zalnenia.library.bean.playlist.GradeCourseVOS;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeConVO;
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeOrGradeCourseListVO;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.bean.playlist.PlaylistCourseVOS;
import com.zalnenia.library.bean.playlist.PlaylistDetailVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaContentVO;
import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistGetCourseFeedbackVO;
import com.zalnenia.library.bean.playlist.PlaylistGradeCourseConVO;
import com.zalnenia.library.bean.playlist.PlaylistMsgInfoVo;
import com.zalnenia.library.bean.playlist.PlaylistOptVo;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;
import com.zalnenia.library.bean.playlist.PlaylistOwnTipVO;
import com.zalnenia.library.bean.playlist.PlaylistSearchBeforeVO;
import com.zalnenia.library.bean.playlist.PlaylistThemeVOS;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;
import com.zalnenia.library.bean.playlist.PlaylistWordConVO;
import com.zalnenia.library.bean.playlist.PlaylistWordListVO;
import com.zalnenia.library.bean.playlist.SemesterVOS;
import com.zalnenia.library.bean.search.ParentKeywordEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import livedata.SingleLiveEvent;

/**
 * Each request reports its result only through one of these LiveData fields. The getters hand out
 * the same instances, so an observer registered once sees every later result. Every write uses
 * setValue, which LiveData allows only on the main thread, so the ZalneniaObserver callbacks must
 * arrive there. The Boolean in a Pair does not mean the same thing everywhere. For collList and
 * ownList it is the page's hasMore flag; for the word, search, keyword, detail, pdf and home-type
 * results it marks success.
 */
public class PlaylistViewModel extends BaseViewModel {
    /**
     * Written by loadAgeThemeCon, loadAgeThemeConForChild and resetAll; null after an error or
     * when the response has no data list.
     */
    private final MutableLiveData<List<PlaylistAgeThemeConVO>> ageThemeConList = new MutableLiveData<>();
    /**
     * Shared by loadAgeThemeList and loadAgeThemeListWithFlag, so observers see whichever of their
     * responses was delivered last.
     */
    private final MutableLiveData<List<PlaylistAgeThemeOrGradeCourseListVO>> ageThemeList = new MutableLiveData<>();
    /**
     * Written by loadGradeCourseCon; holds the response body, or null after an error.
     */
    private final MutableLiveData<PlaylistGradeCourseConVO> gradeCourseCon = new MutableLiveData<>();
    /**
     * Shared by loadGradeCourseList and reloadGradeCourseList, which post the same way into it.
     */
    private final MutableLiveData<List<PlaylistAgeThemeOrGradeCourseListVO>> gradeCourseList = new MutableLiveData<>();
    private final SingleLiveEvent<PlaylistDetailVO> playlistDetail = new SingleLiveEvent<>();
    private final SingleLiveEvent<List<PlaylistDramaVO>> playlistDramas = new SingleLiveEvent<>();
    private final MutableLiveData<Pair<Boolean, PlaylistWordConVO>> wordCon = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, List<PlaylistWordListVO>>> wordList = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, List<PlaylistWordBean>>> wordAllList = new MutableLiveData<>();
    /**
     * Unlike the word results, an error posts plain null here rather than a Pair, so observers
     * must null-check the Pair before reading first or second.
     */
    private final MutableLiveData<Pair<Boolean, List<PlaylistCollListVO>>> collList = new MutableLiveData<>();
    private final MutableLiveData<List<PlaylistDramaVO>> ownDramaList = new MutableLiveData<>();
    private final SingleLiveEvent<PlaylistMsgInfoVo> collOne = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> collBatchResult = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> collDelResult = new SingleLiveEvent<>();
    /**
     * Written only by loadOwnTip; null means the tip request failed.
     */
    private final MutableLiveData<Boolean> showPop = new MutableLiveData<>();
    private final SingleLiveEvent<PlaylistOptVo> optResult = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> playlistDelResult = new SingleLiveEvent<>();
    /**
     * On success the second half is the typeSign the caller passed to deleteDramaFromOwn; on
     * failure it is null.
     */
    private final SingleLiveEvent<Pair<Boolean, String>> ownDelDramaResult = new SingleLiveEvent<>();
    /**
     * Holds the server reply paired with the caller's typeSign; both halves are null after an
     * error.
     */
    private final SingleLiveEvent<Pair<PlaylistMsgInfoVo, String>> addDramaResult = new SingleLiveEvent<>();
    /**
     * Same shape as addDramaResult but filled by addAnimationSeason, so the two kinds of add can
     * be observed separately.
     */
    private final SingleLiveEvent<Pair<PlaylistMsgInfoVo, String>> addSeasonResult = new SingleLiveEvent<>();
    /**
     * Written by both loadOwnList and loadOwnListWithOwner, so a screen observing it can't tell
     * which of the two produced a value.
     */
    private final SingleLiveEvent<Pair<Boolean, List<PlaylistOwnListVO>>> ownList = new SingleLiveEvent<>();
    /**
     * The Boolean marks whether loadOwnDetail succeeded; the detail is null when it is false.
     */
    private final SingleLiveEvent<Pair<Boolean, PlaylistOwnListVO>> ownDetail = new SingleLiveEvent<>();
    private final SingleLiveEvent<List<PlaylistDramaVO>> dramaList = new SingleLiveEvent<>();
    private final SingleLiveEvent<List<PlaylistDramaContentVO>> dramaGroupList = new SingleLiveEvent<>();
    private final SingleLiveEvent<PlaylistGetCourseFeedbackVO> courseFeedback = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> reportResult = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> ownSortResult = new SingleLiveEvent<>();
    /**
     * Written only through postHomeTypeResult, which setChildHomeType2 and outside callers share.
     */
    private final SingleLiveEvent<Pair<Boolean, String>> homeType = new SingleLiveEvent<>();
    /**
     * searchBefore is a plain MutableLiveData, unlike most result fields here, which are
     * SingleLiveEvent instances.
     */
    private final MutableLiveData<Pair<Boolean, List<PlaylistSearchBeforeVO>>> searchBefore = new MutableLiveData<>();
    private final SingleLiveEvent<Pair<Boolean, List<ParentKeywordEntity>>> keywordResult = new SingleLiveEvent<>();
    private final SingleLiveEvent<Pair<Boolean, String>> pdfResult = new SingleLiveEvent<>();

    /**
     * Treats null and an empty list alike; it is static, so code without a view model instance can
     * use the same check.
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 获取年级列表
     *
     * @param grade    年级
     * @param semester 学期
     */
    public void loadGradeCourseList(int grade, int semester, int page, boolean isShowTips, LoadingView2 viewLoading) {
        // Only showing the loader depends on isShowTips; both callbacks hide it either way, so a
        // silent refresh still calls hideViewLoading once.
        if (isShowTips) {
            viewLoading.showViewLoading();
        }
        // viewLoading is used twice: the callbacks hide the loader through it, and it is passed
        // again as the last argument in its role as a LifecycleOwner.
        RetrofitManager.getInstance().getPlaylistGradeCourseList(grade, semester, page, new ZalneniaObserver<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>>() {

            @Override
            public void onError(Throwable t) {
                // super.onError runs before the loader is hidden and null is posted, so the base
                // observer's own error handling comes first.
                super.onError(t);
                viewLoading.hideViewLoading();
                // Failure is signalled with null, not an empty list, so observers must handle null
                // before iterating.
                gradeCourseList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistAgeThemeOrGradeCourseListVO> playlistAgeThemeVO) {
                super.onNext(playlistAgeThemeVO);
                logMessage("playlistAgeThemeVO=" + playlistAgeThemeVO);
                viewLoading.hideViewLoading();
                // A reply without a data list is posted as null too, so an observer sees the same
                // value for an empty reply and for an error.
                if (playlistAgeThemeVO.getData() != null) {
                    gradeCourseList.setValue(playlistAgeThemeVO.getData());
                } else {
                    gradeCourseList.setValue(null);
                }
            }
        }, viewLoading);
    }

    /**
     * 获取不同版本的年龄类型
     *
     * @param source 来源
     */
    public void loadAgeThemeCon(String source, LoadingView2 viewLoading) {
        // Unlike loadGradeCourseList, the loader is shown on every call.
        viewLoading.showViewLoading();
        // The source string goes to the FeedBackUtil record through logMessage before the request
        // is sent.
        logMessage("loadPlaylistAgeThemeCon--source->" + source);
        RetrofitManager.getInstance().getPlaylistAgeThemeCon(source, new ZalneniaObserver<HttpListResult<PlaylistAgeThemeConVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                ageThemeConList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistAgeThemeConVO> ageConVO) {
                super.onNext(ageConVO);
                viewLoading.hideViewLoading();
                // A missing data list maps to null, the same value onError posts.
                if (ageConVO.getData() != null) {
                    ageThemeConList.setValue(ageConVO.getData());
                } else {
                    ageThemeConList.setValue(null);
                }

            }
        }, viewLoading);
    }

    /**
     * 获取年龄或科目列表
     *
     * @param cursor   游标
     * @param pageSize 每页显示数量
     * @param dataType 数据类型
     */
    public void loadAgeThemeList(int age, String cursor, int pageSize, int dataType, LoadingView2 viewLoading) {
        // The loader is shown unconditionally; loadAgeThemeListWithFlag is the variant that can
        // skip it.
        viewLoading.showViewLoading();
        // Argument order here is age, cursor, pageSize, dataType; note that loadCollList takes
        // pageSize before cursor.
        RetrofitManager.getInstance().getPlaylistAgeThemeList(age, cursor, pageSize, dataType,
                new ZalneniaObserver<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        viewLoading.hideViewLoading();
                        ageThemeList.setValue(null);
                    }

                    @Override
                    public void onNext(HttpListResult<PlaylistAgeThemeOrGradeCourseListVO> playlistAgeThemeVO) {
                        super.onNext(playlistAgeThemeVO);
                        viewLoading.hideViewLoading();
                        // getData is posted as is, with no null branch, so a reply without a list
                        // reaches observers as null just like an error.
                        ageThemeList.setValue(playlistAgeThemeVO.getData());
                    }
                }, viewLoading);
    }

    /**
     * 播单批量添加到收藏
     *
     * @param ids 播单id集合
     */
    public void addPlaylistsToCollection(List<String> ids, LoadingView2 viewLoading) {
        // The loader stays up until one of the two callbacks hides it.
        viewLoading.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        // The whole id list goes in one request under the key ids, so one failure posts false for
        // the entire batch.
        params.put("ids", ids);
        RetrofitManager.getInstance().postPlaylistCollBatch(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // false tells the observer the batch request failed; the ids are not retried.
                collBatchResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                viewLoading.hideViewLoading();
                // true is posted for any onNext; the MsgInfo body is not checked here.
                collBatchResult.setValue(true);
            }
        }, viewLoading);
    }

    /**
     * 清空所有数据
     */
    public void resetAll() {
        // Posts null to the fields listed below, which every active observer of them receives and
        // must accept. wordCon, wordAllList, collList, showPop, addSeasonResult, ownDetail,
        // dramaList, dramaGroupList, ownSortResult, homeType and pdfResult are not touched and
        // keep their last values.
        ageThemeConList.setValue(null);
        ageThemeList.setValue(null);
        gradeCourseCon.setValue(null);
        gradeCourseList.setValue(null);
        playlistDetail.setValue(null);
        playlistDramas.setValue(null);
        wordList.setValue(null);
        ownDramaList.setValue(null);
        collOne.setValue(null);
        collBatchResult.setValue(null);
        collDelResult.setValue(null);
        optResult.setValue(null);
        playlistDelResult.setValue(null);
        ownDelDramaResult.setValue(null);
        addDramaResult.setValue(null);
        ownList.setValue(null);
        courseFeedback.setValue(null);
        reportResult.setValue(null);
        keywordResult.setValue(null);
        searchBefore.setValue(null);
    }

    /**
     * 删除收藏
     *
     * @param id 播单id
     */
    public void removeFromCollection(String id, LoadingView2 viewLoading) {
        // Shows the loader before building the body so the wait is visible at once.
        viewLoading.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        // The single playlist id is sent under the key id.
        params.put("id", id);
        RetrofitManager.getInstance().postPlaylistCollDel(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // false marks a failed delete; the list shown on screen is left to the observer to
                // refresh.
                collDelResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                viewLoading.hideViewLoading();
                // true is posted for any onNext without reading the MsgInfo body.
                collDelResult.setValue(true);
            }
        }, viewLoading);
    }

    /**
     * 获取播单收藏列表
     *
     * @param cursor   游标
     * @param pageSize 每页显示数量
     */
    public void loadCollList(int pageSize, String cursor, LoadingView2 viewLoading) {
        // pageSize comes before cursor in this method's parameters and in the RetrofitManager
        // call.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().getPlaylistCollList(pageSize, cursor, new ZalneniaObserver<HttpListResult<PlaylistCollListVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // An error posts null instead of a Pair, as noted on the field.
                collList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistCollListVO> playlistCollList) {
                super.onNext(playlistCollList);
                logMessage("playlistCollList::" + playlistCollList.getData());
                viewLoading.hideViewLoading();
                // hasMore is read from the response's page block, not worked out from the list
                // length against pageSize.
                boolean hasMore = playlistCollList.getPage().isHasMore();
                // The data list is posted without copying and may be null inside a non-null Pair.
                collList.setValue(new Pair<>(hasMore, playlistCollList.getData()));
            }
        }, viewLoading);
    }

    public MutableLiveData<List<PlaylistAgeThemeConVO>> getAgeThemeConList() {
        return ageThemeConList;
    }

    /**
     * 获取播单收藏详情
     *
     * @param id 播单id
     */
    public void loadCollOne(String id, LoadingView2 viewLoading) {
        // Looks up one collected playlist by id and posts the reply object itself.
        viewLoading.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        // The id goes in the body under the key id, as in removeFromCollection.
        params.put("id", id);
        RetrofitManager.getInstance().postPlaylistCollOne(params, new ZalneniaObserver<PlaylistMsgInfoVo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                collOne.setValue(null);
            }

            @Override
            public void onNext(PlaylistMsgInfoVo playlistCollOne) {
                super.onNext(playlistCollOne);
                viewLoading.hideViewLoading();
                // The whole PlaylistMsgInfoVo is posted; onError posts null in its place.
                collOne.setValue(playlistCollOne);
            }
        }, viewLoading);
    }

    public MutableLiveData<List<PlaylistAgeThemeOrGradeCourseListVO>> getAgeThemeList() {
        return ageThemeList;
    }

    /**
     * 播单我的列表
     *
     * @param pageSize     获取数量
     * @param pageCreateAt 游标
     * @param subReqs      子请求
     */
    public void loadOwnList(int pageSize, String pageCreateAt, List<JSONObject> subReqs, LoadingView2 viewLoading) {
        // filterLang is read from LanguagePrefs on every call, so a change of content-model
        // selection applies from the next request on.
        int filterLang = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        viewLoading.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        // Paging is nested: the body holds page as an object with limit set to pageSize and cursor
        // set to pageCreateAt.
        JSONObject jlimit = new JSONObject();
        jlimit.put("limit", pageSize);
        jlimit.put("cursor", pageCreateAt);
        params.put("page", jlimit);
        params.put("filterLang", filterLang);
        // subReqs is left out of the body when null rather than sent as a null value.
        if (subReqs != null) {
            params.put("subReqs", subReqs);
        }
        RetrofitManager.getInstance().postPlaylistOwnList(params, new ZalneniaObserver<HttpListResult<PlaylistOwnListVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                ownList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistOwnListVO> playlistOwnListV) {
                super.onNext(playlistOwnListV);
                viewLoading.hideViewLoading();
                // hasMore comes from the response's page block, as in loadCollList.
                boolean hasMore = playlistOwnListV.getPage().isHasMore();
                // The data list is copied into a new ArrayList before posting, so getData must not
                // be null here; the ArrayList constructor throws NullPointerException on null.
                ownList.setValue(new Pair<>(hasMore, new ArrayList<>(playlistOwnListV.getData())));
            }
        }, viewLoading);
    }

    public SingleLiveEvent<Boolean> getCollBatchResult() {
        return collBatchResult;
    }

    /**
     * 播单反馈原因列表
     */
    public void loadCourseFeedback(LoadingView2 viewLoading) {
        // Fetches the list of feedback reasons; no arguments besides the loader are sent.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().getPlaylistGetCourseFeedback(new ZalneniaObserver<PlaylistGetCourseFeedbackVO>() {
            @Override
            public void onNext(PlaylistGetCourseFeedbackVO playlistGetCourseFeedbackVO) {
                super.onNext(playlistGetCourseFeedbackVO);
                viewLoading.hideViewLoading();
                // The reply is posted as is; onError below posts null instead.
                courseFeedback.setValue(playlistGetCourseFeedbackVO);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                courseFeedback.setValue(null);
            }
        }, viewLoading);
    }

    public SingleLiveEvent<Boolean> getCollDelResult() {
        return collDelResult;
    }

    /**
     * 获取年级课程数据
     *
     * @param id 课程id
     */
    public void loadGradeCourseCon(String id, LoadingView2 viewLoading) {
        // Loads one grade course's content by id into gradeCourseCon.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().getPlaylistGradeCourseCon(id, new ZalneniaObserver<PlaylistGradeCourseConVO>() {
            @Override
            public void onNext(PlaylistGradeCourseConVO gradeCourseCon) {
                super.onNext(gradeCourseCon);
                viewLoading.hideViewLoading();
                // Both branches post the argument, so a null body ends as null, the same as
                // onError.
                if (gradeCourseCon != null) {
                    // PlaylistViewModel.this is needed because the onNext parameter shares the
                    // field's name and hides it; onError has no such parameter, so plain
                    // gradeCourseCon there is the field.
                    PlaylistViewModel.this.gradeCourseCon.setValue(gradeCourseCon);
                } else {
                    PlaylistViewModel.this.gradeCourseCon.setValue(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                gradeCourseCon.setValue(null);
            }
        }, viewLoading);
    }

    public MutableLiveData<Pair<Boolean, List<PlaylistCollListVO>>> getCollList() {
        return collList;
    }

    /**
     * 获取年级列表
     *
     * @param grade    年级
     * @param semester 学期
     */
    public void reloadGradeCourseList(int grade, int semester, int page, LoadingView2 viewLoading) {
        // Same request and result handling as loadGradeCourseList with isShowTips true; both post
        // into gradeCourseList.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().getPlaylistGradeCourseList(grade, semester, page, new ZalneniaObserver<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>>() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                gradeCourseList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistAgeThemeOrGradeCourseListVO> playlistAgeThemeVO) {
                super.onNext(playlistAgeThemeVO);
                logMessage("playlistAgeThemeVO=" + playlistAgeThemeVO);
                viewLoading.hideViewLoading();
                // A reply without a data list posts null, the same as an error.
                if (playlistAgeThemeVO.getData() != null) {
                    gradeCourseList.setValue(playlistAgeThemeVO.getData());
                } else {
                    gradeCourseList.setValue(null);
                }
            }
        }, viewLoading);
    }

    public SingleLiveEvent<PlaylistMsgInfoVo> getCollOne() {
        return collOne;
    }

    /**
     * 获取播单详情页面
     *
     * @param id 播单id
     */
    public void loadPlaylistDetail(String id, LoadingView2 viewLoading) {
        // Fetches a public playlist's detail by id for the detail page.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().getPlaylistInfoDetail(id, new ZalneniaObserver<PlaylistDetailVO>() {
            @Override
            public void onNext(PlaylistDetailVO playlistDetailVO) {
                super.onNext(playlistDetailVO);
                viewLoading.hideViewLoading();
                // Posted unchanged; an error posts null through onError.
                playlistDetail.setValue(playlistDetailVO);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                playlistDetail.setValue(null);
            }
        }, viewLoading);
    }

    public SingleLiveEvent<PlaylistDetailVO> getPlaylistDetail() {
        return playlistDetail;
    }

    /**
     * 获取播单剧集分页列表
     *
     * @param id       播单id
     * @param page     页数
     * @param pageSize 每页显示数量
     */
    public void loadDramas(String id, int page, int pageSize, LoadingView2 viewLoading) {
        // page and pageSize are passed straight through; this class keeps no paging state between
        // calls.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().getPlaylistInfoDrama(id, page, pageSize, new ZalneniaObserver<HttpListResult<PlaylistDramaVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                playlistDramas.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistDramaVO> playlistDrama) {
                super.onNext(playlistDrama);
                viewLoading.hideViewLoading();
                // The data list is posted without copying and may be null.
                playlistDramas.setValue(playlistDrama.getData());
            }
        }, viewLoading);
    }

    public SingleLiveEvent<List<PlaylistDramaVO>> getPlaylistDramas() {
        return playlistDramas;
    }

    /**
     * 保存我的播单操作
     *
     * @param id      播单id
     * @param title 播单名字
     */
    public void saveOpt(String id, String title, LoadingView2 viewLoading) {
        // The loader is shown before the body is built.
        viewLoading.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        // The id key is added only when TextUtil reports id as non-empty, so a null or empty id
        // sends a body with the title alone.
        if (!TextUtil.isEmpty(id)) {
            params.put("id", id);
        }
        // title is always put in the body, even when it is null.
        params.put("title", title);
        RetrofitManager.getInstance().postPlaylistOpt(params, new ZalneniaObserver<PlaylistOptVo>() {
            @Override
            public void onNext(PlaylistOptVo playlistOptVo) {
                super.onNext(playlistOptVo);
                viewLoading.hideViewLoading();
                // The server's PlaylistOptVo is posted as is; onError posts null.
                optResult.setValue(playlistOptVo);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                optResult.setValue(null);
            }
        }, viewLoading);
    }

    public SingleLiveEvent<PlaylistGetCourseFeedbackVO> getCourseFeedback() {
        return courseFeedback;
    }

    /**
     * 添加分集到播单中
     *
     * @param params 请求参数
     */
    public void addDramaToOwn(Map<String, Object> params, String typeSign, LoadingView2 viewLoading) {
        // params is built by the caller and sent unchanged; typeSign is not sent, only echoed back
        // in the result.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().postPlaylistOwnAddDrama(params, new ZalneniaObserver<PlaylistMsgInfoVo>() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // Both halves are null on failure, so the typeSign the caller passed does not
                // reach the observer and it can't tell which add failed.
                addDramaResult.setValue(new Pair<>(null, null));
            }

            @Override
            public void onNext(PlaylistMsgInfoVo msgInfoVo) {
                super.onNext(msgInfoVo);
                viewLoading.hideViewLoading();
                // On success the Pair is the reply plus typeSign, which lets one observer tell
                // apart adds started from different places.
                addDramaResult.setValue(new Pair<>(msgInfoVo, typeSign));
            }
        }, viewLoading);
    }

    public MutableLiveData<PlaylistGradeCourseConVO> getGradeCourseCon() {
        return gradeCourseCon;
    }

    /**
     * 添加分季动画到播单中
     */
    public void addAnimationSeason(Map<String, Object> params, String typeSign, LoadingView2 viewLoading) {
        // Works like addDramaToOwn but calls the season endpoint and posts into addSeasonResult.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().postPlaylistOwnAddAnimationSeason(params, new ZalneniaObserver<PlaylistMsgInfoVo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // As in addDramaToOwn, an error posts a Pair of two nulls.
                addSeasonResult.setValue(new Pair<>(null, null));
            }

            @Override
            public void onNext(PlaylistMsgInfoVo msgInfoVo) {
                super.onNext(msgInfoVo);
                viewLoading.hideViewLoading();
                addSeasonResult.setValue(new Pair<>(msgInfoVo, typeSign));
            }
        }, viewLoading);
    }

    public MutableLiveData<List<PlaylistAgeThemeOrGradeCourseListVO>> getGradeCourseList() {
        return gradeCourseList;
    }

    /**
     * 删除播单
     *
     * @param id 播单id
     */
    public void deletePlaylist(String id, LoadingView2 viewLoading) {
        // Deletes one of the user's playlists by id.
        viewLoading.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        // The id is sent under the key id.
        params.put("id", id);
        RetrofitManager.getInstance().postPlaylistDel(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // false marks a failed delete.
                playlistDelResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo playlistDel) {
                super.onNext(playlistDel);
                viewLoading.hideViewLoading();
                // true is posted for any onNext; the MsgInfo body is not read.
                playlistDelResult.setValue(true);
            }
        }, viewLoading);
    }

    public SingleLiveEvent<PlaylistOptVo> getOptResult() {
        return optResult;
    }

    /**
     * 删除我的分集
     */
    public void deleteDramaFromOwn(Map<String, Object> params, String typeSign, LoadingView2 viewLoading) {
        // params comes from the caller unchanged; typeSign only travels back in the result Pair.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().postPlaylistOwnDelDrama(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // On failure the typeSign is not included, only false and null.
                ownDelDramaResult.setValue(new Pair<>(false, null));
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                viewLoading.hideViewLoading();
                // Success carries the caller's typeSign back so the observer knows which delete
                // finished.
                ownDelDramaResult.setValue(new Pair<>(true, typeSign));
            }
        }, viewLoading);
    }

    public SingleLiveEvent<Pair<PlaylistMsgInfoVo, String>> getAddDramaResult() {
        return addDramaResult;
    }

    /**
     * 获取我的播单详情
     *
     * @param id 我的播单id
     */
    public void loadOwnDetail(String id, LoadingView2 viewLoading) {
        // Fetches one of the user's playlists by id and posts it with a success flag.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().getPlaylistOwnDetail(id, new ZalneniaObserver<PlaylistOwnListVO>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // Failure posts false with a null detail rather than plain null.
                ownDetail.setValue(new Pair<>(false, null));
            }

            @Override
            public void onNext(PlaylistOwnListVO playlistOwnListV) {
                super.onNext(playlistOwnListV);
                viewLoading.hideViewLoading();
                // Success posts true with the reply, which may itself be null.
                ownDetail.setValue(new Pair<>(true, playlistOwnListV));
            }
        }, viewLoading);
    }

    public SingleLiveEvent<Pair<PlaylistMsgInfoVo, String>> getAddSeasonResult() {
        return addSeasonResult;
    }

    /**
     * 加载分集内容列表
     *
     * @param id 播单id
     */
    public void loadDramaGroup(String id, LoadingView2 viewLoading) {
        // Shows the loader before reading preferences and sending the request.
        viewLoading.showViewLoading();
        // contentModel comes from the same LanguagePrefs selection that loadOwnList sends as
        // filterLang.
        int contentModel = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        RetrofitManager.getInstance().getPlaylistDramaGroupList(id, contentModel, new ZalneniaObserver<HttpListResult<PlaylistDramaContentVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                dramaGroupList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistDramaContentVO> playlistDramaContentV) {
                super.onNext(playlistDramaContentV);
                viewLoading.hideViewLoading();
                // The data list is posted without copying and may be null.
                dramaGroupList.setValue(playlistDramaContentV.getData());
            }
        }, viewLoading);
    }

    public SingleLiveEvent<Boolean> getPlaylistDelResult() {
        return playlistDelResult;
    }

    /**
     * 获取儿童播单我的分页列表内容
     *
     * @param page          页数
     * @param name          分集名字
     * @param playlistOwnId 播单id
     */
    public void loadOwnDramas(int page, String name, String playlistOwnId, LoadingView2 viewLoading) {
        // The loader is shown before the content model is read.
        viewLoading.showViewLoading();
        // contentModel is read from LanguagePrefs on each call, as in loadDramaGroup.
        int contentModel = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        // page, name, playlistOwnId and contentModel are passed straight through; name is not
        // checked or trimmed here.
        RetrofitManager.getInstance().getPlaylistOwnDramaList(page, name, playlistOwnId, contentModel,
                new ZalneniaObserver<HttpListResult<PlaylistDramaVO>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        viewLoading.hideViewLoading();
                        ownDramaList.setValue(null);
                    }

                    @Override
                    public void onNext(HttpListResult<PlaylistDramaVO> playlistDramaV) {
                        super.onNext(playlistDramaV);
                        viewLoading.hideViewLoading();
                        // The data list is posted as is and may be null.
                        ownDramaList.setValue(playlistDramaV.getData());
                    }
                }, viewLoading);
    }

    public SingleLiveEvent<Pair<Boolean, String>> getOwnDelDramaResult() {
        return ownDelDramaResult;
    }

    /**
     * Builds the same body as loadOwnList and writes the same ownList field, but shows and hides
     * no loader; owner takes the place of the LoadingView2 as the LifecycleOwner argument.
     */
    public void loadOwnListWithOwner(int pageSize, String pageCreateAt, List<JSONObject> subReqs, LifecycleOwner owner) {
        // filterLang is read fresh from LanguagePrefs, as in loadOwnList.
        int filterLang = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
        Map<String, Object> params = new HashMap<>();
        JSONObject jlimit = new JSONObject();
        jlimit.put("limit", pageSize);
        jlimit.put("cursor", pageCreateAt);
        params.put("page", jlimit);
        params.put("filterLang", filterLang);
        // subReqs is left out of the body when null, as in loadOwnList.
        if (subReqs != null) {
            params.put("subReqs", subReqs);
        }
        RetrofitManager.getInstance().postPlaylistOwnList(params, new ZalneniaObserver<HttpListResult<PlaylistOwnListVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // An error posts null, with no loader to hide.
                ownList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistOwnListVO> playlistOwnListV) {
                super.onNext(playlistOwnListV);
                boolean hasMore = playlistOwnListV.getPage().isHasMore();
                // The data is copied into a new ArrayList, so getData must not be null here.
                ownList.setValue(new Pair<>(hasMore, new ArrayList<>(playlistOwnListV.getData())));
            }
        }, owner);
    }

    public SingleLiveEvent<Pair<Boolean, PlaylistOwnListVO>> getOwnDetail() {
        return ownDetail;
    }

    /**
     * 儿童播单我的-排序
     *
     * @param params 排序参数
     */
    public void sortOwnList(Map<String, Object> params, LoadingView2 viewLoading) {
        // params is built by the caller and sent unchanged as the sort request.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().postPlaylistOwnSort(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // false marks a failed sort; the order shown on screen is left to the observer.
                ownSortResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                viewLoading.hideViewLoading();
                // true is posted for any onNext without reading the MsgInfo body.
                ownSortResult.setValue(true);
            }
        }, viewLoading);
    }

    /**
     * Returns the SingleLiveEvent under its MutableLiveData type, which compiles because
     * SingleLiveEvent is a MutableLiveData.
     */
    public MutableLiveData<List<PlaylistDramaContentVO>> getDramaGroupList() {
        return dramaGroupList;
    }

    /**
     * 播单我的提示
     */
    public void loadOwnTip(LifecycleOwner owner) {
        // Asks the server whether to show the own-list tip; no loader is shown, and owner is the
        // LifecycleOwner argument.
        RetrofitManager.getInstance().postPlaylistOwnTip(new ZalneniaObserver<PlaylistOwnTipVO>() {
            @Override
            public void onNext(PlaylistOwnTipVO playlistOwnTipVO) {
                // The reply's showPop value is posted as is, so observers can see true or false
                // here, or null from onError.
                showPop.setValue(playlistOwnTipVO.getShowPop());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // null marks a failed tip request.
                showPop.setValue(null);
            }
        }, owner);
    }

    public SingleLiveEvent<List<PlaylistDramaVO>> getDramaList() {
        return dramaList;
    }

    /**
     * 课程反馈
     *
     * @param params 请求参数
     */
    public void reportCourseFeedback(Map<String, Object> params, LoadingView2 viewLoading) {
        // params is built by the caller and sent unchanged as the feedback report.
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().postPlaylistReportCourseFeedback(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // false marks a failed report.
                reportResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                viewLoading.hideViewLoading();
                // true is posted for any onNext; the MsgInfo body is not read.
                reportResult.setValue(true);
            }
        }, viewLoading);
    }

    public MutableLiveData<List<PlaylistDramaVO>> getOwnDramaList() {
        return ownDramaList;
    }

    /**
     * 文字所有列表的分页内容
     *
     * @param id       分类id
     * @param page     页数
     * @param pageSize 显示数量
     */
    public void loadWordAllList(String id, int page, int pageSize, LifecycleOwner owner) {
        // No loader is shown; id, page and pageSize pass straight through and owner is the
        // LifecycleOwner argument.
        RetrofitManager.getInstance().getPlaylistWordAllList(id, page, pageSize, new ZalneniaObserver<HttpListResult<PlaylistWordBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Failure posts false with a null list.
                wordAllList.setValue(new Pair<>(false, null));
            }

            @Override
            public void onNext(HttpListResult<PlaylistWordBean> playlistWordAll) {
                super.onNext(playlistWordAll);
                // The list is copied into a new ArrayList, so getData must not be null on success.
                wordAllList.setValue(new Pair<>(true, new ArrayList<>(playlistWordAll.getData())));
            }
        }, owner);
    }

    public SingleLiveEvent<Pair<Boolean, List<PlaylistOwnListVO>>> getOwnList() {
        return ownList;
    }

    /**
     * 文字列表的分页内容
     *
     * @param wallId   墙的id
     * @param page     页数
     * @param pageSize 每页显示数量
     */
    public void loadWordList(String wallId, int page, int pageSize, LifecycleOwner owner) {
        // Pages through one wall's word list; no loader is shown.
        RetrofitManager.getInstance().getPlaylistWordList(wallId, page, pageSize, new ZalneniaObserver<HttpListResult<PlaylistWordListVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Failure posts false with a null list.
                wordList.setValue(new Pair<>(false, null));
            }

            @Override
            public void onNext(HttpListResult<PlaylistWordListVO> playlistWordListV) {
                super.onNext(playlistWordListV);
                // The list is copied into a new ArrayList, so getData must not be null on success.
                wordList.setValue(new Pair<>(true, new ArrayList<>(playlistWordListV.getData())));
            }
        }, owner);
    }

    public SingleLiveEvent<Boolean> getOwnSortResult() {
        return ownSortResult;
    }

    /**
     * 文字详情
     *
     * @param id 文字id
     */
    public void loadWordCon(String id, LifecycleOwner owner) {
        // Fetches one word entry by id; no loader is shown.
        RetrofitManager.getInstance().getPlaylistWordCon(id, new ZalneniaObserver<PlaylistWordConVO>() {
            @Override
            public void onNext(PlaylistWordConVO playlistWordConVO) {
                super.onNext(playlistWordConVO);
                // Success posts true with the reply, which may itself be null.
                wordCon.setValue(new Pair<>(true, playlistWordConVO));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Failure posts false with a null body.
                wordCon.setValue(new Pair<>(false, null));
            }
        }, owner);
    }

    public MutableLiveData<Boolean> getShowPop() {
        return showPop;
    }

    /**
     * 播单文字根据墙id生成pdf
     *
     * @param wallId 墙id
     */
    public void loadWordPdf(String wallId, LifecycleOwner owner) {
        // Requests the PDF for a wall; the observer receives whatever string the server returns.
        RetrofitManager.getInstance().getPlaylistWordPdf(wallId, new ZalneniaObserver<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                // The string is posted unchanged as the second half with true.
                pdfResult.setValue(new Pair<>(true, s));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Failure posts false with a null string.
                pdfResult.setValue(new Pair<>(false, null));
            }
        }, owner);
    }

    public SingleLiveEvent<Boolean> getReportResult() {
        return reportResult;
    }

    /**
     * Takes no request arguments; only the loader is passed in.
     */
    public void loadSearchBefore(LoadingView2 viewLoading) {
        viewLoading.showViewLoading();
        RetrofitManager.getInstance().getPlaylistSearchAddBefore(new ZalneniaObserver<HttpListResult<PlaylistSearchBeforeVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // Failure posts false with a null list.
                searchBefore.setValue(new Pair<>(false, null));
            }

            @Override
            public void onNext(HttpListResult<PlaylistSearchBeforeVO> playlistSearchBeforeVO) {
                super.onNext(playlistSearchBeforeVO);
                viewLoading.hideViewLoading();
                // The data list is posted without copying and may be null even though the flag is
                // true.
                searchBefore.setValue(new Pair<>(true, playlistSearchBeforeVO.getData()));
            }
        }, viewLoading);
    }

    public MutableLiveData<Pair<Boolean, List<PlaylistSearchBeforeVO>>> getSearchBefore() {
        return searchBefore;
    }

    /**
     * 搜索关键词
     *
     * @param keyword 关键词
     */
    public void searchKeyword(String keyword, LoadingView2 viewLoading) {
        // The loader is shown before the request is sent.
        viewLoading.showViewLoading();
        // The second argument is null, the user type comes from UserPrefsManager and the last
        // string literal names the search scope. Unlike the other requests, no LoadingView2 or
        // owner goes to this call; viewLoading is used only to show and hide the loader.
        RetrofitManager.getInstance().parentPlaylistSearchKeyword(keyword, null,
                UserPrefsManager.getInstance().getUserType(), "playlist", new ZalneniaObserver<List<ParentKeywordEntity>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // Failure posts false with a null list.
                keywordResult.setValue(new Pair<>(false, null));
            }

            @Override
            public void onNext(List<ParentKeywordEntity> keywordEntities) {
                super.onNext(keywordEntities);
                viewLoading.hideViewLoading();
                // The entity list is posted without copying and may be null.
                keywordResult.setValue(new Pair<>(true, keywordEntities));
            }
        });
    }

    public SingleLiveEvent<Pair<Boolean, List<ParentKeywordEntity>>> getKeywordResult() {
        return keywordResult;
    }

    /**
     * 设置儿童首页类型
     *
     * @param isEnable true-播单 false-默认
     */
    public void setChildHomeType2(boolean isEnable, LoadingView2 viewLoading) {
        // The loader is shown before the type string is chosen.
        viewLoading.showViewLoading();
        String type = isEnable ? "play_sheet" : "default";// play_sheet-儿童播单 default-主页
        RetrofitManager.getInstance().setChildHomeType(type, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                // Posted through postHomeTypeResult so every write to homeType goes through one
                // method.
                postHomeTypeResult(new Pair<>(false, null));
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                viewLoading.hideViewLoading();
                // Success carries the type string that was sent, so the observer learns which home
                // type is now set.
                postHomeTypeResult(new Pair<>(true, type));
                UserPrefsManager.getInstance().setSessionId(type);
                UserPrefsManager.getInstance().setUid(type);
            }
        }, viewLoading);
    }

    public SingleLiveEvent<Pair<Boolean, String>> getHomeTypeResult() {
        return homeType;
    }

    /**
     * Converts each course into an entity, pads the list and records where the selected entry
     * ended up. The padding loop runs while i is below the growing size and inserts a blank entity
     * at every nonzero i divisible by 3.
     */
    public ChildPlayListCondition buildCourseCondition(List<PlaylistCourseVOS> courseList) {
        List<ChildPlayListConditionEntity> temp = new ArrayList<>();
        for (PlaylistCourseVOS course : courseList) {
            temp.add(toCourseEntity(course));
        }
        logMessage("--11--tempList.size(): " + temp.size());
        int pageSize = 3;
        // The bound is read from temp.size() on each pass, so entries inserted earlier push later
        // items right and are seen again. With seven items A to G, a blank goes in at 3, giving A
        // B C _ D E F G, then at 6, giving A B C _ D E _ F G; every nonzero multiple of 3 then
        // holds a blank.
        for (int i = 0; i < temp.size(); i++) {
            // Index 0 is excluded so the list never starts with a blank; lists of three or fewer
            // entries stay unpadded, and an empty list gives an empty condition.
            if (i != 0 && i % pageSize == 0) {
                temp.add(i, new ChildPlayListConditionEntity());
            }
        }
        logMessage("--22--tempList.size(): " + temp.size());
        ChildPlayListCondition courseCondition = new ChildPlayListCondition();
        courseCondition.setConditions(temp);
        // The location is an index into the padded list; in the seven-item example a selected D
        // sits at 4, not at its original 3.
        courseCondition.setLocation(findSelectedIndex(temp));
        courseCondition.setType("course");
        return courseCondition;
    }

    public MutableLiveData<Pair<Boolean, List<PlaylistWordBean>>> getWordAllList() {
        return wordAllList;
    }

    /**
     * Same conversion, padding and location rule as buildCourseCondition, applied to themes and
     * typed theme.
     */
    public ChildPlayListCondition buildThemeCondition(List<PlaylistThemeVOS> themeList) {
        List<ChildPlayListConditionEntity> temp = new ArrayList<>();
        for (PlaylistThemeVOS theme : themeList) {
            temp.add(toThemeEntity(theme));
        }
        logMessage("--11--tempList.size(): " + temp.size());
        int pageSize = 3;
        // Blanks land at every nonzero multiple of 3, counted after earlier insertions, as in the
        // course version.
        for (int i = 0; i < temp.size(); i++) {
            if (i != 0 && i % pageSize == 0) {
                temp.add(i, new ChildPlayListConditionEntity());
            }
        }
        logMessage("--22--tempList.size(): " + temp.size());
        ChildPlayListCondition themeCondition = new ChildPlayListCondition();
        themeCondition.setConditions(temp);
        themeCondition.setLocation(findSelectedIndex(temp));
        themeCondition.setType("theme");
        return themeCondition;
    }

    public MutableLiveData<Pair<Boolean, PlaylistWordConVO>> getWordCon() {
        return wordCon;
    }

    /**
     * Passes the text to FeedBackUtil's save with the application instance; used for the debug
     * messages in this class.
     */
    protected void logMessage(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(str);
    }

    public MutableLiveData<Pair<Boolean, List<PlaylistWordListVO>>> getWordList() {
        return wordList;
    }

    /**
     * Same padding and location rule as buildCourseCondition, applied to grades and typed grade.
     */
    private ChildPlayListCondition buildGradeCondition(List<GradeCourseVOS> gradeList) {
        List<ChildPlayListConditionEntity> temp = new ArrayList<>();
        for (GradeCourseVOS grade : gradeList) {
            temp.add(toGradeEntity(grade));
        }
        logMessage("--11--tempList.size(): " + temp.size());
        int pageSize = 3;
        // Blanks go in at indexes 3, 6 and so on of the growing list, as in buildCourseCondition.
        for (int i = 0; i < temp.size(); i++) {
            if (i != 0 && i % pageSize == 0) {
                temp.add(i, new ChildPlayListConditionEntity());
            }
        }
        logMessage("--22--tempList.size(): " + temp.size());
        ChildPlayListCondition gradeCondition = new ChildPlayListCondition();
        gradeCondition.setConditions(temp);
        gradeCondition.setLocation(findSelectedIndex(temp));
        gradeCondition.setType("grade");
        return gradeCondition;
    }

    /**
     * Public so code outside setChildHomeType2 can post into homeType as well; uses setValue, so
     * it must be called on the main thread.
     */
    public void postHomeTypeResult(Pair<Boolean, String> result) {
        this.homeType.setValue(result);
    }

    public SingleLiveEvent<Pair<Boolean, String>> getPdfResult() {
        return pdfResult;
    }

    /**
     * Same padding and location rule as buildCourseCondition, applied to semesters and typed
     * semester.
     */
    private ChildPlayListCondition buildSemesterCondition(List<SemesterVOS> semesterList) {
        List<ChildPlayListConditionEntity> temp = new ArrayList<>();
        for (SemesterVOS semester : semesterList) {
            temp.add(toSemesterEntity(semester));
        }
        logMessage("--11--tempList.size(): " + temp.size());
        int pageSize = 3;
        // Blanks go in at indexes 3, 6 and so on of the growing list, as in buildCourseCondition.
        for (int i = 0; i < temp.size(); i++) {
            if (i != 0 && i % pageSize == 0) {
                temp.add(i, new ChildPlayListConditionEntity());
            }
        }
        logMessage("--22--tempList.size(): " + temp.size());
        ChildPlayListCondition semesterCondition = new ChildPlayListCondition();
        semesterCondition.setConditions(temp);
        semesterCondition.setLocation(findSelectedIndex(temp));
        semesterCondition.setType("semester");
        return semesterCondition;
    }

    /**
     * Returns two rows, age then theme; the theme row comes from the theme list of the entry at
     * selectedAgeIndex. Each row's location is taken from the entries' selected flags.
     */
    public List<ChildPlayListCondition> buildAgeConditions(List<PlaylistAgeThemeConVO> themeConVOS, int selectedAgeIndex, int selectedThemeIndex) {
        List<ChildPlayListCondition> temp = new ArrayList<>();
        ChildPlayListCondition ageCondition = buildAgeCondition(themeConVOS, selectedAgeIndex);
        // selectedAgeIndex must be within themeConVOS, or get throws IndexOutOfBoundsException.
        ChildPlayListCondition themeCondition = buildThemeConditionForAge(themeConVOS.get(selectedAgeIndex), selectedThemeIndex);
        temp.add(ageCondition);
        temp.add(themeCondition);
        return temp;
    }

    /**
     * Returns the first entry whose selected flag is set; a null list, or one with no entry
     * selected, returns 0, which can't be told apart from a first-entry selection.
     */
    private int findSelectedIndex(List<ChildPlayListConditionEntity> temp) {
        if (temp == null) return 0;
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Copies the course value, name and selected flag into a fresh entity tagged course.
     */
    private ChildPlayListConditionEntity toCourseEntity(PlaylistCourseVOS course) {
        ChildPlayListConditionEntity entity = new ChildPlayListConditionEntity();
        entity.setCourse(course.getCourse());
        entity.setName(course.getName());
        entity.setSelected(course.getSelected());
        entity.setType("course");
        return entity;
    }

    /**
     * Gives the same result as buildCourseCondition: size is kept by hand and raised by one after
     * each insert, so the loop bound always equals tempList.size().
     */
    private ChildPlayListCondition buildPaddedCourseCondition(List<PlaylistCourseVOS> courseList) {
        List<ChildPlayListConditionEntity> tempList = new ArrayList<>();
        int size = courseList.size();
        for (int i = 0; i < size; i++) {
            tempList.add(toCourseEntity(courseList.get(i)));
        }
        logMessage("--11--tempList.size(): " + tempList.size());
        int pageSize = 3;
        size = tempList.size();
        // With four courses A B C D, a blank goes in at 3, size rises from 4 to 5, and the list
        // ends as A B C _ D.
        for (int i = 0; i < size; i++) {
            if (i != 0 && i % pageSize == 0) {
                tempList.add(i, new ChildPlayListConditionEntity());
                size++;
            }
        }
        logMessage("--22--tempList.size(): " + tempList.size());
        ChildPlayListCondition courseCondition = new ChildPlayListCondition();
        courseCondition.setConditions(tempList);
        courseCondition.setLocation(findSelectedIndex(tempList));
        courseCondition.setType("course");
        return courseCondition;
    }

    /**
     * Returns three rows in the order grade, semester, course; the course row comes from the grade
     * at selectedGradeIndex.
     */
    public List<ChildPlayListCondition> buildGradeSemesterConditions(List<GradeCourseVOS> gradies, List<SemesterVOS> semesters, int selectedGradeIndex) {
        List<ChildPlayListCondition> temp = new ArrayList<>();
        ChildPlayListCondition ageCondition = buildGradeCondition(gradies);
        ChildPlayListCondition themeCondition = buildSemesterCondition(semesters);
        temp.add(ageCondition);
        temp.add(themeCondition);
        // selectedGradeIndex must be within gradies, or get throws IndexOutOfBoundsException.
        GradeCourseVOS gradeBean = gradies.get(selectedGradeIndex);
        // A null grade entry still adds an empty condition, so the course row stays at index 2.
        if (gradeBean == null) {
            temp.add(new ChildPlayListCondition());
        } else {
            List<PlaylistCourseVOS> courseVOS = gradeBean.getPlaylistCourseVOS();
            // An empty course list also adds an empty condition rather than a padded one.
            if (courseVOS.isEmpty()) {
                temp.add(new ChildPlayListCondition());
            } else {
                // A non-empty course list is padded the same way as the grade and semester rows.
                temp.add(buildPaddedCourseCondition(courseVOS));
            }
        }
        return temp;
    }

    /**
     * Builds the theme row from one age entry's theme list, padded and located like
     * buildCourseCondition, and typed theme.
     */
    private ChildPlayListCondition buildThemeConditionForAge(PlaylistAgeThemeConVO ageThemeConVO, int selectedThemeIndex) {
        List<PlaylistThemeVOS> themeList = ageThemeConVO.getPlaylistThemeVOS();
        List<ChildPlayListConditionEntity> tempList = new ArrayList<>();
        int size = themeList.size();
        for (int i = 0; i < size; i++) {
            tempList.add(toThemeEntity(themeList.get(i)));
        }
        logMessage("--11--tempList.size(): " + tempList.size());
        int pageSize = 3;
        size = tempList.size();
        // size is raised after each insert so the loop covers the items pushed right, as in
        // buildPaddedCourseCondition.
        for (int i = 0; i < size; i++) {
            if (i != 0 && i % pageSize == 0) {
                tempList.add(i, new ChildPlayListConditionEntity());
                size++;
            }
        }
        logMessage("--22--tempList.size(): " + tempList.size());
        ChildPlayListCondition themeCondition = new ChildPlayListCondition();
        themeCondition.setConditions(tempList);
        themeCondition.setLocation(findSelectedIndex(tempList));
        themeCondition.setType("theme");
        return themeCondition;
    }

    /**
     * Besides grade, name and selected flag, the entity keeps the grade's course list, so a
     * selection can be tied to its courses.
     */
    private ChildPlayListConditionEntity toGradeEntity(GradeCourseVOS grade) {
        ChildPlayListConditionEntity entity = new ChildPlayListConditionEntity();
        entity.setGrade(grade.getGrade());
        entity.setName(grade.getName());
        entity.setSelected(grade.getSelected());
        entity.setType("grade");
        entity.setPlaylistCourseVOS(grade.getPlaylistCourseVOS());
        return entity;
    }

    /**
     * Copies the semester value, name and selected flag into a fresh entity tagged semester.
     */
    private ChildPlayListConditionEntity toSemesterEntity(SemesterVOS semester) {
        ChildPlayListConditionEntity entity = new ChildPlayListConditionEntity();
        entity.setSemester(semester.getSemester());
        entity.setName(semester.getName());
        entity.setSelected(semester.getSelected());
        entity.setType("semester");
        return entity;
    }

    /**
     * Builds the age row from every age entry, padded and located like buildCourseCondition, and
     * typed age.
     */
    private ChildPlayListCondition buildAgeCondition(List<PlaylistAgeThemeConVO> ageThemeTonVOS, int selectedIndex) {
        List<ChildPlayListConditionEntity> tempList = new ArrayList<>();
        int size = ageThemeTonVOS.size();
        for (int i = 0; i < size; i++) {
            tempList.add(toAgeEntity(ageThemeTonVOS.get(i)));
        }
        logMessage("--11--tempList.size(): " + tempList.size());
        int pageSize = 3;
        size = tempList.size();
        // size grows with each inserted blank so no item is left out of the loop.
        for (int i = 0; i < size; i++) {
            if (i != 0 && i % pageSize == 0) {
                tempList.add(i, new ChildPlayListConditionEntity());
                size++;
            }
        }
        logMessage("--22--tempList.size(): " + tempList.size());
        ChildPlayListCondition ageCondition = new ChildPlayListCondition();
        ageCondition.setConditions(tempList);
        ageCondition.setLocation(findSelectedIndex(tempList));
        ageCondition.setType("age");
        return ageCondition;
    }

    /**
     * Copies the theme value, name and selected flag into a fresh entity tagged theme.
     */
    private ChildPlayListConditionEntity toThemeEntity(PlaylistThemeVOS theme) {
        ChildPlayListConditionEntity entity = new ChildPlayListConditionEntity();
        entity.setTheme(theme.getTheme());
        entity.setName(theme.getName());
        entity.setSelected(theme.getSelected());
        entity.setType("theme");
        return entity;
    }

    /**
     * Besides age, name and selected flag, the entity keeps the age's theme list, the same list
     * buildThemeConditionForAge reads.
     */
    private ChildPlayListConditionEntity toAgeEntity(PlaylistAgeThemeConVO age) {
        ChildPlayListConditionEntity entity = new ChildPlayListConditionEntity();
        entity.setAge(age.getAge());
        entity.setName(age.getName());
        entity.setSelected(age.getSelected());
        entity.setType("age");
        entity.setPlaylistThemeVOS(age.getPlaylistThemeVOS());
        return entity;
    }

    /**
     * Extends LifecycleOwner so one object can serve both as the loader that callbacks hide and as
     * the owner passed to ZalneniaObserver calls. Nothing in this class counts pending requests,
     * so when two loads overlap, the first response hides the loader while the second is still
     * running.
     */
    public interface LoadingView2 extends LifecycleOwner {

        void showViewLoading();

        void hideViewLoading();
    }

    /**
     * 获取儿童端年龄主题条件；成功时不隐藏加载框
     */
    public void loadAgeThemeConForChild(String source, LoadingView2 viewLoading) {
        // The loader is shown here, but a reply that passes the check leaves it showing; onError
        // and a failing check are the only paths that hide it.
        viewLoading.showViewLoading();
        logMessage("loadChildPlaylistAgeThemeCon--source->" + source);
        RetrofitManager.getInstance().getPlaylistAgeThemeCon(source, new ZalneniaObserver<HttpListResult<PlaylistAgeThemeConVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                ageThemeConList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistAgeThemeConVO> ageConVO) {
                super.onNext(ageConVO);
                // HttpUtils.isCheckHttpListResultOk decides success; a failing check hides the
                // loader and posts null, the same as an error.
                if (HttpUtils.isCheckHttpListResultOk(ageConVO)) {
                    ageThemeConList.setValue(ageConVO.getData());
                } else {
                    viewLoading.hideViewLoading();
                    ageThemeConList.setValue(null);
                }
            }
        }, viewLoading);
    }

    /**
     * Same request and posting as loadAgeThemeList, except that isShowLoading decides whether the
     * loader is shown; both callbacks hide it regardless.
     */
    public void loadAgeThemeListWithFlag(int age, String cursor, int pageSize, int dataType, boolean isShowLoading, LoadingView2 viewLoading) {
        if (isShowLoading) viewLoading.showViewLoading();
        RetrofitManager.getInstance().getPlaylistAgeThemeList(age, cursor, pageSize, dataType, new ZalneniaObserver<HttpListResult<PlaylistAgeThemeOrGradeCourseListVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewLoading.hideViewLoading();
                ageThemeList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<PlaylistAgeThemeOrGradeCourseListVO> playlistAgeThemeVO) {
                super.onNext(playlistAgeThemeVO);
                viewLoading.hideViewLoading();
                // getData is posted as is, so a reply without a list reaches observers as null.
                ageThemeList.setValue(playlistAgeThemeVO.getData());
            }
        }, viewLoading);
    }

}
