/*
 * Describes one series entry with its texts, scores and counts, a list of LevelList word-level
 * rows and a list of SeasonList rows. LevelList is a static nested class and can be built on its
 * own, while SeasonList is an inner class tied to an enclosing instance. Apart from SeasonList's
 * selected flag and its three constants, every member is a stored value with a plain accessor
 * pair, and nothing checks one field against another.
 */
package com.zalnenia.library.bean.braterio;

import java.util.List;

public class CustomSeasonListEntity {
    /**
     * Scores, labels, tags, speed and notes are all kept as Strings and never parsed here, so a
     * caller that needs a number must convert the value and handle null itself.
     */
    private String evgScore;
    private String headImg;
    /**
     * id is a String while ipId is an int, so the two are compared or passed on with different
     * types.
     */
    private String id;
    private int ipId;
    private String ipLabels;
    private String labels;
    private List<LevelList> levelList;
    private String name;
    private String notes;
    private String playCtStr;//播放量
    private String rcmdReason;//推荐理由
    private List<SeasonList> seasonList;
    /**
     * seasonNum is stored apart from seasonList, so nothing makes it match seasonList.size(), and
     * the list reference is kept exactly as set.
     */
    private int seasonNum;
    private String speed;
    private String tags;
    /**
     * The top-level wordNum is separate from the wordNum in each LevelList, and no total is
     * computed from the rows.
     */
    private int wordNum;

    public String getEvgScore() {
        return evgScore;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpLabels() {
        return ipLabels;
    }

    public String getLabels() {
        return labels;
    }

    public List<LevelList> getLevelList() {
        return levelList;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getPlayCtStr() {
        return playCtStr;
    }

    public String getRcmdReason() {
        return rcmdReason;
    }

    public List<SeasonList> getSeasonList() {
        return seasonList;
    }

    public int getSeasonNum() {
        return seasonNum;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTags() {
        return tags;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setEvgScore(String evgScore) {
        this.evgScore = evgScore;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpLabels(String ipLabels) {
        this.ipLabels = ipLabels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setLevelList(List<LevelList> levelList) {
        this.levelList = levelList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPlayCtStr(String playCtStr) {
        this.playCtStr = playCtStr;
    }

    public void setRcmdReason(String rcmdReason) {
        this.rcmdReason = rcmdReason;
    }

    public void setSeasonList(List<SeasonList> seasonList) {
        this.seasonList = seasonList;
    }

    public void setSeasonNum(int seasonNum) {
        this.seasonNum = seasonNum;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }
    /**
     * Static nested, so it needs no enclosing instance, and new CustomSeasonListEntity.LevelList()
     * works directly.
     */
    public static class LevelList{
        private String level;
        private String levelEn;
        private String levelName;
        /**
         * wordNum and wordTotal are independent ints, and nothing keeps wordNum at or below
         * wordTotal, so a ratio such as 30 of 120 is only as consistent as the values set.
         */
        private int wordNum;
        private int wordTotal;

        public String getLevel() {
            return level;
        }

        public String getLevelEn() {
            return levelEn;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getWordNum() {
            return wordNum;
        }

        public int getWordTotal() {
            return wordTotal;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevelEn(String levelEn) {
            this.levelEn = levelEn;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setWordNum(int wordNum) {
            this.wordNum = wordNum;
        }

        public void setWordTotal(int wordTotal) {
            this.wordTotal = wordTotal;
        }
    }

    /**
     * Inner, non-static, so each instance needs an enclosing CustomSeasonListEntity and is created
     * as outer.new SeasonList(). The static fields are compile-time String constants, which an
     * inner class may declare.
     */
    public class SeasonList{
        /**
         * Three String constants with the values BEST, WELL and GOOD. degree is a free String, so
         * it can hold one of them, any other text, or null, and a match needs equals;
         * BEST_DEGREE.equals(getDegree()) stays null-safe.
         */
        public static final String BEST_DEGREE="BEST";
        public static final String BEST_WELL="WELL";
        public static final String BEST_GOOD="GOOD";

        /**
         * curPhaseWordNum is a String, unlike the int word counts of the outer class and
         * LevelList.
         */
        private String curPhaseWordNum;
        private String degree;
        private String evgScore;
        private String id;
        private String levelPhase;
        private String name;
        /**
         * phaseNo is the only int among the row's data fields; all the others are Strings.
         */
        private int phaseNo;
        private String phaseRange;
        private String tags;
        private String wordLevelName;

        /**
         * selected starts false on every new row and changes only through setSelected; it is the
         * only instance field in this file with an explicit initializer.
         */
        private boolean selected=false;

        public String getCurPhaseWordNum() {
            return curPhaseWordNum;
        }

        public String getDegree() {
            return degree;
        }

        public String getEvgScore() {
            return evgScore;
        }

        public String getId() {
            return id;
        }

        public String getLevelPhase() {
            return levelPhase;
        }

        public String getName() {
            return name;
        }

        public int getPhaseNo() {
            return phaseNo;
        }

        public String getPhaseRange() {
            return phaseRange;
        }

        public String getTags() {
            return tags;
        }

        public String getWordLevelName() {
            return wordLevelName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCurPhaseWordNum(String curPhaseWordNum) {
            this.curPhaseWordNum = curPhaseWordNum;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setEvgScore(String evgScore) {
            this.evgScore = evgScore;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevelPhase(String levelPhase) {
            this.levelPhase = levelPhase;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhaseNo(int phaseNo) {
            this.phaseNo = phaseNo;
        }

        public void setPhaseRange(String phaseRange) {
            this.phaseRange = phaseRange;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setWordLevelName(String wordLevelName) {
            this.wordLevelName = wordLevelName;
        }
    }
}
