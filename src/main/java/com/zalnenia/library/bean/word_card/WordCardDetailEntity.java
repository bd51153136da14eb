/*
 * Describes one word in detail: the word and its Chinese text, audio and cover strings, a
 * description, a collected flag, its word library id and a list of DramaListBean entries. Each
 * entry holds string and int ids, names, season and ip data, a times string, a download int and a
 * list of HighlightWordEntity. Both the outer type and the nested bean implement Serializable. An
 * object is built either through the all-fields constructor or empty and then filled by setters.
 */
package com.zalnenia.library.bean.word_card;

import com.zalnenia.library.bean.video.HighlightWordEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also walks dramaList and every HighlightWordEntity inside it,
 * so those objects must be serializable at runtime or writeObject throws NotSerializableException.
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields makes earlier serialized copies unreadable.
 */
public class WordCardDetailEntity implements Serializable {
    private String coverUrl;
    private String descp;
    private boolean hasColl;
    private String word;
    private String wordCn;
    private String wordLibId;
    private String wordMp3;
    /**
     * Stored and returned by reference; it is null until set or passed to the constructor.
     */
    private List<DramaListBean> dramaList;

    /**
     * Being static nested, it carries no reference to an outer WordCardDetailEntity and serializes
     * on its own. Its id is a String while dramaId, ipId and seasonId are ints, so the two kinds
     * of id cannot be swapped.
     */
    public static class DramaListBean implements Serializable {
        private String coverUrl;
        private String id;
        private int dramaId;
        private String growthIpSeasonName;
        private int ipId;
        private String ipName;
        /**
         * isDownload is an int, not a boolean, and this class gives no meaning to its values.
         */
        private int isDownload;
        private String name;
        /**
         * The spelling phasNo is used by the field, the getter and the setter alike; keep all
         * three matched when editing so name-based mapping still lines up.
         */
        private int phasNo;
        private int seasonId;
        private String seasonImg;
        private String seasonName;
        /**
         * times is kept as raw text and is not parsed here.
         */
        private String times;
        private String word;
        /**
         * Highlight entries are stored by reference and are serialized along with the enclosing
         * bean.
         */
        private List<HighlightWordEntity> wordHighLightList;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getDramaId() {
            return dramaId;
        }

        public String getGrowthIpSeasonName() {
            return growthIpSeasonName;
        }

        public int getIpId() {
            return ipId;
        }

        public String getId() {
            return id;
        }

        public String getIpName() {
            return ipName;
        }

        public int getIsDownload() {
            return isDownload;
        }

        public String getName() {
            return name;
        }

        public int getPhasNo() {
            return phasNo;
        }

        public int getSeasonId() {
            return seasonId;
        }

        public String getSeasonImg() {
            return seasonImg;
        }

        public String getSeasonName() {
            return seasonName;
        }

        public String getTimes() {
            return times;
        }

        public String getWord() {
            return word;
        }

        public List<HighlightWordEntity> getWordHighLightList() {
            return wordHighLightList;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDramaId(int dramaId) {
            this.dramaId = dramaId;
        }

        public void setGrowthIpSeasonName(String growthIpSeasonName) {
            this.growthIpSeasonName = growthIpSeasonName;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public void setIpName(String ipName) {
            this.ipName = ipName;
        }

        public void setIsDownload(int isDownload) {
            this.isDownload = isDownload;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhasNo(int phasNo) {
            this.phasNo = phasNo;
        }

        public void setSeasonId(int seasonId) {
            this.seasonId = seasonId;
        }

        public void setSeasonImg(String seasonImg) {
            this.seasonImg = seasonImg;
        }

        public void setSeasonName(String seasonName) {
            this.seasonName = seasonName;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setWordHighLightList(List<HighlightWordEntity> wordHighLightList) {
            this.wordHighLightList = wordHighLightList;
        }

    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescp() {
        return descp;
    }

    public boolean isHasColl() {
        return hasColl;
    }

    public String getWord() {
        return word;
    }

    public String getWordCn() {
        return wordCn;
    }

    public String getWordLibId() {
        return wordLibId;
    }

    public String getWordMp3() {
        return wordMp3;
    }

    public List<DramaListBean> getDramaList() {
        return dramaList;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setHasColl(boolean hasColl) {
        this.hasColl = hasColl;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordCn(String wordCn) {
        this.wordCn = wordCn;
    }

    public void setWordLibId(String wordLibId) {
        this.wordLibId = wordLibId;
    }

    public void setWordMp3(String wordMp3) {
        this.wordMp3 = wordMp3;
    }

    public void setDramaList(List<DramaListBean> dramaList) {
        this.dramaList = dramaList;
    }

    /**
     * dramaList prints through List.toString. DramaListBean has no toString override here, so each
     * entry appears as its class name and hash code rather than its fields.
     */
    @Override
    public String toString() {
        return "WordCardDetailEntity{" +
                "coverUrl='" + coverUrl + '\'' +
                ", descp='" + descp + '\'' +
                ", hasColl=" + hasColl +
                ", word='" + word + '\'' +
                ", wordCn='" + wordCn + '\'' +
                ", wordLibId='" + wordLibId + '\'' +
                ", wordMp3='" + wordMp3 + '\'' +
                ", dramaList=" + dramaList +
                '}';
    }


    /**
     * Assigns all eight fields directly with no null checks. dramaList is the caller's own list,
     * not a copy.
     */
    public WordCardDetailEntity(String coverUrl, String descp, boolean hasColl, String word, String wordCn, String wordLibId, String wordMp3, List<DramaListBean> dramaList) {
        this.coverUrl = coverUrl;
        this.descp = descp;
        this.hasColl = hasColl;
        this.word = word;
        this.wordCn = wordCn;
        this.wordLibId = wordLibId;
        this.wordMp3 = wordMp3;
        this.dramaList = dramaList;
    }

    /**
     * Leaves strings and dramaList null and hasColl false, for callers that create the object
     * first and fill it through setters.
     */
    public WordCardDetailEntity() {
    }


}
