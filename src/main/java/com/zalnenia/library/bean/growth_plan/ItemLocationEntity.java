/*
 * Pairs an index with an item type code; both are fixed by the constructor but can be replaced
 * through setters.
 */
package com.zalnenia.library.bean.growth_plan;

public class ItemLocationEntity {
    /**
     * No range is enforced, so a negative index or an unknown itemType is stored as given.
     */
    private int index;
    private int itemType;
    public ItemLocationEntity(int index, int itemType) {
        this.index = index;
        this.itemType = itemType;
    }

    public int getIndex() {
        return index;
    }

    public int getItemType() {
        return itemType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
