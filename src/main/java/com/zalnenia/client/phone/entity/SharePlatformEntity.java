/*
 * Pairs an icon resource id and a label with an Umeng SHARE_MEDIA target; the no-argument
 * constructor leaves all three at 0 or null.
 */
package com.zalnenia.client.phone.entity;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePlatformEntity {
    public int ImgResId;
    public String name;
    public SHARE_MEDIA share_media;

    public SharePlatformEntity(int imgResId, String name, SHARE_MEDIA share_media) {
        ImgResId = imgResId;
        this.name = name;
        this.share_media = share_media;
    }

    public SharePlatformEntity() {
    }
}
