/*
 * Plain holder of share strings: a main and a sub text for each share target, a copy title, an
 * image URL and a link. It has no constructor, so every field starts null.
 */
package com.zalnenia.client.phone.entity;

public class H5ShareEntity {
    public String wx_main;
    public String wx_sub;
    public String timeLine_main;
    public String timeLine_sub;
    public String copy_title;
    public String shareImgUrl;
    public String qq_main;
    public String qq_sub;
    public String weibo_main;
    public String weibo_sub;
    public String qqZone_main;
    public String qqZone_sub;
    public String url;
}
