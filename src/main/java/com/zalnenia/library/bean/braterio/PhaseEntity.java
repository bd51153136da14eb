/*
 * Holds a phase summary: the current and unlocked phase numbers, a leaf count, two test flags and
 * a list of stages. Each stage holds a list of phases, and each phase has its own current and
 * unlock flags. The nested types are inner classes rather than static ones, so each StageVOList
 * belongs to a PhaseEntity instance and each PhaseList belongs to a StageVOList. All three types
 * implement Serializable, and Java serialization of an inner object also writes the enclosing
 * object it refers to.
 */
package com.zalnenia.library.bean.braterio;

import java.io.Serializable;
import java.util.List;

public class PhaseEntity implements Serializable {
    private int currentPhaseNo;
    private int leafCount;
    private int unlockPhaseNo;
    private boolean entryTest;
    private boolean finalTest;
    /**
     * Stored and returned by reference, so changes made to the list from getStageVOList show up in
     * this object.
     */
    private List<StageVOList> stageVOList;

    public int getCurrentPhaseNo() {
        return currentPhaseNo;
    }

    public void setCurrentPhaseNo(int currentPhaseNo) {
        this.currentPhaseNo = currentPhaseNo;
    }

    public boolean isEntryTest() {
        return entryTest;
    }

    public void setEntryTest(boolean entryTest) {
        this.entryTest = entryTest;
    }

    public boolean isFinalTest() {
        return finalTest;
    }

    public void setFinalTest(boolean finalTest) {
        this.finalTest = finalTest;
    }

    public int getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }

    public List<StageVOList> getStageVOList() {
        return stageVOList;
    }

    public void setStageVOList(List<StageVOList> stageVOList) {
        this.stageVOList = stageVOList;
    }

    public int getUnlockPhaseNo() {
        return unlockPhaseNo;
    }

    public void setUnlockPhaseNo(int unlockPhaseNo) {
        this.unlockPhaseNo = unlockPhaseNo;
    }

    /**
     * Non-static, so creating one directly in Java needs an enclosing instance, as in phase.new
     * StageVOList().
     */
    public class StageVOList implements Serializable {
        private List<PhaseList> phaseList;

        public List<PhaseList> getPhaseList() {
            return phaseList;
        }

        public void setPhaseList(List<PhaseList> phaseList) {
            this.phaseList = phaseList;
        }

        /**
         * Likewise needs an enclosing StageVOList to be created, as in stage.new PhaseList().
         */
        public class PhaseList implements Serializable {
            private boolean current;
            private boolean unlock;
            private String phaseName;
            private int phaseNo;

            public String getPhaseName() {
                return phaseName;
            }

            public void setPhaseName(String phaseName) {
                this.phaseName = phaseName;
            }

            public int getPhaseNo() {
                return phaseNo;
            }

            public void setPhaseNo(int phaseNo) {
                this.phaseNo = phaseNo;
            }

            public boolean isCurrent() {
                return current;
            }

            public void setCurrent(boolean current) {
                this.current = current;
            }

            public boolean isUnlock() {
                return unlock;
            }

            public void setUnlock(boolean unlock) {
                this.unlock = unlock;
            }
        }
    }
}
