/*
 * Data for a recommended-package row in the player info list: the recommendation's index and the
 * PlayerPackRcmdVO it shows, both set and read through plain accessors.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

import com.zalnenia.library.bean.parent.PlayerPackRcmdVO;

public class ParentPlayerInfoRecommendPackageBean extends ParentPlayerInfoBean {

    private int rcmdIndex;
    private PlayerPackRcmdVO recommendPackage;

    public int getRcmdIndex() { return rcmdIndex; }

    public PlayerPackRcmdVO getRecommendPackage() { return recommendPackage; }

    public void setRcmdIndex(int rcmdIndex) { this.rcmdIndex = rcmdIndex; }

    public void setRecommendPackage(PlayerPackRcmdVO recommendPackage) { this.recommendPackage = recommendPackage; }
}
