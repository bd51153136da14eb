/*
 * Describes one song download and plugs it into the download utilities through the
 * DownloadTaskInfo interface. Those utilities read four interface methods. The task id and URL
 * come straight from the downloadId and url fields. The target directory and file name are
 * computed on every call from the application's songs directory and an MD5 hash of the names.
 * Every other member is a plain accessor over song metadata and progress values such as
 * downloadStatus, completedSize, toolSize and percent. The class stores these values but never
 * updates them itself, so callers change them through the setters.
 */
package com.zalnenia.client.phone.entity;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.download.DownloadTaskInfo;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.library.utils.MD5Util;

public class GreenDownloadMusicEntity implements DownloadTaskInfo {

    private int audioId;
    /**
     * Boxed Long, so it stays null until assigned, unlike the int fields, which start at 0.
     */
    private Long id;
    private String audioName;
    private int songType;
    private String audioCoverUrl;
    private String songName;
    private String songDescp;
    private String audioDescp;
    private String url;
    private String lyricsUrl;
    private String lyricsSavePath;
    private int sortby;
    private int lang;
    private int paid;
    private String vipTag;
    private int rights;
    private String audioType;
    private String roundCoverUrl;
    /**
     * downloadStatus, toolSize and completedSize are boxed and may be null, and unboxing a null
     * one into int or long throws NullPointerException.
     */
    private Integer downloadStatus;
    private Long toolSize;
    private Long completedSize;
    /**
     * Stored on its own: nothing here recomputes it from completedSize and toolSize, so callers
     * keep the three in step.
     */
    private int percent;
    /**
     * Neither saveDirPath nor fileName is read by downloadSavePath or downloadSaveFileName below,
     * which compute their values instead.
     */
    private String saveDirPath;
    private String fileName;
    private String downloadId;
    @Override
    public String downloadTaskId() {
        // Returns null when downloadId has not been set, as after the no-arg constructor.
        return getDownloadId();
    }

    @Override
    public String downloadUrl() {
        return getUrl();
    }

    @Override
    public String downloadSavePath() {
        // Resolved again on each call through the application singleton, so every entity reports
        // the same directory whatever its own fields hold.
        return StoragePaths.getSongsDir(ZalneNiaApplication.getInstance()).getAbsolutePath();
    }

    @Override
    public String downloadSaveFileName() {
        // Hashes audioName, an underscore and songName, then appends .temp. For example, audioName
        // "A" and songName "B" hash the string "A_B". A null name is concatenated as the text
        // null, and two entities with equal names get the same file name.
        return MD5Util.encodeByMD5(getAudioName() + "_" + getSongName()) + ".temp";
    }


    /**
     * Parameters start with id and downloadId, which is not the field declaration order.
     * Neighbouring ints such as sortby, lang and paid, and the many String slots, still compile if
     * two arguments are swapped.
     */
    public GreenDownloadMusicEntity(Long id, String downloadId, int audioId, String audioName, int songType, String audioCoverUrl, String songName, String songDescp, String audioDescp, String url, String lyricsUrl, String lyricsSavePath, int sortby, int lang, int paid, String vipTag, int rights, String audioType,
                                    String roundCoverUrl, Integer downloadStatus, Long toolSize, Long completedSize, int percent, String saveDirPath,
                                    String fileName) {
        this.id = id;
        this.downloadId = downloadId;
        this.audioId = audioId;
        this.audioName = audioName;
        this.songType = songType;
        this.audioCoverUrl = audioCoverUrl;
        this.songName = songName;
        this.songDescp = songDescp;
        this.audioDescp = audioDescp;
        this.url = url;
        this.lyricsUrl = lyricsUrl;
        this.lyricsSavePath = lyricsSavePath;
        this.sortby = sortby;
        this.lang = lang;
        this.paid = paid;
        this.vipTag = vipTag;
        this.rights = rights;
        this.audioType = audioType;
        this.roundCoverUrl = roundCoverUrl;
        this.downloadStatus = downloadStatus;
        this.toolSize = toolSize;
        this.completedSize = completedSize;
        this.percent = percent;
        this.saveDirPath = saveDirPath;
        this.fileName = fileName;
    }

    /**
     * Leaves every reference field null and every int 0, so downloadUrl and downloadTaskId return
     * null until setUrl and setDownloadId are called.
     */
    public GreenDownloadMusicEntity() {
    }

    public String getAudioCoverUrl() {
        return audioCoverUrl;
    }

    public String getAudioDescp() {
        return audioDescp;
    }

    public int getAudioId() {
        return audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getAudioType() {
        return audioType;
    }

    public Long getCompletedSize() {
        return completedSize;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public String getFileName() {
        return fileName;
    }

    public Long getId() {
        return id;
    }

    public int getLang() {
        return lang;
    }

    public String getLyricsSavePath() {
        return lyricsSavePath;
    }

    public String getLyricsUrl() {
        return lyricsUrl;
    }

    public int getPaid() {
        return paid;
    }

    public int getPercent() {
        return percent;
    }

    public int getRights() {
        return rights;
    }

    public String getRoundCoverUrl() {
        return roundCoverUrl;
    }

    public String getSaveDirPath() {
        return saveDirPath;
    }

    public String getSongDescp() {
        return songDescp;
    }

    public String getSongName() {
        return songName;
    }

    public int getSongType() {
        return songType;
    }

    public int getSortby() {
        return sortby;
    }

    public Long getToolSize() {
        return toolSize;
    }

    public String getUrl() {
        return url;
    }

    public String getVipTag() {
        return vipTag;
    }

    public void setAudioCoverUrl(String audioCoverUrl) {
        this.audioCoverUrl = audioCoverUrl;
    }

    public void setAudioDescp(String audioDescp) {
        this.audioDescp = audioDescp;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public void setCompletedSize(Long completedSize) {
        this.completedSize = completedSize;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setLyricsSavePath(String lyricsSavePath) {
        this.lyricsSavePath = lyricsSavePath;
    }

    public void setLyricsUrl(String lyricsUrl) {
        this.lyricsUrl = lyricsUrl;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setRights(int rights) {
        this.rights = rights;
    }

    public void setRoundCoverUrl(String roundCoverUrl) {
        this.roundCoverUrl = roundCoverUrl;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public void setSongDescp(String songDescp) {
        this.songDescp = songDescp;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongType(int songType) {
        this.songType = songType;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setToolSize(Long toolSize) {
        this.toolSize = toolSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVipTag(String vipTag) {
        this.vipTag = vipTag;
    }
}
