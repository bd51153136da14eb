/*
 * Holds one child's list of works for the child-works row, with a nickname, a has-more flag and a
 * total count; more episodes can be appended to the same list after creation.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class DubPlayerInfoChildWkBean extends DubPlayerInfoBean {
    private List<EpisodeEntity> playList;
    private String childNickName;
    private boolean isHasMore;
    private int total;
    /**
     * The factory does not set itemCount or positionStart, so both stay 0 until their setters run.
     */
    private int itemCount;
    private int positionStart;

    public int getPositionStart() {
        return positionStart;
    }

    public void setPositionStart(int positionStart) {
        this.positionStart = positionStart;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    public String getChildNickName() {
        return childNickName;
    }

    public void setChildNickName(String childNickName) {
        this.childNickName = childNickName;
    }

    public List<EpisodeEntity> getPlayList() {
        return playList;
    }

    public void setPlayList(List<EpisodeEntity> playList) {
        this.playList = playList;
    }

    /**
     * Appends in place, which changes the very list given earlier. If either list is null nothing
     * happens, so a bean whose list was never set drops every page.
     */
    public void addPlayList(List<EpisodeEntity> playList) {
        if (this.playList != null) {
            if (playList != null) {
                this.playList.addAll(playList);
            }
        }
    }
}
