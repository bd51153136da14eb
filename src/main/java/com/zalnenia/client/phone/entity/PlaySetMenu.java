/*
 * Describes one settings menu item by an image resource id, a label, a type and an enable flag.
 * The constants below give type values 1 to 6, but the constructor accepts any int without
 * checking it.
 */
package com.zalnenia.client.phone.entity;

/***
 * 设置菜单实体类
 */
public class PlaySetMenu {
    public static final int DOWNLOAD = 1;
    public static final int LISTEN = 2;
    public static final int LOOP = 3;
    public static final int SHARE = 4;
    public static final int LOCK = 5;
    public static final int COLLECT = 6;

    public int imgResId;
    public String name;
    public int type;
    //功能是否可用
    public boolean enable;

    public PlaySetMenu(int imgResId, String name, int type, boolean enable) {
        this.imgResId = imgResId;
        this.name = name;
        this.type = type;
        this.enable = enable;
    }
}
