/*
 * Shared entry point through which each player-info row holder is refreshed from a
 * ParentPlayerInfoBean.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;

public interface ParentPlayerInfoHolder {
    void onUpdateInfo(ParentPlayerInfoBean bean);
}
