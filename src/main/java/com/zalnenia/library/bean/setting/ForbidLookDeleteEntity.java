/*
 * Holds an int type and a list of Integer ids, storing and returning the list reference as is.
 * toString joins both, so type 1 with ids [3, 5] gives ForbidLookDeleteEntity{type=1, ids=[3, 5]}.
 */
package com.zalnenia.library.bean.setting;

import java.util.List;

/**
 * @Description: 删除禁看
 */

public class ForbidLookDeleteEntity {

    /**
     * type : 0
     * ids : [0]
     */

    private int type;
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public int getType() {
        return type;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ForbidLookDeleteEntity{" +
                "type=" + type +
                ", ids=" + ids +
                '}';
    }
}
