/*
 * Holds the child dub row's work record and like information, both set by createChildDubBean and
 * left null on the placeholder row.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

import com.zalnenia.library.bean.parent.BcWkLikeVO;
import com.zalnenia.library.bean.parent.PlayerBcWkRecVO;

public class DubPlayerInfoChildBean extends DubPlayerInfoBean {
    private PlayerBcWkRecVO childInfo;
    private BcWkLikeVO likeVO;

    public BcWkLikeVO getLikeVO() {
        return likeVO;
    }

    public void setLikeVO(BcWkLikeVO likeVO) {
        this.likeVO = likeVO;
    }

    public PlayerBcWkRecVO getChildInfo() {
        return childInfo;
    }

    public void setChildInfo(PlayerBcWkRecVO childInfo) {
        this.childInfo = childInfo;
    }
}
