/*
 * Groups a list of ConditionsBean with two int values. Nothing checks that the list's entries
 * share this object's conType.
 */
package com.zalnenia.library.bean.cn_en_class;

import java.util.List;

public class ScreenEntity {
    private int conType;
    private List<ConditionsBean> dataList;
    private int location;

    public int getConType() {
        return this.conType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this entity.
     * It returns null until setDataList runs.
     */
    public List<ConditionsBean> getDataList() {
        return this.dataList;
    }

    public int getLocation() {
        return this.location;
    }

    public void setConType(int conType) {
        this.conType = conType;
    }

    public void setDataList(List<ConditionsBean> dataList) {
        this.dataList = dataList;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
