/*
 * Callback through which the playlist fragments report whether their lists have content.
 */
package com.zalnenia.client.phone.parent.playlist.child.fragment;

public interface PlaylistContentListener {
    void onOwnContentChanged(boolean hasContent);
    void onCollectedContentChanged(boolean hasContent);
}
