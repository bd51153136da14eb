/*
 * Pairs an integer family type with a name string, both given at construction and replaceable
 * through setters, with no list or other state attached.
 */
package com.zalnenia.library.bean.jallevel;

public class FamilyTableEntity{
    private int familyType;
    private String familyTypeName;
    public FamilyTableEntity(int familyType, String familyTypeName) {
        this.familyType = familyType;
        this.familyTypeName = familyTypeName;
    }

    public int getFamilyType() {
        return familyType;
    }

    public void setFamilyType(int familyType) {
        this.familyType = familyType;
    }

    public String getFamilyTypeName() {
        return familyTypeName;
    }

    public void setFamilyTypeName(String familyTypeName) {
        this.familyTypeName = familyTypeName;
    }

}
