package com.zalnenia.library.bean.braterio;

/**
 * 家长菜单状态更新
 */
public class ParentMenuStateUpdateEntity {

    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
