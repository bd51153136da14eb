/*
 * Wraps one related-episode recommendation row together with its position index.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

import com.zalnenia.library.bean.parent.PlayerIpRcmdVO;

/**
 * 相关推荐剧集
 */

public class ParentPlayerInfoRecommendContentBean extends ParentPlayerInfoBean {

    private PlayerIpRcmdVO recommendContent;

    public PlayerIpRcmdVO getRecommendContent() {
        return recommendContent;
    }

    public void setRecommendContent(PlayerIpRcmdVO recommendContent) {
        this.recommendContent = recommendContent;
    }

    /**
     * Stored as the caller passed it to the factory.
     */
    private int rcmdIndex;

    public int getRcmdIndex() {
        return rcmdIndex;
    }

    public void setRcmdIndex(int rcmdIndex) {
        this.rcmdIndex = rcmdIndex;
    }
}
