/*
 * Mutable record for one reading item: the word and keyword with their Cn text and mp3 URLs, the
 * user's recording and score, the pub and chd fields, cover URLs, and UI flags for recording and
 * playback. Its audioList and wordList carry AudioDataEntity and WordDataEntity items, and
 * userAudioList holds recording URLs per reading type. It implements Serializable, and its getters
 * and setters do no checks or copies, so the state one caller sets is what every later reader
 * sees.
 */
package com.zalnenia.library.bean.evaluation;

import java.io.Serializable;
import java.util.List;

/***********************************
 * 剧目对象,封装一部动画全部数据
 ***********************************/
public class ReadingEntity implements Serializable {

    //保存到本地内容接口数据,详细类型
    public static String CARD = "reading_word";
    //保存到本地内容接口数据,详细类型
    public static String SENTENCE = "reading_sentence";


    /**
     * dramaId, sid, wordId, readwordId, wordLibId and videoId are kept as given; nothing here
     * checks that they agree with each other.
     */
    private String dramaId;
    private String sid;
    /**
     * Starts at 1, so an entity never given a level reads as the 1 case.
     */
    private int level = 1;//剧集类型 0微视频，1剧集，2热点
    /**
     * Also starts at 1 rather than 0.
     */
    private int phaseNo = 1;
    private String kerword;
    private String keywordCn;
    private String keywordALias;
    private boolean readFlag;
    private String readwordId;
    private String wordId;
    private String times;
    /**
     * userAudioUrl is a single URL, separate from userAudioList, which holds one URL per reading
     * type; setting one does not update the other.
     */
    private String userAudioUrl;
    private String userAudioScn;

    private int videoId;
    private String word;
    private String wordCn;
    private String wordLibId;
    private String pubChdId;
    private String pubUid;
    private String chdNickname;
    private String coverUrl;
    /**
     * Starts at 0, so an unscored item and a zero score look the same.
     */
    private int scoreNrm;
    private String videoCoverUrl;
    /**
     * audioList and wordList are stored and returned by reference, so a caller that edits a
     * returned list edits this entity's list.
     */
    private List<AudioDataEntity> audioList;
    private List<WordDataEntity> wordList;
    private String wordMp3;
    private String keywordMp3;
    /**
     * recordPath is a plain string, not checked against stateType or isHasRecord; code that sets
     * one keeps the others in step.
     */
    private String recordPath;// 录音路径
    /**
     * stateType and tipType both start at 0, the first case listed for each.
     */
    private int stateType;//0 未录音 1 已有录音 2 云端下载完毕
    private int tipType;// 0 未录音提示  1 已录声音识别不了 2 启动录音没有操作10秒后提示
    /**
     * Starts true, unlike the other flags, which start false.
     */
    private boolean userBool = true;//是否拒绝 true 未拒绝
    private boolean isPlayComplete = false;//界面返回主页重置
    private boolean isHasRecord = false;//界面返回主页重置
    /**
     * isLocalRecord is separate from isHasRecord; either can be true or false on its own.
     */
    private boolean isLocalRecord = false;//临时录音
    private String openType;//热点地区展示
    /**
     * Null until setUserAudioList is called, so reading its slots before then throws a
     * NullPointerException.
     */
    private UserAudioUrlMap userAudioList;
    private String chdAvatarUrl;
    private String videoName;

    public List<AudioDataEntity> getAudioList() {
        return audioList;
    }

    public String getChdAvatarUrl() {
        return chdAvatarUrl;
    }

    public String getChdNickname() {
        return chdNickname;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDramaId() {
        return dramaId;
    }

    public String getKerword() {
        return kerword;
    }

    public String getKeywordALias() {
        return keywordALias;
    }

    public String getKeywordCn() {
        return keywordCn;
    }

    public String getKeywordMp3() {
        return keywordMp3;
    }

    public int getLevel() {
        return level;
    }

    public String getOpenType() {
        return openType;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getPubChdId() {
        return pubChdId;
    }

    public String getPubUid() {
        return pubUid;
    }

    public String getReadwordId() {
        return readwordId;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public int getScoreNrm() {
        return scoreNrm;
    }

    public String getSid() {
        return sid;
    }

    public int getStateType() {
        return stateType;
    }

    public String getTimes() {
        return times;
    }

    public int getTipType() {
        return tipType;
    }

    /**
     * Returns the stored UserAudioUrlMap itself, so changes made through it show up here.
     */
    public UserAudioUrlMap getUserAudioList() {
        return userAudioList;
    }

    public String getUserAudioScn() {
        return userAudioScn;
    }

    public String getUserAudioUrl() {
        return userAudioUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getWord() {
        return word;
    }

    public String getWordCn() {
        return wordCn;
    }

    public String getWordId() {
        return wordId;
    }

    public String getWordLibId() {
        return wordLibId;
    }

    /**
     * Returns the list itself, or null if it was never set.
     */
    public List<WordDataEntity> getWordList() {
        return wordList;
    }

    public String getWordMp3() {
        return wordMp3;
    }

    public boolean isHasRecord() {
        return isHasRecord;
    }

    public boolean isLocalRecord() {
        return isLocalRecord;
    }

    public boolean isPlayComplete() {
        return isPlayComplete;
    }

    public boolean isReadFlag() {
        return readFlag;
    }

    public boolean isUserBool() {
        return userBool;
    }

    public void setAudioList(List<AudioDataEntity> audioList) {
        this.audioList = audioList;
    }

    public void setChdAvatarUrl(String chdAvatarUrl) {
        this.chdAvatarUrl = chdAvatarUrl;
    }

    public void setChdNickname(String chdNickname) {
        this.chdNickname = chdNickname;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    /**
     * Writes isHasRecord; like setLocalRecord and setPlayComplete, the setter name drops the is
     * prefix of the field.
     */
    public void setHasRecord(boolean hasRecord) {
        isHasRecord = hasRecord;
    }

    public void setKerword(String kerword) {
        this.kerword = kerword;
    }

    public void setKeywordALias(String keywordALias) {
        this.keywordALias = keywordALias;
    }

    public void setKeywordCn(String keywordCn) {
        this.keywordCn = keywordCn;
    }

    public void setKeywordMp3(String keywordMp3) {
        this.keywordMp3 = keywordMp3;
    }

    /**
     * Any int is accepted, not only 0, 1 or 2.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocalRecord(boolean localRecord) {
        isLocalRecord = localRecord;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setPlayComplete(boolean playComplete) {
        isPlayComplete = playComplete;
    }

    public void setPubChdId(String pubChdId) {
        this.pubChdId = pubChdId;
    }

    public void setPubUid(String pubUid) {
        this.pubUid = pubUid;
    }

    public void setReadFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }

    public void setReadwordId(String readwordId) {
        this.readwordId = readwordId;
    }

    /**
     * Stores the path as given; no file check is made.
     */
    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setScoreNrm(int scoreNrm) {
        this.scoreNrm = scoreNrm;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * No range check: values outside 0 to 2 are stored as given.
     */
    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    /**
     * No range check; any int is stored.
     */
    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    /**
     * Replaces the whole map; passing null clears both per-type URLs at once.
     */
    public void setUserAudioList(UserAudioUrlMap userAudioList) {
        this.userAudioList = userAudioList;
    }

    public void setUserAudioScn(String userAudioScn) {
        this.userAudioScn = userAudioScn;
    }

    /**
     * Does not touch userAudioList.
     */
    public void setUserAudioUrl(String userAudioUrl) {
        this.userAudioUrl = userAudioUrl;
    }

    /**
     * false marks the refused case; outside its initializer the field is changed only through
     * here.
     */
    public void setUserBool(boolean userBool) {
        this.userBool = userBool;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * Does not update wordList or wordMp3.
     */
    public void setWord(String word) {
        this.word = word;
    }

    public void setWordCn(String wordCn) {
        this.wordCn = wordCn;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public void setWordLibId(String wordLibId) {
        this.wordLibId = wordLibId;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setWordList(List<WordDataEntity> wordList) {
        this.wordList = wordList;
    }

    public void setWordMp3(String wordMp3) {
        this.wordMp3 = wordMp3;
    }

    @Override
    public String toString() {
        // Builds a debug string from most fields in a fixed order; tipType, openType,
        // userAudioList and chdAvatarUrl are not printed, and the two lists print through their
        // elements' toString, which AudioDataEntity and WordDataEntity do not override, so those
        // show class names and hash codes.
        return "ReadingEntity{" +
                "audioList=" + audioList +
                ", dramaId='" + dramaId + '\'' +
                ", sid='" + sid + '\'' +
                ", level=" + level +
                ", phaseNo=" + phaseNo +
                ", kerword='" + kerword + '\'' +
                ", keywordCn='" + keywordCn + '\'' +
                ", keywordALias='" + keywordALias + '\'' +
                ", readFlag=" + readFlag +
                ", readwordId='" + readwordId + '\'' +
                ", times='" + times + '\'' +
                ", userAudioUrl='" + userAudioUrl + '\'' +
                ", userAudioScn='" + userAudioScn + '\'' +
                ", videoId=" + videoId +
                ", word='" + word + '\'' +
                ", wordCn='" + wordCn + '\'' +
                ", wordId='" + wordId + '\'' +
                ", wordLibId='" + wordLibId + '\'' +
                ", wordList=" + wordList +
                ", wordMp3='" + wordMp3 + '\'' +
                ", keywordMp3='" + keywordMp3 + '\'' +
                ", pubChdId='" + pubChdId + '\'' +
                ", pubUid='" + pubUid + '\'' +
                ", chdNickname='" + chdNickname + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", scoreNrm=" + scoreNrm +
                ", videoCoverUrl='" + videoCoverUrl + '\'' +
                ", userBool=" + userBool +
                ", isPlayComplete=" + isPlayComplete +
                ", recordPath='" + recordPath + '\'' +
                ", isHasRecord=" + isHasRecord +
                ", isLocalRecord=" + isLocalRecord +
                ", stateType=" + stateType +
                ", videoName='" + videoName + '\'' +
                '}';
    }
}
