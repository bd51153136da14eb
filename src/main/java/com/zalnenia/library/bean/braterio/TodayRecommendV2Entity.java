/*
 * Plain data holder for one day's recommendation screen. TodayRecommendV2Entity carries phase,
 * stage, test and review fields plus stationVOList. Each StationVOListDTO in that list holds its
 * own counts and coins and can point to one DramaVODTO and one InteractVODTO. A DramaVODTO carries
 * word highlight and word card lists. Nothing is computed: accessors store or return fields
 * without checks or copies, so no call order is needed. Any field never set keeps the Java default
 * (0, false or null).
 */
package com.zalnenia.library.bean.braterio;

import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.growth_plan.WordTestGameVO;
import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;

import java.util.List;

/**
 * A stored 0 or null cannot be told apart from a field that was never set, so code needing
 * "absent" must null-check the object and list fields (speciesPopupVO, wordTestGameVO,
 * stationVOList) before use.
 */
public class TodayRecommendV2Entity {

    /**
     * phaseNo, curPhaseNo, nextPhaseNo and lastNo are independent ints: nothing here keeps them
     * ordered or derives one from another. For example, nextPhaseNo stays 0 unless set, even when
     * phaseNo is 4.
     */
    private int phaseNo;
    private String level;
    private String mid;
    /**
     * Null until setSpeciesPopupVO is called. The setter keeps the caller's reference, so later
     * changes to that object show through the getter.
     */
    private SpeciesPopupVO speciesPopupVO;
    /**
     * The explicit false matches the Java default, so a new instance whose setter was never called
     * reports false either way.
     */
    private boolean disabled = false;
    private String openType;
    private String phaseName;
    /**
     * entryTest, openTestToday, openTest and finishTest are four separate flags; no setter touches
     * another. A mix such as finishTest true with openTest false is stored as given.
     */
    private boolean entryTest;
    private String lessonName;
    private boolean singOutStatus = false;
    private int curPhaseNo;
    private int lastNo;
    /**
     * Null, not empty, until set, so iteration must guard against null. This is the only list of
     * per-station detail in the class.
     */
    private List<StationVOListDTO> stationVOList;
    private boolean openTestToday;
    private boolean openTest;
    private boolean finishTest;
    /**
     * Plain int with no clamping: values such as -1 or 150 are stored and returned unchanged, so
     * anything drawing a 0–100 bar must bound it itself.
     */
    private int openTestPercent;
    /**
     * Null until set; held by reference like the other nested objects.
     */
    private WordTestGameVO wordTestGameVO;
    private int nextPhaseNo;
    private int phaseCount;
    private int phaseDay;
    private String nextPhaseName;
    /**
     * Defaults to false until setHashReadWord(true) is called; the getter is isHashReadWord.
     */
    private boolean hashReadWord = false;
    /**
     * curDay is not derived from phaseDay or phaseCount; each is set on its own, so curDay greater
     * than phaseDay is storable.
     */
    private int curDay;
    private String groupId;
    private int duration;
    private String lessonId;
    private String reviewImg;
    private String reviewTitle;
    private String reviewLink;
    /**
     * stageColor and stageTextColor are kept as raw strings with no parsing here; the format is
     * whatever the caller stored, and a parse failure would surface only where they are used.
     */
    private String stageColor;
    private String stageTextColor;
    private String tabImg;
    private int stageId;
    //期次头图，期次花篮
    private String phaseFootImg;
    /**
     * Stored and returned as given, with no check on the string's content.
     */
    private String phaseBackImg;
    /**
     * Independent of the counts held in each StationVOListDTO; nothing sums the stations into this
     * value.
     */
    private int curCount;//阶段当前单词数
    /**
     * Independent of speciesPopupVO: an object may be present while this flag is still false, so
     * code must check both.
     */
    private boolean gainSpecies = false;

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

    public String getGroupId() {
        return groupId;
    }

    public int getLastNo() {
        return lastNo;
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

    public String getOpenType() {
        return openType;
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

    public SpeciesPopupVO getSpeciesPopupVO() {
        return speciesPopupVO;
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

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this entity's stations.
     */
    public List<StationVOListDTO> getStationVOList() {
        return stationVOList;
    }

    public String getTabImg() {
        return tabImg;
    }

    public WordTestGameVO getWordTestGameVO() {
        return wordTestGameVO;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isEntryTest() {
        return entryTest;
    }

    public boolean isFinishTest() {
        return finishTest;
    }

    public boolean isGainSpecies() {
        return gainSpecies;
    }

    public boolean isHashReadWord() {
        return hashReadWord;
    }

    public boolean isOpenTest() {
        return openTest;
    }

    public boolean isOpenTestToday() {
        return openTestToday;
    }

    public boolean isSingOutStatus() {
        return singOutStatus;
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

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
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

    public void setGainSpecies(boolean gainSpecies) {
        this.gainSpecies = gainSpecies;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHashReadWord(boolean hashReadWord) {
        this.hashReadWord = hashReadWord;
    }

    public void setLastNo(int lastNo) {
        this.lastNo = lastNo;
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

    public void setOpenType(String openType) {
        this.openType = openType;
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

    public void setSingOutStatus(boolean singOutStatus) {
        this.singOutStatus = singOutStatus;
    }

    public void setSpeciesPopupVO(SpeciesPopupVO speciesPopupVO) {
        this.speciesPopupVO = speciesPopupVO;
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
     * Keeps the caller's list reference rather than a copy; later changes to that list are visible
     * through getStationVOList.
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
     * One entry of stationVOList. It holds per-station progress and coin counts. dramaVO and
     * interactVO are separate optional children, and either may be null.
     */
    public static class StationVOListDTO {

        /**
         * curCoin is not bounded by totalCoin here. Any ratio of the two must handle totalCoin of
         * 0, which is its value until setTotalCoin runs.
         */
        private int curCoin;
        private DramaVODTO dramaVO;
        /**
         * totalWords, curWords and allTotalCoreWord are stored separately; none is computed from
         * the word lists in dramaVO.
         */
        private int totalWords;
        /**
         * The accessors are isLast() and setLast(boolean), so the bean property name is "last"
         * while the field name is "isLast". Anything mapping by field name sees the prefixed name.
         */
        private boolean isLast = false;
        private boolean listenFinish;
        /**
         * Finished and total counts are stored as given with no check that finished ≤ total. For
         * example, 3 finished of 5 total games is stored as 3 and 5, and any fraction is left to
         * the caller.
         */
        private int gameFinishedCount;
        private int gameTotalCount;
        private int totalCoin;
        private int itemType;
        private String name;
        private int allTotalCoreWord;
        private boolean entry = false;
        private int curWords;
        private InteractVODTO interactVO;
        private int videoTotalCount;
        private int curCount;
        /**
         * An int index with no bounds check. Its default of 0 is also a valid first position, so
         * "not set" cannot be told apart from index 0.
         */
        private int switchModeBannerIndex;
        private int videoFinishedCount;
        private int no;
        /**
         * Like isLast, the accessors are isReview() and setReview(boolean), so the bean property
         * is "review" while the field is "isReview".
         */
        private boolean isReview;
        /**
         * Null until setTestList runs; the setter and getter share the caller's list reference.
         */
        private List<String> testList;
        /**
         * contentType, planTime and isTodayFinish are public fields with no getters or setters.
         * They are read and written directly, and code that reaches values only through accessors
         * will not see them.
         */
        public int contentType;//内容类型
        public int planTime;//预计需要的时长
        public boolean isTodayFinish;//计划中是否全部已完成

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

        public int getItemType() {
            return itemType;
        }

        public String getName() {
            return name;
        }

        public int getNo() {
            return no;
        }

        public int getSwitchModeBannerIndex() {
            return switchModeBannerIndex;
        }

        /**
         * Returns the stored reference, so changes made through it alter this station's test list.
         */
        public List<String> getTestList() {
            return testList;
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

        public boolean isEntry() {
            return entry;
        }

        /**
         * Returns the field isLast; the default false holds until setLast(true) is called.
         */
        public boolean isLast() {
            return isLast;
        }

        public boolean isListenFinish() {
            return listenFinish;
        }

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

        public void setEntry(boolean entry) {
            this.entry = entry;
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

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * The parameter is named last, so the assignment needs no this. prefix to reach isLast.
         */
        public void setLast(boolean last) {
            isLast = last;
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

        /**
         * Mirrors setLast: the parameter review is written to the field isReview.
         */
        public void setReview(boolean review) {
            isReview = review;
        }

        public void setSwitchModeBannerIndex(int switchModeBannerIndex) {
            this.switchModeBannerIndex = switchModeBannerIndex;
        }

        public void setTestList(List<String> testList) {
            this.testList = testList;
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

        public void setVideoTotalCount(int videoTotalCount) {
            this.videoTotalCount = videoTotalCount;
        }

        /**
         * Drama item of a station. It holds several identifiers, season and IP display fields,
         * state flags and two word lists. It does not read or change its parent station.
         */
        public static class DramaVODTO {

            private String name;
            private String seasonName;
            private String seasonImg;
            /**
             * A single String, not a list. No splitting happens here, so any separator format is
             * set by whoever fills it.
             */
            private String wordIds;
            private int viewCount;
            private String coverUrl;
            private int sortby;
            private int seasonId;
            /**
             * id is a String, while videoId, contentId, seasonId, ipId and videoDramaId are ints,
             * so comparing them requires a conversion.
             */
            private String id;
            private String ipHeadImg;
            private String contentName;
            private boolean finished;
            /**
             * videoType and type are separate ints; neither is checked against a fixed set of
             * values here.
             */
            private int videoType;
            /**
             * unlock, finished and jump are independent flags; setting one never changes another.
             */
            private boolean unlock;
            private String ipName;
            private boolean jump;
            private int contentId;
            private int type;
            private int videoId;
            private int videoDramaId;
            /**
             * Stored as an int, not a boolean. getIsDownload returns the raw value, and any
             * meaning of its values is decided outside this class.
             */
            private int isDownload;
            private int phaseNo;
            private int ipId;
            private String contentImg;
            /**
             * growthIpId and growthSeasonId are Strings kept apart from the int ipId and seasonId;
             * nothing keeps the pairs in sync.
             */
            private String growthIpId;
            private String growthSeasonId;
            /**
             * Both word lists are null until set and are shared by reference through their getters
             * and setters.
             */
            private List<HighlightWordEntity> wordHighlightList;
            private List<PlayerWordsEntityV2> wordCardList;
            private boolean wordsLearned = false;//是否学习了单词
            private boolean showBc = false;//是否需要显示bc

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

            public String getGrowthIpId() {
                return growthIpId;
            }

            public String getGrowthSeasonId() {
                return growthSeasonId;
            }

            public String getId() {
                return id;
            }

            public String getIpHeadImg() {
                return ipHeadImg;
            }

            public int getIpId() {
                return ipId;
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

            public int getPhaseNo() {
                return phaseNo;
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

            public int getSortby() {
                return sortby;
            }

            public int getType() {
                return type;
            }

            public int getVideoDramaId() {
                return videoDramaId;
            }

            public int getVideoId() {
                return videoId;
            }

            public int getVideoType() {
                return videoType;
            }

            public int getViewCount() {
                return viewCount;
            }

            /**
             * Returns the stored list, so callers edit this item's word cards in place.
             */
            public List<PlayerWordsEntityV2> getWordCardList() {
                return wordCardList;
            }

            /**
             * Returns the stored list reference; no copy is made.
             */
            public List<HighlightWordEntity> getWordHighlightList() {
                return wordHighlightList;
            }

            public String getWordIds() {
                return wordIds;
            }

            public boolean isFinished() {
                return finished;
            }

            public boolean isJump() {
                return jump;
            }

            public boolean isShowBc() {
                return showBc;
            }

            public boolean isUnlock() {
                return unlock;
            }

            public boolean isValide() {
                return false;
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

            public void setGrowthIpId(String growthIpId) {
                this.growthIpId = growthIpId;
            }

            public void setGrowthSeasonId(String growthSeasonId) {
                this.growthSeasonId = growthSeasonId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIpHeadImg(String ipHeadImg) {
                this.ipHeadImg = ipHeadImg;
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

            public void setJump(boolean jump) {
                this.jump = jump;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhaseNo(int phaseNo) {
                this.phaseNo = phaseNo;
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

            public void setShowBc(boolean showBc) {
                this.showBc = showBc;
            }

            public void setSortby(int sortby) {
                this.sortby = sortby;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUnlock(boolean unlock) {
                this.unlock = unlock;
            }

            public void setVideoDramaId(int videoDramaId) {
                this.videoDramaId = videoDramaId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setWordCardList(List<PlayerWordsEntityV2> wordCardList) {
                this.wordCardList = wordCardList;
            }

            public void setWordHighlightList(List<HighlightWordEntity> wordHighlightList) {
                this.wordHighlightList = wordHighlightList;
            }

            public void setWordIds(String wordIds) {
                this.wordIds = wordIds;
            }

            /**
             * The default false from the field declaration holds until this is called.
             */
            public void setWordsLearned(boolean wordsLearned) {
                this.wordsLearned = wordsLearned;
            }


        }

        /**
         * Interactive item of a station, held alongside or instead of dramaVO. It shares field
         * names such as finished, unlock and jump with DramaVODTO but is a separate type, so code
         * handling both must treat each on its own.
         */
        public static class InteractVODTO {

            private String title;
            private boolean finished;
            /**
             * Stored exactly as given, with no URL validation or encoding.
             */
            private String linkUrl;
            /**
             * An int id, unlike DramaVODTO's String id.
             */
            private int id;
            private boolean jump;
            private boolean unlock;
            private String headImg;
            private String coverUrl;
            private int type;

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

            /**
             * Only writes unlock; finished and jump stay as they were.
             */
            public void setUnlock(boolean unlock) {
                this.unlock = unlock;
            }
        }
    }

}
