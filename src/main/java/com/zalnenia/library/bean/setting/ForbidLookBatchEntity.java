/*
 * Pairs an int type with a list of String-to-Integer maps. setSubList keeps the reference it is
 * given and getSubList returns that same object, so edits through either are shared, and subList
 * stays null until set.
 */
package com.zalnenia.library.bean.setting;

import java.util.List;
import java.util.Map;

/**
 * @Description: 批量添加禁看
 */

public class ForbidLookBatchEntity {

    /**
     * type : 0
     */

    private int type;
    private List<Map<String, Integer>> subList;

    public List<Map<String, Integer>> getSubList() {
        return subList;
    }

    public int getType() {
        return type;
    }

    public void setSubList(List<Map<String, Integer>> subList) {
        this.subList = subList;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // With no list set, this builds ForbidLookBatchEntity{type=1, subList=null} for type 1.
        return "ForbidLookBatchEntity{" +
                "type=" + type +
                ", subList=" + subList +
                '}';
    }
}
