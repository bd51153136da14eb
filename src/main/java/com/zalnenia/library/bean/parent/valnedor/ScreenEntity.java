/*
 * Holds the option lists for one filter, with a type code and the current location; listTwo
 * carries a second list used for one category. The four constructors fill fields in growing order
 * and leave the rest at null or 0.
 */
package com.zalnenia.library.bean.parent.valnedor;

import java.util.List;

/*
* 筛选实体类
* */
public class ScreenEntity {

    private List<ConditionEntity> list;

    private List<ConditionEntity> listTwo;//动画图书专用

    private int location; //当前位置

    private int type; //0 表示分类，1 时长

    public List<ConditionEntity> getList() {
        return list;
    }

    public List<ConditionEntity> getListTwo() {
        return listTwo;
    }

    public int getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public void setList(List<ConditionEntity> list) {
        this.list = list;
    }

    public void setListTwo(List<ConditionEntity> listTwo) {
        this.listTwo = listTwo;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The one- and two-argument constructors leave location at 0 and listTwo at null. Only the
     * four-argument constructor sets listTwo.
     */
    public ScreenEntity(List<ConditionEntity> list) {
        this.list = list;
    }

    public ScreenEntity(int type, List<ConditionEntity> list) {
        this.type = type;
        this.list = list;
    }
    public ScreenEntity(int type, List<ConditionEntity> list, int location) {
        this.type = type;
        this.list = list;
        this.location = location;
    }
    public ScreenEntity(int type, List<ConditionEntity> list, List<ConditionEntity> listTwo, int location) {
        this.type = type;
        this.list = list;
        this.listTwo = listTwo;
        this.location = location;
    }
}
