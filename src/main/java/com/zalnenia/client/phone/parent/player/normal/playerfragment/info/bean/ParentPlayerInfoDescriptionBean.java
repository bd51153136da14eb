package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

public class ParentPlayerInfoDescriptionBean extends ParentPlayerInfoBean {

    private String description;

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }
}
