/*
 * Reports a play state for one AppListenVO along with an int type. Despite its name, listenVOList
 * holds a single object, and the false initializer on isPlaying is always overwritten by the only
 * constructor, which sets all three fields.
 */
package com.zalnenia.client.phone.entity;

import com.zalnenia.library.bean.parent.AppListenVO;

public class EventRcmdAVStateMessage {

    private int type;
    private AppListenVO listenVOList;
    private boolean isPlaying = false;

    public EventRcmdAVStateMessage(int type, AppListenVO listenVO, boolean isPlaying) {
        this.type = type;
        this.listenVOList = listenVO;
        this.isPlaying = isPlaying;
    }

    public AppListenVO getListenVOList() {
        return listenVOList;
    }

    public int getType() {
        return type;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setListenVOList(AppListenVO listenVOList) {
        this.listenVOList = listenVOList;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setType(int type) {
        this.type = type;
    }
}
