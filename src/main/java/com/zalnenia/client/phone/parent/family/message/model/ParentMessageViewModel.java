/*
 * Runs the network calls behind the parent message screens and hands each result to a LiveData
 * that those screens observe. Each request method takes a LoadingHost, the screen that started it;
 * loadMessages, saveComment, followUser and unfollowUser show its loading view before the request
 * and hide it in both callbacks, while likeUgc and cancelLike do neither. loadMessages uses its
 * type string to pick which of four list LiveData receives the page. Action outcomes are published
 * as Boolean LiveData: true from onNext and false from onError, except that saveComment also
 * reports false for an unsuccessful or empty response.
 */
package com.zalnenia.client.phone.parent.family.message.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.comment.UgcCommentSaveBody;
import com.zalnenia.library.bean.parent.comment.UgcSaveResultEntity;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ParentMessageViewModel extends ViewModel {

    /**
     * Sent to getMessageList as the message type, and matched in loadMessages to choose the
     * LiveData that receives the page.
     */
    public static final String TYPE_FOLLOW = "follow";
    public static final String TYPE_COLL_LIKE = "coll_like";
    public static final String TYPE_CMT_REPLY = "cmt_reply";
    public static final String TYPE_SYS = "sys";

    /**
     * FollowFragment reads these through the getters, which expose them as read-only LiveData.
     * LiveData keeps its last value, so an observer that subscribes later receives the most recent
     * result at once.
     */
    public MediatorLiveData<HttpListResult<ParentMessageEntity>> collLikeList = new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<ParentMessageEntity>> cmtReplyList = new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<ParentMessageEntity>> followList = new MediatorLiveData<>();
    public MediatorLiveData<HttpListResult<ParentMessageEntity>> sysMessageList = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> likeResult = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> cancelLikeResult = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> commentSaveResult = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> followAddResult = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> followCancelResult = new MediatorLiveData<>();

    public void likeUgc(UgcLikeBody body, LoadingHost loadingHost) {
        RetrofitManager.getInstance().addUgcLike(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // setValue must run on the main thread, so these callbacks are expected to arrive
                // there. The toast uses the application context because no screen context is held
                // here.
                likeResult.setValue(false);
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(HttpResult<MsgInfo> result) {
                super.onNext(result);
                likeResult.setValue(true);
            }
        }, loadingHost);
    }

    /**
     * Same shape as likeUgc for removing a like, publishing to cancelLikeResult and leaving the
     * loading view untouched.
     */
    public void cancelLike(UgcLikeBody body, LoadingHost loadingHost) {
        RetrofitManager.getInstance().cancelUgcLike(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLikeResult.setValue(false);
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(HttpResult<MsgInfo> result) {
                super.onNext(result);
                cancelLikeResult.setValue(true);
            }
        }, loadingHost);
    }

    public LiveData<HttpListResult<ParentMessageEntity>> getCollLikeList() {
        return collLikeList;
    }

    public LiveData<Boolean> getFollowAddResult() {
        return followAddResult;
    }

    public LiveData<Boolean> getFollowCancelResult() {
        return followCancelResult;
    }

    public LiveData<HttpListResult<ParentMessageEntity>> getFollowList() {
        return followList;
    }

    public LiveData<Boolean> getLikeResult() {
        return likeResult;
    }

    public LiveData<Boolean> getCancelLikeResult() {
        return cancelLikeResult;
    }

    /**
     * Shows the loading view, requests the page after cursor for the given type, and hides the
     * loading view before publishing. A type that matches none of the four constants matches no
     * case, so nothing is published and only the indicator stops.
     */
    public void loadMessages(String type, String cursor, LoadingHost loadingHost) {
        loadingHost.showViewLoading();
        RetrofitManager.getInstance().getMessageList(type, cursor, new ZalneniaObserver<HttpListResult<ParentMessageEntity>>() {
            @Override
            public void onError(Throwable e) {
                loadingHost.hideViewLoading();
                // Failure is published as null rather than a flag; FollowFragment reads a null
                // page as an error, shows a toast and ends paging.
                switch (type) {
                    case TYPE_COLL_LIKE:
                        collLikeList.setValue(null);
                        break;
                    case TYPE_CMT_REPLY:
                        cmtReplyList.setValue(null);
                        break;
                    case TYPE_FOLLOW:
                        followList.setValue(null);
                        break;
                    case TYPE_SYS:
                        sysMessageList.setValue(null);
                        break;
                }
            }

            @Override
            public void onNext(@NonNull HttpListResult<ParentMessageEntity> parentMessageEntityHttpListResult) {
                // Hiding comes before setValue, so active observers, which setValue calls right
                // away, already see the indicator stopped.
                loadingHost.hideViewLoading();
                switch (type) {
                    case TYPE_COLL_LIKE:
                        collLikeList.setValue(parentMessageEntityHttpListResult);
                        break;
                    case TYPE_CMT_REPLY:
                        cmtReplyList.setValue(parentMessageEntityHttpListResult);
                        break;
                    case TYPE_FOLLOW:
                        followList.setValue(parentMessageEntityHttpListResult);
                        break;
                    case TYPE_SYS:
                        sysMessageList.setValue(parentMessageEntityHttpListResult);
                        break;
                }
            }
        }, loadingHost);
    }

    public LiveData<HttpListResult<ParentMessageEntity>> getSysMessageList() {
        return sysMessageList;
    }

    public LiveData<HttpListResult<ParentMessageEntity>> getCmtReplyList() {
        return cmtReplyList;
    }

    public LiveData<Boolean> getCommentSaveResult() {
        return commentSaveResult;
    }

    /**
     * Unlike the like calls, this one drives the loading view itself.
     */
    public void saveComment(UgcCommentSaveBody body, LoadingHost loadingHost) {
        loadingHost.showViewLoading();
        RetrofitManager.getInstance().saveCommentOrReply(body, new ZalneniaObserver<HttpResult<UgcSaveResultEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingHost.hideViewLoading();
                commentSaveResult.setValue(false);
            }

            @Override
            public void onNext(HttpResult<UgcSaveResultEntity> result) {
                super.onNext(result);
                loadingHost.hideViewLoading();
                // A response that arrives but reports failure or carries no data counts as a
                // failed save, the same as onError.
                if (!result.isSuccess() || result.getData() == null) {
                    commentSaveResult.setValue(false);
                    return;
                }
                commentSaveResult.setValue(true);
            }
        }, loadingHost);
    }

    /**
     * Sends the sender uid under the key "famUid"; FollowFragment turns followAddResult into the
     * follow state of the tapped row.
     */
    public void followUser(String fromUid, LoadingHost loadingHost) {
        loadingHost.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("famUid", fromUid);
        RetrofitManager.getInstance().postFunctionFollowAdd(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingHost.hideViewLoading();
                followAddResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo result) {
                super.onNext(result);
                loadingHost.hideViewLoading();
                followAddResult.setValue(true);
            }
        }, loadingHost);
    }

    /**
     * Same request shape as followUser, publishing to followCancelResult instead.
     */
    public void unfollowUser(String fromUid, LoadingHost loadingHost) {
        loadingHost.showViewLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("famUid", fromUid);
        RetrofitManager.getInstance().postFunctionFollowCancel(params, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingHost.hideViewLoading();
                followCancelResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo result) {
                super.onNext(result);
                loadingHost.hideViewLoading();
                followCancelResult.setValue(true);
            }
        }, loadingHost);
    }

    /**
     * Implemented by the screen that owns the loading indicator. Because it extends
     * LifecycleOwner, which any fragment or activity already is, the same object is also passed to
     * RetrofitManager with each request.
     */
    public interface LoadingHost extends LifecycleOwner {
        void showViewLoading();

        void hideViewLoading();
    }
}
