/*
 * Plain data holder that groups a list of ChildPlayListConditionEntity options with a string type
 * and two integer indices, location and position. Each accessor reads or writes one field
 * directly, so the list reference is stored and returned as given, with no checks or defaults.
 */
package com.zalnenia.library.bean.playlist;

import java.util.List;

/**
 * @desc: 儿童记选择条件实体类
 */

public class ChildPlayListCondition {
    private List<ChildPlayListConditionEntity> conditions;
    private int location;
    private int position;
    private String type;


    public List<ChildPlayListConditionEntity> getConditions() {
        return conditions;
    }

    public int getLocation() {
        return location;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public void setConditions(List<ChildPlayListConditionEntity> conditions) {
        this.conditions = conditions;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }

}
