/*
 * Describes one numbered label on a ruler: its text, its position as a percentage along the ruler,
 * and an int colour for the text.
 */
package com.zalnenia.library.bean.video;

public class TickNumberData {
    private String number;

    /**
     * 位置，百分数，尺子上占的百分数
     */
    private float location;

    /**
     * 字体颜色值
     */
    private int color;

    public TickNumberData() {
    }

    public int getColor() {
        return color;
    }

    public float getLocation() {
        return location;
    }

    public String getNumber() {
        return number;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLocation(float location) {
        this.location = location;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Sets all three values at once, whereas the no-argument constructor leaves number null and
     * location and color at 0.
     */
    public TickNumberData(String number, float location, int color) {
        this.number = number;
        this.location = location;
        this.color=color;
    }
}
