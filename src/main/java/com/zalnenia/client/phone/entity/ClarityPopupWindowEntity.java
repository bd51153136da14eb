/*
 * Pairs a connect string with a selection flag, both set at construction and changeable later.
 */
package com.zalnenia.client.phone.entity;

public class ClarityPopupWindowEntity {

    private String connect;
    /**
     * A boxed Boolean, so it may be null; unboxing getSelected() into a boolean then throws.
     */
    private Boolean isSelected;

    public ClarityPopupWindowEntity(String connect, Boolean isSelected) {
        this.connect = connect;
        this.isSelected = isSelected;
    }

    public String getConnect() {
        return connect;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }


}
