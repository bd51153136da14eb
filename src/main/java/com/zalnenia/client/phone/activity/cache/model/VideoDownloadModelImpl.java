/*
 * Requests a video download authorization and reports to a FenbeDorCallback. It uses the same
 * domain fallback as FenbeDorViewModel, but keeps the domain key in the ipType state inherited
 * from BasePresenter. requestFenbeDor calls updateIpType before the first fetch. fetchPlayAuth
 * then rewrites ipType and calls itself after each failed attempt while a network is available.
 * Subscriptions go into a private CompositeDisposable that clearDisposables2 empties.
 */
package com.zalnenia.client.phone.activity.cache.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

public class VideoDownloadModelImpl extends BasePresenter implements VideoDownloadModel {
    private static final String TAG = "b";
    /**
     * Kept apart from the inherited disposables, and only clearDisposables2 empties it.
     */
    private final CompositeDisposable disposables2 = new CompositeDisposable();
    private void fetchPlayAuth(final int playId, final int id, final int type, String categoryId, final int memberId, final int bitrate, final int methodName, final FenbeDorCallback fenbeDorCallback) {
        saveKeyValueLog(TAG, "当前请求playUrlDoMain：" + ipType);
        // Sends the absolute value of id, not playId. playId is used only for the final toast
        // check.
        RetrofitManager.getInstance().getVideoFenbeDor(Math.abs(id), type, memberId, categoryId, methodName, ipType,bitrate,
                new ZalneniaObserver<HttpResult<PlayAuthEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // super.onSubscribe is not called here, and the Disposable goes only into
                        // disposables2.
                        disposables2.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<PlayAuthEntity> entity) {
                        // Every result is handed on, including one carrying an error body. The
                        // callback's third argument receives methodName.
                        fenbeDorCallback.getDownloadPlayAuthCallBack(entity,id,methodName);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        saveKeyValueLog(TAG, "error: " + e.toString() + ", 是否有网: " + NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext()));
                        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())){
                            // 记录本地日志
                            saveKeyValueLog(TAG, "视频下载授权请求失败,具体报错异常e：" + e.toString());
                            HttpUrl baseUrl = RetrofitUrlManager.getInstance().fetchDomain("VIDEO_DOWNLOAD_AUTH");
                            if (baseUrl != null) {
                                saveKeyValueLog(TAG, "当前报错doMain：" + baseUrl.toString());
                            }
                            // Same fallback as the view model: 1-fast goes to 2-DNSIP and then
                            // 3-LocalIP, while 1-DNSIP or 1-IP goes to 2-LocalIP, and then the
                            // error callback runs.
                            if (ipType.contains("1-fast")){
                                ipType = "2-DNSIP";
                                fetchPlayAuth(playId, id, type, categoryId, memberId, bitrate, methodName, fenbeDorCallback);
                            }else if (ipType.contains("1-DNSIP")||ipType.contains("1-IP")){
                                ipType = "2-LocalIP";
                                fetchPlayAuth(playId, id, type, categoryId, memberId, bitrate, methodName, fenbeDorCallback);
                            }else if (ipType.contains("2-DNSIP")){
                                ipType = "3-LocalIP";
                                fetchPlayAuth(playId, id, type, categoryId, memberId, bitrate, methodName, fenbeDorCallback);
                            }else{
                                saveKeyValueLog(TAG, "===== 最后一次重试请求失败 ======== playUrlDoMain: "+ipType);
                                // The toast is skipped when playId is 999999999, but the error
                                // callback still runs.
                                if (playId!=999999999){
                                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "下载失败，请稍后再试！");
                                }
                                fenbeDorCallback.getDownloadPlayAuthErrorCallBack(e);
                            }
                        }else{
                            // 提示无网络
                            saveKeyValueLog(TAG, "下载授权请求失败" + ", 网络连接已断开");
                            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "网络连接已断开");
                            fenbeDorCallback.getDownloadPlayAuthErrorCallBack(e);
                        }
                    }
                });
    }

    @Override
    public void requestFenbeDor(int playId, int id, int type, String categoryId, int memberId, int bitrate, int methodName, FenbeDorCallback callback) {
        // updateIpType runs before each new request. fetchPlayAuth then reads ipType and advances
        // it from whatever value updateIpType leaves.
        updateIpType();
        fetchPlayAuth(playId,id,type,categoryId,memberId,bitrate,methodName,callback);
    }

    public void clearDisposables2() {
        if (null != disposables2){
            // CompositeDisposable.clear disposes every tracked subscription but leaves the
            // container usable for later requests.
            disposables2.clear();
        }
    }
}
