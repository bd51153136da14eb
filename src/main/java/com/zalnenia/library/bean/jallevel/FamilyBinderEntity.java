/*
 * Groups a list of FamilyTypeEntity items under one integer family type; both fields are set at
 * construction and can be replaced later.
 */
package com.zalnenia.library.bean.jallevel;

import java.util.List;

public class FamilyBinderEntity {
    private int familyType;
    private List<FamilyTypeEntity> list;
    public FamilyBinderEntity(int familyType, List<FamilyTypeEntity> list) {
        this.familyType = familyType;
        // The list is kept by reference, not copied.
        this.list = list;
    }

    public int getFamilyType() {
        return familyType;
    }

    public void setFamilyType(int familyType) {
        this.familyType = familyType;
    }

    public List<FamilyTypeEntity> getList() {
        return list;
    }

    public void setList(List<FamilyTypeEntity> list) {
        this.list = list;
    }
}
