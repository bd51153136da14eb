/*
 * Holds one shared set of playlist UI states as LiveData. Components change them through the show,
 * hide, clear and set methods and watch them through the getters. The single instance is created
 * eagerly when the class loads, and the private constructor allows no other instance, so the
 * static and instance fields behave alike.
 */
package com.zalnenia.client.phone.parent.playlist.model;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.library.bean.playlist.PlaylistDramaVO;
import com.zalnenia.library.bean.playlist.PlaylistOwnListVO;

import java.util.List;

public class PlaylistStateStore {
    private static final PlaylistStateStore INSTANCE = new PlaylistStateStore();

    private PlaylistStateStore() {
    }

    public static PlaylistStateStore getInstance() {
        return INSTANCE;
    }

    /**
     * 刷新
     */
    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    private static final MutableLiveData<Boolean> visible = new MutableLiveData<>();


    private static final MutableLiveData<List<PlaylistDramaVO>> dramaList = new MutableLiveData<>();


    private static final MutableLiveData<List<PlaylistOwnListVO>> ownPlaylists = new MutableLiveData<>();



    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final MutableLiveData<Pair<Boolean, Integer>> pairState = new MutableLiveData<>();

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public LiveData<Boolean> getVisible() {
        return visible;
    }

    public LiveData<List<PlaylistOwnListVO>> getOwnPlaylists() {
        return ownPlaylists;
    }


    /**
     * Returns the mutable holder itself, so callers can set values directly as well as through
     * setPairState.
     */
    public MutableLiveData<Pair<Boolean, Integer>> getPairState() {
        return pairState;
    }

    /**
     * LiveData.setValue must be called on the main thread, and every setter in this class uses it,
     * so all of them share that rule.
     */
    public void showRefreshing() {
        refreshing.setValue(true);
    }

    public void showVisible() {
        visible.setValue(true);
    }

    /**
     * Stores null rather than false, so observers of getRefreshing must treat null as the cleared
     * state.
     */
    public void clearRefreshing() {
        refreshing.setValue(null);
    }

    public void hideVisible() {
        visible.setValue(false);
    }

    public void setDramaList(List<PlaylistDramaVO> list) {
        dramaList.setValue(list);
    }

    public void setOwnPlaylists(List<PlaylistOwnListVO> list) {
        ownPlaylists.setValue(list);
    }

    public void setPairState(Pair<Boolean, Integer> pairState) {
        PlaylistStateStore.this.pairState.setValue(pairState);
    }
}
