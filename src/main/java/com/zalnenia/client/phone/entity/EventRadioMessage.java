/*
 * Carries an int type, a toPlayer flag and one of two payloads: a list of album ids or a single
 * AppListenVO.
 */
package com.zalnenia.client.phone.entity;

import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

public class EventRadioMessage {

    private int type;
    private AppListenVO listenVO;
    private List<Long> albumIds;
    private boolean toPlayer;

    /**
     * Each constructor sets just one payload and leaves the other null, so a reader must check
     * which is present. The ids list is stored as given, not copied, so later changes by the
     * sender show through.
     */
    public EventRadioMessage(int type, List<Long> ids, boolean toPlayer) {
        this.type = type;
        this.albumIds = ids;
        this.toPlayer = toPlayer;
    }

    public EventRadioMessage(int type, AppListenVO listenVO, boolean toPlayer) {
        this.type = type;
        this.listenVO = listenVO;
        this.toPlayer = toPlayer;
    }

    public List<Long> getAlbumIds() {
        return albumIds;
    }

    public AppListenVO getListenVO() {
        return listenVO;
    }

    public int getType() {
        return type;
    }

    public boolean isToPlayer() {
        return toPlayer;
    }

    public void setAlbumIds(List<Long> albumIds) {
        this.albumIds = albumIds;
    }

    public void setListenVO(AppListenVO listenVO) {
        this.listenVO = listenVO;
    }

    public void setToPlayer(boolean toPlayer) {
        this.toPlayer = toPlayer;
    }

    public void setType(int type) {
        this.type = type;
    }

}
