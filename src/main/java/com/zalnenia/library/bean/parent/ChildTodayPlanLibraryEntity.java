/*
 * Holds two lists of AppGrowthExpandVO, a core list and an expand list. Each is null until set,
 * and each is passed by reference through its getter and setter.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class ChildTodayPlanLibraryEntity {

    private List<AppGrowthExpandVO> coreDramaList;
    private List<AppGrowthExpandVO> expandDramaList;

    public List<AppGrowthExpandVO> getCoreDramaList() {
        return coreDramaList;
    }

    public List<AppGrowthExpandVO> getExpandDramaList() {
        return expandDramaList;
    }

    public void setCoreDramaList(List<AppGrowthExpandVO> coreDramaList) {
        this.coreDramaList = coreDramaList;
    }

    public void setExpandDramaList(List<AppGrowthExpandVO> expandDramaList) {
        this.expandDramaList = expandDramaList;
    }
}
