/*
 * Item click listener that adds selection by position and a like action.
 */
package com.zalnenia.client.phone.widget.listener;

public interface CollectItemListener extends onItemClickListener
{
    void onSelect(boolean isSelect, int position);

    void onMyLike(int position);
}
