/*
 * Blank list item that only reports TYPE_EMPTY and carries no data.
 */
package com.zalnenia.library.bean.parent.comment;

/*
* 空白item
* */
public class UgcEmptyEntity extends BaseUgcItem {

    @Override
    public int getType() {
        return TYPE_EMPTY;
    }
}
