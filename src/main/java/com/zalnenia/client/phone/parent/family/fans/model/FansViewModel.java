/*
 * Backs a fans screen: it loads a user's fan list and sends follow and unfollow requests,
 * publishing each outcome through one of three LiveData holders that the screen observes. Every
 * call first shows the caller's loading view and then hides it again in both the success and the
 * error callback. Results are written with setValue, which LiveData allows only on the main
 * thread, so these observer callbacks have to arrive there.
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
 * FansViewModel
 */
public class FansViewModel extends ViewModel {
    /**
     * Set to true when a follow request reaches onNext and to false when it fails; the MsgInfo
     * content is not inspected.
     */
    public MediatorLiveData<Boolean> followResult = new MediatorLiveData<>();
    public MediatorLiveData<Boolean> cancelResult = new MediatorLiveData<>();
    /**
     * Holds the latest fan list; it becomes null after a failed load, and also whenever the
     * response data is null, so observers must handle null as well as an empty list.
     */
    public MediatorLiveData<List<FansEntity>> fansList = new MediatorLiveData<>();

    public interface FansLoadingView extends LifecycleOwner {
        void showViewLoading(); // 显示加载中
        void hideViewLoading(); // 隐藏加载中
    }

    /// 加载粉丝
    public void loadFans(String uid, FansLoadingView loadingView) {
        loadingView.showViewLoading();
        RetrofitManager.getInstance().getFansList(uid, new ZalneniaObserver<HttpListResult<FansEntity>>() {

            @Override
            public void onError(Throwable e) {
                loadingView.hideViewLoading();
                // Unlike the follow callbacks, this one does not call super.onError, so only the
                // view and the list are updated.
                fansList.setValue(null);
            }

            @Override
            public void onNext(@NonNull HttpListResult<FansEntity> entityHttpListResult) {
                loadingView.hideViewLoading();
                fansList.setValue(entityHttpListResult.getData());
            }
        }, loadingView);
    }
    // 粉丝列表数据
    public LiveData<List<FansEntity>> getFansList() {
        return fansList;
    }

    /**
     * The getters return the same MediatorLiveData objects typed as LiveData, so observers get a
     * read-only view of them.
     */
    public LiveData<Boolean> getFollowResult() {
        return followResult;
    }

    public LiveData<Boolean> getCancelResult() {
        return cancelResult;
    }

    /// 关注用户
    public void followUser(String id, FansLoadingView loadingView) {
        loadingView.showViewLoading();
        Map<String, Object> param = new HashMap<>();
        // The target user's id is sent under the key famUid, and cancelFollowUser builds the same
        // map.
        param.put("famUid", id);
        RetrofitManager.getInstance().postFunctionFollowAdd(param, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingView.hideViewLoading();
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
    public void cancelFollowUser(String id, FansLoadingView loadingView) {
        loadingView.showViewLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("famUid", id);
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

}
