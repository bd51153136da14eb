package com.zalnenia.client.phone.activity.babyCenter.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AddCollectEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import contract.CollectContractView;

/**
 * 收藏列表页：加载收藏的剧集、歌曲与喜欢的歌曲，删除收藏。结果交给 CollectContractView，失败时为 null
 */
public class CollectPresenter extends BasePresenter {

    private CollectContractView view;
    private LifecycleOwner lifecycleOwner;
    // 最近一次加载的某收藏下的剧集，删除整个收藏时用
    private List<CollectEntity.VideoDmVOSBean> episodes;

    public CollectPresenter(CollectContractView view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    private int filterLang() {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
    }

    /**
     * 收藏的季中 id 为 collectId 的那一季的剧集
     */
    public void getCollectEpisodes(final int collectId, int page, int size) {
        view.showLoading();
        RetrofitManager.getInstance().getVideoCollectList(page, size, filterLang(), new ZalneniaObserver<HttpListResult<CollectEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<CollectEntity> result) {
                super.onNext(result);
                view.hideLoading();
                episodes = null;
                if (result != null && result.getData() != null) {
                    for (CollectEntity entity : result.getData()) {
                        if (entity.getVdId() == collectId) {
                            episodes = entity.getVideoDmVOS();
                            break;
                        }
                    }
                }
                view.getCollectEpisodesCallBack(episodes);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.getCollectEpisodesCallBack(null);
            }
        }, lifecycleOwner);
    }

    /**
     * 收藏的专辑中 asId 为 albumId 的那张专辑的歌曲
     */
    public void getCollectSongs(final int albumId) {
        view.showLoading();
        RetrofitManager.getInstance().getAudioCollectList(0, 0, filterLang(), new ZalneniaObserver<HttpListResult<AudioCollectEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<AudioCollectEntity> result) {
                super.onNext(result);
                view.hideLoading();
                List<AudioCollectEntity.AudioSongVOSBean> songs = null;
                if (result != null && result.getData() != null) {
                    for (AudioCollectEntity entity : result.getData()) {
                        if (entity.getAsId() == albumId) {
                            songs = entity.getAudioSongVOS();
                            break;
                        }
                    }
                }
                view.getCollectSongsCallBack(songs);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.getCollectSongsCallBack(null);
            }
        }, lifecycleOwner);
    }

    /**
     * 专辑的全部歌曲
     */
    public void getSongList(String albumId) {
        RetrofitManager.getInstance().getSongList(albumId, VipManager.getInstance().getVip(), new ZalneniaObserver<List<AudioSongEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<AudioSongEntity> songs) {
                super.onNext(songs);
                view.getSongListCallBack(songs);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.getSongListCallBack(null);
            }
        }, lifecycleOwner);
    }

    /**
     * 喜欢的歌曲
     */
    public void getSongsByMyLike(int page, int size) {
        view.showLoading();
        RetrofitManager.getInstance().getSongsByMyLike(page, size, String.valueOf(filterLang()), new ZalneniaObserver<HttpListResult<AudioSongEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<AudioSongEntity> result) {
                super.onNext(result);
                view.hideLoading();
                view.getSongsByMyLikeCallBack(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.getSongsByMyLikeCallBack(null);
            }
        }, lifecycleOwner);
    }

    /**
     * 删除收藏的条目（歌曲），kindType 为收藏类型
     */
    public void delCollection(int kindType, List<AddCollectEntity.DramaInfo> dramaInfos) {
        delCollByVds(toReqs(kindType, dramaInfos), new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.hideLoading();
                view.delCollectionCallBack(msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.delCollectionCallBack(null);
            }
        });
    }

    /**
     * 批量删除收藏的剧集
     */
    public void batchDelCollection(int kindType, List<AddCollectEntity.DramaInfo> dramaInfos) {
        delCollByVds(toReqs(kindType, dramaInfos), new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.hideLoading();
                view.batchDelCollectionCallBack(msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.batchDelCollectionCallBack(null);
            }
        });
    }

    /**
     * 删除整个收藏：即最近由 getCollectEpisodes 加载的该收藏下的全部剧集
     */
    public void delCollectionById(int kindType, int collectId) {
        List<BatchSaveCollVdReq> reqs = new ArrayList<>();
        if (episodes != null) {
            for (CollectEntity.VideoDmVOSBean episode : episodes) {
                reqs.add(new BatchSaveCollVdReq(kindType, episode.getIpId(), episode.getDmId()));
            }
        }
        delCollByVds(reqs, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                view.hideLoading();
                view.delCollectionByIdCallBack(msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.delCollectionByIdCallBack(null);
            }
        });
    }

    private List<BatchSaveCollVdReq> toReqs(int kindType, List<AddCollectEntity.DramaInfo> dramaInfos) {
        List<BatchSaveCollVdReq> reqs = new ArrayList<>();
        for (AddCollectEntity.DramaInfo info : dramaInfos) {
            reqs.add(new BatchSaveCollVdReq(kindType, info.getIpId(), info.getDmId()));
        }
        return reqs;
    }

    private void delCollByVds(List<BatchSaveCollVdReq> reqs, ZalneniaObserver<MsgInfo> observer) {
        view.showLoading();
        RetrofitManager.getInstance().delCollByVds(reqs, observer, lifecycleOwner);
    }

    /**
     * 页面销毁时取消未完成的请求
     */
    public void detachView() {
        clearDisposables();
    }
}
