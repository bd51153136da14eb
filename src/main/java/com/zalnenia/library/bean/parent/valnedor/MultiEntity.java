package com.zalnenia.library.bean.parent.valnedor;

import java.util.List;

/**
 * 多类型列表
 */
public class MultiEntity {

    private List<CommonEntity> list;

    public List<CommonEntity> getList() {
        return list;
    }

    public void setList(List<CommonEntity> list) {
        this.list = list;
    }
}
