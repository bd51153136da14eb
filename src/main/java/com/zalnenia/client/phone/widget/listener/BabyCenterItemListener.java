/*
 * Item click listener that also reports an item's selection state by position.
 */
package com.zalnenia.client.phone.widget.listener;

public interface BabyCenterItemListener extends onItemClickListener
{
    void onSelect(boolean isSelect, int position);
}
