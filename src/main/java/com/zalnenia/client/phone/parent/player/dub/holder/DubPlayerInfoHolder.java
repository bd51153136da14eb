/*
 * Contract for holders refreshed from a DubPlayerInfoBean through onUpdateInfo.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;

public interface DubPlayerInfoHolder {

    void onUpdateInfo(DubPlayerInfoBean infoBean);

}
