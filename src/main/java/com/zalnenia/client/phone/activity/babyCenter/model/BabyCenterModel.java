/*
 * Declares the asynchronous data operations behind the baby center screens. There are paged
 * fetches of film, playlist, audio and video collections and of liked songs, unpaged fetches of
 * dub data and song lists, and several deletions. Results go to a BabyCenterModelListener, except
 * for fetchParentDubIps, which reports to a BabyCenterPresenter. Every call also takes a
 * LifecycleOwner, which is passed along with the request.
 */
package com.zalnenia.client.phone.activity.babyCenter.model;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.babyCenter.presenter.BabyCenterPresenter;
import com.zalnenia.library.bean.BatchSaveCollVdReq;
import com.zalnenia.library.bean.video.PlayDmIdsEntity;

import java.util.List;

public interface BabyCenterModel {

    void fetchFilmCollects(int pageNo, int pageSize, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);

    /**
     * Unlike the other paged fetches, pageSize is a String here.
     */
    void fetchPlaylistCollects(int pageNo, String pageSize, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);

    void fetchAudioCollects(int pageNo, int pageSize, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);

    /**
     * Takes the presenter itself instead of a listener, so these results skip
     * BabyCenterModelListener.
     */
    void fetchParentDubIps(BabyCenterPresenter presenter, LifecycleOwner lifecycleOwner);

    void fetchChildDubData(BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);

    void deleteCollections(List<BatchSaveCollVdReq> collVds, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);

    void fetchSongList(String id, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);

    /**
     * The playlist ids come as one string, while the other batch deletions take lists.
     */
    void deletePlaylists(String playlistIds, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);

    void deleteAccompany2(String id, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);

    void deletePlayRecords(List<PlayDmIdsEntity> playDmIds, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);
    //我的喜欢
    void fetchMyLikedSongs(int pageNo, int pageSize, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);

    void fetchVideoCollects(int pageNo, int pageSize, BabyCenterModelListener listener, LifecycleOwner lifecycleOwner);
}
