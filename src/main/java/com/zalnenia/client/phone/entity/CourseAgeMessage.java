package com.zalnenia.client.phone.entity;

/**
 * 课程适用年龄已更改
 */
public class CourseAgeMessage {
    public int applyAge;

    public CourseAgeMessage(int applyAge) {
        this.applyAge = applyAge;
    }
}
