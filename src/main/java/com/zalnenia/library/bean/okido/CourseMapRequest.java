package com.zalnenia.library.bean.okido;

/**
 * 课程地图请求
 */
public class CourseMapRequest {

    private int courseId;

    public CourseMapRequest(int courseId) {
        this.courseId = courseId;
    }
}
