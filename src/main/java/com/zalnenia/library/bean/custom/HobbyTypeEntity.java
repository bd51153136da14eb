/*
 * Describes one hobby choice: its number, display name, comma-separated tag id strings and a
 * selection flag. Plain accessors read and write each field, and the class is Serializable, so
 * instances can pass through Java object streams.
 */
package com.zalnenia.library.bean.custom;

import java.io.Serializable;

public class HobbyTypeEntity implements Serializable {
    /**
     * Defaults to false, so a newly built hobby counts as unselected until setSelect(true) is
     * called.
     */
    private boolean select;  //自定义变量是否已选择
    private int initiationNo;//爱好编号
    private String name;//爱好名称
    /**
     * Kept as one raw string; nothing here splits it, so callers parse the comma-separated ids
     * themselves.
     */
    private String appMapping;//对应app 剧集分类标签id,多个英文逗号隔开
    private String appMappingChecked;//对应app 剧集分类标签id,多个英文逗号隔开
    private String ottMapping;//对应ott 剧集分类标签id,多个英文逗号隔开

    public String getAppMapping() {
        return appMapping;
    }

    public String getAppMappingChecked() {
        return appMappingChecked;
    }

    public int getInitiationNo() {
        return initiationNo;
    }

    public String getName() {
        return name;
    }

    public String getOttMapping() {
        return ottMapping;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAppMapping(String appMapping) {
        this.appMapping = appMapping;
    }

    public void setAppMappingChecked(String appMappingChecked) {
        this.appMappingChecked = appMappingChecked;
    }

    public void setInitiationNo(int initiationNo) {
        this.initiationNo = initiationNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOttMapping(String ottMapping) {
        this.ottMapping = ottMapping;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
