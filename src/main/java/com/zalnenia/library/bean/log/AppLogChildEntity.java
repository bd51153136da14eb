/*
 * Carries banner and content details as five public strings with matching getters and setters and
 * no logic linking them.
 */
package com.zalnenia.library.bean.log;

/**
 * 上报日志参数 child
 */

public class AppLogChildEntity {
    // 首页-Banner名称
    public String banner_name;
    // 首页-Banner位置
    public String banner_position;
    // 首页-内容名称
    public String content_name;
    // 首页-内容图位置
    public String content_position;
    // 首页-要启动的是什么
    public String banner_type;

    /**
     * The fields stay null until set, so callers fill only the ones they need.
     */
    public AppLogChildEntity() {
    }

    /**
     * Accessors are plain pass-throughs, so setting the public field directly and calling the
     * setter have the same effect.
     */
    public String getBanner_name() {
        return banner_name;
    }

    public String getBanner_position() {
        return banner_position;
    }

    public String getBanner_type() {
        return banner_type;
    }

    public String getContent_name() {
        return content_name;
    }

    public String getContent_position() {
        return content_position;
    }

    public void setBanner_name(String banner_name) {
        this.banner_name = banner_name;
    }

    public void setBanner_position(String banner_position) {
        this.banner_position = banner_position;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setContent_position(String content_position) {
        this.content_position = content_position;
    }
}
