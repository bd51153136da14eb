/*
 * Holds the state for question-and-answer screens in LiveData fields and fills it from network
 * calls made through RetrofitManager. Each load or action method starts one request with a
 * ZalneniaObserver: its onNext writes the returned data, or true, into the matching
 * MediatorLiveData, and its onError writes null, false or a (false, null) pair, so observers tell
 * failure from success by that value. Many methods show a loading indicator on a non-null
 * LoadingView2 before the request and hide it in both callbacks. Every method passes its
 * LoadingView2 or LifecycleOwner to RetrofitManager as the last argument. Collect and uncollect
 * results are routed to the question or answer fields by the body's biz string.
 */
package com.zalnenia.client.phone.parent.family.qa.model;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.bean.QaThemeEntity;
import com.zalnenia.library.bean.family.PubAnswerVO;
import com.zalnenia.library.bean.family.PubQuestionVO;
import com.zalnenia.library.bean.family.UgcFamDetailVO;
import com.zalnenia.library.bean.family.UgcQaAnswerDetailVO;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UgcQaDetailVO;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.parent.home.UgcStateEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends ViewModel, so these fields outlive configuration changes for as long as the owning
 * ViewModelStore keeps this instance; views read results through the getters, though most fields
 * are public as well.
 */
public class QaViewModel extends ViewModel {

    /**
     * The Boolean tells the outcome of loadQaDetail: true with the response data after onNext,
     * false with a null detail after onError, so observers should check the first element before
     * using the second.
     */
    public MediatorLiveData<Pair<Boolean, UgcQaDetailVO>> qaDetail = new MediatorLiveData<>();
    /**
     * Written by loadAggrAnswerList, which is keyed by question id and answer id; answerList below
     * is written by loadAnswerList, keyed by uid. A null value means the request failed.
     */
    public MediatorLiveData<List<UgcQaAnswerVO>> aggrAnswerList = new MediatorLiveData<>();
    public MediatorLiveData<List<UgcQaAnswerVO>> answerList = new MediatorLiveData<>();
    /**
     * questionList holds one page from loadQuestionList; mineQuestionList holds the result of
     * loadMineQuestionList for a given uid. Both are set to null on error.
     */
    public MediatorLiveData<List<QaQuestionEntity>> questionList = new MediatorLiveData<>();
    public MediatorLiveData<List<QaQuestionEntity>> mineQuestionList = new MediatorLiveData<>();
    public MediatorLiveData<List<QaThemeEntity>> themeList = new MediatorLiveData<>();
    /**
     * Set to true by addLike on success and false on error, whatever the body's biz;
     * cancelLikeSuccess below works the same way for cancelLike.
     */
    public MediatorLiveData<Boolean> likeSuccess = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> cancelLikeSuccess = new MediatorLiveData<>();
    /**
     * addColl writes here only when the body's biz is "ugc_question".
     */
    public MediatorLiveData<Boolean> collQuestionSuccess = new MediatorLiveData<>(); //收藏
    public MediatorLiveData<Boolean> cancelCollQuestionSuccess = new MediatorLiveData<>();
    /**
     * addColl writes here for the biz values ugc_answer, ugc_guide, ugc_moment and article, on
     * both success and error.
     */
    public MediatorLiveData<Boolean> collAnswerSuccess = new MediatorLiveData<>(); //收藏
    /**
     * cancelColl writes true here on success for the same four biz values, but on error it writes
     * false only when biz is ugc_answer.
     */
    public MediatorLiveData<Boolean> cancelCollAnswerSuccess = new MediatorLiveData<>();
    /**
     * Written by followUser, true on success, false on error alongside a toast.
     */
    public MediatorLiveData<Boolean> followSuccess = new MediatorLiveData<>(); //加关注
    public MediatorLiveData<Boolean> cancelFollowSuccess = new MediatorLiveData<>(); //取消关注
    /**
     * pubQuestion and pubAnswer hold the server's reply to a publish call, or null when the
     * request failed.
     */
    public MediatorLiveData<PubQuestionVO> pubQuestion = new MediatorLiveData<>();
    public MediatorLiveData<PubAnswerVO> pubAnswer = new MediatorLiveData<>();
    /**
     * Private and not final, unlike most fields; read it through getAnswerDetail. Follows the same
     * (success flag, data) convention as qaDetail.
     */
    private MediatorLiveData<Pair<Boolean, UgcQaAnswerDetailVO>> answerDetail = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> deleteAnswerSuccess = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> modifyAnswerSuccess = new MediatorLiveData<>();
    /**
     * likeState and collState hold the state returned by loadLikeState and loadCollState, or null
     * after an error.
     */
    public MediatorLiveData<UgcStateEntity> likeState = new MediatorLiveData<>();
    public MediatorLiveData<UgcStateEntity> collState = new MediatorLiveData<>();


    /**
     * Returns the field typed as LiveData so the caller observes without calling setValue.
     */
    public LiveData<Boolean> getCollQuestionSuccess() {
        return collQuestionSuccess;
    }

    public LiveData<Boolean> getCancelCollQuestionSuccess() {
        return cancelCollQuestionSuccess;
    }

    /**
     * pageNo, columns and order go to the request unchanged. Each response replaces questionList
     * with only that page's data, so any appending of pages has to be done by the observer.
     */
    public void loadQuestionList(int pageNo, String columns, String order, LoadingView2 loadingView2) {
        //    题目/ 问题列表
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        // The observer is built anonymously per call, so an earlier request that is still running
        // can still write questionList after a later one has started.
        RetrofitManager.getInstance().getQuestionList(pageNo, columns, order, new ZalneniaObserver<HttpListResult<QaQuestionEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                // Null tells observers the load failed; the loading indicator is already hidden by
                // this point.
                questionList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<QaQuestionEntity> entity) {
                super.onNext(entity);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                questionList.setValue(entity.getData());
            }
        },loadingView2);
    }

    public LiveData<PubQuestionVO> getPubQuestion() {
        return pubQuestion;
    }

    public LiveData<UgcStateEntity> getCollState() {
        return collState;
    }

    /**
     * The arguments go to getUgcCollState as biz then id, the reverse of this method's own
     * parameter order. No loading indicator is shown here.
     */
    public void loadCollState(String id, String biz, LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getUgcCollState(biz, id, new ZalneniaObserver<UgcStateEntity>() {
            @Override
            public void onNext(UgcStateEntity entity) {
                super.onNext(entity);
                collState.setValue(entity);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                collState.setValue(null);
            }
        }, lifecycleOwner);
    }

    public LiveData<UgcStateEntity> getLikeState() {
        return likeState;
    }

    /**
     * Unlike the list loaders, this method never calls showViewLoading or hideViewLoading;
     * loadingView2 is only handed to RetrofitManager.
     */
    public void loadLikeState(String id, String biz, LoadingView2 loadingView2) {
        RetrofitManager.getInstance().getUgcLikeState(biz, id, new ZalneniaObserver<UgcStateEntity>() {
            @Override
            public void onNext(UgcStateEntity entity) {
                super.onNext(entity);
                likeState.setValue(entity);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                likeState.setValue(null);
            }
        }, loadingView2);
    }

    /**
     * Shows the indicator, then replaces aggrAnswerList with the returned list; questionId,
     * answerId and pageSize are passed through as given, pageSize as a String.
     */
    public void loadAggrAnswerList(String questionId, String answerId, String pageSize, LoadingView2 loadingView2) {
        //    汇总的答案数据列表
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        RetrofitManager.getInstance().getUgcQaAggrAnswerList(questionId, answerId, pageSize, new ZalneniaObserver<HttpListResult<UgcQaAnswerVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                aggrAnswerList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<UgcQaAnswerVO> entity) {
                super.onNext(entity);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                aggrAnswerList.setValue(entity.getData());
            }
        },loadingView2);
    }

    /**
     * Same shape as loadAggrAnswerList but keyed by uid alone, writing answerList.
     */
    public void loadAnswerList(String uid, String pageSize, LoadingView2 loadingView2) {
        //    答案数据列表
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        RetrofitManager.getInstance().getUgcQaAnswerList(uid, pageSize, new ZalneniaObserver<HttpListResult<UgcQaAnswerVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                answerList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<UgcQaAnswerVO> entity) {
                super.onNext(entity);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                answerList.setValue(entity.getData());
            }
        },loadingView2);
    }

    /**
     * Here the value is set before the indicator is hidden. LiveData.setValue dispatches to active
     * observers right away, so they see the detail while the indicator is still visible.
     */
    public void loadQaDetail(String id, LoadingView2 loadingView2) {
        //    问题细节
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        RetrofitManager.getInstance().getUgcQaDetail(id, new ZalneniaObserver<HttpResult<UgcQaDetailVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A new Pair is posted on each failure, so a repeated error still reaches
                // observers as a fresh value.
                qaDetail.setValue(new Pair<>(false, null));
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
            }
            @Override
            public void onNext(HttpResult<UgcQaDetailVO> tHttpResult) {
                super.onNext(tHttpResult);
                qaDetail.setValue(new Pair<>(true, tHttpResult.getData()));
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
            }
        },loadingView2);
    }

    public LiveData<Pair<Boolean, UgcQaDetailVO>> getQaDetail() {
        return qaDetail;
    }

    /**
     * Declared here, between methods, rather than with the other fields; it is private final and
     * reached through getFamDetail.
     */
    private final MediatorLiveData<UgcFamDetailVO> famDetail = new MediatorLiveData<>();

    public LiveData<UgcFamDetailVO> getFamDetail() {
        return famDetail;
    }

    /**
     * No indicator is shown; famDetail gets the UgcFamDetailVO itself, not wrapped in an
     * HttpResult, or null on error.
     */
    public void loadFamDetail(String uid, LoadingView2 loadingView2) {
        //  档案信息
        RetrofitManager.getInstance().getUgcFamDetail(uid, new ZalneniaObserver<UgcFamDetailVO>() {
            @Override
            public void onNext(UgcFamDetailVO mineEntity) {
                super.onNext(mineEntity);
                famDetail.setValue(mineEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                famDetail.setValue(null);
            }
        },loadingView2);
    }

    /**
     * Takes a plain LifecycleOwner instead of a LoadingView2, so no indicator can be shown; the
     * result lands in the private answerDetail field.
     */
    public void loadAnswerDetail(String id, String qstId, LifecycleOwner lifecycleOwner) {
        //    指定的答案数据信息
        RetrofitManager.getInstance().getQaAnswerDetail(id, qstId, new ZalneniaObserver<HttpResult<UgcQaAnswerDetailVO>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                answerDetail.setValue(new Pair<>(false, null));
            }

            @Override
            public void onNext(HttpResult<UgcQaAnswerDetailVO> httpResult) {
                super.onNext(httpResult);
                answerDetail.setValue(new Pair<>(true, httpResult.getData()));
            }
        },lifecycleOwner);
    }

    /**
     * The body map goes to postQaAnswerPub unchanged, so the caller decides its keys.
     */
    public void pubAnswer(Map<String, Object> body, LoadingView2 loadingView2) {
        //    发布回答
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        RetrofitManager.getInstance().postQaAnswerPub(body, new ZalneniaObserver<PubAnswerVO>() {
            @Override
            public void onNext(PubAnswerVO entity) {
                super.onNext(entity);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                pubAnswer.setValue(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                pubAnswer.setValue(null);
            }
        },loadingView2);
    }

    /**
     * Builds the request body itself from the two ids, then reports the outcome as a Boolean
     * rather than the server's MsgInfo.
     */
    public void deleteAnswer(String answerId, String questionId, LoadingView2 loadingView2) {
        //    删除答案
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        Map<String, Object> body = new HashMap<>();
        // The keys "answerId" and "questionId" are the names this request sends; changing them
        // changes the request.
        body.put("answerId",answerId);
        body.put("questionId",questionId);
        RetrofitManager.getInstance().postQaAnswerDel(body, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                deleteAnswerSuccess.setValue(false);
                // Uses the application context, so the toast can be shown even if the requesting
                // screen is gone; the text is a shared string resource also used by the follow,
                // like and collect failures.
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                deleteAnswerSuccess.setValue(true);
            }
        },loadingView2);
    }

    /**
     * Unlike deleteAnswer, a failure here posts false without a toast and shows no indicator; the
     * caller must report the error.
     */
    public void modifyAnswer(Map<String,Object> body, LifecycleOwner lifecycleOwner) {
        //    修改答案
        RetrofitManager.getInstance().postQaAnswerModify(body, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                modifyAnswerSuccess.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                modifyAnswerSuccess.setValue(true);
            }
        },lifecycleOwner);
    }

    /**
     * Mirrors pubAnswer: indicator shown, body passed unchanged, reply or null written to
     * pubQuestion.
     */
    public void pubQuestion(Map<String, Object> body, LoadingView2 loadingView2) {
        //    发布问题
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        RetrofitManager.getInstance().postQaQuestionPub(body, new ZalneniaObserver<PubQuestionVO>() {
            @Override
            public void onNext(PubQuestionVO entity) {
                super.onNext(entity);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                pubQuestion.setValue(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                pubQuestion.setValue(null);
            }
        },loadingView2);
    }

    /**
     * Sends a single-key body, "famUid", to the follow endpoint; failure posts false and shows the
     * shared error toast.
     */
    public void followUser(String famUid, LoadingView2 loadingView2) {
        //    加关注
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("famUid",famUid);
        RetrofitManager.getInstance().postFunctionFollowAdd(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                followSuccess.setValue(false);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                followSuccess.setValue(true);

            }
        },loadingView2);
    }

    /**
     * Same body and error handling as followUser, but writes cancelFollowSuccess.
     */
    public void cancelFollowUser(String famUid, LoadingView2 loadingView2) {
        //    取消关注
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("famUid",famUid);
        RetrofitManager.getInstance().postFunctionFollowCancel(params, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                cancelFollowSuccess.setValue(false);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                cancelFollowSuccess.setValue(true);
            }
        },loadingView2);
    }

    /**
     * body is read inside both callbacks to route the result, so it must not change while the
     * request runs. No loading indicator is shown.
     */
    public void addColl(final UgcCollectBody body, LoadingView2 loadingView2) {
        RetrofitManager.getInstance().addUgcColl(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // ugc_answer, ugc_guide, ugc_moment and article post false to collAnswerSuccess,
                // and ugc_question to collQuestionSuccess. Any other biz gets only the toast.
                // getBiz() must be non-null, since equals is called on
                // it.
                if (body.getBiz().equals("ugc_answer") || body.getBiz().equals("ugc_guide")
                        || body.getBiz().equals("ugc_moment") || body.getBiz().equals("article")) {
                    collAnswerSuccess.setValue(false);
                } else if (body.getBiz().equals("ugc_question")) {
                    collQuestionSuccess.setValue(false);
                }
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                super.onNext(msgInfoHttpResult);
                // 回答、攻略、动态、文章的收藏结果都走回答的 LiveData
                if (!body.getBiz().equals("ugc_answer") && !body.getBiz().equals("ugc_guide")
                        && !body.getBiz().equals("ugc_moment") && !body.getBiz().equals("article")) {
                    // For a biz value that is none of the four answer-like ones and not
                    // ugc_question, success writes no field. For example, biz "ugc_guide" sets
                    // collAnswerSuccess to true, and biz "ugc_question" sets collQuestionSuccess
                    // to true.
                    if (body.getBiz().equals("ugc_question")) {
                        collQuestionSuccess.setValue(true);
                    }
                } else {
                    collAnswerSuccess.setValue(true);
                }
            }
        },loadingView2);
    }

    /**
     * One pair of fields serves every biz, so two like requests in flight at once cannot be told
     * apart by their observers.
     */
    public void addLike(final UgcLikeBody body, LoadingView2 loadingView2) {
        RetrofitManager.getInstance().addUgcLike(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                likeSuccess.setValue(false);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                super.onNext(msgInfoHttpResult);
                likeSuccess.setValue(true);
            }
        },loadingView2);
    }

    /**
     * Routes the result by body.getBiz() like addColl, so getBiz() must be non-null here too.
     */
    public void cancelColl(UgcCollectBody body, LoadingView2 loadingView2) {
        RetrofitManager.getInstance().cancelUgcColl(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error only ugc_answer and ugc_question get a false value; for example, a
                // failed uncollect with biz "ugc_guide" shows only the toast, while its success
                // would still set cancelCollAnswerSuccess to true.
                if (body.getBiz().equals("ugc_answer")) {
                    cancelCollAnswerSuccess.setValue(false);
                } else if (body.getBiz().equals("ugc_question")) {
                    cancelCollQuestionSuccess.setValue(false);
                }
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                super.onNext(msgInfoHttpResult);
                // 回答、攻略、动态、文章的取消收藏结果都走回答的 LiveData
                if (!body.getBiz().equals("ugc_answer") && !body.getBiz().equals("ugc_guide")
                        && !body.getBiz().equals("ugc_moment") && !body.getBiz().equals("article")) {
                    if (body.getBiz().equals("ugc_question")) {
                        cancelCollQuestionSuccess.setValue(true);
                    }
                } else {
                    cancelCollAnswerSuccess.setValue(true);
                }
            }
        },loadingView2);
    }

    /**
     * Mirrors addLike, writing cancelLikeSuccess instead.
     */
    public void cancelLike(UgcLikeBody body, LoadingView2 loadingView2) {
        RetrofitManager.getInstance().cancelUgcLike(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLikeSuccess.setValue(false);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                super.onNext(msgInfoHttpResult);
                cancelLikeSuccess.setValue(true);
            }
        },loadingView2);
    }

    /**
     * Result of deleteQuestion, kept private and read through getDeleteResult().
     */
    private final MediatorLiveData<MsgInfo> deleteResult = new MediatorLiveData<>();

    //    刪除问题
// 输入参数是题目ID
    public void deleteQuestion(String id, LoadingView2 loadingView2) {
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        // deleteResult gets the MsgInfo inside the HttpResult on success and null on error, so
        // observers treat null as failure.
        RetrofitManager.getInstance().deleteQuestion(id, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                deleteResult.setValue(null);

            }

            @Override
            public void onNext(HttpResult<MsgInfo> msgInfo) {
                super.onNext(msgInfo);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                // If the server's HttpResult carries no data, this also posts whatever getData
                // returns, which observers must handle like the error case.
                deleteResult.setValue(msgInfo.getData());
            }
        },loadingView2);
    }

    public LiveData<List<UgcQaAnswerVO>> getAggrAnswerList() {
        return aggrAnswerList;
    }

    public LiveData<Boolean> getCollAnswerSuccess() {
        return collAnswerSuccess;
    }

    public LiveData<Boolean> getCancelCollAnswerSuccess() {
        return cancelCollAnswerSuccess;
    }

    public LiveData<Boolean> getDeleteAnswerSuccess() {
        return deleteAnswerSuccess;
    }

    public LiveData<Boolean> getModifyAnswerSuccess() {
        return modifyAnswerSuccess;
    }

    public LiveData<PubAnswerVO> getPubAnswer() {
        return pubAnswer;
    }

    public LiveData<Pair<Boolean, UgcQaAnswerDetailVO>> getAnswerDetail() {
        return answerDetail;
    }

    public LiveData<Boolean> getFollowSuccess() {
        return followSuccess;
    }

    public LiveData<Boolean> getCancelFollowSuccess() {
        return cancelFollowSuccess;
    }

    public LiveData<Boolean> getLikeSuccess() {
        return likeSuccess;
    }

    public LiveData<Boolean> getCancelLikeSuccess() {
        return cancelLikeSuccess;
    }

    /**
     * The uid goes to getMineQuestionList unchanged; the result replaces mineQuestionList, and
     * null means the request failed.
     */
    public void loadMineQuestionList(String mIUid, LoadingView2 loadingView2) {
        //        我的问题列表
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        RetrofitManager.getInstance().getMineQuestionList(mIUid, new ZalneniaObserver<HttpListResult<QaQuestionEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                mineQuestionList.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<QaQuestionEntity> quasListResult) {
                super.onNext(quasListResult);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
                mineQuestionList.setValue(quasListResult.getData());

            }
        },loadingView2);
    }

    public LiveData<List<QaQuestionEntity>> getMineQuestionList() {
        return mineQuestionList;
    }

    public LiveData<MsgInfo> getDeleteResult() {
        return deleteResult;
    }

    public LiveData<List<UgcQaAnswerVO>> getAnswerList() {
        return answerList;
    }

    public LiveData<List<QaQuestionEntity>> getQuestionList() {
        return questionList;
    }


    /**
     * Takes no query arguments. Like loadQaDetail, it sets themeList before hiding the indicator,
     * in both callbacks.
     */
    public void loadThemeList(LoadingView2 loadingView2) {
        if (loadingView2 != null) {
            loadingView2.showViewLoading();
        }
        RetrofitManager.getInstance().getQaThemeList(new ZalneniaObserver<HttpListResult<QaThemeEntity>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                themeList.setValue(null);
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
            }
            @Override
            public void onNext(HttpListResult<QaThemeEntity> qaQuestion) {
                super.onNext(qaQuestion);
                themeList.setValue(qaQuestion.getData());
                if (loadingView2 != null) {
                    loadingView2.hideViewLoading();
                }
            }
        },loadingView2);
    }

    public LiveData<List<QaThemeEntity>> getThemeList() {
        return themeList;
    }

    /**
     * Extends LifecycleOwner so one argument can serve as both the loading indicator and the
     * lifecycle owner that these methods hand to RetrofitManager. Methods that use the indicator
     * call showViewLoading before the request and hideViewLoading in both onNext and onError, so
     * each show is matched by one hide.
     */
    public interface LoadingView2 extends LifecycleOwner {
        void showViewLoading();

        void hideViewLoading();
    }
}
