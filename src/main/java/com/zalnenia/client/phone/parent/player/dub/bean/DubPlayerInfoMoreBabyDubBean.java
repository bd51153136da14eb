/*
 * Carries the list of work records for the more-baby-dubs row; the list is kept by reference and
 * is null on the placeholder row.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;

import java.util.List;

public class DubPlayerInfoMoreBabyDubBean extends DubPlayerInfoBean {
    private List<PlayerBcWkRecVO> playerBcWkRecVOS;

    public List<PlayerBcWkRecVO> getPlayerBcWkRecVOS() {
        return playerBcWkRecVOS;
    }

    public void setPlayerBcWkRecVOS(List<PlayerBcWkRecVO> playerBcWkRecVOS) {
        this.playerBcWkRecVOS = playerBcWkRecVOS;
    }
}
