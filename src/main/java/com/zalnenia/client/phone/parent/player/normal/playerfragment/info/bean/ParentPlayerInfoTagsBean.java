/*
 * Data for the tags row in the player info list: a ready-made plays text and the list of tag
 * strings to display.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

import java.util.List;

public class ParentPlayerInfoTagsBean extends ParentPlayerInfoBean {

    private String playsText;
    private List<String> tags;

    public String getPlaysText() { return playsText; }

    public List<String> getTags() { return tags; }

    public void setPlaysText(String playsText) { this.playsText = playsText; }

    public void setTags(List<String> tags) { this.tags = tags; }
}
