/*
 * Requests a video download authorization and publishes the outcome through LiveData rather than
 * callbacks. startFenbeDor first picks a starting domain key from the saved domain setting.
 * requestPlayAuth then sends that key with the request and, on failure while online, re-sends with
 * the next key in a fixed fallback order. playUrlDomain is the state shared across those retries,
 * so chooseDomain must set it before the first request. Successes land in playAuthLiveData paired
 * with two request ints, and final failures land in errorLiveData.
 */
package com.zalnenia.client.phone.activity.cache.model;

import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class FenbeDorViewModel extends ViewModel {
    private static final String TAG = "c";
    /**
     * Each value pairs the result with (id, memberId) as passed to requestPlayAuth. Via
     * downloadVideo, those two ints are type and pure.
     */
    public MediatorLiveData<Pair<HttpResult<PlayAuthEntity>,
            Pair<Integer, Integer>>> playAuthLiveData = new MediatorLiveData<>();
    public MediatorLiveData<Throwable> errorLiveData = new MediatorLiveData<>();

    /**
     * Domain key sent with each request and advanced after each failed attempt. It stays null
     * until chooseDomain runs.
     */
    private String playUrlDomain;

    public FenbeDorViewModel() {
    }

    /**
     * Checks "fast" before "prod", so a domain containing both maps to "1-fast". A domain with
     * neither falls to "1-IP".
     */
    private void chooseDomain() {
        // 用key作为域名标记
        if (SettingPrefs.getInstance(ZalneNiaApplication.getContext()).getDomain1().contains("fast")) {
            playUrlDomain = "1-fast";
        } else {
            if (SettingPrefs.getInstance(ZalneNiaApplication.getContext()).getDomain1().contains("prod")) {
                playUrlDomain = "1-DNSIP";
            } else {
                playUrlDomain = "1-IP";
            }
        }
    }

    private void requestPlayAuth(int playId, final int id, String cateId, int deviceModel, int methodName, int memberId,LifecycleOwner lifecycleOwner) {
        // playId is sent as its absolute value, so -5 and 5 request the same item.
        RetrofitManager.getInstance().getVideoFenbeDor(Math.abs(playId), id, deviceModel,
                cateId, memberId, playUrlDomain,methodName,
                new ZalneniaObserver<HttpResult<PlayAuthEntity>>() {
                    @Override
                    public void onNext(HttpResult<PlayAuthEntity> result) {
                        // An error body is only shown as a toast and nothing is posted, so
                        // observers of both LiveData stay silent in that case.
                        if (result.getError()!=null){
                            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), result.getError().getMsg());
                        }else{
                            playAuthLiveData.setValue(new Pair<>(result,
                                    new Pair<>(id, memberId)));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        saveLog("error: " + e.toString() + ", 是否有网: " + NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext()));
                        // Domain fallback runs only while a network is available. When offline,
                        // the failure is final at once.
                        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())){
                            // 记录本地日志
                            saveLog("视频下载授权请求失败,具体报错异常e：" + e.toString());
                            okhttp3.HttpUrl baseUrl = RetrofitUrlManager.getInstance().fetchDomain("VIDEO_DOWNLOAD_AUTH");
                            if (baseUrl != null) {
                                saveLog("当前报错doMain：" + baseUrl.toString());
                            }
                            // From "1-fast", the keys go to 2-DNSIP and then 3-LocalIP, for three
                            // attempts in all. From "1-DNSIP" or "1-IP", only 2-LocalIP follows,
                            // for two attempts. Each retry reuses every original argument.
                            if (playUrlDomain.contains("1-fast")) {
                                playUrlDomain = "2-DNSIP";
                                requestPlayAuth(playId, id, cateId, deviceModel, methodName, memberId, lifecycleOwner);
                            } else if (playUrlDomain.contains("1-DNSIP") || playUrlDomain.contains("1-IP")) {
                                playUrlDomain = "2-LocalIP";
                                requestPlayAuth(playId, id, cateId, deviceModel, methodName, memberId, lifecycleOwner);
                            } else if (playUrlDomain.contains("2-DNSIP")) {
                                playUrlDomain = "3-LocalIP";
                                requestPlayAuth(playId, id, cateId, deviceModel, methodName, memberId, lifecycleOwner);
                            }else {
                                saveLog("===== 最后一次重试请求失败 ======== playUrlDoMain: " + playUrlDomain);
                                if (playId!=999999999){
                                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "下载失败，请稍后再试！");
                                }
                                errorLiveData.setValue(e);
                            }
                        }else{
                            // 提示无网络
                            saveLog("下载授权请求失败" + ", 网络连接已断开");
                            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "网络连接已断开");
                            errorLiveData.setValue(e);
                        }
                    }
                });
    }

    public LiveData<Pair<HttpResult<PlayAuthEntity>,
            Pair<Integer, Integer>>> getPlayAuthLiveData() {
        return playAuthLiveData;
    }

    public LiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    /**
     * Each call starts from the first-choice domain rather than from where an earlier request's
     * fallback stopped.
     */
    public void startFenbeDor(int playId, int id, String cateId, int deviceModel, int methodName, int memberId,LifecycleOwner lifecycleOwner) {
        chooseDomain();
        requestPlayAuth(playId, id, cateId, deviceModel, methodName, memberId, lifecycleOwner);
    }

    /**
     * 按清晰度请求下载授权；参数依接口顺序：id、type、sType、pure、lang、definition
     */
    public void downloadVideo(int id, int type, int sType, int pure, int lang, int definition, LifecycleOwner lifecycleOwner) {
        // Parameters are remapped: downloadVideo(7, 2, 1, 0, 3, 720) becomes playId 7, id 2,
        // cateId "720", deviceModel 1, methodName 3 and memberId 0. A success then posts the pair
        // (2, 0).
        startFenbeDor(id, type, String.valueOf(definition), sType, lang, pure, lifecycleOwner);
    }

    /**
     * Appends the line to the FeedBackUtil store for the application context.
     */
    protected void saveLog(String log){
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
    }
}
