/*
 * Popup episode list callbacks: item click, starting a download of a given item, and a tip
 * callback.
 */
package com.zalnenia.client.phone.widget.listener;

import com.zalnenia.client.phone.entity.GreenDownLoad;

public interface PopCacheEpisodeListener extends onItemClickListener {

    void startDownload(GreenDownLoad cartoon, int position);

    void alreadyTip();
}
