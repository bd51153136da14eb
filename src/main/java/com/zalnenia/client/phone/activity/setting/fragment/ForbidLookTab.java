package com.zalnenia.client.phone.activity.setting.fragment;

/**
 * 禁看搜索结果的一个标签页：id 作为页面的稳定 id，type 为搜索类型
 */
public class ForbidLookTab {
    public long id;
    public String title;
    public int type;

    public ForbidLookTab(long id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }
}
