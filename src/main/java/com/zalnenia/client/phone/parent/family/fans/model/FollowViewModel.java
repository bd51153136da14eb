/*
 * Backs a following screen in the same way as the fans view model: it loads the list of users
 * someone follows and sends follow and unfollow requests for a given id. Each call shows the
 * caller's loading view and issues the request through the shared RetrofitManager instance. It
 * then hides the view and writes a result into followList, followResult or cancelResult. All
 * writes use setValue, so the request callbacks have to run on the main thread.
 */
package com.zalnenia.client.phone.parent.family.fans.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.FansEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FollowViewModel
 */
public class FollowViewModel extends ViewModel {
    public MediatorLiveData<Boolean> followResult = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> cancelResult = new MediatorLiveData<>();
    /**
     * Null after a failed load; on success it holds whatever list the response data returns, which
     * may be empty.
     */
    public MediatorLiveData<List<FansEntity>> followList = new MediatorLiveData<>();

    public LiveData<Boolean> getFollowResult() {
        return followResult;
    }

    public LiveData<Boolean> getCancelResult() {
        return cancelResult;
    }

    /**
     * Screens may observe getFollowList before or after this call, because LiveData hands its
     * latest value to new observers and a late observer still receives the result.
     */
    public void loadFollowList(String uid, FollowLoadingView loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().getFollowList(uid, new ZalneniaObserver<HttpListResult<FansEntity>>() {

            @Override
            public void onError(Throwable e) {
                loadingView.hideViewLoading();
                followList.setValue(null);
            }

            @Override
            public void onNext(@NonNull HttpListResult<FansEntity> entityHttpListResult) {
                loadingView.hideViewLoading();
                followList.setValue(entityHttpListResult.getData());
            }
        }, loadingView);
    }

    public LiveData<List<FansEntity>> getFollowList() {
        return followList;
    }

    /// 关注用户
    public void followUser(String id, FollowLoadingView loadingView) {
        loadingView.showViewLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("famUid", id);
        RetrofitManager.getInstance().postFunctionFollowAdd(param, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingView.hideViewLoading();
                // Only a boolean reaches the screen; the Throwable is passed to super.onError and
                // not stored.
                followResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                loadingView.hideViewLoading();
                followResult.setValue(true);
            }
        }, loadingView);
    }

    /// 取消关注用户
    public void cancelFollowUser(String id, FollowLoadingView loadingView) {
        loadingView.showViewLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("famUid", id);
        // Posts the same famUid map as followUser, but to the cancel endpoint, and reports through
        // cancelResult instead.
        RetrofitManager.getInstance().postFunctionFollowCancel(param, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingView.hideViewLoading();
                cancelResult.setValue(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                loadingView.hideViewLoading();
                cancelResult.setValue(true);
            }
        }, loadingView);
    }

    /**
     * Extends LifecycleOwner so that the same object can drive the loading indicator and also be
     * passed as the last argument of each RetrofitManager call.
     */
    public interface FollowLoadingView extends LifecycleOwner {
        void showViewLoading(); // 显示加载中
        void hideViewLoading(); // 隐藏加载中
    }
}
