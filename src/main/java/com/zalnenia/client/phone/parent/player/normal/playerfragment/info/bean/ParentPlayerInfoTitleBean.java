/*
 * Data for a title row in the player info list: the title text and a checked type, which stays -1
 * until set.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

public class ParentPlayerInfoTitleBean extends ParentPlayerInfoBean {

    private String title;
    private int checkedType = -1;

    public int getCheckedType() { return checkedType; }

    public String getTitle() { return title; }

    public void setCheckedType(int checkedType) { this.checkedType = checkedType; }

    public void setTitle(String title) { this.title = title; }
}
