/*
 * Extends item-click callbacks with start-play by position, start-download of an item at a
 * position, and alreadyTip.
 */
package com.zalnenia.client.phone.widget.parent;

import app.listener.OnItemClickListener;

public interface PopCacheEpisodeListener<T> extends OnItemClickListener<T> {

    void startPlay(int position);

    void startDownload(T data, int position);

    void alreadyTip();

}
