/*
 * Holds the banner and content names and positions for a home tab click report as four public
 * strings with plain accessors. Unlike AppLogChildEntity, it has no banner_type field.
 */
package com.zalnenia.library.bean.log;

/**
 * 首页顶部点击事件上报
 */

public class AppLogHomeTabEntity {
    // 首页-banner名称
    public String banner_name;
    // 首页-banner位置
    public String banner_position;
    // 首页-内容名称
    public String content_name;
    // 首页-内容位置
    public String content_position;

    /**
     * All four fields start null until they are set.
     */
    public AppLogHomeTabEntity() {
    }

    /**
     * Positions are kept as strings, so callers must convert any numeric index before setting it.
     */
    public String getBanner_name() {
        return banner_name;
    }

    public String getBanner_position() {
        return banner_position;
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

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setContent_position(String content_position) {
        this.content_position = content_position;
    }
}
