package com.zalnenia.library.bean.video;

/**
 * 刻度数据
 */
public class TickData {

    private float location; //位置，进度条上的进度值
    private int color; //颜色资源 id

    public TickData(float location, int color) {
        this.location = location;
        this.color = color;
    }

    public float getLocation() {
        return location;
    }

    public int getColor() {
        return color;
    }
}
