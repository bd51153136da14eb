/*
 * Wraps one HarvestWeeksTimeEntity together with a selected flag. Both are set by the constructor
 * and can be replaced through setters named getData/setData and getSelected/setSelected rather
 * than after the fields.
 */
package com.zalnenia.client.phone.entity;

import com.zalnenia.library.bean.HarvestWeeksTimeEntity;

public class HarvestWeeksEntity {
    private HarvestWeeksTimeEntity weekEntity;
    /**
     * This is a boxed Boolean, so it may be null. Using getSelected() directly in an if unboxes it
     * and throws a NullPointerException when it is null.
     */
    private Boolean isSelected;

    public HarvestWeeksEntity(HarvestWeeksTimeEntity data, Boolean isSelected) {
        this.weekEntity = data;
        this.isSelected = isSelected;
    }

    public HarvestWeeksTimeEntity getData() {
        return weekEntity;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setData(HarvestWeeksTimeEntity data) {
        this.weekEntity = data;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
