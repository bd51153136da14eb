/*
 * Wraps one SHARE_MEDIA value from the Umeng social library, set once and returned by
 * getShareMedia.
 */
package com.zalnenia.client.phone.parent.event;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareEvent {
    private final SHARE_MEDIA shareMedia;

    public ShareEvent(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }
}
