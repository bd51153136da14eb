/*
 * Runs each audio request through RetrofitManager with a ZalneniaObserver and turns the response
 * into one call on the given AudioLoadCallback. Every observer adds its subscription to the
 * inherited disposables collection, so clearing that collection stops all pending requests started
 * by this instance. Most methods map onNext to a typed callback and onError to callback.error().
 * The play-auth request is different: it retries itself through a chain of values in the inherited
 * ipType field. requestFenbeDor calls updateIpType before fetchFenbeDor, so each chain starts from
 * whatever ipType that call leaves.
 */
package com.zalnenia.client.phone.activity.audio.model;

import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.activity.audio.presenter.AudioLoadCallback;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

public class AudioModelImpl extends BasePresenter implements AudioModel {
    private static final String TAG = "b";

    /**
     * Requests play authorisation for one audio with the current ipType. On failure it calls
     * itself again with the next ipType, so one caller request can make several HTTP calls but
     * ends in at most one callback outcome.
     */
    private void fetchFenbeDor(final int audioId, final int view_action, final String classType, final AudioLoadCallback callback) {
        RetrofitManager.getInstance().getAudioFenbeDor(classType, audioId, view_action, ipType, new ZalneniaObserver<HttpResult<PlayAuthEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Registering the subscription here lets AudioPresenter.cancel() stop this
                // request, and each retry, through the shared collection.
                disposables.add(disposable);
            }

            @Override
            public void onNext(HttpResult<PlayAuthEntity> playAuthEntity) {
                super.onNext(playAuthEntity);
                // A non-null response that carries an error shows the server message and then
                // still falls through to callback.error(). Only a non-null data payload returns
                // early through onPlayAuth, so exactly one of onPlayAuth or error() runs per
                // response.
                if (playAuthEntity != null) {
                    if (playAuthEntity.getError() != null) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getContext(), playAuthEntity.getError().getMsg());
                    } else {
                        PlayAuthEntity playAuth = playAuthEntity.getData();
                        if (playAuth != null) {
                            // The entity's id is overwritten with this method's first argument
                            // before it reaches the callback, whatever id the server sent.
                            playAuth.setId(audioId);
                            callback.onPlayAuth(playAuth);
                            return;
                        }
                    }
                }

                callback.error();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError is not called here; this method makes all failure reporting
                // itself. Retries happen only while the network is up and the user is logged in.
                if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())) {
                    // When the user is logged out there is no retry and no callback at all. The
                    // caller gets neither onPlayAuth nor error(), so any state it is waiting on
                    // stays as it was.
                    if (appConfig.isLoggedIn()) {
                        saveKeyValueLog(TAG, "音频下载授权请求失败,具体报错异常e：" + e.toString());
                        //获取当前报错domain
                        HttpUrl httpUrl = RetrofitUrlManager.getInstance().fetchDomain("AUDIO_DOWNLOAD_AUTH");
                        // The failing domain is logged only when RetrofitUrlManager has one
                        // registered under the auth key.
                        if (httpUrl != null) {
                            saveKeyValueLog(TAG, "当前报错doMain：" + httpUrl.toString());
                        }
                        // The checks are substring tests in this order. Example: "1-fast" fails,
                        // then "2-DNSIP", then "3-LocalIP", then the final toast and error(),
                        // which is three calls in all. With "1-DNSIP" or "1-IP", a failure goes to
                        // "2-LocalIP". That value matches no check, so its failure is final after
                        // two calls. No later-stage value contains an earlier pattern, so a stage
                        // never repeats. Any other starting value fails at once.
                        if (ipType.contains("1-fast")) {
                            //首次快速请求失败，改用 2-DNSIP 重试
                            ipType = "2-DNSIP";
                            // ipType is assigned before the recursive call, so the new request and
                            // its observer both use the next stage.
                            fetchFenbeDor(audioId, view_action, classType, callback);
                        } else if (ipType.contains("1-DNSIP") || ipType.contains("1-IP")) {
                            //首次 DNSIP 或 IP 请求失败，改用 2-LocalIP 重试
                            ipType = "2-LocalIP";
                            fetchFenbeDor(audioId, view_action, classType, callback);
                        } else if (ipType.contains("2-DNSIP")) {
                            //第二次 DNSIP 请求失败，改用 3-LocalIP 重试
                            ipType = "3-LocalIP";
                            fetchFenbeDor(audioId, view_action, classType, callback);
                        } else {
                            //重试均已失败，提示下载失败
                            saveKeyValueLog(TAG, "===== 最后一次重试请求失败 ======== playUrlDoMain: " + ipType);
                            ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "下载失败，请稍后再试！");
                            callback.error();
                        }
                    } else {
                        saveKeyValueLog(TAG, "音频下载鉴权重试时为未登录状态，一般情况为被踢出设备，不再重试请求。");
                    }
                } else {
                    saveKeyValueLog(TAG, "下载授权请求失败, 网络连接已断开");
                    ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "网络连接已断开");
                    // When offline, the request is not retried. The user sees a network toast and
                    // the callback gets error().
                    callback.error();
                }

            }
        });
    }

    /**
     * Sends the album id with the VIP state from VipManager, and passes the owner on to
     * RetrofitManager with the observer.
     */
    @Override
    public void getSongList2(String albumId, final AudioLoadCallback callback, LifecycleOwner owner) {
        RetrofitManager.getInstance().getSongList(albumId, VipManager.getInstance().getVip(), new ZalneniaObserver<List<AudioSongEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both error() and onRequestFailed(e) run. In AudioPresenter that hides loading
                // twice and then shows the error on the view.
                callback.error();
                callback.onRequestFailed(e);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onNext(List<AudioSongEntity> list) {
                super.onNext(list);
                // The list is passed on as received. Handling of an empty list is left to the
                // callback.
                callback.onSongList(list);
            }
        }, owner);
    }


    /**
     * Season packages of one album. Success reaches onPkgList, and failure reaches only error().
     */
    @Override
    public void getPkgList(int albumId, final AudioLoadCallback callback) {
        RetrofitManager.getInstance().getAudioPkgList(albumId,
                new ZalneniaObserver<HttpListResult<AudioSeasonEntity>>() {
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
                    public void onNext(HttpListResult<AudioSeasonEntity> albumListEntity) {
                        super.onNext(albumListEntity);
                        callback.onPkgList(albumListEntity);
                    }
                });
    }

    @Override
    public void getAlbumList2(int subType, int age, int sort, int order, int folderId, int type, int page, final
    AudioLoadCallback
                                      callback) {
        // The seven filter and page values go to RetrofitManager in declaration order, followed by
        // the VIP state.
        RetrofitManager.getInstance().getAlbumList(subType,
                age,
                sort,
                order,
                folderId,
                type,
                page,
                VipManager.getInstance().getVip(), new ZalneniaObserver<HttpListResult<AudioSeasonEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.error();
                        // After error(), onAlbumList(null) follows, so the receiver must accept a
                        // null list. In AudioPresenter this reaches view.showSeasonList(null).
                        callback.onAlbumList(null);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(HttpListResult<AudioSeasonEntity> albumListEntity) {
                        super.onNext(albumListEntity);
                        callback.onAlbumList(albumListEntity);
                    }
                });
    }

    @Override
    public void requestFenbeDor(int position, int audioId, String classType, final AudioLoadCallback callback) {
        // The disposables are not cleared here: the album asks one auth per song in a row, and
        // clearing them would cancel the earlier songs' requests still in flight.
        updateIpType();
        // The three values are forwarded in the same order, after updateIpType has set the ipType
        // that the retry chain starts from.
        fetchFenbeDor(position, audioId, classType, callback);
    }


    /**
     * Success reaches onAudioTypes, and failure reaches only error().
     */
    @Override
    public void getAudioTypes(final AudioLoadCallback callback) {
        // Sends the current content language with the request.
        RetrofitManager.getInstance().getAudioType(LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(), new ZalneniaObserver<List<ClassScreenEntity>>() {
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
            public void onNext(List<ClassScreenEntity> data) {
                super.onNext(data);
                callback.onAudioTypes(data);
            }
        });
    }

    @Override
    public void getAgeList(int position, AudioLoadCallback callback) {
        // position is passed straight to getAgeEnum. The resulting list goes to onAgeList.
        RetrofitManager.getInstance().getAgeEnum(position, new ZalneniaObserver<List<AgeEntity>>() {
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
            public void onNext(List<AgeEntity> ageEntities) {
                super.onNext(ageEntities);
                callback.onAgeList(ageEntities);
            }
        });
    }

    /**
     * Success is not reported. onNext ignores the MsgInfo, so the callback only hears about
     * failures, through error().
     */
    @Override
    public void saveSetting3(String zalneniaStatKey, SettingEntity body3, final AudioLoadCallback callback) {
        RetrofitManager.getInstance().saveSetting(zalneniaStatKey, body3, new ZalneniaObserver<MsgInfo>() {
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
            public void onNext(MsgInfo msgInfoEntity) {
                super.onNext(msgInfoEntity);
            }
        });
    }


}
