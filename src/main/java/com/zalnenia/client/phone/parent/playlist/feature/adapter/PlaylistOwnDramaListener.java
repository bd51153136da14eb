/*
 * Callbacks for the own-playlist adapters: row taps, more-button taps and selection changes, where
 * null means nothing is selected.
 */
package com.zalnenia.client.phone.parent.playlist.feature.adapter;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public interface PlaylistOwnDramaListener {
    void onItemClick(Object item);

    void onMoreClick(Object item);

    // 选中项变化回调
    void onSelectionChanged(List<JSONObject> selected);
}
