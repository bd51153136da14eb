/*
 * Carries one screening setup: a location int, a key string, a conType int, a list of Conditions
 * and a level-disable flag that starts false.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class ScreenEntity {
    //展示哪个条件
    private int location;
    //一个或多个筛选条件
    private String key;
    /**
     * 筛选的种类
     */
    private int conType;
    /**
     * Null until setList is called.
     */
    private List<Conditions> list;

    //当前的年龄是否受会员等级限制
    private boolean isLevelDisable = false;

    public int getConType() {
        return conType;
    }

    public String getKey() {
        return key;
    }

    public List<Conditions> getList() {
        return list;
    }

    public int getLocation() {
        return location;
    }

    public boolean isLevelDisable() {
        return isLevelDisable;
    }

    public void setConType(int conType) {
        this.conType = conType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Writes the isLevelDisable field; the boolean accessor pair is isLevelDisable/setLevelDisable
     * rather than get/set.
     */
    public void setLevelDisable(boolean levelDisable) {
        isLevelDisable = levelDisable;
    }

    public void setList(List<Conditions> list) {
        this.list = list;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
