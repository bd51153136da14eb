/*
 * Bundles a list of SingRecordEntity items with a list of DubRecordIpEntity items. The constructor
 * and both setters keep each list reference exactly as passed, so later changes to those lists
 * show through the getters.
 */
package com.zalnenia.library.bean.duball;

import com.zalnenia.library.bean.dub.DubRecordIpEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;

import java.util.List;

public class DubEntity {

    private List<SingRecordEntity> childSingList;
    private List<DubRecordIpEntity> parentDubList;

    /**
     * No null check is made here, so either getter returns null if null was passed in.
     */
    public DubEntity(List<SingRecordEntity> childSingList, List<DubRecordIpEntity> parentDubList) {
        this.childSingList = childSingList;
        this.parentDubList = parentDubList;
    }

    public List<SingRecordEntity> getChildSingList() {
        return childSingList;
    }

    public List<DubRecordIpEntity> getParentDubList() {
        return parentDubList;
    }

    public void setChildSingList(List<SingRecordEntity> childSingList) {
        this.childSingList = childSingList;
    }

    public void setParentDubList(List<DubRecordIpEntity> parentDubList) {
        this.parentDubList = parentDubList;
    }
}
