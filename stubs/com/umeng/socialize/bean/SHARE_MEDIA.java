// Stand-in for the Umeng share SDK (com.umeng.socialize.bean.SHARE_MEDIA), not served by the registry.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QZONE,
    QQ;

    public String getName() {
        return name().toLowerCase();
    }
}
