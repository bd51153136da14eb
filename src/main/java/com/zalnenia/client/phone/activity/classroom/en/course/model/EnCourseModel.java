package com.zalnenia.client.phone.activity.classroom.en.course.model;

import app.classroom.course.EnCoursePresenter;
import app.classroom.course.EnCourseView;

/**
 * Loads English course data. Each call answers asynchronously through the passed presenter or
 * view, not through a return value.
 */
public interface EnCourseModel {

    /**
     * 获取英语课程的类型
     *
     * @param courseId 课程的id
     */
    void loadCourseTypes(int courseId, EnCoursePresenter presenter);


    /**
     * 获取英语课程地图首次进入数据
     *
     * @param startDate 开始的时间
     * @param endDate   结束的时间
     */
    void loadMapFirstData(String startDate, String endDate, EnCoursePresenter presenter);

    /**
     * 获取英语课程地图的数据
     *
     * @param courseId 课程id
     * @param startDate 开始的时间
     * @param endDate   结束的时间
     */
    void loadMapData(int courseId, int typeId, String startDate, String endDate, EnCourseView view);

    /**
     * 获取课程星星数量
     *
     */
    void loadStarCount(EnCoursePresenter presenter);

    /**
     * 获取对应类型的详情页数据
     */
    void loadTypeDetails(int typeId, int lastId, int pageSize, EnCoursePresenter presenter);

    /**
     * 根据课程id获取对应详情的内容列表
     */
    void loadCourseDetailsById(int id, EnCoursePresenter presenter);

    /**
     * 获取课程详情
     */
    void loadCourseDetails(int id, EnCoursePresenter presenter);
}
