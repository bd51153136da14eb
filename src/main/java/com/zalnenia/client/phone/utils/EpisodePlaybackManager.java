/*
 * Tracks the episode list being played, the current episode and its index, a loop mode and an
 * optional shuffle order, in one lazily created instance. The current index is derived by matching
 * ids, and setCurrentSong recomputes it. Next and previous lookups read the index without moving
 * it, so callers pass the returned episode back through setCurrentSong to advance. setPlaylist
 * replaces the list and clears the shuffle order when a different list object arrives.
 */
package com.zalnenia.client.phone.utils;

import android.content.Context;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class EpisodePlaybackManager {

    private static Context appContext = null;
    private static EpisodePlaybackManager instance = null;

    public static EpisodePlaybackManager getInstance(Context context){
        // The context is stored on every call, replacing any earlier one.
        appContext = context;
        if (instance == null){
            synchronized (EpisodePlaybackManager.class){
                instance = new EpisodePlaybackManager();
            }
        }

        return instance;
    }

    private List<AudioSongEntity> songs;
    private String source;
    private ParentHomeEntity parentHome;
    private AudioSongEntity currentSong;
    private int currentIndex;
    /**
     * Starts at 7; nothing in this class interprets the value.
     */
    private  int loopMode = 7;

    private int totalCount;
    private String lastId = null;

    private int playType;

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getLoopMode() {
        return loopMode;
    }

    public void setLoopMode(int loopMode) {
        this.loopMode = loopMode;
    }

    public ParentHomeEntity getParentHome() {
        return parentHome;
    }

    public void setParentHome(ParentHomeEntity parentHome) {
        this.parentHome = parentHome;
    }

    public AudioSongEntity getCurrentSong() {
        return currentSong;
    }

    public void setCurrentSong(AudioSongEntity newSong) {
        // The index follows the new song by id; a song not found in the list gives index 0.
        this.currentSong = newSong;
        findCurrentIndex();
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int findIndexById(int selId){
        // An id of 0 is treated as no selection and gives index 0, as does a missing list or an id
        // that is not found.
        currentIndex = 0;
        if (songs== null || selId == 0){
            return currentIndex;
        }

        for (int i=0;i < songs.size();i ++){
            if (selId == songs.get(i).getId()){
                currentIndex = i;
                break;
            }
        }

        return currentIndex;
    }

    public int findCurrentIndex(){
        currentIndex = 0;
        if (songs== null || currentSong == null ){
            return currentIndex;
        }

        for (int i=0;i < songs.size();i ++){
            if (currentSong.getId() == songs.get(i).getId()){
                currentIndex = i;
                break;
            }
        }

        return currentIndex;
    }

    public AudioSongEntity resetAndGetCurrent(){
        if (songs == null){
            return null;
        }else if (songs.size() == 0){
            return null;
        }

        // setCurrentSong re-finds the first song by id, which yields index 0, so
        // songs.get(currentIndex) is the first song.
        setCurrentSong(songs.get(0));
        return songs.get(currentIndex);
    }

    public boolean isLastEpisode(){
        if (songs == null){
            return false;
        }

        Log.d("isLastEpisode","isLastEpisode = " + songs.size() + "  index" + currentIndex);
        // With 5 songs this is true only at index 4; a null list gives false.
        return songs.size() - 1 == currentIndex;
    }

    public AudioSongEntity getNextEpisode(){
        if (songs == null || songs.isEmpty()){
            return null;
        }

        // Returns the next entry only when its isLock() is true. Otherwise, and when already at
        // the last index, it returns the first episode; for example, 3 songs at index 2 give
        // songs[0].
        if (currentIndex < songs.size() - 1){
            if (songs.get(currentIndex + 1).isLock()) {
                return songs.get(currentIndex + 1);
            }else{ // 否则回到第一集
                return songs.get(0);
            }
        }

        return songs.get(0);
    }

    public AudioSongEntity getPreviousEpisode(){
        if (songs == null || songs.isEmpty()){
            return null;
        }

        // Wraps around: at index 0 the last episode is returned.
        if (currentIndex > 0){
            return songs.get(currentIndex - 1);
        }

        return songs.get(songs.size() - 1);
    }

    public String getSource() {
        return source;
    }

    public List<AudioSongEntity> getPlaylist() {
        return songs;
    }

    public void shuffle() {
        if (songs == null){
            return;
        }
        // Builds a visiting order that starts at the current index and then adds random indices.
        // The LinkedHashSet ignores repeats and keeps insertion order, so the loop ends once every
        // index from 0 to size-1 appears exactly once. Example: 3 songs at index 1 may give [1, 2,
        // 0].
        currentIndex = findCurrentIndex();
        Random random = new Random();
        Set<Integer> result = new LinkedHashSet<>();
        result.add(currentIndex);

        while(result.size() < songs.size()) {
            Integer i = random.nextInt(songs.size()) - 1 + 1;
            result.add(i);
        }

        shuffleOrder = new ArrayList<>(result);
    }

    private List<Integer> shuffleOrder;

    public void clearShuffleOrder() {
        if (shuffleOrder != null) {
            shuffleOrder.clear();
        }
    }

    public void setPlaylist(List<AudioSongEntity> songs, String source) {
        this.source = source;

        // Compared by reference, so passing the same list object keeps the shuffle order even if
        // its contents changed.
        if (this.songs != songs){
            this.clearShuffleOrder();
        }

        this.songs = songs;
        // Setting a playlist clears the application-wide pending flag.
        ZalneNiaApplication.playlistPending = false;
    }
}
