/*
 * Holds an excerpt count and a tags string as plain Strings, the same two fields
 * DubPlayerInfoTitleTagsBean has, but none of DubPlayerInfoBean's factories build it.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

public class DubPlayerInfoTagsBean extends DubPlayerInfoBean {
    private String dubExcerptNum;
    private String tags;

    public String getDubExcerptNum() {
        return dubExcerptNum;
    }

    public void setDubExcerptNum(String dubExcerptNum) {
        this.dubExcerptNum = dubExcerptNum;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
