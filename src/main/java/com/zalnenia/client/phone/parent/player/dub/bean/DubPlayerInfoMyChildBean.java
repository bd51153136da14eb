/*
 * Carries the single child record for the my-child row, set by createMyChildDubBean and null on
 * its placeholder.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;

public class DubPlayerInfoMyChildBean extends DubPlayerInfoBean {
    private PlayerBcWkRecVO childInfo;

    public PlayerBcWkRecVO getChildInfo() {
        return childInfo;
    }

    public void setChildInfo(PlayerBcWkRecVO childInfo) {
        this.childInfo = childInfo;
    }
}
