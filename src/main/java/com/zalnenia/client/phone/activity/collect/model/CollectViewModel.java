/*
 * Runs the add, query and delete collection requests for a screen and publishes their replies as
 * LiveData, so observers get the latest result again after configuration changes. Each request's
 * subscription goes into a private CompositeDisposable, which is cleared when the ViewModel is
 * cleared. Errors from all three operations share one stream.
 */
package com.zalnenia.client.phone.activity.collect.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CollectViewModel extends BaseViewModel {
    private static final String TAG = "c";
    /**
     * The mutable holders stay private, and the getters expose them as read-only LiveData, so only
     * this class can post results.
     */
    private final MutableLiveData<BatchQueryCollectionVO> queryResult = new MutableLiveData<>();
    private final MutableLiveData<MsgInfo> addResult = new MutableLiveData<>();
    private final MutableLiveData<MsgInfo> deleteResult = new MutableLiveData<>();
    /**
     * There is one error stream for all operations, so an observer cannot tell from it which
     * request failed.
     */
    private final MutableLiveData<Throwable> errorResult = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    public CollectViewModel() {

    }

    public void clear() {
        // clear() is used rather than dispose() because it keeps the container usable. A disposed
        // container would cancel every later add at once, while a cleared one still tracks
        // requests started afterwards.
        disposables.clear();
    }

    public void deleteCollection(int vdsId, int type, int id, LoadingView2 owner) {
        RetrofitManager.getInstance().delCollByVds(vdsId, type, id, new ZalneniaObserver<MsgInfo>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // setValue must run on the main thread, so these observer callbacks have to arrive
                // there.
                errorResult.setValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext( MsgInfo msgInfo) {
                deleteResult.setValue(msgInfo);
            }
        }, owner);
    }

    public LiveData<MsgInfo> getAddResult() {
        return addResult;
    }

    public LiveData<MsgInfo> getDeleteResult() {
        return deleteResult;
    }

    public LiveData<Throwable> getErrorResult() {
        return errorResult;
    }

    public LiveData<BatchQueryCollectionVO> getQueryResult() {
        return queryResult;
    }

    public void queryCollection(int vdsId, int type, int id,  LoadingView2 owner) {
        RetrofitManager.getInstance().queryCollByVds(vdsId, type, id, new ZalneniaObserver<BatchQueryCollectionVO>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                errorResult.setValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext( BatchQueryCollectionVO batchQueryCollectionVO) {
                queryResult.setValue(batchQueryCollectionVO);
            }
        }, owner);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels requests still in flight, so their callbacks no longer write into a ViewModel
        // that is gone.
        clear();
    }

    public void addCollection(int vdsId, int type, int id,  LoadingView2 owner) {
        RetrofitManager.getInstance().addCollByVds(vdsId, type, id, new ZalneniaObserver<MsgInfo>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                errorResult.setValue(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext( MsgInfo msgInfo) {
                addResult.setValue(msgInfo);
            }
        }, owner);
    }
}
