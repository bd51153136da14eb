/*
 * Item click listener that adds deletion of the item at a position.
 */
package com.zalnenia.client.phone.widget.listener;

public interface HistoryCartoonItemListener extends onItemClickListener {

    void onItemDelete(int position);
}
