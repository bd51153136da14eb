/*
 * Models a phase's core-word data as a three-level tree. The entity holds a phase number, a word
 * total and a list of dramas; each drama holds a list of words, and each word carries its text,
 * translation, audio and a learned flag. totalWords is stored as given and is never computed from
 * the nested word lists.
 */
package com.zalnenia.library.bean;

import java.util.List;

/**
 * 描述:经典单词 实体
 */

public class CoreWordEntity {

    private int phaseNo;
    private int totalWords;
    /**
     * Refers to the nested CoreWordEntity.DramaListBean below, because the nested name shadows any
     * same-named class in the package.
     */
    private List<DramaListBean> dramaList;

    public List<DramaListBean> getDramaList() {
        return dramaList;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public int getTotalWords() {
        return totalWords;
    }

    public void setDramaList(List<DramaListBean> dramaList) {
        this.dramaList = dramaList;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }

    /**
     * Static nested class, so instances exist without an enclosing CoreWordEntity. It shares its
     * simple name with the braterio DramaListBean that AnimationEntity imports, so a file's
     * imports decide which one it gets.
     */
    public static class DramaListBean {

        private String coverUrl;
        private int id;
        private String ipHeadImg;
        private String name;
        /**
         * A List reference stored and returned as is, so changes made through getWordList affect
         * this drama's words.
         */
        private List<WordListBean> wordList;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getId() {
            return id;
        }

        public String getIpHeadImg() {
            return ipHeadImg;
        }

        public String getName() {
            return name;
        }

        public List<WordListBean> getWordList() {
            return wordList;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIpHeadImg(String ipHeadImg) {
            this.ipHeadImg = ipHeadImg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWordList(List<WordListBean> wordList) {
            this.wordList = wordList;
        }

        /**
         * Nested two levels deep and static, so outside code names it
         * CoreWordEntity.DramaListBean.WordListBean or imports it.
         */
        public static class WordListBean {

            private String coverUrl;
            private int id;
            /**
             * A primitive boolean, so a word with no value set reads as not learned.
             */
            private boolean learn;
            private String word;
            private String wordCn;
            /**
             * wordMp3 is only a String here; the class neither loads nor checks it.
             */
            private String wordMp3;

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getId() {
                return id;
            }

            public String getWord() {
                return word;
            }

            public String getWordCn() {
                return wordCn;
            }

            public String getWordMp3() {
                return wordMp3;
            }

            public boolean isLearn() {
                return learn;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLearn(boolean learn) {
                this.learn = learn;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public void setWordCn(String wordCn) {
                this.wordCn = wordCn;
            }

            public void setWordMp3(String wordMp3) {
                this.wordMp3 = wordMp3;
            }
        }
    }
}
