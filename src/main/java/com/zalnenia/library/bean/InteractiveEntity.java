/*
 * Describes one interactive item: its images, link, title, finish and unlock flags, and a list of
 * words tied to dramas. Each field is a private value behind a plain getter and setter, and no
 * method computes anything. Unset Strings and the list are null, and booleans start false.
 */
package com.zalnenia.library.bean;

import java.util.List;

public class InteractiveEntity {
    private String coverUrl;
    /**
     * finish and unlock are independent flags. Nothing here stops an item from being finished
     * while it is still locked.
     */
    private boolean finish;
    private String headImg;
    private int id;
    /**
     * Stored as text only, with no URL check or encoding applied.
     */
    private String linkUrl;
    private String title;
    private boolean unlock;
    /**
     * The list reference is kept and returned as is, so changes made through getWords affect this
     * object.
     */
    private List<WordsBean> words;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<WordsBean> getWords() {
        return words;
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void setWords(List<WordsBean> words) {
        this.words = words;
    }

    /**
     * Unlike the WordsBean types in HarvestWeeksDataEntity, each word here carries its own
     * dramaId, so a word can be traced to a drama without its parent object.
     */
    public static class WordsBean {
        private String coverUrl;
        private int dramaId;
        private int id;
        private int sortby;
        private int type;
        private String word;
        private String wordMp3;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getDramaId() {
            return dramaId;
        }

        public int getId() {
            return id;
        }

        public int getSortby() {
            return sortby;
        }

        public int getType() {
            return type;
        }

        public String getWord() {
            return word;
        }

        public String getWordMp3() {
            return wordMp3;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDramaId(int dramaId) {
            this.dramaId = dramaId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSortby(int sortby) {
            this.sortby = sortby;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setWordMp3(String wordMp3) {
            this.wordMp3 = wordMp3;
        }
    }
}
