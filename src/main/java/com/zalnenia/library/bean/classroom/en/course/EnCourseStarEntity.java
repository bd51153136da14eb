/*
 * Carries a single total star count with a getter and setter, and no logic.
 */
package com.zalnenia.library.bean.classroom.en.course;

public class EnCourseStarEntity {

    private int totalStarNum;

    public int getTotalStarNum() {
        return totalStarNum;
    }

    public void setTotalStarNum(int totalStarNum) {
        this.totalStarNum = totalStarNum;
    }
}
