/*
 * Holds two word counts and a list of DramasBean entries, and each entry carries its own list of
 * PlayerWordsEntity items. Data therefore runs from this object to each drama and then on to that
 * drama's words. Lists are stored and returned as the same references that were passed in, so
 * edits made through a getter change this object.
 */
package com.zalnenia.library.bean;

import com.zalnenia.library.bean.video.PlayerWordsEntity;

import java.util.List;

public class WordThisEntity {

    /**
     * wordGainNum and wordTotalNum are set separately, and nothing here requires the first to be
     * no larger than the second.
     */
    private int wordGainNum;
    private int wordTotalNum;
    private List<DramasBean> dramas;

    public int getWordGainNum() {
        return wordGainNum;
    }

    public void setWordGainNum(int wordGainNum) {
        this.wordGainNum = wordGainNum;
    }

    public int getWordTotalNum() {
        return wordTotalNum;
    }

    public void setWordTotalNum(int wordTotalNum) {
        this.wordTotalNum = wordTotalNum;
    }

    public List<DramasBean> getDramas() {
        return dramas;
    }

    public void setDramas(List<DramasBean> dramas) {
        this.dramas = dramas;
    }

    public static class DramasBean {

        private int id;
        private String name;
        private int sortby;
        private int type;
        private String ipHeadImg;
        /**
         * words is null until setWords runs. sortby is only stored, so this list keeps whatever
         * order it was given.
         */
        private List<PlayerWordsEntity> words;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSortby() {
            return sortby;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIpHeadImg() {
            return ipHeadImg;
        }

        public void setIpHeadImg(String ipHeadImg) {
            this.ipHeadImg = ipHeadImg;
        }

        public List<PlayerWordsEntity> getWords() {
            return words;
        }

        public void setWords(List<PlayerWordsEntity> words) {
            this.words = words;
        }

    }
}
