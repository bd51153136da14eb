/*
 * Holds one AR result for display: a screenshot bitmap plus four statistics kept as strings, so
 * any number formatting happens before the setters are called and nothing here parses or checks
 * them.
 */
package com.zalnenia.client.phone.entity;

import android.graphics.Bitmap;

public class ArResultEntity {

    private Bitmap mScreenshot;//截图
    private String CollectCount;//累计收集数
    private String BeatRate;//打败孩子%
    private String HonoraryTitle;//荣誉勋章
    private String TimeCount;//最高连续记录

    /**
     * Accessor names keep the field's m prefix, as getmScreenshot and setmScreenshot; the bitmap
     * is stored by reference.
     */
    public Bitmap getmScreenshot() {
        return mScreenshot;
    }

    public void setmScreenshot(Bitmap mScreenshot) {
        this.mScreenshot = mScreenshot;
    }

    public String getCollectCount() {
        return CollectCount;
    }

    public void setCollectCount(String collectCount) {
        CollectCount = collectCount;
    }

    public String getBeatRate() {
        return BeatRate;
    }

    public void setBeatRate(String beatRate) {
        BeatRate = beatRate;
    }

    public String getHonoraryTitle() {
        return HonoraryTitle;
    }

    public void setHonoraryTitle(String honoraryTitle) {
        HonoraryTitle = honoraryTitle;
    }

    public String getTimeCount() {
        return TimeCount;
    }

    public void setTimeCount(String timeCount) {
        TimeCount = timeCount;
    }

}
