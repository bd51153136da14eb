/*
 * Mutable holder for one sort option: a selection flag, a column number and the section items it
 * lists, each read and written directly with no checks.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class ParentSortEntity {
    /**
     * The field is named isSelected but its accessors are isSelected and setSelected, so
     * accessor-based bean mapping names the property selected.
     */
    private boolean isSelected;
    private int column;
    private List<SectionSubListEntity> sectionSubList;

    public int getColumn() {
        return column;
    }

    public List<SectionSubListEntity> getSectionSubList() {
        return sectionSubList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setSectionSubList(List<SectionSubListEntity> sectionSubList) {
        this.sectionSubList = sectionSubList;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
