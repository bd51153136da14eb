/*
 * Holds a bind flag and an accompanId int. A fresh instance reads as not bound with id 0 until the
 * setters run.
 */
package com.zalnenia.library.bean.sing;

/**
 * @Description: 绑定状态
 */

public class SingBindEntity {

    /**
     * bind : false
     * accompanId : 0
     */

    private boolean bind;
    private int accompanId;

    public int getAccompanId() {
        return accompanId;
    }

    public boolean isBind() {
        return bind;
    }

    public void setAccompanId(int accompanId) {
        this.accompanId = accompanId;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
