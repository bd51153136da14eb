/*
 * Carries the data for the recommendation row, the one section the factories give no placeholder.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

import com.zalnenia.library.bean.parent.PlayerBcIpRcmdVO;

public class DubPlayerInfoRcmdBean extends DubPlayerInfoBean {
    private PlayerBcIpRcmdVO rcmdVO;

    public PlayerBcIpRcmdVO getRcmdVO() {
        return rcmdVO;
    }

    public void setRcmdVO(PlayerBcIpRcmdVO rcmdVO) {
        this.rcmdVO = rcmdVO;
    }
}
