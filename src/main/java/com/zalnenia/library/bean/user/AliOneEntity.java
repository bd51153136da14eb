package com.zalnenia.library.bean.user;

/**
 * 一键登录后的事件
 */
public class AliOneEntity {

    private int type;
    private boolean ageChange;

    public AliOneEntity(int type) {
        this.type = type;
    }

    public AliOneEntity(int type, boolean ageChange) {
        this.type = type;
        this.ageChange = ageChange;
    }

    public int getType() {
        return type;
    }

    public boolean isAgeChange() {
        return ageChange;
    }
}
