/*
 * Implements each BabyCenterModel operation as a single RetrofitManager request with its own
 * anonymous ZalneniaObserver. Each observer first calls its super method. It then passes a success
 * to the matching listener callback unchanged, or calls error() on failure. onComplete adds
 * nothing. Each subscription's Disposable goes into disposables, inherited from BaseModel. Some
 * requests also send a value read at call time: the content-language setting for film, audio and
 * video collections, the VIP flag for song lists, and the user id from appConfig for liked songs.
 */
package com.zalnenia.client.phone.activity.babyCenter.model;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.babyCenter.presenter.BabyCenterPresenter;
import com.zalnenia.client.phone.common.BaseModel;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.bean.collect.CollectEntity;
import com.zalnenia.library.bean.collect.FilmCollectEntity;
import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.duball.DubEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.playlist.PlaylistCollListVO;
import com.zalnenia.library.bean.video.PlayDmIdsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Has no fields of its own; disposables and appConfig come from BaseModel.
 */
public class BabyCenterModelImpl extends BaseModel implements BabyCenterModel {


    @Override
    public void fetchFilmCollects(int pageNo, int pageSize, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // The content language is read when the request is made, not when the model is
        // created.
        RetrofitManager.getInstance().getFilmCollectList(pageNo, pageSize, LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(), new ZalneniaObserver<HttpListResult<FilmCollectEntity>>() {
            @Override
            public void onNext(HttpListResult<FilmCollectEntity> filmCollectEntityHttpListResult) {
                super.onNext(filmCollectEntityHttpListResult);
                // The listener gets the HttpListResult exactly as received, with no filtering or
                // unwrapping here.
                listener.onFilmCollectsLoaded(filmCollectEntityHttpListResult);
            }

            @Override
            public void onComplete() {
                // Only delegates, so no listener callback marks the end of a request; onDone is
                // not called anywhere in this class.
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The Throwable stays with the base observer, and the listener learns only that
                // the request failed.
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Keeps the subscription in the inherited disposables container so it can be
                // disposed from there together with the others.
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void fetchPlaylistCollects(int pageNo, String pageSize, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // Sends no content-language setting, unlike film, audio and video collections, and passes
        // pageSize through as the string received.
        RetrofitManager.getInstance().getPlaylistCollList(pageNo, pageSize, new ZalneniaObserver<HttpListResult<PlaylistCollListVO>>() {
            @Override
            public void onNext(HttpListResult<PlaylistCollListVO> playlistCollEntityHttpListResult) {
                super.onNext(playlistCollEntityHttpListResult);
                listener.onPlaylistCollectsLoaded(playlistCollEntityHttpListResult);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void fetchAudioCollects(int pageNo, int pageSize, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // Follows the same order as fetchFilmCollects: the language setting is read when the call
        // is made, and the result is passed to the listener unchanged.
        RetrofitManager.getInstance().getAudioCollectList(pageNo, pageSize, LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(), new ZalneniaObserver<HttpListResult<AudioCollectEntity>>() {
            @Override
            public void onNext(HttpListResult<AudioCollectEntity> audioCollectEntityHttpListResult) {
                super.onNext(audioCollectEntityHttpListResult);
                listener.onAudioCollectsLoaded(audioCollectEntityHttpListResult);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void fetchParentDubIps(final BabyCenterPresenter presenter, LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getParentDubIpList(new ZalneniaObserver<List<DubRecordIpEntity>>() {
            @Override
            public void onNext(List<DubRecordIpEntity> dubRecordIpEntities) {
                super.onNext(dubRecordIpEntities);
                // Results go straight to the presenter given as the argument, not through a
                // listener.
                presenter.onParentDubIpsLoaded(dubRecordIpEntities);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure is also reported to the presenter, through its error method.
                presenter.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void fetchChildDubData(final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // Sends no paging or language arguments; the single DubEntity reply goes to the listener
        // as is.
        RetrofitManager.getInstance().getChildBabyCenterDubData(new ZalneniaObserver<DubEntity>() {
            @Override
            public void onNext(DubEntity dubEntity) {
                super.onNext(dubEntity);
                listener.onChildDubDataLoaded(dubEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void deleteCollections(List<BatchSaveCollVdReq> collVds, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // The list of collection keys is passed to RetrofitManager as received, with no check for
        // an empty list here.
        RetrofitManager.getInstance().delCollByVds(collVds, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // The MsgInfo is forwarded without inspection, so reading any status in it is left
                // to the listener.
                listener.onCollectionsDeleted(msgInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void fetchSongList(String id, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // The VIP flag is read from VipManager on every request, so the list follows the flag's
        // value at call time.
        RetrofitManager.getInstance().getSongList(id, VipManager.getInstance().getVip(), new ZalneniaObserver<List<AudioSongEntity>>() {
            @Override
            public void onNext(List<AudioSongEntity> songs) {
                super.onNext(songs);
                listener.onSongListLoaded(songs);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void deletePlaylists(String playlistIds, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // The ids travel as one string to the batch delete call, and the reply is a MsgInfo, as
        // with the other deletions.
        RetrofitManager.getInstance().batchDelPlayListCollection(playlistIds, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                listener.onPlaylistsDeleted(msgInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void deleteAccompany2(String id, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // Deletes by the given id through RetrofitManager.deleteAccompany and reports through
        // onAccompanyDeleted.
        RetrofitManager.getInstance().deleteAccompany(id, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                listener.onAccompanyDeleted(msgInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }


    @Override
    public void deletePlayRecords(List<PlayDmIdsEntity> playDmIds, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // The list of play-record ids goes through unchanged, and the MsgInfo reply goes to
        // onPlayRecordsDeleted.
        RetrofitManager.getInstance().deletePlayRecord(playDmIds, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                listener.onPlayRecordsDeleted(msgInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void fetchMyLikedSongs(int pageNo, int pageSize, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // The user id is read from appConfig when the call is made and turned into a string, so an
        // id of 42 is sent as "42".
        RetrofitManager.getInstance().getSongsByMyLike(pageNo, pageSize, String.valueOf(appConfig.getUserId()), new ZalneniaObserver<HttpListResult<AudioSongEntity>>() {
            @Override
            public void onNext(HttpListResult<AudioSongEntity> audioSongEntityHttpListResult) {
                super.onNext(audioSongEntityHttpListResult);
                listener.onSongsByLikeLoaded(audioSongEntityHttpListResult);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void fetchVideoCollects(int pageNo, int pageSize, final BabyCenterModelListener listener, LifecycleOwner lifecycleOwner) {
        // Video collections arrive as CollectEntity, not a video-specific type, and the language
        // setting is read at call time as for films.
        RetrofitManager.getInstance().getVideoCollectList(pageNo, pageSize, LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(), new ZalneniaObserver<HttpListResult<CollectEntity>>() {
            @Override
            public void onNext(HttpListResult<CollectEntity> collectEntityHttpListResult) {
                super.onNext(collectEntityHttpListResult);
                listener.onVideoCollectsLoaded(collectEntityHttpListResult);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listener.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, lifecycleOwner);
    }
}
