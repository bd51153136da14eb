/*
 * Pairs a stage number with a position. The fields are public and also have getters and setters,
 * so direct writes and setter calls change the same values.
 */
package com.zalnenia.client.phone.entity.jallevel;

public class CourseMapMessage {
    public int stageNo;
    public int position;
    public CourseMapMessage(int stageNo, int position) {
        this.stageNo = stageNo;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public int getStageNo() {
        return stageNo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStageNo(int stageNo) {
        this.stageNo = stageNo;
    }
}
