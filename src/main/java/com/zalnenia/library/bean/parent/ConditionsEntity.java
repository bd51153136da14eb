package com.zalnenia.library.bean.parent;

import java.util.List;

/**
 * 筛选条件分组
 */
public class ConditionsEntity {

    private String key;
    private String name;
    private int type;
    private int conType;
    private List<Conditions> conditions;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getConType() {
        return conType;
    }

    public List<Conditions> getConditions() {
        return conditions;
    }
}
