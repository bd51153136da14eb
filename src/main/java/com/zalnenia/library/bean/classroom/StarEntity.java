package com.zalnenia.library.bean.classroom;

import java.util.List;

/**
 * 得星结果
 */
public class StarEntity {

    private List<MedalEntity> newMedals; //新获得的勋章

    public List<MedalEntity> getNewMedals() {
        return newMedals;
    }
}
