/*
 * Holds one child id, chdId, given at construction and replaceable through its setter.
 */
package com.zalnenia.library.bean.child;

public class DeleteChildInfo {

    private String chdId;

    public DeleteChildInfo(String chdId) {
        this.chdId = chdId;
    }

    public String getChdId() {
        return chdId;
    }

    public void setChdId(String chdId) {
        this.chdId = chdId;
    }

}
