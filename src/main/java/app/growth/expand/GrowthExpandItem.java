/*
 * Row model for a growth expand list that holds one of two kinds of row. An index row carries only
 * a position number; an expand row carries an AppGrowthExpandVO and its step. The static factories
 * set type so that callers can switch on getType.
 */
package app.growth.expand;

import com.zalnenia.library.bean.parent.AppGrowthExpandVO;

public class GrowthExpandItem {

    public static final int TYPE_INDEX = 0;
    public static final int TYPE_EXPAND = 1;

    private int type, step, index;
    private AppGrowthExpandVO expandVo;

    /**
     * Fields a factory does not set keep Java defaults. An expand item has index 0, and an index
     * item has step 0 and a null expandVo, so check getType before reading them.
     */
    public static GrowthExpandItem ofExpand(AppGrowthExpandVO vo, int step) {
        GrowthExpandItem item = new GrowthExpandItem();
        item.type = TYPE_EXPAND;
        item.expandVo = vo;
        item.step = step;
        return item;
    }

    public static GrowthExpandItem ofIndex(int index) {
        GrowthExpandItem item = new GrowthExpandItem();
        item.type = TYPE_INDEX;
        item.index = index;
        return item;
    }

    public int getStep() {
        return step;
    }

    public int getIndex() {
        return index;
    }

    public AppGrowthExpandVO getExpandVo() {
        return expandVo;
    }

    public int getType() {
        return type;
    }
}
