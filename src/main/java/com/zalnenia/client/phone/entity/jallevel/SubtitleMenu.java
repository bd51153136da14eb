package com.zalnenia.client.phone.entity.jallevel;

/**
 * 字幕菜单项，type 1：英文 2：中文 3：双语 4：无字幕
 */
public class SubtitleMenu {
    private String name;
    private int type;

    public SubtitleMenu(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
