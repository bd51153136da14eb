package com.zalnenia.library.bean.cn_en_class;

import java.util.List;

/**
 * 课程筛选条件
 */
public class ClassScreenEntity {

    private int id;
    private String name;
    private int type;
    private int conType;
    private List<ConditionsBean> conditions;
    private List<ConditionsBean> typeDiffs;

    public int getId() {
        return id;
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

    public List<ConditionsBean> getConditions() {
        return conditions;
    }

    public List<ConditionsBean> getTypeDiffs() {
        return typeDiffs;
    }
}
