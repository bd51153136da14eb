/*
 * Serializable variant of the player-screen word entry, where every field is read and written only
 * through a plain getter or setter with no validation or derived values, so whatever is stored
 * comes back unchanged. Compared with PlayerWordsEntity, the id is a String and wordLibId holds a
 * separate id next to it. It also adds a reading sentence, the drama description and video name, a
 * core flag and several boolean flags. Booleans default to false, ints to 0 and references to null
 * until set.
 */
package com.zalnenia.library.bean.video;

import com.zalnenia.library.bean.evaluation.ReadingEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 播放界面英文单词实体v2
 */
public class PlayerWordsEntityV2 implements Serializable {
    private String coverUrl;//封面图
    private String descp;//剧的简洁
    private String dramaName;
    private int phaseNo;//期
    /**
     * Java serialization writes the referenced objects too, so serializing an entity whose
     * readingWordVO or highlight list is non-null only succeeds when ReadingEntity and
     * HighlightWordEntity are serializable.
     */
    private ReadingEntity readingWordVO;//阅读句
    private String videoName;
    private String word;//单词
    private String wordCn;//中文
    /**
     * id is kept as a String here, unlike the int id in PlayerWordsEntity, and nothing ties it to
     * wordLibId; code copying between the two entity classes has to convert it.
     */
    private String id;//知识点id
    private int dramaId;//剧id
    private int gainStatus;//1获未收集2已收集过的
    private String extraWords;
    /**
     * times is carried as text and sortby as a plain int; neither is parsed or used for ordering
     * inside this class.
     */
    private int sortby;
    private String times;
    private String wordLibId;//实际知识点ID
    private List<HighlightWordEntity> wordHighlightList;//高亮
    private String wordMp3;//mp3
    private String ipHeadImg;
    /**
     * growthDramaId is a String distinct from the int dramaId above; setting one leaves the other
     * unchanged.
     */
    private String growthDramaId;
    private int type;//1:人物；2:学具；3:道具；4:场景；5:造型
    /**
     * An entity whose coreFlag is never set reads 0, which by the note on this line counts as
     * non-core.
     */
    private int coreFlag;// 核心类知识点标志 1核心类  0非核心类
    private boolean hasSingRecord;//是否有唱歌本地录音
    private boolean hasreadRecord;//是否有跟读本地录音
    private boolean hasColl;//知识点是否被收藏了，false没收藏 true：收藏了
    /**
     * The explicit false equals the default a boolean field gets anyway, so every flag on these
     * lines starts false until its setter runs.
     */
    private boolean hasOpenRecord =false;
    private boolean learn;// 这个值为真有跟读儿歌的，不设置为假

    public int getCoreFlag() {
        return coreFlag;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescp() {
        return descp;
    }

    public int getDramaId() {
        return dramaId;
    }

    public String getDramaName() {
        return dramaName;
    }

    public String getExtraWords() {
        return extraWords;
    }

    public int getGainStatus() {
        return gainStatus;
    }

    public String getGrowthDramaId() {
        return growthDramaId;
    }

    public String getId() {
        return id;
    }

    public String getIpHeadImg() {
        return ipHeadImg;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public ReadingEntity getReadingWordVO() {
        return readingWordVO;
    }

    public int getSortby() {
        return sortby;
    }

    public String getTimes() {
        return times;
    }

    public int getType() {
        return type;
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

    public List<HighlightWordEntity> getWordHighlightList() {
        return wordHighlightList;
    }

    public String getWordLibId() {
        return wordLibId;
    }

    public String getWordMp3() {
        return wordMp3;
    }

    /**
     * Boolean getters use the is prefix on the field name as written, so hasreadRecord keeps its
     * lower-case r in isHasreadRecord and setHasreadRecord.
     */
    public boolean isHasColl() {
        return hasColl;
    }

    public boolean isHasOpenRecord() {
        return hasOpenRecord;
    }

    public boolean isHasSingRecord() {
        return hasSingRecord;
    }

    public boolean isHasreadRecord() {
        return hasreadRecord;
    }

    public boolean isLearn() {
        return learn;
    }

    public void setCoreFlag(int coreFlag) {
        this.coreFlag = coreFlag;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDramaId(int dramaId) {
        this.dramaId = dramaId;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public void setExtraWords(String extraWords) {
        this.extraWords = extraWords;
    }

    public void setGainStatus(int gainStatus) {
        this.gainStatus = gainStatus;
    }

    public void setGrowthDramaId(String growthDramaId) {
        this.growthDramaId = growthDramaId;
    }

    public void setHasColl(boolean hasColl) {
        this.hasColl = hasColl;
    }

    public void setHasOpenRecord(boolean hasOpenRecord) {
        this.hasOpenRecord = hasOpenRecord;
    }

    public void setHasSingRecord(boolean hasSingRecord) {
        this.hasSingRecord = hasSingRecord;
    }

    public void setHasreadRecord(boolean hasreadRecord) {
        this.hasreadRecord = hasreadRecord;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpHeadImg(String ipHeadImg) {
        this.ipHeadImg = ipHeadImg;
    }

    public void setLearn(boolean learn) {
        this.learn = learn;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setReadingWordVO(ReadingEntity readingWordVO) {
        this.readingWordVO = readingWordVO;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordCn(String wordCn) {
        this.wordCn = wordCn;
    }

    public void setWordHighlightList(List<HighlightWordEntity> wordHighlightList) {
        this.wordHighlightList = wordHighlightList;
    }

    public void setWordLibId(String wordLibId) {
        this.wordLibId = wordLibId;
    }

    public void setWordMp3(String wordMp3) {
        this.wordMp3 = wordMp3;
    }
}
