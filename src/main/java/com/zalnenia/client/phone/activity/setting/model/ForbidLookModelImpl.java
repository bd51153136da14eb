/*
 * Runs each forbid-look operation as a RetrofitManager request, with an observer that routes the
 * result to the matching ForbidLookCallback method. Every subscription is added to the disposables
 * container inherited from BasePresenter. The four mutating and paged calls report failures
 * through callback.error. The full-data query reports a failure through onForbidLookDone instead.
 */
package com.zalnenia.client.phone.activity.setting.model;

import com.zalnenia.client.phone.activity.setting.presenter.ForbidLookCallback;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.AddForbidLookEntity;
import com.zalnenia.library.bean.setting.ForbidLookBatchEntity;
import com.zalnenia.library.bean.setting.ForbidLookDeleteEntity;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * BasePresenter is extended here for its disposables container, which every observer below fills.
 */
public class ForbidLookModelImpl extends BasePresenter implements ForbidLookModel {


    @Override
    public void addForbidLook2(AddForbidLookEntity entity, ForbidLookCallback callback) {
        // A successful add is reported through onForbidLookAdded with the server's MsgInfo.
        RetrofitManager.getInstance().addForbidLook(entity,new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Registering the subscription lets whoever manages the inherited disposables
                // cancel this request.
                disposables.add(disposable);
            }

            @Override
            public void onNext(MsgInfo entity) {
                super.onNext(entity);
                callback.onForbidLookAdded(entity);
            }
        });
    }

    @Override
    public void deleteForbidLook(ForbidLookDeleteEntity deleteEntity, ForbidLookCallback callback) {
        // A successful delete is reported through onForbidLookDeleted.
        RetrofitManager.getInstance().deleteData(deleteEntity,new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onNext(MsgInfo entity) {
                super.onNext(entity);
                callback.onForbidLookDeleted(entity);
            }
        });
    }

    @Override
    public void queryForbidLook(int type, int pageSize,int pageNum,int sort, int days, ForbidLookCallback callback) {
        // The whole HttpResult wrapper, not just its payload, is handed to showForbidLookQuery.
        RetrofitManager.getInstance().getForbidLookQuery(type,pageSize,pageNum,sort,days,new ZalneniaObserver<HttpResult<ForbidLookQueryEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onNext(HttpResult<ForbidLookQueryEntity> entity) {
                super.onNext(entity);
                callback.showForbidLookQuery(entity);
            }
        });
    }

    @Override
    public void addBatch(ForbidLookBatchEntity batchEntity, ForbidLookCallback callback) {
        // A batch add reports through onForbidLookOpResult rather than onForbidLookAdded.
        RetrofitManager.getInstance().postAddBatch(batchEntity,new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onNext(MsgInfo entity) {
                super.onNext(entity);
                callback.onForbidLookOpResult(entity);
            }
        });

    }

    @Override
    public void queryAllData(ForbidLookCallback callback) {
        // A successful result reaches showQueryAllData.
        RetrofitManager.getInstance().getQueryAllData(new ZalneniaObserver<QueryAllDataEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure here calls onForbidLookDone, not error, so callers waiting on this
                // query receive that callback when it fails.
                callback.onForbidLookDone();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onNext(@NonNull QueryAllDataEntity entity) {
                super.onNext(entity);
                callback.showQueryAllData(entity);
            }
        });
    }
}
