/*
 * Season list item click and delete, plus queries for the finished and total counts at a position.
 */
package com.zalnenia.client.phone.widget.listener;

public interface CacheSeasonItemListener extends onItemClickListener {

    void onItemDelete(int position);

    int getFinishSize(int position);

    int getTotalSize(int position);
}
