/*
 * Holds one stage: display strings, counts, current and unlock flags, and an ordered list of
 * PhaseListDTO entries, each of which holds its own counts, flags and a list of PhaseIpEntity
 * items. The outer class and the nested static class are independent holders, and every accessor
 * touches one field. No code here sums phase counts into stage counts or keeps the stage and phase
 * unlock flags consistent. Lists are kept by reference, so the code that builds the object owns
 * them.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class ExpandGrowthPlanStageEntity {
    private String color;
    /**
     * Set on its own, and nothing here ensures that at most one stage in a list has it set.
     */
    private boolean curStage;
    /**
     * dramaCount, interactCount and wordCount are stored as given. None of them is computed from
     * the phases in phaseList, so they can differ from the phases' own counts.
     */
    private int dramaCount;
    private int interactCount;
    private List<PhaseListDTO> phaseList;
    private String stageBackImg;
    private String stageDescp;
    private int stageId;
    private String stageName;
    /**
     * Separate from each phase's unlock flag, and setting one never changes the other.
     */
    private boolean unlock;
    private int wordCount;

    /**
     * Because the class is static, a PhaseListDTO can be created without an enclosing stage and
     * shares no state with it.
     */
    public static class PhaseListDTO {
        private List<PhaseIpEntity> contentVOS;
        /**
         * curCount, totalCount and percent are independent ints, and percent is not computed from
         * the other two. For curCount 3 and totalCount 12, percent stays whatever was set rather
         * than 25.
         */
        private int curCount;
        /**
         * As with the stage-level curStage, nothing here limits how many phases are marked
         * current.
         */
        private boolean current;
        private boolean finishTest;
        private int interactCount;
        private int percent;
        private String phaseDescp;
        private String phaseName;
        /**
         * A plain int that is never checked against this phase's position in the list.
         */
        private int phaseNo;
        private int phaseWordCount;
        private int totalCount;
        private boolean unlock;
        private int videoCount;

        public List<PhaseIpEntity> getContentVOS() {
            return this.contentVOS;
        }

        public int getCurCount() {
            return this.curCount;
        }

        public int getInteractCount() {
            return this.interactCount;
        }

        public int getPercent() {
            return this.percent;
        }

        public String getPhaseDescp() {
            return this.phaseDescp;
        }

        public String getPhaseName() {
            return this.phaseName;
        }

        public int getPhaseNo() {
            return this.phaseNo;
        }

        public int getPhaseWordCount() {
            return this.phaseWordCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public int getVideoCount() {
            return this.videoCount;
        }

        public boolean isCurrent() {
            return this.current;
        }

        public boolean isFinishTest() {
            return this.finishTest;
        }

        public boolean isUnlock() {
            return this.unlock;
        }

        /**
         * Keeps the caller's list itself, so changes made to that list afterwards are seen through
         * getContentVOS.
         */
        public void setContentVOS(List<PhaseIpEntity> contentVOS) {
            this.contentVOS = contentVOS;
        }

        public void setCurCount(int curCount) {
            this.curCount = curCount;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        public void setFinishTest(boolean finishTest) {
            this.finishTest = finishTest;
        }

        public void setInteractCount(int interactCount) {
            this.interactCount = interactCount;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setPhaseDescp(String phaseDescp) {
            this.phaseDescp = phaseDescp;
        }

        public void setPhaseName(String phaseName) {
            this.phaseName = phaseName;
        }

        public void setPhaseNo(int phaseNo) {
            this.phaseNo = phaseNo;
        }

        public void setPhaseWordCount(int phaseWordCount) {
            this.phaseWordCount = phaseWordCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setUnlock(boolean unlock) {
            this.unlock = unlock;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }
    }

    public String getColor() {
        return this.color;
    }

    public int getDramaCount() {
        return this.dramaCount;
    }

    public int getInteractCount() {
        return this.interactCount;
    }

    public List<PhaseListDTO> getPhaseList() {
        return this.phaseList;
    }

    public String getStageBackImg() {
        return this.stageBackImg;
    }

    public String getStageDescp() {
        return this.stageDescp;
    }

    public int getStageId() {
        return this.stageId;
    }

    public String getStageName() {
        return this.stageName;
    }

    public int getWordCount() {
        return this.wordCount;
    }

    public boolean isCurStage() {
        return this.curStage;
    }

    public boolean isUnlock() {
        return this.unlock;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCurStage(boolean curStage) {
        this.curStage = curStage;
    }

    public void setDramaCount(int dramaCount) {
        this.dramaCount = dramaCount;
    }

    public void setInteractCount(int interactCount) {
        this.interactCount = interactCount;
    }

    public void setPhaseList(List<PhaseListDTO> phaseList) {
        this.phaseList = phaseList;
    }

    public void setStageBackImg(String stageBackImg) {
        this.stageBackImg = stageBackImg;
    }

    public void setStageDescp(String stageDescp) {
        this.stageDescp = stageDescp;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
