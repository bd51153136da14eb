package com.zalnenia.library.bean;

/**
 * 阶段变更弹窗
 */
public class AppGrowthPhasePopupVO {

    private boolean hasRec;

    public boolean getHasRec() {
        return hasRec;
    }
}
