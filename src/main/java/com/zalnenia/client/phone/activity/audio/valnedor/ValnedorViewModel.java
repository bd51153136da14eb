/*
 * Holds the LiveData state for an album's listen screen. It loads the album's listen list once,
 * reads its collection status, and adds or removes it from the collection. loadListenList,
 * addToCollection and removeFromCollection set the shared UI state from BaseViewModel to 1 before
 * their request starts and to 0 when a response arrives. Only loadListenList sets it to 2 on
 * failure. Collection changes report success by posting addAction or deleteAction on
 * operationResult. Every request is tied to the LifecycleOwner the caller passes in.
 */
package com.zalnenia.client.phone.activity.audio.valnedor;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ValnedorViewModel extends BaseViewModel {

    public MutableLiveData<List<AppListenVO>> listenList = new MutableLiveData<>();
    public MutableLiveData<BatchQueryCollectionVO> collectionData = new MutableLiveData<>();
    /**
     * Receives only addAction or deleteAction, and only after a successful response; observers
     * compare the value against those two strings.
     */
    public MutableLiveData<String> operationResult = new MutableLiveData<>();

    public String addAction = "add";
    public String deleteAction = "delete";

    /**
     * type=3 时将列表中每一项的 rssType 设为 LISTEN_VD，并把 normalTT 设为 false
     */
    private List<AppListenVO> applyRssType(List<AppListenVO> list, int albumType) {
        // The same list object is changed in place and returned; for any other albumType it comes
        // back untouched, and when albumType is 3 the list must be non-null because the loop
        // dereferences it.
        if (albumType == 3) {
            for (AppListenVO listenVO : list) {
                listenVO.setRssType("LISTEN_VD");
                listenVO.setNormalTT(false);
            }
        }
        return list;
    }

    public void loadListenList(String albumId, int albumType, int page, int size,
                               LifecycleOwner lifecycleOwner) {
        // Once a list has been published, later calls do nothing, even with a different albumId; a
        // failed load leaves the value null, so the next call retries.
        if (listenList.getValue() != null){
            return;
        }
        // 加载数据。将数据放入 LiveData 对象中
        getUiState().setValue(1);
        RetrofitManager.getInstance().getListenListByAlbumId(
                albumId,
                albumType,
                0,
                0,
                new ZalneniaObserver<HttpListResult<AppListenVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HttpListResult<AppListenVO> httpListResult) {
                        super.onNext(httpListResult);
                        // LiveData.setValue needs the main thread, so this callback has to be
                        // delivered there.
                        if (HttpUtils.isCheckHttpListResultOk(httpListResult)){
                            getUiState().setValue(0);
                            // Published only when the result check passes. On failure the previous
                            // value, possibly null, stays. The caller's songType arrives as size
                            // (albumType carries the album's id).
                            listenList.setValue(applyRssType(httpListResult.getData(), size));
                        }else {
                            // Setting 2 here leaves listenList as it was, which keeps the
                            // early-return guard open for a retry.
                            getUiState().setValue(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors end in the same state 2 as a rejected result.
                        getUiState().setValue(2);
                    }
                },lifecycleOwner);
    }

    /**
     * Unlike the other requests, this one leaves the UI state alone. An error leaves
     * collectionData unchanged, so observers see no change after a failure.
     */
    public void queryCollection(int albumId, int sourceType,
                                LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().queryCollByVds(albumId, 1, sourceType, new ZalneniaObserver<BatchQueryCollectionVO>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(BatchQueryCollectionVO vo) {
                super.onNext(vo);
                // Whatever the server returns is published as is, with no success check.
                collectionData.setValue(vo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, lifecycleOwner);
    }

    public void addToCollection(int albumId, int collSourceId, int sourceType,
                                LifecycleOwner lifecycleOwner) {
        // Both the response and the error path reset the state to 0, so this request never leaves
        // state 2 behind.
        getUiState().setValue(1);
        RetrofitManager.getInstance().addCollByVdsV2(albumId, collSourceId, sourceType, new ZalneniaObserver<HttpResult<MsgInfo>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                super.onNext(msgInfoHttpResult);
                getUiState().setValue(0);
                // A null or unsuccessful result still clears the UI state but posts nothing on
                // operationResult, so observers only learn of success.
                if (msgInfoHttpResult != null  && msgInfoHttpResult.isSuccess()) {
                    operationResult.setValue(addAction);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // No error value is published, so a failed add is indistinguishable from no
                // response except that the state returns to 0.
                getUiState().setValue(0);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, lifecycleOwner);
    }

    public void removeFromCollection(int albumId, int collSourceId, int sourceType,
                                     LifecycleOwner lifecycleOwner) {
        // Same flow as addToCollection, but a success posts deleteAction instead of addAction.
        getUiState().setValue(1);
        RetrofitManager.getInstance().delCollByVdsV2(albumId, collSourceId, sourceType, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                super.onNext(msgInfoHttpResult);
                getUiState().setValue(0);
                if (msgInfoHttpResult != null  && msgInfoHttpResult.isSuccess()) {
                    operationResult.setValue(deleteAction);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As with the add request, an error only resets the UI state to 0.
                getUiState().setValue(0);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, lifecycleOwner);
    }

    protected void saveFeedback(String data) {
        // The feedback helper is fetched with the application instance rather than an activity
        // context, and the data string is handed to it unchanged.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(data);
    }
}
