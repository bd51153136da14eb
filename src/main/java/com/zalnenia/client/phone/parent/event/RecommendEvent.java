/*
 * Wraps a single PlayerBcWkRecVO, stored as passed and returned by getRecommendation without
 * copying.
 */
package com.zalnenia.client.phone.parent.event;

import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;

public class RecommendEvent {

    private final PlayerBcWkRecVO recommendation;

    public RecommendEvent(PlayerBcWkRecVO recommendation) {
        this.recommendation = recommendation;
    }

    public PlayerBcWkRecVO getRecommendation() {
        return recommendation;
    }
}
