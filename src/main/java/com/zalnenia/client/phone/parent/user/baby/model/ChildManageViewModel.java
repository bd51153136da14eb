/*
 * Holds the child-management data in LiveData and fills it from RetrofitManager requests. Each
 * load method starts a request with a ZalneniaObserver; on success it sets the matching LiveData
 * to the response data, and on error it sets it to null, so observers have to read null as
 * failure. Methods given a LoadingView2 pass it along with the request, and loadChildren and
 * saveChildInfo3 also show the dialog first and hide it on either outcome. children and
 * childrenRefresh come from the same child-list request, the first with the dialog and the second
 * without.
 */
package com.zalnenia.client.phone.parent.user.baby.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ChildManageViewModel extends ViewModel {
    private final MediatorLiveData<List<ChildInfo>> children = new MediatorLiveData<>();
    /**
     * Filled by loadChildrenRefresh, so a silent refresh does not notify the observers of
     * children.
     */
    private final MediatorLiveData<List<ChildInfo>> childrenRefresh = new MediatorLiveData<>();
    private final MediatorLiveData<List<BabyAvatarListEntity>> babyAvatars = new MediatorLiveData<>();
    private final MediatorLiveData<QueryAllDataEntity> queryAllData = new MediatorLiveData<>();
    /**
     * Public and mutable, unlike the other holders; getSavedChildInfo exposes it only as LiveData.
     */
    public MediatorLiveData<ChildInfo> savedChildInfo = new MediatorLiveData<>();

    public LiveData<List<BabyAvatarListEntity>> getBabyAvatars() {
        return babyAvatars;
    }

    /**
     * The token goes straight into the avatar request, and this method neither shows nor hides the
     * dialog itself.
     */
    public void loadBabyAvatars(String token, LoadingView2 loadingView2) {
        RetrofitManager.getInstance().getBabyAvatarList(token, new ZalneniaObserver<HttpListResult<BabyAvatarListEntity>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                babyAvatars.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<BabyAvatarListEntity> babyAvatarListHttpListResult) {
                super.onNext(babyAvatarListHttpListResult);
                babyAvatars.setValue(babyAvatarListHttpListResult.getData());
            }
        }, loadingView2);
    }

    /**
     * Takes no LoadingView2, so this request runs without any loading dialog.
     */
    public void loadQueryAllData() {
        RetrofitManager.getInstance().getQueryAllData(new ZalneniaObserver<QueryAllDataEntity>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                queryAllData.setValue(null);
            }

            @Override
            public void onNext(@NonNull QueryAllDataEntity queryAllDataEntity) {
                super.onNext(queryAllDataEntity);

                queryAllData.setValue(queryAllDataEntity);
            }
        });
    }

    public LiveData<QueryAllDataEntity> getQueryAllData2() {
        return queryAllData;
    }

    public void loadChildren(LoadingView2 loadingView2) {
        // The dialog is shown before the request and hidden in both onError and onNext; the uid is
        // read from TokenPrefs at call time, so a later login is picked up on the next load.
        loadingView2.showViewLoading();

        RetrofitManager.getInstance().getChildrenList(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUid(), new ZalneniaObserver<HttpListResult<ChildInfo>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                loadingView2.hideViewLoading();
                children.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<ChildInfo> childrenHttpListResult) {
                super.onNext(childrenHttpListResult);
                loadingView2.hideViewLoading();
                children.setValue(childrenHttpListResult.getData());
            }
        }, loadingView2);
    }

    public LiveData<List<ChildInfo>> getChildren() {
        return children;
    }

    public LiveData<ChildInfo> getSavedChildInfo() {
        return savedChildInfo;
    }

    /**
     * A null value in savedChildInfo means the save failed, which observers must tell apart from a
     * saved result.
     */
    public void saveChildInfo3(ChildInfo userChildrenBean, LoadingView2 loadingView2) {
        loadingView2.showViewLoading();

        RetrofitManager.getInstance().saveChildInfo(userChildrenBean, new ZalneniaObserver<HttpResult<ChildInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                loadingView2.hideViewLoading();
                savedChildInfo.setValue(null);
            }

            @Override
            public void onNext(HttpResult<ChildInfo> savedResult) {
                super.onNext(savedResult);

                loadingView2.hideViewLoading();
                savedChildInfo.setValue(savedResult.getData());
            }
        }, loadingView2);
    }

    public void loadChildrenRefresh(LoadingView2 loadingView) {
        RetrofitManager.getInstance().getChildrenList(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUid(), new ZalneniaObserver<HttpListResult<ChildInfo>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                childrenRefresh.setValue(null);
            }

            @Override
            public void onNext(HttpListResult<ChildInfo> childrenHttpListResult) {
                super.onNext(childrenHttpListResult);
                childrenRefresh.setValue(childrenHttpListResult.getData());
            }
        }, loadingView);
    }

    public LiveData<List<ChildInfo>> getChildrenRefresh() {
        return childrenRefresh;
    }

    /**
     * Extends LifecycleOwner, so any implementer, such as the fragment, is also a lifecycle owner.
     */
    public interface LoadingView2 extends LifecycleOwner {
        //展示加载进度
        void showViewLoading();

        //加载进度消失
        void hideViewLoading();
    }
}
