/*
 * Carries the header row's avatar URL, title, excerpt count and tags, all plain Strings filled by
 * createTitleTagsBean and null on its placeholder row. No value is parsed or checked here, so any
 * display formatting happens before the factory call.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

public class DubPlayerInfoTitleTagsBean extends DubPlayerInfoBean {
    private String headUrl;
    private String title;
    private String dubExcerptNum;
    private String tags;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
