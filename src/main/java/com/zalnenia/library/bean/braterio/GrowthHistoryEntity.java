/*
 * Holds one history record made of two optional parts: a game entry and a drama entry. Each part
 * is a static nested type filled field by field through setters. Nothing ties the two parts
 * together, so either, both or neither may be set, and an unset part reads back as null. Values
 * are stored and returned as given, with no checks, conversion or defaults beyond Java's own. The
 * drama part carries two lists of word objects from the video package, plus a separate string of
 * word ids.
 */
package com.zalnenia.library.bean.braterio;

import com.zalnenia.library.bean.video.HighlightWordEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;

import java.util.List;

public class GrowthHistoryEntity {
    /**
     * Null until setGameVO is called, so callers reading the game part must allow for a missing
     * value.
     */
    private GameVO gameVO;
    /**
     * Null until setDramaVO is called, independent of whether gameVO is set.
     */
    private DramaVODTO dramaVO;

    public DramaVODTO getDramaVO() {
        return dramaVO;
    }

    public GameVO getGameVO() {
        return gameVO;
    }

    public void setDramaVO(DramaVODTO dramaVO) {
        this.dramaVO = dramaVO;
    }

    public void setGameVO(GameVO gameVO) {
        this.gameVO = gameVO;
    }

    /**
     * Static nested, so a GameVO can be built without an outer GrowthHistoryEntity and then
     * attached with setGameVO.
     */
    public static class GameVO {
        private String coverUrl;
        /**
         * Kept as an int, while the drama part keeps its id as a String, so the two ids cannot be
         * compared without converting one of them.
         */
        private int id;
        /**
         * Defaults to false when never set, and is read through isJump rather than a get-prefixed
         * getter.
         */
        private boolean jump;
        private String linkUrl;
        private String title;

        public String getCoverUrl() {
            return coverUrl;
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

        public boolean isJump() {
            return jump;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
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
    }

    public static class DramaVODTO {
        private String coverUrl;
        private int dramaId;
        private String duration;
        private String id;
        private int ipId;
        private String ipName;
        /**
         * Held as an int rather than a boolean, so any int is accepted; it reads 0 when never set.
         */
        private int isDownload;
        private String name;
        private int phaseNo;
        private int seasonId;
        private String seasonImg;
        private String seasonName;
        private int type;
        /**
         * Stored by reference: setWordCardList keeps the caller's list and getWordCardList hands
         * back that same list, so changes made on either side are seen by both. The same holds for
         * wordHighlightList.
         */
        private List<PlayerWordsEntityV2> wordCardList;
        private List<HighlightWordEntity> wordHighlightList;
        /**
         * Kept separately from the two lists; nothing here checks that this string matches their
         * contents.
         */
        private String wordIds;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getDramaId() {
            return dramaId;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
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

        public int getType() {
            return type;
        }

        public List<PlayerWordsEntityV2> getWordCardList() {
            return wordCardList;
        }

        public List<HighlightWordEntity> getWordHighlightList() {
            return wordHighlightList;
        }

        public String getWordIds() {
            return wordIds;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDramaId(int dramaId) {
            this.dramaId = dramaId;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setType(int type) {
            this.type = type;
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
    }
}
