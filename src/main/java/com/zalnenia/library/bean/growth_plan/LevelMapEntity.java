/*
 * Holds one level of a growth plan map together with its list of phases, as plain mutable fields
 * read and written through getters and setters with no logic between them. The outer object and
 * its nested phase type both implement Serializable, so a level can be written out with its
 * phases. Java serialization then also needs the list implementation stored in phaseVOS to be
 * serializable, or writing the object fails.
 */
package com.zalnenia.library.bean.growth_plan;

import java.io.Serializable;
import java.util.List;

public class LevelMapEntity implements Serializable {

    /**
     * current : false
     * level : 0
     * levelInfo : 
     * levelName : 
     * phaseVOS : [{"curCount":0,"current":false,"level":0,"phaseNo":0,"totalCount":0,"unlock":false}]
     * type : 0
     */

    private Boolean current;
    private int level;
    private String levelInfo;
    private String levelName;
    /**
     * Stored and returned by reference, so a caller that changes the list returned by getPhaseVOS
     * changes this object. It stays null until setPhaseVOS is called.
     */
    private List<PhaseVOSDTO> phaseVOS;
    private int type;

    /**
     * Boxed Boolean, so this returns null when nothing was set, and unboxing that into a boolean
     * throws NullPointerException.
     */
    public Boolean getCurrent() {
        return current;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelInfo() {
        return levelInfo;
    }

    public String getLevelName() {
        return levelName;
    }

    public List<PhaseVOSDTO> getPhaseVOS() {
        return phaseVOS;
    }

    public int getType() {
        return type;
    }

    public void setCurrent(Boolean current) {
        this.current = current;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelInfo(String levelInfo) {
        this.levelInfo = levelInfo;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPhaseVOS(List<PhaseVOSDTO> phaseVOS) {
        this.phaseVOS = phaseVOS;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class PhaseVOSDTO implements Serializable {
        /**
         * curCount : 0
         * current : false
         * level : 0
         * phaseNo : 0
         * totalCount : 0
         * unlock : false
         * isTop:false;
         */

        private int curCount;
        private Boolean current;
        private int level;
        private int phaseNo;
        private int totalCount;
        /**
         * current, unlock and isTop are boxed and start null, unlike the int counters, which start
         * at 0.
         */
        private Boolean unlock;
        /**
         * Exposed as the bean property top through getTop and setTop rather than isTop, while the
         * sample above lists it as isTop.
         */
        private Boolean isTop;

        public int getCurCount() {
            return curCount;
        }

        public Boolean getCurrent() {
            return current;
        }

        public int getLevel() {
            return level;
        }

        public int getPhaseNo() {
            return phaseNo;
        }

        public Boolean getTop() {
            return isTop;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public Boolean getUnlock() {
            return unlock;
        }

        public void setCurCount(int curCount) {
            this.curCount = curCount;
        }

        public void setCurrent(Boolean current) {
            this.current = current;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPhaseNo(int phaseNo) {
            this.phaseNo = phaseNo;
        }

        public void setTop(Boolean top) {
            isTop = top;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setUnlock(Boolean unlock) {
            this.unlock = unlock;
        }
    }
}
