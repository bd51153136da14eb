/*
 * Holds shared audio playlist state in one lazily created instance. That state covers the song
 * list, the current song and its index, play and repeat modes, a total count, a list of song ids
 * and the parent-home entity. Most fields are plain get/set pairs. selectSongById derives the
 * current song and index from the list, and resetState clears part of the state. The three convert
 * methods build new lists between AudioSongEntity, AppListenVO and GrowTreeListenEpisodeEntity
 * without touching the stored state.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.braterio.GrowTreeListenEpisodeEntity;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.ParentHomeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * - 音频播放器
 * - 音频列表
 * 
 */
public class AudioPlaylistState {

    private static AudioPlaylistState instance = null;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static AudioPlaylistState getInstance(){
        if (instance == null){
            synchronized (AudioPlaylistState.class){
                instance = new AudioPlaylistState();
            }
        }

        return instance;
    }

    /**
     * Starts at 1; resetState sets it to 0.
     */
    private int playMode  = 1;

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    private int viewSource;

    public void setViewSource(int viewSource) {
        this.viewSource = viewSource;
    }

    private boolean completed = false;

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    private boolean playing = false;

    /** 记录当前是否正在播放 */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    private List<AudioSongEntity> songs;

    public List<AudioSongEntity> getSongs() {
        return songs;
    }

    public void setSongs(List<AudioSongEntity> songs) {
        this.songs = songs;
    }

    private AudioSongEntity currentSong;

    public AudioSongEntity getCurrentSong() {
        return currentSong;
    }

    public void setCurrentSong(AudioSongEntity currentSong) {
        this.currentSong = currentSong;
    }

    /**
     * Scans for the first song whose id equals songId. currentIndex is reset to 0 first, so when
     * nothing matches the index becomes 0 while currentSong keeps its old value. A null or empty
     * list leaves both untouched.
     */
    public void selectSongById(int songId) {
        if (songs == null || songs.isEmpty()){
            return;
        }

        currentIndex = 0;
        for (int i=0;i < songs.size();i ++){
            if (songId == songs.get(i).getId()){
                currentSong = songs.get(i);
                currentIndex = i;
                break;
            }
        }
    }

    private int currentIndex;

    public int getCurrentIndex() {
        return currentIndex;
    }


    /**
     * Starts at 1 and is not changed by resetState.
     */
    private int repeatMode = 1;

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    private List<Long> songIds;

    public List<Long> getSongIds() {
        return songIds;
    }

    public void setSongIds(List<Long> songIds) {
        this.songIds = songIds;
    }

    private ParentHomeEntity parentHome;

    public ParentHomeEntity getParentHome() {
        return parentHome;
    }

    public void setParentHome(ParentHomeEntity parentHome) {
        this.parentHome = parentHome;
    }

    /**
     * Returns null rather than an empty list for null or empty input; otherwise it builds one new
     * AudioSongEntity per item, in order.
     */
    public List<AudioSongEntity> convertVosToSongs(List<AppListenVO> songs) {
        if (null == songs || songs.isEmpty()){
            return null;
        }

        List<AudioSongEntity> songEntities = new ArrayList<>();
        for (int i=0;i < songs.size();i ++){
            AudioSongEntity entity = new AudioSongEntity();
            AppListenVO vo = songs.get(i);
            entity.setAudioTitle(vo.getIpName());
            entity.setAudioInfoId(vo.getIpId());
            // This second setAudioTitle call replaces the IP name set two lines above, so the
            // title ends up holding the season name.
            entity.setAudioTitle(vo.getSeasonName());
            entity.setId(vo.getId());
            entity.setTitle(vo.getName());
            entity.setLyricsUrl(vo.getSubtitleUrl());
            entity.setAudioCoverUrl(vo.getImg());
            entity.setLang(vo.getLang());
            entity.setRoundCoverUrl(vo.getRoundCoverUrl());
            entity.setAudioVid(vo.getAudioVid());
            entity.setAudioType(vo.getAudioType());
            entity.setAudioDescp(vo.getDescp());
            // The boolean download flag becomes 1 for true and 0 for false; convertSongsToVos
            // reads it back with == 1.
            entity.setIsDownload(vo.isDownload()? 1: 0);
            songEntities.add(entity);
        }

        return songEntities;
    }

    /**
     * Reverses convertVosToSongs, tagging every item "LISTEN_AD" with normalTT set to true. Null
     * or empty input returns null.
     */
    public List<AppListenVO> convertSongsToVos(List<AudioSongEntity> songEntities) {
        if (null == songEntities || songEntities.isEmpty()){
            return null;
        }

        List<AppListenVO> songs = new ArrayList<>();
        for (int i=0;i < songEntities.size();i ++){
            AppListenVO vo = new AppListenVO();
            vo.setRssType("LISTEN_AD");

            AudioSongEntity entity = songEntities.get(i);
            vo.setIpName(entity.getAudioTitle());
            // The entity carries one info id and one title. ipId and seasonId therefore both get
            // audioInfoId, and ipName and seasonName both get audioTitle.
            vo.setIpId(entity.getAudioInfoId());
            vo.setSeasonId(entity.getAudioInfoId());
            vo.setSeasonName(entity.getAudioTitle());
            vo.setId(entity.getId());
            vo.setName(entity.getTitle());
            vo.setSubtitleUrl(entity.getLyricsUrl());
            vo.setImg(entity.getAudioCoverUrl());
            vo.setLang(entity.getLang());
            vo.setRoundCoverUrl(entity.getRoundCoverUrl());
            vo.setSortBy(entity.getSortby());
            vo.setAudioVid(entity.getAudioVid());
            vo.setAudioType(entity.getAudioType());
            vo.setDescp(entity.getAudioDescp());
            vo.setDownload(entity.getIsDownload() == 1);
            vo.setNormalTT(true);
            vo.setCollBool(entity.isCollBool());
            songs.add(vo);
        }

        return songs;
    }

    /**
     * Items whose isUnlock is false are skipped. A list of only locked episodes therefore gives an
     * empty list, while null or empty input gives null.
     */
    public List<AppListenVO> convertEpisodesToVos(List<GrowTreeListenEpisodeEntity> songEntities) {
        if (null == songEntities || songEntities.isEmpty()){
            return null;
        }

        List<AppListenVO> songs = new ArrayList<>();
        for (int i=0;i < songEntities.size();i ++){

            GrowTreeListenEpisodeEntity entity = songEntities.get(i);
            if (!entity.isUnlock()){
                continue;
            }

            AppListenVO vo = new AppListenVO();
            // Episode items are tagged "LISTEN_VD" with normalTT set to false, and take their id
            // from the video id.
            vo.setRssType("LISTEN_VD");
            vo.setIpName(entity.getIpName());
            vo.setIpId(entity.getIpId());
            vo.setSeasonId(entity.getSeasonId());
            vo.setSeasonName(entity.getSeasonName());
            vo.setId(entity.getVideoId());
            vo.setName(entity.getName());
            // The listen cover URL fills both img and roundCoverUrl.
            vo.setImg(entity.getListenCoverUrl());
            vo.setRoundCoverUrl(entity.getListenCoverUrl());
            vo.setDownloadSubtitle(entity.getDownloadSubtitle());
            vo.setSubtitleUrl(entity.getSubtitleUrl());
            vo.setSortBy(entity.getSortby());
            vo.setDownload(entity.getIsDownload() == 1);
            vo.setNormalTT(false);
            songs.add(vo);
        }

        return songs;
    }

    /**
     * Clears completion, songs, current song and total count, and sets playMode to 0.
     * currentIndex, repeatMode, songIds, parentHome and the playing and view-source fields keep
     * their values.
     */
    public void resetState() {
        setCompleted(false);
        setSongs(null);
        setCurrentSong(null);
        setPlayMode(0);
        setTotalCount(0);
    }
}
