/*
 * Pairs a PlayerBcIpRcmdVO with an int position. Both fields are final and set only by the
 * constructor.
 */
package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;

public class IpRecommendEvent {

    private final PlayerBcIpRcmdVO ipRecommendation;
    /**
     * Stored as passed with no range check, so negative values pass through.
     */
    private final int position;

    public IpRecommendEvent(PlayerBcIpRcmdVO ipRecommendation, int position) {
        this.ipRecommendation = ipRecommendation;
        this.position = position;
    }

    public PlayerBcIpRcmdVO getIpRecommendation() {
        return ipRecommendation;
    }

    public int getPosition() {
        return position;
    }
}
