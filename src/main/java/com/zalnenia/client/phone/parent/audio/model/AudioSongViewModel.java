/*
 * Fetches an audio course's track list, collection state and download authorization through
 * RetrofitManager, and publishes each outcome into a MediatorLiveData that screens observe through
 * the getters. Each request method passes RetrofitManager a ZalneniaObserver whose onNext and
 * onError both write a value. Observers therefore see a result on failure too, usually false or
 * null paired with the id the call was made for. Download authorization is the one stateful path:
 * loadFenbeDor picks a starting route into downloadRoute, and requestFenbeDor calls itself with
 * the next route after each error until the chain runs out. Results go out through setValue, which
 * LiveData requires to be called on the main thread.
 */
package com.zalnenia.client.phone.parent.audio.model;

import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;

public class AudioSongViewModel extends ViewModel {

    private static final String TAG = "a";

    /**
     * Replaced whole on each successful loadSongList; a failure leaves it untouched and goes to
     * errorData instead.
     */
    public MediatorLiveData<List<AudioSongEntity>> songList = new MediatorLiveData<>();

    public MediatorLiveData<Throwable> errorData = new MediatorLiveData<>();

    //音频下载授权码
    public MediatorLiveData<PlayAuthEntity> playAuth = new MediatorLiveData<>();

    //添加收藏的结果，true为添加收藏成功，false为失败
    public MediatorLiveData<Pair<Integer, Boolean>> addCollResult = new MediatorLiveData<>();

    //删除收藏的结果，true为删除收藏成功，false为失败
    public MediatorLiveData<Pair<Integer, Boolean>> delCollResult = new MediatorLiveData<>();

    //批量查询收藏状态的结果
    public MediatorLiveData<Pair<Integer, BatchQueryCollectionVO>> batchCollResult = new MediatorLiveData<>();

    //批量加入多集列表的结果
    public MediatorLiveData<Boolean> multiEpisodeResult = new MediatorLiveData<>();

    // 音频下载线路
    private String downloadRoute;

    /**
     * 将集合转换成可批量加入多集的实体
     *
     * @param tracks 课程集合
     * @return 多集实体
     */
    private MultiEntity buildMultiEntity(List<AudioSongEntity> tracks) {
        // Each track becomes one CommonEntity, with audioInfoId filling both ipId and vdId. For
        // example, a track with id 5 and audioInfoId 12 yields id 5, ipId 12 and vdId 12. An empty
        // list gives an entity holding an empty list, not null.
        MultiEntity entity = new MultiEntity();
        List<CommonEntity> commons = new ArrayList<>();
        for (AudioSongEntity item : tracks) {
            CommonEntity common = new CommonEntity();
            common.setId(item.getId());
            common.setIpId(item.getAudioInfoId());
            common.setRssType(item.getRssType());
            common.setVdId(item.getAudioInfoId());
            commons.add(common);
        }
        entity.setList(commons);
        return entity;
    }


    /**
     * 批量加入多集
     */
    public void addEpisodes(List<AudioSongEntity> tracks, final AudioSongViewModel.ViewLoadingCallback callback) {
        MultiEntity entity = buildMultiEntity(tracks);
        // The callback doubles as the LifecycleOwner for the request. True reaches
        // multiEpisodeResult only when the response is a non-null MsgInfo. A null body and an
        // error both give false, and only the error also shows a toast.
        RetrofitManager.getInstance().addMultiEpisode(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                multiEpisodeResult.setValue(false);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if (null != msgInfo) {
                    multiEpisodeResult.setValue(true);
                } else {
                    multiEpisodeResult.setValue(false);
                }
            }
        }, callback);
    }

    /**
     * 获取批量加入多集的结果
     */
    public LiveData<Boolean> getMultiEpisodeResult() {
        return multiEpisodeResult;
    }

    /**
     * 添加收藏接口
     */
    public void addCollection(final int vdId, int ipId, int rssType, LifecycleOwner lifecycleOwner) {
        // The Pair carries vdId so an observer holding several items can tell which one changed;
        // ipId and rssType only go to the server. A failure also shows the generic error toast.
        RetrofitManager.getInstance().addCollByVds(vdId, ipId, rssType, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                addCollResult.setValue(new Pair<>(vdId, false));
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                addCollResult.setValue(new Pair<>(vdId, true));
            }
        }, lifecycleOwner);
    }

    /**
     * 删除收藏接口
     */
    public void removeCollection(final int vdId, int ipId, int rssType, LifecycleOwner lifecycleOwner) {
        // Mirrors addCollection but writes to delCollResult; a true second value means the removal
        // request succeeded.
        RetrofitManager.getInstance().delCollByVds(vdId, ipId, rssType, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                delCollResult.setValue(new Pair<>(vdId, false));
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.common_not_error_tip_text_two));
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                delCollResult.setValue(new Pair<>(vdId, true));
            }
        }, lifecycleOwner);
    }

    /**
     * 获取添加收藏结果
     */
    public LiveData<Pair<Integer, Boolean>> getAddCollResult() {
        return addCollResult;
    }

    /**
     * 获取删除收藏结果
     */
    public LiveData<Pair<Integer, Boolean>> getDelCollResult() {
        return delCollResult;
    }

    /**
     * 获取批量查询收藏结果
     */
    public LiveData<Pair<Integer, BatchQueryCollectionVO>> getBatchCollResult() {
        return batchCollResult;
    }

    /**
     * 获取音频下载授权码
     */
    public void loadFenbeDor(int id, int ipId, ViewLoadingCallback callback) {
        // The route must be chosen before the first request, because requestFenbeDor reads
        // downloadRoute and its retries advance from it. Each call starts again from the
        // configured route rather than from the last one tried.
        selectDownloadRoute();
        requestFenbeDor(id, ipId, "OD", callback);
    }

    public LiveData<PlayAuthEntity> getPlayAuth() {
        return playAuth;
    }

    /**
     * @param playCode 拼接音频id
     * @description 获取课程列表
     */
    public void loadSongList(String playCode, ViewLoadingCallback callback) {
        // The callback is optional. When present, its loading indicator is shown here and hidden
        // in both outcomes, so it never stays up after the request ends.
        if (null != callback) {
            callback.showViewLoading();
        }
        RetrofitManager.getInstance().getSongList(playCode,
                VipManager.getInstance().getVip(), new ZalneniaObserver<List<AudioSongEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != callback) {
                            callback.hideViewLoading();
                        }
                        // An error does not clear songList, so observers keep the previous list
                        // alongside the error.
                        errorData.setValue(e);
                    }

                    @Override
                    public void onNext(List<AudioSongEntity> songEntities) {
                        super.onNext(songEntities);
                        if (null != callback) {
                            callback.hideViewLoading();
                        }
                        songList.setValue(songEntities);
                    }
                }, callback);
    }

    /**
     * 获取歌曲列表
     */
    public LiveData<List<AudioSongEntity>> getSongList() {
        return songList;
    }

    public LiveData<Throwable> getErrorData() {
        return errorData;
    }


    /**
     * 根据音视频id和类型批量查询收藏状态
     */
    public void queryCollection(final int vdId, int rssType, LifecycleOwner lifecycleOwner) {
        // The 1 is passed unchanged to queryCollByVds. On error the Pair carries null in place of
        // the result, so observers must check the second value before using it.
        RetrofitManager.getInstance().queryCollByVds(vdId, 1, rssType, new ZalneniaObserver<BatchQueryCollectionVO>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                batchCollResult.setValue(new Pair<>(vdId, null));
            }

            @Override
            public void onNext(BatchQueryCollectionVO vo) {
                super.onNext(vo);
                batchCollResult.setValue(new Pair<>(vdId, vo));
            }
        }, lifecycleOwner);
    }

    /**
     * Lets a single object both show and hide a loading indicator and supply the lifecycle that
     * the request is tied to.
     */
    public interface ViewLoadingCallback extends LifecycleOwner {
        void showViewLoading();

        void hideViewLoading();
    }

    private void selectDownloadRoute() {
        // "fast" is tested first, so a domain containing both "fast" and "prod" gets "1-fast". Any
        // domain with neither word falls to "1-IP".
        if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDomain1().contains("fast")) {
            downloadRoute = "1-fast";
        } else if (SettingPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDomain1().contains("prod")) {
            downloadRoute = "1-DNSIP";
        } else {
            downloadRoute = "1-IP";
        }
    }

    private void requestFenbeDor(int id, int ipId, String playCode, ViewLoadingCallback callback) {
        RetrofitManager.getInstance().getAudioFenbeDor(playCode, id, ipId, downloadRoute, new ZalneniaObserver<HttpResult<PlayAuthEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtil.LogE(TAG, "\u97f3\u9891\u4e0b\u8f7d\u6388\u6743\u8bf7\u6c42\u5931\u8d25\uff1a" + e.toString());
                HttpUrl url = RetrofitUrlManager.getInstance().fetchDomain("AUDIO_DOWNLOAD_AUTH");
                if (url != null) {
                    LogUtil.LogE(TAG, "\u5f53\u524d\u62a5\u9519 doMain\uff1a" + url.toString());
                }

                // 依次切换下载线路重试，全部失败后提示
                if (downloadRoute.contains("1-fast")) {
                    downloadRoute = "2-DNSIP";
                    requestFenbeDor(id, ipId, playCode, callback);
                } else if (downloadRoute.contains("1-DNSIP") || downloadRoute.contains("1-IP")) {
                    downloadRoute = "2-LocalIP";
                    requestFenbeDor(id, ipId, playCode, callback);
                } else if (downloadRoute.contains("2-DNSIP")) {
                    downloadRoute = "3-LocalIP";
                    requestFenbeDor(id, ipId, playCode, callback);
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\uff01");
                }
            }

            @Override
            public void onNext(HttpResult<PlayAuthEntity> playAuthEntityHttpResult) {
                super.onNext(playAuthEntityHttpResult);
                // An error carried in the response body shows its message and stops here without
                // trying another route. Only transport errors reaching onError switch routes.
                if (null == playAuthEntityHttpResult) {
                    return;
                }
                if (null != playAuthEntityHttpResult.getError()) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), playAuthEntityHttpResult.getError().getMsg());
                    return;
                }
                PlayAuthEntity playAuthEntity = playAuthEntityHttpResult.getData();
                if (null != playAuthEntity) {
                    // The entity is stamped with the requested id so observers of playAuth can
                    // tell which track the authorization belongs to.
                    playAuthEntity.setId(id);
                    playAuth.setValue(playAuthEntity);
                }

            }
        });
    }

}
