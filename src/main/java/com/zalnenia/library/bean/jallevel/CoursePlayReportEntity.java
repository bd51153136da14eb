package com.zalnenia.library.bean.jallevel;

/**
 * Fields are public and unchecked. biz, scn and code are Strings, so ids and week numbers travel
 * as text.
 */
public class CoursePlayReportEntity {

    //1、Jpk
    //2、绘本
    //3、段位
    //4、奖状
    //5、单词
    //6、歌曲
    //7、推送
    //8、摇一摇
    //9、分享
    //10、分享奖状
    //11、复习页（单独课程ID 0）
    //12、复习页音（ID 5）
    public int type;

    //biz 课程ID
    public String biz;

    //scn 课程第几周
    public String scn;

    //code 课程单元
    public String code;
}
