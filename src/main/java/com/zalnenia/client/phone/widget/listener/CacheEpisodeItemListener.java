/*
 * Callbacks from a cached-episode list: item click, delete by position, adding episodes, starting
 * or pausing a download, and playing by cache key.
 */
package com.zalnenia.client.phone.widget.listener;

import com.zalnenia.client.phone.entity.GreenDownLoad;

public interface CacheEpisodeItemListener extends onItemClickListener {

    void onItemDelete(int position);

    void onItemAddEpisode();

    void startDownload(int position);

    void pauseDownload(GreenDownLoad cacheCartoon);

    void startPlay(String cacheKey);

}
