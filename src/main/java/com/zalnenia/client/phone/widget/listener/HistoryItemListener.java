/*
 * Item click listener that also reports selection changes by position; several cache listeners
 * extend it.
 */
package com.zalnenia.client.phone.widget.listener;

public interface HistoryItemListener extends onItemClickListener
{
    void onSelect(boolean isSelect, int position);
}
