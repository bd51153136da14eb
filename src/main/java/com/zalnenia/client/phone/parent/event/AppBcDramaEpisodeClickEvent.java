package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.parent.AppBcDramaVO;

/**
 * The tapped dubbing excerpt and its list position, stored as given.
 */
public class AppBcDramaEpisodeClickEvent {
    private final AppBcDramaVO dramaVO;
    private final int position;

    public AppBcDramaEpisodeClickEvent(AppBcDramaVO dramaVO, int position) {
        this.dramaVO = dramaVO;
        this.position = position;
    }

    public AppBcDramaVO getDramaVO() {
        return dramaVO;
    }

    public int getPosition() {
        return position;
    }
}
