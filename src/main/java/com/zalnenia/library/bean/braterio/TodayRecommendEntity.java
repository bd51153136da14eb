/*
 * Holds a nested data record as plain mutable beans: top-level lesson, phase, stage and test
 * fields, a list of StationVOListDTO entries, and a WordTestGameVO. Each StationVOListDTO carries
 * progress counters plus an optional DramaVODTO and InteractVODTO, so data is reached from the top
 * object through stationVOList down into those nested objects. No method computes, validates or
 * copies anything: every getter returns its field and every setter overwrites it, so calls may
 * come in any order and the last write wins. Fields that are never set keep Java defaults: null
 * for references, 0 for ints and false for booleans.
 */
package com.zalnenia.library.bean.braterio;

import com.zalnenia.library.bean.growth_plan.WordTestGameVO;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;

import java.util.List;

/**
 * 今日推荐数据结构
 */
public class TodayRecommendEntity {

    /**
     * String fields such as lessonId start as null and are stored exactly as given, with no
     * trimming or empty check, so a caller must handle null before using them.
     */
    private String lessonId;
    /**
     * Int fields like phaseDay default to 0 when never set, so a getter result of 0 cannot by
     * itself tell an unset value from a real zero.
     */
    private int phaseDay;
    /**
     * curCount and phaseCount, like curPhaseNo and nextPhaseNo, are independent fields; no setter
     * compares them, so values such as curCount 7 with phaseCount 5 are kept as given.
     */
    private int curCount;
    private int curDay;
    private int curPhaseNo;
    private int duration;
    /**
     * The four test flags entryTest, finishTest, openTest and openTestToday are independent
     * booleans; setting one never changes another, and all read false until set.
     */
    private boolean entryTest;
    private boolean finishTest;
    private String lessonName;
    private String level;
    private String mid;
    private String nextPhaseName;
    private int nextPhaseNo;
    private boolean openTest;
    /**
     * openTestPercent is a bare int with no clamping, so any value, for example 150 or -1, passes
     * through setOpenTestPercent and comes back unchanged.
     */
    private int openTestPercent;
    private String phaseBackImg;
    private int phaseCount;
    private String phaseFootImg;
    private String phaseName;
    private int phaseNo;
    private String reviewImg;
    private String reviewLink;
    private String reviewTitle;
    private String stageColor;
    private int stageId;
    private String stageTextColor;
    private String tabImg;
    private boolean openTestToday;
    /**
     * The list is kept by reference: setStationVOList stores the caller's list object and
     * getStationVOList returns that same object, so adding to or removing from either side changes
     * what this entity holds. It is null until set, so callers must check before iterating.
     */
    private List<StationVOListDTO> stationVOList;
    /**
     * Also held by reference and null until setWordTestGameVO is called; nothing here creates a
     * default instance.
     */
    private WordTestGameVO wordTestGameVO;

    public int getCurCount() {
        return curCount;
    }

    public int getCurDay() {
        return curDay;
    }

    public int getCurPhaseNo() {
        return curPhaseNo;
    }

    public int getDuration() {
        return duration;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getLevel() {
        return level;
    }

    public String getMid() {
        return mid;
    }

    public String getNextPhaseName() {
        return nextPhaseName;
    }

    public int getNextPhaseNo() {
        return nextPhaseNo;
    }

    public int getOpenTestPercent() {
        return openTestPercent;
    }

    public String getPhaseBackImg() {
        return phaseBackImg;
    }

    public int getPhaseCount() {
        return phaseCount;
    }

    public int getPhaseDay() {
        return phaseDay;
    }

    public String getPhaseFootImg() {
        return phaseFootImg;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public int getPhaseNo() {
        return phaseNo;
    }

    public String getReviewImg() {
        return reviewImg;
    }

    public String getReviewLink() {
        return reviewLink;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getStageColor() {
        return stageColor;
    }

    public int getStageId() {
        return stageId;
    }

    public String getStageTextColor() {
        return stageTextColor;
    }

    public List<StationVOListDTO> getStationVOList() {
        return stationVOList;
    }

    public String getTabImg() {
        return tabImg;
    }

    public WordTestGameVO getWordTestGameVO() {
        return wordTestGameVO;
    }

    /**
     * Boolean accessors use the is prefix, so under JavaBean naming the properties read as
     * entryTest, finishTest, openTest and openTestToday, matching their field names.
     */
    public boolean isEntryTest() {
        return entryTest;
    }

    public boolean isFinishTest() {
        return finishTest;
    }

    public boolean isOpenTest() {
        return openTest;
    }

    public boolean isOpenTestToday() {
        return openTestToday;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }

    public void setCurDay(int curDay) {
        this.curDay = curDay;
    }

    public void setCurPhaseNo(int curPhaseNo) {
        this.curPhaseNo = curPhaseNo;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEntryTest(boolean entryTest) {
        this.entryTest = entryTest;
    }

    public void setFinishTest(boolean finishTest) {
        this.finishTest = finishTest;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setNextPhaseName(String nextPhaseName) {
        this.nextPhaseName = nextPhaseName;
    }

    public void setNextPhaseNo(int nextPhaseNo) {
        this.nextPhaseNo = nextPhaseNo;
    }

    public void setOpenTest(boolean openTest) {
        this.openTest = openTest;
    }

    public void setOpenTestPercent(int openTestPercent) {
        this.openTestPercent = openTestPercent;
    }

    public void setOpenTestToday(boolean openTestToday) {
        this.openTestToday = openTestToday;
    }

    public void setPhaseBackImg(String phaseBackImg) {
        this.phaseBackImg = phaseBackImg;
    }

    public void setPhaseCount(int phaseCount) {
        this.phaseCount = phaseCount;
    }

    public void setPhaseDay(int phaseDay) {
        this.phaseDay = phaseDay;
    }

    public void setPhaseFootImg(String phaseFootImg) {
        this.phaseFootImg = phaseFootImg;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    public void setReviewImg(String reviewImg) {
        this.reviewImg = reviewImg;
    }

    public void setReviewLink(String reviewLink) {
        this.reviewLink = reviewLink;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public void setStageColor(String stageColor) {
        this.stageColor = stageColor;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setStageTextColor(String stageTextColor) {
        this.stageTextColor = stageTextColor;
    }

    /**
     * Replaces the stored reference outright; passing null clears it, and later changes made to
     * the passed list stay visible through getStationVOList.
     */
    public void setStationVOList(List<StationVOListDTO> stationVOList) {
        this.stationVOList = stationVOList;
    }

    public void setTabImg(String tabImg) {
        this.tabImg = tabImg;
    }

    public void setWordTestGameVO(WordTestGameVO wordTestGameVO) {
        this.wordTestGameVO = wordTestGameVO;
    }

    /**
     * One element of stationVOList. It pairs current and total counters for coins, words, games
     * and videos, and may point to a DramaVODTO and an InteractVODTO. Either object may be null,
     * since nothing here creates one.
     */
    public static class StationVOListDTO {

        /**
         * allTotalCoreWord is stored apart from curWords and totalWords; no code relates the three
         * values.
         */
        private int allTotalCoreWord;
        /**
         * curCoin and totalCoin form a current/total pair, but no setter checks that curCoin stays
         * at or below totalCoin.
         */
        private int curCoin;
        private int curWords;
        /**
         * contentId : 0
         * contentImg : String
         * coverUrl : String
         * finished : true
         * id : 0
         * name : String
         * seasonName : String
         * sortby : 0
         * unlock : true
         * videoDramaId : 0
         * videoId : 0
         * viewCount : 0
         */

        private DramaVODTO dramaVO;
        /**
         * Likewise gameFinishedCount is not checked against gameTotalCount, so a finished count of
         * 4 with a total of 3 is stored as given.
         */
        private int gameFinishedCount;
        private int gameTotalCount;
        /**
         * coverUrl : String
         * finished : true
         * id : 0
         * jump : true
         * linkUrl : String
         * title : String
         * type : 0
         * unlock : true
         */

        private InteractVODTO interactVO;
        private boolean listenFinish;
        private String name;
        /**
         * The explicit false equals the boolean default, so this initializer changes nothing;
         * entry only becomes true through setEntry.
         */
        private boolean entry = false;
        private int no;
        private int totalCoin;
        private int totalWords;
        /**
         * contentType is a public field with no getter or setter, so it is read and written
         * directly; tools that bind through accessors do not see it, while tools that bind through
         * fields do.
         */
        public int contentType;
        private int videoFinishedCount;
        /**
         * The field is named isReview, but its accessors are isReview() and setReview(boolean),
         * which under JavaBean naming form a property called review. Binding by field name and
         * binding by accessor therefore use different keys for the same value.
         */
        private boolean isReview;
        /**
         * Same pattern as isReview: the accessors isLast() and setLast(boolean) form a bean
         * property named last. The explicit false equals the default.
         */
        private boolean isLast = false;
        /**
         * planTime and isTodayFinish are public fields with no accessors; the is prefix on
         * isTodayFinish is only part of the field name and does not make it a bean property.
         */
        public int planTime;
        public boolean isTodayFinish;
        /**
         * Pairs with videoFinishedCount as a finished/total counter; neither setter checks one
         * against the other.
         */
        private int videoTotalCount;

        public int getAllTotalCoreWord() {
            return allTotalCoreWord;
        }

        public int getCurCoin() {
            return curCoin;
        }

        public int getCurWords() {
            return curWords;
        }

        public DramaVODTO getDramaVO() {
            return dramaVO;
        }

        public int getGameFinishedCount() {
            return gameFinishedCount;
        }

        public int getGameTotalCount() {
            return gameTotalCount;
        }

        public InteractVODTO getInteractVO() {
            return interactVO;
        }

        public String getName() {
            return name;
        }

        public int getNo() {
            return no;
        }

        public int getTotalCoin() {
            return totalCoin;
        }

        public int getTotalWords() {
            return totalWords;
        }

        public int getVideoFinishedCount() {
            return videoFinishedCount;
        }

        public int getVideoTotalCount() {
            return videoTotalCount;
        }

        public boolean isListenFinish() {
            return listenFinish;
        }

        /**
         * Returns the isReview field; this method, not the field name, sets the bean property name
         * review.
         */
        public boolean isReview() {
            return isReview;
        }

        public void setAllTotalCoreWord(int allTotalCoreWord) {
            this.allTotalCoreWord = allTotalCoreWord;
        }

        public void setCurCoin(int curCoin) {
            this.curCoin = curCoin;
        }

        public void setCurWords(int curWords) {
            this.curWords = curWords;
        }

        public void setDramaVO(DramaVODTO dramaVO) {
            this.dramaVO = dramaVO;
        }

        public void setGameFinishedCount(int gameFinishedCount) {
            this.gameFinishedCount = gameFinishedCount;
        }

        public void setGameTotalCount(int gameTotalCount) {
            this.gameTotalCount = gameTotalCount;
        }

        public void setInteractVO(InteractVODTO interactVO) {
            this.interactVO = interactVO;
        }

        public void setListenFinish(boolean listenFinish) {
            this.listenFinish = listenFinish;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public void setTotalCoin(int totalCoin) {
            this.totalCoin = totalCoin;
        }

        public void setTotalWords(int totalWords) {
            this.totalWords = totalWords;
        }

        public void setVideoFinishedCount(int videoFinishedCount) {
            this.videoFinishedCount = videoFinishedCount;
        }

        /**
         * The parameter is named review, and the method writes isReview directly, which is why the
         * field needs no this qualifier.
         */
        public void setReview(boolean review) {
            isReview = review;
        }

        public void setVideoTotalCount(int videoTotalCount) {
            this.videoTotalCount = videoTotalCount;
        }

        /**
         * Content item attached to a station. It mixes scalar metadata with two word lists and a
         * few flags, and every member is a plain field with a matching accessor pair.
         */
        public static class DramaVODTO {
            private int contentId;
            private String contentImg;
            private String contentName;
            private String coverUrl;
            private boolean finished;
            private int id;
            private String name;
            private String seasonName;
            private int sortby;
            private boolean unlock;
            private int videoDramaId;
            private int videoId;
            private int viewCount;
            private String ipName;
            /**
             * wordIds is held as a single String; this class neither splits nor parses it, so any
             * format the source uses passes through unchanged.
             */
            private String wordIds;
            private int type;
            private int ipId;
            private String ipHeadImg;
            private int phaseNo;
            private int videoType;
            private boolean jump;
            private int seasonId;
            private String seasonImg;
            /**
             * isDownload is an int rather than a boolean, so getIsDownload returns the raw number
             * and any value, not just 0 or 1, is kept.
             */
            private int isDownload;
            /**
             * wordsLearned and showBc are set to false explicitly, which matches the default and
             * only documents the starting value; setWordsLearned and setShowBc are the only ways
             * to change them.
             */
            private boolean wordsLearned = false;
            private boolean showBc = false;
            /**
             * Both word lists are null until set and are stored and returned by reference, so
             * changes made through a getter's result are visible to every holder of this object.
             */
            private List<HighlightWordEntity> wordHighlightList;
            private List<PlayerWordsEntity> wordCardList;

            public int getContentId() {
                return contentId;
            }

            public String getContentImg() {
                return contentImg;
            }

            public String getContentName() {
                return contentName;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIpHeadImg() {
                return ipHeadImg;
            }

            public String getSeasonName() {
                return seasonName;
            }

            public int getSortby() {
                return sortby;
            }

            public int getVideoDramaId() {
                return videoDramaId;
            }

            public int getVideoId() {
                return videoId;
            }

            public int getViewCount() {
                return viewCount;
            }

            public int getIsDownload() {
                return isDownload;
            }

            public int getIpId() {
                return ipId;
            }

            public String getIpName() {
                return ipName;
            }

            public int getPhaseNo() {
                return phaseNo;
            }

            public int getSeasonId() {
                return seasonId;
            }

            public List<HighlightWordEntity> getWordHighlightList() {
                return wordHighlightList;
            }

            public List<PlayerWordsEntity> getWordCardList() {
                return wordCardList;
            }

            public String getSeasonImg() {
                return seasonImg;
            }

            public int getType() {
                return type;
            }

            public boolean isFinished() {
                return finished;
            }

            public boolean isUnlock() {
                return unlock;
            }

            public int getVideoType() {
                return videoType;
            }

            public String getWordIds() {
                return wordIds;
            }

            public boolean isJump() {
                return jump;
            }

            public boolean isShowBc() {
                return showBc;
            }

            public boolean isWordsLearned() {
                return wordsLearned;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public void setContentImg(String contentImg) {
                this.contentImg = contentImg;
            }

            public void setContentName(String contentName) {
                this.contentName = contentName;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setFinished(boolean finished) {
                this.finished = finished;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIpHeadImg(String ipHeadImg) {
                this.ipHeadImg = ipHeadImg;
            }

            public void setIpId(int ipId) {
                this.ipId = ipId;
            }

            public void setUnlock(boolean unlock) {
                this.unlock = unlock;
            }

            public void setSeasonName(String seasonName) {
                this.seasonName = seasonName;
            }

            public void setSortby(int sortby) {
                this.sortby = sortby;
            }

            public void setVideoDramaId(int videoDramaId) {
                this.videoDramaId = videoDramaId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setIpName(String ipName) {
                this.ipName = ipName;
            }

            public void setIsDownload(int isDownload) {
                this.isDownload = isDownload;
            }

            public void setPhaseNo(int phaseNo) {
                this.phaseNo = phaseNo;
            }

            public void setSeasonId(int seasonId) {
                this.seasonId = seasonId;
            }

            public void setWordHighlightList(List<HighlightWordEntity> wordHighlightList) {
                this.wordHighlightList = wordHighlightList;
            }

            public void setWordCardList(List<PlayerWordsEntity> wordCardList) {
                this.wordCardList = wordCardList;
            }

            public void setSeasonImg(String seasonImg) {
                this.seasonImg = seasonImg;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public void setWordIds(String wordIds) {
                this.wordIds = wordIds;
            }

            public void setJump(boolean jump) {
                this.jump = jump;
            }

            public void setShowBc(boolean showBc) {
                this.showBc = showBc;
            }

            public void setWordsLearned(boolean wordsLearned) {
                this.wordsLearned = wordsLearned;
            }
        }

        /**
         * Interactive item attached to a station. Several field names match DramaVODTO (coverUrl,
         * finished, id, jump, type, unlock), but the two classes share no supertype, so code that
         * handles both must treat them separately.
         */
        public static class InteractVODTO {
            private String coverUrl;
            private boolean finished;
            private int id;
            private boolean jump;
            private String linkUrl;
            private String headImg;
            private String title;
            /**
             * type is a plain int with no validation or fixed set of values in this class; it is
             * returned exactly as set.
             */
            private int type;
            private boolean unlock;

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

            public int getType() {
                return type;
            }

            public boolean isFinished() {
                return finished;
            }

            public boolean isJump() {
                return jump;
            }

            public boolean isUnlock() {
                return unlock;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setFinished(boolean finished) {
                this.finished = finished;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJump(boolean jump) {
                this.jump = jump;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUnlock(boolean unlock) {
                this.unlock = unlock;
            }
        }

        /**
         * Declared after the nested classes but still an instance field of StationVOListDTO; it
         * defaults to 0 until setItemType is called.
         */
        private int itemType;

        public boolean isEntry() {
            return entry;
        }

        public void setEntry(boolean entry) {
            this.entry = entry;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        /**
         * Returns the value last passed to setItemType, or 0 if it was never set; nothing here
         * derives it from the other fields.
         */
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
