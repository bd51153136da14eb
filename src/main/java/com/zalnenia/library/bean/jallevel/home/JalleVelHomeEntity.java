package com.zalnenia.library.bean.jallevel.home;

import java.util.List;

/**
 * 课程首页
 */
public class JalleVelHomeEntity {

    private int curWeekId;
    private int curClassId;
    private String spaceImg;
    private String normalUrl; //正式课购买链接
    private String tryUrl; //体验课购买链接
    private List<WeekVOSBean> weekVOS;

    public int getCurWeekId() {
        return curWeekId;
    }

    public int getCurClassId() {
        return curClassId;
    }

    public String getSpaceImg() {
        return spaceImg;
    }

    public String getNormalUrl() {
        return normalUrl;
    }

    public String getTryUrl() {
        return tryUrl;
    }

    public List<WeekVOSBean> getWeekVOS() {
        return weekVOS;
    }
}
