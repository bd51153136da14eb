package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

public class ParentPlayerInfoIntroBean extends ParentPlayerInfoBean {

    private String intro;

    public String getIntro() { return intro; }

    public void setIntro(String intro) { this.intro = intro; }
}
