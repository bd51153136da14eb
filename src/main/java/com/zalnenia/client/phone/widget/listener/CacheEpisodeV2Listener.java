/*
 * Episode list callbacks on top of history click and selection; download start, pause and play all
 * receive the GreenDownLoad item itself.
 */
package com.zalnenia.client.phone.widget.listener;

import com.zalnenia.client.phone.entity.GreenDownLoad;

public interface CacheEpisodeV2Listener extends HistoryItemListener {

    void onItemAddEpisode();

    void startDownload(GreenDownLoad greenDownLoad, int position);

    void pauseDownload(GreenDownLoad greenDownLoad);

    void startPlay(GreenDownLoad greenDownLoad);
}
