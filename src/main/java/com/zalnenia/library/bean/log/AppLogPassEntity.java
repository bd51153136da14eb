/*
 * Holds a banner's name, position and type for a report, filled in one step by its three-argument
 * constructor.
 */
package com.zalnenia.library.bean.log;

public class AppLogPassEntity {
    // 虚拟课堂-Banner名称
    public String banner_name;
    // 虚拟课堂-Banner位置
    public String banner_position;
    // 虚拟课堂-要启动的是什么
    public String banner_type;

    /**
     * This is the only constructor, so every instance needs all three values up front; null
     * arguments are stored as they are.
     */
    public AppLogPassEntity(String banner_name, String banner_position, String banner_type) {
        this.banner_name = banner_name;
        this.banner_position = banner_position;
        this.banner_type = banner_type;
    }

    public String getBanner_name() {
        return banner_name;
    }

    public String getBanner_position() {
        return banner_position;
    }

    public String getBanner_type() {
        return banner_type;
    }

    /**
     * The setters can still change each field after construction.
     */
    public void setBanner_name(String banner_name) {
        this.banner_name = banner_name;
    }

    public void setBanner_position(String banner_position) {
        this.banner_position = banner_position;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }
}
